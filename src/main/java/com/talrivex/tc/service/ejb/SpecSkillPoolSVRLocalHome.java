/*
 * Local home of SpecSkillPoolSVRLocal; create() declares only CreateException, and JNDI_NAME lacks
 * the ejb/ prefix of the remote name.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SpecSkillPoolSVRLocalHome extends EJBLocalHome {
	String COMP_NAME = "java:comp/env/ejb/SpecSkillPoolSVRLocal";

	String JNDI_NAME = "SpecSkillPoolSVRLocal";

	SpecSkillPoolSVRLocal create() throws CreateException;
}

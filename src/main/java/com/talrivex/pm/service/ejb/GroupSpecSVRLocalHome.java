/*
 * Local home for the group-spec bean: create returns GroupSpecSVRLocal, looked up by these names.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GroupSpecSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/GroupSpecSVRLocal";
	public static final String JNDI_NAME = "GroupSpecSVRLocal";

	public GroupSpecSVRLocal create() throws CreateException;
}

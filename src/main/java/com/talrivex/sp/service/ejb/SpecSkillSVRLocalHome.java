/*
 * Local home for the SpecSkillSVRLocal session bean: the two constants are its lookup keys, and
 * create returns a local reference.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 特殊技能登记表
 */
public interface SpecSkillSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/SpecSkillSVRLocal";

	public static final String JNDI_NAME = "SpecSkillSVRLocal";

   
	SpecSkillSVRLocal create() throws CreateException;

}

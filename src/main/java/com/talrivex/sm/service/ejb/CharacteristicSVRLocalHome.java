/*
 * Local home for the characteristic service; look it up by either name below and call create() for
 * a CharacteristicSVRLocal.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CharacteristicSVRLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/CharacteristicSVRLocal";
	public static final String JNDI_NAME = "CharacteristicSVRLocal";
    
    public CharacteristicSVRLocal create() throws CreateException;
}

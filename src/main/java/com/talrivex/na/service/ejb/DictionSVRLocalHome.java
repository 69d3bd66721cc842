/*
 * Local home for the data-dictionary service: in-container clients look it up by COMP_NAME or
 * JNDI_NAME and call create to get a DictionSVRLocal.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DictionSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/DictionSVRLocal";

    public final static String JNDI_NAME = "DictionSVRLocal";

    /**
	 * creatig DictionSVRLocal
	 * 
	 * @return
	 * @throws CreateException
	 */
    public DictionSVRLocal create() throws CreateException;
	
}

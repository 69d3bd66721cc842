/*
 * Local home that creates ProdPkgToGrpSpecSVRLocal instances, with its environment and global
 * lookup names.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProdPkgToGrpSpecSVRLocalHome extends EJBLocalHome {
	static final String COMP_NAME="java:comp/env/ejb/ProdPkgToGrpSpecSVRLocal";
	static final String JNDI_NAME="ProdPkgToGrpSpecSVRLocal";
	
	public ProdPkgToGrpSpecSVRLocal create() throws CreateException;
}

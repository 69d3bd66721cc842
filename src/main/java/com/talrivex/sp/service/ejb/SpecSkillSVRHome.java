/*
 * Home interface: create() yields a SpecSkillSVR, and COMP_NAME and JNDI_NAME give the
 * java:comp/env and plain lookup names for it.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/*
 * <p>Description: 专长服务主接口</p>
 */
public interface SpecSkillSVRHome extends EJBHome {

	public final static String COMP_NAME="java:comp/env/ejb/SpecSkillSVR";
	public final static String JNDI_NAME="ejb/SpecSkillSVR";

	public SpecSkillSVR create() throws CreateException,RemoteException;

}

/*
 * Local in-JVM counterpart of wtsWorkOrderReturn, without RemoteException.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.EJBLocalObject;

public interface IM4WTSSVRLocal extends EJBLocalObject
{
	public String wtsWorkOrderReturn(String xml) throws Exception;
}

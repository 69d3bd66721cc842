/*
 * Local in-JVM counterpart of the remote svcCallSPS view, without RemoteException.
 */
package com.talrivex.im.service.ejb;

import javax.ejb.EJBLocalObject;

public interface IM4RMSSVRLocal extends EJBLocalObject
{
	public String svcCallSPS(String systemName, String processID, String inParam) throws Exception;
}

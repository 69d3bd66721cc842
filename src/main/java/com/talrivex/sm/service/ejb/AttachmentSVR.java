/*
 * Remote client view of the attachment service, reached through AttachmentSVRHome; every method
 * declares RemoteException because each call crosses the EJB remote boundary with serialized
 * arguments and results.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AttachmentMVO;
import com.talrivex.sm.vo.AttachmentSVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AttachmentSVR extends EJBObject
{
    public void replaceWithRealBusinessMethod() throws RemoteException;
    /**
     * 通过附件表主键查找该附件
     * @param svo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public AttachmentMVO findAttachmentByPK(AttachmentSVO svo) throws AppException, SysException, RemoteException;
}

/*
 * Local client view of the attachment service for callers in the same JVM; it mirrors
 * AttachmentSVR without RemoteException, and EJB local calls pass arguments by reference.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AttachmentMVO;
import com.talrivex.sm.vo.AttachmentSVO;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface AttachmentSVRLocal extends EJBLocalObject {
    public void replaceWithRealBusinessMethod() throws EJBException;
    /**
     * 通过附件表主键查找该附件
     * @param svo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public AttachmentMVO findAttachmentByPK(AttachmentSVO svo) throws AppException, SysException;
}

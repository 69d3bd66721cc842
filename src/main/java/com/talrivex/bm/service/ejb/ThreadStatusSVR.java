package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ThreadStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface: each method declares RemoteException, and ThreadStatusMVO and the returned
 * List travel by value, so they must be serializable.
 */
public interface ThreadStatusSVR extends EJBObject {

    /**
     * <p>
     * Description: 根据查询VO获得线程状态列表
     * </p>
     * @param threadMVO 查询VO
     * @return List 线程状态列表
     * @throws SysException,AppException,RemoteException
     */
    public List queryThreadStatus(ThreadStatusMVO threadMVO)
            throws SysException,AppException, RemoteException;

}

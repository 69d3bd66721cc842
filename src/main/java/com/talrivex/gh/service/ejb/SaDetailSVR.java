package com.talrivex.gh.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * SaDetailSVR
 */
public interface SaDetailSVR extends javax.ejb.EJBObject {
    /**
     * The bean implements this as an empty method. The remote methods here declare
     * RemoteException, which the bean's own signatures leave out. The container raises it when a
     * remote call fails.
     */
    public void replaceWithRealBusinessMethod() throws RemoteException;

    /**
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findSaFaultList(GenericVO vo) throws AppException, SysException,
            RemoteException;
    
    /**
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findSoFaultExtList(GenericVO vo) throws AppException,
            SysException, RemoteException;
    /**
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findSaFaultRelateList(GenericVO vo) throws AppException,
            SysException, RemoteException;
    

}

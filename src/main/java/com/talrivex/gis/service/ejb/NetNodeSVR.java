package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote view of NetNodeSVRBean. queryNetNode takes a PagInfo next to the criteria and returns a
 * Map, while queryPosition returns a List. unableNetNode takes the node id apart from the VO.
 * Every method declares RemoteException besides AppException and SysException, and the signatures
 * must match NetNodeSVRLocal and the bean.
 */
public interface NetNodeSVR extends EJBObject
{
    /**
     * 网络节点管理的树型初始化
     * @param vo GenericVO
     * @return String
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String initTree(GenericVO vo) throws AppException,SysException,
            RemoteException;

    /**
     * 网络节点管理的节点查询
     * @param vo GenericVO
     * @param pageinfo PagInfo
     * @return Map
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public Map queryNetNode(GenericVO vo, PagInfo pageinfo) throws AppException,
            SysException, RemoteException;

    /**
     * 网络节点管理的节点新增
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void addNetNode(GenericVO vo) throws AppException,SysException,
            RemoteException;

    /**
     * 网络节点管理的节点修改
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void updateNetNode(GenericVO vo) throws AppException,SysException,
            RemoteException;


    /**
     * 网络节点管理的废止节点
     * @param id String
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void unableNetNode(String id, GenericVO vo) throws AppException,
            SysException, RemoteException;


    /**
     * 网络节点管理的查询坐标
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List queryPosition(GenericVO vo) throws AppException,SysException,
            RemoteException;

}

package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of NetNodeSVRBean. Its methods match NetNodeSVR but throw only AppException and
 * SysException. These reach the caller as the bean threw them, after the bean has already rolled
 * back and closed the connection. The returned Map and List are passed by reference, not
 * serialized.
 */
public interface NetNodeSVRLocal extends EJBLocalObject
{
    /**
     * 网络节点管理的树型初始化
     * @param vo GenericVO
     * @return String
     * @throws AppException
     * @throws SysException
     */
    public String initTree(GenericVO vo) throws AppException,SysException;

    /**
     * 网络节点管理的节点查询
     * @param vo GenericVO
     * @param pageinfo PagInfo
     * @return Map
     * @throws AppException
     * @throws SysException
     */
    public Map queryNetNode(GenericVO vo, PagInfo pageinfo) throws AppException,SysException;

    /**
     * 网络节点管理的节点新增
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void addNetNode(GenericVO vo) throws AppException,SysException;

    /**
     * 网络节点管理的节点修改
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void updateNetNode(GenericVO vo) throws AppException,SysException;


    /**
     * 网络节点管理的废止节点
     * @param id String
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public void unableNetNode(String id, GenericVO vo) throws AppException,SysException;


    /**
     * 网络节点管理的查询坐标
     * @param vo GenericVO
     * @throws AppException
     * @throws SysException
     */
    public List queryPosition(GenericVO vo) throws AppException,SysException;

}

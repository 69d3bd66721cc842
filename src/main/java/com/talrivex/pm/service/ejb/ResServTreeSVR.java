package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 功能：重用资源树业务处理组件
 */
public interface ResServTreeSVR extends EJBObject {
	
    /**
     * 初始化重用资源树
     * @param treebean
     * @return String
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public String initResServTree(TreeBean treebean) throws AppException,SysException,RemoteException;

	
	/**
	 * 重用资源树SVO
	 * 
	 * @param treeSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ResServTreeSVO getResServTreeSVO(ResServTreeSVO treeSVO)throws AppException, SysException, RemoteException;
	/**
     * 增加重用资源树
     * @param treeSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public void addResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
	  /**
     * 修改重用资源树
     * @param treeSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void updateResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
	 /**
     * 删除重用资源树
     * 
     * @param treeSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public void deleteResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
	/**
     * 移动节点
     *
     * @param source
     * @param targetId
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public void move(ResServTreeSVO source, String targetId) throws AppException, SysException, RemoteException;
	/**
     * 移动叶子节点
     *
     * @param source
     * @param targetId
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public void moveLeaf(ResServSVO source, String targetId) throws AppException, SysException, RemoteException;
	/**
     * 验证树节点名称是否重复
     * 
     * @param treeSVO
     * @return String
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public String valiProdTreeNameRepeat(ResServTreeSVO treeSVO)throws AppException, SysException, RemoteException;
	/**
     * 验证树节点下是否可以删除
     * 
     * @param treeCode
     * @return String
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
	public String valiProdTreeDelete(String treeCode)throws AppException, SysException, RemoteException;
}

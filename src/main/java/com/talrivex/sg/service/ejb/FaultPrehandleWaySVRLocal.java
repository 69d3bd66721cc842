package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.vo.FaultPrehandleWayMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 *处理方式维护模块
 *  
 */
public interface FaultPrehandleWaySVRLocal extends EJBLocalObject {
    
	/** java的BusinessMethod */
    public void replaceWithRealBusinessMethod() throws EJBException;
    
    /**
     * 根据商品大类与受理渠道查询商品
     * @param treeBean 树
     * @throws AppException
     * @throws SysException
     */
    public String initProdCatTree(TreeBean treeBean) throws AppException,SysException;
    
    /**
     * 查询处理方式
     * @param fp 处理方式mvo
     * @return List
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public List find(FaultPrehandleWayMVO fp) throws AppException,SysException;
    
    /**
     * 增加处理方式
     * @param fp 处理方式mvo
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public void add(FaultPrehandleWayMVO fp) throws AppException,SysException;
    
    /**
     * 初始化修改页面
     * @param fp 处理方式mvo
     * @return FaultPrehandleWayMVO
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public FaultPrehandleWayMVO updateInit(FaultPrehandleWayMVO fp) throws AppException,SysException;
    
    /**
     * 修改处理方式
     * @param fp 处理方式mvo
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public void update(FaultPrehandleWayMVO fp) throws AppException,SysException;
    
    /**
     * 失效处理方式
     * @param ids 处理方式主键集合
     * @throws AppException 应用异常
     * @throws SysException 系统异常
     */
    public void unable(List ids) throws AppException,SysException;

}

package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ExchSVO;

import java.sql.SQLException;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * This is the same-JVM view of the bean, so no RemoteException is declared. Local calls pass
 * arguments such as the id array and pList by reference instead of copying them.
 */
public interface SMExchSVRLocal extends EJBLocalObject{
    /**
     * 查询接入交换信息
     * @param exchSVO
     *             查询条件
     * @return 返回的列表
     */
    List findExchMVOByVO(ExchSVO exchSVO) throws Exception;
    
    /**
     * 新增接入交换
     * @param svo
     *             接入交换VO
     * @throws SysException
     *             系统异常
     */
    String addExch(ExchSVO svo,String indeUID) throws SysException,AppException,SQLException;
    
    /**
     * 编辑接入交换
     * @param svo
     *             接入交换VO
     * @throws SysException
     *             系统异常
     */
    void updateExch(ExchSVO svo,String indeUID) throws SysException,AppException;
    
    /**
     * 删除接入交换
     * @param exchIds
     *             接入交换IDs
     * @throws SysException
     *             系统异常
     */
    void unableExchs(String[] exchIds,String indeUID,List pList) throws SysException,AppException, DataCacheException;

}

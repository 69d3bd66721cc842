package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AlarmConfigSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 功能描述：AlarmConfig查询、更新SVR接口 
 */
public interface AlarmConfigSVR extends EJBObject {

    /**
     * AlarmConfig的查询
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return 查询到的AlarmConfigSVO的集合
     * @throws AppException
     * @throws SysException
     */
    
    public List query(GenericVO voObj) throws AppException, SysException,RemoteException;
    /**
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return AlarmConfigSVO  查询AlarmConfigSVO实例
     * @throws AppException
     * @throws SysException
     */
    public AlarmConfigSVO queryForObject(GenericVO voObj) throws AppException, SysException,RemoteException;
    
    /**
     * AlarmConfig的新增
     * @param voObj 实现GenericVO接口的AlarmConfigSVO组件
     * @return
     * @throws AppException
     * @throws SysException
     */
    
    public void add(GenericVO voObj) throws AppException, SysException,RemoteException;
}

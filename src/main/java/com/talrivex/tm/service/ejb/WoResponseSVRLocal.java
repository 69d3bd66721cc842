package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * This is the local view of the response service. In the bean, each method commits on its own, so
 * two calls, such as saveComponentOrder then saveButtonDetailInfo, are not atomic together.
 * Without RemoteException, callers handle only AppException and SysException.
 */
public interface WoResponseSVRLocal extends EJBLocalObject
{

    /**
     * Returns the DOM's map after the bean has committed.
     */
    public Map init(Map data) throws AppException, SysException;
    
    /**
     * 修改工单返回到的前一个渠道
     * @param data
     * @return
     * @throws AppException
     * @throws SysException
     */
	public Map returnWo(Map data) throws AppException, SysException;
    
    /**
     * 查询未被配置的应答组件
     * @param data
     * @return
     */
    public List getUnSelectedResponse(Map data) throws AppException, SysException;
    
    /**
     * 查询被配置的应答组件
     * @param data
     * @return
     */
    public List getSelectedResponse(Map data) throws AppException, SysException;

    /**
     * 新增应答组件
     * @param headName
     * @param detailName
     * @param datas
     * @return
     * @throws SysException
     * @throws AppException
     */
    public String addResponse(String[] headName, String detailName, String datas) throws SysException,
            AppException;

    /**
     * 删除应答组件
     * @param headName
     * @param detailName
     * @param datas
     * @throws SysException
     * @throws AppException
     */
    public void delResponse(String[] headName, String detailName, String datas) throws SysException,
            AppException;
    
    /**
     * 查询单个或多个应答组件配置信息
     * @param data
     * @return
     * @throws AppException
     * @throws SysException
     */
    public Map getButtonDetailInfo(java.util.Map data)throws AppException, SysException ;
    
    /**
     * 保存单个或多个应答组件顺序
     * @param headName
     * @param detailName
     * @param datas
     * @return
     * @throws SysException
     * @throws AppException
     */
    public String saveComponentOrder(String[] headName, String detailName, String datas) throws AppException, SysException;
    
    /**
     * 保存单个应答组件配置信息
     * @param data
     * @return
     * @throws AppException
     * @throws SysException
     */
    public String saveButtonDetailInfo(java.util.Map data)throws AppException, SysException ;
}

/*
 * Local view of the work-order bean; each method matches a public method of WoProcessSVRBean by
 * name and signature, so calls made in the same container reach that bean's transaction handling.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.WorkItemMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 工单处理本地组件
 */
public interface WoProcessSVRLocal extends EJBLocalObject
{
	public void processWo(String xmlStr)throws EJBException,AppException,SysException;
	
	public void buildWo(WorkItemMVO workItemMVO)throws EJBException,AppException,SysException;
	
	/**
	 * Neither this nor callInterface and soCreditComplete declares EJBException, matching the
	 * bean's signatures.
	 */
	public String returnWo4Interface(WoSVO woSVO) throws AppException,SysException;
	
    public String callInterface(WoSVO woSVO) throws AppException,SysException;
    
    public String realTimeReturnWo(WoSVO wo) throws EJBException, AppException,SysException;
    
    public void realTimeReturnSo(WoSVO wo) throws EJBException, AppException,SysException;
    
    public void ivrExcepion4Wo(WoSVO wo, WoSVO failWo) throws EJBException, AppException,SysException;
    
    /**
     * The returned map carries RESULT_CODE and RESULT_MSG.
     */
    public Map ivrReturn4Wo(WoSVO woSVO) throws EJBException, AppException,SysException;
    
    public String soCreditComplete(Map record) throws AppException,SysException;
}

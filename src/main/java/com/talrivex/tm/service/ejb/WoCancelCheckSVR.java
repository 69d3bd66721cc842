package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface: every method declares RemoteException, and arguments and results cross RMI, so
 * the lists, maps and VOs passed here, and everything they hold, must be serializable. Unlike
 * query, findToExcel takes no PagInfo. initGoBackReason declares HashMap rather than Map, so an
 * implementation must return that concrete type, while initModReason may return any Map.
 * modWoAndQuery and failReturn return nothing; their effect is visible only through later queries.
 */
public interface WoCancelCheckSVR  extends EJBObject{
	/**
	 * 获取可查询区域、执行地点、工单类型
	 * @param conSVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
	 */
	public Map init(AdvQueryMVO conSVO,PagInfo pagInfo) throws SysException,AppException,RemoteException ;
	
	/**
	 * 分页查询去待回单作为查询条件
	 * @param conSVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
	 */
	public PagView query(AdvQueryMVO conSVO,PagInfo pagInfo) throws SysException,AppException,RemoteException;
	
	/**
	 * 导出excel方法
	 * @param conSvo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
	 */
	public List findToExcel(AdvQueryMVO conSvo) throws SysException,AppException,RemoteException;
		
	/**
	 * 退回方法前得到原因集合
	 */
	public Map initModReason(List woList) throws SysException,AppException,RemoteException;
	
	/**
	 * 退回实现
	 */
	public void modWoAndQuery(List woList, String workOrderReturnReason) throws SysException,AppException,RemoteException;
	
	/**
	 * 反馈给客户得到原因集合
	 */
	
	public HashMap initGoBackReason(List woList) throws SysException,AppException,RemoteException;
	
	/**
	 * 反馈给客户
	 */
	
	public void failReturn(List woList) throws SysException,AppException,RemoteException;
	
	/**
     * 初始化接口方法 查询标准化的配置项等数据
     * @param orderId 派单单据的ID
     * @throws AppException, SysException, RemoteException
     * @return Map 参数对应map
     * */
    public Map initExpForwardInvoke(String orderId) throws SysException, AppException, RemoteException;
    
    /**
     * 初始化接口方法 查询完工返单单据的资源
     * @param orderId 派单单据的ID
     * @throws AppException, SysException, RemoteException
     * @return Map 参数对应map
     * */
    public Map initExpBackwardInvoke(String orderId) throws SysException, AppException, RemoteException;
    
    /**
    * 编辑完后如果有被点“发送CRM”
    * @param woVO
    * @throws AppException, SysException, RemoteException
    * @return String
    * */
   public String forwardToCRM(WoSVO woVO) throws SysException, AppException, RemoteException;
	
	
}

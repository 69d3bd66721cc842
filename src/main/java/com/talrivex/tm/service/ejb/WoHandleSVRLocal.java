package com.talrivex.tm.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LocalInterface
 */
public interface WoHandleSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Local methods must not declare RemoteException. Arguments are passed by reference, so any
	 * change the bean makes to woQueryMvo or pagInfo is visible to the caller, unlike through
	 * WoHandleSVR.
	 */
	public  java.util.Map init(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String staffPermission)
   	            throws com.talrivex.pub.exception.SysException, 
   	            com.talrivex.pub.exception.AppException;

	/**
	 * The third String is woQueryType, as in the remote view.
	 */
	public  java.util.Map initMyTask4Mobile(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String woQueryType)
	            throws com.talrivex.pub.exception.SysException, 
	            com.talrivex.pub.exception.AppException;


    public java.util.Map query4Mobile(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String staffPermission)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
            
  	/**
  	 * Named woNbrFilterList here and woNbrList in the remote view. Only the List type binds them.
  	 */
  	public java.util.Map judgeResFill(List woNbrFilterList)  
	            throws com.talrivex.pub.exception.SysException, 
	            com.talrivex.pub.exception.AppException;
                
	public java.util.Map initHandle(AdvQueryMVO advQueryMvo, PagInfo pagInfo)
	               throws com.talrivex.pub.exception.SysException, 
	               com.talrivex.pub.exception.AppException;
	                
	public java.util.Map queryHandle(AdvQueryMVO advQueryMvo, PagInfo pagInfo)
	               throws com.talrivex.pub.exception.SysException, 
	               com.talrivex.pub.exception.AppException;
	                
	/**
	 * progStatusIdList is a single String, as in the remote view.
	 */
	public Map query(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String progStatusIdList)
	           throws SysException, AppException;
	/**
	 * Both the request and the reply are plain Strings, so their content is checked only at
	 * runtime.
	 */
	public String query4MOS(String xmlStr)
			   throws AppException, SysException;

	public ReportBeanList toExcel(AdvQueryMVO advQueryMvo, List woColumnList, String progStatusIdList, String pagRows)
				throws SysException, AppException;

	/**
	 * This name is spelled inintReturnWo and takes three arguments. It is separate from the
	 * four-argument initReturnWo below.
	 */
	public Map inintReturnWo(List woList, String staffPermission, Map resultPara)
			   throws SysException,
			   AppException;
    
    
    /**
   * Used to successful return wo.
   * @param Params wo info.
   */
    public Map successReturn(Map Params) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    
    /**
    * Used to fail return wo.
    * @param woSvo wo info.
    */
    public void failReturn(WoSVO woSvo) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    
    /**
     * Overloaded with failReturn(WoSVO). A bare null argument needs a cast to pick one.
     */
    public void failReturn(Map Params) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    
    /**
   * Used to dispatch wo.
   * @param woSvo wo info.
   */
    public void dispatchWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
   
   /**
   * Used to fetch wo.
   * @param woSvo wo info.
   */
    public void fetchWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
    
   /**
   * Used to fetch wos.
   * @param woSvoList List of woSvo.
   */                        
    public List fetchBatWo(List woSvoList, String staffId) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
                
	/**
	 * Overloaded by arity with fetchBatWo4MOS(String) below.
	 */
	public List fetchBatWo4MOS(List woSvoList, String staffId)
				throws com.talrivex.pub.exception.SysException,
				com.talrivex.pub.exception.AppException;

    
   /**
   * Used to find merging wos.
   * @param woMvoList a list containing VOs of WO.
   */
    public java.util.Map findMergeWos(List woMvoList) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
    
    /**
   * Used to get wo's user area.
   * @param  woList List containing KEY of wo.
   * @return   Map -- containing user area info.
   */
  public java.util.Map initBookWo(List woList) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
  
  
  /**
   * Used to book wo.
   * @param  woList List containing wo KEY and user area info.
   */
  public void bookWo(List woList) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
  
  /**
   * Used to init resending wo.
   * @param woList wo list.
   */
  public HashMap initResendWo(List woList) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
  
  /**
   * Used to resend wo .
   * @param woSvo wo info.
   */
  public void resendWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
          
            
   /**
   * Used to add bat.
   * @param  woIdList List containing WOIDs.
   */                    
    public void addBat(java.util.List woIdList) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    
       /**
     * Used to query bat info.
     * @param woList a List of wo.
     * @return woBatList
     */
   public List findWoBat(java.util.List woList)  throws com.talrivex.pub.exception.SysException,
               com.talrivex.pub.exception.AppException;
   
   
   /*
   * Used to query bat info.
   * @param woBatList
   * @param woBatStatus
   * @return List
   */                  
    public List findWoBat(java.util.List woBatList,String woBatStatus) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
                
    /**
   * @param soId
   * @param staffId
   * @return boolean
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */
    public boolean isCanSendTo(String soId, String staffId) 
                throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    
    /**
   * Used to init sending wos.
   * @param  woList List containing wo KEY.
   */
    public Map initSendTo(List woList) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
    
    /**
   * Used to send to  wo.
   * @param  woSvo wo info.
   */
    public void sendTo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
               
  /**
   * Used to do abolishing press wo.
   * @param List pressWoWfIdList - selected press wo wf Id list.
   */  
  public void pressWoReturn(java.util.List pressWoWfIdList,String woId) throws com.talrivex.pub.exception.SysException, 
              com.talrivex.pub.exception.AppException;
  
  /**
   * Used to get ResList By FailReasonId.
   * @param failReasonId 
   * @return java.util.Map
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */
     public java.util.Map getResListByFailReasonId(String failReasonId, String soId, String staffId, 
                String soCatId, String channelTypeId)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
  /**
   * @param woSvo Wo.
   * @return java.util.Map
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */
    public java.util.Map initMaintArea(WoSVO woSvo) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
      
  /**
   * @param Params Wo Information.
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */
    public void modiMaintArea(Map Params) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
   
  /**
   * @param woSVO Wo Information. 
   * @return java.util.Map
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */
    public java.util.Map initServDept(WoSVO woSVO) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
   
   /**
   * @param Params the Params need of this modiServDept function
   * @throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException
   */               
    public void modiServDept(Map Params) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
    
    
    /**
     * The List is raw, so the caller must cast its elements.
     */
    public List findRelatedWos(String woId) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;

    /**
     * The elements are shared by reference with the caller, so any change the bean makes to them
     * is visible after the call.
     */
    public void addSoAttach(List woAttachEvtList) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;

    /**
     * Takes only the id. Any count handling is done in the bean.
     */
    public void addPrintCount(String woId) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;

    /**
     * woSvo is passed by reference, so the bean's changes to it reach the caller.
     */
    public void carbonCopyWo(java.util.List woIdList, WoSVO woSvo) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;

    public boolean valiRetCcWoAuth(String preWfId, String staffId) throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;

    public void carbonCopyWoReturn(java.util.List woIdList, String woId) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;

    /**
     * woHandleSvo is shared by reference with the caller.
     */
    public void modifyWoList(java.util.List woIdList, WoHandleSVO woHandleSvo) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;

    /**
     * The name is spelled getFailReasionFailDoFlag, matching the remote view.
     */
    public String getFailReasionFailDoFlag(String failReasonId, String procStepId) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
    
    public String createMsg(WoMVO woMvo) 
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException;
    
    public String createMsgForSend(WoMVO woMvo) 
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException;

    public void sendMsg(MsgSVO msgSvo) throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;

    public String buildMyTaskTree(String staffId) 
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    
    /**
     * The third String is a staff id, not a status list.
     */
    public Map queryAdv(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String staffId)
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException;
    /*
    * 失败原因名称
    * */
    public java.util.List findfailReasonName(StepFailReasonSVO failReasonSvo)throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException;
    
    /**
     * The parameter is named woIdList but is typed as a Map.
     */
    public Map handleRateWo(java.util.Map	woIdList)  
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
    

    /*
     * 稽核
     * */
        
        
    public void waitReturnWo(List woIdList)
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
        
    /**
     * woMvo is shared by reference, so the bean's changes to it are visible to the caller.
     */
    public void woEventsHandle(WoMVO woMvo)
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
        
    /**
     * @param woId 工单ID
     * @param tableStructure 表结构
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     */
    public List getExchList(String woId, String[] tableStructure)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;
    /**
     * 工单列表初始化
     * @param advQueryMvo
     * @param pagInfo
     * @param woAuthFizzList
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     */
    public Map initWoList(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String woAuthFizzList)
            throws com.talrivex.pub.exception.AppException,
            com.talrivex.pub.exception.SysException ;


    /**
     * 查询工单明细
     * @param woId
     * @return
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     */
    public java.util.Map initWoDetail(String woId) 
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;

    /**
     * 根据list里的PK查找工单的信息
     * @param pkList
     * @return
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     */
    public List findWoBatByPK(List pkList) 
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;

    /**
     * Used to init returning wo.
     * @param woList -- wo List.
     * @param staffPermission
     * @param resultPara
     * @param areaId
     * @return
     */
    public java.util.Map initReturnWo(List woList, String staffPermission, Map resultPara, String areaId)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;


    /**
     * Has the same signature as the remote woInitChgRes, without RemoteException.
     */
    public java.util.Map woInitChgRes(StepSpecPrptySVO stepSpecPrptySVO, String woId)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;

    /**
     * @param msgReceiveQueueSVO
     * @return
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     */
    public java.util.Map woChgRes(MsgReceiveQueueSVO msgReceiveQueueSVO)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;

    /*********WO_MOBILE*****************************************************************************/
    /**
     * chgServDept
     * @param woSVO
     * @return Map
     * @throws AppException
     * @throws SysException
     */
    public java.util.Map chgServDept(WoSVO woSVO)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;

    /**
     * @param input
     * @return
     */
    public String initWoLists4MOS(java.lang.String input)
            throws com.talrivex.pub.exception.AppException,
            com.talrivex.pub.exception.SysException;
    /**
     * @param input
     * @return
     * @throws com.talrivex.pub.exception.SysException
     * @throws com.talrivex.pub.exception.AppException
     */
    public String initWoDetail4MOS(java.lang.String input)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;

    /**
     * Overloads fetchBatWo4MOS(List, String) by arity.
     */
    public String fetchBatWo4MOS(java.lang.String input)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;
    /**
     * @param input
     * @return
     */
    public String initReturnWo4MOS(java.lang.String input)
            throws com.talrivex.pub.exception.SysException,
            com.talrivex.pub.exception.AppException;
    /**
     * @param xmlStr
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     */
    public String failReturn4MOS(String xmlStr)
            throws com.talrivex.pub.exception.AppException,
            com.talrivex.pub.exception.SysException;
    /**
     * @param xmlStr
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     */
    public String successReturn4MOS(String xmlStr)
            throws com.talrivex.pub.exception.AppException,
            com.talrivex.pub.exception.SysException;
    /**
     * @param input
     * @return
     */
    public String initWoList4MOS(String input) 
        throws com.talrivex.pub.exception.AppException, 
        com.talrivex.pub.exception.SysException;

    //发送消息
    public String sendMsg4MOS(String input)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException;
    //查询流程
    public String queryProcess4MOS(String input)
                throws com.talrivex.pub.exception.AppException, 
                com.talrivex.pub.exception.SysException;
    //稍后处理
    public void handleLater4MOS(String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException;
    //对比工单中关联的staffId是否相同
    public List compareWoStaffId(String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException;
    //获取员工的工单列表
    public List getStaffWoTask(StaffWorkAreaSVO staffWorkAreaSVO)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException;
    //入账工时查询工单信息接口
    public Map findWoInfo4Manhour(Map paras)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException;
    /**
     * 获取登录用户联系方式
     * @param staffId
     * @return
     * @throws SysException
     * @throws AppException
     */
    public String getCurrentUserConNbr(java.lang.String staffId)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    /**
     * 提供给OSS查询工单
     * @param advQueryMvo
     * @return
     * @throws SysException
     * @throws AppException
     */
    public Map queryAdv4Oss(AdvQueryMVO advQueryMvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    /**
     * 根据工单编号查询工单信息
     * @param woSvo
     * @return
     * @throws SysException
     * @throws AppException
     */
    public WoSVO findWoInfoByWoNbr(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    /**
     * 根据工单ID或edge查询网元宽带等信息
     * @param inputdata 工单ID或edge
     * @return
     * @throws SysException
     * @throws AppException
     */
    public Map querySpeed(String inputdata)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    
    /**
     * 修改工单信息
     * @param woSvo 工单信息
     */
    public void modWo(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    
    /**
     * Both VOs are passed by reference. Changes the bean makes to them reach the caller, unlike in
     * the remote view.
     */
    public String addrRecordForCPN(SoSVO soSvo,WoSVO woSvo)
    throws  com.talrivex.pub.exception.AppException,
          com.talrivex.pub.exception.SysException;


    /**
     * Has the same signature as isDelete below, so swapped calls still compile.
     */
    public String showIsOrDelete(List woIdList)
    throws SysException, AppException;

    /**
     * Has the same signature as showIsOrDelete above.
     */
    public String isDelete(List woIdList)
    throws SysException, AppException;
    
    /**
     * Returns nothing, so failure is reported only through the declared exceptions.
     */
    public void delayFixOutMsg(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException;
    

}

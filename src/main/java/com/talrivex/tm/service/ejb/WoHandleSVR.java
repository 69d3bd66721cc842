/*
 * Declares the remote business view of a work-order handling session bean. Clients get it from
 * WoHandleSVRHome.create(), and each call crosses RMI, so every method declares RemoteException
 * along with the application's SysException and AppException. WoHandleSVRLocal declares the same
 * method signatures without RemoteException for callers in the same container. Most methods take
 * or return raw Map and List, so the compiler does not check keys or element types; they must
 * match what the bean reads, and everything passed must be serializable to cross the remote
 * boundary. Several list and query methods take a PagInfo for paging, and several methods ending
 * in 4MOS take and return a single String instead of value objects.
 */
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

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote 接口
 */
public interface WoHandleSVR extends javax.ejb.EJBObject {
    /*
    * 工单列表初始化
    * */

    public java.util.Map init(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String staffPermission)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The third String is named woQueryType here and staffPermission in init. Both are plain
     * Strings, so the compiler cannot catch a value passed in the wrong place.
     */
    public java.util.Map initMyTask4Mobile(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String woQueryType)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Has exactly the same parameter list as init (WoQueryMVO, PagInfo, String) and also returns a
     * raw Map whose keys the bean defines.
     */
    public java.util.Map query4Mobile(WoQueryMVO woQueryMvo, com.talrivex.pub.util.PagInfo pagInfo, String staffPermission)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes a raw List, named woNbrList here and woNbrFilterList on the local view. The element
     * type is unchecked, and the bean sets the keys of the returned Map.
     */
    public java.util.Map judgeResFill(List woNbrList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Has the same signature as queryHandle, so only the method name selects which bean method
     * runs. Both return a raw Map.
     */
    public java.util.Map initHandle(AdvQueryMVO advQueryMvo, PagInfo pagInfo)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Keys in the returned Map come from the bean, so callers reading it must agree with the
     * implementation rather than with this signature.
     */
    public java.util.Map queryHandle(AdvQueryMVO advQueryMvo, PagInfo pagInfo)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Status ids arrive as one String rather than a List, so the way several ids are separated is
     * an agreement with the bean that the compiler cannot check.
     */
    public Map query(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String progStatusIdList)
                throws SysException, AppException, RemoteException;

    /**
     * The request and the response each travel as one String, so their structure is an agreement
     * with the bean that the compiler cannot check.
     */
    public String query4MOS(String xmlStr) throws AppException, SysException, RemoteException;

    /**
     * Returns a ReportBeanList rather than a Map. The page size is passed as the String pagRows
     * instead of a PagInfo, and the columns come through the raw woColumnList.
     */
    public ReportBeanList toExcel(AdvQueryMVO advQueryMvo, List woColumnList, String progStatusIdList, String pagRows)
                throws SysException, AppException, RemoteException;

    /**
     * inintReturnWo and initReturnWo are separate remote methods. The second adds a fourth String,
     * named soId here and areaId on the local view, so spelling the name one way or the other
     * changes which bean method runs.
     */
    public Map inintReturnWo(List woList, String staffPermission, Map resultPara)
                throws SysException, AppException, RemoteException;

    /**
     * Returns a Map while both failReturn overloads return void, so only the success path passes
     * data back to the caller.
     */
    public Map successReturn(Map paraMap) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * Overload resolution uses the argument's declared type: a WoSVO selects this version and a
     * Map selects failReturn(Map).
     */
    public void failReturn(WoSVO woSvo) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    public void failReturn(Map Params) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * Returns nothing, so failure reaches the caller only as an exception. Under EJB remote
     * semantics woSvo is passed by value, so changes the bean makes to it are not seen by the
     * caller.
     */
    public void dispatchWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Works on one WoSVO and returns nothing, whereas fetchBatWo takes a list plus an explicit
     * staffId and returns a List.
     */
    public void fetchWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The staff id is a separate argument next to the raw list, whose element type is unchecked.
     */
    public List fetchBatWo(List woSvoList, String staffId) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Overloaded with fetchBatWo4MOS(String) further down. A String argument selects that variant,
     * which returns a String instead of a List.
     */
    public List fetchBatWo4MOS(List woSvoList, String staffId) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes a raw List of value objects and returns its result as keys in a raw Map.
     */
    public java.util.Map findMergeWos(List woMvoList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Named as the preparing step for bookWo, but nothing in these signatures links the two calls,
     * so any order the bean needs must be kept by the caller.
     */
    public java.util.Map initBookWo(List woList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public void bookWo(List woList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The only method here declared to return HashMap rather than Map, so the bean must return
     * that class or a subclass of it.
     */
    public HashMap initResendWo(List woList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes a single WoSVO, whereas initResendWo takes a List.
     */
    public void resendWo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * addBat, both findWoBat overloads and findWoBatByPK take raw Lists whose expected contents
     * differ only by parameter name, so a list of the wrong objects still compiles.
     */
    public void addBat(List woMvoList) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    public List findWoBat(List soSvoList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The extra String, named batType here and woBatStatus on the local view, selects this
     * overload; passing only the list calls the one-argument version.
     */
    public List findWoBat(List mvoList, String batType)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Parameter names differ from the local view (woId and soStaffId here, soId and staffId
     * there). Only the position of each argument reaches the bean.
     */
    public boolean isCanSendTo(String woId, String soStaffId)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * Takes a raw List and returns a raw Map, whereas sendTo takes a single WoSVO and returns
     * nothing.
     */
    public Map initSendTo(List woList) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public void sendTo(WoSVO woSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes the ids as a raw List followed by one work-order id String. It returns nothing, so any
     * failure surfaces only as an exception.
     */
    public void pressWoReturn(List pressWoWfIdList, String woId)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes five Strings in a row, named woId, userName and lanId here but staffId, soCatId and
     * channelTypeId on the local view. Only position counts, so a swapped pair compiles and
     * reaches the bean unchanged.
     */
    public java.util.Map getResListByFailReasonId(String failReasonId, String soId, String woId,
                                                  String userName, String lanId)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The maintenance-area and service-department methods follow one pattern: the init call takes
     * a WoSVO and returns a Map, and the modi call takes a raw Map and returns nothing.
     */
    public java.util.Map initMaintArea(WoSVO woSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public void modiMaintArea(Map Params) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public java.util.Map initServDept(WoSVO woSVO) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The Params map's keys are an agreement with the bean; this signature does not check them.
     */
    public void modiServDept(Map Params) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes only a work-order id String and returns a raw List.
     */
    public List findRelatedWos(String woId) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes a raw List and returns nothing.
     */
    public void addSoAttach(List woAttachEvtList)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Takes only the work-order id as a String and returns nothing.
     */
    public void addPrintCount(String woId) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * The boolean check valiRetCcWoAuth is a separate remote call; this interface does not make
     * carbonCopyWoReturn depend on its result.
     */
    public void carbonCopyWo(java.util.List woIdList, WoSVO woSvo) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    public boolean valiRetCcWoAuth(String preWfId, String staffId) throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    public void carbonCopyWoReturn(java.util.List woIdList, String woId)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * One WoHandleSVO is passed together with a whole list of ids.
     */
    public void modifyWoList(java.util.List woIdList, WoHandleSVO woHandleSvo)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Returns a String flag derived from a fail reason id and a step id. The bean defines its
     * possible values.
     */
    public String getFailReasionFailDoFlag(String failReasonId, String procStepId)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Shares its signature with createMsgForSend, and both return a String; sendMsg takes a MsgSVO
     * instead of a WoMVO.
     */
    public String createMsg(WoMVO woMvo)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public String createMsgForSend(WoMVO woMvo)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    public void sendMsg(MsgSVO msgSvo) throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Builds the tree for one staff id and returns it as a single String.
     */
    public String buildMyTaskTree(String staffId) 
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
    
    /**
     * Takes a staff id where query takes a status-id String, although both also take an
     * AdvQueryMVO and a PagInfo.
     */
    public Map queryAdv(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String staffId)
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException, RemoteException ;
    /*
    * 获取失败原因名称 
    * */
    public java.util.List findfailReasonName(StepFailReasonSVO failReasonSvo) 
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException, RemoteException ;
    
    /**
     * Despite the parameter's name, the argument is a raw Map, not a List.
     */
    public Map handleRateWo(java.util.Map	woIdList)  
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException ;
    
    /*
     * 稽核
     * */
    public void waitReturnWo(List woIdList)
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException ;
    
    
    /**
     * Takes the same WoMVO type as createMsg but returns nothing, so problems surface only as
     * exceptions.
     */
    public void woEventsHandle(WoMVO woMvo)
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException ;
    
    /**
     * The table structure is a String array, so both null and an empty array compile.
     */
    public List getExchList(String woId, String[] tableStructure)
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException, RemoteException ;
    /**
     * 工单列表初始化
     * @param advQueryMvo
     * @param pagInfo
     * @param woAuthFizzList
     * @return
     * @throws com.talrivex.pub.exception.AppException
     * @throws com.talrivex.pub.exception.SysException
     * @throws RemoteException
     */
    public Map initWoList(AdvQueryMVO advQueryMvo, PagInfo pagInfo, String woAuthFizzList) 
                throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException ;


    /**
     * Takes just an id String and returns a raw Map.
     */
    public java.util.Map initWoDetail(String woId) 
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException, RemoteException ;

    /**
     * Looks work orders up from a raw List of primary keys and returns a raw List.
     */
    public List findWoBatByPK(List pkList) 
                throws com.talrivex.pub.exception.SysException, com.talrivex.pub.exception.AppException, RemoteException ;

    /**
     * The four-argument counterpart of inintReturnWo; the extra String is named areaId on the
     * local view.
     */
    public java.util.Map initReturnWo(List woList, String staffPermission, Map resultPara,String soId)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Returns a raw Map built from a StepSpecPrptySVO and a work-order id, whereas woChgRes takes
     * a MsgReceiveQueueSVO instead.
     */
    public java.util.Map woInitChgRes(StepSpecPrptySVO stepSpecPrptySVO, String woId)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException, RemoteException ;

    public java.util.Map woChgRes(MsgReceiveQueueSVO msgReceiveQueueSVO)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException, RemoteException ;
    
    /*********WO_MOBILE*****************************************************************************/
    public java.util.Map chgServDept(WoSVO woSVO) 
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException, RemoteException ;

    /**
     * initWoLists4MOS and initWoList4MOS differ by one letter and are separate methods with the
     * same String-in, String-out shape, so a typo silently calls the other one.
     */
    public String initWoLists4MOS(java.lang.String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * Takes and returns one String each, like the other 4MOS list and detail methods.
     */
    public String initWoDetail4MOS(java.lang.String input)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * A String argument selects this overload over fetchBatWo4MOS(List, String), and it returns a
     * String rather than a List.
     */
    public String fetchBatWo4MOS(java.lang.String input)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * The String-based counterpart of initReturnWo and inintReturnWo, which take lists and maps.
     */
    public String initReturnWo4MOS(java.lang.String input)
                throws com.talrivex.pub.exception.SysException,
                com.talrivex.pub.exception.AppException, RemoteException;

    /**
     * Returns a String, unlike both failReturn overloads, which return void.
     */
    public String failReturn4MOS(String xmlStr)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * Takes and returns Strings, whereas successReturn takes and returns a Map.
     */
    public String successReturn4MOS(String xmlStr)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;

    /**
     * See initWoLists4MOS: the two names differ by one letter.
     */
    public String initWoList4MOS(String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;
	//发送消息
	public String sendMsg4MOS(String input)
                throws com.talrivex.pub.exception.SysException, 
                com.talrivex.pub.exception.AppException, RemoteException ;
	//查询流程
	public String queryProcess4MOS(String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException, RemoteException;
	//稍后处理
	public void handleLater4MOS(String input)
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException,
                RemoteException ;
    //对比工单中关联的staffId是否相同
    public List compareWoStaffId(String input) 
                throws com.talrivex.pub.exception.AppException,
                com.talrivex.pub.exception.SysException,
                RemoteException;
    //获取员工的工单列表
    public List getStaffWoTask(StaffWorkAreaSVO staffWorkAreaSVO) 
    	        throws com.talrivex.pub.exception.AppException,
    	        com.talrivex.pub.exception.SysException, 
    	        RemoteException;
    //入账工时查询工单信息接口
    public Map findWoInfo4Manhour(Map paras)
    		    throws com.talrivex.pub.exception.AppException,
    	        com.talrivex.pub.exception.SysException, 
    	        RemoteException;
    /**
     * 获取登录用户联系方式
     * @param staffId
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public String getCurrentUserConNbr(java.lang.String staffId)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException ;
    /**
     * 提供给OSS查询工单
     * @param advQueryMvo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public Map queryAdv4Oss(AdvQueryMVO advQueryMvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException ;
    /**
     * 根据工单编号查询工单信息
     * @param woSvo
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public WoSVO findWoInfoByWoNbr(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException ;
    /**
     * 根据工单ID或edge查询网元宽带等信息
     * @param inputdata 工单ID或edge
     * @return
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public Map querySpeed(String inputdata)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException;
    
    /**
     * 修改工单信息
     * @param woSvo 工单信息
     */
    public void modWo(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException;
    
    /**
     * Takes both an SoSVO and a WoSVO and returns a String.
     */
    public String addrRecordForCPN(SoSVO soSvo,WoSVO woSvo) 
        throws  com.talrivex.pub.exception.AppException, 
        com.talrivex.pub.exception.SysException, RemoteException;
    
    /**
     * Has the same signature as isDelete (raw List in, String out), so only the method name
     * selects which bean method runs.
     */
    public String showIsOrDelete(List woIdList)
    throws SysException, AppException, RemoteException;

    public String isDelete(List woIdList)
    throws SysException, AppException, RemoteException;
    
    /**
     * Takes a WoSVO like modWo and returns nothing.
     */
    public void delayFixOutMsg(WoSVO woSvo)
        throws com.talrivex.pub.exception.SysException,
        com.talrivex.pub.exception.AppException, RemoteException;
    
}

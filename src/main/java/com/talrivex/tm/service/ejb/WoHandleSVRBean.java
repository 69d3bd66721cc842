package com.talrivex.tm.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.component.domain.MsgDOM;
import com.talrivex.nm.component.domain.NMServiceDOM;
import com.talrivex.nm.component.domain.NotifyCfgDOM;
import com.talrivex.nm.vo.MsgMatchMVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.nm.vo.MsgTemplateMVO;
import com.talrivex.nm.vo.NotifyConfigMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.sp.component.dao.ISoSDAO;
import com.talrivex.sp.component.dao.IStepConfigMDAO;
import com.talrivex.sp.component.dao.IStepSDAO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.component.domain.SoExcpDispatchDOM;
import com.talrivex.sp.component.domain.SoSpeedDOM;
import com.talrivex.sp.component.domain.WoProcessDOM;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoQueryMVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.component.domain.WorkFlowQueryDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 工单处理功能的实现类
 *
 */
public class WoHandleSVRBean implements SessionBean {
	/**
	 * Serialization id; session beans are Serializable through the EnterpriseBean interface, so
	 * this pins the stream version of the bean class.
	 */
	private static final long serialVersionUID = 3526633338513020214L;
	/**
	 * Container-supplied context, stored by setSessionContext; the business methods manage their
	 * transactions through ConnectionFactory, not through this context.
	 */
	private SessionContext context;


	/**
	 * Empty lifecycle callback: connections are opened and closed inside each business method, so
	 * nothing needs to be released or reacquired on activation or passivation.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Empty removal callback; no per-instance resource outlives a single business call.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.context = sessionContext;
	}

	/**
	 * No creation-time setup: every business method builds its domain objects and connection on
	 * demand.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 初始化工单条件处理列表
	 * 
	 * @param queryVo 查询条件
	 * @param pagInfo 分页信息
	 * @param culmName 排序字段名
	 * @return 工单处理数据
	 * @throws SysException,AppException
	 */
	public Map init(WoQueryMVO queryVo, PagInfo pagInfo, String culmName)
			throws SysException, AppException {
		// Returns the map WoHandleDOM.init builds for the page described by pagInfo, sorted by
		// culmName; the result is null only if the DOM itself returns null, since every failure
		// path throws.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		// Opened outside the try block, so a failure here propagates before any rollback or
		// closeConnection runs.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, everything the DOM does on this connection becomes visible
			// only at the commit below, and a thrown exception undoes it through rollback.
			conn.setAutoCommit(false);
			map = dom.init(queryVo, pagInfo, culmName);			
			ConnectionFactory.commit();
		} catch (AppException e) {
			// Failures are rolled back first and then rethrown under code 300001 with the original
			// message appended to the prefix; this AppException branch carries only the message,
			// while both SysException branches keep the original as the cause.
			ConnectionFactory.rollback();
			// Example: an original message "x" becomes "产生异常原因为:x", and a null message becomes the
			// prefix followed by "null" through string concatenation.
			throw new AppException("300001",
                    "产生异常原因为:" + e.getMessage());
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw new SysException("300001",
                    "产生异常原因为:" + e.getMessage(),e);
		} catch (Exception e) {
			// Catch-all for unchecked and SQL exceptions, such as a failure in setAutoCommit,
			// turning them into the same SysException shape as the branch above.
			ConnectionFactory.rollback();
			throw new SysException("300001",
                    "产生异常原因为:" + e.getMessage(),e);
		} finally {
			// Runs after commit or rollback on every path, including the rethrow, so the
			// connection is released even when the method ends with an exception.
			ConnectionFactory.closeConnection();
		}
		
		return map;
	}
	
	/**
	 * 初始化工单条件处理列表(移动端调用)
	 * 
	 * @param queryVo 查询条件
	 * @param pagInfo 分页信息
	 * @param culmName 排序字段名
	 * @return 工单处理数据
	 * @throws SysException,AppException
	 */
	public Map initMyTask4Mobile(WoQueryMVO queryVo, PagInfo pagInfo, String culmName)
			throws SysException, AppException {
		// Mobile counterpart of init with the same transaction and error handling; the list comes
		// from WoHandleDOM.initMyTask4Mobile, and failures also carry code 300001, so the error
		// code alone does not tell the two entry points apart.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initMyTask4Mobile(queryVo, pagInfo, culmName);			
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw new AppException("300001",
                    "产生异常原因为:" + e.getMessage());
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw new SysException("300001",
                    "产生异常原因为:" + e.getMessage(),e);
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("300001",
                    "产生异常原因为:" + e.getMessage(),e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
		return map;
	}
	
	
	/**
	 * 查询工单列表(移动端调用)
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map query4Mobile(WoQueryMVO queryVo, PagInfo pagInfo, String culmName)
	throws SysException, AppException {
// Mobile list query through WoHandleDOM.query4Mobile; unlike the two init methods its wrapped
// exceptions carry code 300002.
Map retMap = null;
WoHandleDOM dom = new WoHandleDOM();

Connection conn = ConnectionFactory.createConnection();
try {
   conn.setAutoCommit(false);
   // A null map from the DOM is returned as is; nothing here substitutes an empty map.
   retMap = dom.query4Mobile(queryVo, pagInfo, culmName);
   ConnectionFactory.commit();

} catch (AppException e) {
   ConnectionFactory.rollback();		
   throw new AppException("300002",
           "产生异常原因为:" + e.getMessage());
} catch (SysException e) {
   ConnectionFactory.rollback();
   throw new SysException("300002",
           "产生异常原因为:" + e.getMessage(),e);
} catch (Exception e) {
   ConnectionFactory.rollback();
   throw new SysException("300002",
          "产生异常原因为:" + e.getMessage(),e);
} finally {
   ConnectionFactory.closeConnection();
}


return retMap;
}
	
	
	/**
	 * 判断工单资源是否已填写
	 * @param woList 工单列表
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map judgeResFill(List woList) throws SysException, AppException{
		// Checks resource filling for the given orders through WoHandleDOM.judgeResFillList; the
		// connection is created inside try here, so even a failure to obtain it passes through the
		// catch blocks and closeConnection.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM dom = new WoHandleDOM();
			conn.setAutoCommit(false);
			Map retMap = dom.judgeResFillList(woList);
			ConnectionFactory.commit();
			return retMap;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			// Application and system exceptions keep their own code and message; only other
			// exceptions are wrapped, with an empty code and the generic message.
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 初始化高级查询条件数据。
	 * 
	 * @return Map 查询数据
	 * @throws SysException,AppException
	 */
	public Map initHandle(AdvQueryMVO advQueryVo, PagInfo pagInfo) throws SysException, AppException{
		// Loads the advanced-query initial data for advQueryVo and pagInfo from
		// WoHandleDOM.initHandle; returning inside try still runs finally, so the connection
		// closes after the commit and before the caller receives the map.
		try{
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM dom = new WoHandleDOM();
			Map map = null;
			conn.setAutoCommit(false);
			map = dom.initHandle(advQueryVo, pagInfo);
			ConnectionFactory.commit();
			
			return map;
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 高级查询工单处理数据。
	 * 
	 * @param queryVo 高级查询条件
	 * @param pagInfo 分页信息
	 * @return Map 查询数据
	 * @throws SysException,AppException
	 */
	public Map queryHandle(AdvQueryMVO queryVo, PagInfo pagInfo) throws SysException, AppException{
		// Advanced query for the handling list through WoHandleDOM.queryHandle; the map is
		// returned from inside try only after the commit has succeeded.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.queryHandle(queryVo, pagInfo);
			ConnectionFactory.commit();	
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 高级查询工单处理数据。
	 *
	 * @param queryVo 高级查询条件
	 * @param pagInfo 分页信息
	 * @return Map 查询数据
	 * @throws SysException,AppException
	 */
	public Map query(AdvQueryMVO queryVo, PagInfo pagInfo,String culmName) throws SysException, AppException{
		// Same advanced query shape as queryHandle but with a culmName sort, served by
		// WoHandleDOM.query; a commit failure lands in the generic catch and is rolled back and
		// wrapped.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.query(queryVo, pagInfo,culmName);
			ConnectionFactory.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 处理OSS的查询工单条件
	 * @param prameterJson 工单信息
	 * @return String
	 * @throws AppException、SysException
	 */
	public String query4MOS(String prameterJson) throws AppException,SysException {
		// Takes the query conditions as one string and returns the DOM's string result unchanged;
		// res stays null only if query4MOS returns null, since every exception path throws.
		WoHandleDOM dom = new WoHandleDOM();
		String res  = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			res = dom.query4MOS(prameterJson);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return res;
	}

	/**
	 * 导出查询结果到EXCEL
	 * 
	 * @param queryVo 查询条件
	 * @param tabHandleCustomList 列信息
	 * @param culmName 字段名
	 * @param pageCode 页面组件码
	 * @return ReportBeanList
	 * @throws SysException,AppException
	 */
	public ReportBeanList toExcel(AdvQueryMVO queryVo, List tabHandleCustomList,String culmName,String pageCode) throws SysException,
			AppException {
		// The DOM receives the advanced query, the column list from tabHandleCustomList, culmName
		// and the page code, and returns the ReportBeanList of export rows.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		ReportBeanList list = null;
		try {
			conn.setAutoCommit(false);
			list = dom.toExcel(queryVo, tabHandleCustomList, culmName,pageCode);
			ConnectionFactory.commit();
			
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return list;
	}
	
	/**
	 * inintReturnWo
	 * @param woList 工单列表
	 * @param retType 退单类型
	 * @param paramMap 参数
	 * @return Map
	 * @throws AppException,SysException
	 */
	public Map inintReturnWo(List woList,String retType,Map paramMap)
			throws SysException, AppException {
		// Prepares return data for woList and retType; this method's name, inintReturnWo, differs
		// from the DOM method it calls, initReturnWo, and the four-argument initReturnWo further
		// down adds soCat.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initReturnWo(woList, retType, paramMap);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return map;
	}

	/**
	 * 直接归档返回
	 * @param paramMap 参数
	 * @return Map
	 * @throws AppException、SysException
	 */
	public Map successReturn(Map paramMap) 	throws AppException,SysException {
		// Archive-and-return flow: paramMap goes to WoHandleDOM.successReturn and its result map
		// is passed back only after the commit.
		WoHandleDOM dom = new WoHandleDOM();
		Map retMap = null;
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			retMap = dom.successReturn(paramMap);
			ConnectionFactory.commit();
			
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}

		return retMap;
	}

	/**
	 * 派单返回
	 * @param woSVO 工单
	 * @throws AppException、SysException
	 */
	public void failReturn(WoSVO woSVO) throws AppException,SysException {
		// Dispatch return for a single order object; any exception from WoHandleDOM.failReturn
		// undoes all of its writes through the rollback below.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			dom.failReturn(woSVO);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 派单返回
	 * @param paramMap 参数
	 * @throws AppException、SysException
	 */
	public void failReturn(Map paramMap) throws AppException,SysException {
		// Overload of failReturn taking a parameter map instead of a WoSVO; Java picks the
		// overload at compile time from the argument's static type.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			dom.failReturn(paramMap);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单派单
	 * @param wo 工单
	 * @throws SysException,AppException
	 */
	public void dispatchWo(WoSVO wo)
		throws SysException, AppException {
		// Dispatches one order through WoHandleDOM.dispatchWo in a single transaction; nothing is
		// returned, so success shows only as the absence of an exception.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			dom.dispatchWo(wo);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 工单领取
	 * 
	 * @param wo
	 *            工单
	 * @throws SysException,AppException
	 */
	public void fetchWo(WoSVO wo)
			throws SysException, AppException {
		// Fetches one order for the staff set on wo; a failure rolls back the whole fetch, unlike
		// the per-order tolerance in fetchBatWo.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			dom.fetchWo(wo);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 批量领取
	 * @param woNbrList 工单列表
	 * @param woStaffId 工单领取人
	 * @return List 领取失败的信息
	 * @throws SysException,AppException
	 */
	public List fetchBatWo(List woNbrList,String woStaffId) throws SysException, AppException{
		// Batch fetch that tolerates per-order failures: each order is fetched on its own,
		// failures are collected as messages, and the successful fetches are committed together at
		// the end.
		WoHandleDOM dom = new WoHandleDOM();
		List failWoMsg = new ArrayList();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The input list is replaced by what getWoListIncludeSuite returns and the loop casts
			// each element to WoSVO; a null result skips the loop and the method returns an empty
			// list.
			woNbrList = dom.getWoListIncludeSuite(woNbrList);
			for(int i = 0; woNbrList != null && i < woNbrList.size(); i++ ) {
				WoSVO woSVO = (WoSVO)woNbrList.get(i);
				// The staff id is written onto every order object, overwriting any value already
				// on it.
				woSVO.setWoStaffId(woStaffId);
				try {
					dom.fetchWo(woSVO);
				}catch(Exception e) {
					// Any exception from one fetch is swallowed so the loop continues; with three
					// orders where the second throws, the returned list holds one
					// filterNextLine-cleaned message and the first and third fetches are
					// committed.
					failWoMsg.add(StringUtil.filterNextLine(e.getMessage()));
				}
			}
			// Reached even when some orders failed; only an exception from the expansion step or
			// from the commit itself leads to rollback.
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return failWoMsg;
	}
	
	/**
	 * 批量领取(OSS调用)
	 * @param woNbrList 工单列表
	 * @param woStaffId 工单领取人
	 * @return List 领取失败的信息
	 * @throws SysException,AppException
	 */
	public List fetchBatWo4MOS(List woNbrList, String woStaffId) throws SysException, AppException{
		// Same batch shape as fetchBatWo, but each order goes through fetchWo4MOS; per-order
		// failures become messages and everything else is committed.
		WoHandleDOM dom = new WoHandleDOM();
		List failWoMsg = new ArrayList();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			woNbrList = dom.getWoListIncludeSuite(woNbrList);
			for(int i = 0; woNbrList != null && i < woNbrList.size(); i++ ) {
				WoSVO woSVO = (WoSVO)woNbrList.get(i);
				woSVO.setWoStaffId(woStaffId);
				try {
					dom.fetchWo4MOS(woSVO);
				}catch(Exception e) {
					// The returned list is empty only when every order in the expanded list was
					// fetched without an exception.
					failWoMsg.add(StringUtil.filterNextLine(e.getMessage()));
				}
			}
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return failWoMsg;
	}
	
	/**
	 * 查找合并工单
	 * @param wos 工单列表
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map findMergeWos (List wos) throws SysException,AppException {
		// Looks up orders that can be merged with the given list through WoHandleDOM.findMergeWos
		// and returns its map after the commit.
		WoHandleDOM dom = new WoHandleDOM();
		Map res = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			res = dom.findMergeWos(wos);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return res;
	}
	

	/**
	 * 初始化预约工单
	 * @param woList 工单列表
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map initBookWo(List woList) throws SysException, AppException {
		// Loads the booking-screen data for woList through WoHandleDOM.initBookWo, wrapped in the
		// same commit or rollback as write operations.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initBookWo(woList);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * 预约工单
	 * @param woList 工单列表
	 * @throws SysException,AppException
	 */
	public void bookWo(List woList)
			throws SysException, AppException {
		// If WoHandleDOM.bookWo throws, the rollback undoes everything it wrote for the list, so
		// the orders are booked together or not at all.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.bookWo(woList);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 初始化工单转办
	 * @param woList 工单列表
	 * @return HashMap
	 * @throws SysException,AppException
	 */
	public HashMap initResendWo(List woList)throws SysException, AppException {
		// Returns the transfer-screen data as the HashMap that WoHandleDOM.initResendWo produces;
		// the connection is created inside try.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM dom = new WoHandleDOM();
			conn.setAutoCommit(false);
			HashMap map = dom.initResendWo(woList);
			ConnectionFactory.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 工单转办
	 * @param woVO 工单
	 * @throws SysException
	 * @throws AppException
	 */
	public void resendWo(WoSVO woVO) throws SysException, AppException {
		// Transfers one order through WoHandleDOM.resendWo, committing only when it returns
		// normally.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.resendWo(woVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量加入批量 
	 * @param handleList 工单处理列表
	 * @throws AppException、SysException
	 */
	public void addBat(List handleList) throws AppException, SysException {
		// Adds the handling records in handleList to a batch through WoHandleDOM.addBat; all
		// additions commit or roll back together.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addBat(handleList);			
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}

	}
	
	/**
	 * 查找可以加入批的工单
	 * @param woVoList 工单列表
	 * @return List
	 * @throws SysException,AppException
	 */
	public List findWoBat(List woVoList) throws SysException, AppException{
		// Uses WoDOM rather than WoHandleDOM: findBatByPK returns the orders from woVoList that
		// can join a batch; findWoBatByPK further down makes the identical call.
		WoDOM dom = new WoDOM();
		List woList = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			woList = dom.findBatByPK(woVoList);			
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return woList;
	}
	
	/**
	 * 查找全部工单
	 * @param woVoList 工单列表
	 * @param flag 全部标记
	 * @return List
	 * @throws SysException,AppException
	 */
	public List findWoBat(List woVoList,String flag) throws SysException, AppException{
		// flag is passed through unchanged to WoDOM.findBatByPK, which alone interprets it.
		WoDOM dom = new WoDOM();
		List woList = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			woList = dom.findBatByPK(woVoList,flag);			
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return woList;
	}

	/**
	 * 判断工单是否可以执行发往流程
	 * 
	 * @param woNbrStr
	 *            工单编号字符串
	 * @param pageCode
	 *            页面组件码
	 * @return 判断结果
	 * @throws AppException、SysException
	 */
	public boolean isCanSendTo(String woNbrStr, String pageCode) throws AppException, SysException {
		// The DOM call runs before auto-commit is switched off and the method returns without a
		// commit call, so no commit boundary surrounds this check.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM dom = new WoHandleDOM();
			boolean flag = dom.isCanSendTo(woNbrStr, pageCode);
			conn.setAutoCommit(false);
			return flag;
		} catch (SQLException e) {
			// Only SQLException, which can come from setAutoCommit, is caught and wrapped;
			// AppException and SysException from the DOM pass straight out, with finally still
			// closing the connection.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 初始化工单发往流程
	 * 
	 * @param woList
	 *            工单列表
	 * @return map 初始化数据
	 * @throws SysException,AppException
	 */
	public Map initSendTo(List woList) throws SysException, AppException {
		// Prepares the send-to-flow screen data for woList through WoHandleDOM.initSendTo.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initSendTo(woList);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return map;
	}

	/**
	 * 工单发往流程
	 * 
	 * @param wo
	 *            工单
	 * @throws SysException
	 * @throws AppException
	 */
	public void sendTo(WoSVO wo) throws SysException, AppException {
		// Sends one order on through WoHandleDOM.sendTo; the rollback below undoes everything the
		// DOM wrote if it throws.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.sendTo(wo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 工单催单返回
	 * 
	 * @param woList
	 *            工单列表
	 * @param staffId
	 *            人员
	 * @throws SysException
	 * @throws AppException
	 */
	public void pressWoReturn(List woList, String staffId) throws SysException, AppException {
		// Handles the press return for all orders in woList on behalf of staffId under a single
		// commit.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.pressWoReturn(woList, staffId);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据失败原因筛选资源
	 * 
	 * @param woNbr 工单流水
	 * @param failReasonId 失败原因
	 * @param localNetId 本地网
	 * @param workAreaId 工作区域
	 * @param soNbr 业务流水
	 * @return 筛选后的资源列表
	 * @throws SysException,AppException
	 */
	public Map getResListByFailReasonId(String woNbr, String failReasonId, String localNetId, String workAreaId,String soNbr) throws SysException, AppException {
		// resMap starts as an empty map but is replaced by the DOM result, so a null from
		// getResListByFailReasonId is returned as null rather than as an empty map.
		Map resMap = new HashMap();
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// All five identifiers go to the DOM unchanged; the filtering by failure reason
			// happens there.
			resMap = dom.getResListByFailReasonId(woNbr, failReasonId, localNetId, workAreaId, soNbr);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return resMap;
	}

	/**
	 * 初始化工单处理时的改变维护区域
	 * 
	 * @param woVo 工单基本信息
	 * @return 维护区域信息
	 * @throws SysException,AppException
	 */
	public Map initMaintArea(WoSVO woVo) throws SysException, AppException {
		// Loads the maintenance-area change data for woVo; unlike most methods, the wrapping
		// SysException here appends the original message to the generic text.
		Map maintAreaMap = null;

		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			maintAreaMap = dom.initMaintArea(woVo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Example: an original message "x" is appended right after the generic text; a null
			// message appends "null".
			throw new SysException("", "系统调用业务组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return maintAreaMap;
	}

	/**
	 * 修改工单维护区域
	 * 
	 * @param paramMap 请求信息
	 * @throws SysException,AppException
	 */
	public void modiMaintArea(Map paramMap) throws SysException, AppException {
		// Applies the maintenance-area change described by paramMap in one transaction.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.modiMaintArea(paramMap);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 初始化工单修改接单部门信息
	 * 
	 * @param woVo 工单信息
	 * @return 修改接单部门信息Map
	 * @throws SysException,AppException
	 */
	public Map initServDept(WoSVO woVo) throws SysException, AppException {
		// Loads the receiving-department change data for woVo, with the original message appended
		// on wrapped failures.
		Map servDeptMap = null;
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			servDeptMap = dom.initServDept(woVo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return servDeptMap;
	}

	/**
	 * 修改工单接单部门
	 * 
	 * @param paramMap 请求信息
	 * @throws SysException,AppException
	 */
	public void modiServDept(Map paramMap) throws SysException, AppException {
		// Applies the receiving-department change described by paramMap, committing only after the
		// DOM returns.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.modiServDept(paramMap);
			
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 获取关联工单
	 * 
	 * @param woNbrs 工单Nbrs字符串
	 * @return 关联工单列表
	 * @throws SysException,AppException
	 */
	public List findRelatedWos(String woNbrs) throws SysException, AppException {
		// WoDOM.findRelatedWos receives the order numbers as one string, in whatever delimited
		// form it parses, and returns the related orders.
		WoDOM dom = new WoDOM();
		List woList = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			woList = dom.findRelatedWos(woNbrs);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return woList;
	}

	/**
	 * 过程内资料保存
	 */
	public void addSoAttach(List list) throws SysException, AppException {
		// Saves the in-process attachment data in list; the DOM is created inside try, after
		// auto-commit is off.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WoHandleDOM dom = new WoHandleDOM();
			dom.addSoAttach(list);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 添加打印标记
	 * @param woNbrs 工单列表
	 * @throws AppException、SysException
	 */
	public void addPrintCount(String woNbrs) throws AppException, SysException {
		// Records a print for the orders in woNbrs; wrapped failures use the EJB-component variant
		// of the generic message, still with an empty code.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM dom = new WoHandleDOM();
			conn.setAutoCommit(false);
			dom.addPrintCount(woNbrs);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单抄送
	 * 
	 * @param svrWoList 工单列表
	 * @param woSVO 工单对象SVO
	 * @throws AppException,SysException
	 */
	public void carbonCopyWo(List svrWoList,WoSVO woSVO) throws AppException,SysException {
		// Carbon-copies the orders in svrWoList using the settings on woSVO, through WoProcessDOM
		// rather than WoHandleDOM.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WoProcessDOM dom = new WoProcessDOM();
			dom.carbonCopyWo(svrWoList, woSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 判断工单是否可以执行退单抄送
	 * 
	 * @param woNbrStr 工单编号字符串
	 * @param staffId 人员
	 * @return 是否可抄送的标记
	 * @throws AppException、SysException
	 */
	public boolean valiRetCcWoAuth(String woNbrStr, String staffId) throws AppException, SysException {
		// Same shape as isCanSendTo: WoProcessDOM.valiRetCcWoAuth decides whether staffId may
		// carbon-copy a return for the orders in woNbrStr, and no commit call follows.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoProcessDOM dom = new WoProcessDOM();
			boolean result = dom.valiRetCcWoAuth(woNbrStr, staffId);
			conn.setAutoCommit(false);
			return result;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单抄送返回
	 * 
	 * @param woList 工单列表
	 * @param staffId 人员
	 * @throws AppException、SysException
	 */
	public void carbonCopyWoReturn(List woList, String staffId) throws SysException, AppException {
		// Catches AppException, SysException and SQLException only, so unchecked exceptions
		// propagate unwrapped; finally closes the connection on every path.
		try {
			Connection conn = ConnectionFactory.createConnection();
			WoProcessDOM dom = new WoProcessDOM();
			conn.setAutoCommit(false);
			dom.carbonCopyWoReturn(woList, staffId);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量修改工单
	 * 
	 * @param woList 工单列表
	 * @param handleVo 工单处理记录
	 * @throws SysException,AppException
	 */
	public void modifyWoList(List woList, WoHandleSVO handleVo) throws SysException, AppException {
		// Modifies every order in woList with the same handling record, each through a fresh
		// WoDOM; one failure rolls back all earlier modifications, and a null or empty list
		// commits nothing.
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			for (int i = 0; woList != null && i < woList.size(); i++) {
				// Each element is cast to WoSVO; the loop guard checks the list for null on every
				// pass, so a null list yields zero iterations.
				new WoDOM().modifyWo((WoSVO) woList.get(i), handleVo);
			}
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 获取失败原因的处理标识
	 * 
	 * @param woNbr 工单流水
	 * @param failReasonId 失败原因
	 * @return String 处理标识
	 * @throws SysException,AppException
	 */
	public String getFailReasionFailDoFlag(String woNbr, String failReasonId) throws SysException, AppException {
		// Returns the failure-handling flag for woNbr and failReasonId; the DOM runs before
		// auto-commit is changed and no commit follows.
		try {
			String failDoFlag = null;
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM woHandleDOM = new WoHandleDOM();
			failDoFlag = woHandleDOM.getFailReasionFailDoFlag(woNbr, failReasonId);
			conn.setAutoCommit(false);
			return failDoFlag;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 生成消息
	 * 
	 * @param mvo 工单MVO
	 * @return String
	 * @throws SysException,AppException
	 */
	public String createMsg(WoMVO mvo) throws SysException, AppException {
		// res starts as an empty string but is overwritten by whatever MsgDOM.createMsg returns.
		MsgDOM dom = new MsgDOM();
		String res = "";
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// AppException and SysException from the DOM are not caught here and reach the caller
			// directly; finally still closes the connection.
			res = dom.createMsg(mvo);
			// Commits through the Connection object itself rather than ConnectionFactory.commit.
			conn.commit();
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return res;
	}

	/**
	 * 生成待发送的消息
	 * 
	 * @param mvo 工单MVO
	 * @return String
	 * @throws SysException,AppException
	 */
	public String createMsgForSend(WoMVO mvo) throws SysException, AppException {
		// Same shape as createMsg but calls MsgDOM.createMsgForSend, again committing through the
		// Connection directly.
		MsgDOM dom = new MsgDOM();
		String res = "";
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			res = dom.createMsgForSend(mvo);
			conn.commit();
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return res;
	}

	/**
	 * 按工单逐个发送消息
	 * 
	 * @param svo 消息SVO，toNbr为逗号分隔的工单流水
	 * @throws SysException,AppException
	 */
	public void sendMsg(MsgSVO svo) throws SysException, AppException {
		// Sends one message per order listed in svo's toNbr, all in one transaction; a null svo or
		// a blank toNbr sends nothing and just commits.
		MsgDOM dom = new MsgDOM();
		NotifyCfgDOM cfgDom = new NotifyCfgDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			if (svo != null) {
				String localNetId = svo.getLocalNetId();
				String eventType = svo.getEventType();
				String woNbrAryStr = svo.getToNbr();
				if (!StringUtil.isBlank(woNbrAryStr)) {
					// Split on commas without trimming: "W1,W2" gives two orders, "W1, W2" gives
					// "W1" and " W2", and a trailing comma adds no empty entry because split drops
					// trailing empty strings.
					String[] woNbrArr = woNbrAryStr.split(",");
					MsgTemplateMVO msgTemplate = null;
					for (int woIndex = 0; woIndex < woNbrArr.length; woIndex++) {
						// A fresh WoMVO per order, tagged with object type STEP and the message's
						// local network and event type, serves as the key for the template match.
						WoMVO woMVO = new WoMVO();
						woMVO.setWoNbr(woNbrArr[woIndex]);
						woMVO.setObjectType("STEP");
						woMVO.setLocalNetId(localNetId);
						woMVO.setEventType(eventType);
						// The lookup repeats order by order until one yields a non-null template;
						// after that, no further lookups run for the remaining orders.
						if (msgTemplate == null) {
							List matchlist = dom.getMsgMatchNewMVOByWo(woMVO);
							if (matchlist != null && matchlist.size() > 0) {
								// Only the first entry of the match list is read.
								MsgMatchMVO msgMatchMVO = (MsgMatchMVO) matchlist.get(0);
								if (msgMatchMVO != null) {
									msgTemplate = msgMatchMVO.getMsgTemplate();
								}
							}
						}
						// The caller's svo is changed in place: toNbr is narrowed to the current
						// order, so after the loop it holds only the last number, e.g. "W2" for
						// "W1,W2".
						svo.setToNbr(woNbrArr[woIndex]);
						//未指定接收对象时，取工单处理人及通知配置中的号码
						if (svo.getToObjectId() == null || "".equals(svo.getToObjectId())) {
							// Once toObjectId holds a non-empty value, later orders skip this
							// block and reuse the same receiver and notify number.
							svo.setToObjectId(woMVO.getWoStaffId());
							NotifyConfigMVO notifyConfigMVO = new NotifyConfigMVO();
							// An empty NotifyConfigMVO is the query condition and only the first
							// returned row is kept; with no rows, the notify number comes from the
							// empty object.
							List arrList = cfgDom.queryNotifyCfg(notifyConfigMVO);
							if (arrList != null && arrList.size() > 0) {
								notifyConfigMVO = (NotifyConfigMVO) arrList.get(0);
							}
							svo.setNotifyNbr(notifyConfigMVO.getNotifyNbr());
						}
						// One send per order, with svo carrying that order's number and the
						// receiver fields set above.
						dom.sendMsgWonbrs(svo);
					}
				}
			}
			// Uses the Connection's own commit rather than ConnectionFactory.commit.
			conn.commit();
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 构建人员的我的任务树
	 * 
	 * @param staffId 人员
	 * @return String
	 * @throws AppException,SysException
	 */
	public String buildMyTaskTree(String staffId) throws AppException, SysException {
		// Builds the staff member's task tree as a string; as in isCanSendTo, the DOM runs before
		// auto-commit is switched off and there is no commit call.
		try {
			String tree = null;
			Connection conn = ConnectionFactory.createConnection();
			WoHandleDOM woHandleDOM = new WoHandleDOM();
			tree = woHandleDOM.buildMyTaskTree(staffId);
			conn.setAutoCommit(false);
			return tree;
		} catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 审计高级查询工单处理数据。
	 *
	 * @param queryVo 高级查询条件
	 * @param pagInfo 分页信息
	 * @return Map 查询数据
	 * @throws SysException,AppException
	 */
	public Map queryAdv(AdvQueryMVO queryVo, PagInfo pagInfo,String culmName) throws SysException, AppException{
		// Advanced query for the audit view, with a culmName sort, through WoHandleDOM.queryAdv.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.queryAdv(queryVo, pagInfo,culmName);
			ConnectionFactory.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 根据失败原因【多个】获取对应的失败原因名称【多个】
	 * 
	 * @param failreasonSVO 失败原因SVO
	 * @return List 失败原因名称列表
	 * @throws SysException,AppException
	 */
	public List findfailReasonName(StepFailReasonSVO failreasonSVO)throws SysException,AppException
	{
		// failreasonSVO may carry several failure-reason ids; WoHandleDOM.findfailReasonName
		// resolves them to the returned list of names.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try 
		{
			conn.setAutoCommit(false);
			List resultList = dom.findfailReasonName(failreasonSVO);
			ConnectionFactory.commit();
			return resultList;
		}
		catch (AppException e)
		{
			ConnectionFactory.rollback();
			throw e;
		} 
		catch (SysException e) 
		{
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e) 
		{
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} 
		finally 
		{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 改造办理requestType（修改REQUEST_TYPE，派发资源，派发工单）
	 * @param paramMap 参数
	 * @return Map
	 * @throws AppException、SysException
	 */
	public Map handleRateWo(Map paramMap) 	throws AppException,SysException {
		// All changes WoHandleDOM.handleRateWo makes share this single commit, so a failure in any
		// of its steps rolls back the earlier ones as well.
		WoHandleDOM dom = new WoHandleDOM();
		Map retMap = null;
		Connection conn = ConnectionFactory.createConnection();
		
		try {
			conn.setAutoCommit(false);
			retMap = dom.handleRateWo(paramMap);
			ConnectionFactory.commit();
			
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}

		return retMap;
	}
	
	/**
	 * 修改等待返回的工单
	 * @param woVoList 工单列表
	 * @throws AppException,SysException
	 */
	public void waitReturnWo(List woVoList)	throws AppException,SysException {
		// Updates the orders in woVoList through the list form of WoDOM.modWo; the single-order
		// form is used by modWo further down.
		WoDOM dom = new WoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.modWo(woVoList);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}	
	
	
	/**
	 * 工单预警/告警/预约转出事件处理
	 * @param woMVO 工单MVO
	 * @throws AppException、SysException
	 */
	public void woEventsHandle(WoMVO woMVO)	throws AppException,SysException{
		// Handles one timer event: after the press message, type P raises the pre-alarm count, A
		// raises the alarm count and priority, and BOOK moves a booked order back into work with
		// new time limits and a log entry.
		MsgDOM msgDOM = new MsgDOM();
		WoSVO woSVO = new WoSVO();
		WoSVO modSVO = null;
		// Fetched before try so the catch blocks can reuse the DAO to record the counters after a
		// rollback.
		IWoSDAO woSDAO = (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);

			// The message is sent first; if PressMsg throws, nothing below runs and the catch
			// blocks still record the counter.
			msgDOM.PressMsg(woMVO);
			
			woSVO.setWoNbr(woMVO.getWoNbr());
			// Replaces woSVO with the stored row, so the counters are incremented from database
			// values rather than from woMVO.
			woSVO = (WoSVO) woSDAO.findByPK(woSVO);
			//预警次数加1
			if(woMVO.getPressType().equals("P"))
			{
				// Blank counts start at "0": a blank pre-alarm count becomes "1" and "3" becomes
				// "4"; a non-numeric value makes parseInt throw NumberFormatException, which lands
				// in the generic catch.
				String preAlarmCount = woSVO.getPreAlarmCount();
				if(StringUtil.isBlank(preAlarmCount))
					preAlarmCount = "0";
				int preAlarmCountInt = Integer.parseInt(preAlarmCount)+1;
				woSVO.setPreAlarmCount(String.valueOf(preAlarmCountInt));
				// The handle date is stamped with the database time on every counter update.
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			//告警次数加1 && 优先级
			else if(woMVO.getPressType().equals("A"))
			{
				String alarmCount = woSVO.getAlarmCount();
				if(StringUtil.isBlank(alarmCount))
					alarmCount = "0";
				// Same increment rule for the alarm count, e.g. "2" becomes "3".
				int alarmCountInt = Integer.parseInt(alarmCount)+1;
				//优先级为5的不加
				if(!woMVO.getPriority().equals("5")){
					// Priority is raised from woMVO's value, not the stored row: "3" becomes "4",
					// while exactly "5" leaves the stored priority untouched; woMVO's priority
					// must be a non-null numeric string here.
					woSVO.setPriority(String.valueOf(Integer.parseInt(woMVO.getPriority())+1));
				}
				woSVO.setAlarmCount(String.valueOf(alarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			//预约工单转出（BOOK）
			else if(woMVO.getPressType().equals("BOOK"))
			{
				// The old statuses recorded in the log come from the caller's woMVO, not from the
				// reloaded row.
				String oldBusiSts = woMVO.getBusiSts();
				String oldRunSts = woMVO.getRunSts();
				
				// A separate object carrying only the order number and the changed fields is
				// written for this update, apart from the loaded woSVO.
				modSVO = new WoSVO();
				modSVO.setWoNbr(woSVO.getWoNbr());
				
				// The business status always becomes N, stamped with the current database time.
				modSVO.setBusiSts("N");
				modSVO.setBusiStsDate(DateUtil.getDBDate());
				//工作模式为M时按环节配置的OverFetch决定运行状态，否则设为D
				if("M".equals(woSVO.getWorkMode())){
					// The step configuration is matched on the order's step, local network and
					// area with status A, and only the first match is read.
					IStepConfigMDAO stepConfigDAO = (IStepConfigMDAO)DAOFactory.getDAO(IStepConfigMDAO.class);
					StepConfigSVO stepConfigVO = new StepConfigSVO();
					stepConfigVO.setStepId(woSVO.getStepId());
					stepConfigVO.setLocalNetId(woSVO.getLocalNetId());
					stepConfigVO.setAreaId(woSVO.getAreaId());
					stepConfigVO.setSts("A");
					List stepConfigs = stepConfigDAO.matchByVO(stepConfigVO);
					if(stepConfigs == null || stepConfigs.size()==0){
						// No matching configuration aborts the transfer with code 5500005; the
						// rollback then undoes any writes, and the catch block records no counter
						// because the press type is BOOK.
						throw new AppException("5500005","缺少stepConfig配置，stepId="+woSVO.getStepId()+",localNetId="+woSVO.getLocalNetId()+",areaId="+woSVO.getAreaId());
					}
					stepConfigVO = (StepConfigSVO)stepConfigs.get(0);
					if("Y".equals(stepConfigVO.getOverFetch())){
						modSVO.setRunSts("P");
					}else{
						modSVO.setRunSts("D");
					}
				}else{
					modSVO.setRunSts("D");
				}
				modSVO.setRunStsDate(DateUtil.getDBDate());
				// The reassignment count is reset to "0" on transfer.
				modSVO.setReasgnCount("0");
								
				//重新计算时限信息
				WorkFlowQueryDOM wfqDOM = new WorkFlowQueryDOM();
				IStepSDAO stepSDAO = (IStepSDAO) DAOFactory.getDAO(IStepSDAO.class);
				ISoSDAO soSDAO = (ISoSDAO) DAOFactory.getDAO(ISoSDAO.class);
				SoSVO so = new SoSVO();
				so.setSoNbr(woSVO.getSoNbr());
				// The business order and the step are loaded by key so that the order's external
				// number and the step's activity id can drive the time-limit recalculation.
				so = (SoSVO)soSDAO.findByPK(so);
				StepSVO step = new StepSVO();
				step.setStepId(woSVO.getStepId());
				step = (StepSVO)stepSDAO.findByPK(step);
				String extWorkId = so.getExtSoNbr();
				// reCountTimeLimit returns date strings keyed LIMIT_DATE and PRE_LIMIT_DATE, read
				// just below.
				Map timeMap = wfqDOM.reCountTimeLimit(extWorkId, step.getActivityId());
				// LIMIT_DATE becomes the alarm date and PRE_LIMIT_DATE the pre-alarm date; a blank
				// value leaves that field unset on modSVO.
				String alarmDate = (String)timeMap.get("LIMIT_DATE");
				String preAlarmDate = (String)timeMap.get("PRE_LIMIT_DATE");
				if(!StringUtil.isBlank(preAlarmDate))
					modSVO.setPreAlarmDate(DateUtil.str2DateTime(preAlarmDate));
				if(!StringUtil.isBlank(alarmDate))
					modSVO.setAlarmDate(DateUtil.str2DateTime(alarmDate));
				
				
				// Written before the log entry so both land in the same commit.
				woSDAO.update(modSVO);
				
				IWoHandleSDAO woHandleDAO = (IWoHandleSDAO) DAOFactory.getDAO(IWoHandleSDAO.class);
				//记录处理日志
				StringBuffer handleCtn = new StringBuffer();
				// Example: with old statuses B and W and a new run status D, the text starts "[WO
				// BUSI_STS B->N,[WO RUN_STS W->D," followed by the bracketed class-and-method tag
				// and the transfer note.
				handleCtn.append("[WO BUSI_STS "+oldBusiSts+"->"+modSVO.getBusiSts()+",");
				handleCtn.append("[WO RUN_STS "+oldRunSts+"->"+modSVO.getRunSts()+",");
				// StringUtil.getLastStr with "." applied to the fully qualified class name
				// supplies the class part of the tag.
				handleCtn.append("["+StringUtil.getLastStr(this.getClass().getName(),".")+".woEventsHandle]");
				handleCtn.append("[预约转出timer自动转出]");
				// ActionLogDOM builds the handling record from the loaded woSVO with the fixed
				// codes passed here.
				WoHandleSVO woHandle = ActionLogDOM.getWoHandleVO(woSVO, "999999999", "400131", handleCtn.toString());
				woHandleDAO.add(woHandle);
			}
			
			// For press types other than P, A and BOOK, only the message has been sent when this
			// commit runs.
			ConnectionFactory.commit();
		}catch (AppException e) {
			// After rolling back the failed attempt, the counters are still raised in a new unit
			// of work and committed before rethrowing, so a failed P or A event is counted anyway;
			// priority is not raised on this path.
			ConnectionFactory.rollback();
			woSVO.setWoNbr(woMVO.getWoNbr());
			woSVO = (WoSVO) woSDAO.findByPK(woSVO);
			//预警次数加1
			if(woMVO.getPressType().equals("P"))
			{
				String preAlarmCount = woSVO.getPreAlarmCount();
				if(StringUtil.isBlank(preAlarmCount))
					preAlarmCount = "0";
				int preAlarmCountInt = Integer.parseInt(preAlarmCount)+1;
				woSVO.setPreAlarmCount(String.valueOf(preAlarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			//告警次数加1
			else if(woMVO.getPressType().equals("A"))
			{
				String alarmCount = woSVO.getAlarmCount();
				if(StringUtil.isBlank(alarmCount))
					alarmCount = "0";
				int alarmCountInt = Integer.parseInt(alarmCount)+1;
				woSVO.setAlarmCount(String.valueOf(alarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			// Commits only the counter update; the original exception is then rethrown unchanged.
			ConnectionFactory.commit();
			throw e;
		}catch (SysException e) {
			// Same recovery as the AppException branch: reload, raise the P or A counter, commit,
			// rethrow.
			ConnectionFactory.rollback();
			woSVO.setWoNbr(woMVO.getWoNbr());
			woSVO = (WoSVO) woSDAO.findByPK(woSVO);
			//预警次数加1
			if(woMVO.getPressType().equals("P"))
			{
				String preAlarmCount = woSVO.getPreAlarmCount();
				if(StringUtil.isBlank(preAlarmCount))
					preAlarmCount = "0";
				int preAlarmCountInt = Integer.parseInt(preAlarmCount)+1;
				woSVO.setPreAlarmCount(String.valueOf(preAlarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			//告警次数加1
			else if(woMVO.getPressType().equals("A"))
			{
				String alarmCount = woSVO.getAlarmCount();
				if(StringUtil.isBlank(alarmCount))
					alarmCount = "0";
				int alarmCountInt = Integer.parseInt(alarmCount)+1;
				woSVO.setAlarmCount(String.valueOf(alarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			ConnectionFactory.commit();
			throw e;
		}catch (Exception e) {
			// Same recovery for any other exception, which is then wrapped in a SysException with
			// an empty code.
			ConnectionFactory.rollback();
			woSVO.setWoNbr(woMVO.getWoNbr());
			woSVO = (WoSVO) woSDAO.findByPK(woSVO);
			//预警次数加1
			if(woMVO.getPressType().equals("P"))
			{
				String preAlarmCount = woSVO.getPreAlarmCount();
				if(StringUtil.isBlank(preAlarmCount))
					preAlarmCount = "0";
				int preAlarmCountInt = Integer.parseInt(preAlarmCount)+1;
				woSVO.setPreAlarmCount(String.valueOf(preAlarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			//告警次数加1
			else if(woMVO.getPressType().equals("A"))
			{
				String alarmCount = woSVO.getAlarmCount();
				if(StringUtil.isBlank(alarmCount))
					alarmCount = "0";
				int alarmCountInt = Integer.parseInt(alarmCount)+1;
				woSVO.setAlarmCount(String.valueOf(alarmCountInt));
				woSVO.setHandleDate(DateUtil.getDBDate());
				woSDAO.update(woSVO);
			}
			ConnectionFactory.commit();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 获取相应工作区域下的局站
	 * 
	 * @param workAreaId 工作区域
	 * @param wos String数组
	 * @return 列表
	 * @throws SysException,AppException
	 */
	public List getExchList(String workAreaId, String[] wos) throws SysException, AppException {
		// Returns the exchanges under workAreaId for the orders in wos through
		// WoHandleDOM.getExchList.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List resultList = dom.getExchList(workAreaId, wos);
			ConnectionFactory.commit();
			return resultList;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 初始化高级查询条件数据。
	 * 
	 * @param queryVo 高级查询条件
	 * @param pagInfo 分页信息
	 * @param culmName 查询结果字段数组
	 * @return Map 查询数据
	 * @throws AppException, SysException
	 */
	public Map initWoList(AdvQueryMVO queryVo, PagInfo pagInfo, String culmName) 
		throws AppException, SysException {
		// Loads the order list for the advanced query, paged by pagInfo with a culmName sort,
		// through WoHandleDOM.initWoList.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initWoList(queryVo, pagInfo, culmName);
			ConnectionFactory.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 获得工单详情
	 * @param woNbr 工单流水
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map initWoDetail(String woNbr) throws SysException, AppException {
		// Returns the detail map for one order number; despite the variable name resultList, the
		// value is a Map.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map resultList = dom.initWoDetail(woNbr);
			ConnectionFactory.commit();
			return resultList;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	
	/**
	 * 查找可以加入批的工单
	 * @param woVoList 工单列表
	 * @return List
	 * @throws SysException,AppException
	 */
	public List findWoBatByPK(List woVoList) throws SysException, AppException{
		// Same call as the one-argument findWoBat: WoDOM.findBatByPK on woVoList.
		WoDOM dom = new WoDOM();
		List resultList = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			resultList = dom.findBatByPK(woVoList);			
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return resultList;
	}
	
	/**
	 * 回单返回初始化
	 * @param woList 工单列表
	 * @param retType 返回类型
	 * @param paramMap 参数
	 * @param soCat 业务类别
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map initReturnWo(List woList,String retType,Map paramMap, String soCat)
		throws SysException, AppException {
		
		// Four-argument return preparation that also passes the business category soCat to
		// WoHandleDOM.initReturnWo.
		WoHandleDOM dom = new WoHandleDOM();
		Map map = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.initReturnWo(woList, retType, paramMap, soCat);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return map;
	}
	
	/**
	 * 工单处理调整端口
	 * @param stepSpecPrptySVO 环节配置项SVO
	 * @param sysUserId 系统操作人
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map woInitChgRes(StepSpecPrptySVO stepSpecPrptySVO,String sysUserId)	throws SysException,AppException{
		// Loads the port-adjustment data for the step property in stepSpecPrptySVO on behalf of
		// sysUserId.
		WoHandleDOM dom = new WoHandleDOM();
		Map resultList = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			resultList = dom.woInitChgRes(stepSpecPrptySVO,sysUserId);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return resultList;
	}
	
	/**
	 * 工单处理调整端口
	 * @param msgQueue 工单消息
	 * @return woNbrMap
	 * @throws SysException,AppException
	 */
	public Map woChgRes(MsgReceiveQueueSVO msgQueue) throws SysException,AppException	{
		// Hands the received queue message to NMServiceDOM.handleMsg and wraps the order number it
		// returns in a map under key "woNbr"; a null number is stored as a null value.
		NMServiceDOM dom = new NMServiceDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String woNbr =  dom.handleMsg(msgQueue);		
			Map woNbrMap = new HashMap();
			woNbrMap.put("woNbr", woNbr);
			// The map is built before the commit but reaches the caller only if the commit
			// succeeds.
			ConnectionFactory.commit();
			return woNbrMap;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单处理修改工单接单部门
	 * @param woSVO 工单对象SVO
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map chgServDept(WoSVO woSVO) throws SysException,AppException{
		// Changes the receiving department from the fields on woSVO and returns the DOM's result
		// map after the commit.
		WoHandleDOM dom = new WoHandleDOM();
		Map retMap = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			retMap = dom.chgServDept(woSVO);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return retMap;
	}
	
	/**
	 * 获取工单列表(OSS调用)
	 * @return String
	 * @throws SysException,AppException
	 */
	public String initWoLists4MOS(String prameterJson) throws AppException,SysException {
		// String-in, string-out list query through WoHandleDOM.initWoLists4MOS; initWoList4MOS
		// further down calls a differently named DOM method.
		WoHandleDOM dom = new WoHandleDOM();
		String res  = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			res = dom.initWoLists4MOS(prameterJson);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return res;
	}
	
	/**
	 * 获得工单详情
	 * @param jsonStr 请求参数
	 * @return String
	 * @throws SysException,AppException
	 */
	public String initWoDetail4MOS(String jsonStr) throws SysException, AppException {
		// Order detail as a string built by WoHandleDOM.initWoDetail4MOS from the request in
		// jsonStr.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.initWoDetail4MOS(jsonStr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 批量领取，返回JSON格式结果
	 * @param woJSONstr 工单信息JSON
	 * @return String
	 * @throws SysException,AppException
	 */
	public String fetchBatWo4MOS(String woJSONstr) throws SysException, AppException{
		// String overload of fetchBatWo4MOS: parsing and per-order handling happen in the DOM and
		// the whole call shares one commit or rollback here, unlike the List overload, which
		// catches per-order failures itself.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.fetchBatWo4MOS(woJSONstr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单处理初始化工单返回
	 * @param mapStr 请求参数
	 * @return String
	 * @throws SysException,AppException
	 */
	public String initReturnWo4MOS(String mapStr) throws SysException, AppException{
		// String-in, string-out return preparation through WoHandleDOM.initReturnWo4MOS.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.initReturnWo4MOS(mapStr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 派单返回
	 * @param paramStr 参数
	 * @return String
	 * @throws AppException、SysException
	 */
	public String failReturn4MOS(String paramStr) throws AppException,SysException {
		// String form of failReturn: the DOM reads paramStr and returns its result as a string,
		// all in one transaction.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.failReturn4MOS(paramStr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 直接归档返回
	 * @param paramMapStr 参数
	 * @return String
	 * @throws AppException、SysException
	 */
	public String successReturn4MOS(String paramMapStr) throws AppException,SysException {
		// String form of successReturn, committed only after the DOM returns.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.successReturn4MOS(paramMapStr);
			ConnectionFactory.commit();
			return res;
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 获取工单列表
	 * @param jsonstr 请求参数
	 * @return String
	 * @throws AppException、SysException
	 */
	public String initWoList4MOS(String jsonstr) throws AppException,SysException {
		// Order list through WoHandleDOM.initWoList4MOS, a different DOM method from
		// initWoLists4MOS above.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.initWoList4MOS(jsonstr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 发送消息
	 * @param jsonstr 请求参数
	 * @return String
	 * @throws SysException,AppException
	 */
	public String sendMsg4MOS(String jsonstr) throws SysException, AppException {
		// Message sending through WoHandleDOM.sendMsg4MOS rather than through this bean's sendMsg.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.sendMsg4MOS(jsonstr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 工单处理进度查询
	 * @param jsonstr 请求参数
	 * @return String
	 * @throws AppException、SysException
	 */
	public String queryProcess4MOS(String jsonstr) throws AppException,SysException {
		// Progress query; the string request and response are handled entirely by the DOM.
		WoHandleDOM dom = new WoHandleDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			String res = dom.queryProcess4MOS(jsonstr);
			ConnectionFactory.commit();
			return res;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * OSS定单暂存
	 * @param woNumJson 工单流水集合
	 * @throws AppException、SysException
	 */
	public void handleLater4MOS(String woNumJson) throws AppException,SysException {
		// Holds orders for later handling through SoExcpDispatchDOM.handleLater4MOS, taking the
		// order numbers as one string.
		SoExcpDispatchDOM dom = new SoExcpDispatchDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.handleLater4MOS(woNumJson);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	
	/**
	 * 比较工单的处理人
	 * @param woNbrs 工单流水
	 * @return List
	 * @throws AppException、SysException
	 */
	public List compareWoStaffId (String woNbrs) throws AppException,SysException{
		// Compares the handlers of the orders in woNbrs and returns the DOM's list, or null if the
		// DOM returns null.
		WoHandleDOM dom = new WoHandleDOM();
		List staffId = null;
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			staffId = dom.compareWoStaffId(woNbrs);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return staffId;
	}
	
	/**
	 * Returns the staff member's order tasks from WoDOM.getStaffWoTask; the preset empty list is
	 * replaced by the DOM result, so a null from the DOM is passed on.
	 */
	public List getStaffWoTask(StaffWorkAreaSVO staffWorkAreaSVO)
			throws AppException, SysException {
		List list = new ArrayList();
		WoDOM dom = new WoDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			list = dom.getStaffWoTask(staffWorkAreaSVO);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return list;
	}
	
	/**
	 * 获取工单工时数据
	 * @param paramMap
	 * @return Map
	 * @throws AppException、SysException
	 */
	public Map findWoInfo4Manhour(Map paramMap) 	throws AppException,SysException {
		// Order man-hour data for paramMap; as in getStaffWoTask, the preset empty map is replaced
		// by the DOM's result.
		WoHandleDOM dom = new WoHandleDOM();
		Map retMap = new HashMap();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			retMap = dom.findWoInfo4Manhour(paramMap);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return retMap;
	}
	
	/**
	 * 根据工单流水获取当前用户的联系号码
	 * @param woNbr 工单流水
	 * @return String
	 * @throws SysException,AppException
	 */
	public String getCurrentUserConNbr(String woNbr) throws SysException,AppException {
		// Looks up the current user's contact number for woNbr through MsgDOM, committing through
		// the Connection directly; only SQLException is caught and wrapped.
		MsgDOM dom = new MsgDOM();
		String res = null;
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);		
			res = dom.getCurrentUserConNbr(woNbr);
			conn.commit();
		}catch (SQLException e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！"+e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}	
		return res;	
	}
	
	
	/**
	 * 配合OSS系统,工单查询接口
	 * @param queryVo 查询条件
	 * @return Map
	 * @throws AppException、SysException
	 */
	public Map queryAdv4Oss(AdvQueryMVO queryVo) throws SysException, AppException {
		// Advanced query with no paging argument; the whole result comes from
		// WoHandleDOM.queryAdv4Oss.
		WoHandleDOM dom = new WoHandleDOM();
	
		Map map = null;		
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			map = dom.queryAdv4Oss(queryVo);
			ConnectionFactory.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	
	/**
	 * 根据工单流水查询工单信息
	 * @param woSVO 工单SVO
	 * @return WoSVO
	 * @throws AppException，SysException
	 */
	public WoSVO findWoInfoByWoNbr(WoSVO woSVO) throws SysException,AppException{
		// Loads order information for the number on woSVO and returns the WoSVO the DOM produces.
		WoHandleDOM dom = new WoHandleDOM();
		
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			WoSVO wo = dom.findWoInfoByWoNbr(woSVO);
			ConnectionFactory.commit();
			return wo;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 根据工单返回速率信息
	 * @param woNbr 工单流水
	 * @return Map
	 * @throws AppException，SysException
	 */
	public Map querySpeed(String woNbr) throws SysException,AppException{
		// Rate information for one order from SoSpeedDOM.querySoSpeedForIOM, committed through the
		// Connection directly.
		Connection conn = ConnectionFactory.createConnection();		
		SoSpeedDOM soSpeedDom = new SoSpeedDOM();
		Map map = null;
		try {
			conn.setAutoCommit(false);
			map = soSpeedDom.querySoSpeedForIOM(woNbr);	
			conn.commit();
			return map;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}		
	}
	
	/**
	 * 修改工单基本信息
	 * @param wo 工单
	 * @throws AppException，SysException
	 */
	public void modWo(WoSVO wo) throws SysException,AppException{
		// Updates one order's basic fields through the single-order WoDOM.modWo, committing
		// through the Connection directly.
		Connection conn = ConnectionFactory.createConnection();	
		WoDOM woDOM = new WoDOM();
		Map map = null;
		try {
			conn.setAutoCommit(false);
			woDOM.modWo(wo);										
			conn.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用业务组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}		
		
		
	}
	/**
	 * CPN地址记录
	 * @param soSVO 业务对象VO
	 * @param woSVO 工单对象VO
	 * @return String
	 * @throws AppException,SysException
	 */
	public String addrRecordForCPN(SoSVO soSVO,WoSVO woSVO) throws AppException,SysException{
		// Records the CPN address from the business and order objects and returns the DOM's string
		// result.
		WoHandleDOM dom = new WoHandleDOM();
		
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String result = dom.addrRecordForCPN(soSVO,woSVO);
			ConnectionFactory.commit();
			return result;
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		} 		
		finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	
	
	/**
	 * 判断是否显示或删除
	 * @param woVoList 工单列表
	 * @return String
	 * @throws SysException,AppException
	 */
	public String showIsOrDelete(List woVoList) throws AppException,SysException{
		// Returns the DOM's decision string on whether the orders in woVoList are shown or
		// deleted.
		WoHandleDOM dom = new WoHandleDOM();
		
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String result = dom.showIsOrDelete(woVoList);
			ConnectionFactory.commit();
			return result;
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 判断是否删除
	 * @param woVoList 工单列表
	 * @return String
	 * @throws AppException,SysException
	 */
	public String isDelete(List woVoList) throws AppException,SysException{
		// Returns the DOM's deletion decision string for woVoList.
		WoHandleDOM dom = new WoHandleDOM();
		
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			String result = dom.isDelete(woVoList);
			ConnectionFactory.commit();
			return result;
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 延迟修复发送消息
	 * @param wo 工单
	 * @throws AppException、SysException
	 */
	public void delayFixOutMsg(WoSVO wo)throws SysException,AppException{
		// Sends the delayed-repair message for wo through WoHandleDOM.delayFixOutMsg in one
		// transaction.
		WoHandleDOM dom = new WoHandleDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			dom.delayFixOutMsg(wo);
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
}

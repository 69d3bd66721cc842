package com.talrivex.sp.service.ejb;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.WorkAreaPrptyMVO;
import com.talrivex.sm.vo.WorkAreaPrptySVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SysItemSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfProcSVO;
import java.util.HashMap;
import java.util.List;
import javax.ejb.SessionBean;

// Service methods that wrap calls to the configuration domain object in a transaction:
// each method opens a connection, runs the domain call, commits, and rolls back and
// rethrows on failure.
public class ServiceConfigSVRBean implements SessionBean {

	public void unableRealTimeBusiConfig(List realtimeConfList,List bateConfList) throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		// createConnection sits outside the try, so if it throws, no rollback or closeConnection
		// runs. The exception then reaches the caller as it is, not wrapped in SysException. Every
		// method in this class follows the same shape.
		con = ConnectionFactory.createConnection();
		try {
			// con is used only to turn off auto-commit. The transaction is ended through the
			// static ConnectionFactory calls, not through con, and the domain object is built
			// without being handed any connection.
			con.setAutoCommit(false);
			dom.unableRealTimeBusiConfig(realtimeConfList,bateConfList);
			// Commit runs once, after the whole domain call. Both lists are therefore handed over
			// in one unit, and any exception from the call rolls back before anything is committed
			// here.
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			// Any other exception, checked or runtime, is wrapped in a SysException with an empty
			// code and the cause kept. AppException and SysException are caught first and rethrown
			// unchanged, so this general catch has to stay last.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			// This runs on every path: after commit, after a rethrow, and after the return inside
			// the try of the read methods.
			ConnectionFactory.closeConnection();
		}
	}

	public void updateRealTimeBusiConfig(RealTimeBusiConfigSVO realTimeBusiConfigSVO,ActionLogSVO actionLogSVO) throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The action log is written through the same domain call as the update, so both are
			// covered by the one commit or rollback.
			dom.updateRealTimeBusiConfig(realTimeBusiConfigSVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

	public void addSysItem(SysItemSVO sysItemMVO ,ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The action log goes into the same call as the new item, so a failure rolls back both
			// the item and its log entry.
			dom.addSysItem(sysItemMVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错!", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

	/**
	 * Items and their action log entries are passed together and committed once, so the deletions
	 * and their log records end in the same transaction.
	 */
	public void deleteSysItem(List sysItemList,List actionList) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.deleteSysItem(sysItemList,actionList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	public GenericVO findSysItemByPK(GenericVO vo) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		GenericVO ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.findSysItemByPK(vo);
			ConnectionFactory.commit();
			// The return value is taken before the finally block runs, so the connection is
			// already closed when the caller receives the result. Read methods still commit, which
			// ends the transaction opened by turning auto-commit off.
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List querySysItemInfo(SysItemSVO sysItemMVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.querySysItemInfo(sysItemMVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	public void updateSysItem(SysItemSVO sysItemMVO, ActionLogSVO actionLogSVO) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The single-item update and its action log share one commit. The list overload below
			// takes no action log at all.
			dom.updateSysItem(sysItemMVO, actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Overload of updateSysItem. Items to add and items to change go through one domain call and a
	 * single commit, so a failure while handling either list rolls back the work of both.
	 */
	public void updateSysItem(List addSysItemList, List updateSysItemList) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateSysItem(addSysItemList,updateSysItemList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public HashMap getStepMap() throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		HashMap ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.getStepMap();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void updateBatePower(List batePowerList) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The whole list is applied under one commit, so either every entry in batePowerList
			// is saved or none of them is.
			dom.updateBatePower(batePowerList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * ret_value starts at 0, but that value is never returned on failure. If the domain call
	 * throws, an exception leaves the method instead, so a caller never sees 0 as an error signal.
	 */
	public int getStepCount() throws AppException,SysException{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		int ret_value = 0;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.getStepCount();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

		public List queryWfProc(GenericVO wfProcInfo) throws AppException,SysException {
		  ServiceConfigDOM dom = new ServiceConfigDOM();
		  java.sql.Connection con = null;
		  List ret_value = null;
		  con = ConnectionFactory.createConnection();
		  try {
			  con.setAutoCommit(false);
			  ret_value = dom.queryWfProc(wfProcInfo);
			  ConnectionFactory.commit();
			  return ret_value;
		  }
		  catch (AppException ae) {
			  ConnectionFactory.rollback();
			  throw ae;
		  }
		  catch (SysException se) {
			  ConnectionFactory.rollback();
			  throw se;
		  }
		  catch (Exception other) {
			  ConnectionFactory.rollback();
			  throw new SysException("", "系统调用EJB组件时出错！", other);
		  }
		  finally {
			  ConnectionFactory.closeConnection();
		  }
		}
		/**
		 * This method has no transaction of its own. queryWfProc opens, commits and closes a
		 * separate connection before the list is examined here. A null or empty result gives null,
		 * and only the first row is used; any further rows are ignored.
		 */
		public String queryWfProcDesc(GenericVO wfProcInfo) throws AppException,SysException
		{
			  List list = queryWfProc(wfProcInfo);
			  if(list == null || list.size() == 0)
				 return null;
			  else
			  {
				 // The first element must be a WfProcSVO. Anything else throws ClassCastException,
				 // and since this method has no catch it reaches the caller unwrapped.
				 WfProcSVO wfProc =  (WfProcSVO)list.get(0);
				 return wfProc.getProcDesc();
			  }
		}
	
	public List querySoProcess(GenericVO soProcess) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.querySoProcess(soProcess);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * Both lists go to the domain call together and share the one commit below, so a failure in
	 * either rolls back the whole batch.
	 */
	public void deleteSoProcessBat(List soProcess,List wfConfig) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.deleteSoProcessBat(soProcess,wfConfig);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Whatever the domain call writes for soSVO is committed only after the call returns normally.
	 */
	public void generateSoMsgCenterSVO(SoSVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.generateSoMsgCenterSVO(soSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public void updateSo(SoSVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateSo(soSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List findSoList(GenericVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.findSoList(soSVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List findWoList(List soISs) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// soISs goes to the domain call as it is, and the resulting list is returned without
			// any change here.
			ret_value = dom.findWoList(soISs);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}		
	
	/**
	 * from is passed to the domain call as it is, with no check here. Every work order in woList
	 * is handled under the single commit that follows.
	 */
	public void woManage(List woList,String from) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.woManage(woList,from);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 创建步骤树
	 */
	public String createStepTree() throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		String ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The public name is createStepTree, but the domain method called is initStepTree. Its
			// string is returned unchanged, so a null from the domain object reaches the caller as
			// null.
			ret_value = dom.initStepTree();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * @param workAreaPrptyMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryWorkAreaPrpty(
			WorkAreaPrptyMVO workAreaPrptyMVO)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.queryWorkAreaPrpty(workAreaPrptyMVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加工区属性信息
	 * 
	 * @param workAreaPrptyVO
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addWorkAreaPrpty(WorkAreaPrptySVO workAreaPrptyVO,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The new property and its action log go through one call and one commit.
			dom.addWorkAreaPrpty(workAreaPrptyVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改工区属性信息
	 * 
	 * @param workAreaPrptyVO
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateWorkAreaPrpty(WorkAreaPrptySVO workAreaPrptyVO,ActionLogSVO actionLogSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The change and its action log are committed together or rolled back together.
			dom.updateWorkAreaPrpty(workAreaPrptyVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 启用或禁用工区属性配置
	 * 
	 * @param list
	 * @param actionLogList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableWorkAreaPrpty(List list,List actionLogList)
			throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// All entries in list and actionLogList are handled in one domain call, so enabling or
			// disabling is all or nothing for this batch.
			dom.unableWorkAreaPrpty(list,actionLogList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加检查规则
	 * @param chkRuleMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCheRule(ChkRuleMVO chkRuleMVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Only the rule object is passed here, with no action log, unlike the other add
			// methods.
			dom.addCheRule(chkRuleMVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 禁用检查规则
	 * @param updateCheRuleList
	 * @param actionLogList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableCheRule(List updateCheRuleList, List actionLogList)
			throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// All updated rules and their log entries share one commit, so a failure on any of
			// them rolls back the whole batch.
			dom.unableCheRule(updateCheRuleList, actionLogList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询工单页签信息
	 * @param woSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public List findTabPagByWoGuiMatch(WoSVO woSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.findTabPagByWoGuiMatch(woSVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

}

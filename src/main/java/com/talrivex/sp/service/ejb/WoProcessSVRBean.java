/*
 * Session bean that runs each work-order operation as one database transaction. Each method opens
 * a connection, turns auto-commit off, hands the business work to a domain object, commits on
 * success and rolls back on failure, then closes the connection in finally. AppException and
 * SysException are rethrown unchanged. Most methods wrap any other exception in a SysException;
 * realTimeReturnWo, realTimeReturnSo and ivrExcepion4Wo rethrow runtime exceptions and wrap only
 * SQLException. returnWo4Interface, callInterface and ivrReturn4Wo also write a failure record
 * after the rollback and commit it separately, so the record persists while the business changes
 * are undone.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.gh.component.domain.SaHandleDOM;
import com.talrivex.gh.vo.SoFaultExtMVO;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.sp.component.domain.InterfaceCallDOM;
import com.talrivex.sp.component.domain.SoManagerDOM;
import com.talrivex.sp.component.domain.WoProcessDOM;
import com.talrivex.sp.vo.WorkItemMVO;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.component.dao.oracleImpl.TMsEventPoolSDAOImpl;
import com.talrivex.wm.component.dao.oracleImpl.WfActivityInstanceSDAOImpl;
import com.talrivex.wm.component.domain.StateMachineDOM;
import com.talrivex.wm.vo.TMsEventPoolSVO;
import com.talrivex.wm.vo.WfActivityInstanceSVO;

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

import org.apache.log4j.Logger;

public class WoProcessSVRBean implements SessionBean
{
     private static final long serialVersionUID = -214262891399063656L;
	/**
	 * Shared by all methods; progress lines in the real-time and IVR methods are logged at error
	 * or debug level with soNbr and woNbr in brackets, so one order can be traced through the log.
	 */
	private static final Logger log = Logger.getLogger(WoProcessSVRBean.class);

	/**
	 * Container lifecycle callbacks are empty because each method builds its own domain objects
	 * and connection, so there is nothing to save or restore between calls.
	 */
	public void ejbActivate() throws EJBException, RemoteException{}
	public void ejbPassivate() throws EJBException, RemoteException{}
	public void ejbRemove() throws EJBException, RemoteException{}

	private SessionContext context;
	
	/**
	 * Keeps the context the container supplies.
	 */
	public void setSessionContext(SessionContext newContext) throws EJBException{
					this.context = newContext;
	}

	public void ejbCreate() throws CreateException{}
	
	/**
	 * Passes the raw XML string to WoProcessDOM.processWo and commits its work as a single
	 * transaction.
	 */
	public void processWo(String xmlStr)throws EJBException, AppException,SysException{		
        Connection conn = ConnectionFactory.createConnection();
		try{
		
			// With auto-commit off, the work done on this connection stays pending until the
			// commit call below, so a failure midway can be rolled back as a whole.
			conn.setAutoCommit(false);
			
			log.info("begin call 接受工作项 ...");
			WoProcessDOM woProcessDOM = new WoProcessDOM();
			woProcessDOM.processWo(xmlStr);
			log.info("end call 接受工作项完成 ...");
		    com.talrivex.pub.connection.ConnectionFactory.commit();	
		}catch(AppException appE){
    		com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw appE;
		}catch(SysException sysE){
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw sysE;
		}catch(Exception e){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			// Any exception that is neither AppException nor SysException becomes a SysException
			// with code 5400002, keeping the original as its cause.
			throw new SysException("5400002","系统调用EJB组件时出错！",e);
		}finally{
            ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Starts a workflow activity: marks the activity instance ready, records a NODE_START event
	 * for it and passes that event to the state machine, all in one transaction.
	 */
	public void buildWo(WorkItemMVO workItemMVO)throws EJBException, AppException,SysException{
		try{
		    Connection conn = com.talrivex.pub.connection.ConnectionFactory.createConnection();
			conn.setAutoCommit(false);	
			log.info("begin call 接受工作项 ...");		
			WfActivityInstanceSDAOImpl wfActivityInstanceSDAO = new WfActivityInstanceSDAOImpl();
			WfActivityInstanceSVO wfActivityInstanceSVO = new WfActivityInstanceSVO();
			// The work item id is used as the activity instance key, so the caller's work item
			// must already exist as an activity instance.
			wfActivityInstanceSVO.setActivityInstId(workItemMVO.getWork_item_id());
			wfActivityInstanceSVO.setState("NS_READY");
			wfActivityInstanceSDAO.update(wfActivityInstanceSVO);
			// The row is read back after the update because the event below needs procInstId and
			// subareaNo, which the caller's work item does not carry.
			wfActivityInstanceSVO = (WfActivityInstanceSVO) wfActivityInstanceSDAO.findByPK(wfActivityInstanceSVO);
			TMsEventPoolSDAOImpl tMsEventPoolSDAO = new TMsEventPoolSDAOImpl();
			TMsEventPoolSVO tMsEventPoolSVO = new TMsEventPoolSVO();
			// Each event takes a fresh id from the MS_EVENT_ID sequence, so a repeated call adds a
			// second event rather than reusing one.
			tMsEventPoolSVO.setMsEventId(MaxId.getSequenceNextVal("MS_EVENT_ID"));
			tMsEventPoolSVO.setProcInstId(wfActivityInstanceSVO.getProcInstId());
			tMsEventPoolSVO.setObjId(wfActivityInstanceSVO.getActivityInstId());
			tMsEventPoolSVO.setObjType("ACTIVITY");
			tMsEventPoolSVO.setObjStatus("NS_READY");
			tMsEventPoolSVO.setEventStr("NODE_START");
			// For an activity instance id of 123 this builds
			// "OBJ_ID=123;OBJ_TYPE=ACTIVITY;EVENT=NODE_START;", repeating objId, objType and
			// eventStr in one semicolon-separated string.
			tMsEventPoolSVO.setEventParam("OBJ_ID="+wfActivityInstanceSVO.getActivityInstId()+";"+"OBJ_TYPE=ACTIVITY"+";"+"EVENT=NODE_START;");
			tMsEventPoolSVO.setEventTime(DateUtil.getDBDate());
			// The event starts with an exception count of "0" and realtime flag "1".
			tMsEventPoolSVO.setExceptTimes("0");
			tMsEventPoolSVO.setSubareaNo(wfActivityInstanceSVO.getSubareaNo());
			tMsEventPoolSVO.setRealtimeFlag("1");
			// The event is stored in the pool before the state machine runs, so both writes belong
			// to the same transaction and are undone together on failure.
			tMsEventPoolSDAO.add(tMsEventPoolSVO);
			StateMachineDOM stateMachineDOM = new StateMachineDOM();
			List events=new ArrayList();
			events.add(tMsEventPoolSVO);
			// The state machine receives a list holding only this one event.
			stateMachineDOM.stateExchange(events);
			log.debug("调用工作流执行完成*******************************");	
		    com.talrivex.pub.connection.ConnectionFactory.commit();	
		}catch(AppException appE){
    		com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw appE;
		}catch(SysException sysE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw sysE;
		}catch(Exception e){
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			throw new SysException("5400002","系统调用EJB组件时出错！",e);
		}finally{
			com.talrivex.pub.connection.ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns a work order through SoManagerDOM and returns its result string; on failure it rolls
	 * back, then records why the return failed.
	 */
	public String returnWo4Interface(WoSVO woSVO) throws AppException,SysException{
        log.debug("调用ejb自动接口回单方法。");
		SoManagerDOM dom = new SoManagerDOM();
		WoProcessDOM woProcessDOM = new WoProcessDOM();
	    Connection conn = ConnectionFactory.createConnection();
		try{
		    conn.setAutoCommit(false);
			String ret = dom.returnWo4Interface(woSVO);
			// Success is committed through the local connection itself, while the failure paths
			// call ConnectionFactory.commit().
			conn.commit();
		    return ret;
		}catch(AppException appE){
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			// The failure record is written after the rollback so it is not undone, and committed
			// at once; writeWoHandle then receives the failed order writeFail4Return returns and
			// is committed on its own, so the first record stays even if the second write throws.
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,appE);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			throw appE;
		}catch(SysException sysE){
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,sysE);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			throw sysE;
		}catch(Exception e){
			com.talrivex.pub.connection.ConnectionFactory.rollback();
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,e);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			// Unlike processWo, the wrapping SysException here carries an empty code.
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
            ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Calls the external interface through InterfaceCallDOM, then runs the real-time order return
	 * for the same work order, committing both together.
	 */
	public String callInterface(WoSVO woSVO) throws AppException,SysException{
		InterfaceCallDOM dom = new InterfaceCallDOM();
		WoProcessDOM woProcessDOM = new WoProcessDOM();
	    Connection conn = ConnectionFactory.createConnection();
		try{
		    conn.setAutoCommit(false);
			String result = dom.callInterfaceProxy(woSVO);
			log.error("[自动回单处理][soNbr=" + woSVO.getSoNbr() + "][woNbr=" + woSVO.getWoNbr() + "] 开始进行实时定单处理");
			TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
			// The order return runs only after the interface call succeeded; if either throws, the
			// rollback undoes both.
			txSoProcessDOM.realTimeReturnSo(woSVO);
			log.error("[自动回单处理][soNbr=" + woSVO.getSoNbr() + "][woNbr=" + woSVO.getWoNbr() + "] 实时定单自动回单处理完成");
			ConnectionFactory.commit();
		    return result;
		}catch(AppException appE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			// 写失败处理表
	        WoSVO condWo = new WoSVO();
	        condWo.setWoNbr(woSVO.getWoNbr());
	        condWo.setRunSts("D");
	        condWo.setBusiSts("I");
	        condWo.setReasgnCount(woSVO.getReasgnCount());
			woProcessDOM.writeFail(condWo,appE);
			ConnectionFactory.commit();
			throw appE;
		}catch(SysException sysE){
		    com.talrivex.pub.connection.ConnectionFactory.rollback();
			// 写失败处理表
	        WoSVO condWo = new WoSVO();
	        condWo.setWoNbr(woSVO.getWoNbr());
	        condWo.setRunSts("D");
	        condWo.setBusiSts("I");
	        condWo.setReasgnCount(woSVO.getReasgnCount());
			woProcessDOM.writeFail(condWo,sysE);
			ConnectionFactory.commit();
			throw sysE;
		}catch(Exception e){
		    com.talrivex.pub.connection.ConnectionFactory.rollback();
			// 写失败处理表
	        WoSVO condWo = new WoSVO();
	        condWo.setWoNbr(woSVO.getWoNbr());
	        condWo.setRunSts("D");
	        condWo.setBusiSts("I");
	        condWo.setReasgnCount(woSVO.getReasgnCount());
			woProcessDOM.writeFail(condWo,e);
			ConnectionFactory.commit();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
            ConnectionFactory.closeConnection();
		}
	}
	
    /**
     * Any failure is rolled back; only SQLException is wrapped here. AppException and SysException from the
     * domain call pass through unchanged, and the connection is still closed.
     */
    public String realTimeReturnWo(WoSVO wo) throws EJBException, AppException,SysException{
        // Assigned inside the try and returned after finally, so it is returned only when no
        // exception left the block.
        String retStr = null;
        try
        {
            Connection conn =ConnectionFactory.createConnection();
            conn.setAutoCommit(false);
            log.error("[自动回单处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 开始进行实时定单流程匹配处理");
            TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
            retStr = txSoProcessDOM.realTimeReturnWo(wo);
            log.error("[自动回单处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 实时定单流程匹配，流程启动，自动回单处理完成");
            // The commit goes through the local connection; the rollbacks go through
            // ConnectionFactory.
            conn.commit();
        }
        catch (AppException appE)
        {
            ConnectionFactory.rollback();
            throw appE;
        }
        catch (SysException sysE)
        {
            ConnectionFactory.rollback();
            throw sysE;
        }
        catch (RuntimeException re)
        {
            ConnectionFactory.rollback();
            throw re;
        }
        catch (SQLException e)
        {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
        return retStr;
    }
    
    /**
     * Same transaction and exception pattern as realTimeReturnWo, but it calls
     * TxSoProcessDOM.realTimeReturnSo and returns nothing.
     */
    public void realTimeReturnSo(WoSVO wo) throws EJBException, AppException,SysException{
        try
        {
            Connection conn =ConnectionFactory.createConnection();
            conn.setAutoCommit(false);
            log.error("[自动回单处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 开始进行实时定单处理");
            TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
            txSoProcessDOM.realTimeReturnSo(wo);
            log.error("[自动回单处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 实时定单自动回单处理完成");
            conn.commit();
        }
        catch (AppException appE)
        {
            ConnectionFactory.rollback();
            throw appE;
        }
        catch (SysException sysE)
        {
            ConnectionFactory.rollback();
            throw sysE;
        }
        catch (RuntimeException re)
        {
            ConnectionFactory.rollback();
            throw re;
        }
        catch (SQLException e)
        {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }
   
	
	/**
	 * ivr回单改单状态
	 * @param wo
	 * @param failWo
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 */
	public void ivrExcepion4Wo(WoSVO wo, WoSVO failWo) throws EJBException, AppException,SysException{
        // Every failure is rolled back; only SQLException is wrapped, and other exceptions
        // propagate after the connection is closed.
        try
        {
            Connection conn =ConnectionFactory.createConnection();
            conn.setAutoCommit(false);
            log.error("[更改订单状态处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 开始进行更改订单状态处理");
            WoDOM woDOM = new WoDOM();
            WoProcessDOM woProcessDOM = new WoProcessDOM();
			// The order update and the handle record are written in this order inside one
			// transaction, so neither is kept if the other fails.
			woDOM.modWo(failWo);
			woProcessDOM.writeWoHandle(wo,failWo);
            log.error("[更改订单状态处理][soNbr=" + wo.getSoNbr() + "][woNbr=" + wo.getWoNbr() + "] 开始进行更改订单状态处理完成");
            conn.commit();
        }
        catch (AppException appE)
        {
            ConnectionFactory.rollback();
            throw appE;
        }
        catch (SysException sysE)
        {
            ConnectionFactory.rollback();
            throw sysE;
        }
        catch (RuntimeException re)
        {
            ConnectionFactory.rollback();
            throw re;
        }
        catch (SQLException e)
        {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
	}
	
	/**
	 * Handles an IVR confirmation: the caller's runSts and busiSts choose the branch, while the
	 * writes use the stored work order looked up by the caller's key; the result code goes into a
	 * map under RESULT_CODE.
	 */
	public Map ivrReturn4Wo(WoSVO woSVO) throws EJBException, AppException,SysException{		
		Map rtnMap = new HashMap();
		String rtnCode = null;
		String rtnMsg = null;
		WoProcessDOM woProcessDOM = new WoProcessDOM();
	    try{
	    	Connection conn = ConnectionFactory.createConnection();
    		conn.setAutoCommit(false);
    		log.debug("[语音证实回单处理][soNbr=" + woSVO.getSoNbr() + "][woNbr=" + woSVO.getWoNbr() + "] 开始进行回单处理");
    		
    		//获取当前工单信息
    		WoSVO wo = woSVO;
    		WoDOM woDOM = new WoDOM();
    		// From here woSVO holds the stored order, while wo still holds the caller's copy; the
    		// branch tests and remarks read wo, the domain calls use woSVO.
    		woSVO = (WoSVO)woDOM.findByPK(wo);
    		
    		SoFaultExtMVO soFaultExtMVO = new SoFaultExtMVO();
		    soFaultExtMVO.setSoNbr( woSVO.getSoNbr());
		    // The confirmation record always uses soSeq "0" and confirmStyle "A", with the result
		    // set per branch.
		    soFaultExtMVO.setSoSeq("0");   
		    soFaultExtMVO.setLocalNetId(woSVO.getLocalNetId());
		    soFaultExtMVO.setConfirmStyle("A");
    		
		    //受理成功审核成功的回单
			if ("C".equals(wo.getRunSts()) && "N".equals(wo.getBusiSts())) {
				SoManagerDOM smd = new SoManagerDOM();

				rtnCode = smd.returnWo4Interface(woSVO);
				soFaultExtMVO.setConfirmResult("Y");
				soFaultExtMVO.setCustomerSatisfaction(wo.getRemarks());
				SaHandleDOM saHandle = new SaHandleDOM();
				saHandle.successReturn(soFaultExtMVO);
			} 
			
			//处理失败回单
			else if ("R".equals(wo.getRunSts()) && "F".equals(wo.getBusiSts())) {
				WoHandleDOM woHandleDOM = new WoHandleDOM();
				String failReasonId = woHandleDOM.getFailReason4FaultConfirm(woSVO);
				woSVO.setFailReasonId(failReasonId);
				SoManagerDOM smd = new SoManagerDOM();
				
				rtnCode = smd.returnWo4Interface(woSVO);
				soFaultExtMVO.setConfirmResult("N");
				SaHandleDOM saHandle = new SaHandleDOM();
				saHandle.successReturn(soFaultExtMVO);
			} 
			
			//审核成功的,进行回单失败处理
			else if("P".equals(wo.getRunSts()) && "S".equals(wo.getBusiSts())){
				WoHandleDOM woHandleDOM = new WoHandleDOM();
				String failReasonId = woHandleDOM.getFailReason4FaultConfirm(woSVO);
				woSVO.setFailReasonId(failReasonId);
				woSVO.setRunSts("W");
				AppException e = new AppException("", wo.getRemarks());
				WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,e);
				woProcessDOM.writeWoHandle(woSVO,failWo);	
				rtnCode = "1";
			}
			
		    // When no branch matches, only the lookup ran; the commit still happens and
		    // RESULT_CODE is null.
		    log.debug("[语音证实回单处理][soNbr=" + woSVO.getSoNbr() + "][woNbr=" + woSVO.getWoNbr() + "] 回单处理完成");
	    	conn.commit();
		}catch(AppException appE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			// If the lookup succeeded, woSVO is already the stored order here, so the failure
			// record uses it; otherwise it is the caller's copy.
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,appE);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			throw appE;
		}catch(SysException sysE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,sysE);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			throw sysE;
		}catch(Exception e){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			WoSVO failWo = woProcessDOM.writeFail4Return(woSVO,e);
			ConnectionFactory.commit();
			woProcessDOM.writeWoHandle(woSVO,failWo);
            ConnectionFactory.commit();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
            ConnectionFactory.closeConnection();
		}
		rtnMap.put("RESULT_CODE", rtnCode);
		rtnMap.put("RESULT_MSG", rtnMsg);
		return rtnMap;
	}
	
	/**
	 * Passes the record map to TxSoProcessDOM.soCreditComplete in one transaction and returns its
	 * result string.
	 */
	public String soCreditComplete(Map record) throws AppException,SysException{
		TxSoProcessDOM dom = new TxSoProcessDOM();
		String resultStr = null;
	    Connection conn = ConnectionFactory.createConnection();
		try{
		    conn.setAutoCommit(false);
			resultStr = dom.soCreditComplete(record);
			ConnectionFactory.commit();
		    return resultStr;
		}catch(AppException appE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			// The stack trace is logged before rethrowing, so it is recorded even if the caller
			// drops the exception.
			LogUtil.getExceptionStackTrace(log,appE);
			throw appE;
		}catch(SysException sysE){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			LogUtil.getExceptionStackTrace(log,sysE);
			throw sysE;
		}catch(Exception e){
            com.talrivex.pub.connection.ConnectionFactory.rollback();
			LogUtil.getExceptionStackTrace(log,e);
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
            ConnectionFactory.closeConnection();
		}
	}
}

/*
 * Runs one pending event from the event pool through the state machine inside a single
 * transaction. It marks the event as executing, builds a Properties map from the event's
 * semicolon-separated key=value parameter string plus subarea, realtime flag and a TIMER trigger
 * type, passes it to stateExchange, marks the event finished and commits. On any exception it
 * rolls back, raises the event's exception count and rethrows, wrapping non-application errors in
 * SysException. The connection is closed in every case.
 */
package com.talrivex.wm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.wm.component.domain.StateMachineDOM;
import com.talrivex.wm.vo.TMsEventPoolSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 
 *
 * 状态机EJB的主要功能是给用户提供连接入口
 */
public class StateMachineForTimerSVRBean implements SessionBean {
	private static final long serialVersionUID = -4651172565611705664L;

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;

	}

	public void ejbCreate() throws CreateException {

	}
	
	
	/**
	 * 执行事件池中的待处理事件
	 * @param pool
	 * @throws AppException
	 * @throws SysException
	 */
	public void excuteStateMachine(TMsEventPoolSVO pool) throws AppException,SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			StateMachineDOM stateMachineDOM = new StateMachineDOM();
			//AutoCommit为false,如果系统调用出错，需要在该程序段控制调用事例
			conn.setAutoCommit(false);
			//检查对象实例处于执行事件状态
			stateMachineDOM.setEventStateExecuting(pool);
			
			Properties param = new Properties();
			String eventParm = StringUtil.toString(pool.getEventParam());
			// Each token splits at its first '=', so "A=1;B=x=y" gives A→"1" and B→"x=y"; a token
			// without '=' makes substring throw and takes the generic error path.
			StringTokenizer st = new StringTokenizer(eventParm, ";");
			String tmp ;
			String fieldValue ;
			while(st.hasMoreTokens()){
				tmp = st.nextToken();
				int index = tmp.indexOf("=");
				fieldValue = tmp.substring(index+1);
				param.put(tmp.substring(0,index), fieldValue);
			}
			// These keys are set after parsing, so they override same-named keys from the event
			// parameters.
			param.put("SUBAREA_NO", StringUtil.toString(pool.getSubareaNo()));
			param.put("REALTIME_FLAG", StringUtil.toString(pool.getRealtimeFlag()));
			param.put("TOUCH_OFF_TYPE", "TIMER");
			stateMachineDOM.stateExchange(param);		
						
			//检查对象实例处于完成事件阶
			stateMachineDOM.setEventStateFinish(pool);
			
			ConnectionFactory.commit();
			
		} catch (AppException e1) {
			ConnectionFactory.rollback();
			// The exception count is raised with a fresh domain object, after the rollback.
			new StateMachineDOM().addExceptTimes(pool);
			throw e1;
		} catch (SysException e2) {
			ConnectionFactory.rollback();
			new StateMachineDOM().addExceptTimes(pool);
			throw e2;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			new StateMachineDOM().addExceptTimes(pool);
			throw new SysException("", "系统调用工作流引擎timer的EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

}

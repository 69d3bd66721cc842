/*
 * Serves label lookups for a scene by id. queryLabel4Scene opens a connection, disables
 * auto-commit, calls SysLabelDOM.query4Scene, commits and returns the resulting HashMap. On
 * failure it rolls back and rethrows, and it closes the connection in finally.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SysLabelDOM;

import java.sql.Connection;
import java.util.HashMap;

/** 
 * Bean implementation class for Enterprise Bean: SysLabelSVR
 */
public class SysLabelSVRBean implements javax.ejb.SessionBean {
	/**
	 * Session beans are Serializable through EnterpriseBean, so a fixed serialVersionUID keeps the
	 * serialized form stable across builds.
	 */
	private static final long serialVersionUID = 2244347716668805747L;
	private javax.ejb.SessionContext mySessionCtx;
	
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}

	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	/** 
	 * 根据ID查询
	 */
	public HashMap queryLabel4Scene(String id) throws com.talrivex.pub.exception.AppException,com.talrivex.pub.exception.SysException{
		HashMap result=null;
		Connection _conn=null;
		try{
			_conn=ConnectionFactory.createConnection();
			_conn.setAutoCommit(false);
			SysLabelDOM dom = new SysLabelDOM();
			result=dom.query4Scene(id);
			ConnectionFactory.commit();
		}catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Other exceptions become a SysException carrying the original as cause, so callers
			// see only the two declared exception types.
			throw new SysException("","系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return result;
	}
}

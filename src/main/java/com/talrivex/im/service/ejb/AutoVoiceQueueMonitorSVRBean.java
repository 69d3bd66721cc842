/*
 * Serves the voice quality-check monitor. Each method opens a connection through
 * ConnectionFactory, passes the request to a new AutoVoiceQueueDOM, and closes the connection in a
 * finally block. The query runs without explicit transaction control. The batch update turns
 * auto-commit off, commits after the domain call, and rolls back on any failure. AppException and
 * SysException pass through unchanged; any other exception is wrapped in a SysException.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.AutoVoiceQueueDOM;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 语音质检监控
 * 
 */
public class AutoVoiceQueueMonitorSVRBean implements SessionBean {

	private static final long serialVersionUID = 6205439891854741174L;

	private SessionContext context;

	/**
	 * Each method opens and closes its own connection within the call, so these lifecycle hooks
	 * have nothing to acquire or release.
	 */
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
     * 查询语音质检队列中的异常语音信息
     * @param mvo AutoVoiceQueueMVO 实例
     * @param pageInfo PagInfo
     * @return PagView 返回分页结果
	 * @throws AppException
	 * @throws SysException
     */
    public PagView queryAutoVoiceExp(AutoVoiceQueueMVO mvo, PagInfo pageInfo)
    	throws AppException, SysException{
        // The returned connection is not kept here; the finally block closes it through the
        // factory whichever way the query ends.
        ConnectionFactory.createConnection();
        AutoVoiceQueueDOM autoVoiceQueueDOM = new AutoVoiceQueueDOM();
        try {
            return autoVoiceQueueDOM.queryAutoVoiceExp(mvo,pageInfo);

        } catch (AppException e) {
            throw e;
        } catch (SysException e) {
            throw e;
        } catch (Exception e) {
            throw new SysException("","系统调用业务组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 异常语音回单批量处理
     * @param map
     * @return
	 * @throws AppException
	 * @throws SysException
     */
    public PagView updateAutoVoiceQueue4ReturnWo(Map map)
    	throws AppException, SysException{
    	Connection conn = ConnectionFactory.createConnection();
		AutoVoiceQueueDOM autoVoiceQueueDOM = new AutoVoiceQueueDOM();
		try {
			// Auto-commit is off so that every change the domain batch makes is committed, or
			// rolled back, as one unit by the factory calls below.
			conn.setAutoCommit(false);
			PagView returnValue = autoVoiceQueueDOM.updateAutoVoiceQueue4ReturnWo(map);
			ConnectionFactory.commit();
			return returnValue;

		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用业务组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
}

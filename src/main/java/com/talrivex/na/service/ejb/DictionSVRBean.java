/*
 * Session bean that wraps each data-dictionary operation of DictionDOM in its own transaction.
 * Every business method creates a new DOM and a connection, turns off auto-commit and delegates.
 * It then commits, or on any exception rolls back, and closes through the factory in finally.
 * AppException and SysException are rethrown as they are, and other exceptions become a
 * SysException holding the original as cause.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.DictionDOM;
import com.talrivex.na.vo.DictionSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Holds only the session context, so no data from one business call is kept for the next.
 */
public class DictionSVRBean implements SessionBean {

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		// Set by the container before the first business call.
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询数据字典表的信息
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List queryDiction(DictionSVO vo) throws AppException, SysException {
        DictionDOM dom = new DictionDOM();
        // This call is outside the try block: if it throws, no rollback or close is attempted and
        // the exception propagates unchanged.
        Connection conn = ConnectionFactory.createConnection();
        try {
            // Turning auto-commit off groups every statement the DOM issues into one unit, which
            // the commit or a rollback below ends.
            conn.setAutoCommit(false);
            List list = dom.queryDiction(vo);
            // A read still commits, so the open transaction is closed cleanly before
            // closeConnection.
            ConnectionFactory.commit(); // transaction submit
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            // The transaction is rolled back first, then the same exception object is rethrown so
            // callers keep its original type and message.
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Exceptions of any other type are rolled back and wrapped, keeping e as the cause for
            // diagnosis.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Executed whether the method commits, rolls back or rethrows, so the connection is
            // released on every path after it was opened.
            ConnectionFactory.closeConnection(); // transation end
        }
    }
	
    /**
	 * 增加数据字典信息表的数据
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addDiction(DictionSVO vo) throws AppException, SysException {
        DictionDOM dom = new DictionDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addDiction(vo);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

	/**
	 * 删除数据字典表的数据
	 * 
	 * @param dictionList
	 * @throws AppException
	 * @throws SysException
	 */
    public void unableDiction(List dictionList) throws AppException, SysException {
        DictionDOM dom = new DictionDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The entries in dictionList are passed as one batch, and one exception from the DOM
            // rolls back this whole transaction rather than only the failing entry.
            dom.unableDiction(dictionList);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

	/**
	 * 页面修改操作时初始化数据字典
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public DictionSVO updateInitDiction(DictionSVO vo) throws AppException, SysException {
        DictionDOM dom = new DictionDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Loads the record for editing, which is returned only if the commit that follows
            // succeeds.
            DictionSVO resultVo = dom.updateInitDiction(vo);
            ConnectionFactory.commit(); // transaction submit
            return resultVo;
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }

	/**
	 * 更新数据字典表的数据
	 * 
	 * @param actionName
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void updateDiction(String actionName, DictionSVO vo) throws AppException, SysException {
        DictionDOM dom = new DictionDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // actionName travels to the DOM together with vo, and its meaning is defined there.
            dom.updateDiction(actionName, vo);
            ConnectionFactory.commit(); // transaction submit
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
            ConnectionFactory.closeConnection(); // transation end
        }
    }
	
}

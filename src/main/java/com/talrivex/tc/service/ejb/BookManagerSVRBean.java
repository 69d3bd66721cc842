/*
 * Session bean behind the booking remote and local interfaces: every business method opens a
 * connection, switches off auto-commit, hands the request to a new BookManagerDOM, commits and
 * returns the DOM's result unchanged. AppException and SysException are rolled back and rethrown
 * as they are, any other exception is rolled back and wrapped in a SysException, and the
 * connection is closed in a finally block on every path. The class does not implement
 * BookManagerSVR; the EJB container binds interface methods to bean methods with the same name and
 * parameters, so a signature change here must be repeated in both interfaces.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.component.domain.BookManagerDOM;
import com.talrivex.tc.vo.BookAbilityMVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 预约派发信息管理Session Bean
 */
public class BookManagerSVRBean implements SessionBean {
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 93607265671073291L;
	/**
	 * Filled by the container through setSessionContext before any business method is called.
	 */
	private SessionContext context;

	/**
	 * The activation, passivation and removal hooks can stay empty: each business method closes
	 * its own connection in finally, so the bean keeps no resource between calls that these hooks
	 * would have to release or restore.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext newContext) throws EJBException {
		context = newContext;
	}

	/**
	 * Nothing to set up at creation, since the DOM and the connection are created afresh inside
	 * each business method.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 根据BookAbilityMVO,PagInfo查询所有预约信息
	 * @param bookAbility
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView queryToBookInfo(BookAbilityMVO bookAbility, PagInfo pagInfo)
			throws AppException, SysException {

		// A new DOM per call, so no DOM state is shared across requests or threads.
		BookManagerDOM dom = new BookManagerDOM();
		// Opened before the try block, so if opening fails the exception reaches the caller
		// unwrapped and neither rollback nor closeConnection runs.
		Connection conn = ConnectionFactory.createConnection();
		PagView pagView = null;
		try {
			// With auto-commit off, the DOM's statements stay pending until commit; conn is used
			// only here, so commit, rollback and closeConnection, which take no connection
			// argument, act on this transaction only if ConnectionFactory ties them to the
			// connection it just created.
			conn.setAutoCommit(false);

			pagView = dom.queryToBookInfo(bookAbility, pagInfo);
			// Committed even for a read, which ends the transaction before the connection is
			// closed; the return then still passes through finally.
			ConnectionFactory.commit();
			return pagView;
		} catch (AppException e) {
			// Rolled back before rethrowing so none of the DOM's partial writes persist; the
			// caller still receives the original AppException.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Catches every other exception, such as an SQLException from setAutoCommit or a
			// RuntimeException from the DOM, and wraps it with an empty first argument and a fixed
			// message, so the try body lets only AppException or SysException out.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after a commit and after a rollback and rethrow alike, so the connection is
			// released on both success and failure.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Same transaction pattern as queryToBookInfo, but the criteria come in an AdvQueryMVO and the
	 * paged result is built by the DOM's queryManhourBookedInfo.
	 */
	public PagView queryManhourBookedInfo(AdvQueryMVO queryVo,PagInfo pagInfo)
	throws AppException, SysException{
		BookManagerDOM dom = new BookManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		PagView pagView = null;
		try {
			conn.setAutoCommit(false);
			pagView = dom.queryManhourBookedInfo(queryVo,pagInfo);
			ConnectionFactory.commit();
			return pagView;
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
	 * 根据BookAbilityMVO查询所有预约信息
	 * @param bookAbility
	 * @return list
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryToBookByVo(BookAbilityMVO bookAbility) throws AppException, SysException{

		BookManagerDOM dom = new BookManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try {
			conn.setAutoCommit(false);

			// Unpaged counterpart of queryToBookInfo: the DOM is given no PagInfo and its list is
			// returned as is.
			list = dom.queryToBookByVo(bookAbility);
			ConnectionFactory.commit();
			return list;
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
     * 派单查询
     * @param bookAbility
     * @return List
     * @throws SysException
     * @throws AppException
     */
    public List qryStaffTask(BookAbilityMVO bookAbility) throws SysException, AppException {
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);

            // The DOM's list is returned as is, with no post-processing in this bean.
            list = dom.qryStaffTask(bookAbility);
            ConnectionFactory.commit();
            return list;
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
     * 维修人员每天任务的查询
     * @param bookAbility
     * @return Map
     * @throws SysException
     * @throws AppException
     */
    public Map qryStaffDayTask(BookAbilityMVO bookAbility) throws SysException, AppException {
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
        Map map = null;
        try {
            conn.setAutoCommit(false);

            // The map built by the DOM is returned without any check, so a null from the DOM
            // reaches the caller as null.
            map = dom.qryStaffDayTask(bookAbility);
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
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 预约修改初始化信息
     * @param bookAbility
     * @return map
     */
    public Map updateToBookInit(BookAbilityMVO bookAbility)throws SysException, AppException{
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
        Map map = null;
        try {
            conn.setAutoCommit(false);

            map = dom.updateToBookInit(bookAbility);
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
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * Write with no result: if the DOM throws, the rollback in the matching catch discards
     * everything it wrote before the failure.
     */
    public void addToBook(BookAbilityMVO bookAbility) throws SysException,
            AppException {
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
       
        try {
            conn.setAutoCommit(false);

            dom.addToBook(bookAbility);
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
    public void addToBookList(List bookAbilityList) throws SysException,
            AppException {
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
       
        try {
            conn.setAutoCommit(false);

            // The whole list is written in one transaction, so a failure on any element also rolls
            // back the elements written before it.
            dom.addToBookList(bookAbilityList);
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

 
    public void updateToBook(BookAbilityMVO bookAbility) throws SysException,
            AppException { 
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
       
        try {
            conn.setAutoCommit(false);

            // Single-record update; a failure rolls back any change the DOM made before it threw.
            dom.updateToBook(bookAbility);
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

    public void updateToBookList(List bookAbilityList) throws SysException,
            AppException { 
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection();
         
        try {
            conn.setAutoCommit(false);

            // As with addToBookList, all updates in the list commit together or are rolled back
            // together.
            dom.updateToBookList(bookAbilityList);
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
     * 取消预约
     * @param bookAbility
     * @throws SysException
     * @throws AppException
     */
    public void cancleBook(BookAbilityMVO bookAbility) throws AppException, SysException {
        BookManagerDOM dom = new BookManagerDOM();
        Connection conn = ConnectionFactory.createConnection(); 
       
        try {
            conn.setAutoCommit(false);

            // The cancellation is committed only after the DOM call returns normally.
            dom.cancleBook(bookAbility);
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
     * 查询维护区信息
     * @param maintArea
     * @return MaintAreaSVO
     */
    public MaintAreaSVO queryMaintArea(MaintAreaSVO maintArea)throws AppException, SysException{
        BookManagerDOM dom = new BookManagerDOM(); 
        Connection conn = ConnectionFactory.createConnection();
        try { 
            conn.setAutoCommit(false);  
            // The parameter is replaced by the DOM's result, so the caller gets whatever object
            // getMaintArea returns, not necessarily the one it passed in.
            maintArea=dom.getMaintArea(maintArea);
            ConnectionFactory.commit();
            return maintArea;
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
     * 查询本人员能力信息
     * @param bookAbility
     * @return list
     */
     public List queryBookAbility(BookAbilityMVO bookAbility) throws AppException, SysException {
        BookManagerDOM dom = new BookManagerDOM(); 
        Connection conn = ConnectionFactory.createConnection();
         List ls=null;
        try { 
            conn.setAutoCommit(false);  
            // The list is returned as is; an empty or null result from the DOM is not turned into
            // an error here.
            ls=dom.queryBookAbility(bookAbility);
            ConnectionFactory.commit();
            return ls;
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
     public List maintAreaQuery(BookAbilityMVO bookAbility) throws AppException, SysException{
         //根据当前组织单位查询维护区成员
         BookManagerDOM dom = new BookManagerDOM(); 
         Connection conn = ConnectionFactory.createConnection();
          List ls=null;
         try { 
             conn.setAutoCommit(false);  
             // Same pattern for the maintenance-area member query; the DOM receives the
             // BookAbilityMVO unchanged.
             ls=dom.maintAreaQuery(bookAbility);
             ConnectionFactory.commit();
             return ls;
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
             // Closed here as in every other method, so no connection outlives a call.
             ConnectionFactory.closeConnection();
         }  
     }
     

	
}

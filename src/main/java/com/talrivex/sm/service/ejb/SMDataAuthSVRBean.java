/*
 * Runs each data range and data range type operation as its own short transaction. Every business
 * method follows the same order: get a connection from ConnectionFactory, turn off auto-commit,
 * make one call on a new DataRangeDOM or DataRangeTypeDOM, then commit. On an exception it rolls
 * back and rethrows a wrapped SysException or AppException. The finally block closes the
 * connection whether the call succeeded or failed. No data is kept between calls apart from the
 * container-supplied session context, so calls do not depend on each other's order.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.DataRangeDOM;
import com.talrivex.sm.component.domain.DataRangeTypeDOM;
import com.talrivex.sm.vo.DataRangeSVO;
import com.talrivex.sm.vo.DataRangeTypeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * The container binds SMDataAuthSVRLocal to this class by matching method signatures rather than
 * through an implements clause, so a signature changed here must also be changed there.
 */
public class SMDataAuthSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Written to only at debug level, and only in the SysException and AppException branches, so
	 * with debug off a failure shows up only as the rethrown exception.
	 */
	private static Logger log = Logger.getLogger(SMDataAuthSVRBean.class);
	/**
	 * Stored when the container calls setSessionContext.
	 */
	private SessionContext sessionContext;

	public SMDataAuthSVRBean() {
	}

	/**
	 * The lifecycle callbacks have nothing to acquire or release, because each business method
	 * opens and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.sessionContext = sessionContext;
	}

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Returns the data ranges the DOM finds for the criteria in dataRangeSvo. svcCont is not read
	 * here.
	 */
	public List findDataRange(DataRangeSVO dataRangeSvo, String svcCont)
			throws SysException, AppException {

		// 初始化返回类型
		List resultList = new ArrayList();

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			// Auto-commit is turned off before the DOM call so that the commit or rollback below
			// settles its work as a unit. With auto-commit on, each statement would be final as
			// soon as it ran and the rollback would undo nothing.
			conn.setAutoCommit(false);

			// 获取查询结果集
			resultList = dom.findDataRange(dataRangeSvo);

			// Reached only if the DOM call returned normally; any exception skips the commit and
			// goes to the matching catch.
			ConnectionFactory.commit();

		} catch (SysException ex) {

			// The rollback comes first so the transaction is undone before the exception is
			// wrapped and rethrown.
			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			// The DOM's SysException becomes a new one with code 20000, and the original is kept
			// as the cause.
			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			// The AppException is rebuilt from code 20000 and this fixed message only. The DOM's
			// exception is not passed on, so callers cannot see its own code or text.
			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			// Catches anything else, runtime exceptions included, and turns it into a SysException
			// after rolling back, so callers meet only the two declared exception types from the
			// DOM call.
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			// Runs after a commit and also after every rethrow above, so the connection is
			// released on both paths.
			ConnectionFactory.closeConnection();
		}

		// The DOM's list is returned exactly as it came back. If the DOM returns null, the caller
		// gets null rather than the empty list created at the start.
		return resultList;
	}

	/**
	 * Inserts one data range in its own transaction and returns that record's id.
	 */
	public String addDataRange(DataRangeSVO dataRangeSvo, String svcCont)
			throws SysException, AppException {

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			conn.setAutoCommit(false);

			// 新增数据范围信息
			dom.addDataRange(dataRangeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		// The id is read from the same SVO that was handed to the DOM, once the commit has
		// finished. The caller therefore gets whatever id that object holds after the insert.
		return dataRangeSvo.getDataRangeId();
	}

	/**
	 * The set goes straight to the DOM, and the DOM's list is returned as is. The method declares
	 * Exception, but a failure in the DOM call leaves only as SysException or AppException.
	 */
	public List findDataRangesBySet(HashSet hashSet, String svcCont)
			throws SysException, AppException, Exception {

		// 初始化查询结果集
		List hashList = new ArrayList();

		// 查询操作
		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			conn.setAutoCommit(false);

			hashList = dom.findDataRangesBySet(hashSet);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return hashList;
	}

	/**
	 * The whole list goes to one DOM call between setAutoCommit(false) and commit, so an exception
	 * during the delete rolls back instead of committing. svcCont is not read.
	 */
	public void delDataRange(List list, String svcCont) throws SysException,
			AppException {
		try {
			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			conn.setAutoCommit(false);

			// 删除数据范围信息
			dom.delDataRange(list);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Updates one data range from dataRangeSvo using the same commit-or-rollback sequence as the
	 * insert. Nothing is returned.
	 */
	public void modDataRange(DataRangeSVO dataRangeSvo, String svcCont)
			throws SysException, AppException {

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			conn.setAutoCommit(false);

			// 修改数据范围信息
			dom.modDataRange(dataRangeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Looks up a single data range with the key held in dataRangeSvo.
	 */
	public DataRangeSVO findDataRangeByPK(DataRangeSVO dataRangeSvo,
			String svcCont) throws SysException, AppException {

		// Starts as null and is replaced only by the DOM's result. A null from the DOM, for
		// example when nothing matches, therefore reaches the caller as null.
		DataRangeSVO svo = null;

		try {
			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeDOM dom = new DataRangeDOM();

			conn.setAutoCommit(false);

			svo = dom.findDataRangeByPK(dataRangeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return svo;
	}

	/**
	 * Same transaction sequence as findDataRange, but it works on data range types through
	 * DataRangeTypeDOM.
	 */
	public List findDataRangeTypes(DataRangeTypeSVO dataRangeTypeSvo,
			String svcCont) throws SysException, AppException {

		// 初始化返回类型
		List resultList = new ArrayList();

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			// 获取查询结果集
			resultList = dom.findDataRangeTypes(dataRangeTypeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return resultList;
	}

	/**
	 * Inserts one data range type and returns the id read from the same SVO after the commit, as
	 * addDataRange does.
	 */
	public String addDataRangeType(DataRangeTypeSVO dataRangeTypeSvo, String svcCont)
			throws SysException, AppException {

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			// 新增数据范围类型信息
			dom.addDataRangeType(dataRangeTypeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return dataRangeTypeSvo.getDataRangeTypeId();
	}

	/**
	 * Passes the set to DataRangeTypeDOM and returns its list unchanged. As with
	 * findDataRangesBySet, failures in the DOM call come back as SysException or AppException
	 * despite the wider throws clause.
	 */
	public List findDataRangeTypesBySet(HashSet hashSet, String svcCont)
			throws SysException, AppException, Exception {

		// 初始化查询结果集
		List hashList = new ArrayList();

		// 查询操作
		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			hashList = dom.findDataRangeTypesBySet(hashSet);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return hashList;
	}

	/**
	 * Deletes the listed data range types with one DOM call inside a single commit-or-rollback
	 * sequence.
	 */
	public void delDataRangeType(List list, String svcCont) throws SysException,
			AppException {
		try {
			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			// 删除数据范围类型信息
			dom.delDataRangeType(list);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Updates one data range type from the SVO. Nothing is returned.
	 */
	public void modDataRangeType(DataRangeTypeSVO dataRangeTypeSvo, String svcCont)
			throws SysException, AppException {

		try {

			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			// 修改数据范围类型信息
			dom.modDataRangeType(dataRangeTypeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Looks up a single data range type by the key held in the SVO. The result starts as null and
	 * is returned exactly as the DOM gives it.
	 */
	public DataRangeTypeSVO findDataRangeTypeByPK(DataRangeTypeSVO dataRangeTypeSvo,
			String svcCont) throws SysException, AppException {

		DataRangeTypeSVO svo = null;

		try {
			// 初始化数据库连接与DOM对象
			Connection conn = ConnectionFactory.createConnection();

			DataRangeTypeDOM dom = new DataRangeTypeDOM();

			conn.setAutoCommit(false);

			svo = dom.findDataRangeTypeByPK(dataRangeTypeSvo);

			ConnectionFactory.commit();

		} catch (SysException ex) {

			ConnectionFactory.rollback();

			if(log.isDebugEnabled()) {
				log.debug("SMDataAuthSVRBean.findDataRange");
			}

			throw new SysException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误", ex);
		} catch (AppException ex) {

			ConnectionFactory.rollback();

				if(log.isDebugEnabled()) {
					log.debug("SMDataAuthSVRBean.findDataRange");
				}

			throw new AppException("20000", "SMDataAuthSVRBean.findDataRange方法发生错误");
		} catch (Exception ex) {
			ConnectionFactory.rollback();

			throw new SysException("", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return svo;
	}
}

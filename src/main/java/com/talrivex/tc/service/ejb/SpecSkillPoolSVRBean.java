/*
 * Exposes skill-pool, man-hour base, business service, resource service and staff-skill operations
 * as an EJB session bean, where each public business method wraps one call on a fresh SpecSkillDOM
 * in its own database transaction. Each business method follows the same order: obtain a
 * connection from ConnectionFactory, switch off auto-commit, delegate to the DOM, commit, and
 * close the connection in a finally block. AppException and SysException are rolled back and
 * rethrown as they are, while any other exception is rolled back and wrapped in a SysException.
 * Besides its logger and the container context, the bean keeps no state between calls, so it
 * imposes no order on them.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tc.component.domain.SpecSkillDOM;
import com.talrivex.tc.vo.ManhourBaseMVO;
import com.talrivex.tc.vo.SkillMVO;
import com.talrivex.tc.vo.SpecServMVO;
import com.talrivex.tc.vo.SpecServSVO;
import com.talrivex.tc.vo.StaffSkillMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * 功能描述：业务层EJB组件。<br>
 */
public class SpecSkillPoolSVRBean implements SessionBean {

	/**
	 * Fixed serialization id; SessionBean extends EnterpriseBean, which extends Serializable, so
	 * the container may serialize instances, for example on passivation.
	 */
	private static final long serialVersionUID = 3172575252167129001L;

	/**
	 * Static, so one logger is shared by all instances and is not part of any serialized bean
	 * state.
	 */
	private static Logger log = Logger.getLogger(SpecSkillPoolSVRBean.class);

	/**
	 * Container-supplied session context, assigned once through setSessionContext before business
	 * methods are invoked.
	 */
	private SessionContext context;

	/**
	 * The container creates instances through this public no-argument constructor, so it has to
	 * stay public and take no parameters.
	 */
	public SpecSkillPoolSVRBean() {
	}

	/**
	 * Left empty because the bean holds no per-client resources to restore; every business method
	 * opens and closes its own connection.
	 */
	@Override
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * EJB移除方法
	 */
	@Override
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * No connection stays open across calls, so there is nothing to release before the container
	 * passivates the instance.
	 */
	@Override
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * 装载容器上下文
	 */
	@Override
	public void setSessionContext(SessionContext newContext)
			throws EJBException {
		// The container calls this once per instance, before ejbCreate.
		this.context = newContext;
	}

	/**
	 * Nothing is acquired at creation time; connections are taken per call inside each business
	 * method.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 批量查询业务技能VO（技能池）
	 */
	public PagView querySkill(SkillMVO skillMVO, PagInfo pagInfo)
			throws AppException, SysException {
		// This initial PagView is replaced by the DOM result on success and is never returned on
		// failure, because every catch branch throws.
		PagView pagView = new PagView();
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		// createConnection sits outside the try, so if it throws, none of the rollback, wrapping
		// or closeConnection steps below run.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, every statement the DOM issues in this call belongs to one
			// transaction, which is ended only by the commit or rollback below.
			conn.setAutoCommit(false);
			// The DOM receives no connection argument; the no-argument commit, rollback and
			// closeConnection calls on ConnectionFactory end the unit of work opened above.
			pagView = specSkillDOM.querySkill(skillMVO, pagInfo);
			// Even a pure query commits, so the transaction is finished before closeConnection
			// runs in the finally block.
			ConnectionFactory.commit();
			return pagView;
		} catch (AppException e) {
			// AppException is caught before the general Exception branch, so business errors reach
			// the caller unchanged after the rollback.
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			// SysException is also passed through unwrapped, which keeps its original code and
			// message instead of replacing them with the generic one below.
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Any other failure lands here. For example, a NullPointerException inside the DOM is
			// rolled back and then rethrown as a SysException.
			ConnectionFactory.rollback();
			// The wrapper carries an empty code and a fixed message but keeps the original
			// exception as its cause, so the stack trace stays reachable by callers.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on every path, including after the return inside the try; by that time the
			// transaction has already been committed or rolled back.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量查询业务技能VO（技能池,不分页）
	 */
	public List querySkill(SkillMVO skillMVO) throws AppException, SysException {
		// The unpaged variant has no PagInfo. Whatever list the DOM returns, empty or otherwise,
		// is handed back without change.
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The List is raw, so callers have to cast each element to the type the DOM puts in
			// it.
			List list = specSkillDOM.querySkill(skillMVO);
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
	 * 新增业务技能VO
	 */
	public void addSkill(SkillMVO skillMVO, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The skill and the action-log record go into a single DOM call, so both fall under
			// this method's one commit or rollback.
			specSkillDOM.addSkill(skillMVO, actionLogSVO);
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
	 * 修改业务技能VO
	 */
	public void modSkill(SkillMVO skillMVO, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Same transaction pattern as addSkill. An AppException raised by the DOM, for
			// instance a validation failure, undoes everything done in this call before it reaches
			// the caller.
			specSkillDOM.modSkill(skillMVO, actionLogSVO);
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
	 * 批量取消业务技能VO
	 */
	public void cancelSkill(List skillList) throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list goes to the DOM in one call and is settled by a single commit or
			// rollback here, not one transaction per element.
			specSkillDOM.cancelSkill(skillList);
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
	 * 查询得到树形信息树形信息用于显示
	 * 
	 * @param tb
	 *            树形接口
	 * @param skillMVO
	 *            SkillMVO
	 * @return String
	 */
	public String getResPrpty(TreeBean tb, SkillMVO skillMVO)
			throws SysException, AppException {
		// Debug entry trace; it produces output only when the logger is enabled at debug level.
		log.debug("开始进入类SpecSkillSVRBean 的 getResPrpty()方法！");
		SpecSkillDOM dom = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The util TreeBean and the skill criteria go to the DOM, and the tree comes back
			// already rendered as a String for display.
			String tree = dom.getResPrptyTree(tb, skillMVO);
			ConnectionFactory.commit();
			return tree;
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
	 * 批量查询工时基准VO
	 */
	public PagView queryManhourBase(ManhourBaseMVO manhourBaseMVO,
			PagInfo pagInfo) throws AppException, SysException {
		PagView pagView = new PagView();
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Paged form: pagInfo selects the page, and the DOM packages rows and paging data into
			// the returned PagView.
			pagView = specSkillDOM.queryManhourBase(manhourBaseMVO, pagInfo);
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
	 * 批量查询工时基准VO（不分页）
	 */
	public List queryManhourBase(ManhourBaseMVO manhourBaseMVO)
			throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Unpaged form of the same query, for callers that want every matching man-hour base
			// row at once.
			List list = specSkillDOM.queryManhourBase(manhourBaseMVO);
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
	 * 新增工时基准VO
	 */
	public void addManhourBase(ManhourBaseMVO manhourBaseMVO)
			throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Unlike addSkill, no ActionLogSVO is passed, so this call writes only what the DOM
			// derives from the man-hour base object.
			specSkillDOM.addManhourBase(manhourBaseMVO);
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
	 * 修改工时基准VO
	 */
	public void modManhourBase(ManhourBaseMVO manhourBaseMVO)
			throws AppException, SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Update runs in its own transaction, so a failure leaves earlier committed calls
			// intact and rolls back only this one.
			specSkillDOM.modManhourBase(manhourBaseMVO);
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
	 * 取消工时基准VO
	 */
	public void cancelManhourBase(List manhourBaseIdList) throws AppException,
			SysException {
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The id list is passed as a whole. An empty list still opens, commits and closes a
			// transaction; what the DOM does with it is decided there.
			specSkillDOM.cancelManhourBase(manhourBaseIdList);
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
	 * 初始化业务服务树
	 */
	public String initSpecServTree(TreeBean tb) throws AppException,
			SysException {
		// The tree initialisers differ from the other methods: the DOM is built inside the try,
		// the commit goes straight to the Connection, and unexpected errors are logged before they
		// are wrapped.
		log.debug("开始进入类SpecSkillSVRBean的initSpecServTree()方法！");
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// Because construction happens inside the try, an exception from the SpecSkillDOM
			// constructor is rolled back and wrapped, where elsewhere it would escape before the
			// try is entered.
			SpecSkillDOM specSkillDOM = new SpecSkillDOM();
			String tree = specSkillDOM.initSpecServTree(tb);
			// Commits on the Connection returned above rather than through
			// ConnectionFactory.commit(). A SQLException from this call reaches the general catch
			// branch.
			connection.commit();
			return tree;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// The full stack trace is written to this bean's logger before wrapping, so the
			// failure is recorded on the server even if the caller discards the exception.
			LogUtil.logExceptionStackTrace(log, e);
			// The tree methods set an explicit code here; the non-tree methods pass an empty code
			// with the same message.
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询得业务服务（分页）
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 * @param pagInfo
	 *            PagInfo
	 * @return PagView
	 */
	public PagView querySpecServ(SpecServMVO specServMVO, PagInfo pagInfo)
			throws AppException, SysException {
		// Paged business-service query. The PagInfo passed in controls which slice the DOM returns
		// inside the PagView.
		log.debug("开始进入类SpecSkillSVRBean 的 querySpecServ(分页)方法！");
		PagView pagView = new PagView();
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			pagView = specSkillDOM.querySpecServ(specServMVO, pagInfo);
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
	 * 查询得业务服务（不分页）
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 * @return List
	 */
	public List querySpecServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 querySpecServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Unpaged overload; Java picks it over the paged one only when the call passes the
			// SpecServMVO alone.
			List list = specSkillDOM.querySpecServ(specServMVO);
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
	 * 根据树形结构中选定的业务服务点ID查询 业务服务信息VO
	 * 
	 * @param specServSVO
	 *            SpecServSVO
	 * @return SpecServSVO
	 */
	public SpecServSVO getSpecServName(SpecServSVO specServSVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 getSpecServName()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The DOM builds and returns a SpecServSVO for the selected tree node, and this bean
			// returns that result, not the argument object.
			SpecServSVO svo = specSkillDOM.getSpecServName(specServSVO);
			ConnectionFactory.commit();
			return svo;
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
	 * 新增业务服务点
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 */
	public void addSpecServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 addSpecServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Insert of a business service node, committed on success and rolled back, then
			// rethrown, on any exception.
			specSkillDOM.addSpecServ(specServMVO);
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
	 * 修改业务服务点信息
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 */
	public void modSpecServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 modSpecServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Update of a business service node, in one transaction with the same
			// rollback-and-rethrow handling as the insert above.
			specSkillDOM.modSpecServ(specServMVO);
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
	 * 删除业务服务点信息
	 * 
	 * @param specServIdList
	 *            List
	 */
	public void cancelSpecServ(List specServIdList) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 cancelSpecServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Every id in the list is handled by one DOM call and finished by one commit, so the
			// batch is settled together.
			specSkillDOM.cancelSpecServ(specServIdList);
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
	 * 查询资源服务树
	 * 
	 * @param tb
	 *            com.talrivex.pub.TreeBean
	 * @return String
	 */
	public String initResServTree(com.talrivex.pub.TreeBean tb)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean的 initResServTree()方法！");
		// The parameter is com.talrivex.pub.TreeBean, which is a different type from the imported
		// com.talrivex.pub.util.TreeBean taken by initSpecServTree, initWorkAreaTree and
		// getResPrpty.
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			SpecSkillDOM specSkillDOM = new SpecSkillDOM();
			// Hands the com.talrivex.pub.TreeBean to the DOM's resource-service tree builder and
			// returns the rendered String.
			String tree = specSkillDOM.initResServTree(tb);
			// As in initSpecServTree, the commit is issued on the Connection itself, with
			// ConnectionFactory still doing rollback and close.
			connection.commit();
			return tree;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Logs the stack trace and then wraps the exception with the same explicit code as the
			// other tree methods.
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询资源服务(分页)
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 * @param pagInfo
	 *            PagInfo
	 * @return PagView
	 */
	public PagView queryResServ(SpecServMVO specServMVO, PagInfo pagInfo)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServ(分页)方法！");
		PagView pagView = new PagView();
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Paged resource-service query using SpecServMVO criteria, the same parameter type as
			// the business-service queries.
			pagView = specSkillDOM.queryResServ(specServMVO, pagInfo);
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
	 * 查询资源服务(不分页)
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 * @return List
	 */
	public List queryResServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Unpaged resource-service query; it is a different DOM method from queryResServList
			// below, although both take a SpecServMVO and return a List.
			List list = specSkillDOM.queryResServ(specServMVO);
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
	 * 查询资源服务列表(不分页)
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 * @return List
	 */
	public List queryResServList(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServList()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Calls queryResServList on the DOM rather than queryResServ, so the two unpaged
			// methods can return different row sets for the same criteria.
			List list = specSkillDOM.queryResServList(specServMVO);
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
	 * 新增资源服务
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 */
	public void addResServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 addResServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Insert of a resource service inside its own transaction.
			specSkillDOM.addResServ(specServMVO);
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
	 * 修改资源服务信息
	 * 
	 * @param specServMVO
	 *            SpecServMVO
	 */
	public void modResServ(SpecServMVO specServMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 modResServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Update of a resource service. A SysException from the DOM is rolled back and
			// rethrown with its original code.
			specSkillDOM.modResServ(specServMVO);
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
	 * 删除资源服务信息
	 * 
	 * @param resServIdList
	 *            List
	 */
	public void cancelResServ(List resServIdList) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 cancelResServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The list of resource-service ids is removed in one DOM call, finished by a single
			// commit or rollback.
			specSkillDOM.cancelResServ(resServIdList);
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
	 * 初始化区域-业务服务树
	 */
	public String initWorkAreaTree(TreeBean tb) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean的 initWorkAreaTree()方法！");
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			SpecSkillDOM specSkillDOM = new SpecSkillDOM();
			// Takes the imported util TreeBean, like initSpecServTree, and returns the work-area
			// tree rendered as a String.
			String tree = specSkillDOM.initWorkAreaTree(tb);
			connection.commit();
			return tree;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// The third tree method that logs the stack trace before wrapping; the non-tree
			// methods wrap without logging.
			LogUtil.logExceptionStackTrace(log, e);
			throw new SysException("1000000", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询得到员工技能信息（分页）
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @param pagInfo
	 *            PagInfo
	 * @return PagView
	 */
	public PagView queryStaffSkill(StaffSkillMVO staffSkillMVO, PagInfo pagInfo)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryStaffSkill(分页)方法！");
		PagView pagView = new PagView();
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 获取员工技能信息列表
			pagView = specSkillDOM.queryStaffSkill(staffSkillMVO, pagInfo);
			// The commit ends the read transaction before the page is returned to the caller.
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
	 * 查询得到员工技能信息（不分页）
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List queryStaffSkill(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryStaffSkill()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 获取员工技能信息列表
			List list = specSkillDOM.queryStaffSkill(staffSkillMVO);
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
	 * 根据指定的区域和业务服务查询员工技能列表
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List queryStaffSkillByVO(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryStaffSkillByVO()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 获取员工技能信息列表
			List list = specSkillDOM.queryStaffSkillByVO(staffSkillMVO);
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
	 * 根据指定的区域查询网络/技能员工列表
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List queryStaffByWorkArea(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 queryStaffByWorkArea()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 根据指定的区域查询网络/技能员工列表
			List list = specSkillDOM.queryStaffByWorkArea(staffSkillMVO);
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
	 * 根据指定人员ID、技能分类查询技能列表
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List querySkillByStaffId(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 querySkillByStaffId()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 根据指定人员ID、技能分类查询技能列表
			List list = specSkillDOM.querySkillByStaffId(staffSkillMVO);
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
	 * 查询人员技能列表
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List querySkillList(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 querySkillList()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Staff skill list query, opened and closed in its own short transaction like every
			// other read here.
			List list = specSkillDOM.querySkillList(staffSkillMVO);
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
	 * 根据指定人员ID、技能分类查询技能列表
	 * 
	 * @param staffSkillList
	 *            List
	 * @return List
	 */
	public List querySkillByStaffId(List staffSkillList) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 querySkillByStaffId(List  staffSkillList)方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// 根据指定人员ID、技能分类查询技能列表
			List list = specSkillDOM.querySkillByStaffId(staffSkillList);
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
	 * 根据业务服务查询技能池列表
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return List
	 */
	public List querySkillBySpecServ(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 querySkillBySpecServ()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Skill-pool lookup by business service, again sharing the StaffSkillMVO criteria type
			// with the other staff queries.
			List list = specSkillDOM.querySkillBySpecServ(staffSkillMVO);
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
	 * 新增员工技能信息
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStaffSkill(StaffSkillMVO staffSkillMVO) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 addStaffSkill()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Single-record insert of a staff skill; the List overload further down handles
			// batches.
			specSkillDOM.addStaffSkill(staffSkillMVO);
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
	 * 删除技能池技能信息
	 * 
	 * @param staffSkillIdList
	 *            List
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void delStaffSkill(List staffSkillIdList) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 delStaffSkill()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The id list is deleted in one DOM call; skillDel below reaches the same DOM method.
			specSkillDOM.delStaffSkill(staffSkillIdList);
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
	 * 分配技能等级
	 * 
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void allocSkillGrade(StaffSkillMVO staffSkillMVO)
			throws AppException, SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 allocSkillGrade()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Grade allocation runs as one transaction, so a failure undoes every change it made
			// in this call.
			specSkillDOM.allocSkillGrade(staffSkillMVO);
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
	 * 批量新增员工技能信息
	 * 
	 * @param staffSkillIdList
	 *            List
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStaffSkill(List staffSkillIdList) throws AppException,
			SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 addStaffSkill()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Batch overload: the whole list goes to the DOM's List variant and is committed
			// together or rolled back together.
			specSkillDOM.addStaffSkill(staffSkillIdList);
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
	 * 员工技能新增
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void skillAdd(StaffSkillMVO staffSkillMVO) throws AppException,SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 skillAdd()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Calls the DOM's skillAdd, a separate method from addStaffSkill, even though both
			// take a StaffSkillMVO.
			specSkillDOM.skillAdd(staffSkillMVO);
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
	 * 员工技能修改
	 * @param staffSkillMVO
	 *            StaffSkillMVO
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void skillMod(StaffSkillMVO staffSkillMVO) throws AppException,SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 skillMod()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Staff skill update via the DOM's skillMod, with the usual commit, rollback and close
			// handling.
			specSkillDOM.skillMod(staffSkillMVO);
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
	 * 员工技能删除
	 * @param staffSkillIdList
	 *            List
	 * @return void
	 * @throws AppException
	 * @throws SysException
	 */
	public void skillDel(List staffSkillIdList) throws AppException,SysException {
		log.debug("开始进入类SpecSkillSVRBean 的 skillDel()方法！");
		SpecSkillDOM specSkillDOM = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Delegates to the same DOM method as delStaffSkill, so the two public methods behave
			// the same apart from their debug message.
			specSkillDOM.delStaffSkill(staffSkillIdList);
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
}

/*
 * Exposes system configuration, status and area configuration operations as a session bean, each
 * business method wrapping a single call to SysConfigDOM, StatusDOM or SysAreaConfigDOM in one
 * database transaction. Every business method follows the same sequence: open a connection through
 * ConnectionFactory, switch it to manual commit, create a fresh domain object, delegate, then
 * commit. Any exception leads to a rollback and is rethrown as a SysException or AppException, and
 * the finally block closes the connection on every path. Connections and domain objects are local
 * to each call, so callers need no particular call order.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.StatusDOM;
import com.talrivex.sm.component.domain.SysAreaConfigDOM;
import com.talrivex.sm.component.domain.SysConfigDOM;
import com.talrivex.sm.vo.StatusMVO;
import com.talrivex.sm.vo.StatusSVO;
import com.talrivex.sm.vo.SysAreaConfigMVO;
import com.talrivex.sm.vo.SysAreaConfigSVO;
import com.talrivex.sm.vo.SysConfigSVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SessionBean
 * <br><b>功能：</b>存放系统配置SessionBean
 */
public class SMSysConfigSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;
	//log
	private static Log log = LogFactory.getLog(SMWorkAreaSVRBean.class);	
	/**
	 * Session的SessionContext
	 */
	private SessionContext sessionContext = null;

	/**
	 * The container lifecycle callbacks do nothing, because no business method keeps a resource
	 * between calls: each one opens and closes its own connection.
	 */
	public void ejbCreate() throws CreateException {

	}

	public void ejbRemove() {


	}

	public void ejbActivate() {


	}

	public void ejbPassivate() {


	}

	/**
	 * Stores the context the container hands to the bean.
	 */
	public void setSessionContext(SessionContext context) {
		this.sessionContext = context;
	}
	/**
	 * 删除系统配置
	 * @param bk 系统配置VO
	 * @param operName 操作员名称
	 * @exception SysException 由EJB框架包装成EJBException
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public void deleteSysConfig(SysConfigSVO bk, String operName) throws SysException,AppException {
		try {
			// The connection is obtained first so that autocommit can be switched off before the
			// domain object issues any statement. Commit, rollback and close below go through
			// ConnectionFactory, not through conn; conn is used only to disable autocommit.
			Connection conn = ConnectionFactory.createConnection();
			SysConfigDOM dom = new SysConfigDOM();
			// With autocommit off, the delete issued by dom.delete stays uncommitted until the
			// commit below, so a failure inside it can still be rolled back.
			conn.setAutoCommit(false);
			//用SysConfigDOM进行删除操作
			dom.delete(bk);
			// Reached only when dom.delete returned normally; a throw skips it and lands in one of
			// the catches, which roll back instead.
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			// A SysException from the domain layer is rewrapped with code 20000, and the original
			// is kept as the cause.
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			// An AppException is rebuilt rather than rethrown. The caller receives code 20000 and
			// only the original message from getErrMsg(); for example, a domain AppException with
			// message M reaches the client as AppException("20000", M).
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			// Handles everything else, such as a SQLException from setAutoCommit or a runtime
			// exception from the domain object. These surface as a SysException with an empty code
			// and the cause attached.
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			// Runs after a commit and after each rethrow, so the connection is released whichever
			// path the method leaves by.
			ConnectionFactory.closeConnection();
		}
	}
	
	
	/**
	 * 更新系统配置
	 * @param bk 系统配置VO
	 * @param operName 操作员名称
	 * @exception SysException 由EJB框架包装成EJBException
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public void updateSysConfig(SysConfigSVO bk, String operName) throws SysException,AppException {
		try {
			// Same transaction shape as the delete above: manual commit, a single dom.update, then
			// commit or rollback.
			Connection conn = ConnectionFactory.createConnection();
			SysConfigDOM dom = new SysConfigDOM();
			conn.setAutoCommit(false);
			//用SysConfigDOM进行更新操作
			dom.update(bk);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 根据系统配置主键获取系统配置
	 * @param bk 系统配置主键
	 * @param operName 操作员名称
	 * @return SysConfigSVO
	 * @exception SysException 由EJB框架包装成EJBException
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public SysConfigSVO findSysConfigByPK(SysConfigSVO bk, String operName) 
			throws AppException,SysException{
		// Stays null unless dom.findSysConfigByPK returns. Every catch rethrows, so a null result
		// can only come from the domain object itself, never from a failure path.
		SysConfigSVO sysConfigSVO = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			SysConfigDOM dom = new SysConfigDOM();
			conn.setAutoCommit(false);
			//用SysConfigDOM进行查询操作
			sysConfigSVO = dom.findSysConfigByPK(bk);
			// Even for a read, the manual transaction is committed, which ends it before finally
			// closes the connection.
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		// Returned after finally has run, so the connection is already closed when the caller gets
		// the VO.
		return sysConfigSVO;
	}
	
	/**
	 * 根据系统名称查询系统配置
	 * @param svo  SysConfigSVO
	 * @return List
	 * @exception SysException 由EJB框架包装成EJBException
	 */
	public List findSysConfigsBySysName(SysConfigSVO svo) 
			throws AppException,SysException{
		List sysConfigSVO = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			SysConfigDOM dom = new SysConfigDOM();
			conn.setAutoCommit(false);
			// svo is passed unchanged to findBySysName; this finder's signature takes no operator
			// name.
			sysConfigSVO = dom.findBySysName(svo);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				// The debug line records only a fixed text; the exception itself travels as the
				// cause of the SysException thrown next.
				log.debug("SMSysConfigSVRBean.findSysConfigsBySysName");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigsBySysName方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigsBySysName");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return sysConfigSVO;
	}
	
	/**
	 * 根据系统配置VO查询系统配置
	 * @param sysConfigDescInfo 系统配置VO
	 * @param operName 操作员名称
	 * @exception SysException 由EJB框架包装成EJBException
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public List findSysConfigByVo(SysConfigSVO sysConfigDescInfo, String operName) 
			throws SysException, AppException {
		List sysConfigSVO = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			// The domain call below receives operName together with the query VO, unlike the
			// by-key finder above.
			SysConfigDOM dom = new SysConfigDOM();
			conn.setAutoCommit(false);
			//用SysConfigDOM进行查询操作
			sysConfigSVO = dom.findByVo(sysConfigDescInfo,operName);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		// Null only if findByVo returned null; failures never fall through to this return.
		return sysConfigSVO;
	}
	
	/**
	 * 新增系统配置VO
	 * @param sysConfigSVO 系统配置VO
	 * @param operName 操作员名称
	 * @exception SysException 由EJB框架包装成EJBException
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public void addSysConfig(SysConfigSVO sysConfigSVO, String operName) 
			throws SysException,AppException {
		try {
			Connection conn=ConnectionFactory.createConnection();
			SysConfigDOM sysConfigDOM = new SysConfigDOM();
			conn.setAutoCommit(false);
			// A single insert through SysConfigDOM.add. No key is returned to the caller, unlike
			// addSysAreaConfig, which passes back the id its domain object produces.
			sysConfigDOM.add(sysConfigSVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (SysException se) {
			// Because autocommit is off, rollback discards anything the add wrote before it
			// failed.
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 带分页的系统配置动态查询
	 * @param bk 系统配置VO
	 * @param orderBy 排序的字段
	 * @param pageInfo 页面信息对象
	 * @param operName 操作员名称
	 * @return PagView
	 */
	public PagView findSysConfigsByPage(SysConfigSVO bk, HashSet orderBy, PagInfo pageInfo, String operName)
			throws Exception {
		// Declared to throw Exception, but every exception is converted inside. A SQLException
		// becomes a SysException with code 100000, a SysException is rewrapped with code 20000, an
		// AppException is rebuilt with code 20000, and anything else becomes a SysException with
		// an empty code.
		PagView pagView = null;
		try{
			// orderBy and pageInfo are handed to the domain object untouched; this method adds
			// only the transaction and the exception mapping around the paged query.
			Connection conn = ConnectionFactory.createConnection();
			SysConfigDOM dom = new SysConfigDOM();
			conn.setAutoCommit(false);
			//用SysConfigDOM进行查询操作
			pagView = dom.findSysConfigsByPage(bk, orderBy, pageInfo);
			//提交事务
			ConnectionFactory.commit();
		} catch (SQLException se) {
			// SQLException is caught ahead of the general handler, so a failing setAutoCommit maps
			// to code 100000 here. In the methods without this catch, the same failure falls to
			// the last handler and gets an empty code.
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", se);
		} catch(SysException e) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", e);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		// The PagView is whatever SysConfigDOM built from pageInfo and orderBy; it is returned
		// only after commit and close.
		return pagView;
	}
	
	
	/**
	 * 新增StatusVO对象
	 * @param statusMVO StatusMVO
	 * @param operName 操作员名称
	 * @throws AppException
	 * @throws SysException
	 * @throws DataCacheException 
	 */
	public void addStatus(StatusMVO statusMVO, String operName)
			throws AppException, SysException, DataCacheException {
		try {
			Connection conn=ConnectionFactory.createConnection();
			StatusDOM statusDOM = new StatusDOM();
			conn.setAutoCommit(false);
			// This overload calls StatusDOM.add, while the StatusSVO overload below calls
			// StatusDOM.addStatus. Java chooses between them by the static type of the argument,
			// so a reference typed as StatusSVO always takes the other path.
			statusDOM.add(statusMVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (SysException se) {
			// Rollback here undoes whatever StatusDOM.add wrote before throwing, since nothing was
			// committed yet.
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		
	}
	
	/**
	 * 新增status
	 * @param statusSVO StatusSVO
	 * @param operName 操作员名称
	 * @throws AppException
	 * @throws SysException
	 * @throws DataCacheException 
	 */
	public void addStatus(StatusSVO statusSVO, String operName) 
			throws AppException, SysException, DataCacheException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			StatusDOM dom = new StatusDOM();
			conn.setAutoCommit(false);
			// Uses StatusDOM.addStatus rather than add, with the same commit, rollback and close
			// sequence as the MVO overload.
			dom.addStatus(statusSVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			// Closing in finally means no connection survives this call; the next call opens a new
			// one.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 带分页的系统状态动态查询
	 * @param bk StatusSVO
	 * @param orderBy 排序字段
	 * @param pageInfo PagInfo
	 * @param operName 操作员姓名
	 * @return PagView
	 */
	public PagView findStatusByPage(StatusSVO bk, HashSet orderBy, PagInfo pageInfo, String operName)
			throws Exception {
		PagView pagView = null;
		try{
			// Same structure as the system configuration paged finder but against StatusDOM. The
			// exception mapping is identical, including code 100000 for a SQLException.
			Connection conn = ConnectionFactory.createConnection();
			StatusDOM dom = new StatusDOM();
			conn.setAutoCommit(false);
			//用StatusDOM进行查询操作
			pagView = dom.findStatusByPage(bk, orderBy, pageInfo);
			//提交事务
			ConnectionFactory.commit();
		} catch (SQLException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", se);
		} catch(SysException e) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", e);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return pagView;
	}
	
	/**
	 * 根据StatusSVO查询系统状态
	 * @param statusSVO StatusSVO
	 * @param operName 操作员名称
	 * @return 系统状态列表
	 * @exception AppException 
	 * @exception SysException
	 */
	public List findStatusByVo(StatusSVO statusSVO, String operName) 
			throws AppException, SysException {
		// Holds the list from StatusDOM.findByVo; on any failure the method throws instead of
		// returning this initial null.
		List statusList = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			StatusDOM dom = new StatusDOM();
			conn.setAutoCommit(false);
			//用StatusDOM进行查询操作
			statusList = dom.findByVo(statusSVO);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return statusList;
	}
	
	/**
	 * 根据StatusSVO更新系统状态
	 * @param statusSVO StatusSVO
	 * @param operName 操作员名称
	 * @exception AppException 
	 * @exception SysException
	 */
	public void modStatus(StatusSVO statusSVO, String operName) 
			throws AppException, SysException{
		try {
			Connection conn = ConnectionFactory.createConnection();
			StatusDOM dom = new StatusDOM();
			conn.setAutoCommit(false);
			// A single update through StatusDOM.modStatus. Because autocommit is off, the rollback
			// in each catch discards any partial change it made.
			dom.modStatus(statusSVO);
			//提交事务
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}	
	}
	
	/**
	 * 根据主键集合删除系统状态
	 * @param pkList 主键集合
	 * @param operName 操作员名称
	 * @exception AppException 
	 * @exception SysException
	 */
	public void delStatus(List pkList, String operName) 
			throws AppException, SysException{
		try {
			Connection conn = ConnectionFactory.createConnection();
			StatusDOM dom = new StatusDOM();
			conn.setAutoCommit(false);
			// The whole key list is handled in one domain call before the single commit. An
			// exception partway through skips that commit and triggers rollback; for example, with
			// three keys where the third fails, the commit is never reached for the first two
			// either.
			dom.delStatus(pkList);
			//提交事务
			ConnectionFactory.commit();
		} catch (SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}	
	}
	
	/**
	 * 根据Pk查询区域系统配置
	 * @param sysAreaConfigMVO SysAreaConfigMVO
	 * @param operName 操作员名称
	 * @return 区域系统配置
	 * @exception AppException 由EJB框架包装成EJBException
	 * @exception SysException 由EJB框架包装成EJBException 
	 */
	public SysAreaConfigMVO findSysAreaConfigByPK(SysAreaConfigMVO sysAreaConfigMVO,
			String operName) throws AppException, SysException {
		SysAreaConfigMVO sysAreaConfigMVOResult = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			// Area configuration uses SysAreaConfigDOM. This lookup takes and returns
			// SysAreaConfigMVO, while the list lookup, update and insert work with
			// SysAreaConfigSVO.
			SysAreaConfigDOM dom = new SysAreaConfigDOM();
			conn.setAutoCommit(false);
			//用SysAreaConfigDOM进行查询操作
			sysAreaConfigMVOResult = dom.findSysAreaConfigByPK(sysAreaConfigMVO);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		// Null only if the domain lookup itself returned null; errors are thrown instead.
		return sysAreaConfigMVOResult;
	}
	
	/**
	 * 根据SysAreaConfigSVO查询区域系统配置
	 * @param sysAreaConfigSVO SysAreaConfigSVO
	 * @param operName 操作员名称
	 * @return 区域系统配置列表
	 * @exception SysException 由EJB框架包装成EJBException 
	 * @exception AppException 由EJB框架包装成EJBException
	 */
	public List findSysAreaConfigByVo(SysAreaConfigSVO sysAreaConfigSVO, String operName) 
			throws SysException, AppException {
		// Holds the list from SysAreaConfigDOM.findByVo and is left null only if the domain object
		// returns null.
		List sysAreaConfigList = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			SysAreaConfigDOM dom = new SysAreaConfigDOM();
			conn.setAutoCommit(false);
			//用SysAreaConfigDOM进行查询操作
			sysAreaConfigList = dom.findByVo(sysAreaConfigSVO);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
		return sysAreaConfigList;
	}
	
	/**
	 * 更新区域系统配置VO
	 * @param sysAreaConfigSVO
	 * @param operName
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateSysAreaConfig(SysAreaConfigSVO sysAreaConfigSVO, String operName) 
			throws SysException, AppException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			SysAreaConfigDOM dom = new SysAreaConfigDOM();
			// The commit below follows dom.update directly, so an exception from the update
			// reaches a rollback instead of a commit.
			conn.setAutoCommit(false);
			//用SysAreaConfigDOM进行更新操作
			dom.update(sysAreaConfigSVO);
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}		
	}
	
	/**
	 * 删除区域系统配置
	 * @param idsArray ID数组
	 * @param operName 操作员名称
	 * @param allowSysList 系统列表
	 * @throws SysException
	 */
	public void deleteSysAreaConfigs(String[] idsArray, String operName, List allowSysList)
			throws SysException, AppException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			SysAreaConfigDOM dom = new SysAreaConfigDOM();
			// idsArray and allowSysList are both passed to the domain object. How the
			// allowed-system list limits the deletion is decided there, not here.
			conn.setAutoCommit(false);
			//用SysAreaConfigDOM进行删除操作
			dom.deleteSysAreaConfigs(idsArray,allowSysList);
			// Commits all deletions of the array together, after the domain call returns.
			ConnectionFactory.commit();//提交事务
		} catch(SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}		
	}

	
	/**
	 * 增加SysAreaConfig数据
	 * @param sysAreaConfigSVO
	 * @param operName 操作员名称
	 * @return SysAreaConfigDOM.add的返回结果
	 * @throws SysException
	 * @throws AppException
	 * @throws SQLException
	 */
	public String addSysAreaConfig(SysAreaConfigSVO sysAreaConfigSVO,
			String operName)
			throws SysException, AppException, SQLException {
		try {
			Connection conn=ConnectionFactory.createConnection();
			SysAreaConfigDOM sysAreaConfigDOM = new SysAreaConfigDOM();
			conn.setAutoCommit(false);
			// The id from SysAreaConfigDOM.add is held while the commit runs; it reaches the
			// caller only if the commit succeeds.
			String id = sysAreaConfigDOM.add(sysAreaConfigSVO);
			//提交事务
			ConnectionFactory.commit();
			// Returning from inside try still runs finally, so the connection is closed before the
			// caller receives the id.
			return id;
		} catch (SQLException se){
			// SQLException appears in the throws clause, yet any SQLException from this body is
			// caught here and rethrown as a SysException with code 100000.
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", se);
		} catch (SysException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", se);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 动态查询SysAreaConfig
	 * @param sysAreaConfigMVO
	 * @param orderBy
	 * @param pageInfo
	 * @param operName
	 * @return PagView
	 * @throws Exception
	 */
	public PagView findSysAreaConfigsByPage(SysAreaConfigMVO sysAreaConfigMVO, 
			HashSet orderBy, PagInfo pageInfo, String operName)
			throws Exception {
		PagView pagView = null;
		try{
			Connection conn = ConnectionFactory.createConnection();
			// This paged finder, unlike the other two, passes operName on to the domain query
			// together with orderBy and pageInfo.
			SysAreaConfigDOM dom = new SysAreaConfigDOM();
			conn.setAutoCommit(false);
			//用SysAreaConfigDOM进行查询操作
			pagView = dom.findSysAreaConfigsByPage(sysAreaConfigMVO, orderBy, pageInfo, operName);
			//提交事务
			ConnectionFactory.commit();
		} catch (SQLException se) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", se);
		} catch(SysException e) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new SysException("20000", "SMSysConfigSVRBean.findSysConfigByPK方法发生错误", e);
		} catch(AppException ae) {
			ConnectionFactory.rollback();//回滚事务
			if(log.isDebugEnabled()) {
				log.debug("SMSysConfigSVRBean.findSysConfigByPK");
			}
			throw new AppException("20000", ae.getErrMsg());
		} catch(Exception e) {
			ConnectionFactory.rollback();//回滚事务
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
		// Returned after finally closes the connection; it is null only if the domain object
		// returned null.
		return pagView;
	}
}

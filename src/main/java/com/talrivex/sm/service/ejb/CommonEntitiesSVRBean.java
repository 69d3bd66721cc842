/*
 * Wraps three groups of data operations, for fault reasons, handle types and bulletins, as session
 * bean business methods that each run one call on a newly built FaultReasonDOM, HandleTypeDOM or
 * BulletinDOM inside its own transaction. Each method follows the same path:
 * ConnectionFactory.createConnection, auto-commit turned off, the domain call,
 * ConnectionFactory.commit, and ConnectionFactory.closeConnection in a finally block. On failure a
 * method rolls back and rethrows: a SysException or AppException from the domain is re-raised with
 * code "20000", and any other exception becomes a SysException with an empty code and a fixed
 * message. findList is the one variant: it opens its connection before the try and rethrows domain
 * exceptions unchanged. The bean keeps nothing between calls beyond its session context and
 * logger, so each business method stands on its own.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.BulletinDOM;
import com.talrivex.sm.component.domain.FaultReasonDOM;
import com.talrivex.sm.component.domain.HandleTypeDOM;
import com.talrivex.sm.vo.BulletinMVO;
import com.talrivex.sm.vo.BulletinSVO;
import com.talrivex.sm.vo.FaultReasonSVO;
import com.talrivex.sm.vo.HandleTypeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 故障原因、处理类型及公告的会话服务
 */
public class CommonEntitiesSVRBean implements SessionBean {

	/**
	 * SessionBean is Serializable through EnterpriseBean, so a fixed version keeps the serialized
	 * form of the bean stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Container-supplied context, stored once by setSessionContext before any business method
	 * runs.
	 */
	private SessionContext sessionContext;

	// Log4j输出工具
	private Logger log = Logger.getLogger(CommonEntitiesSVRBean.class);
	/**
	 * Public no-argument constructor, which the EJB container uses to create instances before
	 * calling setSessionContext and ejbCreate.
	 */
	public CommonEntitiesSVRBean() {
		super();
	}
	
	/**
	 * Empty activation and passivation callbacks are enough because no connection or other
	 * resource is held in fields; each business method opens and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * Nothing to release on removal, for the same reason.
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Called by the container once per instance, before ejbCreate; the reference is kept for the
	 * bean's lifetime.
	 */
	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.sessionContext = sessionContext;
	}

	/**
	 * No setup is needed at creation, since domain objects are built fresh inside each business
	 * method.
	 */
	public void ejbCreate() throws CreateException {
	}

	//-----------------------故障原因表处理-------------------------------------

	/**
	 * 根据查询条件进行分页的查询
	 */
	public PagView findFaultReasonsByPage(FaultReasonSVO fsvoC,HashSet hs,PagInfo pInfo,String diagram_id)throws Exception {
		// Paged fault reason search: the criteria VO, the HashSet and the PagInfo go to
		// FaultReasonDOM.findFaultReasonsByPage unchanged, and its PagView is returned as built.
		// Although the method declares throws Exception, exceptions from this try are mapped by
		// the catches below into SysException or AppException.
		try {
			// Inside the try, so a failure to obtain a connection still leads to rollback and
			// closeConnection.
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			// Auto-commit is switched off before the domain call, so work done on this connection
			// stays in one transaction until the commit below; setAutoCommit can throw
			// SQLException, which falls to the general catch.
			con.setAutoCommit(false);
			PagView viewReturn = fddom.findFaultReasonsByPage(fsvoC,hs, pInfo);
			// commit takes no argument, so it acts on a connection ConnectionFactory keeps itself
			// rather than on con; it runs even for this read so that the transaction opened by
			// turning off auto-commit is ended before the connection is closed.
			ConnectionFactory.commit();
			return viewReturn;
		} catch (SysException e) {
			// Undoes anything left uncommitted before the exception is rethrown.
			ConnectionFactory.rollback();
			// The isDebugEnabled guard skips the log call entirely when debug output is off.
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			// A domain SysException is wrapped, not rethrown as is: the new one carries code
			// "20000" and keeps the original as its cause.
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			// For a domain AppException only the text from getErrMsg carries over; the code
			// becomes "20000" and the original object is not passed on. For example, an
			// AppException whose message is m reaches the caller as AppException("20000", m).
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other exception, such as the SQLException that setAutoCommit may throw or a
			// runtime exception from the domain, becomes a SysException with an empty code and the
			// fixed message, with the original as cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after the return value is computed and after any rethrow, so closeConnection is
			// reached whether the try succeeds or fails.
			ConnectionFactory.closeConnection();
		}
	}

	/** 根据VO查询故障原因
	 * @param sfrsvo
	 * @param diagram_id
	 * @return 故障原因VO List
	 * @exception SysException
	 * @exception AppException
	 */
	public List findFaultReasonByVo(FaultReasonSVO sfrsvo,String diagram_id)throws SysException, AppException {
		// Returns the List that FaultReasonDOM.findByVo builds from the given VO, unchanged;
		// transaction handling and exception mapping match findFaultReasonsByPage.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			List list = fddom.findByVo(sfrsvo);
			ConnectionFactory.commit();
			return list;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/** 根据PK查询故障原因
	 * @param sfrsvo
	 * @param diagram_id
	 * @return 故障原因VO
	 * @exception SysException
	 * @exception AppException
	 */
	public FaultReasonSVO findFaultReasonByPk(FaultReasonSVO sfrsvo, String diagram_id)throws SysException, AppException {
		// Returns whatever FaultReasonDOM.findByPk produces for the passed VO, including its
		// result when nothing matches; the input VO is only handed over.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			FaultReasonSVO retsfrsvo = fddom.findByPk(sfrsvo);
			ConnectionFactory.commit();
			return retsfrsvo;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 获得故障原因的主键
	 * @param diagram_id
	 * @return 主键值
	 * @exception SysException
	 * @exception AppException
	 */
	public String getFaultReasonId(String diagram_id)throws AppException, SysException {
		// Fetches a key value from FaultReasonDOM.getFaultReasonId in its own transaction,
		// committed and closed before returning, so a later addFaultReason call runs in a separate
		// transaction on a separately created connection.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			String fault_reason_id = fddom.getFaultReasonId();
			ConnectionFactory.commit();
			return fault_reason_id;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 添加故障原因信息
	 * @param faultreason
	 * @param diagram_id
	 * @return 故障原因ID
	 * @exception SysException
	 * @exception AppException
	 */
	public String addFaultReason(FaultReasonSVO faultreason,String diagram_id)throws SysException, AppException {
		// Inserts through FaultReasonDOM.add and returns the id string it yields; the commit runs
		// only after add returns normally, so a failure inside add leads to rollback and no id is
		// returned.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			String fault_id = fddom.add(faultreason);
			ConnectionFactory.commit();
			return fault_id;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 根据VO更新故障原因
	 * @param faultreason
	 * @param diagram_id
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateFaultReason(FaultReasonSVO faultreason,String diagram_id)throws SysException, AppException {
		// Update through FaultReasonDOM.update; nothing is returned, so success shows only as the
		// absence of an exception.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			fddom.update(faultreason);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 根据PK删除数据
	 * @param ids
	 * @param diagram_id
	 * @throws SysException
	 * @throws AppException
	 */
	public void deleteFaultReasons(String[] ids,String diagram_id)throws SysException, AppException {
		// The whole id array goes to FaultReasonDOM.deleteFaultReasons in one call under a single
		// commit; if an exception occurs the commit never runs for any of the ids and rollback is
		// called instead.
		try {
			Connection con = ConnectionFactory.createConnection();
			FaultReasonDOM fddom = new FaultReasonDOM();
			con.setAutoCommit(false);
			fddom.deleteFaultReasons(ids);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	//-----------------------故障原因表处理-------------------------------------
	
	//-----------------------处理类型表处理-------------------------------------
	/** 根据查询条件进行分页的查询
	 * @param fsvoC
	 * @param hs
	 * @param pInfo
	 * @param diagram_id
	 * @return 
	 * @throws Exception
	 */
	public PagView findHandelTypesByPage(HandleTypeSVO fsvoC,HashSet hs,PagInfo pInfo,String diagram_id)throws Exception {
		// Paged handle type search mirroring findFaultReasonsByPage: criteria VO, HashSet and
		// PagInfo pass to HandleTypeDOM.findHandelTypesByPage, and the PagView comes back as
		// built.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM htdom = new HandleTypeDOM();
			con.setAutoCommit(false);
			PagView viewReturn = htdom.findHandelTypesByPage(fsvoC,hs, pInfo);
			ConnectionFactory.commit();
			return viewReturn;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 根据VO查询 
	 * @param fsvoC
	 * @param diagram_id
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List findHandleTypeByVo(HandleTypeSVO fsvoC,String diagram_id)throws SysException, AppException {
		// Returns the List from HandleTypeDOM.findByVo for the given VO, unchanged.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM htdom = new HandleTypeDOM();
			con.setAutoCommit(false);
			List list = htdom.findByVo(fsvoC);
			ConnectionFactory.commit();
			return list;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 根据处理类型名称查找
	 * @param fsvoC
	 * @param diagram_id
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public HandleTypeSVO findHandleTypeByName(HandleTypeSVO fsvoC,String diagram_id)throws AppException, SysException {
		// Looks up one handle type through HandleTypeDOM.findHandleTypeByName; the local named
		// list holds a single HandleTypeSVO, not a List.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM htdom = new HandleTypeDOM();
			con.setAutoCommit(false);
			HandleTypeSVO list = htdom.findHandleTypeByName(fsvoC);
			ConnectionFactory.commit();
			return list;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 根据一个VO查询得到一个VO
	 * @param fsvoC
	 * @param diagram_id
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public HandleTypeSVO findHandleTypeByPk(HandleTypeSVO fsvoC,String diagram_id)throws SysException, AppException {
		// Returns what HandleTypeDOM.findByPk gives for the passed VO; the local named fddom here
		// is a HandleTypeDOM.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM fddom = new HandleTypeDOM();
			con.setAutoCommit(false);
			HandleTypeSVO retfsvo = fddom.findByPk(fsvoC);
			ConnectionFactory.commit();
			return retfsvo;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/*** 增加处理类型
	 * @param fsvoC
	 * @param diagram_id
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String addHandleType(HandleTypeSVO fsvoC,String diagram_id)throws SysException, AppException {
		// Inserts through HandleTypeDOM.add and returns the id it produces once the commit has
		// succeeded; if commit throws, the id is not returned.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM fddom = new HandleTypeDOM();
			con.setAutoCommit(false);
			String fault_handle_type_id = fddom.add(fsvoC);
			ConnectionFactory.commit();
			return fault_handle_type_id;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 更新处理类型
	 * @param fsvoC
	 * @param diagram_id
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateHandleType(HandleTypeSVO fsvoC,String diagram_id)throws SysException, AppException {
		// Update through HandleTypeDOM.update; success shows only as the absence of an exception.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM fddom = new HandleTypeDOM();
			con.setAutoCommit(false);
			fddom.update(fsvoC);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 删除处理类型
	 * @param ids
	 * @param diagram_id
	 * @param ls
	 * @throws SysException
	 * @throws AppException
	 */
	public void deleteHandleTypes(String[] ids,String diagram_id,List ls)throws SysException, AppException {
		// Passes the ids and the extra List together to HandleTypeDOM.deleteHandleTypes in one
		// transaction; this bean neither reads nor changes the List itself.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM fddom = new HandleTypeDOM();
			con.setAutoCommit(false);
			fddom.deleteHandleTypes(ids,ls);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/** 获取处理类型的主键
	 * @param diagram_id
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getHandleTypeId(String diagram_id)throws AppException, SysException {
		// Reads a key value from HandleTypeDOM.getHandleTypeId in a transaction of its own; the
		// local named fault_id holds this handle type key.
		try {
			Connection con = ConnectionFactory.createConnection();
			HandleTypeDOM htdom = new HandleTypeDOM();
			con.setAutoCommit(false);
			String fault_id = htdom.getHandleTypeId();
			ConnectionFactory.commit();
			return fault_id;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	//-----------------------处理类型表处理-------------------------------------
	
	//-----------------------公告表处理-------------------------------------
	/** 根据区域ID 获取地区名称 
	 * @param areaId 地区ID
	 * @return 地区名称 
	 * @throws SysException
	 * @throws AppException
	 */
	public String findAreaName(String areaId)throws SysException, AppException {
		// Looks up an area name through BulletinDOM.findAreaName for the given areaId and returns
		// it as the domain produced it; a commit still follows this read.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			String areaName = mmdom.findAreaName(areaId);
			ConnectionFactory.commit();
			return areaName;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	
	/** 根据本地网ID 获取本地网名称
	 * @param localNetId 本地网ID
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String findLocalNetName(String localNetId)throws SysException, AppException {
		// Same pattern as findAreaName, returning the name that BulletinDOM.findLocalNetName gives
		// for localNetId.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			String localNetName = mmdom.findLocalNetName(localNetId);
			ConnectionFactory.commit();
			return localNetName;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		
	}
	
	/** 根据一个VO返回VO
	 * @param fsvo 用户公告的MVO 
	 * @param diagram_id
	 * @return 公告VO
	 * @throws SysException
	 * @throws AppException
	 */
	public BulletinMVO findBulletinByPk(BulletinMVO fsvo,String diagram_id)throws SysException, AppException {
		// Returns one bulletin as produced by BulletinDOM.findByPk for the passed MVO; both input
		// and output are BulletinMVO.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			BulletinMVO mmvo = mmdom.findByPk(fsvo);
			ConnectionFactory.commit();
			return mmvo;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 根据一个VO查询公告
	 * @param fsvo 用户公告的SVO
	 * @param diagram_id
	 * @return 公告列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List findBulletinByVo(BulletinSVO fsvo,String diagram_id)throws SysException, AppException {
		// Bulletin list from BulletinDOM.findByVo, searched with a BulletinSVO rather than the MVO
		// that findByMVO takes.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			List ls = mmdom.findByVo(fsvo);
			ConnectionFactory.commit();
			return ls;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 修改用户公告信息的Method
	 * @param fsvo 用户公告的MVO
	 * @param diagram_id
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateBulletin(BulletinMVO fsvo,String diagram_id)throws SysException, AppException {
		// Saves changes through BulletinDOM.update inside one transaction; no value comes back, so
		// success shows only as the absence of an exception.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			mmdom.update(fsvo);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/** 删除多条公告的Method
	 * @param key ids
	 * @param diagram_id
	 * @param fjLs
	 * @throws SysException
	 * @throws AppException
	 */
	public void deleteBulletins(String[] key, String diagram_id, List fjLs)throws SysException, AppException {
		// The key array and fjLs go together to BulletinDOM.deleteBulletins, so all work done in
		// that call is covered by the single commit or rollback issued here.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			mmdom.deleteBulletins(key,fjLs);
			ConnectionFactory.commit();
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/** 增加用户公告信息的Method
	 * @param fsvo 用户公告的MVO
	 * @param diagram_id
	 * @return 公告ID 
	 * @throws SysException
	 * @throws AppException
	 */
	public String add(BulletinMVO fsvo,String diagram_id)throws SysException, AppException {
		// Inserts a bulletin through BulletinDOM.add and returns the id it yields after the
		// commit; in this bean the bare name add belongs to the bulletin group.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			String id = mmdom.add(fsvo);
			ConnectionFactory.commit();
			return id;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/** 获取公告的主键
	 * @param diagram_id
	 * @return 公告ID
	 * @throws AppException
	 * @throws SysException
	 */
	public String getBulletinId(String diagram_id)throws AppException, SysException {
		// Bulletin key from BulletinDOM.getBulletinId, fetched in a transaction of its own that is
		// committed and closed before the caller receives the value.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			String bulletinId = mmdom.getBulletinId();
			ConnectionFactory.commit();
			return bulletinId;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据一个MVO查询获得公告列表
	 * @param fsvo 用户公告的MVO 
	 * @param diagram_id
	 * @return 公告列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List findByMVO(BulletinMVO fsvo,String diagram_id)throws SysException, AppException {
		// Returns the List from BulletinDOM.findByMVO for the given MVO, the MVO-based counterpart
		// of findBulletinByVo.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			List ls = mmdom.findByMVO(fsvo);
			ConnectionFactory.commit();
			return ls;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据查询条件进行分页的查询
	 * @param vc 
	 * @param page
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findList(GenericVO vc,PagInfo page)throws AppException, SysException {
		// Unlike the other methods, the domain object and the connection are created before the
		// try, so an exception from createConnection leaves this method directly, with its type
		// unchanged and without rollback or closeConnection.
		BulletinDOM phd = new BulletinDOM();

		// 获取数据库连接
		Connection con = ConnectionFactory.createConnection();

		try {
			// 关闭自动提交
			con.setAutoCommit(false);

			// 查询数据库
			PagView pv = phd.findList(vc, page);

			// Ends the transaction opened by turning off auto-commit, even though this is a query.
			ConnectionFactory.commit();
			// 返回查询结果
			return pv;
		} 
		catch (AppException ae) {
			// AppException and SysException are rethrown as the same objects, keeping their own
			// codes and messages, unlike the re-created exceptions in the other methods.
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			// Only exceptions of other types are wrapped, with an empty code, the fixed message
			// and the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Reached only once the try has started, that is after the connection was obtained,
			// and it then runs whatever the outcome.
			ConnectionFactory.closeConnection();
		}
		
 	}
	/**
	 * 公告的分页查询
	 */
	public PagView findBulletinsByPage(BulletinMVO fsvo, HashSet hs, PagInfo pInfo, String diagram_id)throws Exception {
		// Paged bulletin search: the MVO criteria, HashSet and PagInfo go to
		// BulletinDOM.findBulletinsByPage and the PagView is returned; failures use the re-created
		// exceptions with code "20000", unlike findList, which rethrows domain exceptions as they
		// are.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			PagView view = mmdom.findBulletinsByPage(fsvo,hs, pInfo);
			ConnectionFactory.commit();
			return view;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/** 根据SVO的查询条件查询当前的公告
	 * @param fsvo
	 * @param diagram_id
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public Map findByNow(BulletinSVO fsvo, String diagram_id)throws SysException, AppException {
		// Returns the Map built by BulletinDOM.findByNow from the SVO; its keys and values come
		// from the domain call, and this bean passes the map on without reading it.
		try {
			Connection con = ConnectionFactory.createConnection();
			BulletinDOM mmdom = new BulletinDOM();
			con.setAutoCommit(false);
			Map map = mmdom.findByNow(fsvo);
			ConnectionFactory.commit();
			return map;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000",
					"SMOrgDeptSVRBean.modOrgDept" + "方法发生错误", e);
		} catch (AppException e) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", e.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}

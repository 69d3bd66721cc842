/*
 * Exposes characteristic, enum-value, apply-range and area-characteristic operations as a session
 * bean. Each business method is a thin transactional wrapper around one call on a freshly created
 * domain object. Every business method follows the same sequence: get a connection from
 * ConnectionFactory, switch it to manual commit, create an OtherCharacteristicDOM,
 * OtherEnumValueDOM, OtherCharacterApplyRangeDOM or AreaCharacDOM, delegate to it, then commit
 * through the factory. Any exception causes a factory rollback and is rethrown as AppException or
 * SysException, and the finally block closes the factory connection on every path. Fields hold no
 * per-call state, so each call stands alone and calls can come in any order.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.AreaCharacDOM;
import com.talrivex.sm.component.domain.OtherCharacterApplyRangeDOM;
import com.talrivex.sm.component.domain.OtherCharacteristicDOM;
import com.talrivex.sm.component.domain.OtherEnumValueDOM;
import com.talrivex.sm.vo.AreaCharacSVO;
import com.talrivex.sm.vo.OtherCharacterApplyRangeSVO;
import com.talrivex.sm.vo.OtherCharacteristicSVO;
import com.talrivex.sm.vo.OtherEnumValueSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class CharacteristicSVRBean implements SessionBean {
	/**
	 * SessionBean is serializable through EnterpriseBean, so this fixed UID stops the
	 * serialization runtime from deriving one from the class shape.
	 */
	private static final long serialVersionUID = -924615341951755779L;

	private SessionContext context;

	/**
	 * This logger is only written at debug level, and every write is guarded by isDebugEnabled.
	 */
	private Logger log = Logger.getLogger(CharacteristicSVRBean.class);
	// --------------------------------------------------
	// --EJB相关方法

	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * Passivation and removal need no cleanup because no connection or DOM outlives a single
	 * business call; each method closes its connection in its own finally block.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		// Under the EJB lifecycle the container supplies the context before ejbCreate; here the
		// reference is only stored.
		this.context = ctx;
	}

	/**
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 全部特征查询 
	 * 
	 * @param othCharVo
	 *            OtherCharacteristicSVO
	 * @return List
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.util.List findCharacteristic(com.talrivex.sm.vo.OtherCharacteristicSVO othCharVo) throws AppException, SysException {
		// The try also covers connection creation, so a failure inside createConnection still
		// reaches a catch (and its rollback) and then the close in finally.
		try{
			// The returned Connection is used only to switch off auto-commit. Commit, rollback and
			// close all go through ConnectionFactory's static methods, and the DOM gets no
			// connection argument, so the transaction is ended through the factory and not through
			// this local reference.
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			// Auto-commit is switched off before the DOM runs, so the explicit commit or rollback
			// below decides the outcome. A SQLException thrown here lands in the generic Exception
			// catch.
			conn.setAutoCommit(false);
			// The DOM's list is handed back unchanged, with no copying or null check in this bean.
			List result = dom.findCharacteristic(othCharVo);
			// A pure query still commits, which ends the transaction cleanly before finally closes
			// the connection.
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			// Rollback runs before the rethrow in all three catches, so the transaction is undone
			// before the caller sees the error.
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				// The debug text is a fixed string and carries no detail from the caught
				// exception.
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			// A SysException is wrapped, not passed through. The new one carries code 20000 and
			// keeps se as its cause, so the original stack trace can still be reached.
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			// An AppException is rebuilt from its getErrMsg text alone with code 20000. Its
			// original code and stack trace are not carried over, and no cause is chained.
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			// Anything else, such as a SQLException from setAutoCommit or a runtime exception from
			// the DOM, becomes a SysException with an empty code and the original as cause. The
			// two typed catches come first so they are matched before this general one.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			// Close runs after commit on success, after rollback on failure, and while a rethrow
			// is in flight, so this method leaves no connection open on any path.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 取得其他特征明细
	 * 
	 * @param othCharVo
	 *            OtherCharacteristicSVO
	 * @return OtherCharacteristicSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.sm.vo.OtherCharacteristicSVO getCharacteristic(com.talrivex.sm.vo.OtherCharacteristicSVO othCharVo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The DOM's OtherCharacteristicSVO is returned as is. Connection, commit and error
			// handling are copied from findCharacteristic, so a change to that pattern has to be
			// repeated in every wrapper in this class.
			OtherCharacteristicSVO result = dom.getCharacteristic(othCharVo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加其他特征
	 * 
	 * @param othCharVo
	 *            OtherCharacteristicSVO
	 * @return String
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.lang.String addCharacteristic(com.talrivex.sm.vo.OtherCharacteristicSVO othCharVo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The String the DOM returns is passed back unchanged. The insert is committed only on
			// the next line; an exception before that point sends control to a catch, which rolls
			// back.
			String result = dom.addCharacteristic(othCharVo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量删除其他特征
	 * 
	 * @param ids
	 *            String[]
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void deleteBatchCharacteristic(String[] ids) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The DOM call is followed by a single commit, so the whole ids array is committed
			// once as one unit, and any exception means rollback instead of that commit. The array
			// is not checked here, so a null or empty array is left to the DOM.
			dom.deleteBatchCharacteristic(ids);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			// Batch failures are reported with the same code and message as every other method in
			// this bean, so the error alone does not tell which operation failed.
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改其他特征
	 * 
	 * @param othCharVo
	 *            OtherCharacteristicSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void updateCharacteristic(com.talrivex.sm.vo.OtherCharacteristicSVO othCharVo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// Nothing is returned; success is shown only by returning without an exception after
			// the commit.
			dom.updateCharacteristic(othCharVo);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 分页查询其他特征
	 * 
	 * @param svo
	 *            OtherCharacteristicMVO
	 * @param pagInfo
	 *            PagInfo
	 * @param parameters
	 *            Set
	 * @return PagView
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.pub.util.PagView findCharacteristicPage(com.talrivex.sm.vo.OtherCharacteristicMVO svo, com.talrivex.pub.util.PagInfo pagInfo, java.util.Set parameters) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The MVO, pagInfo and parameters are forwarded unchanged. This bean does not look at
			// page bounds or the parameter set, so a null or empty set is handled only by the DOM.
			PagView result = dom.findCharacteristicPage(svo, pagInfo, parameters);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 校验删除其他特征(其他特征值表的表)
	 * 
	 * @param ids
	 *            String[]
	 * @throws AppException 
	 * @throws SysException 
	 * @return String
	 */
	public java.lang.String valiCharacteristicDelete(String[] ids) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The check runs in its own transaction, separate from deleteBatchCharacteristic. Data
			// can therefore change between a caller's check and its later delete call.
			String result = dom.valiCharacteristicDelete(ids);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 输入的其他特征名称是否存在
	 * 
	 * @param svo
	 *            OtherCharacteristicSVO
	 * @return String
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.lang.String valiCharacteristicNameRepeat(com.talrivex.sm.vo.OtherCharacteristicSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// The returned String comes straight from the DOM and is not interpreted here, so
			// callers must read it by the DOM's convention. This check is also committed
			// separately from any add or update that follows.
			String result = dom.valiCharacteristicNameRepeat(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 全部枚举值查询
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @return List
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.util.List findEnumValue(com.talrivex.sm.vo.OtherEnumValueSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			// From here on, the enum-value methods use OtherEnumValueDOM but keep the same
			// connection, commit and exception pattern as the characteristic methods.
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			List result = dom.findEnumValue(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 取得枚举值明细
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @return OtherEnumValueSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.sm.vo.OtherEnumValueSVO getEnumValue(com.talrivex.sm.vo.OtherEnumValueSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// A new OtherEnumValueDOM is built on each call, so no state from an earlier lookup is
			// reused.
			OtherEnumValueSVO result = dom.getEnumValue(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加枚举值
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @return String
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.lang.String addEnumValue(com.talrivex.sm.vo.OtherEnumValueSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// The add is committed before the String result reaches the caller; if the commit
			// fails, the generic catch rolls back and no result is returned.
			String result = dom.addEnumValue(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改枚举值 
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void updateEnumValue(com.talrivex.sm.vo.OtherEnumValueSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// Like updateCharacteristic, this returns nothing and signals success only by not
			// throwing.
			dom.updateEnumValue(svo);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 枚举值分页查询
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @param pagInfo
	 *            PagInfo
	 * @param parameters
	 *            Set
	 * @return PagView
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.pub.util.PagView findEnumValuePage(com.talrivex.sm.vo.OtherEnumValueSVO svo, com.talrivex.pub.util.PagInfo pagInfo, java.util.Set parameters) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// Unlike findCharacteristicPage, which takes an OtherCharacteristicMVO, this paged
			// query takes the same OtherEnumValueSVO type that the single-value methods use.
			PagView result = dom.findEnumValuePage(svo, pagInfo, parameters);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量删除枚举值
	 * 
	 * @param ids
	 *            String[]
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void deleteBatchEnumValue(String[] ids) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// The whole ids array is covered by one commit; an exception from the DOM rolls back
			// instead.
			dom.deleteBatchEnumValue(ids);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 校验删除枚举值(无引用)
	 * 
	 * @param ids
	 *            String[]
	 * @throws AppException 
	 * @throws SysException 
	 * @return String
	 */
	public java.lang.String valiEnumValueDelete(String[] ids) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// This reference check is its own transaction, separate from deleteBatchEnumValue, so
			// its answer can go stale before a later delete call.
			String result = dom.valiEnumValueDelete(ids);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 输入枚举值的命名是否重复
	 * 
	 * @param svo
	 *            OtherEnumValueSVO
	 * @return String
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.lang.String valiEnumValueNameRepeat(com.talrivex.sm.vo.OtherEnumValueSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherEnumValueDOM dom = new OtherEnumValueDOM();
			conn.setAutoCommit(false);
			// The name check commits on its own and holds nothing open, so a duplicate can still
			// appear between this check and a later addEnumValue or updateEnumValue call.
			String result = dom.valiEnumValueNameRepeat(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @param svo OtherCharacterApplyRangeSVO
	 * @throws AppException 
	 * @throws SysException 
	 * @return List
	 */
	public java.util.List findOtherCharacterApplyRange(com.talrivex.sm.vo.OtherCharacterApplyRangeSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacterApplyRangeDOM dom = new OtherCharacterApplyRangeDOM();
			conn.setAutoCommit(false);
			// The apply-range methods switch to OtherCharacterApplyRangeDOM; the wrapping around
			// the call is unchanged.
			List result = dom.findOtherCharacterApplyRange(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 删除其他特征可适用范围
	 * 
	 * @param list
	 *            List
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void deleteBatchOtherCharacterApplyRange(List list) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacterApplyRangeDOM dom = new OtherCharacterApplyRangeDOM();
			conn.setAutoCommit(false);
			// This delete takes a raw List, not an id array, and the element type is not checked
			// here; whatever the list holds is passed straight to the DOM inside one commit.
			dom.deleteBatchOtherCharacterApplyRange(list);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加其他特征可适用范围
	 * 
	 * @param range
	 *            OtherCharacterApplyRangeSVO
	 * @return String
	 * @throws AppException 
	 * @throws SysException 
	 */
	public java.lang.String addOtherCharacterApplyRange(com.talrivex.sm.vo.OtherCharacterApplyRangeSVO range) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacterApplyRangeDOM dom = new OtherCharacterApplyRangeDOM();
			conn.setAutoCommit(false);
			// The single add returns the DOM's String unchanged once the commit has succeeded.
			String result = dom.addOtherCharacterApplyRange(range);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 取得其他特征可适用范围明细
	 * 
	 * @param range
	 *            OtherCharacterApplyRangeSVO
	 * @return OtherCharacterApplyRangeSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.sm.vo.OtherCharacterApplyRangeSVO getOtherCharacterApplyRange(com.talrivex.sm.vo.OtherCharacterApplyRangeSVO range) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacterApplyRangeDOM dom = new OtherCharacterApplyRangeDOM();
			conn.setAutoCommit(false);
			// The lookup returns an OtherCharacterApplyRangeSVO taken straight from the DOM.
			OtherCharacterApplyRangeSVO result = dom.getOtherCharacterApplyRange(range);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量增加其他特征可适用范围
	 * 
	 * @param list
	 *            List
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void addBatchOtherCharacterApplyRange(List list) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacterApplyRangeDOM dom = new OtherCharacterApplyRangeDOM();
			conn.setAutoCommit(false);
			// Every element of the list is added under one commit. A failure on any element rolls
			// back the rest of the batch too, rather than keeping the elements already added.
			dom.addBatchOtherCharacterApplyRange(list);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询某地区所有应用范围
	 * 
	 * @param mvo
	 *            OtherCharacteristicMVO
	 * @param pagInfo
	 *            PagInfo
	 * @param parameters
	 *            Set
	 * @return PagView
	 * @throws AppException 
	 * @throws SysException 
	 */
	public com.talrivex.pub.util.PagView findByRange(com.talrivex.sm.vo.OtherCharacteristicMVO mvo, com.talrivex.pub.util.PagInfo pagInfo, java.util.Set parameters) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			OtherCharacteristicDOM dom = new OtherCharacteristicDOM();
			conn.setAutoCommit(false);
			// This apply-range query goes through OtherCharacteristicDOM, not
			// OtherCharacterApplyRangeDOM, and forwards mvo, pagInfo and parameters unchanged.
			PagView result = dom.findByRange(mvo, pagInfo, parameters);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询某地区的某一应用范围的地理特征
	 * 
	 * @param svo
	 *            AreaCharacSVO
	 * @throws AppException 
	 * @throws SysException 
	 * @return List
	 */
	public java.util.List findAreaCharac(com.talrivex.sm.vo.AreaCharacSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// The area-characteristic methods use AreaCharacDOM and keep the same transaction and
			// error pattern.
			List result = dom.findAreaCharac(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 取得地理特征明细
	 * 
	 * @param svo
	 *            AreaCharacSVO
	 * @throws AppException 
	 * @throws SysException 
	 * @return AreaCharacSVO
	 */
	public com.talrivex.sm.vo.AreaCharacSVO getAreaCharac(com.talrivex.sm.vo.AreaCharacSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// The DOM's AreaCharacSVO is returned unchanged.
			AreaCharacSVO result = dom.getAreaCharac(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改地理特征明细
	 * 
	 * @param svo
	 *            AreaCharacSVO
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void updateAreaCharac(com.talrivex.sm.vo.AreaCharacSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// The update is committed here. An exception from the DOM or from the commit triggers
			// rollback and a rethrow instead.
			dom.updateAreaCharac(svo);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量删除地理特征明细
	 * 
	 * @param ids
	 *            String[]
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void deleteBatchAreaCharac(String[] ids) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// All ids are deleted under one commit, and the array is not checked for null or empty
			// in this bean.
			dom.deleteBatchAreaCharac(ids);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			// As in every method, an unexpected exception becomes a SysException with an empty
			// code and the original as cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 批量增加地理特征明细
	 * 
	 * @param list
	 *            List
	 * @throws AppException 
	 * @throws SysException 
	 */
	public void addBatchAreaCharac(List list) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// A caller that replaces an area's characteristics by calling deleteBatchAreaCharac
			// and then this method gets two separate transactions. If the add fails, the earlier
			// deletes stay committed.
			dom.addBatchAreaCharac(list);
			ConnectionFactory.commit();
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询地理位置及其特征
	 * 
	 * @param svo
	 *            AreaCharacSVO
	 * @throws AppException 
	 * @throws SysException 
	 * @return List
	 */
	public java.util.List findAreaCharacMVO(com.talrivex.sm.vo.AreaCharacSVO svo) throws AppException, SysException {
		try{
			Connection conn = ConnectionFactory.createConnection();
			AreaCharacDOM dom = new AreaCharacDOM();
			conn.setAutoCommit(false);
			// This last query follows the same pattern. Its list comes from
			// AreaCharacDOM.findAreaCharacMVO and is handed back without copying.
			List result = dom.findAreaCharacMVO(svo);
			ConnectionFactory.commit();
			return result;
		}catch(SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new SysException("20000","SMOrgDeptSVRBean.modOrgDept方法发生错误", se);
		}catch(AppException ap){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMOrgDeptSVRBean.modOrgDept");
			}
			throw new AppException("20000", ap.getErrMsg());
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

}

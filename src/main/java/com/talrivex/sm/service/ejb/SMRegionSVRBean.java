/*
 * Session-bean entry point whose public business methods each wrap exactly one call on a domain
 * object (RegionDOM, ServDeptDOM, BranchDOM, RuleAreaDOM, AreaDOM or LocalNetDOM) in its own
 * transaction. Every such method follows the same sequence: ConnectionFactory.createConnection,
 * auto-commit switched off on the returned connection, the domain call, then
 * ConnectionFactory.commit, with ConnectionFactory.closeConnection in a finally block. Commit,
 * rollback and close take no connection argument, so they rely on state the factory keeps from
 * createConnection, and that call must come first. Failures are translated before they reach the
 * caller: SysException and AppException cause a rollback and are rethrown with code 20000, some
 * methods map SQLException to code 100000, and anything else becomes a SysException with an empty
 * code. The bean keeps no connection or result from one call to the next.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.AreaDOM;
import com.talrivex.sm.component.domain.BranchDOM;
import com.talrivex.sm.component.domain.LocalNetDOM;
import com.talrivex.sm.component.domain.RegionDOM;
import com.talrivex.sm.component.domain.RuleAreaDOM;
import com.talrivex.sm.component.domain.ServDeptDOM;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BranchSVO;
import com.talrivex.sm.vo.LocalNetSVO;
import com.talrivex.sm.vo.RuleAreaSVO;
import com.talrivex.sm.vo.ServDeptSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * <p>
 * Description:工单服务区域分配服务访问类
 * </p>
 */
public class SMRegionSVRBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances and used only in the failure paths; each message is guarded by
	 * isDebugEnabled, so nothing is logged unless debug level is on for this class.
	 */
	private static Logger log = Logger.getLogger(SMRegionSVRBean.class);

	private SessionContext sessionContext;

	/**
	 * Left empty because connections are opened and closed inside each business call, so the bean
	 * has nothing to release before passivation or to restore after activation.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	/**
	 * No cleanup is needed here: by the time the container removes the bean, the finally block of
	 * every call has already closed its connection.
	 */
	public void ejbRemove() throws EJBException, RemoteException {

	}

	/**
	 * Keeps the context the container supplies; under the session-bean lifecycle the container
	 * calls this before ejbCreate.
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.sessionContext = sessionContext;

	}
	
	/**
	 * Nothing to initialise, since each business method builds its domain object fresh instead of
	 * keeping one in a field.
	 */
	public void ejbCreate() throws CreateException {
		

	}
	
	/**
	 * Returns the list RegionDOM.findLocalNetsAll builds for the given LocalNetSVO. The empty
	 * ArrayList assigned first is replaced whenever the DOM call returns, so a null from the DOM
	 * reaches the caller as null, and on failure an exception is thrown and no list is returned at
	 * all.
	 */
	public List findLocalNetsExceptAll(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException	
	{
		List alOut = new ArrayList();
		Connection con = null;
		try {
			// Has to run before any ConnectionFactory.commit, rollback or closeConnection call
			// below, because those calls pass no connection and act on the one the factory handed
			// out here.
			con = ConnectionFactory.createConnection();
			RegionDOM regionDOM = new RegionDOM();
			// With auto-commit off, work done on this connection stays pending until
			// ConnectionFactory.commit, which is what lets the SysException and AppException
			// handlers undo it with rollback.
			con.setAutoCommit(false);
			alOut = regionDOM.findLocalNetsAll(localNetSVO);
			
            // Reached only if the DOM call returned normally; any exception skips the commit and
            // jumps to one of the handlers below.
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findLocalNetsExceptAll");
			}
			throw new SysException("20000", "SMRegionSVRBean.findLocalNetsExceptAll方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findLocalNetsExceptAll");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return alOut;
	}

	/**
	 * Same transaction and error handling as findLocalNetsExceptAll, but the list comes from
	 * RegionDOM.findLocalNet. This method has no SQLException handler, so a SQLException from
	 * setAutoCommit takes the generic path and arrives as a SysException with an empty code rather
	 * than code 100000.
	 */
	public List findLocalNets(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException	
	{
		List alOut = new ArrayList();
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RegionDOM regionDOM = new RegionDOM();
			con.setAutoCommit(false);			
			alOut = regionDOM.findLocalNet(localNetSVO);
			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findLocalNets");
			}
			throw new SysException("20000", "SMRegionSVRBean.findLocalNets方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findStaff");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return alOut;
	}
          
	/**
	 * Queries areas through RegionDOM.findAreas with the given AreaSVO and returns that list
	 * unchanged; even though it only reads, it still ends with ConnectionFactory.commit before the
	 * connection is closed.
	 */
	public List findAreas(AreaSVO areaSVO,String _operater)
	throws AppException, SysException	
	{
		List alOut = new ArrayList();
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RegionDOM regionDOM = new RegionDOM();
			con.setAutoCommit(false);			
			alOut = regionDOM.findAreas(areaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return alOut;
	}
	
	/**
	 * Delegates to ServDeptDOM.findByVo, the same DOM call findServDeptByVo makes, so both return
	 * the same list for the same ServDeptSVO.
	 */
	public List findServDepts(ServDeptSVO servDeptSVO,String _operater)
	throws AppException, SysException	
	{
		List alOut = new ArrayList();
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			alOut = servDeptDOM.findByVo(servDeptSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return alOut;
	}
	
	/**
	 * Delegates to BranchDOM.findByVo, the same DOM call findBranchByVo makes, so both return the
	 * same list for the same BranchSVO.
	 */
	public List findBranchs(BranchSVO branchSVO,String _operater)
	throws AppException, SysException	
	{
		List alOut = new ArrayList();
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			alOut = branchDOM.findByVo(branchSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return alOut;
	}
	
	/**
	 * Inserts through RuleAreaDOM.add. ConnectionFactory.commit is reached only after add returns,
	 * and a SysException or AppException from add leads to ConnectionFactory.rollback before the
	 * rethrow. Example: if add throws an AppException with message m, commit is skipped, rollback
	 * runs and the caller gets AppException(20000, m).
	 */
	public void addRuleArea(RuleAreaSVO ruleAreaSVO,String _operater)
	throws AppException, SysException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			ruleAreaDOM.add(ruleAreaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns the single RuleAreaSVO that RuleAreaDOM.findByPk yields for the argument; out starts
	 * as null and is set only by that call, so a null from the DOM is passed straight back.
	 */
	public RuleAreaSVO findRuleAreaByPk(RuleAreaSVO ruleAreaSVO,String _operater)
	throws AppException, SysException	
	{
		RuleAreaSVO out=null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			out=ruleAreaDOM.findByPk(ruleAreaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Applies RuleAreaDOM.mod with the same commit-or-rollback handling as addRuleArea. It is its
	 * own transaction, so a value read earlier through findRuleAreaByPk was fetched in a different
	 * transaction from this update.
	 */
	public void modRuleArea(RuleAreaSVO ruleAreaSVO,String _operater)
	throws AppException, SysException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			ruleAreaDOM.mod(ruleAreaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Removes the rule area described by the given RuleAreaSVO through RuleAreaDOM.delete; to
	 * remove several at once, delRuleAreas passes an id array to the DOM under a single commit.
	 */
	public void deleteRuleArea(RuleAreaSVO ruleAreaSVO,String _operater)
	throws AppException, SysException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			ruleAreaDOM.delete(ruleAreaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns the string RuleAreaDOM.getRuleAreaId produces; it passes the DOM no argument and
	 * runs in its own committed transaction, separate from any addRuleArea call that follows.
	 */
	public String getRuleAreaId(String _operater)
	throws SysException, AppException, SQLException	
	{
		String out ="";
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			out=ruleAreaDOM.getRuleAreaId();			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Passes the RuleAreaSVO and the PagInfo straight to RuleAreaDOM.findRuleAreasByPage and
	 * returns the PagView it builds; this method itself neither reads nor changes PagInfo, so
	 * paging is decided entirely in the DOM.
	 */
	public PagView findRuleAreasByPage(RuleAreaSVO ruleAreaSVO,PagInfo pagInfo,String _operater)
	throws SysException, AppException	
	{
		PagView out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			out=ruleAreaDOM.findRuleAreasByPage(ruleAreaSVO,pagInfo);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Like findRuleAreasByPage, but the criteria are a HashSet handed unchanged to
	 * RuleAreaDOM.findRuleAreasBySet. Although it is declared to throw Exception, the handlers
	 * turn everything raised inside the try into a SysException or AppException.
	 */
	public PagView findRuleAreaBySet(HashSet ruleAreaSVOSet,PagInfo pagInfo,String _operater)
	throws Exception	
	{
		PagView out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);					
			out=ruleAreaDOM.findRuleAreasBySet(ruleAreaSVOSet,pagInfo);			
            ConnectionFactory.commit();
		}catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Returns the list RuleAreaDOM.findByVo builds from the given RuleAreaSVO; unlike
	 * findRuleAreaByPk it yields a List rather than one object, and out stays null only if the DOM
	 * returns null.
	 */
	public List findRuleAreaByVo(RuleAreaSVO ruleAreaSVO,String _operater)
	throws AppException, SysException	
	{
		List out =null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);	
			out=ruleAreaDOM.findByVo(ruleAreaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Hands the whole id array to RuleAreaDOM.delRuleAreas in one call, so one commit covers every
	 * id; if the DOM throws a SysException or AppException partway, rollback runs before the error
	 * reaches the caller. An empty array still opens, commits and closes a connection.
	 */
	public void delRuleAreas(String [] ids,String _operater)
	throws AppException, SysException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			RuleAreaDOM ruleAreaDOM = new RuleAreaDOM();
			con.setAutoCommit(false);	
			ruleAreaDOM.delRuleAreas(ids);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
		
	/**
	 * Inserts an area through AreaDOM.add. Although DataCacheException is declared, anything the
	 * DOM throws that is neither a SysException nor an AppException is caught by the generic
	 * handler and reaches the caller as a SysException with an empty code.
	 */
	public void addArea(AreaSVO areaSVO,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM ruleAreaDOM = new AreaDOM();
			con.setAutoCommit(false);					
			ruleAreaDOM.add(areaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns AreaDOM.findByVo for the given AreaSVO; findAreas above takes the same argument type
	 * but queries through RegionDOM.findAreas instead, so the two need not return the same list.
	 */
	public List findAreaByVo(AreaSVO areaSVO,String _operater)
	throws AppException, SysException	
	{
		List out =null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);	
			out=areaDOM.findByVo(areaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Returns what AreaDOM.findByPk yields for the argument, or null if the DOM returns null; the
	 * svo variable starts as null and is set only by that call.
	 */
	public AreaSVO findAreaByPk(AreaSVO areaSVO,String _operater)
	throws AppException, SysException	
	{
		AreaSVO svo = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);	
			svo=areaDOM.findByPk(areaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}
	
	/**
	 * Updates through AreaDOM.mod; the commit is reached only once mod returns, and a SysException
	 * or AppException from mod causes rollback, so this method never commits after a failed mod.
	 */
	public void modArea(AreaSVO areaSVO,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);	
			areaDOM.mod(areaSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Unlike delRuleAreas and delBranchs, which take an id array, area deletion receives a List
	 * and passes it unchanged to AreaDOM.delAreas; one commit covers the whole list.
	 */
	public void delAreas(List list,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);	
			areaDOM.delAreas(list);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
		
	/**
	 * Forwards three query inputs, the AreaSVO, the HashSet and the PagInfo, in that order to
	 * AreaDOM.findAreasByPage and returns its PagView as is. A SQLException in the try becomes a
	 * SysException with code 100000 rather than the empty-code wrapper.
	 */
	public PagView findAreasByPage(AreaSVO areaSVO,HashSet hs,PagInfo pagInfo,String _operater)
	throws Exception	
	{
		PagView out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);	
			out=areaDOM.findAreasByPage(areaSVO,hs,pagInfo);			
            ConnectionFactory.commit();
		}catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Unlike getRuleAreaId, this passes an argument, the given AreaSVO, to AreaDOM.getAreaId and
	 * returns the string it produces; the initial empty string is overwritten whenever the call
	 * returns.
	 */
	public String getAreaId(AreaSVO areaSVO, String _operater)
	throws SysException, AppException, SQLException	
	{
		String out ="";
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			AreaDOM areaDOM = new AreaDOM();
			con.setAutoCommit(false);					
			out=areaDOM.getAreaId(areaSVO);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
			
	/**
	 * Returns the ServDeptSVO that ServDeptDOM.findByPk gives for the argument, or null when the
	 * DOM yields null; though it only reads, it still ends with a commit before closing.
	 */
	public ServDeptSVO findServDeptByPk(ServDeptSVO servDeptSVO, String _operater)
	throws SysException, AppException	
	{
		ServDeptSVO svo = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			svo=servDeptDOM.findByPk(servDeptSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}
	
	/**
	 * Writes through ServDeptDOM.update, whereas the area, rule-area and local-net methods call
	 * mod on their DOM, but the transaction and error handling are the same.
	 */
	public void updateServDept(ServDeptSVO servDeptSVO, String _operater)
	throws SysException, AppException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			servDeptDOM.update(servDeptSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Inserts through ServDeptDOM.add. Unlike addArea and addLocalNet, this method has a
	 * SQLException handler, so a SQLException from setAutoCommit arrives as a SysException with
	 * code 100000 and the SQLException attached as its cause.
	 */
	public void addServDept(ServDeptSVO servDeptSVO, String _operater)
	throws SysException, AppException, SQLException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			servDeptDOM.add(servDeptSVO);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Forwards the id array and the List to ServDeptDOM.delServDepts in a single transaction. The
	 * parameter order here (ids, operator, list) differs from the DOM call (ids, list), so callers
	 * and any change to this signature must keep the two lists in the right slots.
	 */
	public void delServDepts(String[] ids, String _operater, List list)
	throws SysException, AppException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			servDeptDOM.delServDepts(ids, list);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes the ServDeptSVO to ServDeptDOM.getServDeptId and returns its string. The local starts
	 * as an empty string but is overwritten on success, and on failure an exception is thrown
	 * instead of a value.
	 */
	public String getServDeptId(ServDeptSVO servDeptSVO, String _operater)
	throws SysException, AppException, SQLException	
	{
		String out = "";
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			out=servDeptDOM.getServDeptId(servDeptSVO);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}

	/**
	 * Forwards the ServDeptSVO, the HashSet and the PagInfo, in that order, to
	 * ServDeptDOM.findServDeptsByPage, matching the argument order used by findAreasByPage and
	 * findBranchsByPage, and returns the PagView unchanged.
	 */
	public PagView findServDeptsByPage(ServDeptSVO servDeptSVO,
			HashSet servDeptSVOSet, PagInfo pageInfo, String _operater)
	throws Exception	
	{
		PagView out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			out=servDeptDOM.findServDeptsByPage(servDeptSVO, servDeptSVOSet,
					  						   pageInfo);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	

	/**
	 * Returns ServDeptDOM.findByVo for the given ServDeptSVO. On failure, a SysException from the
	 * DOM is passed as the cause argument of the code-20000 wrapper, while an AppException keeps
	 * only its message.
	 */
	public List findServDeptByVo(ServDeptSVO servDeptSVO, String _operater)
	throws SysException, AppException	
	{
		List out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			ServDeptDOM servDeptDOM = new ServDeptDOM();
			con.setAutoCommit(false);					
			out=servDeptDOM.findByVo(servDeptSVO);				
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}

	/**
	 * Returns the BranchSVO that BranchDOM.findByPk gives for the argument, or null if the DOM
	 * yields null; the read runs and is committed in its own transaction.
	 */
	public BranchSVO findBranchByPk(BranchSVO branchSVO, String _operater)
	throws SysException, AppException	
	{
		BranchSVO svo = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			svo=branchDOM.findByPk(branchSVO);				
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}

	/**
	 * Returns the list BranchDOM.findByVo builds for the given BranchSVO; out starts as null and
	 * holds whatever the DOM call returns.
	 */
	public List findBranchByVo(BranchSVO branchSVO, String _operater)
	throws SysException, AppException	
	{
		List out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			out=branchDOM.findByVo(branchSVO);				
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Writes through BranchDOM.update with commit on success and rollback on SysException or
	 * AppException; unlike updateServDept it declares no DataCacheException, so only SysException
	 * and AppException are declared to callers.
	 */
	public void updateBranch(BranchSVO branchSVO, String _operater)
	throws SysException, AppException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			branchDOM.update(branchSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Inserts through BranchDOM.add. Because a SQLException handler sits ahead of the generic one,
	 * a SQLException raised in the try, for example by setAutoCommit, is rolled back and reported
	 * as a SysException with code 100000.
	 */
	public void addBranch(BranchSVO branchSVO, String _operater)
	throws SysException, AppException, SQLException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			branchDOM.add(branchSVO);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Passes the id array unchanged to BranchDOM.delBranchs, so all listed branches fall under one
	 * commit, and a SysException or AppException partway leads to rollback before the rethrow.
	 */
	public void delBranchs(String[] ids, String _operater)
	throws SysException, AppException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			branchDOM.delBranchs(ids);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Passes the BranchSVO to BranchDOM.getBranchId and returns its string, following the same
	 * shape as getAreaId and getServDeptId, including the code-100000 mapping for SQLException.
	 */
	public String getBranchId(BranchSVO branchSVO, String _operater)
	throws SysException, AppException, SQLException	
	{
		String out = "";
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			out=branchDOM.getBranchId(branchSVO);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Forwards the BranchSVO, the HashSet and the PagInfo to BranchDOM.findBranchsByPage and
	 * returns its PagView; declared as throwing Exception, yet the handlers convert everything
	 * raised in the try to SysException or AppException.
	 */
	public PagView findBranchsByPage(BranchSVO branchSVO, HashSet branchSVOSet,
			  PagInfo pageInfo, String _operater)
	throws Exception	
	{
		PagView out = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			BranchDOM branchDOM = new BranchDOM();
			con.setAutoCommit(false);					
			out=branchDOM.findBranchsByPage(branchSVO, branchSVOSet,
							  pageInfo);			
            ConnectionFactory.commit();
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Inserts through LocalNetDOM.add. Commit runs only after add returns; a SysException or
	 * AppException leads to rollback, and any other exception is wrapped in a SysException with an
	 * empty code.
	 */
	public void addLocalNet(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);					
			localNetDOM.add(localNetSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns LocalNetDOM.findByVo for the given LocalNetSVO; the region-level findLocalNets
	 * queries the same argument type through RegionDOM instead, so the two methods need not return
	 * the same list.
	 */
	public List findLocalNetByVo(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException	
	{
		List out =null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);	
			out=localNetDOM.findByVo(localNetSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}
	
	/**
	 * Returns the LocalNetSVO that LocalNetDOM.findByPk yields for the argument, or null if the
	 * DOM returns null.
	 */
	public LocalNetSVO findLocalNetByPk(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException	
	{
		LocalNetSVO svo = null;
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);	
			svo=localNetDOM.findByPk(localNetSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return svo;
	}
	
	/**
	 * Updates through LocalNetDOM.mod in its own transaction; the commit is reached only if mod
	 * returns, and rollback runs on SysException or AppException.
	 */
	public void modLocalNet(LocalNetSVO localNetSVO,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);					
			localNetDOM.mod(localNetSVO);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Passes the List unchanged to LocalNetDOM.delLocalNets so that one commit covers every entry;
	 * a SysException or AppException from the DOM causes rollback before the rethrow.
	 */
	public void delLocalNets(List list,String _operater)
	throws AppException, SysException, DataCacheException	
	{
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);	
			localNetDOM.delLocalNets(list);			
            ConnectionFactory.commit();
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
		
	/**
	 * Returns the list LocalNetDOM.findLocalNetsBySet builds from the HashSet; unlike the paged
	 * set queries, no PagInfo is passed, so this method applies no paging to the result.
	 */
	public List findLocalNetsBySet(HashSet localNetSVOSet,String _operater)
	throws Exception	
	{
		List out = new ArrayList();
		Connection con = null;
		try {
			con = ConnectionFactory.createConnection();
			LocalNetDOM localNetDOM = new LocalNetDOM();
			con.setAutoCommit(false);	
			out=localNetDOM.findLocalNetsBySet(localNetSVOSet);			
            ConnectionFactory.commit();
		}catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException se){
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new SysException("20000", "SMRegionSVRBean.findAreas方法发生错误", se);
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMRegionSVRBean.findAreas");
			}
			throw new AppException("20000",ae.getErrMsg());
		} catch (Exception e) {
			// Here the generic handler also calls ConnectionFactory.rollback before wrapping, so
			// every exception type raised in the try, not only SysException, AppException or
			// SQLException, is followed by a rollback.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return out;
	}

}

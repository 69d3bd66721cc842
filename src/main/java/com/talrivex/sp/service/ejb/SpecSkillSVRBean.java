/*
 * Business methods that each run one SpecSkillDOM call (queries, adds, changes, deletions,
 * priority changes and tree building for service records and resource properties) inside its own
 * JDBC transaction. Every business method follows the same order: log entry, create a connection
 * through ConnectionFactory, switch off auto-commit, create a fresh SpecSkillDOM, delegate,
 * commit, and close in finally. AppException and SysException are rolled back and rethrown as they
 * are. Any other exception is rolled back and wrapped in a SysException. Between calls the bean
 * keeps no state apart from the stored SessionContext and the shared logger.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SpecSkillDOM;
import com.talrivex.sp.vo.SpecServMVO;
import com.talrivex.sp.vo.SpecServSVO;
import com.talrivex.sp.vo.SpecServTreeMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Through SessionBean the container calls the lifecycle methods below. Only setSessionContext has
 * a body, and ejbCreate pairs with create() on SpecSkillSVRHome.
 */
public class SpecSkillSVRBean implements SessionBean {


	/**
	 * SessionBean extends Serializable through EnterpriseBean, so a fixed id keeps the serialized
	 * form stable across recompiles.
	 */
	private static final long serialVersionUID = 3172575252167129001L;

	/**
	 * One logger serves all instances, and each business method writes a debug entry message to it
	 * before opening its connection.
	 */
	private static Logger log = Logger.getLogger(SpecSkillSVRBean.class);

	/**
	 * Assigned by the container through setSessionContext.
	 */
	private SessionContext context;

	/**
	 * Connections are opened and closed inside each business call and no field holds other
	 * resources, so activation, passivation and removal have nothing to save or release.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext sc) throws EJBException {
		this.context = sc;
	}

	/**
	 * Each business method creates its own SpecSkillDOM and connection, so creation needs no
	 * setup.
	 */
	public void ejbCreate() throws CreateException {
		
	}

	/**
	 * Builds the tree string from a com.talrivex.pub.util.TreeBean. Unlike most methods here, it
	 * commits through conn directly. On an unexpected exception it also logs the stack trace and
	 * uses error code "1000000".
	 */
	public String initSpecServTree(TreeBean tb) throws AppException, SysException {

		log.debug("开始进入类SpecSkillSVRBean的initSpecServTree()方法！");
		// Obtained before the try block: if this call throws, neither rollback nor closeConnection
		// runs, and the exception reaches the caller as thrown rather than wrapped.
		Connection conn = ConnectionFactory.createConnection();
		String treeString = null;
		try {
			// With auto-commit off before the domain call, work on this connection becomes
			// permanent only at the commit and can be undone by rollback. setAutoCommit can throw
			// SQLException, which the generic catch handles.
			conn.setAutoCommit(false);
			SpecSkillDOM specSkillDOM = new SpecSkillDOM();
			treeString = specSkillDOM.initSpecServTree(tb);
			//提交事务
			conn.commit();
		} catch (AppException ex) {
			// AppException and SysException are caught ahead of Exception, so they reach the
			// caller unwrapped after the transaction is rolled back.
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, ex);
			throw new SysException("1000000", "系统调用EJB组件时出错！", ex);
		} finally {
			// finally runs on success and after every rethrow, so the connection is released on
			// each path once it has been created.
			ConnectionFactory.closeConnection();
		}
		// This is null only when the domain call itself returned null, and a failure never reaches
		// this line.
		return treeString;
	}

	/**
	 * [方法功能描述]查询专长服务
	 * @param   svo 专长服务条件
	 * @param   pi 分页信息值对象
	 * @return   符合条件专长服务视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public PagView querySpecServ(SpecServMVO svo,PagInfo pi)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 querySpecServ(分页)方法！");
		// On success this instance is replaced by the PagView from SpecSkillDOM.querySpecServ(svo,
		// pi), and on failure the method throws, so the caller gets the domain result, null
		// included.
		PagView pv = new PagView();
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			pv = domSpecSkill.querySpecServ(svo,pi);
			// ConnectionFactory.commit, rollback and closeConnection take no connection argument,
			// so this method relies on them acting on the connection created above, which is not
			// passed to the domain either.
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			// Other exceptions, including a SQLException from setAutoCommit or any runtime error,
			// are rolled back and wrapped with an empty error code. The tree initialisers use
			// "1000000" instead, and the stack trace is not logged here.
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return pv;
	}

	/**
	 * [方法功能描述]查询专长服务
	 * @param   svo 专长服务条件
	 * @return   符合条件专长服务视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List querySpecServ(SpecServMVO svo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 querySpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try{
			conn.setAutoCommit(false);
			// This is the unpaged form of the query: no PagInfo is passed, and the domain's result
			// comes back as a List.
			list = domSpecSkill.querySpecServ(svo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * [方法功能描述] 获取专长服务名
	 * @param   svo 专长服务条件
	 * @return   符合条件专长服务值对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public SpecServSVO getSpecServName(SpecServSVO svo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 getSpecServName()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		// This stays null unless the domain returns an object, and even this read runs inside a
		// transaction that is committed like the writes.
		SpecServSVO value = null;
		try{
			conn.setAutoCommit(false);
			value = domSpecSkill.getSpecServName(svo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return value;
	}

	/**
	 * [方法功能描述] 查询专长服务目录树
	 * @param   mvo 专长服务目录树查询条件
	 * @return   符合条件专长服务目录树值对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public SpecServTreeMVO querySpecServTree(SpecServTreeMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 getSpecServName()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		SpecServTreeMVO value = null;
		try{
			conn.setAutoCommit(false);
			value = domSpecSkill.querySpecServTree(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return value;
	}

	/**
	 * [方法功能描述] 改变二级目录优先级
	 * @param   menuId 二级目录id
	 * @param   priority 二级目录优先级
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void changeMenuPriority(String menuId,String priority)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 getSpecServName()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// menuId and priority go to the domain as the caller gave them, with no null or format
			// check here, and a failure in the domain rolls the change back.
			domSpecSkill.changeMenuPriority(menuId,priority);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 改变三级目录优先级
	 * @param  fileId 三级目录所属的二级目录id
	 * @param  menuId 三级目录id
	 * @param   priority 三级目录优先级
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void changeLeafPriority(String fileId,String menuId,String priority)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 getSpecServName()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The arguments follow the doc's order (parent second-level directory id, third-level
			// id, then priority), and all three are passed on unchecked.
			domSpecSkill.changeLeafPriority(fileId,menuId,priority);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 增加专长服务
	 * @param  mvo 要增加的专长服务值对象
	 * @return  无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServ(SpecServMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 addSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The commit happens only after the domain insert returns, so an exception from the
			// insert triggers the rollback in the matching catch instead.
			domSpecSkill.addSpecServ(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 增加专长服务目录树
	 * @param  mvo 要增加的专长服务目录树值对象
	 * @return  无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServTree(SpecServTreeMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 addSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// Same transaction pattern as addSpecServ, but the domain call takes the tree value
			// object.
			domSpecSkill.addSpecServTree(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 修改专长服务
	 * @param  svo 修改后专长服务值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServ(SpecServMVO svo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 modSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// This method updates a SpecServMVO record, while the tree counterpart,
			// modSpecServTree, takes a SpecServTreeMVO.
			domSpecSkill.modSpecServ(svo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 修改专长服务目录树
	 * @param  svo 修改后专长服务目录树值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServTree(SpecServTreeMVO svo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 modSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			domSpecSkill.modSpecServTree(svo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 删除专长服务
	 * @param   list 要删除的专长服务值对象List
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServ(List list)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 cancelSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The whole list goes to the domain in one call between setAutoCommit(false) and a
			// single commit, so the batch is committed or rolled back as one unit. An empty or
			// null list is passed on as given.
			domSpecSkill.cancelSpecServ(list);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 删除专长服务目录树
	 * @param   mvo 要删除的专长服务目录树值对象
	 * @param   asvo 操作日志值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServTree(SpecServTreeMVO mvo,ActionLogSVO asvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 cancelSpecServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The action-log object goes into the same domain call as the node to delete, so
			// whatever is written for either shares one commit or rollback.
			domSpecSkill.cancelSpecServTree(mvo,asvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
//==============资源服务============================================
	/**
	 * [方法功能描述]初始化资源树
	 * @param tb 树bean
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public String initResServTree(com.talrivex.pub.TreeBean tb) throws AppException, SysException {
		// Takes com.talrivex.pub.TreeBean, not the com.talrivex.pub.util.TreeBean used by
		// initSpecServTree, so the two initialisers cannot be swapped. Error handling matches
		// initSpecServTree, including the logged stack trace and code "1000000".
		log.debug("开始进入类SpecSkillSVRBean的 initResServTree()方法！");
		Connection conn = ConnectionFactory.createConnection();
		String treeString = null;
		try {
			conn.setAutoCommit(false);
			SpecSkillDOM specSkillDOM = new SpecSkillDOM();
			treeString = specSkillDOM.initResServTree(tb);
			//提交事务
			conn.commit();
		} catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception ex) {
			ConnectionFactory.rollback();
			LogUtil.logExceptionStackTrace(log, ex);
			throw new SysException("1000000", "系统调用EJB组件时出错！", ex);
		} finally {
			ConnectionFactory.closeConnection();
		}
		// As in initSpecServTree, this is null only when the domain returns null.
		return treeString;
	}


	/**
	 * [方法功能描述]查询资源服务
	 * @param   mvo 资源服务条件
	 * @param   pi 分页信息值对象
	 * @return   符合条件资源服务列表视图对象
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public PagView queryResServ(SpecServMVO mvo,PagInfo pi)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServ(分页)方法！");
		PagView pv = new PagView();
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The condition type is the same as in querySpecServ, but the call is routed to the
			// domain's queryResServ, so the page content comes from the resource-service query.
			pv = domSpecSkill.queryResServ(mvo,pi);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return pv;
	}


	/**
	 * [方法功能描述] 查询一个资源服务的属性值列表
	 * @param   mvo 查询资源服务属性的条件
	 * @return   符合条件一个资源服务的属性值列表
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List querySpecServPrpty(SpecServMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try{
			conn.setAutoCommit(false);
			// Unpaged: the whole property list for the condition comes back from the domain.
			list = domSpecSkill.querySpecServPrpty(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return list;
	}


	/**
	 * [方法功能描述] 查询专长
	 * @return   符合条件专长列表
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public List getSpecPrpty()throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 queryResServList()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try{
			conn.setAutoCommit(false);
			// There is no condition argument, so the returned list depends only on the domain's
			// getSpecPrpty.
			list = domSpecSkill.getSpecPrpty();
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * [方法功能描述] 给资源服务增加属性
	 * @param   mvo 给资源服务增加的属性
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void addSpecServPrpty(SpecServMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 addResServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// The property is added inside one transaction, which is committed after the domain
			// returns.
			domSpecSkill.addSpecServPrpty(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 修改资源服务
	 * @param  mvo 修改后资源服务值对象
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void modSpecServPrpty(SpecServMVO mvo)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 modResServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// Same transaction pattern as addSpecServPrpty, with the domain's update call in place
			// of the insert.
			domSpecSkill.modSpecServPrpty(mvo);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * [方法功能描述] 删除资源服务
	 * @param   list 要删除的资源服务值对象List
	 * @return   无返回值
	 * @exception com.talrivex.pub.exception.AppException
	 * @exception com.talrivex.pub.exception.SysException
	 *
	 */
	public void cancelSpecServPrpty(List list)throws AppException,SysException{
		log.debug("开始进入类SpecSkillSVRBean 的 cancelResServ()方法！");
		SpecSkillDOM domSpecSkill = new SpecSkillDOM();
		Connection conn = ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			// As with cancelSpecServ, the list is handed over whole, so a failure on any element
			// rolls back the entire removal.
			domSpecSkill.cancelSpecServPrpty(list);
			ConnectionFactory.commit();
		}catch(AppException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(SysException ex){
			ConnectionFactory.rollback();
			throw ex;
		}catch(Exception ex){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",ex);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
}

/*
 * Session bean facade over SoInfoInputDOM: each public business method makes exactly one DOM call
 * inside its own database transaction and hands back the DOM's result or exception. Every method
 * runs the same steps in the same order: create a fresh DOM, get a connection from
 * ConnectionFactory, switch auto-commit off, call the DOM, then commit. On an AppException or
 * SysException it rolls back and rethrows the same object. On any other exception it rolls back
 * and throws a new SysException that carries the original as its cause.
 * ConnectionFactory.closeConnection runs in finally, and nothing carries over between calls apart
 * from the static logger and the container-set context.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SoInfoInputDOM;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * The container drives the bean through the SessionBean callbacks below. Business methods keep the
 * DOM, the connection and the result in local variables, so one call leaves nothing behind that
 * the next call could pick up.
 */
public class SoInfoInputSVRBean implements SessionBean
{

	/**
	 * Fixed serialization id; enterprise beans are Serializable through the EJB interfaces, and
	 * changing this value makes previously serialized forms of the bean unreadable on
	 * deserialization.
	 */
	private static final long serialVersionUID = 3172575252167129001L;
	/**
	 * Static, so a single logger is shared by every instance of the bean; only debug-level entry
	 * traces are written through it, and logging never influences the transaction outcome.
	 */
	private static org.apache.log4j.Logger log = Logger.getLogger(SoInfoInputSVRBean.class);

	/**
	 * Assigned by the container in setSessionContext, which the EJB lifecycle calls before
	 * ejbCreate and before any business method runs.
	 */
	private SessionContext context;

	/**
	 * Nothing needs saving before passivation or restoring after activation, because no connection
	 * or DOM is held between calls; each business method closes its connection in finally before
	 * it returns.
	 */
	public void ejbActivate() throws EJBException, RemoteException
	{

	}

	/**
	 * Same reasoning as activation: there is no open resource or cached DOM that would need
	 * detaching here.
	 */
	public void ejbPassivate() throws EJBException, RemoteException
	{

	}

	/**
	 * Removal needs no cleanup for the same reason, since connections never outlive the business
	 * method that opened them.
	 */
	public void ejbRemove() throws EJBException, RemoteException
	{

	}

	public void setSessionContext(SessionContext pContext) throws EJBException
	{
		// Only the reference is stored; transaction control in this class goes through
		// ConnectionFactory, not through this context.
		this.context = pContext;

	}

	/**
	 * No setup on creation; every business method builds its DOM and its connection on demand and
	 * releases the connection before returning.
	 */
	public void ejbCreate() throws CreateException
	{

	}

	/**
	 * 登录用户所在营业区域的待处理受理单查询
	 * @param gvo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findSoRunList(GenericVO gvo, PagInfo pagInfo)
			throws AppException, SysException
	{
		// Holds the DOM's page. If the DOM call or the commit fails, the method throws before the
		// return, so a null result here can only mean the DOM itself returned null.
		PagView pagView = null;
		// A new DOM per call, so no DOM state is shared between requests or between threads using
		// different bean instances.
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		// Called outside the try block: if createConnection throws, neither rollback nor
		// closeConnection runs in this method, and that exception leaves unchanged, which the
		// throws clause limits to AppException, SysException or an unchecked type.
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			// Auto-commit goes off before the DOM call, so statements run on this connection take
			// effect only at the commit and can be undone together by rollback; left on, each
			// statement would commit by itself. A SQLException thrown here lands in the Exception
			// branch.
			conn.setAutoCommit(false);
			pagView = DOM.findSoRunList(gvo, pagInfo);
			// commit, rollback and closeConnection take no connection argument; the local conn is
			// used only for the auto-commit switch. If commit itself throws, the matching catch
			// below still runs the rollback before the exception leaves.
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			// Rollback first, then rethrow the very same AppException, so the caller sees the
			// DOM's own code and message rather than a wrapper.
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			// SysException is likewise rolled back and rethrown unchanged instead of being wrapped
			// a second time by the catch-all below.
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			// Catch-all for everything else, checked or unchecked. Example: a NullPointerException
			// inside the DOM is rolled back here and reaches the caller as a SysException with an
			// empty code, the fixed message below and the NullPointerException as its cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			// Runs after commit on success and after rollback on failure, so the connection is
			// released on every path that got past createConnection.
			ConnectionFactory.closeConnection();
		}
		return pagView;
	}

	/**
	 * 高级查询
	 * @param advQueryMVO
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView querySoInfo(AdvQueryMVO advQueryMVO,
			PagInfo pagInfo) throws AppException, SysException
	{
		// Debug trace on entry only; it does not affect the transaction or the result.
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO,pagInfo) 方法...");
		// The empty PagView is always replaced by the DOM result before the return, and every
		// failure path throws, so this instance never reaches the caller.
		PagView pagView = new PagView();
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			// Even a read-only query runs with auto-commit off and ends in a commit, so queries
			// and updates share one transaction path in this class.
			conn.setAutoCommit(false);
			// Paging is left to the DOM: this method neither reads nor changes pagInfo and returns
			// the DOM's PagView as it comes back.
			pagView = DOM.querySoInfo(advQueryMVO, pagInfo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return pagView;
	}

	/**
	 * 添加产品规格信息
	 * @param prptyMvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addProdSpec(SoMainProdPrptyMVO prptyMvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		// Write method with no return value, so success is signalled only by returning normally;
		// any failure surfaces as AppException or SysException after rollback.
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The DOM is called once with the whole property object, so this method issues a
			// single commit on success or a single rollback on failure for all of it.
			DOM.addProdSpec(prptyMvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 通过用户Id和区域Id查询有权限查看的受理单
	 * 
	 * @param vo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySoInfo(AdvQueryMVO vo) throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Overload of the paged querySoInfo without PagInfo: no paging input is passed, and the
		// DOM's List is returned instead of a PagView.
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			// The DOM's list is returned untouched; null survives only if the DOM returns null,
			// because a failure throws instead of falling through.
			soList = DOM.querySoInfo(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}

	/**
	 * 通过产品Id，查询其下的属性
	 * 
	 * @param publicProdId
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List findProdPrptyList(String publicProdId)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// One-argument overload; the two-argument findProdPrptyList further down also takes a
		// specification code, and which one runs is chosen only by the argument count at the call
		// site.
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			// publicProdId is forwarded as given; a null or empty id is not checked in this
			// method, so the DOM alone decides what such a call returns.
			soList = DOM.findProdPrptyList(publicProdId);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}

	//根据主产品findMainProdPrpty的property_select(是否可用)和multi_flag（是否可多值）属性，把它们生成一个字符串
	/*
	 * @param prod
	 * @return List[0]
	 * @return List[1]
	 */
	public List checkPrpty(SoMainProdSVO prod)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 checkPrpty(prod) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// The list comes back exactly as SoInfoInputDOM.checkPrpty builds it; this bean neither
		// reads, reorders nor validates its entries.
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			soList = DOM.checkPrpty(prod);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}

	//根据子产品checkPrpty的property_select(是否可用)和multi_flag（是否可多值）属性，把它们生成一个字符串
	/*
	 * @param subProds
	 * @return List[0]
	 * @return List[1]
	 */
	public List checkSubPrpty(SoSubProdSVO subProds)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 checkPrpty(prod) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			// Sub-product counterpart of checkPrpty with identical transaction handling; only the
			// argument type and the DOM method invoked differ.
			soList = DOM.checkSubPrpty(subProds);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}
	
	//根据主产品ID和主产品规格ID查询主产品属性
	/*
	 * @param standCode
	 * @param mainProd
	 * @return List
	 */
	public List findProdPrptyList(String standCode,String mainProd)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Two-argument overload: standCode and mainProd are forwarded in that order, and because
		// both are Strings a swapped pair at the call site would still compile and only misbehave
		// inside the DOM.
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			soList = DOM.findProdPrptyList(standCode,mainProd);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}

	//根据子产品ID和子产品规格ID查询子产品属性
	/*
	 * @param standCode
	 * @param subProdId
	 * @return List
	 */
	public List findSubProdPrptyList(String standCode,String subProdId)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List soList = null;
		try
		{
			conn.setAutoCommit(false);
			// Argument order is again standCode first, then subProdId; both are Strings, so the
			// compiler does not catch a swap here either.
			soList = DOM.findSubProdPrptyList(standCode,subProdId);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soList;
	}

	/**
	 * Looks up a List through SoInfoInputDOM.queryMainProd for the criteria in vo, wrapped in the
	 * usual auto-commit-off, commit-or-rollback, close sequence.
	 */
	public List queryMainProd(SoMainProdSVO vo)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 queryMainProd(SoMainProdSVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List mainList = null;
		try
		{
			conn.setAutoCommit(false);
			mainList = DOM.queryMainProd(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return mainList;
	}

	/**
	 * Takes a single id string and forwards it to SoInfoInputDOM.querySubProd; the list returned
	 * is whatever the DOM builds for that id.
	 */
	public List querySubProd(String mainProdId)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 queryMainProd(SoMainProdSVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List mainList = null;
		try
		{
			conn.setAutoCommit(false);
			mainList = DOM.querySubProd(mainProdId);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return mainList;
	}

	/**
	 * 删除产品规格信息
	 * @param delProdSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void delProdSpec(SoMainProdPrptySVO delProdSvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		// Single-object delete; delProdSpecList below takes a whole List in one DOM call instead,
		// so a batch there gets one commit or one rollback from this bean.
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			DOM.delProdSpec(delProdSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 删除产品规格信息集合
	 * @param delProdSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void delProdSpecList(List delProdSvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The raw List is passed without checks on its size or element types; an empty list
			// still opens a connection, commits and closes, unless the DOM throws.
			DOM.delProdSpecList(delProdSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Queries through SoInfoInputDOM.queryMainProdPrpty with the SoMainProdPrptySVO type, whereas
	 * addProdSpec above takes the SoMainProdPrptyMVO form.
	 */
	public List queryMainProdPrpty(SoMainProdPrptySVO vo)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 queryMainProdPrpty(SoMainProdPrptySVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List mainList = null;
		try
		{
			conn.setAutoCommit(false);
			mainList = DOM.queryMainProdPrpty(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return mainList;
	}

	/**
	 * Customer list lookup; queryCust further down also takes a SoCustSVO but calls a different
	 * DOM method, so the two are not interchangeable.
	 */
	public List queryCustList(SoCustSVO vo)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List custList = null;
		try
		{
			conn.setAutoCommit(false);
			custList = DOM.queryCustList(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return custList;
	}

	/**
	 * 根据受理单代码、子产品编码和子产品实例标识查询某个受理单上是否包含该子产品实例
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySo(SoSVO vo)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySo(SoSVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List getList = null;
		try
		{
			conn.setAutoCommit(false);
			// The presence check is left to the caller: this method returns the DOM's list without
			// testing its size or contents.
			getList = DOM.querySo(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return getList;
	}

	/**
	 * 根据受理单代码、业务标识和业务实例标识查询某个受理单上是否包含该业务实例
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List getBusinessList(SoSVO vo)
		throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 querySo(SoSVO) 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List getList = null;
		try
		{
			conn.setAutoCommit(false);
			// Same SoSVO input as querySo but routed to SoInfoInputDOM.getBusinessList; the two
			// methods differ only in which DOM method runs.
			getList = DOM.getBusinessList(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return getList;
	}

	/**
	 * queryAddrList and queryAddr below take the same SoAddrSVO and differ only in the DOM method
	 * they call; neither logs on entry.
	 */
	public List queryAddrList(SoAddrSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List addrList = null;
		try
		{
			conn.setAutoCommit(false);
			addrList = DOM.queryAddrList(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return addrList;
	}

	public List queryAddr(SoAddrSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List addrList = null;
		try
		{
			conn.setAutoCommit(false);
			// No trace is written on entry here, so a failure is visible only through the
			// exception thrown back to the caller.
			addrList = DOM.queryAddr(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return addrList;
	}

	public List querySubProdList(SoSubProdSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try
		{
			conn.setAutoCommit(false);
			// The sub-product list is fetched inside the usual transaction; the SoSubProdSVO
			// passed in is forwarded without inspection.
			list = DOM.querySubProdList(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * 判断子产品是否存在
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySoSubProd(SoSubProdSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try
		{
			conn.setAutoCommit(false);
			// Returns the DOM's list for the existence check; an empty list and null are both
			// passed back unchanged for the caller to interpret.
			list = DOM.querySoSubProd(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * 通过客户信息查询有客户的受理单
	 * 
	 * @param vo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryCust(SoCustSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try
		{
			conn.setAutoCommit(false);
			// Forwards the customer criteria to SoInfoInputDOM.queryCust and returns its list,
			// committing even though nothing is written in this method.
			list = DOM.queryCust(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * 通过接入号Id和区域Id查询有接入号的受理单
	 * 
	 * @param vo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryAccNbr(SoAccNbrSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try
		{
			conn.setAutoCommit(false);
			// queryAccNbr and queryAccNbrList share the same javadoc text and argument type but
			// call different DOM methods, so choose by the DOM method needed.
			list = DOM.queryAccNbr(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * 通过接入号Id和区域Id查询有接入号的受理单
	 * 
	 * @param vo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryAccNbrList(SoAccNbrSVO vo)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		List list = null;
		try
		{
			conn.setAutoCommit(false);
			// List variant of the access-number lookup; the result is returned exactly as
			// SoInfoInputDOM.queryAccNbrList produces it.
			list = DOM.queryAccNbrList(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return list;
	}

	/**
	 * 通过查询条件（类型表：产品库名称）查询相应条件的总个数
	 * 
	 * @param type
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryCount(String type)
		throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// The empty string is only a starting value; it is replaced by the DOM's String before the
		// return, and the count stays text rather than being parsed here.
		String count = "";
		try
		{
			conn.setAutoCommit(false);
			// type is forwarded unchecked; how it selects what to count is decided entirely inside
			// the DOM.
			count = DOM.queryCount(type);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return count;
	}

	/**
	 * 基本信息添加
	 * @param svo
	 * @param soPrt
	 * @throws AppException
	 * @throws SysException
	 */
	public void baseInfoAdd(SoSVO svo, String[] soPrt)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// svo and the soPrt array go to the DOM together in one call, so this method commits
			// or rolls back once for both; the array reference is passed through, not copied here.
			DOM.baseInfoAdd(svo, soPrt);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 
	 * @param strProductCode
	 * @param strSoCode
	 * @param strTabSelect
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMainProd(String strProductCode, String strSoCode,
			String strTabSelect)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The three codes are forwarded in declaration order; since all are Strings, a swapped
			// pair at the call site would compile and only fail, if at all, inside the DOM.
			DOM.addMainProd(strProductCode, strSoCode, strTabSelect);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 创建并调用EJB组件封装数据,返回值AdvQueryMVO对象,主要查询条件为主产品/子产品实例标识 
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public AdvQueryMVO queryAdvQueryVoProd(SoSVO svo)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		// This fresh AdvQueryMVO is discarded when the DOM result is assigned; it only gives the
		// variable a starting value.
		AdvQueryMVO advQueryMVO = new AdvQueryMVO();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The DOM's AdvQueryMVO is returned as is, after the commit has completed.
			advQueryMVO = DOM.queryAdvQueryVoProd(svo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return advQueryMVO;
	}

	/**
	 * Adds through SoInfoInputDOM.addSubProd, passing the SoSVO and a String array in one DOM call
	 * under the same commit-or-rollback handling.
	 */
	public void addSubProd(SoSVO svo, String[] temSub)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			DOM.addSubProd(svo, temSub);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件添加客户信息
	 * 
	 * @param custSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void addCustInfo(SoCustSVO custSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The ActionLogSVO is passed alongside the customer object in the same DOM call; this
			// bean does not write or inspect it separately.
			DOM.addCustInfo(custSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Takes a raw List of attachment objects in one DOM call; if the DOM throws for any element,
	 * the single rollback in this method runs for the whole call.
	 */
	public void addSoAttach(List listMvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			DOM.addSoAttach(listMvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件添加地址信息
	 * 
	 * @param addrSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void addAddrInfo(SoAddrSVO addrSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Address insert forwarded with its ActionLogSVO; like the other add methods it
			// returns nothing, so no generated id reaches the caller.
			DOM.addAddrInfo(addrSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件添加子产品信息
	 * 
	 * @param subProdSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void addSubProdInfo(SoSubProdSVO subProdSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Sub-product insert and its log object share one DOM call and therefore one commit or
			// rollback in this method.
			DOM.addSubProdInfo(subProdSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 
	 * @param subProdSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 */
	public void modSubProdInfo(SoSubProdSVO subProdSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Mirrors addSubProdInfo: same argument types and wrapper, with
			// SoInfoInputDOM.modSubProdInfo as the only difference.
			DOM.modSubProdInfo(subProdSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件添加接入号信息
	 * 
	 * @param accNbrSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void addAccNbrInfo(SoAccNbrSVO accNbrSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Access-number insert with its ActionLogSVO, committed once the DOM call returns
			// without throwing.
			DOM.addAccNbrInfo(accNbrSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件修改接入号信息
	 * 
	 * @param accNbrSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void updateAccNbrInfo(SoAccNbrSVO accNbrSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Update counterpart of addAccNbrInfo, taking the same two argument types and calling
			// SoInfoInputDOM.updateAccNbrInfo.
			DOM.updateAccNbrInfo(accNbrSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件更新优先级信息
	 * 
	 * @param so_list
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void updateSoPriority(List so_list)
			throws AppException, SysException
	{
		// Debug trace on entry, written before the connection is opened, so it appears even when
		// createConnection fails.
		log.debug("开始进入类 SoInfoInputSVRBean 中的 updateSoPriority()方法！");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// The list is handed over whole, so one commit in this method applies to every
			// priority change it carries, or one rollback if the DOM throws.
			DOM.updateSoPriority(so_list);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件更新受理单信息
	 * 
	 * @param soSvo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void updateSo(SoSVO soSvo)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Unlike the address, customer and access-number updates, no ActionLogSVO is passed
			// here, only the SoSVO itself.
			DOM.updateSo(soSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件修改地址信息
	 * 
	 * @param addrSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void updateAddrInfo(SoAddrSVO addrSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Address update with its ActionLogSVO, forwarded in one DOM call under the shared
			// commit-or-rollback sequence.
			DOM.updateAddrInfo(addrSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件更新客户信息
	 * 
	 * @param custSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void updateCustInfo(SoCustSVO custSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Customer update with its ActionLogSVO; AppException from the DOM reaches the caller
			// unchanged after rollback.
			DOM.updateCustInfo(custSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件删除产品信息
	 * 
	 * @param prodSvo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void delProd(SoMainProdSVO prodSvo)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Deletes through SoInfoInputDOM.delProd with only the SoMainProdSVO; no action log
			// object is involved in this call.
			DOM.delProd(prodSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件删除子产品信息
	 * 
	 * @param subProdSvo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void delSubProd(SoSubProdSVO subProdSvo)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Sub-product delete, one DOM call committed as a unit or rolled back on any
			// exception.
			DOM.delSubProd(subProdSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 复制受理单基本信息
	 * 
	 * @param soSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soBaseInfoCopy(SoSVO soSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soBaseInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Starts empty and is replaced by the DOM's return value; the new code reaches the caller
		// only after the commit below has completed.
		String soCode = "";

		try
		{
			conn.setAutoCommit(false);
			soCode = DOM.soBaseInfoCopy(soSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soCode;
	}

	/**
	 * 复制受理单客户信息
	 * 
	 * @param custSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soCustInfoCopy(SoCustSVO custSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soCustInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Holds the id string the DOM returns for the copied customer data; on failure the method
		// throws, so the initial value is never returned.
		String soId = "";

		try
		{
			conn.setAutoCommit(false);
			soId = DOM.soCustInfoCopy(custSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return soId;
	}

	/**
	 * 复制受理单地址信息
	 * 
	 * @param addrSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soAddrInfoCopy(SoAddrSVO addrSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soAddrInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Address copy returns the DOM's id string, handed back only once the commit has
		// succeeded.
		String addrId = "";

		try
		{
			conn.setAutoCommit(false);
			addrId = DOM.soAddrInfoCopy(addrSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return addrId;
	}

	/**
	 * 复制受理单产品信息
	 * 
	 * @param mainProdSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soMainProdInfoCopy(SoMainProdSVO mainProdSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soMainProdInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// The id produced by SoInfoInputDOM.soMainProdInfoCopy is returned only after a successful
		// commit.
		String mainProdId = "";

		try
		{
			conn.setAutoCommit(false);
			mainProdId = DOM.soMainProdInfoCopy(mainProdSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return mainProdId;
	}

	/**
	 * 复制受理单接入号信息
	 * 
	 * @param accNbrSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soAccNbrInfoCopy(SoAccNbrSVO accNbrSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soAccNbrInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Access-number copy; the returned id comes straight from the DOM, and any exception means
		// no id is returned at all.
		String accNbrId = "";

		try
		{
			conn.setAutoCommit(false);
			accNbrId = DOM.soAccNbrInfoCopy(accNbrSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return accNbrId;
	}

	/**
	 * 复制受理单附件信息
	 * 
	 * @param attachSvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public String soAttachInfoCopy(SoAttachSVO attachSvo)
			throws AppException, SysException
	{
		log.debug("开始进入类 SoInfoInputSVRBean 的 soAttachInfoCopy() 方法...");
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();
		// Attachment copy, last of the copy methods, following the same return-after-commit rule
		// as the others.
		String attachId = "";

		try
		{
			conn.setAutoCommit(false);
			attachId = DOM.soAttachInfoCopy(attachSvo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
		return attachId;
	}

	/**
	 * 调用EJB组件注销地址信息
	 * 
	 * @param addrList
	 * @param proList
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void unableAddrList(java.util.List addrList,
			java.util.List proList)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Two lists go to the DOM in one call; this method does not check that they have equal
			// length or pair their elements itself.
			DOM.unableAddrList(addrList, proList);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件注销子产品信息
	 * 
	 * @param subProdSvo
	 * @param actionLog
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void unableSubProdList(SoSubProdSVO subProdSvo, ActionLogSVO actionLog)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Takes a single SoSubProdSVO and an ActionLogSVO, unlike the other unable methods,
			// which take two Lists.
			DOM.unableSubProdList(subProdSvo, actionLog);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{

			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件注销接入号信息
	 * 
	 * @param accNbrStrs
	 * @param proStrs
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void unableAccNbrList(java.util.List accNbrStrs,
			java.util.List proStrs)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Both lists are forwarded as given; whatever pairing of accNbrStrs with proStrs is
			// needed happens inside the DOM.
			DOM.unableAccNbrList(accNbrStrs, proStrs);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 调用EJB组件注销客户信息
	 * 
	 * @param custStrs
	 * @param proStrs
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void unableCustList(java.util.List custStrs,
			java.util.List proStrs)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = ConnectionFactory.createConnection();

		try
		{
			conn.setAutoCommit(false);
			// Customer list and the accompanying proStrs list are handed to the DOM in one call,
			// so a single commit or rollback here covers both.
			DOM.unableCustList(custStrs, proStrs);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 向主产品明细表增加记录
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void soMainProdPrptyAdd(GenericVO vo)
			throws AppException, SysException
	{
		SoInfoInputDOM DOM = new SoInfoInputDOM();
		// conn starts null and is created inside try, unlike the methods above, so a failure in
		// createConnection also goes through rollback and the finally closeConnection.
		Connection conn = null;

		try
		{
			// Because creation sits inside try, checked exceptions from createConnection are
			// caught and wrapped here instead of leaving the method directly.
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// vo is a GenericVO, so the field layout the DOM expects is not enforced by the
			// parameter type; a mismatch shows up only as an exception from the DOM.
			DOM.soMainProdPrptyAdd(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 向子产品明细表增加记录
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void soSubProdPrptyAdd(GenericVO vo) throws AppException,
			SysException
	{

		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = null;
		try
		{
			// Same connection-inside-try layout as soMainProdPrptyAdd, applied to the sub-product
			// property insert.
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			DOM.soSubProdPrptyAdd(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 更新主产品实例属性表
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void soMainProdPrptyMod(GenericVO vo) throws AppException,
			SysException
	{

		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = null;

		try
		{
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// Update of main product property data from a GenericVO, with rollback on any
			// exception before it leaves the method.
			DOM.soMainProdPrptyMod(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 更新子产品实例属性表
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @ejb.interface-method view-type="remote"
	 */
	public void soSubProdPrptyMod(GenericVO vo) throws AppException,
			SysException
	{

		SoInfoInputDOM DOM = new SoInfoInputDOM();
		Connection conn = null;

		try
		{
			conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// Sub-product property update; the finally closeConnection runs whether the commit
			// succeeded or a rollback ran first.
			DOM.soSubProdPrptyMod(vo);
			ConnectionFactory.commit();
		}
		catch (AppException ae)
		{
			ConnectionFactory.rollback();
			throw ae;
		}
		catch (SysException se)
		{
			ConnectionFactory.rollback();
			throw se;
		}
		catch (Exception e)
		{

			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally
		{
			ConnectionFactory.closeConnection();
		}
	}
}

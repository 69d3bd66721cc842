/*
 * Implements the work order history session bean. Each business method creates a BSWoHisQryDOM,
 * runs the matching DOM method inside a transaction opened through ConnectionFactory and returns
 * its result unchanged. The two queryBSHisQry overloads differ only in that the one taking a
 * PagInfo gets a PagView from the DOM instead of a plain List. Each method commits only after the
 * DOM call returns. On failure it rolls back, rethrows AppException and SysException as they are,
 * and wraps any other exception in a SysException. The connection is closed in finally.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.tm.component.domain.BSWoHisQryDOM;
import com.talrivex.tm.vo.SpjkTableMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 业务工作单历史轨迹服务实现
 */
public class BSWoHisQrySVRBean implements SessionBean{

	/**
	 * EnterpriseBean extends Serializable, so this value fixes the version of the bean's
	 * serialized form.
	 */
	private static final long serialVersionUID = -3061389245988906621L;
	private SessionContext context;

	public BSWoHisQrySVRBean() {
		super();
	}
	
	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	/**
	 * The container passes the context here before ejbCreate, and it is kept in context.
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.context=sessionContext;
	}

	public void ejbCreate() throws CreateException {
		
	}
	
	/**
	 * 查询类别查询历史轨迹
	 * @param genericVO 输入参数信息
	 * @return List<HisTrakPoolMVO> 业务已完成工作单对象列表
	 * @throws SysException,AppException
	 */
	public List queryBSHisQry(GenericVO genericVO)throws SysException, AppException{
		BSWoHisQryDOM bSWoHisQryDOM=new BSWoHisQryDOM();
		// createConnection is outside the try, so if it throws, neither rollback nor
		// closeConnection runs for that call.
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			
			// The unpaged overload returns the DOM's full list, with no paging applied at this
			// layer.
			List list=bSWoHisQryDOM.queryBSHisQry(genericVO);
			
			ConnectionFactory.commit();
			
			return list;
		}catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 *查询类别查询历史轨迹，分页
	 * @param genericVO 输入参数信息
	 * @param pagInfoRD 翻页信息对象
	 * @return PagView 分页视图
	 * @throws SysException,AppException
	 */
	public PagView queryBSHisQry(GenericVO genericVO, PagInfo pagInfoRD) throws SysException,AppException{
		BSWoHisQryDOM bSWoHisQryDOM=new BSWoHisQryDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			
			// Paging is left entirely to the DOM: pagInfoRD is passed straight through, and the
			// PagView it builds is returned unchanged.
			PagView pagView=bSWoHisQryDOM.queryBSHisQry(genericVO,pagInfoRD);
			
			ConnectionFactory.commit();
			return pagView;
		}catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 确认状态 p-属省内业务 b-状态异常
	 * @param woIdList 处理选中工单的ID
	 * @return Map 确认状态 p-属省内业务 b-状态异常
	 * @throws SysException,AppException
	 */
	public Map forceSuccessJudge(List woIdList)throws SysException, AppException {
		BSWoHisQryDOM bSWoHisQryDOM=new BSWoHisQryDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			
			// The judgement runs in its own transaction and is committed when the DOM returns
			// normally. The resulting map is passed back as the DOM built it.
			Map map=bSWoHisQryDOM.forceSuccessJudge(woIdList);
			
			ConnectionFactory.commit();
			return map;
		}catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 强制完成
	 * @param woIdList
	 * @throws SysException,AppException
	 */
	public void forceSuccess(String[] woIdList)throws SysException, AppException {
		BSWoHisQryDOM bSWoHisQryDOM=new BSWoHisQryDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			
			// All IDs go to the DOM in a single call under one commit. An exception from that call
			// leads to rollback of this method's transaction rather than a commit.
			bSWoHisQryDOM.forceSuccess(woIdList);
			
			ConnectionFactory.commit();
		}catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 日志查询
	 * @param spjkTableMVO 输入参数信息
	 * @param pagInfoRD 翻页信息对象
	 * @return Map
	 * @throws SysException,AppException
	 */
	public Map doLog(SpjkTableMVO spjkTableMVO, PagInfo pagInfoRD) throws SysException,AppException{
		BSWoHisQryDOM bSWoHisQryDOM=new BSWoHisQryDOM();
		Connection conn=ConnectionFactory.createConnection();
		try{
			conn.setAutoCommit(false);
			
			// doLog passes both the query object and the paging info to the DOM and returns its
			// Map unchanged.
			Map map = bSWoHisQryDOM.doLog(spjkTableMVO, pagInfoRD);
			
			ConnectionFactory.commit();
			return map;
		}catch (AppException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (SysException ex) {
			ConnectionFactory.rollback();
			throw ex;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally{
			ConnectionFactory.closeConnection();
		}
	}
}

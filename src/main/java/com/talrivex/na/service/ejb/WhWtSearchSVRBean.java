/*
 * Supplies the methods declared by WhWtSearchSVR and WhWtSearchSVRLocal, and every business method
 * follows one pattern. It creates a fresh WhWtSearchDOM, gets a connection from ConnectionFactory,
 * switches off auto-commit, makes one DOM call and then commits. On failure it rolls back:
 * AppException and SysException are rethrown unchanged, and any other exception is wrapped in a
 * SysException. The connection is closed in finally on every path, and no state but the session
 * context lives between calls.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.WhWtSearchDOM;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>
 * Description:仓库工单查询会话Bean
 * </p>
 * <p>
 * Title:TalriVex OSS Framework
 * </p>
 * 
 */

public class WhWtSearchSVRBean implements SessionBean {

	/* EJB会话上下文 */
	private SessionContext context;

	/**
	 * 
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * 
	 */
	public void setSessionContext(SessionContext context) throws EJBException {

		// The container calls this before ejbCreate and before any business method, and the
		// context is kept for the life of the instance.
		this.context = context;

	}

	/**
	 * 创建EJBBean
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 查询仓库工单
	 * 
	 * @param
	 * @return List
	 */
	public List queryWhWtSearch(NeTicketSVO svo) throws AppException,
			SysException {
		/* 创建DOM */
		WhWtSearchDOM dom = new WhWtSearchDOM();
		// Stays null only until the DOM returns. If the DOM throws, the method exits by exception,
		// so a null result can only come from the DOM itself.
		List resultList = null;

		/* 创建数据库连接 */
		Connection conn = ConnectionFactory.createConnection();
		// createConnection sits outside the try, so if it fails nothing is rolled back or closed,
		// and its exception propagates as is.
		try {
			/* 设置数据库连接属性 */
			conn.setAutoCommit(false);
			// The DOM is not handed conn, and commit, rollback and closeConnection also go through
			// ConnectionFactory without it. The local variable serves only to switch off
			// auto-commit before the DOM runs.
			resultList = dom.queryNeTicket(svo);
			/* 提交事务 */
			ConnectionFactory.commit();
		} catch (AppException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			// Caught ahead of the generic Exception handler, so business errors reach the caller
			// unwrapped.
			throw e; /* 应用层（业务层）异常，使用AppException封装 */
		} catch (SysException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 系统异常，使用SysException封装 */
		} catch (Exception e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			/* 将其他异常包装为SysException,注意：该SysException只用于EJB内部 */
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			/* 关闭数据库连接 */
			ConnectionFactory.closeConnection();
		}
		// Reached only after a successful commit, because every catch branch throws.
		return resultList;
	}

	/**
	 * 查询工单
	 * 
	 * @param svo
	 *            工单查询VO
	 * @param pagInfo
	 *            分页对象
	 * @return PagView pagView
	 */
	@SuppressWarnings("unchecked")
	public PagView findTicketList(NeTicketSVO svo, PagInfo pagInfo)
			throws AppException, SysException {
		/* 创建DOM */
		WhWtSearchDOM dom = new WhWtSearchDOM();
		PagView pagView = null;
		/* 创建数据库连接 */
		Connection conn = ConnectionFactory.createConnection();
		try {
			/* 设置数据库连接属性 */
			conn.setAutoCommit(false);
			// Same transaction steps as queryWhWtSearch. The PagInfo goes to the DOM unchanged,
			// and the PagView the DOM builds is returned.
			pagView = dom.findTicketList(svo, pagInfo);
			/* 提交事务 */
			ConnectionFactory.commit();
		} catch (AppException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 应用层（业务层）异常，使用AppException封装 */
		} catch (SysException e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			throw e; /* 系统异常，使用SysException封装 */
		} catch (Exception e) {
			/* 事务回退 */
			ConnectionFactory.rollback();
			/* 将其他异常包装为SysException,注意：该SysException只用于EJB内部 */
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			/* 关闭数据库连接 */
			ConnectionFactory.closeConnection();
		}
		return pagView;
	}
	
	/**
	 * 提升级别
	 * @param  
	 * @return  
	 */
	public void upLevel(List workOrderlist) throws AppException, SysException{
		
		// upLevel, markSuccess, markFail and markAuto share this shape: the whole work-order list
		// goes to one DOM call under one commit. If that call throws, rollback runs and the commit
		// is never reached.
		WhWtSearchDOM dom = new WhWtSearchDOM();
		/*创建数据库连接*/
		Connection con= ConnectionFactory.createConnection();
		// Inside the try, an SQLException from setAutoCommit reaches the generic handler, so
		// rollback is called and the error is rethrown wrapped in a SysException.
		try {
			
			/* 关闭连接的自动提交属性 */
			con.setAutoCommit(false);
			dom.upLevel(workOrderlist);
			/* 提交事务*/
			ConnectionFactory.commit();			
		} catch (AppException e) {
			/*事务回退*/
			ConnectionFactory.rollback();	
			throw e;
		} catch (SysException e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			/*Exception转换为SysException*/
			throw new SysException("","系统调用EJB组件时出错！",e);			
		}finally{
			/*关闭连接*/
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 标记成功
	 * @param  
	 * @return  
	 */
	public void markSuccess(List workOrderlist) throws AppException, SysException{
		
		WhWtSearchDOM dom = new WhWtSearchDOM();
		/*创建数据库连接*/
		Connection con= ConnectionFactory.createConnection();
		try {
			
			/* 关闭连接的自动提交属性 */
			con.setAutoCommit(false);
			// Same single-commit batch handling as upLevel; only the DOM call differs.
			dom.markSuccess(workOrderlist);
			/* 提交事务*/
			ConnectionFactory.commit();			
		} catch (AppException e) {
			/*事务回退*/
			ConnectionFactory.rollback();	
			throw e;
		} catch (SysException e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			/*Exception转换为SysException*/
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			/*关闭连接*/
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 标记失败，退单
	 * @param  
	 * @return  
	 */
	public void markFail(List workOrderlist) throws AppException, SysException{
		
		WhWtSearchDOM dom = new WhWtSearchDOM();
		/*创建数据库连接*/
		Connection con= ConnectionFactory.createConnection();
		try {
			
			/* 关闭连接的自动提交属性 */
			con.setAutoCommit(false);
			// Same as upLevel. If the DOM throws an AppException for the list, the commit below is
			// skipped.
			dom.markFail(workOrderlist);
			/* 提交事务*/
			ConnectionFactory.commit();			
		} catch (AppException e) {
			/*事务回退*/
			ConnectionFactory.rollback();	
			throw e;
		} catch (SysException e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			/*Exception转换为SysException*/
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			/*关闭连接*/
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 标记非延迟单 
	 * @param  
	 * @return  
	 */
	public void markAuto(List workOrderlist) throws AppException, SysException{
		
		WhWtSearchDOM dom = new WhWtSearchDOM();
		/*创建数据库连接*/
		Connection con= ConnectionFactory.createConnection();
		try {
			
			/* 关闭连接的自动提交属性 */
			con.setAutoCommit(false);
			// Same as upLevel, delegating to the DOM's markAuto.
			dom.markAuto(workOrderlist);
			/* 提交事务*/
			ConnectionFactory.commit();			
		} catch (AppException e) {
			/*事务回退*/
			ConnectionFactory.rollback();	
			throw e;
		} catch (SysException e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			/*Exception转换为SysException*/
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			/*关闭连接*/
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询工单明细
	 * @param  
	 * @return  
	 */
	public NeTicketSVO getvoDetail (NeTicketSVO svo) throws AppException,SysException{
		WhWtSearchDOM dom = new WhWtSearchDOM();
		/*创建数据库连接*/
		Connection con= ConnectionFactory.createConnection();
		NeTicketSVO newsvo = null;
		try {
			
			/* 关闭连接的自动提交属性 */
			con.setAutoCommit(false);
			// Calls the DOM's getVoDetail, which differs in case from this bean's getvoDetail. Its
			// result is returned only after the commit succeeds.
			newsvo=dom.getVoDetail(svo);			
			/* 提交事务*/
			ConnectionFactory.commit();			
		} catch (AppException e) {
			/*事务回退*/
			ConnectionFactory.rollback();	
			throw e;
		} catch (SysException e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e) {
			/*事务回退*/
			ConnectionFactory.rollback();
			/*Exception转换为SysException*/
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			/*关闭连接*/
			ConnectionFactory.closeConnection();
		}
		return newsvo;
	}
}

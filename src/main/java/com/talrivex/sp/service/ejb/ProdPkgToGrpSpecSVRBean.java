/*
 * Session bean behind ProdPkgToGrpSpecSVR. Each method opens a connection, turns off auto-commit,
 * calls ProdPkgToGrpSpecDOM once and commits. On any exception it rolls back, rethrowing
 * AppException and SysException as they are and wrapping anything else in a SysException.
 * ConnectionFactory closes the connection in finally on every path.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ProdPkgToGrpSpecDOM;
import com.talrivex.sp.vo.ProdPkgToGrpSpecMVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProdPkgToGrpSpecSVRBean implements SessionBean{

	private static final long serialVersionUID = 3172575252167129001L;
	
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext context) throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
	}
	/**
	 * 查询所有已经加入到设置的服务设置参数中颗粒
	 */
	public List queryProdPkgToGrpSpec(ProdPkgToGrpSpecMVO mvo) throws AppException, SysException{
		ProdPkgToGrpSpecDOM prodPKDOM = new ProdPkgToGrpSpecDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// The returned list comes straight from the DOM; the commit only ends the read
			// transaction.
			List ProdPkgToGrpSpecMVOLL = prodPKDOM.queryProdPkgToGrpSpec(mvo);
			
			ConnectionFactory.commit();
			
			return ProdPkgToGrpSpecMVOLL;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 功能描述: 将项目失效掉
	 */
	public void unableProdPkgToGrpSpec(List list,List setValueList) throws AppException, SysException{
		ProdPkgToGrpSpecDOM prodPKDOM = new ProdPkgToGrpSpecDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// Disabling both lists happens in one transaction, so a failure rolls back the whole
			// batch.
			prodPKDOM.unableProdPkgToGrpSpec(list,setValueList);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			// Runtime and other checked exceptions are wrapped so callers see only AppException or
			// SysException.
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	/* (non-Javadoc)
	 * @see com.talrivex.sp.service.ejb.ProdPkgToGrpSpecSVR#addProdPkgToGrpSpec(com.talrivex.sp.vo.ProdPkgToGrpSpecSVO, com.talrivex.sm.vo.ActionLogSVO)
	 */
	public void addProdPkgToGrpSpec(ProdPkgToGrpSpecSVO pro,ActionLogSVO actionLog) throws AppException, SysException {
		ProdPkgToGrpSpecDOM prodPKDOM = new ProdPkgToGrpSpecDOM();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// The record and its action log are written in one transaction, so an exception rolls
			// back both together.
			prodPKDOM.addProdPkgToGrpSpec(pro,actionLog);
			
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

}

/*
 * Carries out product configuration requests as a session bean: each public method makes a fresh
 * ProdConfigDOM, gets a connection from ConnectionFactory, turns off auto-commit, delegates to the
 * matching DOM method and commits. AppException and SysException cause a rollback and pass through
 * unchanged; any other exception is rolled back and wrapped in a SysException. closeConnection
 * runs in finally, so nothing is carried between calls and the empty lifecycle methods have
 * nothing to release.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.ProdConfigDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProdConfigSVRBean implements SessionBean {

	private static final long serialVersionUID = 3172575252167129001L;

	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.context = ctx;
	}

	public void ejbCreate() throws CreateException {
	}
	
	/**
	 * 组装产品构成树的XML描述
	 * @throws SysException 
	 * @throws AppException 
	 */
	public String queryProdNetTree()throws AppException,SysException{
		ProdConfigDOM component = new ProdConfigDOM();
		// Obtained before the try, so if this call throws, the exception leaves directly and
		// neither rollback nor closeConnection runs.
		Connection con = ConnectionFactory.createConnection();
		String result;
		try {
			// With auto-commit off, the DOM work on this connection is settled as one unit by the
			// commit below or a rollback.
			con.setAutoCommit(false);
			result = component.queryProdNetTree();
			// Commit, rollback and close are called on ConnectionFactory, not on con; con is used
			// only to switch off auto-commit.
			ConnectionFactory.commit();
			return result;

		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;

		} catch (Exception e) {
			// Runtime exceptions land here too; the SysException gets an empty code, a fixed
			// message and the original as cause.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after commit on success and after rollback on every caught failure.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 获取某个产品所包含的网段信息或网段所包含的网络节点信息
	 * @param vo
	 * @return List 网段信息列表或网络结点信息列表
	 * @throws AppException
	 * @throws SysException
	 */
	public List findProdNetList(GenericVO vo) throws AppException, SysException {
		ProdConfigDOM component = new ProdConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		List result;
		try {
			con.setAutoCommit(false);
			result = component.findProdNetList(vo);
			ConnectionFactory.commit();
			return result;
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
	 * 将产品和网段构成相关信息存入PRODUCT_NET,或将产品和网络节点构成有关信号存入PRODUCT_NWKSEG
	 * @param vo
	 * @param svo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addProdNet(GenericVO vo,ActionLogSVO svo)
			throws AppException, SysException {
		ProdConfigDOM component = new ProdConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// vo and svo go to the component in one call, so whatever it writes for both is
			// settled by the single commit or rollback that follows.
			component.addProdNet(vo, svo);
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
	 * 批量删除产品网络信息
	 */
	public void delProdNetBat(List prod_id_net_list,List time_stamp_List)throws AppException, SysException {
		ProdConfigDOM component = new ProdConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// If the component fails partway through the lists, the rollback undoes what it
			// already did on this connection.
			component.delProdNetBat(prod_id_net_list,time_stamp_List);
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

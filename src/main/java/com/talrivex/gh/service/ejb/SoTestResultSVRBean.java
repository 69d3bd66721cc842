package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.SoTestResultDOM;
import com.talrivex.gh.vo.SoTestResultMVO;
import com.talrivex.gh.vo.SoTestResultSVO;
import com.talrivex.im.vo.SasTestInterMVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoMVO;

import java.sql.Connection;
import java.util.List;

/**
 * Bean implementation class for Enterprise Bean: SoTestResultSVR
 */
public class SoTestResultSVRBean implements javax.ejb.SessionBean {
	/**
	 * SessionBean is Serializable through EnterpriseBean. A fixed serialVersionUID keeps the
	 * serialized form compatible across recompiles that leave the fields unchanged.
	 */
	private static final long serialVersionUID = -1905778256133916523L;
	private javax.ejb.SessionContext context;

	/**
	 * ejbActivate
	 */
	public void ejbActivate() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * ejbRemove
	 */
	public void ejbRemove() throws javax.ejb.EJBException,
			java.rmi.RemoteException {
	}

	/**
	 * The setSessionContext method is called by the EJB container on a newly
	 * instantiated bean instance to associate a bean instance with its
	 * contextual state held by the supplied SessionContext instance. In
	 * general, the bean instance should take note of any environment
	 * properties, JNDI Contexts, and/or other bean references at this point.
	 * This method executes with an unspecified transaction context.
	 */
	public void setSessionContext(
			javax.ejb.SessionContext aSessionContext)
			throws javax.ejb.EJBException {
		this.context = aSessionContext;
	}

	/**
	 * The ejbCreate() method is called by the EJB container on a bean instance
	 * at the time of creation. A unique ejbCreate() method must exist for each
	 * one of the multiple ways in which the EJB Home interface defines how a
	 * bean instance may be created.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {

	}

	/**
	 * replaceWithRealBusinessMethod
	 */
	public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException {

	}
	
	/**
	 * 根据KEY收集
	 * @param voCondition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public SoTestResultMVO findByVO(SoTestResultSVO voCondition)
		throws AppException, SysException {
		SoTestResultMVO rst = null;
		// A fresh SoTestResultDOM is made per call, so nothing carries over between calls on this
		// bean instance.
		SoTestResultDOM dom = new SoTestResultDOM();
		// Opened outside the try, so a failure here propagates as is, with no rollback and no
		// closeConnection.
		Connection con = ConnectionFactory.createConnection();
		try {
			// Auto-commit is switched off before the DOM call so its statements on this connection
			// wait for the commit below and can be undone by rollback in the catches. The same
			// sequence repeats in every method of this bean.
			con.setAutoCommit(false);
			rst = dom.findByVO(voCondition);
			// Commit, rollback and close go through ConnectionFactory; con only switches off
			// auto-commit.
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			// Anything else, including runtime exceptions, is rolled back and wrapped with code
			// 3000001, with the original kept as the cause.
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			// Runs on success too, after commit, so the connection is closed before rst is
			// returned.
			ConnectionFactory.closeConnection();
		}
		// null only when the DOM returned null; after an exception this line is never reached.
		return rst;
	 }
	 
    /**
     * 故障单测试保存 
     * @param svo
     * @throws AppException
     * @throws SysException
     */
    public void saveFaultTestResult(SoTestResultSVO svo,WoMVO wmvo)
    	throws AppException, SysException {
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Everything the DOM writes for svo and wmvo on this connection is committed together
			// below, or rolled back together on any failure.
			dom.saveFaultTestResult(svo,wmvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Unexpected failures here carry code 3000002, while every other method in these beans
			// uses 3000001. The code alone therefore tells this save apart from the others.
			throw new SysException("3000002", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
    
    /**
     * 线路测试-测试
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List lineTest(SoTestResultMVO mvo)
    	throws AppException, SysException {
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		List rst = null;
		try {
			con.setAutoCommit(false);
			rst = dom.lineTest(mvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}
    
    /**
     * 端口复位查询
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public SasTestInterMVO portReset(SoTestResultMVO mvo)
		throws AppException,SysException {
		SasTestInterMVO rst = null;
		SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The port reset runs inside the same transaction pattern as the writes: committed on
			// success, rolled back on any DOM failure.
			rst = dom.portReset(mvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}
    
    /**
     * 端口状态查询
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public SasTestInterMVO portStsQuery(SoTestResultMVO mvo)
		throws AppException,SysException {
		SasTestInterMVO rst = null;
		SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			rst = dom.portStsQuery(mvo);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}
    
    /**
     * 根据KEY收集多些
     * @param voCondition
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findSoTestResultByVO(SoTestResultSVO voCondition)
		throws AppException, SysException {
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		List rst = null;
		try {
			con.setAutoCommit(false);
			rst = dom.findSoTestResultByVO(voCondition);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
    }
    
    /**
     * 根据KEY收集多些
     * @param voCondition
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List findSoTestResultItemByVO(SoTestResultSVO voCondition)
		throws AppException, SysException  {
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		List rst = null;
		try {
			con.setAutoCommit(false);
			rst = dom.findSoTestResultItemByVO(voCondition);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}
    
    
    /**
     * 根据SO_NBR取得测试结果
     * @param SO_NBR
     * @return
     * @throws AppException
     * @throws SysException
     */
    public SoTestResultMVO getSoTestResultSoNbr(String SO_NBR)
    	throws AppException,SysException {
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		SoTestResultMVO rst = null;
		try {
			con.setAutoCommit(false);
			// SO_NBR is not checked here; null or empty values reach the DOM as given.
			rst = dom.getSoTestResultSoNbr(SO_NBR);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
    }
    
    /**
     * 故障单测试调用SAS
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public java.util.List soTest (WoMVO mvo,String itemCd) 
		throws AppException,SysException {
    	java.util.List rst = null;
    	SoTestResultDOM dom = new SoTestResultDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			rst = dom.soTest(mvo,itemCd);
			ConnectionFactory.commit();
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("3000001", "系统调用EJB组件时出错", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return rst;
	}
}

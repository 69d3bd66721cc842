/*
 * Runs each business call of the MockCRMSVR service in its own database transaction. A connection
 * is opened through ConnectionFactory and auto-commit is turned off. The work is then delegated to
 * MockCRMDOM, and the call commits on success or rolls back on any exception. The connection is
 * closed in finally on every path. mockCRM also reads the DOM's result map and, when configuration
 * 80001 says so, hands its entries to TxSoProcessDOM.realTimeJMS before the commit.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.SysConfigData;
import com.talrivex.sp.component.domain.MockCRMDOM;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * MockCRMSVR的实现类
 */
public class MockCRMSVRBean implements SessionBean {

	private static final long serialVersionUID = -4457370053938312121L;
	private static final Logger log = Logger.getLogger(MockCRMSVRBean.class);
	
	private SessionContext context;

	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext context)
			throws EJBException {
		this.context = context;
	}

	public void ejbCreate() throws CreateException {
		
	}

	/**
	 * Returns the map built by MockCRMDOM for mockId. Only the "IMC" and "ISO" entries are read
	 * here; everything else goes back to the caller as is.
	 */
	public java.util.Map mockCRM(String mockId) throws SysException, AppException{
		MockCRMDOM spDOM = new MockCRMDOM();
		// The handle is used directly only to switch off auto-commit. Commit, rollback and close
		// all go through ConnectionFactory's static methods.
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			Map result = spDOM.mockCRM(mockId);
			//查看返回参数是否需要调用实时JMS消息通道
			InterMsgCenterSVO imcSVO = (InterMsgCenterSVO)result.get("IMC");
			// Without an "IMC" entry nothing is sent, and the configuration lookup is skipped.
			if(imcSVO != null ){
				String isJMS = SysConfigData.getSysConfigCurValue("80001",null,null,null,null,null);
				log.info("实时通道触发方式(configId=80001)是否采用JMS isJMS:"+isJMS);
				// Only "Y", in any letter case, enables the JMS call. "N", an empty value or null
				// all skip it.
				if("Y".equalsIgnoreCase(isJMS)){
					TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
					txSoProcessDOM.realTimeJMS((InterServiceOrderSVO)result.get("ISO"), imcSVO);
				}
			}
			
			// The commit comes after realTimeJMS, so an exception from the JMS step also rolls
			// back the DOM's database work.
			ConnectionFactory.commit();
			
			return result;
			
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
	 * 根据VO获取VOList 方法findByVO的功能
	 * @param ips InterServiceOrderSVO
	 */
	public List findByVO(InterServiceOrderSVO ips) throws AppException, SysException {
		MockCRMDOM spDOM = new MockCRMDOM();
		List resVOList = new ArrayList();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			resVOList = spDOM.findByVO(ips);
			
			ConnectionFactory.commit();
			
			return resVOList;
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
	 * 根据VO获取VOList 方法findByVONoClob的功能
	 * @param ips InterServiceOrderSVO
	 */
	public List findByVONoClob(InterServiceOrderSVO ips) throws AppException, SysException {
		MockCRMDOM spDOM = new MockCRMDOM();
		List resVOList = new ArrayList();
		Connection con = ConnectionFactory.createConnection();
		try{
			con.setAutoCommit(false);
			// Same flow as findByVO but calls the DOM's NoClob query. The commit here only ends
			// the transaction opened for the read.
			resVOList = spDOM.findByVONoClob(ips);
			
			ConnectionFactory.commit();
			
			return resVOList;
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

/*
 * Session bean that carries order calls into the domain layer, one JDBC transaction per call.
 * Every business method follows the same path: take a connection from ConnectionFactory, switch
 * off auto-commit, delegate to an ICrmServiceDOM from DOMFactory (receiveRo builds a CrmServiceDOM
 * directly), commit and return the domain result. AppException and SysException are rolled back
 * and rethrown unchanged, while any other exception is rolled back and wrapped in a SysException
 * with a fixed code. The connection is closed in finally on every path. Only receiveSo adds a
 * step: it can hand the accepted order to the real-time JMS channel before commit.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.CrmServiceDOM;
import com.talrivex.im.component.domain.ICrmServiceDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.domain.DOMFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.SysConfigData;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 类描述：包含实时通道的处理，包括接受、续接、退订三条线。
 * 类名称：IM4CRMSVRBean
 * 类描述：IM EJB组件
 */

public class IM4CRMSVRBean implements SessionBean {


	private static final long serialVersionUID = -214262891399063668L;

	/**
	 * 记录日志
	 */
	private static final Logger log = Logger.getLogger(IM4CRMSVRBean.class);
	
	/**
	 * The lifecycle callbacks are empty because the bean holds only static fields, so there is no
	 * per-instance state to set up, save, restore or release.
	 */
	@Override
	public void ejbActivate() throws EJBException, RemoteException {
	}

	@Override
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	@Override
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The context is not kept; rollback in the business methods is requested from
	 * ConnectionFactory, not through the container context.
	 */
	@Override
	public void setSessionContext(SessionContext context) throws EJBException {
	}
	
	public void ejbCreate() throws CreateException {
	}

	/**
	 * 接收销售品订单对象
	 * 
	 * @param param
	 * @return
	 */
	public String receiveSo(String param) throws AppException, SysException {
		// Commit, rollback and close below are all asked of ConnectionFactory; conn itself is
		// touched only to disable auto-commit.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, writes made on this connection stay pending until commit, so a
			// failure in the domain call or the JMS step can undo all of them together.
			conn.setAutoCommit(false);
			log.info("begin call receiveSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			// The domain returns a map: "Result" holds the reply string, "IMC" an
			// InterMsgCenterSVO that may be absent, and "ISO" the InterServiceOrderSVO passed
			// along with it.
			Map map = crmServiceDOM.receiveSo(param);
			InterMsgCenterSVO imc= (InterMsgCenterSVO) map.get("IMC");
			// Without an IMC record the JMS step is skipped and only the domain work is committed.
			if(imc != null){
				//判断实时通道触发方式是否为JMS方式
				String isJMS = SysConfigData.getSysConfigCurValue("80001", null, null, null, null, null);
				log.info("实时通道触发方式(configId=80001)是否采用JMS isJMS:" + isJMS);
				// Config 80001 is compared case-insensitively with "Y": "Y" or "y" triggers the
				// JMS send, while "N", any other value or null leaves it out.
				if ("Y".equalsIgnoreCase(isJMS)) {
					TxSoProcessDOM txSoProcessDOM = new TxSoProcessDOM();
					// The send runs before commit, so if realTimeJMS throws, the order's database
					// work is rolled back too and the caller sees the failure.
					txSoProcessDOM.realTimeJMS((InterServiceOrderSVO) map.get("ISO"), imc);
				}
			}
			ConnectionFactory.commit();
			// A missing "Result" entry yields a null reply.
			return (String) map.get("Result");
		} catch (AppException appEx) {
			// Domain and system exceptions keep their own codes: the transaction is rolled back
			// and the same object is rethrown.
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			// Any other failure inside the try, such as an SQLException from setAutoCommit, is
			// rolled back and wrapped with code 5400001, keeping the original as cause, so it
			// reaches the caller as one of the two declared types.
			ConnectionFactory.rollback();
			throw new SysException("5400001", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs after the return value is computed as well as after a throw, so the connection
			// is released on every outcome of the try block.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 续接-销售品订单变更可行性判断
	 * 
	 * @param param
	 * @return
	 */
	public String isAllowChangeSo(String param) throws AppException, SysException {
		// Same transaction wrapper as receiveSo without the JMS step; the feasibility reply from
		// the domain is returned unchanged.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call isAllowChangeOrder ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.isAllowChangeSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 续接-销售品订单退订可行性判断
	 * 
	 * @param param
	 * @return
	 */
	public String isAllowCancelSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call isAllowCancelSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.isAllowCancelSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Wrapped failures carry 5400002, which isAllowChangeSo and isAllowGroupChangeAsk also
			// use; the info log line above is what tells these calls apart.
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 销售品订单退订并关联订单
	 * 
	 * @param param
	 * @return
	 */
	public String cancelSoAndRelaSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call cancelSoAdRelaSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			// Whatever the domain call writes on this connection is committed or rolled back as
			// one unit; wrapped failures carry 5400004.
			String ret = crmServiceDOM.cancelSoAndRelaSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400004", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Wrapper for the domain unlock call; failures outside the two declared types are wrapped with
	 * code 5400005.
	 */
	public String unLockSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call unLockSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.unLockSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400005", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Wrapper for the domain resend call; wrapped failures carry 5400006.
	 */
	public String reReceiveSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call reReceiveSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.reReceiveSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400006", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 延迟或刷新销售品订单
	 * 
	 * @param param
	 * @return
	 */
	public String delayOrRefreshSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call delayOrAfreshSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.delayOrRefreshSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Code 5400007 is used by every method from here through qryBookDateTime, so the info
			// log line is what identifies which call failed.
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public String complPayNotify(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call complPayNotify ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.complPayNotify(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 接收承载变更订单，集团成员变更
	 * @param param
	 * @return
	 */
	public String receiveRollSo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Unlike the other methods, the full request string is written to the info log.
			log.info("begin call receiveRollSo ..." + param);
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.receiveRollSo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public String receiveCancelSoNotify(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call receiveCancelSoNotify ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.receiveCancelSoNotify(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 根据宽带号码反向查找工单
	 * @param app_no 宽带号码 ，work_order_type 工单类型
	 */
	public String qryWoOfSo(String app_no, String work_order_type)
			throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call qryWoOfSo ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			// Both arguments go to the domain unchanged, and the call is still closed with a
			// commit like the updating methods.
			String ret = crmServiceDOM.qryWoOfSo(app_no, work_order_type);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 根据区局装维中心下发的预约时间 查询预约竣工时间 
	 * @param param
	 * @return DdateTime
	 * @throws AppException
	 * @throws SysException
	 */
	public Date qryBookDateTime(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call qryBookDateTime ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			// The only method returning a Date instead of a String; whatever the domain returns,
			// null included, is passed through as is.
			Date bookDateTime = crmServiceDOM.qryBookDateTime(param);
			ConnectionFactory.commit();
			return bookDateTime;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400007", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * 集团成员变更
	 * @param param
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String isAllowGroupChangeAsk(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call isAllowGroupChangeAsk ...");
			ICrmServiceDOM crmServiceDOM = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
			String ret = crmServiceDOM.isAllowGroupChangeAsk(param);
			// The reply is logged at debug level before commit, so it is recorded even if the
			// commit then fails.
			log.debug("ret = " + ret);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("5400002", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public String receiveRo(String param) throws AppException, SysException {
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			log.info("begin call receiveRo ...");
			// Builds a CrmServiceDOM directly instead of asking DOMFactory for ICrmServiceDOM, so
			// changing the DOMFactory mapping does not affect this method.
			String ret = new CrmServiceDOM().receiveRo(param);
			ConnectionFactory.commit();
			return ret;
		} catch (AppException appEx) {
			ConnectionFactory.rollback();
			throw appEx;
		} catch (SysException sysEx) {
			ConnectionFactory.rollback();
			throw sysEx;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Wrapped failures use 5400001, the same code as receiveSo.
			throw new SysException("5400001", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

}

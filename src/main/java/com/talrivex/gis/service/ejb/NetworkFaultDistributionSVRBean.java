/*
 * Session bean for fault-distribution lookups: a paged fault query that returns a PagView and an
 * unpaged one that returns a List. Each query gets a connection from ConnectionFactory, builds a
 * new NetworkFaultDistributionDOM and returns its result directly; it neither changes autocommit
 * nor commits. On failure it calls ConnectionFactory.rollback() and rethrows with code 330008,
 * appending the original message. The finally block always closes the connection.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.NetworkFaultDistributionDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * 故障分布服务
 *
 */

public class NetworkFaultDistributionSVRBean implements SessionBean {
    /**
	 * @comments: 序列号
	 */
	private static final long serialVersionUID = -6200502200809875652L;
	private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.context = sessionContext;
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * @comments 请将空方法replaceWithRealBusinessMethod换成你需要实现的业务方法
     */
    public void replaceWithRealBusinessMethod() throws EJBException {
    }

	/**
	 * @Title: query
	 * @Description: 查询故障信息
	 * @param mvo
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gis.service.ejb.NetworkFaultDistributionSVR#query(com.talrivex.pub.vo.GenericVO, com.talrivex.pub.util.PagInfo)
	 */
	public PagView query(GenericVO mvo, PagInfo pagInfo) throws AppException,
			SysException {
		Connection conn = null;
		try {
			// createConnection sits inside the try, so a failure there is also rolled back,
			// rewrapped and followed by closeConnection; conn itself is not passed to the DOM.
			conn = ConnectionFactory.createConnection();
			NetworkFaultDistributionDOM dom = new NetworkFaultDistributionDOM(); 
			return dom.query(mvo, pagInfo);
		}
		catch (SysException ex) {
			ConnectionFactory.rollback();
			// The message is the fixed prefix plus ex.getMessage(): a message "timeout" gives the
			// prefix followed by "timeout", and a null message appends the text "null".
			throw new SysException("330008","系统调用EJB组件时出错！"+ex.getMessage(),ex);
		}
		catch (AppException ex) {
			ConnectionFactory.rollback();
			// The new AppException keeps code 330008 and the combined message, but it is built
			// without the original exception attached.
			throw new AppException("330008","系统调用EJB组件时出错！"+ex.getMessage());
		}
		catch (Exception ex) {
			ConnectionFactory.rollback();
			// Any other exception becomes a SysException that keeps the original as its cause.
			throw new SysException("330008","系统调用EJB组件时出错！"+ex.getMessage(),ex);
		}
		finally {
			// Runs whether the query returned or threw, including when createConnection itself
			// failed.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * @Title: query
	 * @Description: 查询故障小区
	 * @param mvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @see com.talrivex.gis.service.ejb.NetworkFaultDistributionSVR#query(com.talrivex.pub.vo.GenericVO)
	 */
	public List query(GenericVO mvo) throws AppException, SysException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.createConnection();
			NetworkFaultDistributionDOM dom = new NetworkFaultDistributionDOM(); 
			// Handled the same way as the paged query; the DOM's List is returned as it is.
			return dom.query(mvo);
		}
		catch (SysException ex) {
			ConnectionFactory.rollback();
			throw new SysException("330008","系统调用EJB组件时出错！"+ex.getMessage(),ex);
		}
		catch (AppException ex) {
			ConnectionFactory.rollback();
			throw new AppException("330008","系统调用EJB组件时出错！"+ex.getMessage());
		}
		catch (Exception ex) {
			ConnectionFactory.rollback();
			throw new SysException("330008","系统调用EJB组件时出错！"+ex.getMessage(),ex);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
}

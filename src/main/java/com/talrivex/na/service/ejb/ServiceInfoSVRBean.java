/*
 * Session bean that runs ServiceInfoDOM.query inside one connection-scoped transaction. query
 * opens a connection through ConnectionFactory, turns off auto-commit, lets the DOM read, and then
 * commits. Any failure rolls back and is rethrown as AppException or SysException, and the finally
 * block closes the connection on every exit.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ServiceInfoDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ServiceInfoSVRBean implements javax.ejb.SessionBean {
	private Logger log = Logger.getLogger(ServiceInfoSVRBean.class);
    private SessionContext sc;

    public void ejbActivate() throws EJBException, RemoteException {}

    public void ejbPassivate() throws EJBException, RemoteException {}

    public void ejbRemove() throws EJBException, RemoteException {}

    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.sc = sessionContext;
    }

    public void ejbCreate() throws javax.ejb.CreateException {}
    
    public java.util.List query(GenericVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
        try {
            // createConnection sits inside the try, so if it fails, the rollback in the handlers
            // and the closeConnection in finally still run.
            Connection conn = ConnectionFactory
                .createConnection();
            
            //在外部启动事务。
            ServiceInfoDOM dom = new ServiceInfoDOM();
            conn.setAutoCommit(false);
            
            List ex = dom.query(svo);
            // commit, rollback and closeConnection take no connection argument, and the DOM is
            // given none either, so this relies on ConnectionFactory tracking the connection that
            // createConnection returned.
            ConnectionFactory.commit();
            return ex;
        } catch(com.talrivex.pub.exception.SysException se) {
            ConnectionFactory.rollback();
            if (this.log.isDebugEnabled()) {
                this.log.debug("ServiceInfoSVRBean.query");
            }
            throw new com.talrivex.pub.exception.SysException("20000", "ServiceInfoSVRBean.query方法发生错误", se);
        } catch (com.talrivex.pub.exception.AppException ae) {
            ConnectionFactory.rollback();
            if (this.log.isDebugEnabled()) {
                this.log.debug("ServiceInfoSVRBean.query");
            }
            // Only the message of ae survives: its original code is replaced by 20000 and the
            // cause is not chained.
            throw new com.talrivex.pub.exception.AppException("20000", ae.getErrMsg());
        } catch (Exception ex) {
            ConnectionFactory.rollback();
            throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
}

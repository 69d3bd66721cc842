/*
 * Session bean that handles SMS reminder rules by giving each request to a new MsgSendRuleDOM and
 * wrapping that single domain call in a database transaction. Every business method follows the
 * same steps: get a connection from ConnectionFactory, turn auto-commit off, call the matching DOM
 * method, and commit. On failure it rolls back, and in every case closeConnection runs in finally.
 * The bean keeps only its SessionContext between calls, so each request stands alone. AppException
 * and SysException reach the caller unchanged, and any other exception is wrapped in a
 * SysException.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.nm.component.domain.MsgSendRuleDOM;
import com.talrivex.nm.vo.MsgSendRuleMVO;
import com.talrivex.nm.vo.MsgSendRuleSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The methods pass and return raw List values, and this annotation quiets unchecked warnings
 * across the whole class.
 */
@SuppressWarnings("unchecked")
public class MsgSendRuleSVRBean implements SessionBean {
    
    /**
     * Session beans are Serializable through EnterpriseBean, and a fixed serialVersionUID keeps
     * the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 7146599445726685249L;

    /**
     * Container-supplied context, kept from setSessionContext.
     */
    private SessionContext context;
    
    /**
     * Activation, passivation and removal have nothing to do because connections are opened and
     * closed inside each business method and never held in fields.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context) throws EJBException {
    this.context = context;
    }

    /**
     * Nothing to initialise, since each business method builds its own DOM and connection.
     */
    public void ejbCreate() throws CreateException {
    }
    
    /**
     * 短信催办获取全部告警规则
     * 
     * @param mvo
     * @return List
     */
    public List queryMsgSendRule(MsgSendRuleMVO mvo) throws EJBException,
                                                     SysException, AppException {
        // A new DOM for each call, so this bean keeps no domain object between requests.
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        // The connection is taken before the try block, so if createConnection itself throws, no
        // rollback or closeConnection runs in this method.
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            // With auto-commit off, statements run on this connection stay pending until the
            // commit below, so a rollback after a partial failure leaves none of them applied.
            conn.setAutoCommit(false);
            
            List retList = dom.queryMsgSendRule(mvo);
            
            // This read is committed as well, which ends the transaction opened above before the
            // connection is closed.
            ConnectionFactory.commit();
            return retList;
        }catch (AppException e) {
            // The rollback runs before the rethrow, so no pending work is left on the connection
            // that finally closes; the same handling is repeated in every method below.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            // Any other failure, such as an SQLException from setAutoCommit or a runtime exception
            // from the DOM, is rolled back and wrapped in a SysException. That exception has an
            // empty first argument, a fixed message saying the system failed while calling the EJB
            // component, and e kept as the cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            // Runs after commit or rollback, and also after the return value has been computed, so
            // closeConnection is reached on every path that got past createConnection.
            ConnectionFactory.closeConnection();
        }
    }
    

    /**
     * 查询单条短信催办规则
     * 
     * @param mvo
     * @return MsgSendRuleMVO
     */
    public MsgSendRuleMVO queryMsgSendRuleMVO(MsgSendRuleMVO mvo) throws AppException,
                                                                  SysException{
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            // The DOM's result replaces mvo, so the caller may get back a different object than it
            // passed in, or null if the DOM returns null.
            mvo = dom.queryMsgSendRuleMVO(mvo);
            
            ConnectionFactory.commit();
            return mvo;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
        
    }
    
    
    /**
     * 短信催办规则新增
     * 
     * @param mvo
     * @param svo
     */
    public void addMsgSendRule(MsgSendRuleMVO mvo, ActionLogSVO svo) throws EJBException,
                                                             SysException, AppException {
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            
            // mvo and the ActionLogSVO go to the DOM in one call inside this transaction, so
            // whatever it writes for both is committed or rolled back together.
            dom.addMsgSendRule(mvo, svo);
            
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }

    }
    
    /**
     * 进入告警催办规则修改画面
     * 
     * @param mvo
     * @return ReportBeanList
     */
    public ReportBeanList  updateMsgSendRuleInit(MsgSendRuleMVO mvo) throws EJBException, SysException, AppException {
        
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
        
        ReportBeanList reportBeanList = dom.updateMsgSendRuleInit(mvo);
        
        // The list is built before the commit; if the commit throws, the catch blocks roll back
        // and the caller gets the exception instead of the list.
        ConnectionFactory.commit();
        return reportBeanList;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 短信告警催办规则修改
     * 
     * @param mvo
     * @param svo
     * @return 传入的 mvo
     */
    public MsgSendRuleSVO  updateMsgSendRule(MsgSendRuleMVO mvo, ActionLogSVO svo) throws EJBException,
                                                                   SysException, AppException {
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
            // No result is taken from the DOM here, so the object returned below is the argument
            // itself, not data read back after the update.
            dom.updateMsgSendRule(mvo, svo);
            ConnectionFactory.commit();
            // This compiles only because MsgSendRuleMVO is a MsgSendRuleSVO, so the caller gets
            // its own mvo back typed as the supertype.
            return mvo;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 停用短信催办设置
     * 
     * @param mvoList
     * @param svoList
     */
    public void disableMsgSendRule(List mvoList, List svoList) throws EJBException,
                                                               SysException, AppException {
        MsgSendRuleDOM dom = new MsgSendRuleDOM();
        Connection conn = ConnectionFactory.createConnection(); 
        try{
            conn.setAutoCommit(false);
             
            // Both lists go to the DOM in a single call within one transaction, so if it throws
            // after handling some entries, the rollback covers every statement left pending on
            // this connection. The bean itself does not check the lists for null or empty and
            // passes them on as given.
            dom.disableMsgSendRule(mvoList, svoList);
            
            ConnectionFactory.commit();
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！" ,e);
        } finally{
            ConnectionFactory.closeConnection();
        }
    }
}

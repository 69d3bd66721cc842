/*
 * Session bean that handles inbound orders in steps: parseSo turns a message-center record into a
 * parsed SoMsgCenterSVO, matchSo takes that object and matches it, the two feedBack methods handle
 * exception fallback, and the two realTime methods run parsing or matching through the
 * transactional process DOM. Each business method gets a connection from ConnectionFactory,
 * switches off auto-commit, delegates to a domain object, commits, and closes the connection in
 * finally. The four non-realtime methods roll back and rethrow AppException and SysException
 * unchanged, and wrap any other exception in a SysException. The two realtime methods catch only
 * SQLException in that way.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.domain.ITxSoProcessDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.domain.DOMFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.ISoProcessDOM;
import com.talrivex.sp.component.domain.RoProcessDOM;
import com.talrivex.sp.component.domain.SoProcessDOM;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class SoProcessSVRBean implements SessionBean {
    private static final long serialVersionUID = -214262891399063652L;

    private static final Logger log = Logger.getLogger(WoProcessSVRBean.class);

    /**
     * The container stores this in setSessionContext; no business method here reads it.
     */
    private SessionContext context;

    /**
     * The lifecycle callbacks hold no resources, because each business method opens and closes its
     * own connection, so nothing needs releasing on passivation or removal.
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
     * Nothing is set up at creation; the domain objects are created fresh on each call.
     */
    public void ejbCreate() throws CreateException {
	
    }

    /**
     * <p>
     * <p>
     * Description:<b>解析方法</b><br>
     * </p>
     * <p>
     * </p>
     * 
     * @param msg
     *            消息中心实体
     * @return 解析出的定单信息
     * @throws AppException
     *             业务异常
     * @throws SysException
     *             系统异常
     *             <p>
     */
    public SoMsgCenterSVO parseSo(InterMsgCenterSVO msg) throws EJBException, AppException, SysException {
        // This stays null unless the chosen parser returns normally. Every failure path throws, so
        // a caller never receives a partly parsed result.
        SoMsgCenterSVO soMsg = null;
        try {
            // commit, rollback and closeConnection take no connection argument, so they act on the
            // connection ConnectionFactory opened here. Turning off auto-commit first lets the
            // parse be committed as a whole at commit() or undone by rollback().
            ConnectionFactory.createConnection().setAutoCommit(false);
            // Only msgType "RP" goes to the card-management parser RoProcessDOM.parseRo, and it is
            // logged with roNbr. Any other value, null included, goes to the ISoProcessDOM parser
            // and is logged with soNbr.
            if (msg.getMsgType() != null && "RP".equals(msg.getMsgType())) {
                log.info("[卡管理解析][roNbr=" + msg.getAskNo() + "] 开始进行解析处理");
                soMsg = new RoProcessDOM().parseRo(msg);
                log.info("[卡管理解析][roNbr=" + msg.getAskNo() + "] 解析处理完成");
            }
            else {
                log.info("[定单解析][soNbr=" + msg.getAskNo() + "] 开始进行解析处理");
                // The parser is resolved at run time from its interface, so DOMFactory chooses the
                // concrete class, not this bean.
                soMsg = ((ISoProcessDOM) DOMFactory.getDOM(ISoProcessDOM.class)).parseSo(msg);
                log.info("[定单解析][soNbr=" + msg.getAskNo() + "] 解析处理完成");
            }

            // 提交事务
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            soMsg = null;
            // 回滚
            ConnectionFactory.rollback();
            // The business exception passes on unchanged after rollback, so the caller can still
            // tell a business failure from a system one.
            throw e;
        }
        catch (SysException e) {
            soMsg = null;
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            // Any other exception, such as a SQLException from setAutoCommit or a runtime
            // exception from the DOM, is rolled back and wrapped with an empty code. The original
            // exception is kept as the cause.
            soMsg = null;
            // 回滚
            ConnectionFactory.rollback();
            // 将其他异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            // This runs after commit or after rollback on every path, so the connection is closed
            // whichever branch ran.
            ConnectionFactory.closeConnection();
        }
        return soMsg;
    }

    /**
     * <p>
     * <p>
     * Description:<b>匹配方法</b><br>
     * </p>
     * <p>
     * </p>
     * 
     * @param soMsg
     *            解析后定单信息
     * @throws AppException
     *             业务异常
     * @throws SysException
     *             系统异常
     *             <p>
     */
    public void matchSo(SoMsgCenterSVO soMsg) throws EJBException, AppException, SysException {
        // soMsg is expected to be the object parseSo returned. A null soMsg throws
        // NullPointerException at the first log line, and the generic catch turns it into a
        // SysException after rollback.
        try {
            ConnectionFactory.createConnection().setAutoCommit(false);
            log.info("[定单匹配][soNbr=" + soMsg.getAskNo() + "] 开始进行匹配处理");
            // Unlike parseSo, matching always creates a SoProcessDOM directly instead of looking
            // one up through DOMFactory.
            new SoProcessDOM().matchSo(soMsg);
            log.info("[定单匹配][soNbr=" + soMsg.getAskNo() + "] 匹配处理完成");

            // 提交事务
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            // 回滚
            ConnectionFactory.rollback();
            // 将其他异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * <p>
     * <p>
     * Description:<b>异常回退方法</b><br>
     * </p>
     * <p>
     * </p>
     * 
     * @param svo
     *            异常对象
     * @throws AppException
     *             业务异常
     * @throws SysException
     *             系统异常
     *             <p>
     */
    public void feedBackSo(InterServiceOrderSVO svo) throws EJBException, AppException, SysException {
        // The transaction and exception handling match matchSo. Here the log key is the order's
        // soNbr rather than askNo.
        try {
            ConnectionFactory.createConnection().setAutoCommit(false);
            log.info("[异常回退][soNbr=" + svo.getSoNbr() + "] 开始进行异常回退处理");
            new SoProcessDOM().feedBackSo(svo);
            log.info("[异常回退][soNbr=" + svo.getSoNbr() + "] 异常回退处理完成");

            // 提交事务
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            // 回滚
            ConnectionFactory.rollback();
            // 将其他异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * <p>
     * <p>
     * Description:<b>异常回退方法</b><br>
     * </p>
     * <p>
     * </p>
     * 
     * @param svo
     *            异常对象
     * @throws AppException
     *             业务异常
     * @throws SysException
     *             系统异常
     *             <p>
     */
    public void feedBackSoNew(InterSoExceptionSVO svo) throws EJBException, AppException, SysException {
        // Same steps as feedBackSo, but the input is an InterSoExceptionSVO and the work goes to
        // SoProcessDOM.feedBackSoNew. The two methods differ only in input type and DOM method.
        try {
            ConnectionFactory.createConnection().setAutoCommit(false);
            log.info("[异常回退][soNbr=" + svo.getSoNbr() + "] 开始进行异常回退处理");
            new SoProcessDOM().feedBackSoNew(svo);
            log.info("[异常回退][soNbr=" + svo.getSoNbr() + "] 异常回退处理完成");

            // 提交事务
            ConnectionFactory.commit();
        }
        catch (AppException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
            // 回滚
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e) {
            // 回滚
            ConnectionFactory.rollback();
            // 将其他异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 实时定单解析
     * 
     * @param msg
     * @throws EJBException
     * @throws AppException
     * @throws SysException
     */
    public void realTimeParseSo(InterMsgCenterSVO msg) throws EJBException, AppException, SysException {
        try {
            // Only SQLException is caught here. AppException, SysException and runtime exceptions
            // from the DOM leave without the rollback call, and closeConnection in finally rolls
            // back what was not committed.
            ConnectionFactory.createConnection().setAutoCommit(false);
            log.info("[实时定单解析][soNbr=" + msg.getAskNo() + "] 开始进行实时定单解析处理");
            ((ITxSoProcessDOM) DOMFactory.getDOM(ITxSoProcessDOM.class)).realTimeParseSo(msg);
            // 提交事务
            ConnectionFactory.commit();
            // This is logged only after commit returns, so the completion line appears only for a
            // run whose work was committed.
            log.info("[实时定单解析][soNbr=" + msg.getAskNo() + "] 实时定单解析，流程匹配，流程启动，自动回单处理完成");
        }
        catch (SQLException e) {
            // 回滚
            ConnectionFactory.rollback();
            // 将SQL异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 实时定单处理
     * 
     * @param soMsg
     * @throws EJBException
     * @throws AppException
     * @throws SysException
     */
    public void realTimeMatchSo(SoMsgCenterSVO soMsg) throws EJBException, AppException, SysException {
        // Same shape as realTimeParseSo. Only SQLException is rolled back and wrapped;
        // AppException and SysException from TxSoProcessDOM propagate as declared.
        try {
            ConnectionFactory.createConnection().setAutoCommit(false);
            log.info("[实时定单匹配][soNbr=" + soMsg.getAskNo() + "] 开始进行实时定单流程匹配处理");
            // The concrete TxSoProcessDOM is used directly here, whereas realTimeParseSo resolves
            // ITxSoProcessDOM through DOMFactory.
            new TxSoProcessDOM().realTimeMatchSo(soMsg);
            // 提交事务
            ConnectionFactory.commit();
            log.info("[实时定单匹配][soNbr=" + soMsg.getAskNo() + "] 实时定单流程匹配，流程启动，自动回单处理完成");
        }
        catch (SQLException e) {
            // 回滚
            ConnectionFactory.rollback();
            // 将SQL异常改造为系统异常
            throw new SysException("", "系统调用ejb组件出现错误！", e);
        }
        finally {
            // This closes the connection on every exit, including the exceptions the single catch
            // above does not handle.
            ConnectionFactory.closeConnection();
        }
    }
}

/*
 * Session-bean facade that runs each operation on order-match, business-order-match, order base,
 * order parameter, parameter base, parameter property and parameter value-map records inside its
 * own database transaction, delegating the real work to CommandParamConfigDOM. Every method that
 * calls the DOM has the same shape: build a fresh DOM, open a connection through
 * ConnectionFactory, switch autocommit off, make exactly one DOM call, commit, and close the
 * connection in finally. On failure it rolls back, rethrows AppException and SysException
 * unchanged, and wraps any other exception in a SysException carrying a fixed message. No business
 * data is kept on the bean between calls; the only instance fields are the logger and the session
 * context.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.component.domain.CommandParamConfigDOM;
import com.talrivex.im.vo.SpjkBusiOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderBaseSVO;
import com.talrivex.im.vo.SpjkOrderMatchMVO;
import com.talrivex.im.vo.SpjkOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderParaSVO;
import com.talrivex.im.vo.SpjkParaBaseSVO;
import com.talrivex.im.vo.SpjkParaPrptySVO;
import com.talrivex.im.vo.SpjkParaValueMapSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Container-managed bean whose public methods each form one unit of work; callers see either the
 * DOM's full effect committed or an exception after rollback.
 */
public class CommandParamConfigSVRBean implements SessionBean {

	/**
	 * SessionBean extends java.io.Serializable through EnterpriseBean, so this pins the serialized
	 * form's identity when the container stores the bean.
	 */
	private static final long serialVersionUID = 4590331078392741192L;
	/**
	 * Instance logger used only by the order-base and order-para methods, which log an info line
	 * before delegating.
	 */
	Logger log = Logger.getLogger(CommandParamConfigSVRBean.class);
    /**
     * Stored by setSessionContext; the business methods shown manage transactions through
     * ConnectionFactory and do not consult it.
     */
    private SessionContext context;

    /**
     * Constructor of the object.
     */
    public CommandParamConfigSVRBean() {
    }


    /**
     * Nothing needs preparing at creation because every business method builds its own DOM and
     * connection per call.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * No connection or DOM outlives a method call, so activation and passivation have nothing to
     * restore or release.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * Empty for the same reason: the finally blocks already close each connection before a method
     * returns.
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Container callback; keeps the context for the bean's lifetime.
     */
    public void setSessionContext(SessionContext sc) throws EJBException {
        this.context = sc;
    }

    public void replaceWithRealBusinessMethod() throws EJBException {
    }

    /**
     * Adds one business-order-match record in a single transaction; the VO goes to the DOM
     * unchanged.
     */
    public void addSpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        // Opened outside the try, so if creating the connection throws, none of the rollback or
        // close steps below run and the exception reaches the caller as thrown.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	// Autocommit is turned off so the DOM's statements stay pending until the commit
        	// below; if this call fails, the generic catch rolls back and wraps it.
        	conn.setAutoCommit(false);
            
            // The DOM is not given conn, so it and the commit, rollback and close calls all rely
            // on ConnectionFactory to reach the connection opened above.
            dom.addSpjkBusiOrderMatch(vo);
            
            // Reached only when the DOM call returned normally, so a partial write never gets
            // committed by this method.
            ConnectionFactory.commit();
        } catch (AppException e) {
            // Application-level errors are undone and passed through with their own code and
            // message intact.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs on success and on every caught path, including after a rethrow, so the
            // connection is released exactly once per call.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Updates one business-order-match record under the same commit-or-rollback shape as the add
     * method.
     */
    public void updateSpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            dom.updateSpjkBusiOrderMatch(vo);
            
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
     * Reads business-order-matches matching the VO; the read also runs with autocommit off and is
     * committed before returning.
     */
    public List querySpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkBusiOrderMatch(vo);
            // Committing a read ends the transaction before close; the list is then returned, and
            // the finally still closes the connection after the return value is fixed.
            ConnectionFactory.commit();
            
            return list;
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
     * Paged variant: pageInfo is handed to the DOM, which builds the PagView for that page.
     */
    public PagView queryBusiOrderMatchPagView(SpjkBusiOrderMatchSVO vo,PagInfo pageInfo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        // Starts as null; every exception path rethrows, so the caller only ever gets null if the
        // DOM itself returned null.
        PagView pagView = null;
        try {
        	conn.setAutoCommit(false);
            
            pagView = dom.queryBusiOrderMatchPagView(vo,pageInfo);
            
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
        // Returned after finally has closed the connection, so the view must not depend on an open
        // connection.
        return pagView;
    }

    /**
     * Deletes every record named in listParams in one transaction: commit happens only after the
     * DOM handles the whole list, so a failure on any entry rolls back instead of committing. An
     * empty list is passed on as is.
     */
    public void deleteSpjkBusiOrderMatch(List listParams) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            dom.deleteSpjkBusiOrderMatch(listParams);
            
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
     * Adds one order-match record; same transaction shape as the business-order-match add.
     */
    public void addSpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.addSpjkOrderMatch(vo);
            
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
     * Updates one order-match record, committed only if the DOM call completes.
     */
    public void updateSpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            dom.updateSpjkOrderMatch(vo);
            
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
     * Returns order-matches matching the VO; the local name mentions business orders but holds the
     * DOM's order-match result.
     */
    public List querySpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List listBusiOrderMatch = dom.querySpjkOrderMatch(vo);
            ConnectionFactory.commit();
           
            return listBusiOrderMatch;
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
     * Bulk delete of order-matches from listParams, all or none within this transaction.
     */
    public void deleteSpjkOrderMatch(List listParams) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.deleteSpjkOrderMatch(listParams);
            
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

    // ===============================================================================
    // SPJK_ORDER_BASE表（订单基本信息具体实现代码开始）
    // 增加一条订单规范基本信息
    public void addSpjkOrderBase(SpjkOrderBaseSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        // The action-log VO travels into the same DOM call, so anything the DOM records with it is
        // committed or rolled back together with the order-base insert.
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.addSpjkOrderBase(vo, actionLogVO);
           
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

    // 删除一条或多条订单规范基本信息
    public void deleteSpjkOrderBase(List list) throws AppException, SysException {

        // From here through the order-para methods the DOM is built inside the try after the log
        // line, so a failure constructing it is rolled back and wrapped as well.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call deleteSpjkOrderBase ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            // All entries of the list are deleted under one commit; any error skips the commit and
            // rolls back.
            dom.deleteSpjkOrderBase(list);
           
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Unlike the other record groups, the order-base and order-para methods wrap
            // unexpected failures with the fixed code 5400007 rather than an empty code.
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Paged overload of the order-base query; the overload without PagInfo below returns a plain
     * list instead.
     */
    public PagView querySpjkOrderBase(SpjkOrderBaseSVO vo, PagInfo pi) throws AppException, SysException {

        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call querySpjkOrderBase ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            // The view is returned from inside the try, after commit, with the finally closing the
            // connection afterwards.
            PagView pagView = dom.querySpjkOrderBase(vo, pi);
            
            ConnectionFactory.commit();
            return pagView;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Unpaged overload: same filter VO, full result list.
     */
    public List querySpjkOrderBase(SpjkOrderBaseSVO vo) throws AppException, SysException {

        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call querySpjkOrderBase ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            List list = dom.querySpjkOrderBase(vo);
            
            ConnectionFactory.commit();
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 查询订单规范基本信息
    public SpjkOrderBaseSVO querySpjkOrderBaseByPK(SpjkOrderBaseSVO vo) throws AppException, SysException {

        // Looks up a single order-base record by key fields in the VO; whatever the DOM returns,
        // including null, is passed back after commit.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call querySpjkOrderBaseByPK ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            SpjkOrderBaseSVO spjkOrderBaseSVO = dom.querySpjkOrderBaseByPK(vo);
           
            ConnectionFactory.commit();
            return spjkOrderBaseSVO;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 更新订单规范基本信息
    public void updateSpjkOrderBase(SpjkOrderBaseSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        // The update and any action-log write made by the DOM with actionLogVO share one commit.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call updateSpjkOrderBase ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
           
            dom.updateSpjkOrderBase(vo, actionLogVO);
            
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // //////////////SPJK_ORDER_PARA表（订单参数来源具体实现开始）
    // /////////////////////////////////////////
    // 增加一条订单参数来源信息
    public void addSpjkOrderPara(SpjkOrderParaSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        // Inserts an order-para record with its action log in one transaction, logging the call at
        // info level first.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call addSpjkOrderPara ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            dom.addSpjkOrderPara(vo, actionLogVO);
            
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 删除订单参数来源信息
    public void deleteSpjkOrderPara(List listParams) throws AppException, SysException {

        // Deletes the order-para records listed in listParams, committing only after the whole
        // list has been processed by the DOM.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call deleteSpjkOrderPara ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            dom.deleteSpjkOrderPara(listParams);
           
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 查询订单参数来源信息
    public List querySpjkOrderPara(SpjkOrderParaSVO vo) throws AppException, SysException {

        // Returns order-para records matching the VO, committed and closed before the caller
        // receives the list.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call querySpjkOrderPara ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            List list = dom.querySpjkOrderPara(vo);
            
            ConnectionFactory.commit();
            return list;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 查询订单参数来源信息(通过主键)
    public SpjkOrderParaSVO querySpjkOrderParaByPK(SpjkOrderParaSVO vo) throws AppException, SysException {

        // Key lookup for one order-para record; result is returned unchanged from the DOM.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call querySpjkOrderParaByPK ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            SpjkOrderParaSVO spjkOrderParaSVO = dom.querySpjkOrderParaByPK(vo);
           
            ConnectionFactory.commit();
            return spjkOrderParaSVO;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // 更新订单参数来源信息
    public void updateSpjkOrderPara(SpjkOrderParaSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        // Updates an order-para record; the action-log VO goes along so both changes land or roll
        // back together.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            log.info("begin call updateSpjkOrderPara ...");
            CommandParamConfigDOM dom = new CommandParamConfigDOM();
            
            dom.updateSpjkOrderPara(vo, actionLogVO);
            
            ConnectionFactory.commit();
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("5400007", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////
    // //////////////////////////////SPJK_PARA_BASE表（参数基本信息）
    // ///////////////////////////开始/////////////////////////////////////////////////
    public List querySpjkParaBase(SpjkParaBaseSVO vo) throws AppException, SysException {

        // Returns parameter-base rows matching the VO; this group and those below use an empty
        // error code when wrapping.
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkParaBase(vo);
           
            ConnectionFactory.commit();
            return list;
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
     * Same filter as querySpjkParaBase but delegates to the DOM's MVO query, whose list shape is
     * decided by the DOM.
     */
    public List querySpjkParaBaseMVO(SpjkParaBaseSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkParaBaseMVO(vo);
            
            ConnectionFactory.commit();
            return list;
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
     * Inserts a parameter-base record together with its action log in one transaction.
     */
    public void addSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            dom.addSpjkParaBase(vo, actionLogVO);
           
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

    public void updateSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            // Here the DOM call follows setAutoCommit directly; the commit below still covers the
            // update and its action log together.
            dom.updateSpjkParaBase(vo, actionLogVO);
           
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
     * Deletes a single parameter-base record identified by the VO, unlike the order-match deletes
     * which take a list.
     */
    public void deleteSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.deleteSpjkParaBase(vo, actionLogVO);
            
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

    // //////////////////////////////////////////////////////////////////////////////
    // /////////////////////////////SPJK_PARA_BASE表（参数基本信息）
    // ///////////////////////////////END////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////////
    // //////////////////////////////SPJK_PARA_PRPTY表（参数属性）
    // //////////////////////////////////////////////////////////////////////////////
    public List querySpjkParaPrpty(SpjkParaPrptySVO vo) throws AppException, SysException {

        // Returns parameter-property rows matching the VO inside a committed read transaction.
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkParaPrpty(vo);
           
            ConnectionFactory.commit();
            return list;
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
     * MVO form of the property query; the filter VO is the same type as the plain query.
     */
    public List querySpjkParaPrptyMVO(SpjkParaPrptySVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            List list = dom.querySpjkParaPrptyMVO(vo);
           
            ConnectionFactory.commit();
            return list;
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
     * Returns parameter value-map rows matching the VO.
     */
    public List querySpjkParaValueMap(SpjkParaValueMapSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkParaValueMap(vo);
          
            ConnectionFactory.commit();
            return list;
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
     * MVO form of the value-map query, returned after commit and before close.
     */
    public List querySpjkParaValueMapMVO(SpjkParaValueMapSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            List list = dom.querySpjkParaValueMapMVO(vo);
           
            ConnectionFactory.commit();
            return list;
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
     * Inserts a parameter-property record and its action log under one commit.
     */
    public void addSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
         
            dom.addSpjkParaPrpty(vo, actionLogVO);
          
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
     * Updates a parameter-property record; a failure in either the update or the log write rolls
     * back both.
     */
    public void updateSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.updateSpjkParaPrpty(vo, actionLogVO);
           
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
     * Deletes the single parameter-property record identified by the VO, with its action log.
     */
    public void deleteSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
        	 
            dom.deleteSpjkParaPrpty(vo, actionLogVO);
           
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

    // //////////////////////////////////////////////////////////////////////////////
    // //////////////////////SPJK_PARA_PRPTY表（END）////////////////////////////
 // //////////////////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////////
    // /////////////////////////SPJK_PARA_VALUE_MAP表（参数属性值映射）
    // 开始//////////////////////////////
    // //////////////////////////////////////////////////////////////////////////////

    public GenericVO querySpjkParaBaseById(SpjkParaBaseSVO vo) throws AppException, SysException {

        // Returns one parameter-base record as a GenericVO rather than its typed VO.
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            GenericVO genericVO = dom.querySpjkParaBaseById(vo);
            
            ConnectionFactory.commit();
            return genericVO;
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
     * Same lookup shape for a parameter-property record, returned as a GenericVO.
     */
    public GenericVO querySpjkParaPrptyById(SpjkParaPrptySVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
           GenericVO genericVO= dom.querySpjkParaPrptyById(vo);
           
            ConnectionFactory.commit();
            return genericVO;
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
     * Same lookup shape for a parameter value-map record, returned as a GenericVO.
     */
    public GenericVO querySpjkParaValueMapById(SpjkParaValueMapSVO vo) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            GenericVO genericVO =  dom.querySpjkParaValueMapById(vo);
            
            ConnectionFactory.commit();
            return genericVO;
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
     * Inserts a value-map record and its action log in one transaction.
     */
    public void addSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.addSpjkParaValueMap(vo, actionLogVO);
            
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
     * Updates a value-map record and its action log, committed only when the DOM call completes.
     */
    public void updateSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            
            dom.updateSpjkParaValueMap(vo, actionLogVO);
            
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
     * Deletes one value-map record identified by the VO together with its action log.
     */
    public void deleteSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO actionLogVO) throws AppException, SysException {

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
            dom.deleteSpjkParaValueMap(vo, actionLogVO);
            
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

    // //////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////END////////////////////////////////////

    

    /**
     * 查询子类对象集合
     * 
     * @param vo公共数据值对象
     * @param hashSet
     *            存储子类的vo类集合
     * @param pagInfo
     *            封装分页显示信息的类对象
     * @return 分页数据封装类
     */
    public PagView findSpjkBusiOrderMatchByMVOPageView(GenericVO vo, HashSet hashSet, PagInfo pagInfo)
            throws AppException, SysException {
        // Stays null unless the DOM returns a view; exception paths rethrow before the return is
        // reached.
        PagView pagView = null;

        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            // The vo, hashSet and pagInfo arguments go to the DOM unchanged; this bean does not
            // inspect the set.
            pagView = dom.findSpjkBusiOrderMatchByMVOPageView(vo, hashSet, pagInfo);
            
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

        // Returned after the connection has been committed and closed.
        return pagView;
    }

    /**
     * Key lookup for one business-order-match record, returned as the DOM gave it.
     */
    public SpjkBusiOrderMatchSVO querySpjkBusiOrderMatchByPK(SpjkBusiOrderMatchSVO spjkBusiOrderMatchSVO)
            throws AppException, SysException {
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            SpjkBusiOrderMatchSVO busiOrderSVO = dom.querySpjkBusiOrderMatchByPK(spjkBusiOrderMatchSVO);
           
            ConnectionFactory.commit();
            return busiOrderSVO;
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
     * Queries order-matches from an MVO filter rather than the SVO used by querySpjkOrderMatch.
     */
    public List querySpjkOrderMatchMVO(SpjkOrderMatchMVO order_match) throws AppException, SysException {
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
           
            List orderMatchMVOList = dom.querySpjkOrderMatchMVO(order_match);
            
            ConnectionFactory.commit();
            return orderMatchMVOList;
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
     * Deletes a single order-match identified by the VO, the one-record counterpart of
     * deleteSpjkOrderMatch's list form.
     */
    public void deleteSpjkOrderMatchVO(SpjkOrderMatchSVO orderMatchVO) throws AppException, SysException {
        CommandParamConfigDOM dom = new CommandParamConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
        	conn.setAutoCommit(false);
          
            dom.deleteSpjkOrderMatchVO(orderMatchVO);
           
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

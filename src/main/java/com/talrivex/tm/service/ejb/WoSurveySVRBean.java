/*
 * Exposes work-order survey operations, plus one work-area lookup, as session-bean methods that
 * each wrap a single domain call in a transaction run through ConnectionFactory. Every method
 * opens a connection, turns off auto-commit, delegates to a new WoSurveyDOM or WorkAreaDOM, and
 * then commits. On any Exception it rolls back, and the finally block always closes the
 * connection. Domain results are returned as they are. No business state is kept in fields, so the
 * calls may come in any order.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.WorkAreaDOM;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.component.domain.WoSurveyDOM;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WoSurveySVRBean implements SessionBean {

  private static final long serialVersionUID = -214262891399063664L;

  SessionContext context;

  /**
   * Paired with the no-argument create() on the home interfaces. There is nothing to prepare here,
   * because each business method builds its own domain object on every call.
   */
  public void ejbCreate() throws CreateException {

  }

  public void ejbRemove() {

  }

  public void ejbActivate() {

  }

  public void ejbPassivate() {

  }

  public void setSessionContext(SessionContext sessioncontext) {
    this.context = sessioncontext;
  }

  public HashMap init(AdvQueryMVO queryMVO, PagInfo pagInfo)
      throws SysException, AppException {
    try {
      // The connection is opened inside try, so a failure while obtaining it still reaches the
      // rollback and closeConnection calls below.
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      // With auto-commit off, work done on this connection waits for the explicit commit, or is
      // discarded by the rollback if the DOM throws.
      con.setAutoCommit(false);
      HashMap resCtx = woSurveyDom.init(queryMVO, pagInfo);
      // Commits through ConnectionFactory's static call, not through the local con.
      ConnectionFactory.commit();
      return resCtx;
    } catch (AppException e) {
      // These are caught ahead of the general handler so that application and system exceptions
      // are rolled back and rethrown unchanged rather than wrapped.
      ConnectionFactory.rollback();
      throw e;
    } catch (SysException e) {
      ConnectionFactory.rollback();
      throw e;
    } catch (Exception e) {
      // Example: a NullPointerException from the DOM is rolled back and reaches the caller inside
      // a new SysException, with the fixed message and the original exception as its cause.
      ConnectionFactory.rollback();
      throw new SysException("", "系统调用EJB组件时出错！", e);
    } finally {
      // Runs on success and on every exception path, so closeConnection is reached on each exit
      // from the try block.
      ConnectionFactory.closeConnection();
    }
  }

  public PagView query(AdvQueryMVO queryMVO, PagInfo pagInfo)
      throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      PagView pagView = woSurveyDom.query(queryMVO, pagInfo);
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
      throw new SysException("", "系统调用EJB组件时出错！", e);
    } finally {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * No PagInfo is passed, so any limit on the size of the export list is left to
   * WoSurveyDOM.findToExcel.
   */
  public List findToExcel(AdvQueryMVO queryMVO) throws SysException,
      AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      List listToExcel = woSurveyDom.findToExcel(queryMVO);
      ConnectionFactory.commit();
      return listToExcel;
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

  public List findWo(WoSVO woSVO) throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      List resCtx = woSurveyDom.findWo(woSVO);
      ConnectionFactory.commit();
      return resCtx;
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
   * The id list is passed on unchecked, so an empty or null list is left to WoSurveyDOM.findWoBat.
   * findWoBatStaff below does the same but gets a HashMap back.
   */
  public List findWoBat(List woIds) throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      List resCtx = woSurveyDom.findWoBat(woIds);
      ConnectionFactory.commit();
      return resCtx;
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

  public HashMap findWoBatStaff(List woIds) throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      HashMap resCtx = woSurveyDom.findWoBatStaff(woIds);
      ConnectionFactory.commit();
      return resCtx;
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
   * The change for idsList and the refreshed paged query happen in one DOM call under one commit.
   * If either throws, the rollback covers both and no PagView is returned.
   */
  public PagView modDispatchWoAndQuery(List idsList, AdvQueryMVO queryMVO,
      PagInfo pagInfo) throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      PagView pagView = woSurveyDom.modDispatchWoAndQuery(idsList, queryMVO,
          pagInfo);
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
      throw new SysException("", "系统调用EJB组件时出错！", e);
    } finally {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * Same single-transaction shape as modDispatchWoAndQuery, with staffId passed to the DOM
   * alongside the status id list.
   */
  public PagView modFeedbackWoAndQuery(List statusIdsList, String staffId,
      AdvQueryMVO queryMVO, PagInfo pagInfo) throws SysException, AppException {
    try {
      Connection con = ConnectionFactory.createConnection();
      WoSurveyDOM woSurveyDom = new WoSurveyDOM();
      con.setAutoCommit(false);
      PagView pagView = woSurveyDom.modFeedbackWoAndQuery(statusIdsList,
          staffId, queryMVO, pagInfo);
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
      throw new SysException("", "系统调用EJB组件时出错！", e);
    } finally {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * Delegates to WorkAreaDOM and, unlike the methods above, re-creates checked exceptions with
   * code 20000 instead of rethrowing them.
   */
  public List findWorkAreasByType(WorkAreaSVO workAreaSVO, String orderColumn,
      String sort) throws AppException, SysException {
    // Starts as null and is returned after the finally block, which is reached only when no
    // exception was thrown.
    List workAreaList = null;
    try {
      Connection con = ConnectionFactory.createConnection();
      WorkAreaDOM workAreaDOM = new WorkAreaDOM();
      con.setAutoCommit(false);
      workAreaList = workAreaDOM.findWorkAreasByType(workAreaSVO, orderColumn);
      ConnectionFactory.commit();
    } catch (SysException se) {
      ConnectionFactory.rollback();
      // Keeps the message and the original exception as cause, but replaces the code with 20000.
      throw new SysException("20000", se.getMessage(), se);
    } catch (AppException ae) {
      ConnectionFactory.rollback();
      // Carries code 20000 and the message only; the original exception is not attached.
      throw new AppException("20000", ae.getMessage());
    } catch (Exception e) {
      ConnectionFactory.rollback();
      // Appends the cause's own message to the fixed text, which the other methods do not do.
      throw new SysException("", "系统调用EJB组件时出错！" + e.getMessage(), e);
    } finally {
      ConnectionFactory.closeConnection();
    }
    return workAreaList;
  }

}

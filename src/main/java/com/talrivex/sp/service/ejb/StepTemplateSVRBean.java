/*
 * Session bean whose methods match the step-template service interfaces. It lists and fetches step
 * templates and step factor parameters, adds, updates and deletes them, and lists dictionary
 * items, each time by handing the work to a new StepTemplateDOM. Every business method follows the
 * same order: get a connection from ConnectionFactory, turn auto-commit off, call the DOM, commit
 * and return; on an exception it rolls back and rethrows, and in finally it closes the connection.
 * Commit, rollback and closeConnection take no connection argument, so they act on state kept
 * inside ConnectionFactory rather than on the local conn.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.StepTemplateDOM;
import com.talrivex.sp.vo.StepFactorSVO;
import com.talrivex.sp.vo.StepTemplateSVO;
import com.talrivex.sp.vo.SysItemSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 远程服务实现
 */
public class StepTemplateSVRBean implements SessionBean
{
  Logger log=Logger.getLogger(StepTemplateSVRBean.class);
  /**
   * Set by the container through setSessionContext.
   */
  private SessionContext context;

  /**
   * Fixed serialization id, since a session bean is serializable and may be passivated and
   * restored.
   */
  private static final long serialVersionUID = -6323630869402020480L;
  
  public StepTemplateSVRBean()
  {
    super();
  }

  /**
   * The lifecycle callbacks are empty because the bean keeps no connection between calls; each
   * business method opens and closes its own.
   */
  public void ejbActivate() throws EJBException, RemoteException
  {

  }

  public void ejbPassivate() throws EJBException, RemoteException
  {

  }

  public void ejbRemove() throws EJBException, RemoteException
  {

  }

  public void setSessionContext(SessionContext context) throws EJBException
  {
    this.context=context;

  }

  /**
   * Nothing to set up here: all per-call objects, including the DOM, are created inside each
   * business method.
   */
  public void ejbCreate() throws CreateException
  {

  }

  /**
   * 自动工位模板列表/自动工位模板查询
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List queryStepTemplateList(StepTemplateSVO obj)
      throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      // Auto-commit is turned off so the DOM's work ends in the explicit commit or rollback below
      // rather than after each statement.
      conn.setAutoCommit(false);
      StepTemplateDOM stepTemplateDOM = new StepTemplateDOM();
      List result=stepTemplateDOM.queryStepTemplateList(obj);
      // Even a read commits, which ends the transaction before finally closes the connection; the
      // list is returned exactly as the DOM built it, whether empty or null.
      ConnectionFactory.commit();
      return result;
    }
    catch(AppException e)
    {
    	// AppException and SysException are rolled back and rethrown unchanged so callers keep
    	// their original type; only other exceptions are wrapped below.
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();
      // Any other exception is wrapped in a SysException with an empty code and this fixed
      // message, with the original kept as the cause.
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
    }
    finally
    {
      // Runs on every path out of the try, after the commit or the rollback, so the connection is
      // released on both success and failure.
      ConnectionFactory.closeConnection();
    }

  }

  /**
   * 根据主键查询自动工位模板
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public StepTemplateSVO queryStepTemplateByPK(StepTemplateSVO obj)
      throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      StepTemplateDOM stepTemplateDOM = new StepTemplateDOM();
      StepTemplateSVO result=null;
      // Returns whatever the DOM finds for the key in obj, null included; commit and error
      // handling are the same as in queryStepTemplateList.
      result=stepTemplateDOM.queryStepTemplateByPK(obj);
      ConnectionFactory.commit();
      return result;
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }

  }

  /**
   * 根据主键查询工位要素参数
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public StepFactorSVO queryStepFactorByPK(StepFactorSVO obj)
      throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      StepTemplateDOM stepTemplateDOM = new StepTemplateDOM();
      StepFactorSVO result=null;
      // Same transaction steps as queryStepTemplateByPK, but looks up a single step factor by the
      // key in obj.
      result=stepTemplateDOM.queryStepFactorByPK(obj);
      ConnectionFactory.commit();
      return result;
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }

  /**
    * 工位要素参数列表
    * @param obj
    * @return
    * @throws AppException
    * @throws SysException
    */
  public List queryStepFactorList(StepFactorSVO obj)
      throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      StepTemplateDOM stepTemplateDOM = new StepTemplateDOM();
      List result=null;
      // Lists the step factors that match obj, using the same commit-then-close sequence as the
      // other queries.
      result=stepTemplateDOM.queryStepFactorList(obj);
      ConnectionFactory.commit();
      return result;
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * 自动工位模板新增
   * @param stepTemplateSVO
   * @throws AppException
   * @throws SysException
   */
  public void addStepTemplate(StepTemplateSVO stepTemplateSVO,ActionLogSVO actionLogSVO)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // The action log is passed together with the template, so whatever the DOM writes for both
      // ends in this single commit or in the rollback.
      domObj.addStepTemplate(stepTemplateSVO,actionLogSVO);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();

      // Write methods use a shorter, more general message than the query methods when they wrap an
      // unexpected exception.
      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }

  }

  /**
   * 自动工位模板修改
   * @param stepTemplateInfoSVO
   * @throws AppException
   * @throws SysException
   */
  public void updateStepTemplate(StepTemplateSVO stepTemplateInfoSVO,ActionLogSVO actionLogSVO)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Update uses the same order as addStepTemplate: auto-commit off, one DOM call with the
      // action log, then a single commit.
      domObj.updateStepTemplate(stepTemplateInfoSVO,actionLogSVO);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

    	ConnectionFactory.rollback();

      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }


  }

  /**
   * 自动工位模板删除
   * @param stepTemplateInfoKeySVO
   * @throws AppException
   * @throws SysException
   */
  public void deleteStepTemplate(StepTemplateSVO stepTemplateInfoKeySVO,ActionLogSVO actionLogSVO)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Delete uses the same single-commit pattern; any exception from the DOM triggers a rollback
      // before it is rethrown.
      domObj.deleteStepTemplate(stepTemplateInfoKeySVO,actionLogSVO);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();

      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }

  }

  /**
   * 工位要素参数新增
   * @param stepFactorSVO
   * @throws AppException
   * @throws SysException
   */
  public void addStepFactor(StepFactorSVO stepFactorSVO,ActionLogSVO actionLogSVO)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Adds one step factor together with its action log under one commit.
      domObj.addStepFactor(stepFactorSVO,actionLogSVO);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();

      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * 工位要素参数修改
   * @param stepFactorSVO
   * @throws AppException
   * @throws SysException
   */
  public void updateStepFactor(StepFactorSVO stepFactorSVO,ActionLogSVO actionLogSVO)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Updates one step factor together with its action log; errors roll back as in
      // addStepFactor.
      domObj.updateStepFactor(stepFactorSVO,actionLogSVO);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();

      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }

  /**
   * 工位要素参数删除（批量）
   * @param StepFactorSVOList
   * @throws AppException
   * @throws SysException
   */
  public void deleteStepFactor(List StepFactorSVOList,List ActionLogSVOList)
      throws AppException, SysException

  {
    StepTemplateDOM domObj = new StepTemplateDOM();
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      // With auto-commit off, the whole batch ends in one commit or one rollback on the
      // ConnectionFactory connection, so a failure partway through the list does not commit the
      // entries already handled.
      conn.setAutoCommit(false);
      // Both lists go to the DOM as given; how their entries pair up and what happens with empty
      // lists is decided there.
      domObj.deleteStepFactor(StepFactorSVOList,ActionLogSVOList);
      ConnectionFactory.commit();
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();

      throw new SysException("", "系统调用EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }

  }

  /**
   * 等值字典表列表
   * @param sysItemSVO
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List querySysItemList(SysItemSVO sysItemSVO)
      throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      StepTemplateDOM stepTemplateDOM = new StepTemplateDOM();
      List result=null;
      // Dictionary items are read through the same DOM and transaction steps and returned
      // unchanged.
      result=stepTemplateDOM.querySysItemList(sysItemSVO);
      ConnectionFactory.commit();
      return result;
    }
    catch(AppException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch(SysException e)
    {
    	ConnectionFactory.rollback();
        throw e;
    }
    catch (Exception e)
    {

      ConnectionFactory.rollback();
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);

    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }
}

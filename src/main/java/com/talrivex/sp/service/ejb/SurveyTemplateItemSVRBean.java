/*
 * Session bean for the rule-template item service: query, batch disable (unable), add and update
 * each hand their work to a fresh SurveyTemplateItemDOM inside one manually committed transaction.
 * Every method gets a connection from ConnectionFactory, turns auto-commit off, calls the DOM,
 * then commits. AppException and SysException are rolled back and rethrown unchanged, while any
 * other exception is rolled back and wrapped in a SysException. Commit, rollback and close take no
 * connection argument, so they act on state kept inside ConnectionFactory, and closeConnection
 * runs in finally on every path.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SurveyTemplateItemDOM;
import com.talrivex.sp.vo.SurveyItemMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 规则模板项目维护远程服务实现
 */
public class SurveyTemplateItemSVRBean implements SessionBean
{
  /**
   * Set by the container through setSessionContext.
   */
  private SessionContext context;

  public SurveyTemplateItemSVRBean()
  {
    super();
  }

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

  public void ejbCreate() throws CreateException
  {

  }

  /**
   * Empty body; it only satisfies the placeholder method declared on the remote and local
   * interfaces.
   */
  public void replaceWithRealBusinessMethod() throws EJBException
  {

  }
 
  /**
   * 查询规则模板项目列表
   * @param obj
   * @return
   * @throws AppException
   * @throws SysException
   */
  public List query(SurveyItemMVO obj) throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Reads also run in a transaction and commit before returning, so the list comes back
      // exactly as the DOM built it.
      List result = new SurveyTemplateItemDOM().query(obj);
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
   * 规则模板项目失效（批量）
   * @param items
   * @param actions
   * @throws AppException
   * @throws SysException
   */
  public void unable(List items,List actions) throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      // Auto-commit is off so the whole batch of items ends in one commit or one rollback, rather
      // than each item committing on its own.
      conn.setAutoCommit(false);
      new SurveyTemplateItemDOM().unable(items, actions);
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
      // Exceptions other than AppException and SysException are wrapped with an empty code and a
      // fixed message, with the original kept as the cause.
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
    }
    finally
    {
      ConnectionFactory.closeConnection();
    }
  }
  
  /**
   * 规则模板项目新增
   * @param obj
   * @param action
   * @throws AppException
   * @throws SysException
   */
  public void add(SurveyItemMVO obj,ActionLogSVO action) throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // The action log goes to the DOM together with the item, so whatever the DOM records for
      // both falls under the same commit or rollback.
      new SurveyTemplateItemDOM().add(obj, action);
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
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
    }
    finally
    {
      ConnectionFactory.closeConnection();
    }  
  }

  /**
   * 规则模板项目修改
   * @param obj
   * @param action
   * @throws AppException
   * @throws SysException
   */
  public void update(SurveyItemMVO obj,ActionLogSVO action) throws AppException, SysException
  {
    Connection conn=ConnectionFactory.createConnection();
    try
    {
      conn.setAutoCommit(false);
      // Update follows the same steps as add: auto-commit off, one DOM call with the action log,
      // then a single commit.
      new SurveyTemplateItemDOM().update(obj, action);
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
      throw new SysException("", "系统调用自动工位EJB组件时出错！", e);
    }
    finally
    {
      ConnectionFactory.closeConnection();
    }  
  }
}

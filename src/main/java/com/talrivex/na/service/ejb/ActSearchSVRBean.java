/*
 * Session bean whose two methods match the ActSearchSVR and ActSearchSVRLocal interfaces and run
 * work-relation searches through ActSearchDOM: one returns a List, the other a PagView page for
 * the given PagInfo. Both follow one sequence: get a connection from ConnectionFactory, switch off
 * auto-commit, delegate to a fresh ActSearchDOM, commit through the factory, then close in
 * finally. On failure they roll back through the factory, rethrow AppException and SysException
 * unchanged, and wrap anything else in a SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.component.domain.ActSearchDOM;
import com.talrivex.na.vo.WorkRelationSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ActSearchSVRBean implements SessionBean
{
	/**
	 * Context handed in by the container through setSessionContext.
	 */
	private SessionContext context;
    public ActSearchSVRBean()
    {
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

    public void setSessionContext(SessionContext sessioncontext)
        throws EJBException
    {
        context = sessioncontext;
    }

    public void ejbCreate() throws CreateException
    {
    }
    /**
     * 查询输出流程列表
     * @param workRelationSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryActSearch(WorkRelationSVO workRelationSVO)
    	throws AppException, SysException{
    	
    	ActSearchDOM actSearchDOM = new ActSearchDOM();
        // The connection is obtained before the try, so if createConnection itself throws, the
        // exception reaches the caller without rollback or closeConnection running.
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // Auto-commit is off, so the work is ended explicitly by ConnectionFactory.commit
            // below or by a rollback in a catch block.
            conn.setAutoCommit(false);           
            List list = actSearchDOM.queryWorkRelation(workRelationSVO);
            ConnectionFactory.commit();
            return list;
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
        catch(Exception e)
        {
            // Any other exception, such as an SQLException from setAutoCommit, is rolled back and
            // wrapped in a SysException with an empty code, keeping the original as cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // Runs after both commit and rollback, so the connection is released on every path
            // that entered the try.
            ConnectionFactory.closeConnection();
        }
		
	}
    /**
     * 根据查询条件分页查询输出流程；
     * @param workRelationSVO
     * @param pagInfo
     * @return  PagView
     * @throws AppException
     * @throws SysException
     */	
	public PagView findWorkRelationList(WorkRelationSVO workRelationSVO, PagInfo pagInfo) 
		throws AppException, SysException{
		
		ActSearchDOM  actSearchDOM = new ActSearchDOM();
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);           
            // Same transaction handling as queryActSearch; the PagInfo is passed through unchanged
            // to pick the page.
            PagView pagView = actSearchDOM.findWorkRelationList(workRelationSVO, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
        catch(Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
	}
    
    
}

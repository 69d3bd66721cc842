/*
 * Stateless-style session bean that serves staff-location, router and work-plan queries by
 * delegating each one to a new StaffDistributionDOM. Every business method follows the same
 * sequence: it opens a connection through ConnectionFactory, builds the domain object, calls the
 * matching query, and closes the connection in a finally block. On failure it rolls back, then
 * rethrows a SysException or AppException tagged with a code specific to that method, so a caller
 * can tell which query failed. The bean keeps no query state between calls; the only field is the
 * session context.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.component.domain.StaffDistributionDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

/**
 * 功能描述：员工分布
 */

public class StaffDistributionSVRBean implements javax.ejb.SessionBean
{
    
    private static final long serialVersionUID = -6200502200809875652L;
    private javax.ejb.SessionContext context;
    
    /**
     * The container lifecycle callbacks are empty because nothing is held across calls; each
     * business method opens and releases its own connection.
     */
    public void ejbActivate() throws javax.ejb.EJBException,
                             java.rmi.RemoteException
    {
    }
    
    public void ejbPassivate() throws javax.ejb.EJBException,
                              java.rmi.RemoteException
    {
    }
    
    public void ejbRemove() throws javax.ejb.EJBException,
                           java.rmi.RemoteException
    {
    }
    
    /**
     * @param context
     *            <code>SessionContext</code> value
     */
    public void setSessionContext(javax.ejb.SessionContext context)
            throws javax.ejb.EJBException
    {
        // The context is stored here but no method in this class reads it.
        this.context = context;
    }
    
    public void ejbCreate() throws javax.ejb.CreateException
    {
    }
    
    /**
     * Declared on both business interfaces; the body is empty, so a call has no effect.
     */
    public void replaceWithRealBusinessMethod() throws javax.ejb.EJBException
    {
    }
    
    /**
     * Returns the raw list from the domain query. Failures surface as code 330000, whose message
     * is the fixed prefix followed by the original message.
     */
    public List queryStaff(GenericVO staffVO) throws AppException,
            SysException
    {
        // Stays null unless the domain call returns; every catch branch throws, so null is
        // returned only when the domain itself returns null.
        List lstReturn = null;        
        try 
        {
            // Opened before the domain object runs its query, and closed in the finally block on
            // both the success and failure paths.
            ConnectionFactory.createConnection();
            // A new domain instance per call, so no domain state is shared between requests.
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            lstReturn = staffDistributionDOM.queryStaff(staffVO);
        } 
        catch (SysException e)
        {
            // The catches go from specific to general, as Java requires: SysException and
            // AppException must come before Exception.
            ConnectionFactory.rollback();
            throw new SysException ("330000", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        catch (AppException e) 
        {             
            ConnectionFactory.rollback();
            // Unlike the SysException branches, this one passes no cause, so only the original
            // message survives.
            throw new AppException ("330000", "系统调用EJB组件时出错！" + e.getMessage());
        } 
        catch (Exception e) 
        {
            ConnectionFactory.rollback();
            // Catches everything else, including runtime exceptions, and rethrows it as a
            // SysException with the cause attached.
            throw new SysException ("330000", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        finally 
        {
            // Runs after the rollback and rethrow as well, so the connection is released on every
            // exit path.
            ConnectionFactory.closeConnection(); 
        }
        return lstReturn;
    }
       
    /**
     * Same pattern as queryStaff for the latest-position query, with error code 330008.
     */
    public List queryLatestStaff(GenericVO staffVO) throws AppException,
            SysException
    {
        List lstReturn = null;        
        try 
        {
            ConnectionFactory.createConnection();
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            lstReturn = staffDistributionDOM.queryLatestStaff(staffVO);
        } 
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw new SysException ("330008", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        catch (AppException e) 
        {             
            ConnectionFactory.rollback();
            throw new AppException ("330008", "系统调用EJB组件时出错！" + e.getMessage());
        } 
        catch (Exception e) 
        {
            ConnectionFactory.rollback();
            throw new SysException ("330008", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        finally 
        {
            ConnectionFactory.closeConnection(); 
        }
        return lstReturn;        
    }
    
    /**
     * Paged lookup: pagInfo is passed to the domain unchanged, and the PagView it builds is
     * returned as is. Failures use code 330001.
     */
    public PagView queryLatestStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException,
            SysException
    {
        PagView pagView = null;        
        try 
        {
            ConnectionFactory.createConnection();
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            pagView = staffDistributionDOM.queryLatestStaffByName(staffVO, pagInfo);
        } 
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw new SysException ("330001", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        catch (AppException e) 
        {             
            ConnectionFactory.rollback();
            throw new AppException ("330001", "系统调用EJB组件时出错！" + e.getMessage());
        } 
        catch (Exception e) 
        {
            ConnectionFactory.rollback();
            throw new SysException ("330001", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        finally 
        {
            ConnectionFactory.closeConnection(); 
        }
        return pagView;
        
    }
    
    /**
     * Paged real-time lookup by staff member, error code 330009; otherwise identical to
     * queryLatestStaffByName.
     */
    public PagView queryStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException,
            SysException
    {
        PagView pagView = null;        
        try 
        {
            ConnectionFactory.createConnection();
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            pagView = staffDistributionDOM.queryStaffByName(staffVO, pagInfo);
        } 
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw new SysException ("330009", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        catch (AppException e) 
        {             
            ConnectionFactory.rollback();
            throw new AppException ("330009", "系统调用EJB组件时出错！" + e.getMessage());
        } 
        catch (Exception e) 
        {
            ConnectionFactory.rollback();
            throw new SysException ("330009", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        finally 
        {
            ConnectionFactory.closeConnection(); 
        }
        return pagView;        
    }
            
    /**
     * Router query under the same connection and rollback handling, error code 330003.
     */
    public List queryRouter(GenericVO routerVO) throws AppException,
            SysException
    {
        List lstReturn = null;        
        try 
        { 
            ConnectionFactory.createConnection();
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            lstReturn = staffDistributionDOM.queryRouter(routerVO);         
        } 
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw new SysException ("330003", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        catch (AppException e) 
        {             
            ConnectionFactory.rollback();
            throw new AppException ("330003", "系统调用EJB组件时出错！" + e.getMessage());
        } 
        catch (Exception e) 
        {
            ConnectionFactory.rollback();
            throw new SysException ("330003", "系统调用EJB组件时出错！" + e.getMessage(), e);
        } 
        finally 
        {
            ConnectionFactory.closeConnection(); 
        }
        return lstReturn;   
        
    }
    
    
    /**
     * Work-plan lookup for a staff member, error code 330010.
     */
    public List queryWorkPlanByStaff(GenericVO workPlanVO) throws AppException, SysException
    {
        List lstReturn = null;                
        try {
            ConnectionFactory.createConnection();
            StaffDistributionDOM staffDistributionDOM = new StaffDistributionDOM();
            lstReturn = staffDistributionDOM.queryWorkPlanByStaff(workPlanVO);
        } catch (SysException e){
            ConnectionFactory.rollback();
            throw new SysException ("330010", "系统调用EJB组件时出错！" + e.getMessage(),e);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw new AppException ("330010", "系统调用EJB组件时出错！" + e.getMessage());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException ("330010", "系统调用EJB组件时出错！" + e.getMessage(),e);
        } finally {
            ConnectionFactory.closeConnection(); 
        }
        // Returns the domain result unchanged, which may be null or empty.
        return lstReturn;
    }

}

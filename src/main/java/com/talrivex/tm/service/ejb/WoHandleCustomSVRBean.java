/*
 * Session bean that runs each customisation call in its own database transaction around a newly
 * built WoHandleCustomDOM. Every business method follows one sequence: obtain a connection from
 * ConnectionFactory, create the domain object, switch auto-commit off, delegate, then commit.
 * AppException and SysException are rolled back and rethrown unchanged, any other exception is
 * rolled back and wrapped in a SysException, and the connection is closed in finally on every
 * path. Commit, rollback and close are static ConnectionFactory calls that are not handed the
 * connection, so they act on whatever connection ConnectionFactory itself keeps, which is why
 * createConnection has to come first. No business state stays on the bean between calls.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.component.domain.WoHandleCustomDOM;
import com.talrivex.tm.vo.WoHandleCustomMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implements only SessionBean, and the container routes calls from WoHandleCustomSVR and
 * WoHandleCustomSVRLocal to the public methods here with matching signatures; as bean methods they
 * declare no RemoteException.
 */
public class WoHandleCustomSVRBean implements SessionBean
{

    private static final long serialVersionUID = -7372878912601521613L;
    /**
     * Context given by the container through setSessionContext.
     */
    private SessionContext context;

    /**
     * Empty lifecycle callbacks: each business method builds its own DOM and connection and
     * releases the connection before returning, so there is nothing to save on passivation or
     * restore on activation.
     */
    public void ejbActivate() throws EJBException, RemoteException
    {

    }

    public void ejbPassivate() throws EJBException, RemoteException
    {

    }

    /**
     * Nothing to release here, because closeConnection already runs in every business method's
     * finally block.
     */
    public void ejbRemove() throws EJBException, RemoteException
    {

    }

    public void setSessionContext(SessionContext context) throws EJBException
    {
        this.context = context;
    }

    /**
     * Creation needs no setup, since every dependency is created per call.
     */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * Reads through the domain object, and even this read runs inside a transaction that is
     * committed before the result goes back.
     */
    public List query(WoHandleCustomMVO woHandleCustomMvo) throws AppException, SysException
    {
    	List result = null;
    	Connection connection = null;
    	try
        {
            // If this throws, control still reaches a catch block that calls rollback, and then
            // closeConnection in finally.
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            // Turning auto-commit off makes the delegated work one unit that only the commit or
            // rollback below ends; with it on, each statement would persist by itself and rollback
            // could not undo it.
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.query(woHandleCustomMvo);
            ConnectionFactory.commit();
            // The return value is evaluated first and then finally closes the connection, so the
            // caller receives the list only after both commit and close have run.
            return result;
        } catch (AppException e)
        {
            // Application errors are rolled back and rethrown as they are, so the caller sees the
            // original type and message.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            // SysException gets its own catch, handled like AppException, so the generic handler
            // below does not wrap it a second time.
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            // Any other failure, such as an SQLException from setAutoCommit or a runtime exception
            // from the DOM, is rolled back and wrapped in a SysException with an empty code and a
            // Chinese message saying the EJB component call failed, keeping the cause.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            // Runs on success and on every failure path, including after a rethrow.
            ConnectionFactory.closeConnection();
        }
    }



    /**
     * Adds a record through the DOM in one transaction, and since it returns nothing, success is
     * signalled only by the absence of an exception.
     */
    public void add(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.add(woHandleCustomMVO);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    } 
    
    /**
     * Deletes by the given id array, and the DOM call and the commit form one transaction that any
     * failure rolls back as a whole.
     */
    public void delete(String[] arrHandleId) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.delete(arrHandleId);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    } 
    
    /**
     * Updates a record with the same transaction steps as add.
     */
    public void modify(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.modify(woHandleCustomMVO);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    } 
    
    /**
     * Overload that passes the ActionLogSVO to the DOM together with the record, so whatever the
     * DOM writes for both falls under the same commit or rollback.
     */
    public void add(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.add(woHandleCustomMVO, aOperationLog);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    } 
	
    /**
     * Log-carrying counterpart of modify, where the record and the ActionLogSVO go through one DOM
     * call and one commit.
     */
    public void modify(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.modify(woHandleCustomMVO, aOperationLog);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    }	
    
    /**
     * Delete overload that also hands the DOM a list of names, and an empty array or list is
     * passed through unchecked, so how it is handled is up to the DOM.
     */
    public void delete(String[] arrHandleId, List handleName) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
    		woHandleCustomDOM.delete(arrHandleId, handleName);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Returns the DOM's list unchanged, so a null or empty result passes straight to the caller.
     */
    public List getTabList(GenericVO aGvo) throws AppException, SysException
    {
    	List result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.getTabList(aGvo);
            ConnectionFactory.commit();        	
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    	
    }  
    
	/**
	 * Looks up columns for the given GenericVO, with the same commit-then-close order as query.
	 */
	public List getColumnByTabcode(GenericVO aGvo) throws AppException, SysException
    {
    	List result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.getColumnByTabcode(aGvo);
            ConnectionFactory.commit();        	
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    	
    }
	
	/**
	 * Saves the whole column list in one DOM call, so an exception from the DOM rolls back
	 * everything done in this call rather than leaving part of the list saved.
	 */
	public void saveColumnList(List columnList, WoHandleCustomSVO aSvo) throws AppException, SysException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.saveColumnList(columnList, aSvo);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
    } 
    
	/**
	 * Button lookup by GenericVO, returned unchanged from the DOM.
	 */
	public List queryButtonInfoByVO(GenericVO gvo) throws AppException, SysException
    {
		List result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.queryButtonInfoByVO(gvo);
            ConnectionFactory.commit();
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    			
    } 
    
    /**
     * The selected and unselected button lists come from two separate calls, each in its own
     * transaction, so a change committed between them can show up in one list and not the other.
     */
    public List getSelectedButtonList(GenericVO gvo) throws AppException, SysException
    {
		List result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.getSelectedButtonList(gvo);
            ConnectionFactory.commit();
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    	
    } 
    
    public List getUnSelectedButtonList(GenericVO gvo) throws AppException, SysException
    {
     	List result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.getUnSelectedButtonList(gvo);
            ConnectionFactory.commit();
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    		
    } 
    
	/**
	 * Unlike the other writes, returns the String the DOM produces, and that value is handed back
	 * only after the commit; if commit throws, a catch block runs instead.
	 */
	public String addButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException
    {
     	String result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.addButton(arrTabCode, buttonId, buttonName);
            ConnectionFactory.commit();
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    
	    
	} 
    
	/**
	 * Removes the button for the given tab codes, taking the same three arguments as addButton but
	 * returning nothing.
	 */
	public void delButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException
    {
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            woHandleCustomDOM.delButton(arrTabCode, buttonId, buttonName);
            ConnectionFactory.commit();
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }
	} 

    /**
     * Same shape as addButton: one DOM call, then commit, then the DOM's String result is returned
     * while finally closes the connection.
     */
    public String saveButtonColumn(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException
    {
     	String result = null;
    	Connection connection = null;
    	try
        {
            connection = ConnectionFactory.createConnection();
            WoHandleCustomDOM woHandleCustomDOM = new WoHandleCustomDOM();
            connection.setAutoCommit(false);
            result = woHandleCustomDOM.saveButtonColumn(arrTabCode, buttonId, buttonName);
            ConnectionFactory.commit();
            return result;
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e)
        {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally
        {
            ConnectionFactory.closeConnection();
        }    
	    
	} 
 
}

/*
 * Gives bodies to the business methods declared in ActTypeMapSVR and ActTypeMapSVRLocal, each
 * running one ActTypeMapDOM call inside a ConnectionFactory transaction. Every method follows the
 * same steps: create a new DOM, open a connection, turn auto-commit off, call the DOM, commit, and
 * close the connection in finally. On failure it rolls back, rethrows AppException and
 * SysException unchanged, and wraps any other exception in SysException. The lifecycle callbacks
 * do nothing, and no state is kept between calls except the stored session context.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.ActTypeMapDOM;
import com.talrivex.sp.vo.ActTypeMapMVO;
import com.talrivex.sp.vo.ActTypeMapSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ActTypeMapSVRBean implements SessionBean {
	private static final long serialVersionUID = 1L;
private SessionContext context;
    
    public void ejbActivate() throws EJBException, RemoteException{}
    
    public void ejbPassivate() throws EJBException, RemoteException{}

    public void ejbRemove() throws EJBException, RemoteException{}

    public void setSessionContext(SessionContext context) throws EJBException{
    	this.context = context;
    }

    public void ejbCreate() throws CreateException {}
    
	    public void replaceWithRealBusinessMethod() throws EJBException {

	    }
    /**
     * Returns the DOM's search result for the criteria in svo. The commit runs before the value is
     * returned, and closeConnection runs after that, so the caller gets the list only once the
     * transaction has ended.
     */
    public List find(ActTypeMapSVO svo) throws AppException, SysException{
    	ActTypeMapDOM dom = new ActTypeMapDOM();
	    
	    // The DOM is never handed conn, and the factory's commit, rollback and closeConnection
	    // take no connection either, so ConnectionFactory decides which connection they act on.
	    Connection conn= ConnectionFactory.createConnection();
	    try{
	    	// Turning auto-commit off groups the DOM's work into one unit, which the commit or
	    	// rollback below ends; an exception thrown by this call itself goes to the generic
	    	// catch.
	    	conn.setAutoCommit(false);
	    	List  rList =dom.find(svo);
	    	ConnectionFactory.commit();
			return rList;
	    }catch (AppException e) {
            // The rollback comes before the rethrow, so the unit is undone before the caller sees
            // the AppException, which reaches it unchanged.
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Any exception that is neither declared type, checked or runtime, becomes a
            // SysException with an empty first argument and the original kept as its cause.
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            // Runs after the commit on success and after the rollback on failure, even while a
            // rethrow is under way.
            ConnectionFactory.closeConnection();
        }
    }
    /**
     * Same transaction frame as find, with no result: whatever dom.add changes is committed only
     * if that call returns normally.
     */
    public void add(ActTypeMapMVO mvo) throws AppException, SysException{
    	ActTypeMapDOM dom = new ActTypeMapDOM();
	    
	    Connection conn= ConnectionFactory.createConnection();
	    try{
	    	conn.setAutoCommit(false);
	    	dom.add(mvo);
	    	ConnectionFactory.commit();
	    }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    /**
     * Returns the MVO that dom.updateInit produces from the given mvo, inside the same commit,
     * rollback and close frame as the other methods.
     */
    public ActTypeMapMVO updateInit(ActTypeMapMVO mvo) throws AppException, SysException{
    	ActTypeMapDOM dom = new ActTypeMapDOM();
	    
	    Connection conn= ConnectionFactory.createConnection();
	    try{
	    	conn.setAutoCommit(false);
	    	ActTypeMapMVO  rMvo =dom.updateInit(mvo);
	    	ConnectionFactory.commit();
			return rMvo;
	    }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    /**
     * The changes made by dom.update are committed only when it returns normally; any exception
     * rolls them back, as in find.
     */
    public void update(ActTypeMapMVO mvo) throws AppException, SysException{
    	ActTypeMapDOM dom = new ActTypeMapDOM();
	    
	    Connection conn= ConnectionFactory.createConnection();
	    try{
	    	conn.setAutoCommit(false);
	    	dom.update(mvo);
	    	ConnectionFactory.commit();
	    }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
}

/*
 * Session bean facade that runs each call to SoInfoInputModDOM inside its own database
 * transaction. Every business method follows the same order: create a fresh DOM, obtain a
 * connection from ConnectionFactory, switch off auto-commit, delegate with the caller's arguments,
 * commit, and return the DOM's result unchanged. On any failure the transaction is rolled back;
 * AppException and SysException are rethrown as they are, and any other Exception is wrapped in a
 * SysException that keeps the cause. The finally block calls closeConnection on both the success
 * and failure paths once the try block has been entered. The bean holds no fields apart from the
 * session context and the shared logger.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.SoInfoInputModDOM;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Calls share nothing but the static logger, because each method creates its DOM and its
 * connection as locals, so a failed call leaves no state behind for the next one.
 */
public class SoInfoInputModSVRBean implements SessionBean{
	
	   private static final long serialVersionUID = 3172575252167129001L;
	   /**
	    * Holds the container-supplied context; it is assigned only in setSessionContext.
	    */
	   private SessionContext _FMContext = null;
	   
	   /**
	    * One logger shared by every instance; the debug lines mark entry into most of the query
	    * methods.
	    */
	   private static Logger log =
	      Logger.getLogger(SoInfoInputModSVRBean.class);
	   
	   /**
	    * The lifecycle callbacks are empty because the bean keeps no resources in fields that
	    * would need releasing or restoring on activation, passivation or removal.
	    */
	   public void ejbActivate() throws EJBException, RemoteException{}

	   public void ejbPassivate() throws EJBException, RemoteException{}

	   public void ejbRemove() throws EJBException, RemoteException{}

	   public void setSessionContext(SessionContext context) throws EJBException{_FMContext = context;}

	   /**
	    * Nothing to initialise, since each business method builds its own DOM and connection.
	    */
	   public void ejbCreate() throws CreateException{}
	 

	   /**
	    * Paged list lookup: svo and pi are passed to the DOM unchanged and its PagView is returned
	    * as is.
	    */
	   public PagView findSoRunList(GenericVO svo,PagInfo pi)throws AppException,SysException
	    {
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        // 创建数据库链接
	        Connection conn = ConnectionFactory.createConnection();
	        // createConnection is called before the try, so if it throws, none of the rollback or
	        // close handlers below run for that call.
	        try
	        {
	            // Turning off auto-commit opens a transaction, so the DOM's work becomes permanent
	            // only at the commit below. conn itself is not passed on: the DOM call, commit,
	            // rollback and closeConnection take no connection argument and reach it through
	            // ConnectionFactory.
	            conn.setAutoCommit(false);
	            PagView pv = so.findSoRunList(svo,pi);            
	            // The commit comes before the return, so a result is handed back only after the
	            // transaction has been committed; query methods commit too, which ends the
	            // transaction opened by setAutoCommit(false).
	            ConnectionFactory.commit();
	            return pv;
	        } catch (AppException e)
	        {
	            // AppException and SysException are caught ahead of the generic Exception handler,
	            // so after the rollback they reach the caller unwrapped instead of being wrapped a
	            // second time.
	            ConnectionFactory.rollback();
	            throw e;
	        } catch (SysException e)
	        {
	            ConnectionFactory.rollback();
	            throw e;
	        } catch (Exception e)
	        {
	            // Any other Exception, including a runtime error from the DOM or from commit, is
	            // rolled back and rethrown as a SysException with an empty code and the original
	            // as its cause, so callers only have to handle the two declared exception types.
	            ConnectionFactory.rollback();
	            throw new SysException("", "系统调用EJB组件时出错！", e);
	        } finally
	        {
	            // 关闭数据库链接
	            ConnectionFactory.closeConnection();
	        }
	    }

	   /**
	     * 根据查询条件得到相应的业务信息
	     * @param advQueryMVO 查询条件
	     * @param pi 分页信息
	     * @return PagView 查询返回结果
	     * @throws AppException
	     * @throws SysException
	     */
	    public PagView querySoInfo(AdvQueryMVO advQueryMVO,PagInfo pi) throws AppException, SysException
	    {
	        log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO,pagInfo) 方法...");
	        PagView pv = new PagView();
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            // As in every method here, auto-commit is switched off inside the try, so a
	            // failure at this point is rolled back and the connection is still closed.
	            conn.setAutoCommit(false);
	            // Paged variant: the conditions in advQueryMVO and the page in pi go to the DOM,
	            // and its PagView replaces the empty one created above.
	            pv = so.querySoInfo(advQueryMVO,pi);
	            ConnectionFactory.commit();
	            return pv;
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
	     * Asks the DOM to copy the record identified by soItemInstId and returns the id that the
	     * DOM reports for the new record.
	     */
	    public String copy(String soItemInstId)throws AppException, SysException
	    {
	    	log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO,pagInfo) 方法...");
	        PagView pv = new PagView();
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);
	            String newSoItemInstId = so.copy(soItemInstId);
	            ConnectionFactory.commit();
	            // The new id is returned only after the commit has succeeded; if the commit
	            // throws, the caller gets an exception instead of the id.
	            return newSoItemInstId;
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
	     * Saves the property data in soMainProdPrptyMVO through the DOM in one transaction.
	     * Nothing is returned, so success is signalled only by the absence of an exception.
	     */
	    public void addProdSpec(SoMainProdPrptyMVO soMainProdPrptyMVO)throws AppException,SysException{
	    	 SoInfoInputModDOM so = new SoInfoInputModDOM();
		        // 创建数据库链接
		        Connection conn = ConnectionFactory.createConnection();
		        try
		        {
		            conn.setAutoCommit(false);
		             so.addProdSpec(soMainProdPrptyMVO);            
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
		            // 关闭数据库链接
		            ConnectionFactory.closeConnection();
		        }
	    	
	    }
	    
	    /**
	     * 根据查询条件得到相应的业务信息
	     * @param advQueryMVO 查询条件
	     * @return List 查询返回结果
	     * @throws AppException
	     * @throws SysException
	     */
	    public List querySoInfo(AdvQueryMVO advQueryMVO) throws AppException, SysException
	    {
	        log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);
	            // Unpaged overload: it takes no PagInfo and returns the DOM's whole List rather
	            // than a PagView page.
	            List list = so.querySoInfo(advQueryMVO);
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
	     * Looks up products matching prodSVO through the DOM and returns the List as the DOM built
	     * it.
	     */
	    public List queryProd(ProdSVO prodSVO) throws AppException, SysException
	    {
	        log.debug("开始进入类 SoInfoInputSVRBean 的 queryProd(ProdSVO) 方法...");
	        	        
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);
	            List list = so.queryProd(prodSVO);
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
		    * Same transaction wrapper around the DOM's main-product lookup for soMainProdSVO.
		    */
		   public List queryMainProd(SoMainProdSVO soMainProdSVO) throws AppException, SysException
		    {
		        log.debug("开始进入类 SoInfoInputSVRBean 的 queryMainProd(SoMainProdSVO) 方法...");
		        	        
		        SoInfoInputModDOM so = new SoInfoInputModDOM();
		        Connection conn = ConnectionFactory.createConnection();
		        try {
		            conn.setAutoCommit(false);
		            List list = so.queryMainProd(soMainProdSVO);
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
		     * Removal counterpart of addProdSpec, taking a single property value object instead of
		     * the MVO. The delete is committed here, or rolled back if either the DOM or the
		     * commit throws.
		     */
		    public void delProdSpec(SoMainProdPrptySVO soMainProdPrptySVO )throws AppException, SysException
		    {
		    	SoInfoInputModDOM so = new SoInfoInputModDOM();
		        // 创建数据库链接
		        Connection conn = ConnectionFactory.createConnection();
		        try
		        {
		            conn.setAutoCommit(false);
		             so.delProdSpec(soMainProdPrptySVO);            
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
		            // 关闭数据库链接
		            ConnectionFactory.closeConnection();
		        }

		    }

		   /**
		    * Returns the DOM's property rows for soMainProdPrptySVO inside the usual commit and
		    * rollback wrapper.
		    */
		   public List queryMainProdPrpty(SoMainProdPrptySVO soMainProdPrptySVO ) throws AppException, SysException
		    {
		        log.debug("开始进入类 SoInfoInputSVRBean 的 queryMainProdPrpty(SoMainProdPrptySVO) 方法...");
		        	        
		        SoInfoInputModDOM so = new SoInfoInputModDOM();
		        Connection conn = ConnectionFactory.createConnection();
		        try {
		            conn.setAutoCommit(false);
		            List list = so.queryMainProdPrpty(soMainProdPrptySVO);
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
	     * 根据查询条件得到相应的业务信息
	     * @param soCustSVO 查询条件
	     * @return List 查询返回结果
	     * @throws AppException
	     * @throws SysException
	     */
	    public List queryCustList(SoCustSVO soCustSVO) throws AppException, SysException
	    {
	        log.debug("开始进入类 SoInfoInputSVRBean 的 querySoInfo(advQueryMVO) 方法...");
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);
	            // Customer lookup: soCustSVO goes to the DOM unchanged and its List is returned.
	            List list = so.queryCustList(soCustSVO);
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
	     * 根据查询条件得到相应的业务信息
	     * @param soSVO 查询条件
	     * @return List 查询返回结果
	     * @throws AppException
	     * @throws SysException
	     */
	    public List querySo(SoSVO soSVO) throws AppException, SysException
	    {
	        log.debug("开始进入类 SoInfoInputSVRBean 的 querySo(SoSVO) 方法...");
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);
	            // Lookup driven by soSVO; this is the read counterpart of baseInfoAdd and takes
	            // the same value object type.
	            List list = so.querySo(soSVO);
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
	     * Address lookup for soAddrSVO, wrapped in the same transaction handling as the other
	     * queries.
	     */
	    public List queryAddrList(SoAddrSVO soAddrSVO) throws AppException, SysException
	    {
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        // 创建数据库链接
	        Connection conn = ConnectionFactory.createConnection();
	        try
	        {
	            conn.setAutoCommit(false);
	            List list = so.queryAddrList(soAddrSVO);            
	            ConnectionFactory.commit();
	            return list;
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
	            // 关闭数据库链接
	            ConnectionFactory.closeConnection();
	        }
	    }

	     
	    /**
	     * Number lookup for soAccNbrSVO; the List comes straight from the DOM.
	     */
	    public List queryAccNbrList(SoAccNbrSVO soAccNbrSVO) throws AppException, SysException
	    {
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        // 创建数据库链接
	        Connection conn = ConnectionFactory.createConnection();
	        try
	        {
	            conn.setAutoCommit(false);
	            List list = so.queryAccNbrList(soAccNbrSVO);            
	            ConnectionFactory.commit();
	            return list;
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
	            // 关闭数据库链接
	            ConnectionFactory.closeConnection();
	        }
	    }
	     

	    /**
	     * Passes the sql text to the DOM unchanged and returns the count it reports as a String,
	     * so callers that need a number have to parse it themselves.
	     */
	    public String queryCount(String sql) throws AppException, SysException
	    {
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        // 创建数据库链接
	        Connection conn = ConnectionFactory.createConnection();
	        try
	        {
	            conn.setAutoCommit(false);
	            String count = so.queryCount(sql);            
	            ConnectionFactory.commit();
	            return count;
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
	            // 关闭数据库链接
	            ConnectionFactory.closeConnection();
	        }
	    }

	    /**
	     * Writes the base data in soSVO through the DOM and commits. Nothing is returned, so a
	     * failure is reported only by an exception.
	     */
	    public void baseInfoAdd(SoSVO soSVO) throws AppException, SysException{
	        SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try
	        {
	            conn.setAutoCommit(false);
	                so.baseInfoAdd(soSVO);
	           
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
	     * The customer data and its action-log record go to the DOM in one call inside one
	     * transaction, so if the DOM throws after writing one of them, the rollback discards both
	     * pending writes on this connection.
	     */
	    public void addCustInfo(SoCustSVO soCustSVO,ActionLogSVO actionLogSVO)
        throws AppException, SysException
    {
		SoInfoInputModDOM so = new SoInfoInputModDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			
			so.addCustInfo(soCustSVO,actionLogSVO);
			
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
      }

	    /**
	     * The whole list goes to the DOM in one call and one transaction. For example, if the
	     * third of five items fails, the rollback also discards the pending work done for the
	     * first two on this connection.
	     */
	    public void addSoAttach (List list) throws AppException, SysException{
	    	SoInfoInputModDOM so = new SoInfoInputModDOM();
			Connection conn = ConnectionFactory.createConnection();
			try {
				conn.setAutoCommit(false);
				
				so.addSoAttach(list);
				
				ConnectionFactory.commit();
			}
			catch (AppException e) {
				ConnectionFactory.rollback();
				throw e;
			}
			catch (SysException e) {
				ConnectionFactory.rollback();
				throw e;
			}
			catch (Exception e) {
				ConnectionFactory.rollback();
				throw new SysException("", "系统调用EJB组件时出错！", e);
			}
			finally {
				ConnectionFactory.closeConnection();
			}
	    }
	    
	    /**
	     * Address insert paired with its action-log record; both are committed together, or both
	     * are rolled back.
	     */
	    public void addAddrInfo(SoAddrSVO soAddrSVO, ActionLogSVO actionLogSVO)
	            throws AppException, SysException {
	    	SoInfoInputModDOM so = new SoInfoInputModDOM();
	        Connection conn = ConnectionFactory.createConnection();
	        try {
	            conn.setAutoCommit(false);

	            
	            so.addAddrInfo(soAddrSVO, actionLogSVO);
	            
	            ConnectionFactory.commit();
	        }
	        catch (AppException e) {
	            ConnectionFactory.rollback();
	            throw e;
	        }
	        catch (SysException e) {
	            ConnectionFactory.rollback();
	            throw e;
	        }
	        catch (Exception e) {
	            ConnectionFactory.rollback();
	            throw new SysException("", "系统调用EJB组件时出错！", e);
	        }
	        finally {
	            ConnectionFactory.closeConnection();
	        }
	    }
	    
	    /**
	     * Adds the number data in soAccNbrSVO together with the log record in actionLogSVO, inside
	     * a single transaction.
	     */
	    public void addAccNbrInfo(SoAccNbrSVO soAccNbrSVO, ActionLogSVO actionLogSVO)
        throws AppException, SysException
    {
		SoInfoInputModDOM so = new SoInfoInputModDOM();
		Connection conn = ConnectionFactory.createConnection();
			try {
				conn.setAutoCommit(false);
				
				so.addAccNbrInfo(soAccNbrSVO,actionLogSVO );
				
				ConnectionFactory.commit();
			}
			catch (AppException e) {
				ConnectionFactory.rollback();
				throw e;
			}
			catch (SysException e) {
				ConnectionFactory.rollback();
				throw e;
			}
			catch (Exception e) {
				ConnectionFactory.rollback();
				throw new SysException("", "系统调用EJB组件时出错！", e);
			}
			finally {
				ConnectionFactory.closeConnection();
			}
    }

	    
	    /**
	     * Update counterpart of addAccNbrInfo, taking the same two value objects and using the
	     * same commit and rollback handling.
	     */
	    public void updateAccNbrInfo(SoAccNbrSVO soAccNbrSVO, ActionLogSVO actionLogSVO)
	    throws AppException, SysException
	{
		SoInfoInputModDOM so = new SoInfoInputModDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			
			so.updateAccNbrInfo(soAccNbrSVO,actionLogSVO );
			
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	    
	    /**
	     * Update counterpart of addAddrInfo; the address change and its log record share one
	     * transaction.
	     */
	    public void updateAddrInfo(SoAddrSVO soAddrSVO, ActionLogSVO actionLogSVO)
	    throws AppException, SysException
	{
		SoInfoInputModDOM so = new SoInfoInputModDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			
			so.updateAddrInfo(soAddrSVO,actionLogSVO );
			
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	  /**
	   * Update counterpart of addCustInfo; the customer change and its log record are committed or
	   * rolled back together.
	   */
	  public void updateCustInfo(SoCustSVO soCustSVO, ActionLogSVO actionLogSVO)
	    throws AppException, SysException
	{
		SoInfoInputModDOM so = new SoInfoInputModDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			
			so.updateCustInfo(soCustSVO,actionLogSVO);
			
			ConnectionFactory.commit();
		}
		catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		}
		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	}

/*
 * Runs fault-acceptance queries and saves as session-bean methods, each in its own database
 * transaction. Each method opens a connection through ConnectionFactory, turns off auto-commit,
 * passes the work to a new MostFaultAcceptDOM, commits, and closes the connection in a finally
 * block. On failure it rolls back and rethrows as SysException or AppException. apply then runs a
 * second, separate transaction, but only when the saved result carries a message flagged for
 * real-time matching; a failure there is rolled back and swallowed.
 */
package com.talrivex.gh.service.ejb;

import com.talrivex.gh.component.domain.MostFaultAcceptDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoMVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * MostFaultAcceptSVRBean
 * 故障受理
 */
public class MostFaultAcceptSVRBean implements javax.ejb.SessionBean {

    /**
     * Writes only debug-level messages, from the catch blocks and from failed real-time matching
     * in apply.
     */
    private static Logger log = Logger.getLogger(MostFaultAcceptSVRBean.class);

    private SessionContext context;

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext sc) throws EJBException {
        this.context = sc;
    }

    public void replaceWithRealBusinessMethod() throws EJBException {
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * 查询经办人所属部门要处理的 所有故障受理
     *
     * @param soMVO
     * @return
     * @throws SysException
     * @throws AppException
     */
    public Map qryAllSoInfo(SoMVO soMVO) throws SysException, AppException {
    	
    	 Object result = null;
        // The connection is opened before the try, so a failure here leaves the method directly,
        // with no rollback, wrapping or close.
        Connection conn = ConnectionFactory.createConnection();
        try {
        	MostFaultAcceptDOM dom = new MostFaultAcceptDOM();
            // With auto-commit off, the DOM's statements form one unit that the commit below or a
            // rollback settles.
            conn.setAutoCommit(false);
            result = dom.qryAllSoInfo(soMVO);
         
            ConnectionFactory.commit();
        } catch (SysException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug(
                        "MostFaultAcceptSVRBean.qryAllSoInfo");
            }

            // Keeps the original exception as cause; the debug line above records only the method
            // name.
            throw new SysException("20000",
                    "MostFaultAcceptSVRBean.qryAllSoInfo方法发生错误", e);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug(
                        "MostFaultAcceptSVRBean.qryAllSoInfo");
            }

            // The new AppException carries code and message only, not the original exception.
            throw new AppException("20000",
                    "MostFaultAcceptSVRBean.qryAllSoInfo方法发生错误");
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // Any other failure, such as an SQLException from setAutoCommit, becomes a
            // SysException with an empty code.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs after commit or rollback alike, so the connection is released on every path
            // once it has been created.
            ConnectionFactory.closeConnection();
        }
        // Null when the DOM returned null; a result that is not a Map would fail this cast.
        return (Map) result;
    }
    
    /**
     * 保存故障受理单
     * @param soMVO
     * @return
     * @throws SysException
     * @throws AppException
     */
    public Map apply(SoMVO soMVO) throws SysException, AppException {
       
    	Map so = null;
    	SoMsgCenterSVO msgVo = null;
    	try {
            // Here the connection is opened inside the try, so a failure to open it is rolled back
            // and wrapped like any other.
            Connection conn = ConnectionFactory.createConnection();
            conn.setAutoCommit(false);
            MostFaultAcceptDOM dom = new MostFaultAcceptDOM();
            so = dom.apply(soMVO);
            ConnectionFactory.commit();
        } catch (SysException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug(
                        "MostFaultAcceptSVRBean.apply");
            }

            throw new SysException("20000",
                    "MostFaultAcceptSVRBean.apply方法发生错误", e);
        } catch (AppException e) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug(
                        "MostFaultAcceptSVRBean.apply");
            }

            throw new AppException("20000",
                    "MostFaultAcceptSVRBean.apply方法发生错误");
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        } finally {
            // The first connection closes before real-time matching opens its own, so a matching
            // failure cannot undo the saved order.
            ConnectionFactory.closeConnection();
        }
        if(so != null){
        	// The DOM's result map holds the message object under the key msgVo; a missing key
        	// leaves msgVo null and skips matching.
        	msgVo = (SoMsgCenterSVO)so.get("msgVo");
        }
        // 实时流程匹配在独立事务中进行，失败不影响受理结果
        if(msgVo != null){
			// Only the exact flag "Y" starts matching; a null flag compares false.
			if("Y".equals(msgVo.getRealTimeFlag())){
            	try{
            		 
            		Connection conn = ConnectionFactory.createConnection();
            		conn.setAutoCommit(false);
            		TxSoProcessDOM txSoProcessDom = new TxSoProcessDOM();
	                // Matching commits on the next line or rolls back in the catches below, apart
	                // from the first transaction.
	                txSoProcessDom.realTimeMatchSo(msgVo);
	                ConnectionFactory.commit();
            	}catch(SysException e1){
            		log.debug("FaultApplySVRBean.apply方法在实时流程匹配时发生SysException");
            		ConnectionFactory.rollback();
            	}catch(AppException e1){
            		log.debug("FaultApplySVRBean.apply方法在实时流程匹配时发生AppException");
            		ConnectionFactory.rollback();
            	}catch(Exception ex1){
            		ConnectionFactory.rollback();
            	}finally{
            		ConnectionFactory.closeConnection();
            	}
			}
		}
    	// Returns the map from the save even when matching failed.
    	return so;
    	
    }
    /**
     * 按主题查询
     * @param topic
     * @return
     */
    public List getTopic(String topic)
    	throws SysException, AppException {
    	{ 
            Connection conn = null;
            try {
            	conn = ConnectionFactory.createConnection();
                conn.setAutoCommit(false);
                // This empty list is replaced by the DOM result, so a null from getByTopic is
                // returned as null.
                List re = new ArrayList();
                
                MostFaultAcceptDOM dom = new MostFaultAcceptDOM();
                
                re = dom.getByTopic(topic);
                // Commits through the local reference rather than ConnectionFactory.commit, unlike
                // the other methods.
                conn.commit();
                // The finally block still closes the connection after this return.
                return re;
            } catch (SysException e) {
                ConnectionFactory.rollback();
                if (log.isDebugEnabled()) {
                    log.debug(
                            "MostFaultAcceptSVRBean.getTopic");
                }
                throw new SysException("20000",
                        "MostFaultAcceptSVRBean.getTopic方法发生错误", e);
            } catch (AppException e) {
                ConnectionFactory.rollback();
                if (log.isDebugEnabled()) {
                    log.debug("FaultApplySVRBean.apply");
                }
                throw new AppException("20000",
                        "MostFaultAcceptSVRBean.getTopic方法发生错误");
            } catch (Exception e) {
                ConnectionFactory.rollback();
                throw new SysException("", "系统调用EJB组件时出错！", e);
            } finally {
                ConnectionFactory.closeConnection();
            }
        }

    }

}

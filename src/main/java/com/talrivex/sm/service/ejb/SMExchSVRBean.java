/*
 * Exchange records are queried, added, updated and disabled here, each operation delegating to a
 * fresh ExchDOM inside a manually driven transaction. Every method runs in the same order: obtain
 * a connection from ConnectionFactory, switch off auto-commit, make one DOM call, then commit. On
 * any exception it rolls back and rethrows as SysException or AppException. closeConnection runs
 * in finally on every path. The methods keep no state between calls.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.ExchDOM;
import com.talrivex.sm.vo.ExchSVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b>类描述</b>： 接入交换服务类
 * <p>
 */
@SuppressWarnings("unchecked")
public class SMExchSVRBean implements SessionBean
{

    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances; messages are only built after an isDebugEnabled check, so the error
     * paths cost nothing extra when debug logging is off.
     */
    private static Log log = LogFactory.getLog(SMExchSVRBean.class);
    
    /**
     * Session上下文
     */
    SessionContext sessionContext;
    
    /**
     * 构造函数
     */
    public SMExchSVRBean()
    {

    }

    /**
     * EJB初始化方法
     * @throws CreateException
     *             统一的EJB异常处理类
     */
    public void ejbCreate() throws CreateException
    {

    }

    /**
     * 移除EJB时方法
     */
    public void ejbRemove()
    {

    }

    /**
     * 激活EJB时方法
     */
    public void ejbActivate()
    {

    }

    /**
     * 临时保存EJB时方法
     */
    public void ejbPassivate()
    {

    }

    /**
     * 设置Session上下文的值
     * @param sessionContext SessionContext
     */
    public void setSessionContext(SessionContext sessionContext)
    {
        // Stored as the container requires; transactions in this class are driven through
        // ConnectionFactory, not through this context.
        this.sessionContext = sessionContext;
    }

    /**
     * 查询接入交换信息
     */
    public List findExchMVOByVO(ExchSVO exchSVO) throws Exception
    {
        try {
            Connection conn = ConnectionFactory.createConnection();
            ExchDOM domain = new ExchDOM();
            // Auto-commit must be off before the DOM runs, so that the explicit commit below and
            // the rollbacks in the catch blocks treat its statements as one unit.
            conn.setAutoCommit(false);
            List rtnList = domain.findExchMVOByVO(exchSVO);
            // The commit comes before the return; if it throws, the result is dropped and the
            // matching catch rolls back instead.
            ConnectionFactory.commit();
            return rtnList;
        }
        catch (SQLException e)
        {
            // A SQLException, for example from setAutoCommit, becomes SysException code 100000
            // with the cause attached.
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000", "无法获得数据库连接",e);
        } catch(SysException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMExchSVRBean.findExchMVOByVO");
            }
            throw new SysException("20000","SMExchSVRBean.findExchMVOByVO方法发生错误",e);
        } catch(AppException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMExchSVRBean.findExchMVOByVO");
            }
            // A new AppException with code 20000 and a fixed message replaces the caught one, so
            // its original message and cause do not reach the caller.
            throw new AppException("20000","SMExchSVRBean.findExchMVOByVO方法发生错误");
        }catch (Exception e)
        {
            // Any other exception, unchecked ones included, is wrapped as SysException with an
            // empty code; this clause must stay last so the specific clauses above match first.
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // Runs after both the commit and the rollback-and-rethrow paths, so the connection is
            // released whatever the outcome.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 新增接入交换
     */
    public String addExch(ExchSVO svo,String indeUID) throws SysException,AppException,SQLException{
        try
        {
            Connection conn = ConnectionFactory.createConnection();
            ExchDOM domain = new ExchDOM();
            conn.setAutoCommit(false);
            // The String produced by the DOM is handed back only after the commit succeeds.
            String personUID = domain.add(svo);
            ConnectionFactory.commit();
            return personUID;
        }
        catch (SQLException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000", "无法获得数据库连接",e);
        } catch(SysException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMWorkAreaSVRBean.findWorkTypes");
            }
            throw new SysException("20000","SMWorkAreaSVRBean.findWorkTypes方法发生错误",e);
        } catch(AppException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMWorkAreaSVRBean.findWorkTypes");
            }
            throw new AppException("20000","SMWorkAreaSVRBean.findWorkTypes方法发生错误");
        }catch (Exception e)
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
     * 编辑接入交换
     */
    public void updateExch(ExchSVO svo,String indeUID) throws SysException,AppException{
        try
        {
            Connection conn = ConnectionFactory.createConnection();
            ExchDOM domain = new ExchDOM();
            conn.setAutoCommit(false);
            domain.update(svo);
            ConnectionFactory.commit();
        } catch(SysException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMExchSVRBean.updateExch");
            }
            throw new SysException("20000","SMExchSVRBean.updateExch方法发生错误",e);
        } catch(AppException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMWorkAreaSVRBean.findWorkTypes");
            }
            // Unlike findExchMVOByVO, this keeps the original message while setting code 20000.
            // There is no SQLException clause here, so such failures land in the generic clause.
            throw new AppException("20000",e.getMessage());
        }catch (Exception e)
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
     * 删除接入交换
     */
    public void unableExchs(String[] exchIds,String indeUID,List pList) throws SysException,AppException, DataCacheException
    {
        Connection connection = null;
        try {
            connection = ConnectionFactory.createConnection();
            ExchDOM exchdom = new ExchDOM();
            connection.setAutoCommit(false);
            exchdom.unableExchs(exchIds,pList);
            ConnectionFactory.commit();
        } catch (SysException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled())
            {
                log.debug("SMRegionSVRBean.findAreas");
            }
            throw new SysException("20000","SMRegionSVRBean.findAreas方法发生错误",e);
        } catch (AppException e)
        {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()){
                log.debug("SMRegionSVRBean.findAreas");
            }
            // getErrMsg copies the original error text into the new AppException with code 20000.
            throw new AppException("20000", e.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally {
            ConnectionFactory.closeConnection();
        }
    }
}

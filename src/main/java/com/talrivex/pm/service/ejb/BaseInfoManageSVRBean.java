/*
 * Each public business method runs one call to BaseInfoManageDOM inside its own database
 * transaction, so this bean handles connections, transactions and exceptions and leaves the
 * business logic to the DOM. The operations cover the product catalog tree, products, custom spec
 * properties, their values, and the links between products and spec groups. Every method follows
 * the same pattern: open a connection, turn off auto-commit, delegate, commit, roll back on any
 * exception, and close in finally. AppException and SysException are rethrown unchanged after
 * rollback, and any other exception is wrapped in a SysException. The bean keeps no per-call state
 * in fields, so calls do not depend on each other's order.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.component.domain.BaseInfoManageDOM;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ProdSpecPrptySVO;
import com.talrivex.pm.vo.ProdTreeMVO;
import com.talrivex.pm.vo.ProdTreeSVO;
import com.talrivex.pm.vo.SpecPrptyMVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueMVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.LogUtil;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProdGroupRelaSVO;
import com.talrivex.sp.vo.SoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/*******************************************************************************
 * Function: <p>
 * 
 * 1. 产品目录管理 <p>
 * 2. 产品管理 <p>
 * 3. 产品规格管理 <p>
 * 
 * 该类是session bean，负责产品目录管理、产品管理、自定义规格管理及规格值管理所有逻辑业务的入口处理<p>
 * 
 ******************************************************************************/
public class BaseInfoManageSVRBean implements SessionBean
{
    /**
     * SessionBean extends Serializable through EnterpriseBean, so the container may serialize
     * instances. This fixes the stream version so serialized forms stay compatible across
     * rebuilds.
     */
    private static final long   serialVersionUID = 1L;

    /**
     * Static and shared by all bean instances. The earlier methods write a debug line on entry
     * through it and pass it to LogUtil to record unexpected exceptions.
     */
    private static Logger      log              = Logger
                                                        .getLogger(BaseInfoManageSVRBean.class);
    /**
     * Holds the container-supplied session context. setSessionContext assigns it, and no business
     * method here reads it.
     */
    private SessionContext      context;

    /**
     * This container callback is empty because the bean holds no connection or other resource
     * between calls. Each business method opens and closes its own connection.
     */
    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    /**
     * Nothing needs releasing before passivation: the only instance field is the session context,
     * and connections never outlive a single method call.
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {
    }

    /**
     * Nothing needs cleanup on removal, because every business method already closes its
     * connection in its own finally block.
     */
    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    /**
     * Called by the container before any business method. It only stores the context in the
     * instance field.
     */
    public void setSessionContext(SessionContext context) throws EJBException
    {
        this.context = context;
    }

    /**
     * Creating the bean needs no setup: the logger is static, and connections and DOM objects are
     * made fresh in each business call.
     */
    public void ejbCreate() throws CreateException
    {
    }

    /**
     * 初始化产品目录树
     * 
     * @param treeBean
     *            树节点TreeBean
     * @param prodSVO
     *            用于存放查询条件的ProdSVO
     * @return DOM返回的结果
     * @throws AppException
     * @throws SysException
     */
    public String initProdTree(TreeBean treeBean, ProdSVO prodSVO) throws AppException,
            SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.initProductTree()");
        // createConnection sits outside the try, so if it throws, no rollback or close is
        // attempted and the exception reaches the caller as is.
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // Turning off auto-commit makes the DOM's statements one unit that the explicit commit
            // below either keeps or the catch blocks discard.
            conn.setAutoCommit(false);
            // The DOM fills or reads the given TreeBean using the query conditions in prodSVO. Its
            // String result is passed back to the caller unchanged; the bean does not interpret
            // it.
            String hasNext = new BaseInfoManageDOM().initProdTree(treeBean,
                    prodSVO);
            // The commit runs before the return, so the caller gets the result only after the
            // transaction has ended successfully.
            conn.commit();
            return hasNext;
        }
        catch (AppException ae)
        {
            // Rollback and close are called on ConnectionFactory without passing conn, so this
            // method relies on the factory to act on the connection it handed out above.
            ConnectionFactory.rollback();
            // Because AppException is caught before the general Exception handler, business errors
            // from the DOM keep their own type and message for the caller.
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            // Only exceptions that are neither AppException nor SysException reach this point.
            // Their stack trace is logged here before they are wrapped, so the original failure
            // can still be traced.
            LogUtil.logExceptionStackTrace(log, e);
            // Callers of this bean therefore only ever see AppException or SysException. Runtime
            // failures become SysException with a fixed code and message, and the original
            // exception is passed along as the cause argument.
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            // This runs on every path: after a normal return, after a rethrow and after wrapping.
            // The connection is released even when the commit itself fails.
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 新增产品目录
     * 
     * @param prodTreeSVO
     *            产品目录信息
     * @param actionLogSVO
     *            存放日志相关的信息，以备系统向数据库中记录操作日志所用
     * @throws AppException
     * @throws SysException
     */
    public void addProdTree(ProdTreeSVO prodTreeSVO, ActionLogSVO actionLogSVO)
            throws AppException, SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.addProdTree()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The catalog data and the action-log details go to the DOM in a single call, so both
            // are covered by the single commit or rollback that follows.
            new BaseInfoManageDOM().addProdTree(prodTreeSVO, actionLogSVO);
            // If the DOM throws, this commit is skipped and control goes to a catch block, which
            // rolls back before the exception leaves the bean.
            conn.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 更新产品目录
     * 
     * @param prodTreeSVO
     *            产品目录信息
     * @param actionLogSVO
     *            存放日志相关的信息，以备系统向数据库中记录操作日志所用
     * @throws AppException
     * @throws SysException
     */
    public void updateProdTree(ProdTreeSVO prodTreeSVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.updateProdTree()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // This follows the same transaction pattern as addProdTree. Only the DOM method
            // differs, so a change to error handling here should be made in the same way in the
            // sibling methods.
            new BaseInfoManageDOM().updateProdTree(prodTreeSVO, actionLogSVO);
            conn.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 删除产品目录
     * 
     * @param prodTreeSVO
     *            产品目录信息
     * @param actionLogSVO
     *            存放日志相关的信息，以备系统向数据库中记录操作日志所用
     * @throws AppException
     * @throws SysException
     */
    public void deleteProdTree(ProdTreeSVO prodTreeSVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.deleteProdTree()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // A failure thrown by the DOM during deletion, including an AppException it raises
            // itself, rolls back everything this call did before the exception reaches the caller.
            new BaseInfoManageDOM().deleteProdTree(prodTreeSVO, actionLogSVO);
            conn.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 校验产品目录能否删除
     * 
     * @param prodTreeId
     *            产品目录标识
     * @return 校验结果
     * @throws AppException
     * @throws SysException
     */
    public String valiProdTreeDelete(String prodTreeId) throws AppException,
            SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.valiProdTreeDelete()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // Even this check, which returns only a String, runs inside an explicit transaction,
            // so it sees the same connection settings as the write methods.
            conn.setAutoCommit(false);
            // The DOM's verdict is returned as a String exactly as produced. Callers must know the
            // DOM's encoding of allowed and refused, because the bean does not convert it to a
            // boolean or an exception.
            String returnValue = new BaseInfoManageDOM()
                    .valiProdTreeDelete(prodTreeId);
            // The commit ends the transaction that setAutoCommit(false) opened, before the
            // connection is closed in finally.
            conn.commit();
            return returnValue;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 获取产品目录信息
     * 
     * @param queryProdTreeMVO
     *            查询条件
     * @return 查询结果
     * @throws AppException
     * @throws SysException
     */
    public ProdTreeMVO getProdTreeMVO(ProdTreeMVO queryProdTreeMVO)
            throws AppException, SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.getProdTreeMVO()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The query object and the result are both ProdTreeMVO. The DOM builds the returned
            // object, and the bean passes it through without copying or checking it.
            ProdTreeMVO prodTreeMVO = new BaseInfoManageDOM()
                    .getProdTreeMVO(queryProdTreeMVO);
            // If the commit fails, the fetched object is not returned; the failure is wrapped in
            // the generic Exception branch instead.
            conn.commit();
            return prodTreeMVO;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 校验同一目录层级是否有相同名称的产品目录存在
     * 
     * @param prodTreeSVO
     *            用于存放用户新增或者修改后的产品目录信息
     * @return 校验结果
     * @throws AppException
     * @throws SysException
     */
    public String valiProdTreeNameRepeat(ProdTreeSVO prodTreeSVO)
            throws AppException, SysException
    {
        log.debug("调用EJB组件：" + "BaseInfoManageSVRBean.valiProdTreeNameRepeat()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The flag comes from the DOM's comparison of the new or changed name against sibling
            // directories. It is passed back raw, and deciding whether to proceed is left to the
            // caller.
            String flag = new BaseInfoManageDOM()
                    .valiProdTreeNameRepeat(prodTreeSVO);
            conn.commit();
            return flag;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 查询规格值
     * 
     * @param specPrptyValueSVO
     *            用于存放查询条件的SpecPrptyValueSVO
     * @return 从数据库中查询出来的规格值列表
     * @throws AppException
     * @throws SysException
     */
    public List querySpecPrptyValue(SpecPrptyValueSVO specPrptyValueSVO)
            throws AppException, SysException
    {
        log.debug("调用EJB组件:" + "BaseInfoManageSVRBean.querySpecPrptyValue()");
        Connection conn = ConnectionFactory.createConnection();
        // The initial null is never returned by itself: the try either returns the DOM's result or
        // an exception is thrown. A null from the DOM, however, would reach the caller unchanged.
        List list = null;
        try
        {
            conn.setAutoCommit(false);
            // The query conditions travel in the SVO, and the resulting list is untyped; its
            // element type is decided by the DOM.
            list = new BaseInfoManageDOM()
                    .querySpecPrptyValue(specPrptyValueSVO);
            conn.commit();
            return list;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 依主键查询规格值
     * 
     * @param specPrptyValueSVO
     *            用于存放查询条件的SpecPrptyValueSVO
     * @return 查询出来的SpecPrptyValueMVO
     * @throws AppException
     * @throws SysException
     */
    public SpecPrptyValueMVO querySpecPrptyValueByPK(SpecPrptyValueSVO specPrptyValueSVO)
            throws AppException, SysException
    {
        log.debug("调用EJB组件:" + "BaseInfoManageSVRBean.querySpecPrptyValueByPK()");
        Connection conn = ConnectionFactory.createConnection();
        // mvo is assigned and returned inside the try only. Declaring it outside the try has no
        // effect on which paths return a value.
        SpecPrptyValueMVO mvo = null;
        try
        {
            conn.setAutoCommit(false);
            // The lookup is by primary key, taken from the SVO. The bean does not check the result
            // for null, so what a missing key produces depends on the DOM.
            mvo = new BaseInfoManageDOM().querySpecPrptyValueByPK(specPrptyValueSVO);
            conn.commit();
            return mvo;
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }   

    /**
     * Both lists go to one DOM call inside one try block, so one commit, or one rollback, covers
     * the pair. There is no action-log argument, unlike the add and update methods.
     */
    public void unableSpecPrptyValue(List updateList, List deleteList)
            throws AppException, SysException
    {
        log.debug("调用EJB组件:"
                + "BaseInfoManageSVRBean.unableSpecPrptyValue()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            // The two lists are passed in the order received. The bean does not check them for
            // null, emptiness or overlap.
            new BaseInfoManageDOM().unableSpecPrptyValue(updateList, deleteList);
            conn.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * This takes a fully populated MVO, whereas the add method takes an SVO. It uses the same
     * commit, rollback and close sequence as the directory methods above.
     */
    public void updateSpecPrptyValue(SpecPrptyValueMVO specPrptyValueMVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        log.debug("调用EJB组件:"
                + "BaseInfoManageSVRBean.updateSpecPrptyValue()");
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            new BaseInfoManageDOM().updateSpecPrptyValue(specPrptyValueMVO,
                    actionLogSVO);
            conn.commit();
        }
        catch (AppException ae)
        {
            ConnectionFactory.rollback();
            throw ae;
        }
        catch (SysException se)
        {
            ConnectionFactory.rollback();
            throw se;
        }
        catch (Exception e)
        {
            ConnectionFactory.rollback();
            LogUtil.logExceptionStackTrace(log, e);
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>规格及规格值相关操作内容</p>
     */
    public void addSpecPrptyValue(SpecPrptyValueSVO specPrptyValueSVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        // The DOM is created before the connection and outside the try. If its constructor throws,
        // no connection has been opened yet, and no rollback or close runs.
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            // From this method onward, auto-commit is turned off on conn, but the commit goes
            // through ConnectionFactory, which is expected to act on the same connection returned
            // above.
            conn.setAutoCommit(false);

            baseInfoManageDOM.addSpecPrptyValue(specPrptyValueSVO, actionLogSVO);

            // Committing through the factory rather than conn.commit() keeps the outcome the same
            // only while the factory tracks the connection this method received.
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (Exception e)
        {
            // From here on, methods do not write an entry debug line and do not log the stack
            // trace before wrapping. The unexpected exception is preserved only as the cause
            // handed to the new SysException.
            ConnectionFactory.rollback();
            // The SysException built here has no error code, unlike the earlier methods, which
            // pass a fixed code. Callers that branch on the code cannot tell these failures apart
            // by code.
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }
        finally
        {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>规格及规格值相关操作内容</p>
     */
    public List querySpecPrpty(SpecPrptyMVO specPrptyMVO) throws AppException,
            SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // The SpecPrptyMVO carries the search conditions, and the DOM returns the matching
            // spec properties as an untyped list.
            returnList = baseInfoManageDOM.querySpecPrpty(specPrptyMVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        // The list is returned after finally has run. This line is reached only when the commit
        // succeeded, because every catch block ends by throwing.
        return returnList;
    }

    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>规格及规格值相关操作内容</p>
     */
    public void addSpecPrpty(SpecPrptySVO specPrptySVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // The spec data and the action-log details are delivered together in one DOM call,
            // inside the one transaction opened above.
            baseInfoManageDOM.addSpecPrpty(specPrptySVO, actionLogSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>规格及规格值相关操作内容</p>
     */
    public void unableSpecPrpty(List specPrptyList, List specPrptyValueList)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // Spec properties and their values are handled in a single DOM call. A failure in
            // either rolls back the whole call, not just the part that failed.
            baseInfoManageDOM.unableSpecPrpty(specPrptyList, specPrptyValueList);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>规格及规格值相关操作内容</p>
     */
    public void updateSpecPrpty(SpecPrptySVO specPrptySVO,
            ActionLogSVO actionLogSVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // This follows the add-spec pattern with an update call. The same action-log object is
            // passed through without being read or changed here.
            baseInfoManageDOM.updateSpecPrpty(specPrptySVO, actionLogSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List queryProd(ProdMVO prodMVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // The product query conditions are carried in a ProdMVO. The untyped result list comes
            // back as the DOM built it.
            returnList = baseInfoManageDOM.queryProd(prodMVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        return returnList;
    }

    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void addProd(ProdSVO prodSVO, ActionLogSVO actionLogSVO)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // Any AppException from the DOM, such as a rule it enforces on the new product, passes
            // to the caller after rollback with its original type.
            baseInfoManageDOM.addProd(prodSVO, actionLogSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void updateProd(ProdSVO prodSVO, ActionLogSVO actionLogSVO)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // The product update and its action-log data go to the DOM as one unit, and the commit
            // below makes them visible together.
            baseInfoManageDOM.updateProd(prodSVO, actionLogSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void unableProd(List prodMVOList, List specPrptyList)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // The product list and the spec-property list arrive together and are handled in one
            // transaction. Neither list is inspected or checked for null here.
            baseInfoManageDOM.unableProd(prodMVOList, specPrptyList);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List querySelSpecPrpty(ProdMVO prodMVO) throws AppException,
            SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // This returns the spec properties already linked to the product described by prodMVO.
            // The DOM decides what counts as selected.
            returnList = baseInfoManageDOM.querySelSpecPrpty(prodMVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        return returnList;
    }

    /**
     * This mirrors querySelSpecPrpty but takes a SoSVO instead of a ProdMVO, calling a separate
     * DOM method with its own conditions.
     */
    public List querySelSpecPrpty2(SoSVO soSVO) throws AppException,SysException
    {
    	BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // The SoSVO is handed over unchanged. The result list, or any exception, follows the
            // same path as the product-based query.
            returnList = baseInfoManageDOM.querySelSpecPrpty2(soSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        // This line is reached only after a successful commit and close, because both rethrow
        // branches and the wrapping branch leave the method earlier.
        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void addProdSpec(ProdMVO prodMVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // The link between a product and its specs is written from the ProdMVO alone. No
            // action log is passed, unlike addProd and updateProd.
            baseInfoManageDOM.addProdSpec(prodMVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void delProdSpec(ProdSpecPrptySVO prodSpecPrptySVO)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);

            // The link to remove is identified by the ProdSpecPrptySVO. No action-log object is
            // taken, so this method supplies no log data to the DOM.
            baseInfoManageDOM.delProdSpec(prodSpecPrptySVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List queryProdSpecPrpty(ProdSpecPrptySVO prodSpecPrptySVO)
            throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // The product-spec link rows matching the SVO come back as an untyped list. The commit
            // that follows only ends the transaction before close.
            returnList = baseInfoManageDOM.queryProdSpecPrpty(prodSpecPrptySVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List queryUnSelSpecPrpty(SpecPrptyMVO specPrptyMVO,
            ProdMVO prodMVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // Both objects are passed on: specPrptyMVO carries the filter and prodMVO identifies
            // the product. The DOM returns specs that, judging by the name, are not yet selected
            // for that product.
            returnList = baseInfoManageDOM.queryUnSelSpecPrpty(specPrptyMVO, prodMVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>服务操作内容</p>
     */
    public List queryUnSelSpecPrpty2(SpecPrptyMVO specPrptyMVO,
            SoSVO soSVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();

        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);

            // This is the same split as the product version, with a SoSVO in place of the ProdMVO.
            // The filter object is passed through without change.
            returnList = baseInfoManageDOM.queryUnSelSpecPrpty2(specPrptyMVO, soSVO);

            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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

        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List querySelGroupSpecPrpty(ProdMVO prodMVO) throws AppException,
    SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);
            
            // This returns the spec groups already linked to the given product. The transaction
            // wrapper matches the other list queries.
            returnList = baseInfoManageDOM.querySelGroupSpecPrpty(prodMVO);
            
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
        
        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List queryUnSelGroupSpecPrpty(GroupSpecMVO groupSpecMVO,
            ProdMVO prodMVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        List returnList = null;
        try
        {
            conn.setAutoCommit(false);
            
            // The group filter and the product are passed together. The bean does not combine or
            // check them; the DOM decides which groups count as unselected.
            returnList = baseInfoManageDOM.queryUnSelGroupSpecPrpty(groupSpecMVO, prodMVO);
            
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
        
        return returnList;
    }
    
    /**
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void addProdGroupSpec(ProdMVO prodGroupMVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            
            // The parameter is named prodGroupMVO but has the ProdMVO type. The DOM reads from it
            // whatever group link data it needs.
            baseInfoManageDOM.addProdGroupSpec(prodGroupMVO);
            
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public List queryProdGroupSpec(ProdGroupRelaSVO prodGroupRelaSVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        List rs = null;
        try
        {
            conn.setAutoCommit(false);
            
            // The query conditions are carried in a ProdGroupRelaSVO, the same type that
            // delProdGroupSpec uses to identify the links to remove.
            rs = baseInfoManageDOM.queryProdGroupSpec(prodGroupRelaSVO);
            
            ConnectionFactory.commit();
            
            // Unlike the sibling queries, this returns from inside the try. finally still closes
            // the connection before the caller receives rs.
            return rs;
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void delProdGroupSpec(ProdGroupRelaSVO prodGroupRelaSVO) throws AppException, SysException
    {
        BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            
            // The link removal runs in its own transaction. A failure here rolls back only this
            // call and none of the earlier ones.
            baseInfoManageDOM.delProdGroupSpec(prodGroupRelaSVO);
            
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
     * <p>将不同的成员方法分发给独个的DOM类来做，自身不实现任何的业务逻辑的具体操作</p>
     * <p>产品相关操作内容</p>
     */
    public void	changePriority(String firstprompt, String secondprompt) throws AppException, SysException
    {
    	BaseInfoManageDOM baseInfoManageDOM = new BaseInfoManageDOM();
        
        Connection conn = ConnectionFactory.createConnection();
        try
        {
            conn.setAutoCommit(false);
            
            // firstprompt and secondprompt are passed in the order received. Swapping them at a
            // call site changes what the DOM gets, and the bean does not validate either value.
            baseInfoManageDOM.changePriority(firstprompt,secondprompt);
            
            // Any change the DOM makes to the two entries is kept only by this commit. If it
            // fails, the generic branch rolls back and throws.
            ConnectionFactory.commit();
        }
        catch (AppException e)
        {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e)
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
}

/*
 * Session bean that backs the permission interface. Each business method opens a connection with
 * ConnectionFactory, turns autocommit off, hands the work to one of FuncNodeDOM, SysUserALLocDOM
 * or SysUserRoleDOM, commits, and closes the connection in finally. Errors are handled the same
 * way everywhere. AppException and SysException are rolled back and rethrown unchanged, so callers
 * see the domain's own code and message. Any other exception is rolled back and wrapped in a
 * SysException with code 1000000, keeping the original as the cause. Domain objects are created
 * fresh for each call, and nothing but the session context lives across calls.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.FuncNodeDOM;
import com.talrivex.sm.component.domain.SysUserALLocDOM;
import com.talrivex.sm.component.domain.SysUserRoleDOM;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeSVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class SMSetAuthSVRBean implements javax.ejb.SessionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Set by setSessionContext and null until the container calls that method.
     */
    private javax.ejb.SessionContext context;

    /**
     * The lifecycle callbacks are empty because no connection or other resource is kept between
     * calls; each business method gets and releases its own.
     */
    public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {

    }

    public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException {

    }

    public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {

    }

    /**
     * 设置session上下文
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) throws javax.ejb.EJBException {
        context = ctx;
    }

    /**
     * create方法
     */
    public void ejbCreate() throws javax.ejb.CreateException {

    }

    /**
     * 根据系统角色查找功能节点分配信息
     * @param roleId。系统角色ID
     */
    public List findFuncAllocBySysRoleNotInSet(String roleId, String processId) throws SysException, AppException {
        // cleanup goes through ConnectionFactory.closeConnection, which takes no argument, not
        // through this local.
        Connection conn = null;
        // The domain result replaces this empty list before return, and every failure path throws,
        // so callers never get the placeholder.
        List funcAlloc = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            // Autocommit goes off before the domain call, so the commit below or a rollback in a
            // handler decides how the transaction ends.
            conn.setAutoCommit(false);
            funcAlloc = domain.findFuncAllocBySysRoleNotInSet(roleId);
            ConnectionFactory.commit();
            return funcAlloc;
        } catch (AppException ae) {
            // Rollback runs before the rethrow, so a failed call has already undone its work by
            // the time finally closes the connection.
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            // A SQLException from setAutoCommit, for example, comes through here and is wrapped
            // with code 1000000, keeping the cause.
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            // Runs after the return value is computed, so the list reaches the caller only after
            // the connection is released.
            ConnectionFactory.closeConnection();
        }

    };

    /**
     * 查找功能节点树
     * @param fnTreeSvo。功能节点树的输入条件
     */
    public List findFuncNodeTree(FuncNodeTreeSVO fnTreeSvo, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcTree = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            // Here autocommit is turned off before the domain object is built. The order differs
            // from the other methods, but it still comes before the domain call.
            conn.setAutoCommit(false);
            FuncNodeDOM domain = new FuncNodeDOM();
            funcTree = domain.findFuncNodeTree(fnTreeSvo);
            ConnectionFactory.commit();
            return funcTree;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }

    };

    /**
     * 查找功能节点列表
     */
    public List findFuncNodeVOsBySysUserAuthNew(String suId, String sId, String fId, String rolId, String areaId,
            String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcNodes = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // All six strings, processId included, go to the domain unchanged; nothing is checked
            // for null here.
            funcNodes = domain.findFuncNodeVOsBySysUserAuthNew(suId, sId, fId, rolId, areaId, processId);
            ConnectionFactory.commit();
            return funcNodes;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }

    };

    /**
     * 系统角色权限分配
     * @param sra。sysroleauths
     */
    public void addSysRoleAlloc(List sra, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // The whole list goes over in one call, so one commit covers every entry, and an
            // exception for any entry rolls back the batch.
            domain.addSysRoleAlloc(sra, processId);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 系统角色权限回收
     * @param sra。sysroleauths
     */
    public void delSysRoleAlloc(List sra, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // Same domain class and single-transaction batch as addSysRoleAlloc, with processId
            // passed along.
            domain.delSysRoleAlloc(sra, processId);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     *根据系统用户查找功能节点分配信息
     *@param userId 系统用户ID
     */
    public List findFuncAllocBySysUserNotInSet(String userId, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcNodes = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            // This user allocation lookup is the only method in this bean that uses
            // SysUserALLocDOM.
            SysUserALLocDOM domain = new SysUserALLocDOM();
            conn.setAutoCommit(false);
            funcNodes = domain.findFuncAllocBySysUserNotInSet(userId, processId);
            ConnectionFactory.commit();
            return funcNodes;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 系统用户权限分配
     * @param sra。sysuserauths
     */
    public void addSysUserAlloc(List sra) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // Unlike addSysRoleAlloc, no processId is taken or passed on.
            domain.addSysUserAlloc(sra);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 系统用户权限回收
     * @param sra。sysuserauths
     */
    public void delSysUserAlloc(List sra) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // Revokes the listed user rights in one call; an exception for any entry rolls back
            // the whole list.
            domain.delSysUserAlloc(sra);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 查找系统角色列表/查找系统角色可维护的权限范围
     * @param sysRVo。sysrole vo
     */
    public List findSysRoleAllowAuth(SysRoleSVO sysRVo) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcNodes = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            // Role lookups go to SysUserRoleDOM, the same class used by findSysUserRole and the
            // areaId overload.
            SysUserRoleDOM domain = new SysUserRoleDOM();
            conn.setAutoCommit(false);
           
            funcNodes = domain.findSysRoleAllowAuth(sysRVo);
            ConnectionFactory.commit();
            return funcNodes;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 查找系统用户角色列表
     * @param svo。sysuservorole Identifying attributes
     */
    public List findSysUserRole(SysUserRoleSVO svo, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcNodes = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            SysUserRoleDOM domain = new SysUserRoleDOM();
            conn.setAutoCommit(false);
            // The domain's list is returned as it is, with no copying or filtering here.
            funcNodes = domain.findSysUserRole(svo);
            ConnectionFactory.commit();
            return funcNodes;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 系统用户角色分配
     * @param svo。svo
     */
    public void addSysUserRole(List svo, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // User-role grants go to FuncNodeDOM, while findSysUserRole reads through
            // SysUserRoleDOM.
            domain.addSysUserRole(svo, processId);
            conn.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 系统用户角色回收
     * @param svo。svo
     */
    public void delSysUserRole(List svo, String processId) throws SysException, AppException {
        java.sql.Connection conn = null;
        try {
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM domain = new FuncNodeDOM();
            conn.setAutoCommit(false);
            // Batch removal of user-role links: the list and processId go to FuncNodeDOM in one
            // call under one commit.
            domain.delSysUserRole(svo, processId);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

    /**
     * 查找功能节点
     * @param svo。功能节点查询条件
     */
    public List fincFuncNodeByVo(FuncNodeSVO svo) throws AppException, SysException {
        // list starts as null and is returned only after finally runs. Every exception path throws
        // first, so null comes back only if the domain itself returns null.
        List list = null;
        try {
            java.sql.Connection conn = null;
            conn = ConnectionFactory.createConnection();
            FuncNodeDOM dom = new FuncNodeDOM();
            conn.setAutoCommit(false);
            
            list = dom.fincFuncNodeByVo(svo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            //将现有异常抛出
            throw (sye);
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }

    /**
     * 查找系统角色列表/查找系统角色可维护的权限范围
     * @param sysRVo。sysrole vo
     */
    public List findSysRoleAllowAuth(SysRoleSVO sysRVo, String areaId) throws SysException, AppException {
        java.sql.Connection conn = null;
        List funcNodes = new ArrayList();
        try {
            conn = ConnectionFactory.createConnection();
            SysUserRoleDOM domain = new SysUserRoleDOM();
            conn.setAutoCommit(false);
            // areaId is passed on as given, so a null areaId is left for the domain to handle.
            funcNodes = domain.findSysRoleAllowAuth(sysRVo, areaId);
            ConnectionFactory.commit();
            return funcNodes;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException sye) {
            ConnectionFactory.rollback();
            throw sye;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("1000000", "系统调用EJB组件时出错！", e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    };

}

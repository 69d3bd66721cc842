/*
 * Runs each system-user, business-ability, login-log, function-node, work-order-count and
 * work-area request as its own database transaction. Every business method follows the same steps.
 * It obtains a connection from ConnectionFactory, builds a fresh domain object, turns auto-commit
 * off, makes one domain call, commits through ConnectionFactory, and returns whatever that call
 * produced. Any exception from those steps triggers ConnectionFactory.rollback and is rethrown as
 * SysException or AppException with a code. The finally block then asks ConnectionFactory to close
 * the connection. Apart from the container's session context, instances keep no state, so no
 * method here needs another to run first.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.FuncNodeDOM;
import com.talrivex.sm.component.domain.LoginAuthorDOM;
import com.talrivex.sm.component.domain.LoginLogDOM;
import com.talrivex.sm.component.domain.SysUserBarDOM;
import com.talrivex.sm.component.domain.SysUserDOM;
import com.talrivex.sm.vo.ConstraintAndPriviledgeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;
import com.talrivex.sm.vo.LoginLogMVO;
import com.talrivex.sm.vo.LoginLogSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserBarMVO;
import com.talrivex.sm.vo.SysUserBarSVO;
import com.talrivex.sm.vo.SysUserExtMVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;
import com.talrivex.sm.vo.SysUserMVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Implements the SessionBean contract, so the container can create, activate, passivate and remove
 * instances through the callbacks at the bottom, all of which are empty. Each business method
 * acquires and releases its own connection inside the call, so nothing database-related is held
 * between calls or across passivation.
 */
public class SMSysUserSVRBean implements SessionBean {
    private static final long serialVersionUID = 1L;
    /**
     * One logger is shared by all instances. Every debug call below is guarded by isDebugEnabled,
     * so the message strings reach log4j only when debug output is switched on.
     */
    private static Logger log = Logger.getLogger(SMSysUserSVRBean.class);
    /**
     * Holds the context the container hands over in setSessionContext.
     */
    private SessionContext context;

    /**
     * Checks a sign-in through SysUserDOM.osslogin with the user value object and saleId, and
     * returns the map that call builds once the transaction is committed. Like the two login
     * overloads, it has a separate SQLException clause, so a failure raised as SQLException, such
     * as one from setAutoCommit, reaches the caller as SysException code 100000 rather than
     * through the generic empty-code clause.
     */
    public Map osslogin(SysUserMVO sysUserMVO, String saleId) throws AppException, SysException {
        SysUserDOM sysUserDOM;
        try {
            // This local reference is used only to switch off auto-commit. Commit, rollback and
            // close all go through ConnectionFactory's static methods instead.
            Connection conn = ConnectionFactory.createConnection();
            sysUserDOM = new SysUserDOM();
            // With auto-commit off on this connection, statements run on it stay pending until the
            // commit below, and the catch blocks can roll them back.
            conn.setAutoCommit(false);
            Map userMap = sysUserDOM.osslogin(sysUserMVO, saleId);
            // Reached only when osslogin returned normally. The map is handed back after the
            // finally block has run, so the caller never receives it before the close has been
            // requested.
            ConnectionFactory.commit();
            return userMap;
        } catch (SQLException sql) {
            // Every SQLException from the try block, whichever step raised it, is reported as code
            // 100000 with the connection-failure text, and the original exception is kept as the
            // cause.
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            // SysException from the domain call is wrapped rather than passed through. The caller
            // sees code 20000, and the domain's exception stays reachable as the cause.
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SysUserSVRBean.login");
            }
            throw new SysException("20000",
                                   "SysUserSVRBean.login方法发生错误",
                                   sys);
        } catch (AppException app) {
            // AppException is rebuilt from its message alone. If the domain throws with message M,
            // the caller receives AppException("20000", M), and neither the original code nor the
            // original exception as cause is carried over.
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SysUserSVRBean.login");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            // Catches everything the clauses above do not, including runtime exceptions, and
            // reports it as SysException with an empty code and the generic system-call text. Keep
            // it last so the more specific clauses still apply their own codes.
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            // Runs after commit on success and after rollback on failure, so a close is requested
            // on every path out of the try block, including the early return.
            ConnectionFactory.closeConnection();
        }

    }

	/**
	 * Login variant that passes a search value object and an extended result object to
	 * SysUserDOM.login, then returns the extended object that the call hands back. Exceptions map
	 * as in osslogin: SQLException becomes code 100000, domain SysException and AppException
	 * become code 20000, and anything else becomes an empty-code SysException.
	 */
	public SysUserExtendedMVO login(SysUserSVO sysUserSVO, SysUserExtendedMVO sysUserExtendedMVO) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();

			sysUserDOM = new SysUserDOM();
			// The order matters here as in every method. The connection is obtained first, the
			// domain object is built, and auto-commit is switched off before the domain call, so
			// that call's statements belong to the transaction that the commit or rollback below
			// ends.
			conn.setAutoCommit(false);
			SysUserExtendedMVO userExtendedMVO = sysUserDOM.login(sysUserSVO, sysUserExtendedMVO);
			ConnectionFactory.commit();

			return userExtendedMVO;
		} catch (SQLException sql) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("cannot get database connection");
			}
			throw new SysException("100000", "无法获得数据库连接", sql);
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SysUserSVRBean.login");
			}
			throw new SysException("20000", "SysUserSVRBean.login方法发生错误", sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SysUserSVRBean.login");
			}
			throw new AppException("20000", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

    /**
     * Single-argument login. SysUserDOM.login builds the extended user object from the MVO alone.
     * Exception handling matches the other login overload. For example, an AppException from the
     * domain with message M reaches the caller as code 20000 with text M.
     */
    public SysUserExtendedMVO login(SysUserMVO sysUserMVO)
            throws AppException, SysException {
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            SysUserExtendedMVO userExtendedMVO = sysUserDOM.login(sysUserMVO);
            // Commit comes after the domain login, so anything that call wrote on this connection
            // becomes permanent only if the login itself finished without an exception.
            ConnectionFactory.commit();

            return userExtendedMVO;
        } catch (SQLException sql) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SysUserSVRBean.login");
            }
            throw new SysException("20000",
                                   "SysUserSVRBean.login方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SysUserSVRBean.login");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Fetches one user through SysUserDOM.getSysUser, giving the domain only sysUserSVO. Unlike
     * the login methods, it has no SQLException clause. An SQLException from setAutoCommit
     * therefore falls to the generic clause and surfaces as SysException with an empty code and
     * the system-call text, not as code 100000.
     */
    public SysUserSVO getSysUser(SysUserSVO sysUserSVO, String loginSessionId)
            throws AppException, SysException {
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            SysUserSVO userSVO = sysUserDOM.getSysUser(sysUserSVO);
            ConnectionFactory.commit();

            return userSVO;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.getSysUser");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.getSysUser方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.getSysUser");
            }
            throw new AppException("20000", app.getErrMsg());      
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }

    /**
     * 修改用户信息
     */
    public void modSysUser(SysUserSVO sysUserSVO, String loginSessionId)
            throws SysException, AppException {
        // modSysUser applies the changed user fields through SysUserDOM.modSysUser in one
        // transaction. It returns nothing, so the caller learns of success only because no
        // exception is thrown, and a failure reaches it only after the rollback.
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            sysUserDOM.modSysUser(sysUserSVO);
            // The commit makes the modification permanent. If modSysUser throws, this line is
            // skipped and the catch blocks roll back instead.
            ConnectionFactory.commit();
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.modSysUser");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.modSysUser方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.modSysUser");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }

    }
    /**
     * Builds the function-node tree for a role through SysUserDOM.getFuncNodeTreeAllVO. This is
     * one of the methods that forwards loginSessionId to the domain call as well as the business
     * argument. The tree is committed and returned like any other result.
     */
    public FuncNodeTreeAllMVO getFuncNodeTreeAllVO(String role, String loginSessionId)
    throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			FuncNodeTreeAllMVO allMVO = sysUserDOM.getFuncNodeTreeAllVO(role, loginSessionId);
			ConnectionFactory.commit();
			
			return allMVO;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFuncNodeTreeAllVO");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getFuncNodeTreeAllVO方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFuncNodeTreeAllVO");
			}
			throw new AppException("20000", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }

    /**
     * 增加用户业务能力
     */
    public String addSysUserBar(SysUserBarSVO sysUserBarSVO,
                              String loginSessionId) throws SysException, AppException {
        // addSysUserBar adds one business-ability record through SysUserBarDOM and returns the
        // string that call produces. Because the commit runs before the return, the caller gets
        // that string only after the add has been committed.
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            String userBarOutSVO = sysUserBarDOM.addSysUserBar(sysUserBarSVO);
            // If the commit itself throws, the exception is handled by whichever catch clause
            // matches its type, and the string is not returned.
            ConnectionFactory.commit();
            return userBarOutSVO;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.addSysUserBar");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.addSysUserBar方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.addSysUserBar");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 根据操作员编码查询用户业务能力
     */
    public List findSysUserBar(SysUserBarSVO sysUserBarSVO, String loginSessionId)
            throws SysException, AppException {
        // findSysUserBar lists a user's business-ability records through
        // SysUserBarDOM.findSysUserBar, using the criteria in sysUserBarSVO. The list is returned
        // as the domain built it, after a commit that ends the transaction opened by switching off
        // auto-commit.
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            List sysUserBarSVOs = sysUserBarDOM.findSysUserBar(sysUserBarSVO);
            ConnectionFactory.commit();
            return sysUserBarSVOs;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserBar");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findSysUserBar方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserBar");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 注销
     */
    public void logout(LoginLogSVO loginLogSVO, String loginSessionId)
            throws SysException, AppException {
        // logout is recorded by updating the login log through LoginLogDOM.updateLoginLog with the
        // given log object. Nothing is returned. If the update throws, the rollback runs and the
        // caller receives the rewrapped exception instead.
        LoginLogDOM loginLogDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            loginLogDOM = new LoginLogDOM();
            conn.setAutoCommit(false);
            loginLogDOM.updateLoginLog(loginLogSVO);
            ConnectionFactory.commit();
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.logout");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.logout方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.logout");
            }
            // Only the domain's message text survives into the new AppException; its code is
            // replaced by 20000.
            throw new AppException("20000",
                                   app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    public SysUserSVO findSysUserByPK(SysUserSVO sysUserSVO,
                                      String loginSessionId) throws SysException,
            AppException {
        // findSysUserByPK looks up one user by key through SysUserDOM.findSysUserByPK, passing
        // only sysUserSVO, and returns the value object it yields. Errors map to code 20000 for
        // domain exceptions and to an empty code for anything else.
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            SysUserSVO userSVO = sysUserDOM.findSysUserByPK(sysUserSVO);
            ConnectionFactory.commit();

            return userSVO;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserByPK");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findSysUserByPK方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserByPK");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

	/**
	 * Builds a function-node tree from a business-ability id, using LoginAuthorDOM instead of
	 * SysUserDOM. Only BARId reaches the domain call. The tree is returned after the commit.
	 */
	public FuncNodeTreeAllMVO getFunNodeTreeAllMVO(String BARId, String LoginSessionId) throws SysException, AppException {
		LoginAuthorDOM dom;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			dom = new LoginAuthorDOM();
			conn.setAutoCommit(false);
			// LoginAuthorDOM is the only domain class of its kind used in this bean, and this call
			// is its only use here.
			FuncNodeTreeAllMVO tree = dom.getFunNodeTreeAllMVO(BARId);
			ConnectionFactory.commit();
			
			return tree;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.findSysUserByPK");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.findSysUserByPK方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.findSysUserByPK");
			}
			throw new AppException("20000", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}    
    }

    /**
     * Runs a paged user search. SysUserDOM.findSysUsersBySysUserForPage receives the search
     * criteria and the PagInfo, and its PagView is returned as built. Because the page object
     * comes straight from the caller, page size and position are whatever the caller put there.
     */
    public PagView findSysUsersForPage(SysUserExtMVO sysUserExtMVO, PagInfo pagInfo,
                                  String loginSessionId) throws SysException,
            AppException {
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            PagView view = sysUserDOM.findSysUsersBySysUserForPage(sysUserExtMVO,pagInfo);
            ConnectionFactory.commit();

            return view;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUsersForPage");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findSysUsersForPage方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUsersForPage");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Lists a user's allocation records through SysUserDOM.findSysUserAllocListBySysUserId,
     * forwarding both the allocation criteria and loginSessionId. The list is returned after the
     * commit.
     */
    public List findSysUserAllocListBySysUserId(SysUserAllocSVO sysUserAllocSVO,
                                                String loginSessionId) throws
            SysException, AppException {
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            List sysUserAllocSVOList = sysUserDOM.
                                       findSysUserAllocListBySysUserId(sysUserAllocSVO,
                    loginSessionId);
            ConnectionFactory.commit();

            return sysUserAllocSVOList;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserAllocListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findSysUserAllocListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysUserAllocListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Lists role allocations for a user through SysUserDOM.findSysRoleAllocListBySysUserId. Like
     * the user-allocation lookup, it forwards loginSessionId along with the criteria.
     */
    public List findSysRoleAllocListBySysUserId(SysUserAllocSVO sysUserAllocSVO,
            String loginSessionId) throws SysException, AppException {
        SysUserDOM sysUserDOM;

        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);

            List sysUserAllocSVOList = sysUserDOM.findSysRoleAllocListBySysUserId(sysUserAllocSVO,
                    loginSessionId);
            ConnectionFactory.commit();

            return sysUserAllocSVOList;
        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysRoleAllocListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findSysRoleAllocListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findSysRoleAllocListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Lists constraint and privilege records for a user through
     * SysUserDOM.findConstraintAndPriviledgeListBySysUserId, using only the criteria object.
     * Domain SysException and AppException are rewrapped under code 20000, and other exceptions
     * under an empty code.
     */
    public List findConstraintAndPriviledgeListBySysUserId(ConstraintAndPriviledgeSVO
            constraintAndPriviledgeSVO,
            String loginSessionId)
            throws SysException, AppException {
        SysUserDOM sysUserDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserDOM = new SysUserDOM();
            conn.setAutoCommit(false);
            List constraintAndPriviledgeOutSVOList = sysUserDOM.
                    findConstraintAndPriviledgeListBySysUserId(
                    constraintAndPriviledgeSVO);
            ConnectionFactory.commit();

            return constraintAndPriviledgeOutSVOList;
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Paged login-log query. LoginLogDOM.findLoginLogMVOByPage receives the log criteria, the
     * HashSet parameter named loginSessionId and the PagInfo, and the resulting PagView is
     * returned. The method declares throws Exception, but its catch clauses convert everything
     * into SysException or AppException before it leaves.
     */
    public PagView findLoginLogMVOByPage(LoginLogMVO mvo, HashSet loginSessionId, PagInfo info,
            String loginSessionId2) throws Exception {
        LoginLogDOM loginLogDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            loginLogDOM = new LoginLogDOM();
            conn.setAutoCommit(false);
            // The HashSet goes to the domain as the second argument, in the position that the
            // string overload below uses for the session id.
            PagView view = loginLogDOM.findLoginLogMVOByPage(mvo,loginSessionId,info);
            ConnectionFactory.commit();

            return view;
        } catch (SQLException sql) {
            // As in the login methods, any SQLException in the try block becomes SysException code
            // 100000 with the connection-failure text.
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * Non-paged login-log query. LoginLogDOM.findLoginLogMVO receives the criteria and the session
     * id string, and the full list it returns goes back to the caller.
     */
    public List findLoginLogMVO(LoginLogMVO mvo, String loginSessionId)
            throws Exception {
        LoginLogDOM loginLogDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            loginLogDOM = new LoginLogDOM();
            conn.setAutoCommit(false);
            List ls = loginLogDOM.findLoginLogMVO(mvo,loginSessionId);
            ConnectionFactory.commit();

            return ls;
        } catch (SQLException sql) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Login-log lookup that gives LoginLogDOM.find only the criteria object and returns its list.
     * Unlike the two methods above, it declares only SysException and AppException, which matches
     * what its catch clauses can throw.
     */
    public List find(LoginLogMVO mvo) throws SysException, AppException {
        LoginLogDOM loginLogDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            loginLogDOM = new LoginLogDOM();
            conn.setAutoCommit(false);
            List ls = loginLogDOM.find(mvo);
            ConnectionFactory.commit();

            return ls;
        } catch (SQLException sql) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Paged query of user business-ability records. SysUserBarDOM.findSysUserBarMVOByPage receives
     * the criteria, the HashSet named loginSessionId and the PagInfo. Like the paged login-log
     * query, it has an SQLException clause that produces code 100000.
     */
    public PagView findSysUserBarMVOByPage(SysUserBarMVO mvo, HashSet loginSessionId, PagInfo info,
            String loginSessionId2) throws Exception {
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            PagView view = sysUserBarDOM.findSysUserBarMVOByPage(mvo,loginSessionId,info);
            ConnectionFactory.commit();

            return view;
        } catch (SQLException sql) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }		
    }
    
    /**
     * Lists business-ability records that match the given MVO through
     * SysUserBarDOM.findSysUserBarMVOByVO, and returns the list after the commit.
     */
    public List findSysUserBarMVOByVO(SysUserBarMVO mvo) throws SysException, AppException {		
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            List ls = sysUserBarDOM.findSysUserBarMVOByVO(mvo);
            ConnectionFactory.commit();

            return ls;
        } catch (SQLException sql) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("cannot get database connection");
            }
            throw new SysException("100000",
                                   "无法获得数据库连接",
                                   sql);
        } catch (SysException sys) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new SysException("20000",
                                   "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                                   sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();
            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }
            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("",
                                   "系统调用EJB组件时出错！",
                                   e);
        } finally {
            ConnectionFactory.closeConnection();
        }		
    }
    
    /**
     * Adds several business-ability records in a single domain call, passing the record list and
     * the MVO list to SysUserBarDOM.addSysUserBars. Only one commit follows, so all additions made
     * on this connection become permanent together, or are rolled back together if any step
     * throws.
     */
    public void addSysUserBars(List sysUserBars, String userKey, List MVO) throws SysException, AppException {
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            // userKey is not forwarded; only the two lists reach the domain call.
            sysUserBarDOM.addSysUserBars(sysUserBars,MVO);
            ConnectionFactory.commit();

        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Removes several business-ability records through one SysUserBarDOM.deleteSysUserBars call
     * with the record list and the MVO list. The single commit or rollback covers the whole batch.
     */
    public void deleteSysUserBars(List sysUserBars, String userKey, List MVO) throws SysException, AppException {
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            sysUserBarDOM.deleteSysUserBars(sysUserBars,MVO);
            ConnectionFactory.commit();

        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * Restarts a batch of business-ability records through SysUserBarDOM.restartSysUserBars with
     * the record list and the MVO list. As with the add and delete batches, the whole batch ends
     * in one commit or one rollback.
     */
    public void restartSysUserBars(List sysUserBars, List MVO) throws SysException, AppException {
        SysUserBarDOM sysUserBarDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            sysUserBarDOM = new SysUserBarDOM();
            conn.setAutoCommit(false);
            sysUserBarDOM.restartSysUserBars(sysUserBars,MVO);
            ConnectionFactory.commit();

        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 登陆时查询菜单节点
     */
    public List findFuncNodeForLogin(String loginSessionId, String loginSessionId2) throws SysException, AppException {
        // findFuncNodeForLogin fetches the menu nodes used at login through FuncNodeDOM. Only the
        // first string argument is passed to the domain call, and the list it returns is handed
        // back after the commit.
        FuncNodeDOM funcNodeDOM;
        try {
            Connection conn = ConnectionFactory.createConnection();

            funcNodeDOM = new FuncNodeDOM();
            conn.setAutoCommit(false);
            List ls = funcNodeDOM.findFuncNodeForLogin(loginSessionId);
            ConnectionFactory.commit();

            return ls;
        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }    	
    }

    /**
     * Paged overload of the login menu lookup. FuncNodeDOM.findFuncNodeForLogin receives the first
     * string and the PagInfo and returns a PagView. Which overload runs is decided by the Java
     * compiler from the argument types at the call site: (String, String) selects the list
     * version, and (String, PagInfo, String) selects this one.
     */
    public PagView findFuncNodeForLogin(String loginSessionId, PagInfo pagInfo, String loginSessionId2) throws SysException, AppException {
        FuncNodeDOM funcNodeDOM;

        try {
            Connection conn = ConnectionFactory.createConnection();

            funcNodeDOM = new FuncNodeDOM();
            conn.setAutoCommit(false);

            PagView view = funcNodeDOM.findFuncNodeForLogin(loginSessionId,pagInfo);
            ConnectionFactory.commit();

            return view;
        } catch (SysException sys) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new SysException("20000",
                "SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId方法发生错误",
                sys);
        } catch (AppException app) {
            ConnectionFactory.rollback();

            if (log.isDebugEnabled()) {
                log.debug("SMSysUserSVRBean.findConstraintAndPriviledgeListBySysUserId");
            }

            throw new AppException("20000", app.getErrMsg());
        } catch (Exception e) {
            ConnectionFactory.rollback();

            throw new SysException("",
                "系统调用EJB组件时出错！",
                e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }
    
/*	获取电子工单数据统计		*/
    
    public String getFetchOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		// getFetchOrderCount returns the domain's count as a String, forwarding staffId,
		// loginSessionId and eParchyCode unchanged. Unlike the user methods, its AppException
		// clause discards the domain message. Any AppException M from the domain becomes
		// AppException code 20000 with a fixed text naming this method, so M does not reach the
		// caller.
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			String FetchOrderCnt = sysUserDOM.getFetchOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return FetchOrderCnt;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFetchOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getFetchOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFetchOrderCount");
			}
			// Replacing the domain text here means callers cannot tell different AppException
			// causes apart by message.
			throw new AppException("20000",
					"SMSysUserSVRBean.getFetchOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Returns the return-order count for a staff member and area code as an int. Because the
     * result is primitive, the domain call must yield a number; there is no empty or null result
     * to check for. AppException is replaced by fixed text, as in getFetchOrderCount.
     */
    public int getReturnOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCount = sysUserDOM.getReturnOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCount;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Returns the getZhuiDanOrderCount figure from SysUserDOM as an int, forwarding the same three
     * arguments. Error mapping follows the other count methods: a domain SysException keeps its
     * cause under code 20000, and a domain AppException loses its text.
     */
    public int getZhuiDanOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCount = sysUserDOM.getZhuiDanOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCount;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Returns the back-order count from SysUserDOM.getBackOrderCount for the given staff, session
     * and area code. Its transaction handling and fixed-text AppException match the other
     * per-staff counts.
     */
    public int getBackOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCount = sysUserDOM.getBackOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCount;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Returns the press-order count from SysUserDOM.getPressOrderCount. Like its sibling count
     * methods, it commits before returning, so the count is handed back only after the transaction
     * has ended normally.
     */
    public int getPressOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCount = sysUserDOM.getPressOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCount;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Returns the exception-order count from SysUserDOM.getExceptionOrderCount as an int, with the
     * same three pass-through arguments and the same error mapping as the other counts.
     */
    public int getExceptionOrderCount(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCount = sysUserDOM.getExceptionOrderCount(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCount;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 获取工单统计
     */
    public String getFetchOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		// getFetchOrderCountAll is the aggregate form of getFetchOrderCount. It calls
		// SysUserDOM.getFetchOrderCountAll with the same three arguments and returns a String. Its
		// exception texts name getFetchOrderCount, so log searches by method name find both.
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			String FetchOrderCntAll = sysUserDOM.getFetchOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return FetchOrderCntAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFetchOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getFetchOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getFetchOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getFetchOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Aggregate return-order count from SysUserDOM.getReturnOrderCountAll, returned as an int. A
     * domain AppException reaches the caller as code 20000 with fixed text, and a domain
     * SysException is wrapped with its cause.
     */
    public int getReturnOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCountAll = sysUserDOM.getReturnOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Aggregate getZhuiDanOrderCountAll figure from SysUserDOM, returned as an int. Argument
     * passing, commit and error mapping are the same as for the per-staff version.
     */
    public int getZhuiDanOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCountAll = sysUserDOM.getZhuiDanOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Aggregate back-order count from SysUserDOM.getBackOrderCountAll. The three string arguments
     * go to the domain unchanged, and the int result is returned after the commit.
     */
    public int getBackOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCountAll = sysUserDOM.getBackOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Aggregate press-order count from SysUserDOM.getPressOrderCountAll, returned as an int once
     * the transaction has committed.
     */
    public int getPressOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCountAll = sysUserDOM.getPressOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Aggregate exception-order count from SysUserDOM.getExceptionOrderCountAll. Like every other
     * count method here, it rolls back and rewraps on failure and asks ConnectionFactory to close
     * the connection in finally.
     */
    public int getExceptionOrderCountAll(String staffId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			int returnOrderCountAll = sysUserDOM.getExceptionOrderCountAll(staffId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return returnOrderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Collects several order counts in one Map through SysUserDOM.getOrderCountAll. Unlike the
     * single counts, it takes a fetch-centre id alongside the staff id, session id and area code,
     * and passes all four through in that order. The map's keys and values are whatever the domain
     * call fills in.
     */
    public Map getOrderCountAll(String FetchStaffId, String FetchCenterId, String loginSessionId, String eParchyCode) throws AppException, SysException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();
			
			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			// A single domain call for all the counts means one transaction and one connection,
			// instead of one per count as the individual getters above use.
			Map orderCountAll = sysUserDOM.getOrderCountAll(FetchStaffId, FetchCenterId, loginSessionId, eParchyCode);
			ConnectionFactory.commit();
			
			return orderCountAll;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new SysException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误",
					sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.getReturnOrderCount");
			}
			throw new AppException("20000",
					"SMSysUserSVRBean.getReturnOrderCount方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("",
					"系统调用EJB组件时出错！",
					e);
		} finally {
			ConnectionFactory.closeConnection();
		}
    }

	/**
	 * Fetches one user through SysUserDOM.findSysUser with only the value object, and returns the
	 * result under a separate variable so the input object and the returned one stay distinct
	 * references in this method.
	 */
	public SysUserSVO findSysUser(SysUserSVO sysUserSVO, String loginSessionId) throws SysException, AppException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();

			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			SysUserSVO sysUserSVORtn = sysUserDOM.findSysUser(sysUserSVO);
			ConnectionFactory.commit();

			return sysUserSVORtn;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.findSysUser");
			}
			throw new SysException("20000", "SMSysUserSVRBean.findSysUser方法发生错误", sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.findSysUser");
			}
			throw new AppException("20000", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Writes user changes through SysUserDOM.updateSysUser in one transaction. Like modSysUser it
	 * returns nothing, so an exception is the only failure signal, and the rollback has already
	 * run by the time the caller sees it.
	 */
	public void updateSysUser(SysUserSVO sysUserSVO, String loginSessionId) throws SysException, AppException {
		SysUserDOM sysUserDOM;
		try {
			Connection conn = ConnectionFactory.createConnection();

			sysUserDOM = new SysUserDOM();
			conn.setAutoCommit(false);
			sysUserDOM.updateSysUser(sysUserSVO);
			ConnectionFactory.commit();
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.updateSysUser");
			}
			throw new SysException("20000", "SMSysUserSVRBean.updateSysUser方法发生错误", sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			if (log.isDebugEnabled()) {
				log.debug("SMSysUserSVRBean.updateSysUser");
			}
			throw new AppException("20000", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}


	/**
	 * Lists work areas for a staff member through SysUserDOM.findWorkAreasBySystemStaff, passing
	 * the criteria, nSpId and nStaffId. This method uses code 310002 for every failure, and its
	 * SysException texts append the caught exception's message.
	 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO workAreaSVO, String nSpId, String nStaffId) throws AppException, SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			SysUserDOM dom = new SysUserDOM();
			conn.setAutoCommit(false);
			List workAreaSVOs = dom.findWorkAreasBySystemStaff(workAreaSVO, nSpId, nStaffId);
			ConnectionFactory.commit();
			return workAreaSVOs;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			// String concatenation appends getMessage() as is. If the domain's message is null,
			// the Java concatenation rule yields the fixed text followed by "null".
			throw new SysException("310002", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误" + sys.getMessage(), sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			// The domain's AppException text is dropped here, and only the fixed message goes out
			// under code 310002.
			throw new AppException("310002", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Unlike most methods above, which use an empty code, the generic clause here also
			// uses 310002 and appends the message of the unexpected exception.
			throw new SysException("310002", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Mobile variant of the work-area lookup. It takes a WorkAreaMVO and passes it to a SysUserDOM
	 * method of the same name, whichever overload accepts that type. Error codes and texts are
	 * identical to findWorkAreasBySystemStaff, so the caller cannot tell from the exception which
	 * of the two failed.
	 */
	public List findWorkAreasBySystemStaffByMobile(WorkAreaMVO workAreaSVO, String nSpId, String nStaffId) throws AppException, SysException {
		try {
			Connection conn = ConnectionFactory.createConnection();
			SysUserDOM dom = new SysUserDOM();
			conn.setAutoCommit(false);
			List workAreaSVOs = dom.findWorkAreasBySystemStaff(workAreaSVO, nSpId, nStaffId);
			ConnectionFactory.commit();
			return workAreaSVOs;
		} catch (SysException sys) {
			ConnectionFactory.rollback();
			throw new SysException("310002", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误" + sys.getMessage(), sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();
			throw new AppException("310002", "SMWorkAreaSVRBean.findWorkAreasBySystemStaff方法发生错误");
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("310002", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Lists the local networks for a staff member through SysUserDOM.getStaffLocalNetVOs,
	 * forwarding staffId and loginSessionId. Failures use code 31001. The SysException and generic
	 * texts append the caught message, while AppException keeps the domain's own message.
	 */
	public List getStaffLocalNetVOs(String staffId, String loginSessionId) throws SysException, AppException {

		try {
			Connection conn = ConnectionFactory.createConnection();
			SysUserDOM dom = new SysUserDOM();

			conn.setAutoCommit(false);
			// The domain list is returned only after the commit below succeeds; if the commit
			// throws, the catch blocks roll back and rethrow.
			List allLocalNetVOs = dom.getStaffLocalNetVOs(staffId, loginSessionId);

			ConnectionFactory.commit();
			return allLocalNetVOs;

		} catch (SysException sys) {
			ConnectionFactory.rollback();

			throw new SysException("31001", "SMLoginSVRBean.getStaffLocalNetVOs方法发生错误" + sys.getMessage(), sys);
		} catch (AppException app) {
			ConnectionFactory.rollback();

			throw new AppException("31001", app.getErrMsg());
		} catch (Exception e) {
			ConnectionFactory.rollback();

			throw new SysException("31001", "系统调用EJB组件时出错！" + e.getMessage(), e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

    /**
     * Container callback before the instance is discarded. It is empty because no method keeps a
     * connection or other resource open beyond a single call.
     */
    public void ejbRemove() throws EJBException, RemoteException {

    }

    /**
     * Activation callback. It has nothing to restore, since each business method opens its own
     * connection.
     */
    public void ejbActivate() throws EJBException, RemoteException {

    }

    /**
     * Passivation callback. It has nothing to release, since connections are closed in each
     * method's finally block.
     */
    public void ejbPassivate() throws EJBException, RemoteException {

    }

    /**
     * The container calls this before any business method, and the context it passes is kept in
     * the context field.
     */
    public void setSessionContext(SessionContext sessionContext) throws EJBException {
        this.context = sessionContext;
    }

    /**
     * Creation callback. It is empty because the bean needs no setup beyond what each business
     * method does for itself.
     */
    public void ejbCreate() throws CreateException {

    }



}

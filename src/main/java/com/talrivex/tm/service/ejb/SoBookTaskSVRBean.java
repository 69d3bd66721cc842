/*
 * A session bean that exposes booking and staff-task operations. Every business method follows the
 * same transaction pattern. It builds a fresh SoBookTaskDOM (ResourceServiceDOM in maintAreaQuery)
 * and opens a connection through ConnectionFactory. It then turns auto-commit off, delegates to
 * the DOM and commits before returning. On any exception it rolls back and rethrows. The DOM
 * methods take no connection argument, so commit, rollback and close are all done through static
 * ConnectionFactory calls rather than on the local conn. The order create, disable auto-commit,
 * delegate, commit, and close in finally must hold in each method.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.component.domain.ResourceServiceDOM;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoBookMVO;
import com.talrivex.sp.vo.SoBookSVO;
import com.talrivex.tm.component.domain.SoBookTaskDOM;
import com.talrivex.tm.vo.MaintAreaSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The container calls setSessionContext and then ejbCreate before any business method. No
 * connection or DOM is kept in fields, so the instance carries no per-call state between
 * invocations.
 */
public class SoBookTaskSVRBean implements SessionBean {

	/**
	 * SessionBean reaches Serializable through EnterpriseBean, so a fixed id keeps serialized
	 * instances compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the container-supplied context assigned in setSessionContext.
	 */
	private SessionContext context;

	/**
	 * No-ops are enough for activation and passivation because connections are opened and closed
	 * inside each business call and never survive in a field.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The container calls this once per instance, before ejbCreate.
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		this.context = sessionContext;
	}

	/**
	 * The no-argument form matches the create() methods of both home interfaces, and nothing needs
	 * initialising.
	 */
	public void ejbCreate() throws CreateException {
		
	}
	
	/**
	 * @param svo 前台传来的员工信息对象
	 * @return 任务信息列表
	 * @throws SysException 程序的致命错误
	 * @throws AppException自定义的普通错误
	 */
	public List qryStaffTask(SoBookSVO svo) throws SysException,
			AppException {
		// A new DOM per call means no DOM state is shared between callers or between calls.
		SoBookTaskDOM dom = new SoBookTaskDOM();
		// The connection must exist before auto-commit is changed and before the DOM runs.
		Connection conn = ConnectionFactory.createConnection();
		try {

			// With auto-commit off, everything the DOM does is one unit that is either committed
			// below or rolled back in a catch. An SQLException thrown here falls to the generic
			// catch and becomes a SysException.
			conn.setAutoCommit(false);
			List result = dom.qryStaffTask(svo);
			// Commit is reached only when the DOM call returns normally, so a failing call never
			// commits partial work.
			ConnectionFactory.commit();
			return result;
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
			// Runs on every path, after the return value is computed or after a rollback, so the
			// connection is released even when the commit itself throws.
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * @param svo 前台传来的员工信息对象
	 * @return Map<String,Object> key1:预约信息列表valueQryStaffDayTask
	 * 								key2:日期比较信息
	 * 							Map<String,Object> key1:预约信息的VO
	 * 								   key2:img路径
	 * @throws SysException 程序的致命错误
	 * @throws AppException 自定义的普通错误
	 */
	public Map qryStaffDayTask(SoBookSVO svo)
			throws SysException, AppException {
		SoBookTaskDOM dom = new SoBookTaskDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The DOM's map is returned as built, and its keys are defined by
			// SoBookTaskDOM.qryStaffDayTask.
			Map result = dom.qryStaffDayTask(svo);
			ConnectionFactory.commit();
			return result;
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
     * @param mvo SoBookMVO
     * 
     * @return result Map 返回由 soBook 对象以及对应的提示信息
	 * @throws AppException自定义的普通错误
	 * @throws SysException程序的致命错误
     */
    public Map addSoBook(SoBookMVO mvo) throws SysException,AppException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        // Declared before the try only to hold the DOM result. Every failure path throws, so a
        // null is never returned from the catch blocks.
        Map result = null ;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The insert and any related writes done by the DOM are committed together on the next
            // line, or all rolled back.
            result = dom.addSoBook(mvo);
            ConnectionFactory.commit();
            return result;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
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
     * 更新预约前获取初始化数据
     * @param mvo 传入参数
     * @return Map 初始化数据
     * @throws AppException
     * @throws SysException 
     */
    public Map soBookUpdateInit(SoBookMVO mvo) throws SysException,AppException {
        SoBookTaskDOM dom = new SoBookTaskDOM();  
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Delegates to updateSoBookInit, whose name differs from this bean method. This read
            // is still wrapped in a commit like the write methods.
            Map result = dom.updateSoBookInit(mvo);
            ConnectionFactory.commit();
            return result;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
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
     * 更新时提交数据给DOM类
     * @param mvo SoBookMVO
     * @throws SysException
     * @throws AppException
     */
    public Map soBookUpdate(SoBookMVO mvo) throws SysException, AppException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        Map result = null ;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Delegates to updateSoBook, and the returned map is passed back unchanged.
            result = dom.updateSoBook(mvo);
            ConnectionFactory.commit();
            return result;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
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
     * 查询预约信息
     * @param mvo 查询条件
     * @return SoBookMVO
     * @throws SysException
     * @throws AppException
     */
    public SoBookMVO querySoBook(SoBookMVO mvo) throws SysException, AppException{
        SoBookTaskDOM dom = new SoBookTaskDOM();
        SoBookMVO result = null ;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Returns whatever MVO the DOM builds from the given criteria. A null from the DOM is
            // passed straight through.
            result = dom.querySoBook(mvo);
            ConnectionFactory.commit();
            return result;
        }catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        }
        catch (SysException e) {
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
     * 作用是查询出社区中的预约地点信息（分页显示方法）
     * @param svo 传入的预约地点VO查询对象
     * @param pagInfo  分页信息
     * @return 一个带分页信息的预约地点信息（PagView）
     * @throws AppException 系统异常
     */
    public PagView querySoBookInfo(SoBookSVO svo, PagInfo pagInfo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        PagView pagView = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // pagInfo is handed through untouched, and the DOM builds the PagView that carries
            // both the page of rows and the paging data.
            pagView = dom.querySoBookInfo(svo, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
     * 作用是根据预约VO查询预约信息
     * @param svo 传入的预约VO查询对象
     * @return 预约信息列表
     * @throws AppException 系统异常
     */
    public List querySoBookByVo(SoBookSVO svo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        List list = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The list from the DOM is returned without filtering or copying.
            list = dom.querySoBookByVo(svo);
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
     * 作用是查询工单是否完成，任务不能被删除
     * @param svo 工单查询条件
     * @return 返回的整数为0，说明没有工单关联，若大于零，说明工单已关联
     * @throws AppException 系统异常
     */
    public int queryWoIsComplate(SoBookSVO svo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        // Starts at 0 but is returned only after the DOM assigns it, because every failure throws
        // instead.
        int ret = 0;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Only the count from the DOM is returned, and any interpretation of the value is left
            // to the caller.
            ret = dom.queryWoIsComplate(svo);
            ConnectionFactory.commit();
            return ret;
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
     * 作用是根据预约对象查询出预约地点的信息，并且放到Address对象里
     * @param svo 预约地点对象
     * @return 带预约地点信息的Address地址对象
     * @throws AppException 系统异常
     */
    public SoAddrSVO maintAreaQueryInit(SoBookSVO svo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        SoAddrSVO retSvo = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The DOM assembles the address object from the booking criteria, and this bean adds
            // nothing to it.
            retSvo = dom.maintAreaQueryInit(svo);
            ConnectionFactory.commit();
            return retSvo;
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
     * 查询预约地点信息
     * @param areaId 查询条件
     * @return 查询结果列表
     * @throws AppException 系统异常
     */
    public List maintAreaQuery(String areaId) throws AppException, SysException {
        // This is the one method that uses ResourceServiceDOM rather than SoBookTaskDOM. It still
        // follows the same ConnectionFactory commit, rollback and close sequence.
        ResourceServiceDOM dom = new ResourceServiceDOM();
        List retList = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // areaId is passed as given, so empty or null handling is left to soAddrQryRequest.
            retList = dom.soAddrQryRequest(areaId);
            ConnectionFactory.commit();
            return retList;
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
     * 修改预约信息为取消状态
     * @param svo 传入需要修改的预约信息
     * @throws AppException 系统异常
     */
    public void cancleBook(SoBookSVO svo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // There is no return value, so a caller knows the cancel succeeded only because no
            // exception was thrown after the commit on the next line.
            dom.cancleBook(svo);
            ConnectionFactory.commit();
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
     * 
     *作用： 根据预约Id  ，返回历史预约信息
     * @param mvo 用户传入的预约ID
     * @param pagInfo 分页的信息
     * @return PagView 分页显示的信息
     */
    public PagView querySoBookHistInfo(SoBookMVO mvo, PagInfo pagInfo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        PagView pagView = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The MVO and paging info go straight to the DOM, which builds the paged history view.
            pagView = dom.querySoBookHistInfo(mvo, pagInfo);
            ConnectionFactory.commit();
            return pagView;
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
     * 获取维护区
     * @param svo 传入参数  用户ID，维护区ID
     * @return MaintAreaSVO 所需维护区
     */
    public MaintAreaSVO queryMaintArea(MaintAreaSVO svo) throws AppException, SysException {
        SoBookTaskDOM dom = new SoBookTaskDOM();
        // Despite its name, this local holds a single MaintAreaSVO, not a collection.
        MaintAreaSVO list = null;
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // Delegates to getMaintArea, whose name differs from this bean method.
            list = dom.getMaintArea(svo);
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
}

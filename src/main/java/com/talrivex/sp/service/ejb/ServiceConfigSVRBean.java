package com.talrivex.sp.service.ejb;
import com.talrivex.im.component.domain.WfsDelegateDOM;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DataCache;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.WorkAreaPrptyMVO;
import com.talrivex.sm.vo.WorkAreaPrptySVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.BusiRuleSVO;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.ChkRuleSVO;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.CollabRuleSVO;
import com.talrivex.sp.vo.FailReasonMVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.InterCallConfigMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.ProcAndStepCollabRuleMVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.RealTimeBusiConfigMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.SlaElementMVO;
import com.talrivex.sp.vo.SlaElementSVO;
import com.talrivex.sp.vo.SlaTreeMVO;
import com.talrivex.sp.vo.SoMatchMVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoTemplateMVO;
import com.talrivex.sp.vo.SoTemplateSVO;
import com.talrivex.sp.vo.StepCancelRuleSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import com.talrivex.sp.vo.StepConfigQryMVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepFailReasonMVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.SysItemMVO;
import com.talrivex.sp.vo.SysItemSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfCatalogSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfProcSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implements SessionBean so the EJB container drives its lifecycle. Apart from the session
 * context, the class holds no fields, so business methods carry no data from one invocation to the
 * next and any pooled instance serves any call alike.
 */
public class ServiceConfigSVRBean implements SessionBean {

	/**
	 * Holds the SessionContext that the container hands to setSessionContext.
	 */
	private SessionContext context;
	/**
	 * SessionBean is Serializable through EnterpriseBean, so this fixed id keeps serialized
	 * instances compatible across recompilation; changing it makes earlier serialized forms
	 * unreadable.
	 */
	private static final long serialVersionUID = 3172575252167129001L;

	/**
	 * Activation, passivation and removal need no work because no connection or other resource
	 * outlives a single business method; each method opens and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	/**
	 * The container calls this before ejbCreate; the context is simply stored.
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx;

	}

	/**
	 * No per-instance setup is needed, since each business method builds its own domain object and
	 * connection when it runs.
	 */
	public void ejbCreate() throws CreateException {

	}

	/**
	 * <p>
	 * Title: 查询被检查规则
	 * </p>
	 * @param ChkRuleMVO
	 * @return List
	 */
	public List queryCheRule(ChkRuleMVO svo) throws AppException, SysException {
		// A new ServiceConfigDOM is built for every call, so no domain-object state survives
		// between invocations. The ChkRuleMVO parameter type selects this overload and the
		// matching DOM overload; the ChkRuleSVO variant below goes elsewhere.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// The connection is fetched before the try. If createConnection throws, neither rollback
		// nor closeConnection runs, and the exception reaches the caller exactly as thrown.
		Connection connection = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, the statements run during the DOM call form one unit that the
			// commit or rollback below settles. A SQLException from setAutoCommit itself falls
			// into the generic catch and becomes a SysException.
			connection.setAutoCommit(false);
			List chkRuleList = dom.queryCheRule(svo);
			// Commit is issued on ConnectionFactory rather than on the local Connection. It is
			// reached only when the DOM call returned normally, and it runs before the return, so
			// a failing commit yields the generic SysException instead of a result.
			ConnectionFactory.commit();
			return chkRuleList;
		} catch (AppException ae) {
			// Rolling back before re-throwing means a DOM call that fails halfway leaves none of
			// its changes committed. The AppException object itself is passed on, so its code and
			// message reach the caller unaltered.
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			// SysException gets the same treatment: undo, then re-throw the original, so callers
			// can still tell system failures from business failures by type.
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			// Every other exception, such as SQLException or a runtime exception from the DOM, is
			// rolled back and replaced by a SysException with an empty first argument and the
			// generic message, with the original passed as the third argument.
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// The finally block runs on success and on every failure path, even if commit or
			// rollback throws, so the connection is released whenever the try was entered. An
			// Error is not caught by any branch, so it skips rollback but still passes through
			// here.
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 获得节点的名称
	 * </p>
	 * @param WfProcNodeSVO
	 * @return String
	 */
	public String getNodeDesc(WfProcNodeSVO wfProcNodeSVO) throws AppException,
			SysException {
		// Fetches the description of the workflow node described by the WfProcNodeSVO; the String
		// is whatever the DOM returns.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// The empty starting value is never returned: the try either returns the DOM's value or
		// ends in an exception.
		String nodeDesc = "";
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// A null from the DOM is returned as null; the empty default above does not replace
			// it.
			nodeDesc = dom.getNodeDesc(wfProcNodeSVO);
			ConnectionFactory.commit();
			return nodeDesc;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 获得节点的ID
	 * </p>
	 * @param WfProcNodeSVO
	 * @return String
	 */
	public String getId(WfProcNodeSVO wfProcNodeSVO) throws AppException,
			SysException {
		// Same flow as getNodeDesc, but it asks the DOM for the node's id instead of its
		// description.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		// As in getNodeDesc, this empty default is either overwritten by the DOM's result or
		// abandoned when an exception is thrown.
		String id = "";
		try {
			connection.setAutoCommit(false);
			id = dom.getId(wfProcNodeSVO);
			ConnectionFactory.commit();
			return id;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 获得流程节点列表
	 * </p>
	 * @param WfProcNodeSVO
	 * @return List
	 */
	public List getProcNodeList(WfProcNodeSVO svo) throws AppException,
			SysException {
		// Returns the process-node list the DOM builds for the criteria in svo. A null or empty
		// list passes through unchanged; it is not an error here.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			List procNodeList = dom.getProcNodeList(svo);
			ConnectionFactory.commit();
			return procNodeList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 查询校验规则
	 * </p>
	 * @param ChkRuleSVO
	 * @return List
	 */
	public List queryCheRule(ChkRuleSVO svo) throws AppException, SysException {
		// Java chooses this overload over the ChkRuleMVO one at compile time, from the declared
		// type of the argument. The list it returns comes from a different DOM overload than the
		// MVO form's.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// Whatever the DOM returns is handed back after commit, with no copying or filtering
			// in between.
			List rules = dom.queryCheRule(svo);
			ConnectionFactory.commit();
			return rules;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 更新校验规则
	 * </p>
	 * @param ChkRuleSVO
	 * @return void
	 */
	public void updateCheRule(ChkRuleSVO svo) throws AppException, SysException {
		// A void update: success shows only as the absence of an exception, and the DOM's writes
		// become durable only at the commit two lines down.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.updateCheRule(svo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 修改校验规则状态
	 * </p>
	 * @param ChkRuleMVO
	 * @return void
	 */
	public void updateCheRule(ChkRuleMVO svo) throws AppException, SysException {
		// The ChkRuleMVO form of updateCheRule; overload resolution by argument type decides which
		// DOM update runs, so passing the wrong wrapper type changes which rule fields are
		// written.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.updateCheRule(svo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 查询接口配置列表
	 * </p>
	 * @param InterCallConfigMVO
	 * @return List
	 */
	public List queryInterCallConfig(InterCallConfigMVO svo) throws AppException, SysException {
		// Lists interface-call settings matching the MVO criteria. The read still runs inside a
		// transaction that is committed, so it ends the same way a write does.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			List resultList = dom.queryInterCallConfig(svo);
			ConnectionFactory.commit();
			return resultList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 查询表名称
	 * </p>
	 * @param WorkTypeTableNameSVO
	 * @return List
	 */
	public List queryWorkTypeTableName(WorkTypeTableNameSVO svo)
			throws AppException, SysException {
		// Looks up work-type table names matching the SVO. Empty results are returned as the DOM
		// produced them.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			List resultList = dom.queryWorkTypeTableName(svo);
			ConnectionFactory.commit();
			return resultList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 新增接口配置
	 * </p>
	 * @param InterCallConfigSVO
	 * @return void
	 */
	public void addInterCallConfig(InterCallConfigSVO svo) throws AppException,
			SysException {
		// Single-argument form: only the SVO reaches the DOM. The overload further down that also
		// takes an ActionLogSVO passes a log record to a different DOM overload.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.addInterCallConfig(svo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 更新接口配置
	 * </p>
	 * @param InterCallConfigSVO
	 * @return void
	 */
	public void updateInterCallConfig(InterCallConfigSVO svo)
			throws AppException, SysException {
		// Updates one interface-call setting. A DOM exception discards the partial update through
		// the shared rollback path.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.updateInterCallConfig(svo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 删除接口配置
	 * </p>
	 * @param List
	 * @return void
	 */
	public void deleteInterCallConfig(List list) throws AppException,
			SysException {
		// The list is handed to the DOM as given. What happens with an empty list or mixed element
		// types is decided there; this bean only brackets the call with commit or rollback.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.deleteInterCallConfig(list);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 停用接口配置
	 * </p>
	 * @param List
	 * @return void
	 */
	public void unableInterCallConfig(List list) throws AppException,
			SysException {
		// Deactivates the interface-call settings in the list in one DOM call, so the single
		// commit follows the whole batch or, on failure, none of it is committed.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.unableInterCallConfig(list);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 失败原因查询历史记录列表
	 * </p>
	 * @param FailReasonSVO
	 * @return List
	 */
	public List queryFailReason(FailReasonSVO svo) throws AppException, SysException {

		// FailReasonSVO overload; the FailReasonMVO overload right below reaches another DOM
		// query. Which one runs depends on the static type of the argument.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			List result =  dom.queryFailReason(svo);
			ConnectionFactory.commit();
			return result;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 查询失败原因
	 * </p>
	 * @param FailReasonMVO
	 * @return List
	 */
	public List queryFailReason(FailReasonMVO svo) throws AppException, SysException {

		// MVO-based failure-reason query; the result list passes straight from the DOM to the
		// caller after commit.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			List result =  dom.queryFailReason(svo);
			ConnectionFactory.commit();
			return result;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}


	/**
	 * <p>
	 * Title: 新增失败原因
	 * </p>
	 * @param FailReasonSVO
	 * @return void
	 */
    public void addFailReason(FailReasonSVO svo) throws AppException,
            SysException {
        // Adds a failure reason without an action log; addFailReason(FailReasonSVO, ActionLogSVO)
        // further down is the logged variant.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection =ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            dom.addFailReason(svo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
        	throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception ex) {
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",ex);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 更新失败原因
	 * </p>
	 * @param FailReasonSVO
	 * @return void
	 */
    public void updateFailReason(FailReasonSVO svo) throws AppException,
            SysException {
        // Updates a failure reason from the SVO. Any DOM failure is rolled back before it
        // propagates.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            dom.updateFailReason(svo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception e) {
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 删除失败原因
	 * </p>
	 * @param List
	 * @return void
	 */
    public void deleteFailReason(List l) throws AppException,
            SysException {
        // The list of reasons to delete goes to the DOM unchanged, and one commit covers the whole
        // list.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            dom.deleteFailReason(l);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception e) {
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 停用失败原因
	 * </p>
	 * @param List
	 * @return void
	 */
	public void unableFailReason(List list) throws AppException, SysException {

		// Batch deactivation of failure reasons. Unlike unableFailReason(List, List) below, no
		// action-log list accompanies it.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			dom.unableFailReason(list);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}


	/**
	 * <p>
	 * Title: 新增步骤失败原因
	 * </p>
	 * @param StepFailReasonSVO
	 * @return void
	 */
    public void addStepFailReason(StepFailReasonSVO svo)
            throws AppException, SysException {
        // Inserts a step failure reason; the logged variant with an ActionLogSVO appears later in
        // the class.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            dom.addStepFailReason(svo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception e) {
        	ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 更新步骤失败原因
	 * </p>
	 * @param StepFailReasonSVO
	 * @return void
	 */
    public void updateStepFailReason(StepFailReasonSVO svo)
            throws AppException, SysException {
        // Updates a step failure reason inside its own transaction, independent of any earlier add
        // call.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            dom.updateStepFailReason(svo);
            ConnectionFactory.commit();
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception e) {
        	ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 删除步骤失败原因（不做任何操作）
	 * </p>
	 * @param StepFailReasonSVO
	 * @return void
	 */
    public void deleteStepFailReason(StepFailReasonSVO svo)
            throws AppException,
            SysException {
    }


	/**
	 * <p>
	 * Title: 查询步骤失败原因
	 * </p>
	 * @param StepFailReasonSVO
	 * @return List
	 */
    public List queryStepFailReason(StepFailReasonSVO svo)
            throws AppException, SysException {
        // StepFailReasonSVO overload of the step failure-reason query; the StepFailReasonMVO one
        // below is chosen for MVO arguments.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            List result = dom.queryStepFailReason(svo);
            ConnectionFactory.commit();
            return result;
        } catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
        } catch (SysException ae) {
        	ConnectionFactory.rollback();
        	throw ae;
        } catch (Exception e) {
        	ConnectionFactory.rollback();
            throw new SysException("", "系统调用EJB组件时出错！", e);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }


	/**
	 * <p>
	 * Title: 查询步骤失败原因历史记录列表
	 * </p>
	 * @param StepFailReasonMVO
	 * @return List
	 */
	public List queryStepFailReason(StepFailReasonMVO svo)
			throws AppException, SysException {
		// MVO variant of the step failure-reason query. The local is named conn here, but the flow
		// is the same as in the other methods.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List result = dom.queryStepFailReason(svo);
			ConnectionFactory.commit();
	        return result;
		} catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
		}catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
            ConnectionFactory.rollback();
        	throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}


	/**
	 * <p>
	 * Title: 查询未选择的资源
	 * </p>
	 * @param StepFailReasonMVO
	 * @return List
	 */
	public List queryUnSelectedResList(StepFailReasonMVO svo) throws AppException, SysException {
		// Returns the resources not yet selected for the step failure reason that the MVO
		// describes; this is the counterpart of querySelectedResList.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List result = dom.queryUnSelectedResList(svo);
			ConnectionFactory.commit();
	        return result;
		} catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
		}catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
            ConnectionFactory.rollback();
        	throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 查询已选择的资源
	 * </p>
	 * @param String
	 * @return List
	 */
	public List querySelectedResList(String code) throws AppException, SysException {
		// The code string goes to the DOM as passed, null included; this bean does no validation
		// on it.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List result = dom.querySelectedResList(code);
			ConnectionFactory.commit();
	        return result;
		} catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
		}catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
            ConnectionFactory.rollback();
        	throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 批量添加步骤失败原因对应的资源
	 * </p>
	 * @param strs String[], StepFailReasonSVO
	 */
	public void addRes(String[] strs,StepFailReasonSVO fvo) throws AppException, SysException {
		// The id array and the failure-reason SVO are handed to the DOM together. Because commit
		// follows the single DOM call, the batch is committed only after every element has been
		// processed without an exception.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.addRes(strs,fvo);
			ConnectionFactory.commit();
		} catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
		}catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
            ConnectionFactory.rollback();
        	throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * <p>
	 * Title: 批量删除步骤失败原因对应的资源
	 * </p>
	 * @param strs String[], String
	 */
	public void delRes(String[] strs,String code) throws AppException, SysException {
		// Removes the listed resources for the given code. A failure on any element rolls back the
		// whole call, since no commit happens between elements.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			dom.delRes(strs,code);
			ConnectionFactory.commit();
		} catch (AppException ae) {
            ConnectionFactory.rollback();
            throw ae;
		}catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
            ConnectionFactory.rollback();
        	throw new SysException("", "系统调用EJB组件时出错！", e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Deactivates step failure reasons in bulk. Its catch blocks are spread over several lines,
	 * but they behave like those in the methods above.
	 */
	public void unableStepFailReason(List list) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.unableStepFailReason(list);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * retList starts null and is returned after the finally block. Because every catch re-throws,
	 * that return is reached only after a successful commit, so the null start value never leaks
	 * out on failure.
	 */
	public List queryCollaborateRule(CollabRuleSVO collabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollaborateRule(collabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Adds a collaboration rule from the MVO without logging; addCollaborateRule(CollabRuleMVO,
	 * ActionLogSVO) is the logged counterpart.
	 */
	public void addCollaborateRule(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addCollaborateRule(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * The parameter is reassigned to the DOM's result, so the returned object may be a different
	 * instance from the one passed in, or null if the DOM returns null.
	 */
	public CollabRuleMVO queryCollaborateRuleMVO(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			collabRuleMVO = serviceConfigDOM.queryCollaborateRuleMVO(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return collabRuleMVO;
	}

	/**
	 * Saves the edited collaboration rule MVO; the overload with an ActionLogSVO hands a log
	 * record to the DOM as well.
	 */
	public void updateCollaborateRuleMVO(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateCollaborateRuleMVO(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * The request list is forwarded unchanged to the DOM's delete, and one commit or rollback
	 * covers every entry.
	 */
	public void deleteCollaborateRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteCollaborateRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Queries group specs by the MVO criteria and returns the DOM's list after commit.
	 */
	public List queryGroupSpec(GroupSpecMVO groupSpecMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryGroupSpec(groupSpecMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Returns collaboration rules together with their linked business entries, as assembled by the
	 * DOM.
	 */
	public List queryCollaborateRuleAndBusi(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollaborateRuleAndBusi(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * The tree comes back as a String built by the DOM; this bean does not parse or check it.
	 */
	public String createCollaborateRuleTree(CollabRuleMVO collabRuleMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		String result = null;
		try {
			conn.setAutoCommit(false);
			result = serviceConfigDOM.createCollaborateRuleTree(collabRuleMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	/**
	 * Process-level half of the collaboration-rule lookup; queryStepCollabRule with the same MVO
	 * type returns the step-level half.
	 */
	public List queryProcCollabRule(ProcAndStepCollabRuleMVO procAndStepNodeMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryProcCollabRule(procAndStepNodeMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Same parameter type as queryProcCollabRule but a different DOM query. A StepCollabRuleSVO
	 * argument would instead select the single-record overload further down.
	 */
	public List queryStepCollabRule(ProcAndStepCollabRuleMVO procAndStepNodeMVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryStepCollabRule(procAndStepNodeMVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Stores a process collaboration rule without an action log.
	 */
	public void addProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Like queryCollaborateRuleMVO, it returns the DOM's object in place of the argument
	 * reference.
	 */
	public ProcessCollabRuleSVO queryProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			processCollabRuleSVO = serviceConfigDOM.queryProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return processCollabRuleSVO;
	}

	/**
	 * Updates the process collaboration rule in one committed unit.
	 */
	public void updateProcessCollabRule(ProcessCollabRuleSVO processCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateProcessCollabRule(processCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Deletes the listed process collaboration rules in a single DOM call, then commits once.
	 */
	public void deleteProcessCollabRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteProcessCollabRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Adds a step collaboration rule; the logged overload sits further down.
	 */
	public void addStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Single-record lookup overload: passing a StepCollabRuleSVO returns one SVO, whereas the
	 * ProcAndStepCollabRuleMVO overload returns a list.
	 */
	public StepCollabRuleSVO queryStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			stepCollabRuleSVO = serviceConfigDOM.queryStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return stepCollabRuleSVO;
	}

	/**
	 * Writes changes to a step collaboration rule and commits if the DOM returns normally.
	 */
	public void updateStepCollabRule(StepCollabRuleSVO stepCollabRuleSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateStepCollabRule(stepCollabRuleSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Bulk delete of step collaboration rules, with one rollback covering the whole list on
	 * failure.
	 */
	public void deleteStepCollabRule(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteStepCollabRule(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Lists business entries attached to collaboration rules that match the SVO.
	 */
	public List queryCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;

		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Despite its name, this method calls the DOM's addCollabRuleBusi, so it always performs an
	 * insert, never an update of an existing entry.
	 */
	public void saveCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Returns the object the DOM produces for the given SVO, which replaces the argument
	 * reference. The transaction is committed even though the caller only receives data.
	 */
	public CollabRuleBusiSVO updateInitCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException,
			SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			collabRuleBusiSVO = serviceConfigDOM.updateInitCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return collabRuleBusiSVO;
	}

	/**
	 * Updates a collaboration business entry without logging.
	 */
	public void updateCollabRuleBusi(CollabRuleBusiSVO collabRuleBusiSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.updateCollabRuleBusi(collabRuleBusiSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Deletes the listed collaboration business entries in one unit.
	 */
	public void deleteCollabRuleBusi(List hmtReqObj) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.deleteCollabRuleBusi(hmtReqObj);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * The parameter shares its name with its type. In the DOM call, the simple name resolves to
	 * the variable, so the argument's value is what gets passed.
	 */
	public List queryWorkType(WorkTypeSVO WorkTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		List retList = null;
		try {
			conn.setAutoCommit(false);
			retList = serviceConfigDOM.queryWorkType(WorkTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return retList;
	}

	/**
	 * Inserts a work type described by the SVO.
	 */
	public void addWorkType(WorkTypeSVO workTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			serviceConfigDOM.addWorkType(workTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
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
	 * Returns the work type the DOM loads for the given SVO, not necessarily the same instance
	 * that was passed in.
	 */
	public WorkTypeSVO updateWorkTypeInit(WorkTypeSVO workTypeSVO) throws AppException, SysException {
		ServiceConfigDOM serviceConfigDOM = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			workTypeSVO = serviceConfigDOM.updateWorkTypeInit(workTypeSVO);
			ConnectionFactory.commit();

		} catch (AppException ap) {
			ConnectionFactory.rollback();
			throw ap;
		}

		catch (SysException sy) {
			ConnectionFactory.rollback();
			throw sy;
		}

		catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}

		finally {
			ConnectionFactory.closeConnection();
		}
		return workTypeSVO;
	}

    /**
     * 名称：更新工单类型
     * 内容：更新工单类型。
     * 参数：svo --- 工单类型SVO：WorkTypeSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateWorkType(WorkTypeSVO svo) throws AppException, SysException{
        // Persists the edited work type. The commit is the only point at which its changes become
        // durable.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateWorkType(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：解除工单类型
     * 内容：解除工单类型。
     * 参数：list --- 工单类型SVO列表：List
     * 返回：无
     * 异常：AppException，SysException
     */
    public void unableWorkType(List list) throws AppException, SysException{
        // Deactivates the listed work types. The two-list overload further down passes a second
        // list to the DOM as well.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.unableWorkType(list);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：查询环节
     * 内容：根据svo中的条件查询符合要求的环节
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：环节列表：List
     * 异常：AppException，SysException
     */
    public List queryStep(StepSVO svo) throws AppException, SysException{
        // Step search by the SVO criteria. This overload returns a List, whereas the no-argument
        // queryStep returns a String.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result= dom.queryStep(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 名称：查询本地回复工单数据信息
     * 内容：根据工单信息查询条件查询符合要求的工单数据
     * 参数：proc_code --- 流程编码：String
     *       svo --- 查询条件SVO：WfProcSVO
     * 返回：工单数据列表：List
     * 异常：AppException，SysException
     */
    public List queryProc(WfProcSVO svo,String proc_code) throws AppException, SysException{
        // The SVO and the process code are passed to the DOM in that order; the javadoc lists them
        // the other way round, but the call follows the signature.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result = dom.queryProc(svo, proc_code);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return result;
    }


    /**
     * 名称：打开环节配置初始化
     * 内容：打开环节配置时所需要的数据进行初始化.
     * 参数：svo --- 环节SVO：StepSvo
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO openStepConfigInit(StepSVO svo) throws AppException, SysException{
        // Gathers the data needed to open step configuration into one GenericVO built by the DOM.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.openStepConfigInit(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 名称：查询环节配置信息
     * 内容：根据环节配置查询信息查询符合要求的环节配置信息。
     * 参数：mvo --- 环节配置查询MVO：StepConfigQryMVO
     * 返回：环节配置列表：List
     * 异常：AppException，SysException
     */
    public List queryStepConfig(StepConfigQryMVO mvo) throws AppException, SysException{
        // Returns step configurations matching the query MVO.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result= dom.queryStepConfig(mvo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    
    /**
     * 名称：查询环节的动作信息
     * 内容：查询环节的动作信息
     * 参数： 无
     * 返回：环节的动作信息列表：List
     * 异常：AppException，SysException
     */
    public List queryActivity() throws AppException, SysException{
        // Takes no criteria, so every call asks the DOM for the same activity list.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List result=null;
        try {
            conn.setAutoCommit(false);
            result= dom.queryActivity();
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    /**
     * 名称：增加环节
     * 内容：根据SVO，增加环节。
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addStep(StepSVO svo) throws AppException, SysException{
        // Adds a step without an action log; addStep(StepSVO, ActionLogSVO) is the logged form.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addStep(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：增加受理单撤消规则
     * 内容：根据SVO，增加受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     *       actionLog --- 操作日志SVO：ActionLogSvo；
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addStepCancelRule(StepCancelRuleSVO svo,ActionLogSVO actionLog) throws AppException, SysException{
        // The cancel rule and its action log are handed to the DOM in one call, so the commit
        // below follows both or neither reaches it.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addStepCancelRule(svo,actionLog);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 名称：查询受理单撤消规则
     * 内容：根据SVO，查询受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     * 返回：受理单撤消规则列表：List
     * 异常：AppException，SysException
     */
    public List queryStepCancelRule(StepCancelRuleSVO svo) throws AppException, SysException{
        // Lists cancel rules matching the SVO. The returned list is whatever the DOM produced,
        // null included.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list=null;
        try {
            conn.setAutoCommit(false);
            list=dom.queryStepCancelRule(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return list;
    }
    
    /**
     * 名称：打开修改环节初始化
     * 内容：打开修改环节时所需要的数据进行初始化.
     * 参数：svo --- 环节SVO：StepSvo
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateInitStep(StepSVO svo) throws AppException, SysException{
        // Returns the GenericVO the DOM prepares for editing the given step.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.updateInitStep(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }

    
    /**
     * 名称：打开修改环节配置初始化
     * 内容：打开修改环节配置时所需要的数据进行初始化.
     * 参数：vo --- 环节配置InitVO：GenericVO
     * 返回：环节配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateStepConfigInit(GenericVO vo) throws AppException, SysException{
        // Both input and output are GenericVO. The returned object comes from the DOM and may
        // differ from the argument.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.updateStepConfigInit(vo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }

    /**
     * 名称：打开修改受理单撤销规则初始化
     * 内容：打开修改受理单撤销规则时所需要的数据进行初始化.
     * 参数：vo --- 受理单撤销规则信息GenericVO
     * 返回：受理单撤消规则配置InitVO：GenericVO
     * 异常：AppException，SysException
     */
    public GenericVO updateStepCancelRuleInit(GenericVO vo) throws AppException, SysException{
        // Prepares the cancel-rule edit data from the incoming GenericVO and returns the DOM's
        // result after commit.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        GenericVO result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.updateStepCancelRuleInit(vo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;
    }
    
    
    /**
     * 名称：修改受理单撤消规则
     * 内容：根据SVO，修改受理单撤消规则。
     * 参数：svo --- 受理单撤消规则SVO：StepCancelRuleSVO；
     *       actionLog --- 操作日志SVO：ActionLogSvo；
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateStepCancelRule(StepCancelRuleSVO svo,ActionLogSVO actionLog) throws AppException, SysException{
        // Updates a cancel rule together with its action log in one DOM call and one commit.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateStepCancelRule(svo, actionLog);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：修改环节
     * 内容：根据SVO，修改环节。
     * 参数：svo --- 环节SVO：StepSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateStep(StepSVO svo) throws AppException, SysException{
        // Updates a step without logging; the logged overload takes an ActionLogSVO as a second
        // argument.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateStep(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    
    /**
     * 名称：删除环节
     * 内容：根据List，删除环节。
     * 参数：list --- 环节List
     * 返回：无
     * 异常：AppException，SysException
     */
    public void deleteStep(List list) throws AppException, SysException{
        // Deletes the listed steps. The two-list overload deleteStep(List, List) passes an extra
        // list to the DOM.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.deleteStep(list);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }
    
    
    /**
     * 名称：查询环节
     * 内容：查询环节，结果以字符串返回
     * 参数：无
     * 返回：String
     * 异常：AppException，SysException
     */
    public String queryStep() throws AppException, SysException{
        // No-argument overload that returns a String rather than a list. The call form decides
        // which of the two runs, not the caller's intent.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        String result = null;
        try {
            conn.setAutoCommit(false);
            result = dom.queryStep();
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return result;

    }
    
    /**
     * 名称：查询受理单模板
     * 内容：根据模板信息查询受理单模板。
     * 参数：mvo --- 受理单模板查询MVO：SoTemplateMVO
     * 返回：受理单模板列表：List
     * 异常：AppException，SysException
     */
    public List querySoTemplate(SoTemplateMVO mvo) throws AppException, SysException{
        // Returns order templates matching the MVO criteria.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list=null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoTemplate(mvo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    

    /**
     * 名称：增加受理单模板
     * 内容：增加受理单模板
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void addSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        // Inserts one order template.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.addSoTemplate(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 名称：修改受理单模板初始化
     * 内容：修改受理单模板初始化
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：SoTemplateSVO
     * 异常：AppException，SysException
     */
    public SoTemplateSVO updateInitSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        // Loads the template to edit, returning the DOM's object rather than the argument.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        SoTemplateSVO rsvo=null;
        try {
            conn.setAutoCommit(false);
            rsvo=dom.updateInitSoTemplate(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
        return rsvo;
    }

    /**
     * 名称：修改受理单模板
     * 内容：修改受理单模板
     * 参数：svo --- 受理单模板SVO：SoTemplateSVO
     * 返回：无
     * 异常：AppException，SysException
     */
    public void updateSoTemplate(SoTemplateSVO svo) throws AppException, SysException{
        // Saves an edited order template.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.updateSoTemplate(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：删除受理单模板
     * 内容：删除受理单模板
     * 参数：list --- 受理单模板列表
     * 返回：无
     * 异常：AppException，SysException
     */
    public void deleteSoTemplate(List list) throws AppException, SysException{
        // Deletes the listed templates; deleteSoTemplate(List, List) is the two-list form.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            dom.deleteSoTemplate(list);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
    }

    
    /**
     * 名称：生成受理单模板
     * 内容：生成受理单模板
     * 参数：mvo --- 受理单模板MVO：SoTemplateMVO
     *		 t_id_list --- 选中模板设备类型信息列表：List
     *		 list --- 选中模板设备类型匹配的分支规则信息列表：List
     * 返回：模板编码
     * 异常：AppException，SysException
     */
    public String createSoTemplate(SoTemplateMVO mvo, List t_id_list, List list) throws AppException, SysException{
        ServiceConfigDOM dom = new ServiceConfigDOM();
        // The empty starting code is returned only if the DOM itself returns an empty string; on
        // failure, the method throws instead of returning it.
        String code = "";
        Connection conn = ConnectionFactory.createConnection();
        try {
            conn.setAutoCommit(false);
            // The MVO and both lists go to the DOM in signature order. The lists carry the chosen
            // device-type entries and their matching branch rules, and the String returned is the
            // new template code.
            code = dom.createSoTemplate(mvo,t_id_list, list);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return code;
    }
    
    

    /**
     * 名称：查询受理单环节匹配信息
     * 内容：查询受理单环节匹配信息
     * 参数：mvo --- 查询分支MVO：SoMatchMVO
     * 返回：分支规则SVO列表
     * 异常：AppException，SysException
     */
    public List querySoMatchInfo(SoMatchMVO mvo) throws AppException, SysException{
        // Looks up order-match entries for the MVO and returns them as the DOM built them.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoMatchInfo(mvo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    

    /**
     * 名称：查询受理单环节处理过程
     * 内容：查询受理单环节处理过程
     * 参数：mvo --- 查询处理过程MVO：SoProcessMVO
     * 返回：处理过程SVO列表
     * 异常：AppException，SysException
     */
    public List querySoProcessInfo(SoProcessMVO mvo) throws AppException, SysException{
        // Returns the process entries for the MVO's criteria.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySoProcessInfo(mvo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }
    
    /**
     * 名称：查询系统配置信息
     * 内容：查询系统配置信息
     * 参数：mvo --- 查询系统配置信息MVO：SysItemMVO
     * 返回：系统配置信息SVO列表
     * 异常：AppException，SysException
     */
    public List querySysItem(SysItemMVO mvo) throws AppException, SysException{
    	// System configuration items matching the MVO. querySysItemInfo further down takes a
    	// SysItemSVO instead.
    	ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.querySysItem(mvo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }

    
    /**
     * 名称：查询分支规则信息
     * 内容：查询分支规则信息
     * 参数：svo --- 查询分支规则SVO：BusiRuleSVO
     * 返回：分支规则SVO列表
     * 异常：AppException，SysException
     */
    public List queryBusiRule(BusiRuleSVO svo) throws AppException, SysException{
        // Branch business rules matching the SVO.
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection conn = ConnectionFactory.createConnection();
        List list = null;
        try {
            conn.setAutoCommit(false);
            list = dom.queryBusiRule(svo);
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
            throw new SysException("","系统调用EJB组件时出错！",e);
        }
        finally {
            ConnectionFactory.closeConnection();
        }
		return list;
    }

	public void addSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		// From here on, some methods put braces on their own lines; the transaction handling is
		// still the same as above.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Adds an order match without logging; addSoMatch(SoMatchSVO, ActionLogSVO) is the
			// logged variant.
			dom.addSoMatch(svo);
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

	public SoMatchSVO updateInitSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// The DOM's object is returned from inside the try, after commit; the caller receives
			// that object, not the argument.
			SoMatchSVO returnSvo = dom.updateInitSoMatch(svo);
			ConnectionFactory.commit();
			return returnSvo;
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

	public void updateSoMatch(SoMatchSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Updates the order match from the SVO.
			dom.updateSoMatch(svo);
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

	public void deleteSoMatch(List svos) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// The whole list is deleted in one DOM call, so one rollback undoes it all on failure.
			dom.deleteSoMatch(svos);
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

	public void addSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Adds an order process entry without logging.
			dom.addSoProcess(svo);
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

	public SoProcessSVO updateInitSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Loads the process entry to edit and returns the DOM's SVO once the commit succeeds.
			SoProcessSVO returnSvo = dom.updateInitSoProcess(svo);
			ConnectionFactory.commit();
			return returnSvo;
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

	public void updateSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Updates the order process entry.
			dom.updateSoProcess(svo);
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

	public SoProcessMVO findSoProcess(SoProcessSVO svo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Given an SVO key, returns a richer SoProcessMVO assembled by the DOM; a null result
			// passes through.
			SoProcessMVO returnMvo = dom.findSoProcess(svo);
			ConnectionFactory.commit();
			return returnMvo;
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

	public void deleteSoProcess(List svos) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Deletes the listed process entries as one batch.
			dom.deleteSoProcess(svos);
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

	public void deleteSoTemplate(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Both lists go to the DOM's two-list delete in the same order, so swapping them
			// changes which list plays which role.
			dom.deleteSoTemplate(svos1, svos2);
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

	public void unableWorkType(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Two-list form of unableWorkType; the order of svos1 and svos2 must match the DOM's
			// signature.
			dom.unableWorkType(svos1, svos2);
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

	public void addStep(StepSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged add: the step and its ActionLogSVO reach one DOM call, so the commit below
			// follows both or neither.
			dom.addStep(asvo, alsvo);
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

	public void addStepConfig(StepConfigSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Adds a step configuration with its action log in one unit.
			dom.addStepConfig(asvo, alsvo);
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

	public void updateStep(StepSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged step update; overload resolution picks this when an ActionLogSVO is passed.
			dom.updateStep(asvo, alsvo);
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

	public void updateStepConfig(StepConfigSVO asvo, ActionLogSVO alsvo) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Updates a step configuration and logs it through the same DOM call.
			dom.updateStepConfig(asvo, alsvo);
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

	public void deleteStep(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Two-list delete of steps, with lists passed in the order received.
			dom.deleteStep(svos1, svos2);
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

	public void deleteStepConfig(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Deletes step configurations using the two lists, in one commit.
			dom.deleteStepConfig(svos1, svos2);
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

	public void deleteStepCancelRule(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Deletes cancel rules using the two lists.
			dom.deleteStepCancelRule(svos1, svos2);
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

	public void addInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged form of addInterCallConfig, reaching the DOM's two-argument overload.
			dom.addInterCallConfig(svo, log);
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

	public void updateInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged update of an interface-call setting.
			dom.updateInterCallConfig(svo, log);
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

	public void updateWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Updates a work-type table-name entry together with its action log.
			dom.updateWorkTypeTableName(svo, log);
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

	public void addWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Adds a work-type table-name entry with its action log.
			dom.addWorkTypeTableName(svo, log);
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

	public void unableInterCallConfig(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Two-list deactivation of interface-call settings, separate from the single-list form
			// above.
			dom.unableInterCallConfig(svos1, svos2);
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

	public void unableWorkTypeTableName(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Deactivates work-type table-name entries using both lists in one DOM call.
			dom.unableWorkTypeTableName(svos1, svos2);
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

	public void addCollaborateRule(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged add of a collaboration rule; the MVO and log reach the DOM together.
			dom.addCollaborateRule(mvo, log);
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

	public void updateCollaborateRuleMVO(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Logged update of a collaboration rule MVO.
			dom.updateCollaborateRuleMVO(mvo, log);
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

	public void deleteCollaborateRule(List svos1, List svos2) throws AppException, SysException
	{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try
		{
			conn.setAutoCommit(false);
			// Two-list delete of collaboration rules.
			dom.deleteCollaborateRule(svos1, svos2);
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
	 * 新增合作业务规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCollabRuleBusi(CollabRuleBusiSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		// Local names differ here (domObj, con), but the transaction flow is identical. This is
		// the logged counterpart of saveCollabRuleBusi.
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The business entry and its log record are passed together, so both sit under the
			// single commit below.
			domObj.addCollabRuleBusi(svo, actionLogSVO);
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
	 * 修改合作业务规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCollabRuleBusi(CollabRuleBusiSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of a collaboration business entry.
			domObj.updateCollabRuleBusi(svo, actionLogSVO);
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
	 * 删除合作业务规则
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteCollabRuleBusi(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// cateList and actionLogSVOList are passed in that order; the javadoc names suggest
			// one log entry per item, but any pairing is done by the DOM.
			domObj.deleteCollabRuleBusi(cateList, actionLogSVOList);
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
	 * 新增订单服务匹配
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSoMatch(SoMatchSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of an order match, through the DOM's two-argument overload.
			domObj.addSoMatch(svo, actionLogSVO);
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
	 * 修改订单服务匹配
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateSoMatch(SoMatchSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of an order match.
			domObj.updateSoMatch(svo, actionLogSVO);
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
	 * 删除订单服务匹配
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteSoMatch(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deletes order matches using the item list and the action-log list.
			domObj.deleteSoMatch(cateList, actionLogSVOList);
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
	 * 新增业务订单处理
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSoProcess(SoProcessSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of an order process entry.
			domObj.addSoProcess(svo, actionLogSVO);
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
	 * 修改业务订单处理
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateSoProcess(SoProcessSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of an order process entry.
			domObj.updateSoProcess(svo, actionLogSVO);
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
	 * 删除业务订单处理
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteSoProcess(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deletes process entries along with their log list in one DOM call.
			domObj.deleteSoProcess(cateList, actionLogSVOList);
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
	 * 新增不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addFailReason(FailReasonSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of a failure reason.
			domObj.addFailReason(svo, actionLogSVO);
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
	 * 修改不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateFailReason(FailReasonSVO svo, ActionLogSVO actionLogSVO)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of a failure reason.
			domObj.updateFailReason(svo, actionLogSVO);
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
	 * 不合理原因表置为无效
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableFailReason(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deactivates failure reasons and passes the log list alongside, in one committed
			// unit.
			domObj.unableFailReason(cateList, actionLogSVOList);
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
	 * 新增步骤不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStepFailReason(StepFailReasonSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of a step failure reason.
			domObj.addStepFailReason(svo, actionLogSVO);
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
	 * 修改步骤不合理原因表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateStepFailReason(StepFailReasonSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of a step failure reason.
			domObj.updateStepFailReason(svo, actionLogSVO);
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
	 * 步骤不合理原因表置为无效
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableStepFailReason(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Two-list deactivation of step failure reasons; the single-list form above has no log
			// list.
			domObj.unableStepFailReason(cateList, actionLogSVOList);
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
	 * 获取归档树
	 * 
	 * @param wcSVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getCatalogTree(WfCatalogSVO wcSVO) throws AppException,
			SysException {
		// One of the few methods that use WfsDelegateDOM instead of ServiceConfigDOM; it still
		// runs inside this bean's commit/rollback bracket.
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// The catalog tree is returned as a String produced by the delegate.
			String temp = domObj.getCatalogTree(wcSVO);
			ConnectionFactory.commit();
			return temp;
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
	 * 根据归档id获取流程
	 * 
	 * @param catalogId
	 * @throws SysException
	 * @throws AppException
	 */
	public List findProcessListByCataLogId(String catalogId)
			throws SysException, AppException {
		// Also goes through WfsDelegateDOM. The throws clause lists SysException before
		// AppException, which does not affect which catch handles what.
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// The catalog id is passed as is; the list of processes comes back unaltered after
			// commit.
			List temp = domObj.findProcessListByCataLogId(catalogId);
			ConnectionFactory.commit();
			return temp;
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
	 * 生成失败原因编号
	 * 
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFailReasonId() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			// The id comes from the DOM, and this method commits before returning it, so anything
			// the DOM wrote while producing it is committed too.
			String failReasonId = domObj.getFailReasonId();
			ConnectionFactory.commit();
			return failReasonId;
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
	 * 根据类型查询节点
	 * 
	 * @param type
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findActivityByType(String type) throws AppException,
			SysException {
		// Finds workflow activities by type through WfsDelegateDOM; the type string is not checked
		// here.
		WfsDelegateDOM domObj = new WfsDelegateDOM();

		Connection con = ConnectionFactory.createConnection();

		try {
			con.setAutoCommit(false);
			List temp = domObj.findActivityByType(type);
			ConnectionFactory.commit();
			return temp;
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
	 * 新增流程步骤合作规则表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addProcessCollabRule(ProcessCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of a process collaboration rule.
			domObj.addProcessCollabRule(svo, actionLogSVO);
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
	 * 修改流程步骤合作规则表
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateProcessCollabRule(ProcessCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of a process collaboration rule.
			domObj.updateProcessCollabRule(svo, actionLogSVO);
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
	 * 删除流程步骤合作规则表
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteProcessCollabRule(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Two-list delete of process collaboration rules.
			domObj.deleteProcessCollabRule(cateList, actionLogSVOList);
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
	 * 新增步骤合作规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addStepCollabRule(StepCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged add of a step collaboration rule.
			domObj.addStepCollabRule(svo, actionLogSVO);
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
	 * 修改步骤合作规则
	 * 
	 * @param svo
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateStepCollabRule(StepCollabRuleSVO svo,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Logged update of a step collaboration rule.
			domObj.updateStepCollabRule(svo, actionLogSVO);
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
	 * 删除步骤合作规则
	 * 
	 * @param cateList
	 * @param actionLogSVOList
	 * @throws AppException
	 * @throws SysException
	 */
	public void deleteStepCollabRule(List cateList, List actionLogSVOList)
			throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Two-list delete of step collaboration rules.
			domObj.deleteStepCollabRule(cateList, actionLogSVOList);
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
	 * 查询资源服务目录树
	 * 
	 * @return 目录树
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryStepResServTree() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Takes no input, so the tree string depends only on what the DOM reads.
			String temp = domObj.queryStepResServTree();
			ConnectionFactory.commit();
			return temp;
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
	 * 查询资源属性到服务的树
	 * 
	 * @return 树
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryResPrptyToServTree() throws AppException, SysException {
		ServiceConfigDOM domObj = new ServiceConfigDOM();

		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Same shape as queryStepResServTree, returning the resource-property-to-service tree.
			String temp = domObj.queryResPrptyToServTree();
			ConnectionFactory.commit();
			return temp;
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
	 * Fully qualified type names here refer to the same classes as the imports, so this method
	 * behaves like the shorter-written ones.
	 */
	public java.util.List findStepResServList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Returns the step resource-service list for the GenericVO criteria.
			java.util.List returnValue = dom.findStepResServList(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Lists resource-property-to-service mappings for the GenericVO.
	 */
	public java.util.List findResPrptyToServList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findResPrptyToServList(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Looks up a work area by the key fields of the given SVO; a missing row shows up as whatever
	 * the DOM returns, possibly null.
	 */
	public com.talrivex.sm.vo.WorkAreaSVO findWorkAreaByPK(com.talrivex.sm.vo.WorkAreaSVO svo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.sm.vo.WorkAreaSVO returnValue = dom.findWorkAreaByPK(svo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Both lists go to the DOM in order for a batch deactivation under one commit.
	 */
	public void unableStepResServBat(java.util.List list, java.util.List list1) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.unableStepResServBat(list, list1);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Returns the order handle list for the GenericVO criteria.
	 */
	public java.util.List findSoHandleList(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findSoHandleList(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Adds a step resource service with its action log in one DOM call.
	 */
	public void addStepResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.addStepResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Updates a step resource service together with its log.
	 */
	public void updateStepResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateStepResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Fetches one step resource service by the id in the GenericVO.
	 */
	public com.talrivex.pub.vo.GenericVO findStepResServById(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findStepResServById(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Builds the product tree string for the ProdSVO.
	 */
	public String queryProdTree(ProdSVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			String returnValue = dom.queryProdTree(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Lists product resource services matching the GenericVO.
	 */
	public java.util.List findProdResServByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findProdResServByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * Adds a product resource service with its log.
	 */
	public void addProdResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.addProdResServ(vo, logVo);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Deactivates product resource services using both lists in order.
	 */
	public void unableProdResServBat(java.util.List list1, java.util.List list2) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.unableProdResServBat(list1, list2);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Updates a product resource service and its log in one unit.
	 */
	public void updateProdResServ(com.talrivex.pub.vo.GenericVO vo, com.talrivex.sm.vo.ActionLogSVO logVO) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			dom.updateProdResServ(vo, logVO);
			ConnectionFactory.commit();
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Fetches one product resource service by id.
	 */
	public com.talrivex.pub.vo.GenericVO findProdResServById(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findProdResServById(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Fetches one process collaboration rule by the key in the GenericVO, returned as a GenericVO.
	 */
	public com.talrivex.pub.vo.GenericVO findProcessCollabRuleByPK(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.vo.GenericVO returnValue = dom.findProcessCollabRuleByPK(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Lists step collaboration rules for the GenericVO criteria.
	 */
	public java.util.List findStepCollabRuleByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findStepCollabRuleByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Lists collaboration rules for the GenericVO criteria.
	 */
	public java.util.List findCollabRuleByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.List returnValue = dom.findCollabRuleByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Paged query: the PagInfo goes to the DOM next to the criteria, and the PagView it builds is
	 * returned as is.
	 */
	public com.talrivex.pub.util.PagView findSoRunList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.util.PagView returnValue = dom.findSoRunList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Paged overload of findSoList. Passing a PagInfo selects this one, while
	 * findSoList(GenericVO) near the end returns a plain List.
	 */
	public com.talrivex.pub.util.PagView findSoList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			com.talrivex.pub.util.PagView returnValue = dom.findSoList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns a HashMap built by the DOM from the criteria and paging info; its keys are defined
	 * there.
	 */
	public java.util.HashMap findSoReportList(com.talrivex.pub.vo.GenericVO vo, com.talrivex.pub.util.PagInfo info) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			java.util.HashMap returnValue = dom.findSoReportList(vo, info);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Despite the name, the result is a List, passed through from the DOM.
	 */
	public List findSoRunMap(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findSoRunMap(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Lists tab pages for the GenericVO.
	 */
	public List findTabPageByVO(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findTabPageByVO(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Returns the frame entries for a tab page, as the DOM lists them.
	 */
	public List getIfamesByTabPage(com.talrivex.pub.vo.GenericVO vo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.getIfamesByTabPage(vo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Uses WoHandleDOM rather than ServiceConfigDOM to match GUI settings for the work order; the
	 * match SVO is returned unchanged.
	 */
	public WoGuiMatchSVO matchWoGuiInfo(com.talrivex.tm.vo.WoSVO woSvo) throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException {
		WoHandleDOM dom = new WoHandleDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			WoGuiMatchSVO returnValue = dom.matchWoGuiInfo(woSvo);
			ConnectionFactory.commit();
			return returnValue;
		} catch (com.talrivex.pub.exception.AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (com.talrivex.pub.exception.SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Both ids are passed to the DOM as strings, in signature order.
	 */
	public List findAreaRange(String areaId, String levelId)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			List returnValue = dom.findAreaRange(areaId, levelId);
			ConnectionFactory.commit();
			return returnValue;
		} catch (AppException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (SysException e) {
			ConnectionFactory.rollback();
			throw e;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		}
		finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * No domain object is created here; the connection and transaction still wrap the DataCache
	 * call.
	 */
	public void refreshDataCache(String cacheName)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException {
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// A null name triggers a full DataCache.initial(); any non-null name, empty included,
			// is handed to DataCache.refresh for that one cache.
			if(cacheName==null)
				DataCache.initial();
			else
				DataCache.refresh(cacheName);
			ConnectionFactory.commit();
		} catch (Exception e) {
			// Only Exception is caught here, so every Exception raised while refreshing, whatever
			// its type, is rolled back and wrapped in a new SysException.
			ConnectionFactory.rollback();
			throw new com.talrivex.pub.exception.SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public List findBySoNBR(String soNbr)	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException {
		// Unlike most methods, this one has no separate AppException or SysException branch; the
		// single Exception catch wraps everything it receives in a fresh SysException.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Looks up records by order number; the number is passed unchanged.
			List returnValue = dom.findBySoNBR(soNbr);
			ConnectionFactory.commit();
			return returnValue;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List findByUnion(String prodSpecId,String acctId) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// Declaring conn as null first and then assigning it has the same effect as initializing
		// it directly.
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Passes the product spec id and account id in signature order and returns the DOM's
			// list after the finally block.
			result = dom.findByUnion(prodSpecId,acctId);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}
	
	
	
	//分页查询变更资源
	public PagView getResourceChangeQuery(GenericVO vo, PagInfo pagInfo)
			throws AppException, SysException {
		// Paged query of changed resources. Unlike the methods just before it, it keeps the
		// separate AppException and SysException re-throw branches.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		PagView pageView = null;
		try {
			conn.setAutoCommit(false);
			// The PagInfo carries the paging request; the PagView from the DOM is returned after
			// commit.
			pageView = dom.getResourceChangeQuery(vo, pagInfo);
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
		return pageView;
	}
	
	
	

	/**
	 * Start of the SLA methods, which catch only Exception, so errors of every type reach callers
	 * as the generic SysException.
	 */
	public String querySlaTree() throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		String treeXML = null;
		try {
			conn.setAutoCommit(false);
			// The SLA tree comes back as a string from the DOM.
			treeXML = dom.querySlaTree();
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return treeXML;
	}

	public void moveElement(SlaElementMVO mvo, String type) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Delegates to moveSLAElementPos. The type string, presumably the direction or kind of
			// move, goes to the DOM unchanged, which alone interprets it.
			dom.moveSLAElementPos(mvo, type);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void moveSlaTree(SlaTreeMVO mvo, String type) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Delegates to moveSlaTreePos with the type string unchanged.
			dom.moveSlaTreePos(mvo, type);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List querySlaElement(GenericVO vo) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists SLA elements matching the GenericVO.
			result = dom.querySlaElement(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public SlaElementMVO getSlaEleMVO(SlaElementMVO mvo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		SlaElementMVO vo = null;
		try {
			conn.setAutoCommit(false);
			// Returns the SLA element MVO that the DOM fills in for the given one.
			vo = dom.getSlaEleMVO(mvo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return vo;
	}

	public void addSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Adds an SLA element with its action log; any failure is rolled back and wrapped.
			dom.addSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public SlaElementSVO findSlaElementPK(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		SlaElementSVO vo1 = null;
		try {
			conn.setAutoCommit(false);
			// Fetches one SLA element by primary key from the GenericVO.
			vo1 = dom.findSlaElementPK(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return vo1;
	}

	public void addSlaTree(GenericVO vo, ActionLogSVO svo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Adds an SLA tree node with its action log.
			dom.addSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void updateSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Updates an SLA element with its log.
			dom.updateSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void deleteSlaElement(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Deletes an SLA element together with its log in one DOM call.
			dom.deleteSlaElement(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void deleteSlaTree(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Deletes an SLA tree node with its log.
			dom.deleteSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public void updateSlaTree(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Updates an SLA tree node with its log.
			dom.updateSlaTree(vo, svo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

	}

	public List findBySlaTreeMVO(GenericVO vo) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists SLA tree entries in the MVO form.
			result = dom.findBySlaTreeMVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public List findBySlaElementMVO(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists SLA element entries in the MVO form.
			result = dom.findBySlaElementMVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public List findBySlaTreeSVO(GenericVO vo) throws AppException, SysException {

		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists SLA tree entries in the SVO form; the DOM, not this bean, decides what
			// distinguishes it from the MVO query.
			result = dom.findBySlaTreeSVO(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}

		return result;
	}

	public GenericVO findBySlaTreePK(GenericVO vo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO result = null;
		try {
			conn.setAutoCommit(false);
			// Fetches one SLA tree node by key, returned as a GenericVO.
			result = dom.findBySlaTreePK(vo);
			ConnectionFactory.commit();
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			ConnectionFactory.closeConnection();
		}
		return result;
	}

	public List findProdActionStepByVO(GenericVO vo) throws AppException,
			SysException {
		// The product-action-step methods from here on are back to separate AppException and
		// SysException re-throw branches.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();

		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists product-action steps for the GenericVO criteria.
			result = dom.findProdActionStepByVO(vo);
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
		return result;
	}

	public void addProdActionStep(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Adds a product-action step with its log.
			dom.addProdActionStep(vo, svo);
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

	public void unableProdActionStepBat(List stepList, List ids)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Deactivates steps and ids from the two lists in one DOM call.
			dom.unableProdActionStepBat(stepList, ids);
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

	public void updateProdActionStep(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Updates a product-action step with its log.
			dom.updateProdActionStep(vo, svo);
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

	public GenericVO findProdActionStepById(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO vo1 = null;
		try {
			conn.setAutoCommit(false);
			// Fetches one product-action step by id.
			vo1 = dom.findProdActionStepById(vo);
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
		return vo1;
	}

	public List findStepSpecPrptyList(GenericVO vo, String doCd)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// The do-code string travels with the criteria to the DOM; this method does not check
			// it.
			result = dom.findStepSpecPrptyList(vo, doCd);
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
		return result;
	}

	public void unableStepSpecPrptyBat(List stepList, List ids)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Batch deactivation of step spec properties using both lists.
			dom.unableStepSpecPrptyBat(stepList, ids);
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

	public void addStepSpecPrpty(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Adds a step spec property with its log.
			dom.addStepSpecPrpty(vo, svo);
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

	public void updateStepSpecPrpty(GenericVO vo, ActionLogSVO svo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Updates a step spec property with its log.
			dom.updateStepSpecPrpty(vo, svo);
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

	public GenericVO findStepSpecPrptyById(GenericVO vo) throws AppException,
			SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		GenericVO result = null;
		try {
			conn.setAutoCommit(false);
			// Fetches one step spec property by id.
			result = dom.findStepSpecPrptyById(vo);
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
		return result;
	}

	/**
	 * 查询实时业务匹配信息列表
	 * 
	 * @param mvo
	 *            实时业务匹配MVO
	 * @return 实时业务匹配列表
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryRealTimeBusiConfig(RealTimeBusiConfigMVO mvo)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();
		List result = null;
		try {
			conn.setAutoCommit(false);
			// Lists real-time business matches for the MVO criteria.
			result = dom.queryRealTimeBusiConfig(mvo);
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
		return result;
	}

	/**
	 * 增加实时业务匹配配置信息
	 * 
	 * @param svo
	 *            实时业务匹配SVO
	 * @param actionLog
	 *            操作日志
	 * @throws AppException
	 * @throws SysException
	 */
	public void addRealTimeBusiConfig(RealTimeBusiConfigSVO svo,
			ActionLogSVO actionLog) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = null;
		conn = ConnectionFactory.createConnection();

		try {
			conn.setAutoCommit(false);
			// The config and its action log reach one DOM call, so both sit under the commit that
			// follows.
			dom.addRealTimeBusiConfig(svo, actionLog);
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

	public void unableRealTimeBusiConfig(List realtimeConfList,List bateConfList) throws AppException, SysException {
		// The fully qualified DOM name is the same ServiceConfigDOM imported above.
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The two lists are passed in order, for deactivation under one commit.
			dom.unableRealTimeBusiConfig(realtimeConfList,bateConfList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void updateRealTimeBusiConfig(RealTimeBusiConfigSVO realTimeBusiConfigSVO,ActionLogSVO actionLogSVO) throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Updates a real-time business config with its log.
			dom.updateRealTimeBusiConfig(realTimeBusiConfigSVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

	/**
	 * The parameter is named like an MVO but is a SysItemSVO. The wrapping message in this group
	 * lacks the wording used elsewhere, so any code matching on the message text must accept both
	 * forms.
	 */
	public void addSysItem(SysItemSVO sysItemMVO ,ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Adds a system item together with its action log.
			dom.addSysItem(sysItemMVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错!", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

	public void deleteSysItem(List sysItemList,List actionList) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deletes system items and passes the action list alongside.
			dom.deleteSysItem(sysItemList,actionList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	public GenericVO findSysItemByPK(GenericVO vo) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		GenericVO ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Fetches one system item by key and returns it from inside the try after commit.
			ret_value = dom.findSysItemByPK(vo);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public List querySysItemInfo(SysItemSVO sysItemMVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Queries system items by a SysItemSVO; querySysItem above takes a SysItemMVO instead.
			ret_value = dom.querySysItemInfo(sysItemMVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	
	public void updateSysItem(SysItemSVO sysItemMVO, ActionLogSVO actionLogSVO) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Single-item update with log; the List, List overload below performs a batch of adds
			// and updates.
			dom.updateSysItem(sysItemMVO, actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void updateSysItem(List addSysItemList, List updateSysItemList) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The first list carries items to add and the second items to update, matching the
			// parameter names, and both are handled in one DOM call under one commit.
			dom.updateSysItem(addSysItemList,updateSysItemList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public HashMap getStepMap() throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		HashMap ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Returns a HashMap of steps built by the DOM; its keys and values are defined there.
			ret_value = dom.getStepMap();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	public void updateBatePower(List batePowerList) throws AppException,SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Applies the batch of power entries in one DOM call.
			dom.updateBatePower(batePowerList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public int getStepCount() throws AppException,SysException{
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		// The 0 default is never returned on failure, because every catch throws; a 0 result means
		// the DOM reported 0.
		int ret_value = 0;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			ret_value = dom.getStepCount();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件出错", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	

		/**
		 * Lists workflow processes for the criteria; queryWfProcDesc builds on this method.
		 */
		public List queryWfProc(GenericVO wfProcInfo) throws AppException,SysException {
		  ServiceConfigDOM dom = new ServiceConfigDOM();
		  java.sql.Connection con = null;
		  List ret_value = null;
		  con = ConnectionFactory.createConnection();
		  try {
			  con.setAutoCommit(false);
			  ret_value = dom.queryWfProc(wfProcInfo);
			  ConnectionFactory.commit();
			  return ret_value;
		  }
		  catch (AppException ae) {
			  ConnectionFactory.rollback();
			  throw ae;
		  }
		  catch (SysException se) {
			  ConnectionFactory.rollback();
			  throw se;
		  }
		  catch (Exception other) {
			  ConnectionFactory.rollback();
			  throw new SysException("", "系统调用EJB组件时出错！", other);
		  }
		  finally {
			  ConnectionFactory.closeConnection();
		  }
		}
		public String queryWfProcDesc(GenericVO wfProcInfo) throws AppException,SysException
		{
			  // Runs the lookup through queryWfProc, which opens, commits and closes its own
			  // connection, so this method needs no transaction handling of its own.
			  List list = queryWfProc(wfProcInfo);
			  // Both a null and an empty result give null; only a non-empty list yields a
			  // description.
			  if(list == null || list.size() == 0)
				 return null;
			  else
			  {
				 // Only the first element counts, and it must be a WfProcSVO or the cast throws.
				 // For example, with three matches, the description of the element at index 0 is
				 // returned and the other two are ignored.
				 WfProcSVO wfProc =  (WfProcSVO)list.get(0);
				 return wfProc.getProcDesc();
			  }
		}
	
	public List querySoProcess(GenericVO soProcess) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Lists order process entries for the GenericVO.
			ret_value = dom.querySoProcess(soProcess);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public void deleteSoProcessBat(List soProcess,List wfConfig) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deletes process entries and the workflow configs in the second list in one batch.
			dom.deleteSoProcessBat(soProcess,wfConfig);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public void generateSoMsgCenterSVO(SoSVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Hands the order SVO to the DOM to generate the message-center record, then commits.
			dom.generateSoMsgCenterSVO(soSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	public void updateSo(SoSVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Updates the order described by the SVO.
			dom.updateSo(soSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List findSoList(GenericVO soSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The non-paged findSoList: one GenericVO argument selects this overload, which
			// returns a List instead of a PagView.
			ret_value = dom.findSoList(soSVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	public List findWoList(List soISs) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Looks up work orders for the given list of order identifiers.
			ret_value = dom.findWoList(soISs);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}		
	
	public void woManage(List woList,String from) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The from string is passed to the DOM untouched with the work-order list; its meaning
			// is decided there.
			dom.woManage(woList,from);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 创建步骤树
	 */
	public String createStepTree() throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		String ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// The public name says create, but the DOM method called is initStepTree, and its
			// string is returned after commit.
			ret_value = dom.initStepTree();
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * @param workAreaPrptyMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryWorkAreaPrpty(
			WorkAreaPrptyMVO workAreaPrptyMVO)
			throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Queries work-area properties matching the MVO.
			ret_value = dom.queryWorkAreaPrpty(workAreaPrptyMVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加工区属性信息
	 * 
	 * @param workAreaPrptyVO
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addWorkAreaPrpty(WorkAreaPrptySVO workAreaPrptyVO,
			ActionLogSVO actionLogSVO) throws AppException, SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Adds a work-area property together with its action log.
			dom.addWorkAreaPrpty(workAreaPrptyVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 修改工区属性信息
	 * 
	 * @param workAreaPrptyVO
	 * @param actionLogSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateWorkAreaPrpty(WorkAreaPrptySVO workAreaPrptyVO,ActionLogSVO actionLogSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Updates a work-area property together with its action log.
			dom.updateWorkAreaPrpty(workAreaPrptyVO,actionLogSVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 启用或禁用工区属性配置
	 * 
	 * @param list
	 * @param actionLogList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableWorkAreaPrpty(List list,List actionLogList)
			throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Enables or disables work-area properties; the item list and log list are passed in
			// that order.
			dom.unableWorkAreaPrpty(list,actionLogList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 增加检查规则
	 * @param chkRuleMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCheRule(ChkRuleMVO chkRuleMVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Adds a check rule from the MVO without a log record, unlike most add methods near
			// the end of the class.
			dom.addCheRule(chkRuleMVO);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	/**
	 * 禁用检查规则
	 * @param updateCheRuleList
	 * @param actionLogList
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableCheRule(List updateCheRuleList, List actionLogList)
			throws AppException, SysException {
		com.talrivex.sp.component.domain.ServiceConfigDOM dom = new com.talrivex.sp.component.domain.ServiceConfigDOM();
		java.sql.Connection con = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Deactivates check rules from the first list and passes the log list as the second
			// argument.
			dom.unableCheRule(updateCheRuleList, actionLogList);
			ConnectionFactory.commit();
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/**
	 * 查询工单页签信息
	 * @param woSVO
	 * @throws AppException
	 * @throws SysException
	 */
	public List findTabPagByWoGuiMatch(WoSVO woSVO) throws AppException,SysException {
		ServiceConfigDOM dom = new ServiceConfigDOM();
		java.sql.Connection con = null;
		List ret_value = null;
		con = ConnectionFactory.createConnection();
		try {
			con.setAutoCommit(false);
			// Looks up the tab pages matched to the work order and returns the DOM's list after
			// commit.
			ret_value = dom.findTabPagByWoGuiMatch(woSVO);
			ConnectionFactory.commit();
			return ret_value;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception other) {
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用EJB组件时出错！", other);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
}

package com.talrivex.sp.service.ejb;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.ServiceConfigDOM;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.ChkRuleSVO;
import com.talrivex.sp.vo.FailReasonMVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.InterCallConfigMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.StepFailReasonMVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean facade over ServiceConfigDOM. Every business method keeps the same order: open a
 * connection, switch off auto-commit, make one DOM call, then commit. On any exception it rolls
 * back before rethrowing, and finally always closes. Keeping this order means no call leaves a
 * transaction open or a connection unclosed.
 */
public class ServiceConfigSVRBean implements SessionBean {

	/**
	 * Set by the container in setSessionContext. It is the only instance field besides the
	 * constant, and each business method keeps its state in locals and builds its own
	 * ServiceConfigDOM, so nothing carries from one call to the next.
	 */
	private SessionContext context;
	/**
	 * SessionBean is Serializable through EnterpriseBean, and this fixed value keeps the
	 * serialized form stable when the class changes.
	 */
	private static final long serialVersionUID = 3172575252167129001L;

	/**
	 * These container hooks hold no resources to release or restore, because every connection is
	 * opened and closed within a single business method.
	 */
	public void ejbActivate() throws EJBException, RemoteException {

	}

	public void ejbPassivate() throws EJBException, RemoteException {

	}

	public void ejbRemove() throws EJBException, RemoteException {

	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		context = ctx;

	}

	/**
	 * Required by the container to create the bean. Nothing is initialised here since each method
	 * creates its own DOM and connection.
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
		// Overloaded with queryCheRule(ChkRuleSVO). Java picks the overload from the argument's
		// declared type at compile time, so passing a bare null is ambiguous and needs a cast.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// createConnection sits outside the try, so if it throws, neither rollback nor
		// closeConnection runs. Only failures after this point reach the cleanup below, and every
		// other method here has the same layout.
		Connection connection = ConnectionFactory.createConnection();
		try {
			// Auto-commit is off so the DOM call runs inside one transaction that the explicit
			// commit or rollback ends. If this call fails, the generic branch below catches it,
			// rolls back and wraps it.
			connection.setAutoCommit(false);
			// The DOM gets no connection argument. The commit, rollback and close calls below also
			// go through ConnectionFactory, not through the local variable, which is used only for
			// setAutoCommit. The argument is passed on as is, with no null check at this level.
			List chkRuleList = dom.queryCheRule(svo);
			// Reads are committed as well, so the transaction begun above is ended before the
			// connection is closed.
			ConnectionFactory.commit();
			// The list is obtained before finally runs. The connection is closed after the result
			// exists but before the caller receives it.
			return chkRuleList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			// Any other failure, including unchecked exceptions, reaches the caller as a
			// SysException with an empty code and the original exception as its cause.
			throw new SysException("", "系统调用EJB组件时出错！", e);
		} finally {
			// Runs on success, after the return value is computed, and on every failure path.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		// This empty string is overwritten by the DOM result before the only return. A failure
		// throws instead, so the empty value itself is never returned.
		String nodeDesc = "";
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		// Overwritten by the DOM result before the only return, as in getNodeDesc.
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
		// Overload of the ChkRuleMVO variant, chosen by the argument's declared type.
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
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
		// Overload of updateCheRule(ChkRuleSVO). The declared type of the argument decides which
		// DOM update runs.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// The whole list goes to the DOM in one call inside one transaction. It is committed
			// once, after the call returns, and a throw anywhere in it leads to a single rollback
			// rather than one per item.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// One DOM call for the whole list, committed once or rolled back once, as in
			// deleteInterCallConfig.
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

		// Overload of queryFailReason(FailReasonMVO), chosen by the argument's declared type.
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

		// Overload of queryFailReason(FailReasonSVO), chosen by the argument's declared type.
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
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // The list is handled in one DOM call and one commit, as in deleteInterCallConfig.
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

		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection connection = ConnectionFactory.createConnection();
		try {
			connection.setAutoCommit(false);
			// One DOM call and one commit for the whole list.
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
        ServiceConfigDOM dom = new ServiceConfigDOM();
        Connection connection = ConnectionFactory.createConnection();
        try {
            connection.setAutoCommit(false);
            // Overload of queryStepFailReason(StepFailReasonMVO), chosen by the argument's
            // declared type.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Overload of queryStepFailReason(StepFailReasonSVO), chosen by the argument's
			// declared type.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The code is passed to the DOM unchanged. Null or empty values are not checked here.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole array and the value object go to the DOM in one call, so the batch is
			// committed once after the call returns or rolled back once if it throws.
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
		ServiceConfigDOM dom = new ServiceConfigDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole array and the code are handled in one DOM call under a single commit or
			// rollback.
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

}

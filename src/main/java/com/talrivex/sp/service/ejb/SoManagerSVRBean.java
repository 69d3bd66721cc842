/*
 * Exposes service-order operations as an EJB session bean: each business method wraps one domain
 * call in its own database transaction. Most methods build a new SoManagerDOM per call, while
 * isAllowChangeSo obtains an ICrmServiceDOM from DOMFactory. Each method opens a connection
 * through ConnectionFactory, turns auto-commit off, delegates, commits on success, rolls back on
 * exceptions it catches, and closes the connection in a finally block. Commit, rollback and
 * closeConnection take no connection argument, so they act on state the factory keeps from the
 * earlier createConnection call and must follow it within the same method.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.component.domain.ICrmServiceDOM;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.domain.DOMFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.SoManagerDOM;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>Description:业务受理组件服务层EJB组件</p>
 */
public class SoManagerSVRBean implements SessionBean {
    /**
     * Fixed serialization version: SessionBean is Serializable through EnterpriseBean, and
     * declaring the value stops the runtime from computing one from the class shape.
     */
    private static final long serialVersionUID = -1365725714321154546L;
    /**
     * Set by the container through setSessionContext, which the EJB lifecycle calls before
     * ejbCreate and before any business method runs.
     */
    private SessionContext context;

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext context) throws EJBException {
        this.context = context;
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbCreate()
     */
    public void ejbCreate() throws CreateException {
    }

	/**
	 * 基本查询
	 */
	public List query(SoSVO svo) throws AppException, SysException {
		// A new SoManagerDOM is built on every call rather than held in a field, so the bean
		// itself carries no domain object between requests.
		SoManagerDOM dom = new SoManagerDOM();
		// Opened before the try block, so if createConnection itself throws, that exception leaves
		// the method unchanged, with no rollback and no closeConnection, because the finally
		// clause is never entered.
		Connection conn = ConnectionFactory.createConnection();
		try {
			// With auto-commit off, everything the DOM does on this connection forms one
			// transaction, which ends only through the explicit commit or rollback below.
			conn.setAutoCommit(false);
			List list = dom.query(svo);
			
			// Commit comes before the return statement, so a failure while committing is still
			// caught by the handlers below, rolled back and reported, and the list is not
			// returned.
			ConnectionFactory.commit();
			return list;
		} catch (AppException e) {
			// AppException and SysException are caught before the generic clause and rethrown
			// unchanged after rollback, so callers see the domain's own exception object.
			ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
        	ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
        	// Any other exception, for example an SQLException from setAutoCommit or a runtime
        	// exception from the DOM, is rolled back and rethrown as a SysException with the
        	// message that an error occurred while the system called the EJB component, passing
        	// the original exception as the third argument.
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
        	// Runs on success and on every caught failure once the try is entered, releasing the
        	// connection through the factory after commit or rollback has already ended the
        	// transaction.
        	ConnectionFactory.closeConnection();
        }
	}

	/**
	 * 高级查询SO
	 */
	public Map querySo(SoQueryMVO mvo, PagInfo info) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		try {
			// Here the connection is opened inside the try, so a failure to connect is rolled
			// back, closed in finally and, unless it is an AppException or SysException, wrapped
			// in SysException, unlike query, where the call sits outside the try.
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// The DOM receives both the criteria and the PagInfo, and its map is handed back to
			// the caller as is; the bean adds no paging logic of its own.
			Map map = dom.querySo(mvo, info);

			ConnectionFactory.commit();
			return map;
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
	 * 查询workflow调整中的SO
	 */
	public Map queryWorkflowAdjustSo(SoQueryMVO mvo, PagInfo info)
			throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// Same transaction shape as querySo, including opening the connection inside the try;
			// only the DOM method that builds the result map differs.
			Map map = dom.queryWorkflowAdjustSo(mvo, info);

			ConnectionFactory.commit();
			return map;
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
	 * 查询workflow选orderitem流程的SO
	 */
	public Map queryWorkflowSelectSo(SoQueryMVO mvo, PagInfo info)
			throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		try {
			Connection conn = ConnectionFactory.createConnection();
			conn.setAutoCommit(false);
			// Follows the querySo pattern as well, so a connection failure here is also rolled
			// back and wrapped rather than escaping directly.
			Map map = dom.queryWorkflowSelectSo(mvo, info);

			ConnectionFactory.commit();
			return map;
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
	 *补单查询
	 */
	public Map queryFix(SoQueryMVO mvo, PagInfo info) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		// Like query, the connection is opened before the try, so a createConnection failure here
		// bypasses rollback and closeConnection.
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			Map map = dom.queryFix(mvo, info);
			ConnectionFactory.commit();
			return map;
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
	 * 前台调用PM组件中的查询组件接口
	 */
	public String queryProd(ProdSVO svo) throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The String built by the DOM is returned as is; the bean neither checks nor converts
			// it.
			String str = dom.queryProd(svo);
			ConnectionFactory.commit();
			return str;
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
	 * 调用PM组件中服务规格参数查询的接口
	 */
	public List queryChgServSpec(ChgServSpecMVO mvo) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list = dom.queryChgServSpec(mvo);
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
	 * 高级查询配置提交的接口
	 */
	public void saveAdvQuery(BatchQueryConfigSVO svo) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// saveAdvQuery returns nothing, so whatever it changes through this connection becomes
			// durable only through the commit below, and any exception undoes it through rollback.
			dom.saveAdvQuery(svo);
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
	 * 批量查询中跟据具体条件查询出来的工单详细信息
	 */
	public List quyeryWoDetail(List list) throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The input list is handed to the DOM, and the list returned to the caller is the
			// separate list the DOM produces, not the argument.
			List list2 = dom.queryWoDetail(list);
			ConnectionFactory.commit();
			return list2;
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
	 * 界面查询接口服务单
	 */
	public List queryInterServiceOrder(InterServiceOrderSVO svo)
			throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			List list  = dom.queryInterServiceOrder(svo);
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
	 * 接口服务单信息录入
	 */
	public List inputInterServiceOrder(List list) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Everything the DOM does for the whole input list runs in one transaction, so if any
			// part fails, the rollback discards the work done for the entire batch on this
			// connection.
			List list2  = dom.inputInterServiceOrder(list);
			ConnectionFactory.commit();
			return list2;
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
	 * 接口服务单信息录入
	 */
	public List mockCRM(List list) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Delegates to the same DOM method as inputInterServiceOrder above, so for a given
			// list both bean methods do the same domain work within a transaction of the same
			// shape.
			List list2  = dom.inputInterServiceOrder(list);
			ConnectionFactory.commit();
			return list2;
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
	 * 接口服务单批量派单
	 */
	public void dispatchInterServiceOrder(List list) throws AppException,
			SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The whole list is dispatched inside one transaction, so a failure partway through
			// rolls back every dispatch already made through this connection.
			dom.dispatchInterServiceOrder(list);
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

	public void realTimeDispatchInterServiceOrder(List list)
					throws AppException, SysException {
				SoManagerDOM dom = new SoManagerDOM();
				Connection conn = ConnectionFactory.createConnection();
				try {
					conn.setAutoCommit(false);
					dom.realTimeDispatchInterServiceOrder(list);
					ConnectionFactory.commit();
				}  catch (Exception e) {
					ConnectionFactory.rollback();
					throw new SysException("", "系统调用EJB组件时出错！", e);
				} finally {
					ConnectionFactory.closeConnection();
				}
			}

	/**
	 *工单查询中的find接口
	 */
	public List find(SoQueryMVO mvo) throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Returns the DOM's list without a PagInfo, unlike the paged query methods, so how
			// many rows come back is decided entirely by the DOM.
			List list  = dom.find(mvo);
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
	 * 竣工单查询接口
	 */
	public Map initManComplete(SoQueryMVO qmvo, PagInfo pagInfo)
			throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The caller's PagInfo is passed through, and the map the DOM builds from the criteria
			// is returned unchanged.
			Map map  = dom.initManComplete(qmvo, pagInfo);
			ConnectionFactory.commit();
			return map;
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
	 * 初始化营服坐席回单查询
	 */
	public Map initSoReturnCall(SoQueryMVO mvo, PagInfo pag)
			throws AppException, SysException {
		SoManagerDOM dom = new SoManagerDOM();
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// Same pattern as initManComplete: the criteria and paging object go to the DOM, and
			// its map is returned after commit.
			Map map  = dom.initSoReturnCall(mvo, pag);
			ConnectionFactory.commit();
			return map;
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
	 * 移动特殊业务控制，判断SO是否允许拆分或者变更
	 */
	public String isAllowChangeSo(String serviceOrderNo) throws AppException,
			SysException {
		// Unlike every other method, the domain object is looked up from DOMFactory by interface
		// class instead of constructed, and the cast requires that the factory return an
		// ICrmServiceDOM. This line runs before the try, so a failure here is neither rolled back
		// nor wrapped.
		ICrmServiceDOM dom = (ICrmServiceDOM) DOMFactory.getDOM(ICrmServiceDOM.class);
		Connection conn = ConnectionFactory.createConnection();
		try {
			conn.setAutoCommit(false);
			// The flag String from ICrmServiceDOM is returned without interpretation; the meaning
			// of its values is defined by that domain implementation, not here.
			String flag  = dom.isAllowChangeSo(serviceOrderNo);
			ConnectionFactory.commit();
			return flag;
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
	 * 获取待处理的流程，分页显示
	 * @param vo:查询条件
	 * @param info:分页信息
	 */
	public PagView findWaitProcessList(GenericVO vo, PagInfo info)
	        throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    PagView pView = null;
		try {
	        // The connection reference is not kept: createConnection and setAutoCommit are
	        // chained, and commit, rollback and close all go through the factory, which therefore
	        // must still hold this connection when those calls run.
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // pView starts as null only so it is declared outside the try; on success it holds the
	        // DOM's page view, which is returned after commit.
	        pView = dom.findWaitProcessList(vo, info);
	        
			ConnectionFactory.commit();
	        return pView;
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
	 * 获取待处理的流程，不分页显示
	 * @param vo:查询条件
	 */
	public List getProcessList(GenericVO vo) throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    List list = null;
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // Same as findWaitProcessList but without a PagInfo, so the full list the DOM returns
	        // is passed back in one piece.
	        list = dom.getProcessList(vo);
	        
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
	 * 启动某个流程
	 * @param processKey:流程key
	 */
	public void startProcess(String orgId, String processKey, String operId)
			throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // orgId, processKey and operId reach the DOM as given; nothing is returned, so the
	        // caller learns of a failure only through the exceptions below.
	        dom.startProcess(orgId, processKey, operId);
	        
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
	 * @param vo:流程VO信息
	 */
	public void selectProcess(GenericVO vo) throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // The process VO goes straight to the DOM, and whatever the DOM changes through this
	        // connection is kept only if the commit below succeeds.
	        dom.selectProcess(vo);
	        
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
	 * 获取某个SO上的流程实例ID
	 * @param svo:so信息
	 */
	public List getProcessListBySo(SoSVO svo) throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    List list = null;
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        list = dom.getProcessListBySo(svo);
	        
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
	    
	    // Reached only when the try completed normally, because every catch clause rethrows, so
	    // list holds the DOM's result at this point.
	    return list;
	}

	/**
	 * 解锁某个工单（参数是SOVO的集合，集合中的每个元素代表要解锁的工单）
	 * @param list:工单集合
	 */
	public void processUnlock(List list) throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // All orders in the list are unlocked within one transaction; if the DOM fails for any
	        // of them, rollback undoes the unlocks already made on this connection.
	        dom.processUnlock(list);
	        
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
	 * 当sub entity是多层引用时，查询某个SOVO。
	 * 比如传入soMVO为：:SOVO{
	 *       subId:String,
	 *       mvos:{:ServiceOrderMVO{ 
	 *       	 orderNo:String,
	 *       	 prodMVOs{:ProductMVO{
	 *             		prodId:String,
	 *         			servSpecMVOs{:ProductServSpecMVO{
	 *         				servSpecId:String,
	 *         				chgServSpecMVOs{:ChgServSpecMVO{
	 *         					servSpecId:String,
	 *         					servSpecValue:String	
	 *         				}}
	 *         			}}
	 *            	}}
	 *       }},
	 *       psId:String,
	 *       ......其它合法字段
	 * } 
	 * 那么，查询出来的就是满足条件的SOVO集合，
	 * @param soMVO:SO主信息
	 */
	public SoQueryMVO querySoLocal(SoQueryMVO soMVO) throws AppException,
			SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    SoQueryMVO mvo;
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        mvo = new SoQueryMVO();
	        mvo = dom.querySoLocal(soMVO);
	        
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
	    
	    // mvo has no initializer, yet the compiler accepts this use because every catch clause
	    // rethrows, so the try must have completed and assigned the DOM's result.
	    return mvo;
	}

	/**
	 * 查询已经被加锁的SO
	 * @param mvo:查询条件
	 * @param pag:分页信息
	 * @return:查询结果
	 */
	public Map queryLockedSo(SoQueryMVO mvo, PagInfo pag) throws AppException,
			SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    Map map = null;
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // The criteria and paging object go to the DOM, and its map of locked SOs is returned
	        // after the finally block has closed the connection.
	        map = dom.queryLockedSo(mvo, pag);
	        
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
	    return map;
	}

	/**
	 * 根据不同查询条件，解锁SO
	 * @param:mvo:查询条件
	 * @param:pag:分页信息
	 * @param:privileges:解锁权限
	 */
	public Map unLockSo(SoQueryMVO mvo, PagInfo pag, String privileges)
			throws AppException, SysException {
	    SoManagerDOM dom = new SoManagerDOM();
	    Map map = null;
		try {
	        ConnectionFactory.createConnection().setAutoCommit(false);

	        // privileges is passed through as given: the DOM decides what it permits and which SOs
	        // the criteria and paging select for unlocking, and all the resulting unlocks commit
	        // or roll back together.
	        map = dom.unLockSo(mvo, pag, privileges);
	        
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
	    // map is returned only after commit and closeConnection have run, since every failure path
	    // before this point has already thrown.
	    return map;
	}
}

/*
 * Implements the alarm log session bean behind AlarmLogSVR. Each query method opens a connection
 * through ConnectionFactory, delegates to a new AlarmLogDOM, and closes the connection in finally.
 * The lifecycle callbacks are empty, and the only state is the stored SessionContext.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.AlarmLogDOM;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * 告警服务实现
 * <p>
 * 提供告警日志服务相关方法的实现
 * </p>
 * <p>对应SessionBean ： AlarmLogSVRBean</p>
 */
public class AlarmLogSVRBean implements SessionBean {

	/**
	 * SessionContext 会话上下文
	 */
    private SessionContext context;
 	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 默认构造函数
	 *
	 */
	public AlarmLogSVRBean() {
	}
 	
	public void ejbActivate() throws EJBException, RemoteException {
	}
 	
    public void ejbPassivate() throws EJBException, RemoteException {
    	
	}
    
    public void ejbRemove() throws EJBException, RemoteException {
    	
	}
    
    public void setSessionContext(SessionContext ctx) throws EJBException {
		// The container supplies the context here, and no method in this class reads it.
		this.context = ctx;
	}
    
    public void ejbCreate() throws javax.ejb.CreateException {
	}
    
    /**
	 * 查询告警日志信息
	 * @see com.talrivex.bm.service.ejb.AlarmLogSVR#findAlarmLogList(GenericVO, PagInfo)
	 */
    public PagView findAlarmLogList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		// createConnection sits inside the try, so closeConnection in finally runs even if opening
		// the connection fails.
		try {
			ConnectionFactory.createConnection();
	        return new AlarmLogDOM().findAlarmLogList(vo,pagInfo);
		}catch(SysException e){
			// Only this branch keeps the original exception as the cause; both branches below
			// throw a new AppException carrying just code 20000 and the message.
			throw new SysException("20000","AlarmLogSVRBean.findAlarmLogList方法发生错误",e);
		}catch(AppException e){
			throw new AppException("20000","AlarmLogSVRBean.findAlarmLogList方法发生错误");
		}catch(Exception e){
			// Any other exception, including runtime ones, becomes an AppException, so callers
			// only ever see AppException or SysException.
			throw new AppException("20000","AlarmLogSVRBean.findAlarmLogList方法发生错误");
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
   	 * 导出告警日志信息
   	 * @see com.talrivex.bm.service.ejb.AlarmLogSVR#findAlarmLogForExcel(GenericVO)
   	 */
    public List findAlarmLogForExcel(GenericVO vo) throws AppException, SysException {
		// Same open, delegate, close and rewrap pattern as findAlarmLogList, but with no PagInfo,
		// so the DOM gets no paging or sorting input.
		try {
			ConnectionFactory.createConnection();
	        return new AlarmLogDOM().findAlarmLogForExcel(vo);
		}catch(SysException e){
			throw new SysException("20000","AlarmLogSVRBean.findAlarmLogForExcel方法发生错误",e);
		}catch(AppException e){
			throw new AppException("20000","AlarmLogSVRBean.findAlarmLogForExcel方法发生错误");
		}catch(Exception e){
			throw new AppException("20000","AlarmLogSVRBean.findAlarmLogForExcel方法发生错误");
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    
}

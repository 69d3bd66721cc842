package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 告警日志服务接口
 * <p>提供告警日志服务相关的方法</p>
 */
public interface AlarmLogSVR extends EJBObject {

    /**
     * 查询告警日志信息
     * @param vo 查询条件VO
     * @param pagInfo 排序、分页信息
     * @return 满足条件的告警日志集合
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    PagView findAlarmLogList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException, RemoteException;
    
    /**
	 * 导出告警日志信息
	 * @param vo 查询条件VO
	 * @return 满足条件的告警日志集合
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
    List findAlarmLogForExcel(GenericVO vo) throws AppException, SysException, RemoteException;
    
}

package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 告警日志服务接口
 * <p>提供告警日志服务相关的方法</p>
 *
 */
public interface AlarmLogSVRLocal extends EJBLocalObject {

	/**
	 * 查询告警日志信息
	 * @param vo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findAlarmLogList(GenericVO vo, PagInfo pagInfo)
			throws AppException, SysException;
	
	/**
	 * 导出告警日志信息
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List findAlarmLogForExcel(GenericVO vo) throws AppException, SysException;
    
}

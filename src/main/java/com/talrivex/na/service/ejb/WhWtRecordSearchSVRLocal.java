package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * WhWtRecordSearch 的本地接口类
 *
 */

public interface WhWtRecordSearchSVRLocal extends EJBLocalObject {
	/**
	 * 查询工单信息
	 */
	public List queryWhWtRecordSearch(NeTicketSVO neTicketSVO)throws AppException, SysException;
	
	/**
	 * 查询工单记录(分页)
	 * @param neTicketSVO 业务对象
	 * @param pageInfo 分页信息对象
	 * @return PagView 分页列表数据
	 * @throws AppException 业务异常
	 * @throws SysException 系统异常
	 */
	public PagView findTicketList(NeTicketSVO neTicketSVO,PagInfo pageInfo)throws AppException, SysException;
	
	/**
	 * 提级
	 * @param tickeList
	 * @throws AppException
	 * @throws SysException
	 */
	public void upLevel(List tickeList)throws AppException, SysException;
	/**
	 * 标记为成功
	 * @param tickeList
	 * @throws AppException
	 * @throws SysException
	 */
	public void markSuccess(List tickeList)throws AppException, SysException;
	/**
	 * 标记为失败
	 * @param tickeList
	 * @throws AppException
	 * @throws SysException
	 */
	public void markFail(List tickeList)throws AppException, SysException;
	/**
	 * 转入自动调度
	 * @param tickeList
	 * @throws AppException
	 * @throws SysException
	 */
	public void markAuto(List tickeList)throws AppException, SysException;
	/**
	 * 获取工单详细信息
	 */
	public NeTicketSVO getvoDetail(NeTicketSVO svo)throws AppException, SysException;
}

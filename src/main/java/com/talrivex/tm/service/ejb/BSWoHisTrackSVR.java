package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 业务工作单历史轨迹服务远程接口定义
 */
public interface BSWoHisTrackSVR extends EJBObject{
	
	/**
	 * 查询历史轨迹
	 * @param genericVO 输入参数信息
	 * @return List<HisTrakPoolMVO> 业务已完成工作单对象列表
	 * @throws SysException,AppException,RemoteException
	 */
	public List queryBSHisTrack(GenericVO genericVO) throws SysException, AppException,RemoteException;

	/**
	 *查询历史轨迹，分页
	 * @param genericVO 输入参数信息
	 * @param pagInfoRD 翻页信息对象
	 * @return PagView 分页视图
	 * @throws SysException,AppException,RemoteException
	 */
	public PagView queryBSHisTrack(GenericVO genericVO, PagInfo pagInfoRD) throws SysException, AppException,RemoteException;

	/**
	 * 确认状态 p-属省内业务 b-状态异常
	 * @param woIdList 处理选中工单的ID
	 * @return Map 确认状态 p-属省内业务 b-状态异常
	 * @throws SysException,AppException,RemoteException
	 */
	public Map forceSuccessJudge(List woIdList)throws SysException,AppException,RemoteException;

	/**
	 * 重发
	 * @param woIdList
	 * @throws SysException,AppException,RemoteException
	 */
	public void sendAgain(String[] woIdList)throws SysException,AppException,RemoteException;

	/**
	 * 省内业务强制完成
	 * @param woIdList
	 * @throws SysException,AppException,RemoteException
	 */
	public void forceSuccess(String[] woIdList)throws SysException,AppException,RemoteException;

}

package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of BSWoHisTrackSVRBean, with the same methods and no RemoteException. Arguments
 * pass by reference, so the bean works on the caller's own objects.
 */
public interface BSWoHisTrackSVRLocal extends EJBLocalObject {
	/**
	 * 查询工单历史轨迹
	 */
	public List queryBSHisTrack(GenericVO condVO) throws SysException,AppException;
	/**
	 * 分页查询工单历史轨迹
	 * @throws SysException
	 * @throws AppException
	 */
	public PagView queryBSHisTrack(GenericVO condVO,PagInfo pInfo) throws SysException,AppException;
	/**
	 * 判断工单能否强制成功
	 * @param woList
	 * @throws SysException
	 * @throws AppException
	 */
	Map forceSuccessJudge(List woList) throws SysException, AppException;
	
	/**
	 * 补发功能
	 * @param woNbrs
	 * @throws SysException
	 * @throws AppException
	 */
	public void sendAgain(String[] woNbrs)throws SysException, AppException;
	/**
	 * 强制成功功能
	 * @param woNbrs
	 * @throws SysException
	 * @throws AppException
	 */
	public void forceSuccess(String[] woNbrs)throws SysException, AppException;
}

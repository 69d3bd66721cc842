package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the monitor bean. The methods match the bean and carry no RemoteException.
 */
public interface MsgReceiveMonitorSVRLocal extends EJBLocalObject {

	/**
	 * 工单联系 分页查询异常的工单联系记录
	 * 
	 * @param mqmvo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	PagView queryMsgReceiveExp(MsgReceiveQueueMVO mqmvo, PagInfo pagInfo)
			throws AppException, SysException;

	/**
	 * 工单联系 对异常或者超时的工单进行成功或者失败的联系
	 * 
	 * @param map
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	PagView updateMsgReceiveQueue4ReturnWo(Map map) throws AppException,
			SysException;

}

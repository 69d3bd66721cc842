package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * 语音质检监控
 * 
 */
public interface AutoVoiceQueueMonitorSVRLocal extends EJBLocalObject {
	/**
	 * 查询语音质检队列中的异常语音信息
	 * 
	 * @param mvo
	 *            MVO 返回处理结果
	 * @param pageInfo
	 *            PagInfo 分页查询信息
	 * @return PagView 返回分页结果
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView queryAutoVoiceExp(AutoVoiceQueueMVO mvo, PagInfo pageInfo)
			throws AppException, SysException;
	
	/**
	 * 异常语音回单批量处理
	 * @param map
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public PagView updateAutoVoiceQueue4ReturnWo(Map map)
    	throws AppException, SysException;    
}

/*
 * Local, in-container EJB view of the work-order detail service; callers obtain it from
 * WoInfoDetailSVRLocalHome.create() rather than through a remote stub.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.WorkAreaMVO;

import java.util.List;

public  interface WoInfoDetailSVRLocal extends javax.ejb.EJBLocalObject {
	// 获取与工单相关的所有的工作区域
	public List getWorkAreasList(WorkAreaMVO WorkAreaMvo) throws SysException, AppException;
}

/*
 * Remote interface with a single query that takes an AutoVoiceQueueMVO as its filter and returns
 * the matching queue entries as a raw List.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface AutoVoiceQueueSVR extends EJBObject {
	public List query(AutoVoiceQueueMVO svo) throws AppException, SysException, RemoteException;
}

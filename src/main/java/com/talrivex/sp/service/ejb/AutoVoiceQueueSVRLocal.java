/*
 * Local view of the voice-queue query, with the same signature as the remote one minus
 * RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AutoVoiceQueueSVRLocal extends EJBLocalObject {
	List query(AutoVoiceQueueMVO svo) throws AppException, SysException;
}

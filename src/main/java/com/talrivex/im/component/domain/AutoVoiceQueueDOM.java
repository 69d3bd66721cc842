package com.talrivex.im.component.domain;

import java.util.List;

import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 自动语音外呼（IVR回访）队列
 */
public class AutoVoiceQueueDOM {
	private GenericDAO dao = new GenericDAO("TB_IM_AUTO_VOICE_QUEUE", AutoVoiceQueueMVO.class, new String[] { "autoVoiceQueueId" });

	/** 与样例相符的队列项 */
	public List query(AutoVoiceQueueMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}
}

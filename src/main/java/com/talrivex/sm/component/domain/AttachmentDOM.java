/*
 * Looks up one attachment by id in TB_SM_ATTACHMENT. The query maps rows to AttachmentMVO, and
 * SqlCond.first picks the single result from the list.
 */
package com.talrivex.sm.component.domain;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AttachmentMVO;
import com.talrivex.sm.vo.AttachmentSVO;

/**
 * 附件查询
 */
public class AttachmentDOM {
	/** 按主键取附件，没有时返回null */
	public AttachmentMVO findAttachmentByPK(AttachmentSVO svo) throws AppException, SysException {
		return (AttachmentMVO) SqlCond.first(GenericDAO.query("SELECT * FROM TB_SM_ATTACHMENT WHERE ATTACHMENT_ID=?",
				new Object[] { svo.getAttachmentId() }, AttachmentMVO.class));
	}
}

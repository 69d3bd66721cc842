/*
 * Maintains SLA strategies. Adding and updating return operator messages, while a missing row
 * raises AppException.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATemplateMVO;

/**
 * SLA策略配置：SLA策略是ServiceConfigSVR的SLA树节点（TB_SP_SLA_TREE）
 */
public class SLATemplateDOM {
	private static final String TABLE = "TB_SP_SLA_TREE";

	private GenericDAO dao = new GenericDAO(TABLE, SLATemplateMVO.class, new String[] { "slaTreeId" });

	/** 按样例查询SLA策略 */
	public List querySLATemplate(SLATemplateMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增SLA策略，返回给操作员的提示；已有同名的有效策略时不新增 */
	public String addSLATemplate(SLATemplateMVO mvo) throws AppException, SysException {
		// A duplicate name among state-1 rows returns a message instead of throwing, and nothing
		// is inserted; slaTemplateName is compared with SLA_TREE_NAME.
		if (GenericDAO.queryValue("SELECT 1 FROM " + TABLE + " WHERE SLA_TREE_NAME=? AND STATE='1'",
				new Object[] { mvo.getSlaTemplateName() }) != null) {
			return "SLA策略" + mvo.getSlaTemplateName() + "已存在";
		}
		if (mvo.getSlaTemplateId() == null) {
			mvo.setSlaTemplateId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SLA_TREE")));
		}
		// State is forced to 1, the value the duplicate check looks for.
		mvo.setState("1");
		dao.add(mvo);
		return "SLA策略添加成功";
	}

	/** 修改SLA策略，返回给操作员的提示 */
	public String updateSLATemplate(SLATemplateMVO mvo) throws AppException, SysException {
		if (dao.update(mvo) == 0) {
			throw new AppException("", "SLA策略" + mvo.getSlaTemplateId() + "不存在");
		}
		return "SLA策略修改成功";
	}

	/** 取消SLA策略 */
	public void disableSLATemplate(SLATemplateMVO mvo) throws AppException, SysException {
		// A fresh object carrying only the id and state 0 is sent to the update.
		SLATemplateMVO cancel = new SLATemplateMVO();
		cancel.setSlaTemplateId(mvo.getSlaTemplateId());
		cancel.setState("0");
		if (dao.update(cancel) == 0) {
			throw new AppException("", "SLA策略" + mvo.getSlaTemplateId() + "不存在");
		}
	}
}

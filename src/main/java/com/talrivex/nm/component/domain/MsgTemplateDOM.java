/*
 * Maintains TB_NM_MSG_TEMPLATE rows through a GenericDAO keyed on msgTemplateId, without writing
 * an action log. TABLE is public so MsgMatchDOM and MsgSendRuleDOM can join to it for template
 * names. Stopping templates updates each one to state "0".
 */
package com.talrivex.nm.component.domain;

import java.util.List;

import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 短信模板维护（表TB_NM_MSG_TEMPLATE）：告警短信模板，也是组成信息项的模板
 */
public class MsgTemplateDOM {
	public static final String TABLE = "TB_NM_MSG_TEMPLATE";

	private GenericDAO dao = new GenericDAO(TABLE, MsgTemplateSVO.class, new String[] { "msgTemplateId" });

	/** 按样例（MsgTemplateSVO）查询模板 */
	public List query(GenericVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增模板，编号取序列，状态默认有效 */
	public void add(GenericVO mvo) throws AppException, SysException {
		MsgTemplateSVO svo = (MsgTemplateSVO) mvo;
		// An id set by the caller is kept; only null draws from SEQ_NM_MSG_TEMPLATE.
		if (svo.getMsgTemplateId() == null) {
			svo.setMsgTemplateId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG_TEMPLATE")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public void update(GenericVO mvo) throws AppException, SysException {
		if (dao.update(mvo) == 0) {
			throw new AppException("", "短信模板不存在：" + ((MsgTemplateSVO) mvo).getMsgTemplateId());
		}
	}

	/** 停用列表中的模板 */
	public void unable(List mvoList) throws AppException, SysException {
		// mvoList must not be null. An id with no row ends the loop with an error after earlier
		// templates have been changed.
		for (int i = 0; i < mvoList.size(); i++) {
			MsgTemplateSVO svo = new MsgTemplateSVO();
			svo.setMsgTemplateId(((MsgTemplateSVO) mvoList.get(i)).getMsgTemplateId());
			svo.setState("0");
			update(svo);
		}
	}

	/** 按编号取模板，没有时报错 */
	public MsgTemplateSVO findByPK(Long msgTemplateId) throws AppException, SysException {
		MsgTemplateSVO svo = new MsgTemplateSVO();
		svo.setMsgTemplateId(msgTemplateId);
		// This method throws instead of returning null, so callers such as MsgItemDOM.findSysItem
		// can use the result without a check.
		MsgTemplateSVO result = (MsgTemplateSVO) dao.findByPK(svo);
		if (result == null) {
			throw new AppException("", "短信模板不存在：" + msgTemplateId);
		}
		return result;
	}
}

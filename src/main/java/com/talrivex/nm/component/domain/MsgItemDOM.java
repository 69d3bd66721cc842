/*
 * Maintains rows of TB_NM_MSG_ITEM through a GenericDAO keyed on msgItemId, and writes an
 * ActionLogDOM entry after each add or update. Stopping an item is an update with state "0", so it
 * gets the same existence check and "MOD" log entry. findSysItem loads the item's template through
 * MsgTemplateDOM, then reads every active item and puts each item's name in place of its "{code}"
 * marker.
 */
package com.talrivex.nm.component.domain;

import java.util.List;

import com.talrivex.nm.vo.MsgItemMVO;
import com.talrivex.nm.vo.MsgItemSVO;
import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 信息项（信息字典，表TB_NM_MSG_ITEM）维护，及从模板组成信息项
 */
public class MsgItemDOM {
	private static final String TABLE = "TB_NM_MSG_ITEM";

	private GenericDAO dao = new GenericDAO(TABLE, MsgItemSVO.class, new String[] { "msgItemId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例查询信息项（含停用的） */
	public List findByVO(MsgItemMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增信息项，编号取序列，状态默认有效，并记操作日志 */
	public void add(MsgItemSVO svo, ActionLogSVO log) throws AppException, SysException {
		// An id set by the caller is kept; only a null id draws the next SEQ_NM_MSG_ITEM value,
		// which also becomes the key in the action log.
		if (svo.getMsgItemId() == null) {
			svo.setMsgItemId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG_ITEM")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(svo.getMsgItemId()));
	}

	public void update(MsgItemSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Zero updated rows means no row has this id, so the error is raised before any log entry
		// is written.
		if (dao.update(svo) == 0) {
			throw new AppException("", "信息项不存在：" + svo.getMsgItemId());
		}
		actionLogDOM.addActionLog(log, "MOD", TABLE, String.valueOf(svo.getMsgItemId()));
	}

	/** 停用信息项 */
	public void unable(MsgItemSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The object handed to update carries only the id and state "0", not the caller's other
		// fields.
		MsgItemSVO state = new MsgItemSVO();
		state.setMsgItemId(svo.getMsgItemId());
		state.setState("0");
		update(state, log);
	}

	public MsgItemSVO findByPK(MsgItemSVO svo) throws AppException, SysException {
		return (MsgItemSVO) dao.findByPK(svo);
	}

	/** 可用来组成信息项的有效模板中与样例相符的 */
	public List findAllTemplate(MsgTemplateSVO msgSVO) throws AppException, SysException {
		MsgTemplateSVO example = new MsgTemplateSVO();
		example.setMsgTemplateId(msgSVO.getMsgTemplateId());
		example.setTemplateName(msgSVO.getTemplateName());
		example.setState("1");
		return new MsgTemplateDOM().query(example);
	}

	/** 由信息项所指的模板组成信息项串：模板内容中{编码}处填入该编码的有效信息项的名称 */
	public String findSysItem(MsgItemSVO msgSVO) throws AppException, SysException {
		// findByPK throws when the template row is missing, so the null check below only covers a
		// template whose content is empty.
		String content = new MsgTemplateDOM().findByPK(msgSVO.getMsgTemplateId()).getTemplateContent();
		if (content == null) {
			return "";
		}
		MsgItemSVO example = new MsgItemSVO();
		example.setState("1");
		List items = dao.findByVO(example);
		// Items are applied in list order; for example, content "Line {A} down" with active item
		// code A named "East" becomes "Line East down". Markers with no matching active item are
		// left as written.
		for (int i = 0; i < items.size(); i++) {
			MsgItemSVO item = (MsgItemSVO) items.get(i);
			if (item.getMsgItemCode() != null) {
				content = content.replace("{" + item.getMsgItemCode() + "}", item.getMsgItemName());
			}
		}
		return content;
	}
}

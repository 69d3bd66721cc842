/*
 * Maintains TB_NM_MSG_MATCH rows, each tying a spec service to a message template, through a
 * GenericDAO keyed on msgMatchId, and logs adds and updates through ActionLogDOM. Stopping records
 * reuses update with state "0". findList reads the rows with service and template names joined in,
 * and initSpecServTree builds the tree from which a service is picked.
 */
package com.talrivex.nm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.nm.vo.MsgMatchMVO;
import com.talrivex.nm.vo.MsgMatchSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 故障单匹配配置（表TB_NM_MSG_MATCH）：规范业务（TB_SP_SPEC_SERV）发短信所用的模板
 */
public class MsgMatchDOM {
	private static final String TABLE = "TB_NM_MSG_MATCH";

	private GenericDAO dao = new GenericDAO(TABLE, MsgMatchSVO.class, new String[] { "msgMatchId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 新增匹配配置（MsgMatchSVO/MVO），编号取序列，状态默认有效，并记操作日志 */
	public void add(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// vo must be a MsgMatchSVO or a subclass such as MsgMatchMVO, or this cast fails.
		MsgMatchSVO svo = (MsgMatchSVO) vo;
		if (svo.getMsgMatchId() == null) {
			svo.setMsgMatchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG_MATCH")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(svo.getMsgMatchId()));
	}

	public void update(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		Long id = ((MsgMatchSVO) vo).getMsgMatchId();
		if (dao.update(vo) == 0) {
			throw new AppException("", "故障单匹配配置不存在：" + id);
		}
		actionLogDOM.addActionLog(log, "MOD", TABLE, String.valueOf(id));
	}

	/** 停用两个列表中的匹配配置（MsgMatchSVO/MVO） */
	public void unable(List list, List list2) throws AppException, SysException {
		// Either list may be null. Both lists are merged and each entry is stopped by id in turn,
		// so an unknown id raises an error after earlier entries have already gone through update.
		List all = new ArrayList();
		all.addAll(list == null ? new ArrayList() : list);
		all.addAll(list2 == null ? new ArrayList() : list2);
		for (int i = 0; i < all.size(); i++) {
			MsgMatchSVO svo = new MsgMatchSVO();
			svo.setMsgMatchId(((MsgMatchSVO) all.get(i)).getMsgMatchId());
			svo.setState("0");
			update(svo, null);
		}
	}

	/** 与样例相符的匹配配置（MsgMatchMVO，带规范业务和模板名称，含停用的） */
	public List findList(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// Left joins keep a match whose service or template row is missing, with a null name. The
		// join sits in derived table X and the exampleAnd conditions filter X's rows. An empty
		// condition string leaves out WHERE.
		return GenericDAO.query("SELECT * FROM (SELECT M.*, S.SPEC_SERV_NAME, T.TEMPLATE_NAME FROM " + TABLE
				+ " M LEFT JOIN TB_SP_SPEC_SERV S ON S.SPEC_SERV_ID=M.SPEC_SERV_ID LEFT JOIN " + MsgTemplateDOM.TABLE
				+ " T ON T.MSG_TEMPLATE_ID=M.MSG_TEMPLATE_ID) X" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY MSG_MATCH_ID", params.toArray(), MsgMatchMVO.class);
	}

	/** 有效规范业务的树串：sp的专长服务目录（menu）及其下的专长服务（specServ），供选择要匹配的业务 */
	public String initSpecServTree() throws AppException, SysException {
		// Tree ids get a "T" prefix while service ids stay bare, so tree row 5 becomes "T5" and a
		// service with SPEC_SERV_TREE_ID 5 names "T5" as its parent, never clashing with a service
		// whose own id is 5. A tree row is kept unless its STATE is '0', and a null STATE counts
		// as active.
		List nodes = GenericDAO.query("SELECT 'T' || SPEC_SERV_TREE_ID ID, 'T' || PARENT_ID PARENT_ID, SPEC_SERV_TREE_NAME NAME,"
				+ " 'menu' TYPE FROM TB_SP_SPEC_SERV_TREE WHERE STATE IS NULL OR STATE<>'0' ORDER BY PRIORITY, SPEC_SERV_TREE_ID",
				null, TreeBean.class);
		// Services must have STATE '1'. They follow the tree rows in the list, ordered by id, and
		// the whole list goes to buildTree with a null first argument.
		nodes.addAll(GenericDAO.query("SELECT SPEC_SERV_ID ID, 'T' || SPEC_SERV_TREE_ID PARENT_ID, SPEC_SERV_NAME NAME, 'specServ' TYPE"
				+ " FROM TB_SP_SPEC_SERV WHERE STATE=? ORDER BY SPEC_SERV_ID", new Object[] { "1" }, TreeBean.class));
		return TreeBean.buildTree(null, nodes);
	}
}

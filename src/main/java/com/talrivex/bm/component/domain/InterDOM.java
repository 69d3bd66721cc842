/*
 * Maintains the external interface registry and its APIs through two GenericDAOs keyed by interId
 * and apiId. Adding checks that no interface with STATE '1' already uses the code, assigns the id
 * from a sequence and logs the action; updates fail when no row matches and are logged too.
 * Disabling sets STATE '0' instead of deleting, and disabling an interface also disables every API
 * under it.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.ExtInterMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.vo.SysApiMVO;

/**
 * 外部接口登记（TB_BM_EXT_INTER）及其API（TB_BM_SYS_API）的维护
 */
public class InterDOM {
	private static final String INTER = "TB_BM_EXT_INTER";

	private static final String API = "TB_BM_SYS_API";

	private GenericDAO interDAO = new GenericDAO(INTER, ExtInterMVO.class, new String[] { "interId" });

	private GenericDAO apiDAO = new GenericDAO(API, SysApiMVO.class, new String[] { "apiId" });

	/** 按样例查询接口 */
	public List getInterList(ExtInterMVO mvo) throws AppException, SysException {
		return interDAO.findByVO(mvo);
	}

	public ExtInterMVO getInterMVO(ExtInterMVO mvo) throws AppException, SysException {
		return (ExtInterMVO) interDAO.findByPK(mvo);
	}

	/** 新增接口，返回接口编号；接口编码不能与有效的接口重复 */
	public String add(ExtInterMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Only interfaces with STATE '1' count as duplicates, so a code used only by disabled
		// interfaces can be registered again.
		if (GenericDAO.queryValue("SELECT INTER_ID FROM " + INTER + " WHERE INTER_CODE=? AND STATE='1'",
				new Object[] { mvo.getInterCode() }) != null) {
			throw new AppException("", "接口编码已存在：" + mvo.getInterCode());
		}
		// The sequence value always replaces any interId the caller set, and only a null state is
		// defaulted to '1'.
		mvo.setInterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_EXT_INTER")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		interDAO.add(mvo);
		new ActionLogDOM().addActionLog(log, "ADD", INTER, String.valueOf(mvo.getInterId()));
		return String.valueOf(mvo.getInterId());
	}

	/** 修改接口，返回接口编号 */
	public String update(ExtInterMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// A zero update count means no interface has this id, so the call fails and nothing is
		// logged.
		if (interDAO.update(mvo) == 0) {
			throw new AppException("", "接口不存在：" + mvo.getInterId());
		}
		new ActionLogDOM().addActionLog(log, "UPDATE", INTER, String.valueOf(mvo.getInterId()));
		return String.valueOf(mvo.getInterId());
	}

	/** 失效list中的接口（ExtInterMVO或编号）及其API，和list1中的API（SysApiMVO或编号） */
	public void unable(List list, List list1) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			// Elements may be ExtInterMVO objects or bare ids. Each interface and every API under
			// it get STATE '0', and the rows are kept.
			Object id = list.get(i) instanceof ExtInterMVO ? ((ExtInterMVO) list.get(i)).getInterId() : list.get(i);
			GenericDAO.execute("UPDATE " + INTER + " SET STATE='0' WHERE INTER_ID=?", new Object[] { id });
			GenericDAO.execute("UPDATE " + API + " SET STATE='0' WHERE INTER_ID=?", new Object[] { id });
		}
		for (int i = 0; list1 != null && i < list1.size(); i++) {
			// API elements may likewise be SysApiMVO objects or bare apiIds; only the API rows
			// change, and their interface stays as it is.
			Object id = list1.get(i) instanceof SysApiMVO ? ((SysApiMVO) list1.get(i)).getApiId() : list1.get(i);
			GenericDAO.execute("UPDATE " + API + " SET STATE='0' WHERE API_ID=?", new Object[] { id });
		}
	}

	/** 按样例查询接口API */
	public List getSysApiList(SysApiMVO mvo) throws AppException, SysException {
		return apiDAO.findByVO(mvo);
	}
}

/*
 * Maintains SLA calculation strategies in TB_SP_SLA_TEMP_ELEMENT, and reads or rewrites the SLA
 * attribute each one points to. Updates and disabling go through mustHit, so a zero row count
 * becomes AppException. getSLAElementMVO and updateSLAElementMVO both follow SLA_ELEMENT_ID from
 * the strategy row to TB_SP_SLA_ELEMENT.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATempElementMVO;
import com.talrivex.sp.vo.SlaElementMVO;

/**
 * SLA计算策略配置；计算策略的SLA_ELEMENT_ID是它对照的SLA属性（TB_SP_SLA_ELEMENT）
 */
public class SLATempElementDOM {
	private static final String TABLE = "TB_SP_SLA_TEMP_ELEMENT";

	private GenericDAO dao = new GenericDAO(TABLE, SLATempElementMVO.class, new String[] { "slaTempElementId" });

	/** 全部有效的计算策略 */
	public List querySLATempElement() throws AppException, SysException {
		// The no-argument form is the example query with only state 1 set.
		SLATempElementMVO valid = new SLATempElementMVO();
		valid.setState("1");
		return dao.findByVO(valid);
	}

	/** 按样例查询计算策略 */
	public List querySLATempElement(SLATempElementMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增计算策略，状态有效 */
	public void addSLATempElement(SLATempElementMVO mvo) throws AppException, SysException {
		if (mvo.getSlaTempElementId() == null) {
			mvo.setSlaTempElementId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SLA_TEMP_ELEMENT")));
		}
		// State is forced to 1 whatever the caller set.
		mvo.setState("1");
		dao.add(mvo);
	}

	public void updateSLATempElement(SLATempElementMVO mvo) throws AppException, SysException {
		mustHit(dao.update(mvo), mvo.getSlaTempElementId());
	}

	/** 取消计算策略 */
	public void disableSLATempElement(SLATempElementMVO mvo) throws AppException, SysException {
		SLATempElementMVO cancel = new SLATempElementMVO();
		// Only the id and state 0 are sent, so other fields on the caller's object are left out of
		// the update.
		cancel.setSlaTempElementId(mvo.getSlaTempElementId());
		cancel.setState("0");
		mustHit(dao.update(cancel), mvo.getSlaTempElementId());
	}

	/** 通过计算策略ID查询对照的属性ID得到属性的MVO，没有时为null */
	public SlaElementMVO getSLAElementMVO(SlaElementMVO mvo) throws AppException, SysException {
		// Carries SLA_TEMP_ELEMENT_ID along with the attribute columns, so the returned object
		// still names the strategy it was reached through.
		List list = GenericDAO.query("SELECT E.*, T.SLA_TEMP_ELEMENT_ID FROM TB_SP_SLA_ELEMENT E, " + TABLE
				+ " T WHERE T.SLA_TEMP_ELEMENT_ID=? AND E.SLA_ELEMENT_ID=T.SLA_ELEMENT_ID",
				new Object[] { mvo.getSlaTempElementId() }, SlaElementMVO.class);
		return list.isEmpty() ? null : (SlaElementMVO) list.get(0);
	}

	/** 把计算策略对照的属性的值改为mvo的值，返回改后的属性 */
	public SlaElementMVO updateSLAElementMVO(SlaElementMVO mvo) throws AppException, SysException {
		// A zero count covers both a missing strategy and a strategy whose attribute id matches no
		// attribute row; only SLA_ELEMENT_VALUE changes.
		if (GenericDAO.execute("UPDATE TB_SP_SLA_ELEMENT SET SLA_ELEMENT_VALUE=? WHERE SLA_ELEMENT_ID=(SELECT SLA_ELEMENT_ID FROM "
				+ TABLE + " WHERE SLA_TEMP_ELEMENT_ID=?)", new Object[] { mvo.getSlaElementValue(), mvo.getSlaTempElementId() }) == 0) {
			throw new AppException("", "计算策略" + mvo.getSlaTempElementId() + "没有对照的SLA属性");
		}
		// Rereads through the same strategy id so the caller gets the stored values.
		return getSLAElementMVO(mvo);
	}

	private static void mustHit(int rows, Long slaTempElementId) throws AppException {
		if (rows == 0) {
			throw new AppException("", "计算策略" + slaTempElementId + "不存在");
		}
	}
}

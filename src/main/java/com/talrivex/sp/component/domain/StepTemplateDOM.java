/*
 * Maintains automatic step templates and their factor parameters, and reads system items by
 * example. Each add, update or delete on a template or factor is followed by an action-log entry
 * with code A, M or D, the table name and the row id. Deleting a template first removes its
 * factors.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.StepFactorSVO;
import com.talrivex.sp.vo.StepTemplateSVO;
import com.talrivex.sp.vo.SysItemSVO;

/**
 * 自动环节模板（TB_SP_STEP_TEMPLATE）及其因子参数（TB_SP_STEP_FACTOR）；每次修改在同一事务中记操作日志。
 * 以及系统等值项（TB_SP_SYS_ITEM）的查询
 */
public class StepTemplateDOM {
	private static final String TEMPLATE_TABLE = "TB_SP_STEP_TEMPLATE";

	private static final String FACTOR_TABLE = "TB_SP_STEP_FACTOR";

	private GenericDAO templateDao = new GenericDAO(TEMPLATE_TABLE, StepTemplateSVO.class, new String[] { "stepTemplateId" });

	private GenericDAO factorDao = new GenericDAO(FACTOR_TABLE, StepFactorSVO.class, new String[] { "stepFactorId" });

	/**
	 * Shared by every method that changes a row, so every change writes its log entry through this
	 * one instance.
	 */
	private ActionLogDOM actionLog = new ActionLogDOM();

	/** 按样例查询环节模板 */
	public List queryStepTemplateList(StepTemplateSVO svo) throws AppException, SysException {
		return templateDao.findByVO(svo);
	}

	public StepTemplateSVO queryStepTemplateByPK(StepTemplateSVO svo) throws AppException, SysException {
		return (StepTemplateSVO) templateDao.findByPK(svo);
	}

	/** 新增环节模板，编号取序列，状态默认有效 */
	public void addStepTemplate(StepTemplateSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The id is assigned before the insert so that the log entry can record it.
		svo.setStepTemplateId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_STEP_TEMPLATE")));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		templateDao.add(svo);
		actionLog.addActionLog(log, "A", TEMPLATE_TABLE, String.valueOf(svo.getStepTemplateId()));
	}

	public void updateStepTemplate(StepTemplateSVO svo, ActionLogSVO log) throws AppException, SysException {
		templateDao.update(svo);
		// The log uses the id carried by svo, so the caller must set it for both the update and
		// the log to find the row.
		actionLog.addActionLog(log, "M", TEMPLATE_TABLE, String.valueOf(svo.getStepTemplateId()));
	}

	/** 删除环节模板及其因子参数 */
	public void deleteStepTemplate(StepTemplateSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Factors are removed by STEP_TEMPLATE_ID before the template row, then the deletion is
		// logged under the template table.
		GenericDAO.execute("DELETE FROM " + FACTOR_TABLE + " WHERE STEP_TEMPLATE_ID=?", new Object[] { svo.getStepTemplateId() });
		templateDao.delete(svo);
		actionLog.addActionLog(log, "D", TEMPLATE_TABLE, String.valueOf(svo.getStepTemplateId()));
	}

	/** 按样例查询因子参数 */
	public List queryStepFactorList(StepFactorSVO svo) throws AppException, SysException {
		return factorDao.findByVO(svo);
	}

	public StepFactorSVO queryStepFactorByPK(StepFactorSVO svo) throws AppException, SysException {
		return (StepFactorSVO) factorDao.findByPK(svo);
	}

	/** 新增因子参数，编号取序列，状态默认有效 */
	public void addStepFactor(StepFactorSVO svo, ActionLogSVO log) throws AppException, SysException {
		// As with templates, the sequence id is set before both the insert and the log entry.
		svo.setStepFactorId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_STEP_FACTOR")));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		factorDao.add(svo);
		actionLog.addActionLog(log, "A", FACTOR_TABLE, String.valueOf(svo.getStepFactorId()));
	}

	public void updateStepFactor(StepFactorSVO svo, ActionLogSVO log) throws AppException, SysException {
		factorDao.update(svo);
		actionLog.addActionLog(log, "M", FACTOR_TABLE, String.valueOf(svo.getStepFactorId()));
	}

	/** 删除列表中的因子参数，第i个的日志为logs的第i个 */
	public void deleteStepFactor(List factors, List logs) throws AppException, SysException {
		for (int i = 0; i < factors.size(); i++) {
			StepFactorSVO svo = (StepFactorSVO) factors.get(i);
			factorDao.delete(svo);
			// Logs are paired with factors by index; if logs is null or shorter, for example 3
			// factors with 2 logs, the third deletion is logged with a null log object.
			actionLog.addActionLog(logs != null && i < logs.size() ? (ActionLogSVO) logs.get(i) : null, "D", FACTOR_TABLE,
					String.valueOf(svo.getStepFactorId()));
		}
	}

	/** 按样例（等值项类型等）查询系统等值项 */
	public List querySysItemList(SysItemSVO svo) throws AppException, SysException {
		// A DAO for TB_SP_SYS_ITEM, keyed by sysItemId, is built on every call.
		return new GenericDAO("TB_SP_SYS_ITEM", SysItemSVO.class, new String[] { "sysItemId" }).findByVO(svo);
	}
}

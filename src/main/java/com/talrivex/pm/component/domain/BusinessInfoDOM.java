/*
 * Maintains business rows, each tied to a product and a sign number, and the per-business
 * change-spec rows that name a spec property. Lists select VALID rows joined to display names,
 * adding filters through PmDomSupport.and only when a filter bean is given. Inserts take sequence
 * ids via MaxId and set VALID, and updates must hit a row through PmDomSupport.mustHit.
 * Invalidation runs per id, and each changed row gets an action log, with the log object taken
 * from a parallel list or built from a parallel user-name list.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.BusinessMVO;
import com.talrivex.pm.vo.BusinessSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ChgServSpecSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 业务信息维护：业务（所属产品、签约号码）及业务变更规格（变更的规格属性和取值）。
 * 状态STATE：1有效，0无效；置无效的行不再列出。
 */
public class BusinessInfoDOM {
	private static final String BUSINESS = "TB_PM_BUSINESS";

	private static final String CHG = "TB_PM_CHG_SERV_SPEC";

	private GenericDAO businessDao = new GenericDAO(BUSINESS, BusinessSVO.class, new String[] { "businessId" });

	private GenericDAO chgDao = new GenericDAO(CHG, ChgServSpecSVO.class, new String[] { "chgServSpecId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 有效业务（含产品名称）：按编号、签约号码、产品、名称（含）过滤 */
	public List queryBusiness(BusinessMVO mvo) throws AppException, SysException {
		// The product join is a left join, so a business whose product row is missing is still
		// listed, with a null PROD_NAME.
		StringBuffer sql = new StringBuffer("SELECT B.*, P.PROD_NAME FROM " + BUSINESS
				+ " B LEFT JOIN TB_PM_PROD P ON P.PROD_ID=B.PROD_ID WHERE B.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		// A null mvo lists every valid business; otherwise each getter value is handed to
		// PmDomSupport.and as a possible filter.
		if (mvo != null) {
			PmDomSupport.and(sql, params, "B.BUSINESS_ID=?", mvo.getBusinessId());
			PmDomSupport.and(sql, params, "B.SIGN_NBR=?", mvo.getSignNbr());
			PmDomSupport.and(sql, params, "B.PROD_ID=?", mvo.getProdId());
			PmDomSupport.and(sql, params, "B.BUSINESS_NAME LIKE ?", PmDomSupport.like(mvo.getBusinessName()));
		}
		return GenericDAO.query(sql + " ORDER BY B.BUSINESS_ID", params.toArray(), BusinessMVO.class);
	}

	public void addBusiness(BusinessSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setBusinessId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_BUSINESS")));
		svo.setState(PmDomSupport.VALID);
		businessDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", BUSINESS, String.valueOf(svo.getBusinessId()));
	}

	public void updateBusiness(BusinessSVO svo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(businessDao.update(svo), "业务", svo.getBusinessId());
		actionLogDOM.addActionLog(log, "UPDATE", BUSINESS, String.valueOf(svo.getBusinessId()));
	}

	/** 业务（编号）置无效，每个编号按logList中同位置的日志（ActionLogSVO）记操作日志 */
	public void unableBusiness(List idList, List logList) throws AppException, SysException {
		for (int i = 0; idList != null && i < idList.size(); i++) {
			BusinessSVO change = new BusinessSVO();
			// Each list element goes through PmDomSupport.id to become the Long key.
			change.setBusinessId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(businessDao.update(change), "业务", change.getBusinessId());
			// logList is matched to idList by position; when it is missing or shorter, a null log
			// is passed to addActionLog for the remaining ids.
			ActionLogSVO log = logList != null && i < logList.size() ? (ActionLogSVO) logList.get(i) : null;
			actionLogDOM.addActionLog(log, "UNABLE", BUSINESS, String.valueOf(change.getBusinessId()));
		}
	}

	/** 可用的业务变更规格（含业务名称、规格属性名称）：按编号、业务、规格属性过滤 */
	public List queryChgServSpec(ChgServSpecMVO mvo) throws AppException, SysException {
		// Both left joins keep change specs whose business or property row is missing; the
		// property name is returned under the alias SERV_SPEC_NAME.
		StringBuffer sql = new StringBuffer("SELECT C.*, B.BUSINESS_NAME, S.SPEC_PRPTY_NAME SERV_SPEC_NAME FROM " + CHG
				+ " C LEFT JOIN " + BUSINESS + " B ON B.BUSINESS_ID=C.BUSINESS_ID"
				+ " LEFT JOIN TB_PM_SPEC_PRPTY S ON S.SPEC_PRPTY_ID=C.SERV_SPEC_ID WHERE C.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		if (mvo != null) {
			PmDomSupport.and(sql, params, "C.CHG_SERV_SPEC_ID=?", mvo.getChgServSpecId());
			PmDomSupport.and(sql, params, "C.BUSINESS_ID=?", mvo.getBusinessId());
			PmDomSupport.and(sql, params, "C.SERV_SPEC_ID=?", mvo.getServSpecId());
		}
		return GenericDAO.query(sql + " ORDER BY C.CHG_SERV_SPEC_ID", params.toArray(), ChgServSpecMVO.class);
	}

	/** 新增业务变更规格：业务须为有效业务 */
	public void addChgServSpec(ChgServSpecSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The business must exist with VALID state; this is checked before a sequence value is
		// taken, so a rejected insert uses no id.
		if (PmDomSupport.count("SELECT COUNT(*) FROM " + BUSINESS + " WHERE BUSINESS_ID=? AND STATE=?", new Object[] {
				svo.getBusinessId(), PmDomSupport.VALID }) == 0) {
			throw new AppException("", "业务不存在或已无效：" + svo.getBusinessId());
		}
		svo.setChgServSpecId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_CHG_SERV_SPEC")));
		svo.setState(PmDomSupport.VALID);
		chgDao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", CHG, String.valueOf(svo.getChgServSpecId()));
	}

	public void updateChgServSpec(ChgServSpecSVO svo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(chgDao.update(svo), "业务变更规格", svo.getChgServSpecId());
		actionLogDOM.addActionLog(log, "UPDATE", CHG, String.valueOf(svo.getChgServSpecId()));
	}

	/** 业务变更规格（编号）置为不可用，日志的说明记下userNames中同位置的操作人 */
	public void unableChgServSpec(List idList, List userNames) throws AppException, SysException {
		for (int i = 0; idList != null && i < idList.size(); i++) {
			ChgServSpecSVO change = new ChgServSpecSVO();
			change.setChgServSpecId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(chgDao.update(change), "业务变更规格", change.getChgServSpecId());
			// A new log bean is built for each id; its description is set only when a user name
			// exists at the same position, otherwise it is left unset.
			ActionLogSVO log = new ActionLogSVO();
			if (userNames != null && i < userNames.size()) {
				log.setActionDesc("操作人：" + userNames.get(i));
			}
			actionLogDOM.addActionLog(log, "UNABLE", CHG, String.valueOf(change.getChgServSpecId()));
		}
	}
}

package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.SysConfigData;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单处理
 */
public class WoHandleDOM {
	/** 工单按其工单类型匹配的界面，没有配置时返回null */
	public WoGuiMatchSVO matchWoGuiInfo(WoSVO wo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT M.* FROM TB_TM_WO_GUI_MATCH M, TB_SP_WO W WHERE W.WO_NBR=? "
				+ "AND M.WORK_TYPE_ID=W.WORK_TYPE_ID ORDER BY M.WO_GUI_MATCH_ID", new Object[] { wo.getWoNbr() },
				WoGuiMatchSVO.class);
		return list.isEmpty() ? null : (WoGuiMatchSVO) list.get(0);
	}

	/** 为列出的每张工单生成一张催单（见WoPressDOM.getPressWo） */
	public List createPressWo(List list) throws AppException, SysException {
		return new WoPressDOM().getPressWo(list);
	}

	/** 保存催单 */
	public void insertWoBat(List pressWos) throws AppException, SysException {
		new WoPressDOM().insertWoBat(pressWos);
	}

	/** 原工单置为催单状态后按条件重查一页 */
	public PagView modWoAndQuery(List list, AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		WoPressDOM dom = new WoPressDOM();
		dom.modWo(list);
		return dom.query(mvo, pagInfo);
	}

	/** 故障证实未通过时的失败原因：系统配置80003（可按工单的本地网配置） */
	public String getFailReason4FaultConfirm(WoSVO wo) throws AppException, SysException {
		return SysConfigData.getSysConfigCurValue("80003", null, wo.getLocalNetId(), null, null, null);
	}

	/**
	 * 去掉套餐中重复的工单：同一套餐（SUITE_ID）的工单只留列表中的第一个，不属套餐的工单都留下，
	 * 表中没有的工单去掉。suffix为工单表名的后缀（"_HIS"为历史工单，""为当前工单）
	 */
	public List getWoListExcludeSuite(List woList, String suffix) throws AppException, SysException {
		if (!"".equals(suffix) && !"_HIS".equalsIgnoreCase(suffix)) {
			throw new AppException("", "不支持的工单查询类别：" + suffix);
		}
		List result = new ArrayList();
		Set suites = new HashSet();
		for (int i = 0; i < woList.size(); i++) {
			List found = GenericDAO.query("SELECT * FROM TB_SP_WO" + suffix.toUpperCase() + " WHERE WO_NBR=?",
					new Object[] { ((WoSVO) woList.get(i)).getWoNbr() }, WoSVO.class);
			if (!found.isEmpty()) {
				WoSVO wo = (WoSVO) found.get(0);
				if (wo.getSuiteId() == null || suites.add(wo.getSuiteId())) {
					result.add(wo);
				}
			}
		}
		return result;
	}

	/** 把列表中的工单扩展为其套餐（SUITE_ID）中的全部工单，不属套餐的工单只含自己；表中没有的工单去掉 */
	public List getWoListIncludeSuite(List woList) throws AppException, SysException {
		List result = new ArrayList();
		Set seen = new HashSet();
		for (int i = 0; i < woList.size(); i++) {
			List found = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { ((WoSVO) woList.get(i)).getWoNbr() }, WoSVO.class);
			if (!found.isEmpty() && ((WoSVO) found.get(0)).getSuiteId() != null) {
				found = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SUITE_ID=? ORDER BY WO_NBR", new Object[] { ((WoSVO) found.get(0)).getSuiteId() },
						WoSVO.class);
			}
			for (int j = 0; j < found.size(); j++) {
				if (seen.add(((WoSVO) found.get(j)).getWoNbr())) {
					result.add(found.get(j));
				}
			}
		}
		return result;
	}
}

package com.talrivex.tm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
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
}

package com.talrivex.tm.component.domain;

import com.talrivex.pub.util.SysConfigData;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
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

	/** 故障证实未通过时的失败原因：系统配置80003（可按工单的本地网配置） */
	public String getFailReason4FaultConfirm(WoSVO wo) throws AppException, SysException {
		return SysConfigData.getSysConfigCurValue("80003", null, wo.getLocalNetId(), null, null, null);
	}
}

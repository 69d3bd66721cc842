/*
 * Serves quick fault acceptance: it lists a topic's preset faults as prefilled SoMVO rows, saves a
 * filled-in row through FaultApplyDOM.save with immediate matching, and lists a department's open
 * orders. It keeps no state between calls.
 */
package com.talrivex.gh.component.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoMVO;

/**
 * 快速故障受理：按主题选预置的故障（表TB_GH_FAULT_TOPIC）受理，经办人所属部门待处理的受理单
 */
public class MostFaultAcceptDOM {
	/** 主题下有效的预置故障，各为一张待填号码的受理单（故障分类、现象、等级及其名称、描述） */
	public List getByTopic(String topic) throws AppException, SysException {
		// Only rows with STATE 1 are returned, ordered by FAULT_TOPIC_ID; the left joins keep a
		// preset whose type, phenomenon or level has no name row, leaving that name null.
		return GenericDAO.query("SELECT G.TOPIC, G.FAULT_TYPE_ID, T.FAULT_TYPE_NAME, G.FAULT_PHENOM_ID, P.FAULT_PHENOM_NAME, G.FAULT_LEVEL_ID, "
				+ "L.FAULT_LEVEL_NAME, G.FAULT_DESC FROM TB_GH_FAULT_TOPIC G LEFT JOIN TB_SG_FAULTTYPE T ON T.FAULT_TYPE_ID=G.FAULT_TYPE_ID "
				+ "LEFT JOIN TB_SG_FAULTPHENOM P ON P.FAULT_PHENOM_ID=G.FAULT_PHENOM_ID LEFT JOIN TB_SG_FAULTLEVEL L ON L.FAULT_LEVEL_ID=G.FAULT_LEVEL_ID "
				+ "WHERE G.TOPIC=? AND G.STATE='1' ORDER BY G.FAULT_TOPIC_ID", new Object[] { topic }, SoMVO.class);
	}

	/** 保存受理单，返回订单号soNbr及即时匹配流程的msgVo（同FaultApplyDOM.apply） */
	public Map apply(SoMVO soMVO) throws AppException, SysException {
		// save still requires accNbr, so a preset row must have its fault number filled in first.
		return new FaultApplyDOM().save(soMVO, "Y");
	}

	/** 部门（soMVO.deptId）待处理（已受理、处理中）的受理单：soList */
	public Map qryAllSoInfo(SoMVO soMVO) throws AppException, SysException {
		if (soMVO.getDeptId() == null) {
			throw new AppException("", "请指定经办人所属部门");
		}
		Map map = new HashMap();
		map.put("soList", GenericDAO.query(FaultApplyDOM.SO_SELECT + " WHERE F.DEPT_ID=? AND S.SO_STATE IN (?,?) ORDER BY S.SO_NBR",
				new Object[] { soMVO.getDeptId(), FaultApplyDOM.SO_ACCEPTED, FaultApplyDOM.SO_RUNNING }, SoMVO.class));
		return map;
	}
}

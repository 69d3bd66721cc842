/*
 * Loads the labels of one scene from TB_SP_SYS_LABEL and folds the rows into a map from label code
 * to label name.
 */
package com.talrivex.sp.component.domain;

import java.util.HashMap;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SysLabelSVO;

/**
 * 场景标签（表TB_SP_SYS_LABEL）：一个场景下各标签编码对应的显示文字
 */
public class SysLabelDOM {
	/** 查询场景的标签，返回标签编码到标签文字的映射；未知场景返回空映射 */
	public HashMap query4Scene(String sceneId) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_SYS_LABEL WHERE SCENE_ID=? ORDER BY LABEL_CODE",
				new Object[] { sceneId }, SysLabelSVO.class);
		HashMap result = new HashMap();
		// Rows arrive sorted by LABEL_CODE, but HashMap keeps no order; if a code repeats, the
		// name from the last row read wins.
		for (int i = 0; i < list.size(); i++) {
			SysLabelSVO label = (SysLabelSVO) list.get(i);
			result.put(label.getLabelCode(), label.getLabelName());
		}
		return result;
	}
}

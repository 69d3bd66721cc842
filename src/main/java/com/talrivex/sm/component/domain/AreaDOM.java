/*
 * Maintains administrative area rows in TB_SM_AREA through a GenericDAO keyed on areaId. New ids
 * come from SqlCond.nextId on SEQ_SM_AREA. Paged searches combine an example with a set of
 * alternative examples through SqlCond.exampleWhere.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.AreaSVO;

/**
 * 行政区域维护
 */
public class AreaDOM {
	/**
	 * Package-private; AreaCharacDOM joins on it to read area names.
	 */
	static final String TABLE = "TB_SM_AREA";

	private GenericDAO dao = new GenericDAO(TABLE, AreaSVO.class, new String[] { "areaId" });

	/** 新增区域，未给编号时取序列，状态默认有效 */
	public void add(AreaSVO svo) throws AppException, SysException {
		if (svo.getAreaId() == null) {
			// getAreaId returns a String, which is then parsed into the Long key.
			svo.setAreaId(Long.valueOf(getAreaId(svo)));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public List findByVo(AreaSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public AreaSVO findByPk(AreaSVO svo) throws AppException, SysException {
		return (AreaSVO) dao.findByPK(svo);
	}

	public void mod(AreaSVO svo) throws AppException, SysException {
		// An update count of zero means that no area has this id.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "区域不存在：" + svo.getAreaId());
		}
	}

	/** 删除列表中的区域（AreaSVO） */
	public void delAreas(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Delete counts are ignored, so an area that is already gone is passed over.
			dao.delete((AreaSVO) list.get(i));
		}
	}

	/** 与样例相符、且与集合中任一样例相符的区域，分页 */
	public PagView findAreasByPage(AreaSVO svo, HashSet hs, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The set hs is handed to exampleWhere along with svo, and the bound values collect in
		// params in the order the query needs.
		String where = SqlCond.exampleWhere(svo, hs, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY AREA_ID", params.toArray(), AreaSVO.class, pagInfo);
	}

	/** 取新的区域编号 */
	public String getAreaId(AreaSVO svo) throws AppException, SysException {
		// The svo argument is not used; the id depends only on the sequence.
		return SqlCond.nextId("SEQ_SM_AREA");
	}
}

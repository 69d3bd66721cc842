/*
 * Wraps the work area table in a GenericDAO keyed on workAreaId, so work areas can be handled as
 * GenericVO objects. Adds go through WorkAreaDOM.addWorkArea, while query, update and key lookups
 * use the DAO directly. The local net and area getters load the row by key and return its ids as
 * strings. Disabling a list runs update once per item with state "0".
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.WorkAreaSVO;

/**
 * 工区作为通用值对象（WorkAreaSVO）的维护，以及工区所在的本地网和行政区域
 */
public class WorkAreaObjDOM {
	/**
	 * Table, row class and key property used by every DAO call here.
	 */
	private GenericDAO dao = new GenericDAO(WorkAreaDOM.TABLE, WorkAreaSVO.class, new String[] { "workAreaId" });

	public List query(GenericVO inputVO) throws AppException, SysException {
		return dao.findByVO(inputVO);
	}

	public void add(GenericVO inputVO) throws AppException, SysException {
		// The cast means any GenericVO other than WorkAreaSVO fails with ClassCastException.
		new WorkAreaDOM().addWorkArea((WorkAreaSVO) inputVO);
	}

	public void update(GenericVO inputVO) throws AppException, SysException {
		// An update count of zero is reported as a missing work area.
		if (dao.update(inputVO) == 0) {
			throw new AppException("20000", "工区不存在：" + ((WorkAreaSVO) inputVO).getWorkAreaId());
		}
	}

	public GenericVO findByPK(GenericVO inputVO) throws AppException, SysException {
		return dao.findByPK(inputVO);
	}

	/** 工区所在的本地网编号 */
	public String getLocalNetId(String objId) throws AppException, SysException {
		Long id = find(objId).getLocalNetId();
		// Returns null when the row has no local net id; getAreaId below does the same for the
		// area.
		return id == null ? null : id.toString();
	}

	/** 工区所在的行政区域编号 */
	public String getAreaId(String objId) throws AppException, SysException {
		Long id = find(objId).getAreaId();
		return id == null ? null : id.toString();
	}

	/**
	 * Loads by key and turns "not found" into AppException, so callers never receive null. A
	 * non-numeric id throws NumberFormatException.
	 */
	private WorkAreaSVO find(String workAreaId) throws AppException, SysException {
		WorkAreaSVO svo = new WorkAreaSVO();
		svo.setWorkAreaId(Long.valueOf(workAreaId));
		svo = (WorkAreaSVO) dao.findByPK(svo);
		if (svo == null) {
			throw new AppException("20000", "工区不存在：" + workAreaId);
		}
		return svo;
	}

	/** 把列表中的工区（WorkAreaSVO）置为无效 */
	public void unable(List inputVOs) throws AppException, SysException {
		for (int i = 0; i < inputVOs.size(); i++) {
			// A new object holding only the id and state "0" is passed to update, not the list
			// item itself.
			WorkAreaSVO svo = new WorkAreaSVO();
			svo.setWorkAreaId(((WorkAreaSVO) inputVOs.get(i)).getWorkAreaId());
			svo.setState("0");
			// A missing work area throws here, and the remaining items in the list are not
			// processed.
			update(svo);
		}
	}
}

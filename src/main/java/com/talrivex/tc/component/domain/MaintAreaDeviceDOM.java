/*
 * Reads and changes the rows of TB_TC_MAINT_AREA_DEVICE that tie a resource to a maintenance area.
 * It uses a GenericDAO keyed on maintAreaDeviceId for single rows and plain SQL for the statements
 * that touch several rows. The paged lookup builds its own WHERE clause from an example object and
 * orders by the key column. Delete, update and replace each count the affected rows and turn zero
 * into an AppException with code 20000, so a caller learns when nothing matched.
 */
package com.talrivex.tc.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;

/**
 * 维护区域的资源（设备组，TB_TC_MAINT_AREA_DEVICE）的分配
 */
public class MaintAreaDeviceDOM {
	static final String TABLE = "TB_TC_MAINT_AREA_DEVICE";

	private GenericDAO dao = new GenericDAO(TABLE, MaintAreaDeviceMVO.class, new String[] { "maintAreaDeviceId" });

	/** 与样例相符的分配 */
	public List findByVO(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		return dao.findByVO(maintAreaDeviceMVO);
	}

	/** 与样例相符的分配，分页 */
	public PagView findByVO(MaintAreaDeviceMVO maintAreaDeviceMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The condition and the params list are built together and passed together; an empty
		// condition drops the WHERE, so an empty example pages through the whole table.
		String where = GenericDAO.exampleAnd(maintAreaDeviceMVO, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY MAINT_AREA_DEVICE_ID", params.toArray(), MaintAreaDeviceMVO.class, pagInfo);
	}

	/** 删除分配：给了编号时按编号，否则按维护区域和资源 */
	public void delResAlloc(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		// With an id the delete goes by key; without one it removes every row for that area and
		// resource pair, which may be more than one. For example, id null, maintAreaId 5 and resId
		// 9 delete all rows that have both values.
		int count = maintAreaDeviceMVO.getMaintAreaDeviceId() != null ? dao.delete(maintAreaDeviceMVO)
				: GenericDAO.execute("DELETE FROM " + TABLE + " WHERE MAINT_AREA_ID=? AND RES_ID=?", new Object[] {
						maintAreaDeviceMVO.getMaintAreaId(), maintAreaDeviceMVO.getResId() });
		if (count == 0) {
			throw new AppException("20000", "没有这个资源分配");
		}
	}

	/** 把资源分给维护区域，编号取序列 */
	public void add(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		// The sequence id overwrites any id already on the passed object, so the caller holds the
		// new id after the add.
		maintAreaDeviceMVO.setMaintAreaDeviceId(TcSql.nextId("SEQ_TC_MAINT_AREA_DEVICE"));
		dao.add(maintAreaDeviceMVO);
	}

	public void update(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		if (dao.update(maintAreaDeviceMVO) == 0) {
			throw new AppException("20000", "没有这个资源分配：" + maintAreaDeviceMVO.getMaintAreaDeviceId());
		}
	}

	/** 不删除记录，把资源resId的分配都改到维护区域maintAreaId */
	public void replace(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		// Moves every allocation of resId at once, whatever area it is in now; zero updated rows
		// means the resource had no allocation at all.
		if (GenericDAO.execute("UPDATE " + TABLE + " SET MAINT_AREA_ID=? WHERE RES_ID=?", new Object[] {
				maintAreaDeviceMVO.getMaintAreaId(), maintAreaDeviceMVO.getResId() }) == 0) {
			throw new AppException("20000", "资源没有分配：" + maintAreaDeviceMVO.getResId());
		}
	}
}

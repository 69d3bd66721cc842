/*
 * Maintains fault handling types in TB_SM_HANDLE_TYPE through a GenericDAO keyed on handleTypeId.
 * add uses findHandleTypeByName to refuse a name that already exists, then fills in the id from
 * getHandleTypeId and state "1" when they are missing. update treats zero affected rows as a
 * missing type, and deletion works on string ids.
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
import com.talrivex.sm.vo.HandleTypeSVO;

/**
 * 故障处理类型维护
 */
public class HandleTypeDOM {
	private static final String TABLE = "TB_SM_HANDLE_TYPE";

	private GenericDAO dao = new GenericDAO(TABLE, HandleTypeSVO.class, new String[] { "handleTypeId" });

	/** 与样例相符、且与集合中任一样例相符的处理类型，分页 */
	public PagView findHandelTypesByPage(HandleTypeSVO svo, HashSet hs, PagInfo pInfo) throws AppException, SysException {
		List params = new ArrayList();
		// Combines the example svo and the set hs into one clause; the paged query is ordered by
		// HANDLE_TYPE_ID.
		String where = SqlCond.exampleWhere(svo, hs, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY HANDLE_TYPE_ID", params.toArray(), HandleTypeSVO.class, pInfo);
	}

	public List findByVo(HandleTypeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 按名称取处理类型，没有时返回null */
	public HandleTypeSVO findHandleTypeByName(HandleTypeSVO svo) throws AppException, SysException {
		// Copies only the name into a fresh probe, so the id or state on svo do not narrow the
		// lookup.
		HandleTypeSVO name = new HandleTypeSVO();
		name.setHandleTypeName(svo.getHandleTypeName());
		List list = dao.findByVO(name);
		return (HandleTypeSVO) SqlCond.first(list);
	}

	public HandleTypeSVO findByPk(HandleTypeSVO svo) throws AppException, SysException {
		return (HandleTypeSVO) dao.findByPK(svo);
	}

	/** 新增处理类型，返回编号；同名的已存在时拒绝 */
	public String add(HandleTypeSVO svo) throws AppException, SysException {
		// The name check covers rows of any state, so even an inactive type with the same name
		// blocks the insert.
		if (findHandleTypeByName(svo) != null) {
			throw new AppException("20000", "处理类型已存在：" + svo.getHandleTypeName());
		}
		// A caller-supplied id is kept; only a null id draws from SEQ_SM_HANDLE_TYPE.
		if (svo.getHandleTypeId() == null) {
			svo.setHandleTypeId(Long.valueOf(getHandleTypeId()));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return String.valueOf(svo.getHandleTypeId());
	}

	public void update(HandleTypeSVO svo) throws AppException, SysException {
		// Zero updated rows is reported as AppException 20000 naming the id.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "处理类型不存在：" + svo.getHandleTypeId());
		}
	}

	/** 删除编号在ids中的处理类型；ls为远程接口中的本地网列表（localNetList），处理类型不分本地网，这里不用 */
	public void deleteHandleTypes(String[] ids, List ls) throws AppException, SysException {
		// Entries are parsed and deleted one at a time; a non-numeric entry throws
		// NumberFormatException after the earlier deletes.
		for (int i = 0; i < ids.length; i++) {
			HandleTypeSVO svo = new HandleTypeSVO();
			svo.setHandleTypeId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}

	/** 取新的处理类型编号 */
	public String getHandleTypeId() throws AppException, SysException {
		return SqlCond.nextId("SEQ_SM_HANDLE_TYPE");
	}
}

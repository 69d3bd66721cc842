/*
 * Adds, reads, updates and deletes rows of TB_SM_LOCAL_NET through one GenericDAO keyed on
 * localNetId. Deletion first counts the rows in the area table that point at each network, so
 * networks still in use are refused. Set lookups get their WHERE text and bound values from
 * SqlCond.exampleWhere.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.LocalNetSVO;

/**
 * 本地网维护
 */
public class LocalNetDOM {
	static final String TABLE = "TB_SM_LOCAL_NET";

	/** “全部”本地网的编号 */
	static final Long ALL = Long.valueOf(0);

	private GenericDAO dao = new GenericDAO(TABLE, LocalNetSVO.class, new String[] { "localNetId" });

	/** 新增本地网，编号取序列，状态默认有效 */
	public void add(LocalNetSVO svo) throws AppException, SysException {
		// A caller-supplied id is kept; only a null id takes the next value of SEQ_SM_LOCAL_NET.
		if (svo.getLocalNetId() == null) {
			svo.setLocalNetId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_LOCAL_NET")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public List findByVo(LocalNetSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public LocalNetSVO findByPk(LocalNetSVO svo) throws AppException, SysException {
		return (LocalNetSVO) dao.findByPK(svo);
	}

	public void mod(LocalNetSVO svo) throws AppException, SysException {
		// A zero update count means no row had this key, and that is reported as an AppException
		// instead of passing silently.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "本地网不存在：" + svo.getLocalNetId());
		}
	}

	/** 删除列表中的本地网（LocalNetSVO），还有区域的本地网不能删除 */
	public void delLocalNets(List list) throws AppException, SysException {
		// Each network is checked just before its own delete. An exception for a later item ends
		// the loop after the earlier items' deletes have already been issued.
		for (int i = 0; i < list.size(); i++) {
			LocalNetSVO svo = (LocalNetSVO) list.get(i);
			Number areas = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + AreaDOM.TABLE + " WHERE LOCAL_NET_ID=?",
					new Object[] { svo.getLocalNetId() });
			if (areas.intValue() > 0) {
				throw new AppException("20000", "本地网下还有区域，不能删除：" + svo.getLocalNetId());
			}
			dao.delete(svo);
		}
	}

	/** 与集合中任一样例（LocalNetSVO）相符的本地网 */
	public List findLocalNetsBySet(HashSet set) throws AppException, SysException {
		List params = new java.util.ArrayList();
		// exampleWhere returns the WHERE text and fills params with the matching bound values in
		// the same order, so params.toArray() lines up with the placeholders.
		String where = SqlCond.exampleWhere(null, set, TABLE, params);
		return dao.query("SELECT * FROM " + TABLE + where + " ORDER BY LOCAL_NET_ID", params.toArray());
	}
}

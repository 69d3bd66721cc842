/*
 * Maintains exchanges in TB_SM_EXCH through a GenericDAO keyed on exchId. unableExchs gathers ids
 * from a string array and a list of value objects and marks each as state "0" through update,
 * which raises an error for a missing id. deleteExchs removes rows with plain SQL, but only after
 * checking that the link table WorkAreaExchDOM.TABLE has no rows for that exchange.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ExchSVO;

/**
 * 接入交换维护
 */
public class ExchDOM {
	/**
	 * Package-visible so that other domain classes can name the table in their SQL.
	 */
	static final String TABLE = "TB_SM_EXCH";

	private GenericDAO dao = new GenericDAO(TABLE, ExchSVO.class, new String[] { "exchId" });

	/** 与样例相符的交换 */
	public List findExchMVOByVO(ExchSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public List findByVo(ExchSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public ExchSVO findByPk(ExchSVO svo) throws AppException, SysException {
		return (ExchSVO) dao.findByPK(svo);
	}

	/** 新增交换，编号取序列，状态默认有效，返回编号 */
	public String add(ExchSVO svo) throws AppException, SysException {
		// A caller-supplied id is kept; only a null id draws from SEQ_SM_EXCH.
		if (svo.getExchId() == null) {
			svo.setExchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_EXCH")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return String.valueOf(svo.getExchId());
	}

	public void update(ExchSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "交换不存在：" + svo.getExchId());
		}
	}

	/** 把编号在exchIds中的交换、以及pList中的交换（ExchSVO）置为无效 */
	public void unableExchs(String[] exchIds, List pList) throws AppException, SysException {
		List ids = new ArrayList();
		// A null exchIds or pList is allowed and adds nothing; ids from both sources go into one
		// list.
		for (int i = 0; exchIds != null && i < exchIds.length; i++) {
			ids.add(Long.valueOf(exchIds[i]));
		}
		for (int i = 0; pList != null && i < pList.size(); i++) {
			ids.add(((ExchSVO) pList.get(i)).getExchId());
		}
		// Each id goes through update, so an unknown id throws AppException 20000 after the
		// earlier ids have already been disabled.
		for (int i = 0; i < ids.size(); i++) {
			ExchSVO svo = new ExchSVO();
			svo.setExchId((Long) ids.get(i));
			svo.setState("0");
			update(svo);
		}
	}

	/** 删除交换；还关联着工区的交换不能删除 */
	public void deleteExchs(String[] ids) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			Object[] id = new Object[] { Long.valueOf(ids[i]) };
			// The link table is checked for each id in turn, so exchanges earlier in the array may
			// already be deleted when a later one is refused.
			Number links = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + WorkAreaExchDOM.TABLE + " WHERE EXCH_ID=?", id);
			if (links.intValue() > 0) {
				throw new AppException("20000", "交换" + ids[i] + "还关联着工区，不能删除");
			}
			GenericDAO.execute("DELETE FROM " + TABLE + " WHERE EXCH_ID=?", id);
		}
	}

	/** 与样例相符、且与集合中任一样例相符的交换，分页 */
	public PagView findExchMVOByPage(ExchSVO vo, HashSet hset, PagInfo pi) throws AppException, SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(vo, hset, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY EXCH_ID", params.toArray(), ExchSVO.class, pi);
	}
}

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
import com.talrivex.sm.vo.ServDeptSVO;

/**
 * 服务部门维护
 */
public class ServDeptDOM {
	private static final String TABLE = "TB_SM_SERV_DEPT";

	private GenericDAO dao = new GenericDAO(TABLE, ServDeptSVO.class, new String[] { "servDeptId" });

	public List findByVo(ServDeptSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public ServDeptSVO findByPk(ServDeptSVO svo) throws AppException, SysException {
		return (ServDeptSVO) dao.findByPK(svo);
	}

	public void update(ServDeptSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "服务部门不存在：" + svo.getServDeptId());
		}
	}

	/** 新增服务部门，未给编号时取序列，状态默认有效 */
	public void add(ServDeptSVO svo) throws AppException, SysException {
		if (svo.getServDeptId() == null) {
			svo.setServDeptId(Long.valueOf(getServDeptId(svo)));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	/** 删除编号在ids中的服务部门，以及list中的服务部门（ServDeptSVO） */
	public void delServDepts(String[] ids, List list) throws AppException, SysException {
		for (int i = 0; ids != null && i < ids.length; i++) {
			ServDeptSVO svo = new ServDeptSVO();
			svo.setServDeptId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
		for (int i = 0; list != null && i < list.size(); i++) {
			dao.delete((ServDeptSVO) list.get(i));
		}
	}

	/** 取新的服务部门编号 */
	public String getServDeptId(ServDeptSVO svo) throws AppException, SysException {
		return String.valueOf(MaxId.getSequenceNextVal("SEQ_SM_SERV_DEPT"));
	}

	/** 与样例相符、且与集合中任一样例相符的服务部门，分页 */
	public PagView findServDeptsByPage(ServDeptSVO svo, HashSet set, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = VOWhere.where(svo, set, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY SERV_DEPT_ID", params.toArray(), ServDeptSVO.class, pagInfo);
	}
}

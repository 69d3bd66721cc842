/*
 * Maintains business function departments in TB_SM_SERV_DEPT. Queries and the duplicate-name check
 * are built with SqlCond, which skips blank criteria and binds values as parameters. Adding first
 * checks for an active department with the same name in the same local net, then takes an id from
 * SEQ_SM_SERV_DEPT. Disabling departments sets STATE to '0' and clears the link from staff rows
 * instead of deleting anything.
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
import com.talrivex.sm.vo.ServDeptSVO;

/**
 * 业务职能部门维护
 */
public class ServDeptDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_SERV_DEPT", ServDeptSVO.class, new String[] { "servDeptId" });

	/** 按条件查询：编号、本地网、状态相等，名称模糊 */
	public List queryServDept(ServDeptSVO svo) throws AppException, SysException {
		// Each blank field, null or empty, drops its condition, so an empty svo lists all
		// departments. For example, with only localNetId set the clause is " WHERE LOCAL_NET_ID=?"
		// with one parameter.
		SqlCond cond = new SqlCond().and("SERV_DEPT_ID=?", svo.getServDeptId()).and("LOCAL_NET_ID=?", svo.getLocalNetId())
				.and("STATE=?", svo.getState()).like("SERV_DEPT_NAME", svo.getServDeptName());
		return dao.query("SELECT * FROM TB_SM_SERV_DEPT" + cond + " ORDER BY SERV_DEPT_ID", cond.params());
	}

	/** 新增：同一本地网中名称不能重复；编号取序列，状态默认有效 */
	public void add(ServDeptSVO svo) throws AppException, SysException {
		// same() turns a null local net into LOCAL_NET_ID IS NULL, so departments without a local
		// net are compared with each other. Only STATE '1' rows count, so the name of a disabled
		// department can be used again.
		SqlCond same = new SqlCond().and("SERV_DEPT_NAME=?", svo.getServDeptName()).same("LOCAL_NET_ID", svo.getLocalNetId())
				.and("STATE=?", "1");
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_SERV_DEPT" + same, same.params()) > 0) {
			throw new AppException("", "业务职能名称已存在：" + svo.getServDeptName());
		}
		if (svo.getServDeptId() == null) {
			svo.setServDeptId(SqlCond.nextId("SEQ_SM_SERV_DEPT"));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public List findByVo(ServDeptSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public ServDeptSVO findByPk(ServDeptSVO svo) throws AppException, SysException {
		return (ServDeptSVO) dao.findByPK(svo);
	}

	public void update(ServDeptSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "业务职能部门不存在：" + svo.getServDeptId());
		}
	}

	/** 删除编号在ids中的部门，以及list中的部门（ServDeptSVO） */
	public void delServDepts(String[] ids, List list) throws AppException, SysException {
		// Either argument may be null. The null test sits in the loop condition, so a null
		// argument just skips its loop.
		for (int i = 0; ids != null && i < ids.length; i++) {
			ServDeptSVO svo = new ServDeptSVO();
			svo.setServDeptId(ids[i]);
			dao.delete(svo);
		}
		for (int i = 0; list != null && i < list.size(); i++) {
			dao.delete((ServDeptSVO) list.get(i));
		}
	}

	/** 取新的部门编号 */
	public String getServDeptId(ServDeptSVO svo) throws AppException, SysException {
		return SqlCond.nextId("SEQ_SM_SERV_DEPT");
	}

	/** 与样例相符、且与集合中任一样例相符的部门，分页 */
	public PagView findServDeptsByPage(ServDeptSVO svo, HashSet set, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The svo conditions are ANDed with an OR over the set's examples. A null or empty set
		// adds no restriction beyond svo.
		String where = SqlCond.exampleWhere(svo, set, "TB_SM_SERV_DEPT", params);
		return GenericDAO.queryPage("SELECT * FROM TB_SM_SERV_DEPT" + where + " ORDER BY SERV_DEPT_ID", params.toArray(), ServDeptSVO.class, pagInfo);
	}

	/** 停用业务职能，并解除员工与它的关联；updatedEmployeeAttrs为调用方关联的其它表关系，这里不用 */
	public void unadleServDepts(String[] ids, List updatedEmployeeAttrs) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			// Two statements run per id: the department is marked '0', and any staff still
			// pointing at it get SERV_DEPT_ID set to NULL.
			GenericDAO.execute("UPDATE TB_SM_SERV_DEPT SET STATE='0' WHERE SERV_DEPT_ID=?", new Object[] { ids[i] });
			GenericDAO.execute("UPDATE TB_SM_STAFF SET SERV_DEPT_ID=NULL WHERE SERV_DEPT_ID=?", new Object[] { ids[i] });
		}
	}
}

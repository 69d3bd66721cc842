/*
 * Maintains the organisation department tree in TB_SM_ORG_DEPT, where PARENT_ID points at the
 * parent department. Creation checks that the name is unique under the same parent. Deletion is
 * refused while sub-departments or staff remain. Merging repoints staff, child departments and
 * data ranges from one department to another before deleting the emptied one, in an order that
 * keeps the surviving department from becoming its own parent.
 */
package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.OrgDeptSVO;

/**
 * 组织部门维护
 */
public class OrgDeptDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_ORG_DEPT", OrgDeptSVO.class, new String[] { "orgDeptId" });

	/** 一个部门的下级部门；parentId为空时为顶层部门 */
	public List findOrgDeptByTree(OrgDeptSVO svo) throws AppException, SysException {
		SqlCond cond = new SqlCond().same("PARENT_ID", svo.getParentId());
		return dao.query("SELECT * FROM TB_SM_ORG_DEPT" + cond + " ORDER BY ORG_DEPT_ID", cond.params());
	}

	public OrgDeptSVO findOrgDeptById(String orgDeptId) throws AppException, SysException {
		OrgDeptSVO svo = new OrgDeptSVO();
		svo.setOrgDeptId(orgDeptId);
		return (OrgDeptSVO) dao.findByPK(svo);
	}

	/** 新增部门：同一上级下名称不能重复；返回新编号 */
	public String addOrgDept(OrgDeptSVO svo) throws AppException, SysException {
		// Name and parent together define a duplicate, so the same name under different parents is
		// allowed.
		SqlCond same = new SqlCond().and("ORG_DEPT_NAME=?", svo.getOrgDeptName()).same("PARENT_ID", svo.getParentId());
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_ORG_DEPT" + same, same.params()) > 0) {
			throw new AppException("", "同一上级下部门名称已存在：" + svo.getOrgDeptName());
		}
		// The id always comes from SEQ_SM_ORG_DEPT, whatever the caller set.
		svo.setOrgDeptId(SqlCond.nextId("SEQ_SM_ORG_DEPT"));
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		return svo.getOrgDeptId();
	}

	/** 删除部门；有下级部门或员工时不能删除。list为调用方的关联数据，这里不用 */
	public void delOrgDept(String orgDeptId, List list) throws AppException, SysException {
		// The two counts are added, so either a child department or a staff member alone blocks
		// the delete.
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_ORG_DEPT WHERE PARENT_ID=?", new Object[] { orgDeptId })
				+ SqlCond.count("SELECT COUNT(*) FROM TB_SM_STAFF WHERE ORG_DEPT_ID=?", new Object[] { orgDeptId }) > 0) {
			throw new AppException("", "部门下还有下级部门或员工，不能删除：" + orgDeptId);
		}
		GenericDAO.execute("DELETE FROM TB_SM_ORG_DEPT WHERE ORG_DEPT_ID=?", new Object[] { orgDeptId });
	}

	public void modOrgDept(OrgDeptSVO svo) throws AppException, SysException {
		// The update count is not checked, so a missing id changes nothing and raises nothing.
		dao.update(svo);
	}

	/** 按条件查询：上级、局向、本地网、状态相等，名称模糊 */
	public List findOrgDept(OrgDeptSVO svo) throws AppException, SysException {
		SqlCond cond = new SqlCond().and("ORG_DEPT_ID=?", svo.getOrgDeptId()).and("PARENT_ID=?", svo.getParentId())
				.and("EXCH_ID=?", svo.getExchId()).and("LOCAL_NET_ID=?", svo.getLocalNetId()).and("STATE=?", svo.getState())
				.like("ORG_DEPT_NAME", svo.getOrgDeptName());
		return dao.query("SELECT * FROM TB_SM_ORG_DEPT" + cond + " ORDER BY ORG_DEPT_ID", cond.params());
	}

	/** 合并部门：fromOrgId的员工和下级部门归入sourOrgId，再删除fromOrgId */
	public void uniteOrgDept(String sourOrgId, String fromOrgId) throws AppException, SysException {
		// Both departments must exist and differ; merging a department into itself would delete
		// it.
		if (findOrgDeptById(sourOrgId) == null || findOrgDeptById(fromOrgId) == null || sourOrgId.equals(fromOrgId)) {
			throw new AppException("", "合并的部门不存在或相同：" + sourOrgId + "," + fromOrgId);
		}
		Object[] ids = new Object[] { sourOrgId, fromOrgId };
		GenericDAO.execute("UPDATE TB_SM_STAFF SET ORG_DEPT_ID=? WHERE ORG_DEPT_ID=?", ids);
		// If the surviving department is a child of the one being removed, it moves up to the
		// removed one's parent first. Otherwise the next statement would set its PARENT_ID to
		// itself. With 10 being removed, 20 surviving and 30 both children of 10, 20 moves to 10's
		// parent, and then 30 moves under 20.
		GenericDAO.execute("UPDATE TB_SM_ORG_DEPT SET PARENT_ID=(SELECT PARENT_ID FROM TB_SM_ORG_DEPT WHERE ORG_DEPT_ID=?) WHERE ORG_DEPT_ID=? AND PARENT_ID=?",
				new Object[] { fromOrgId, sourOrgId, fromOrgId });
		GenericDAO.execute("UPDATE TB_SM_ORG_DEPT SET PARENT_ID=? WHERE PARENT_ID=?", ids);
		// Data-range rows are moved as well, so none point at the department about to be deleted.
		GenericDAO.execute("UPDATE TB_SM_USER_DATA_RANGE SET ORG_DEPT_ID=? WHERE ORG_DEPT_ID=?", ids);
		GenericDAO.execute("DELETE FROM TB_SM_ORG_DEPT WHERE ORG_DEPT_ID=?", new Object[] { fromOrgId });
	}
}

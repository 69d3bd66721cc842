/*
 * Keeps four kinds of rows on top of the inherited spec-skill domain: skill-pool skills, manhour
 * bases, resource services in TB_PM_RES_SERV, and staff skills. Each query first builds its SQL
 * with a private builder. The builder adds bind values to a shared params list in the same order
 * as its placeholders, and only after that is the list turned into an array for a paged or unpaged
 * query. New skills, manhour bases and staff skills take their key from a database sequence and
 * default to state "1"; new resource services are always written with state '1'. Cancel methods
 * set STATE to '0', and the skill and manhour queries then skip those rows. Staff skills are the
 * one kind that is physically deleted.
 */
package com.talrivex.tc.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.tc.vo.ManhourBaseMVO;
import com.talrivex.tc.vo.SkillMVO;
import com.talrivex.tc.vo.SpecServMVO;
import com.talrivex.tc.vo.SpecServSVO;
import com.talrivex.tc.vo.StaffSkillMVO;

/**
 * 技能池：专长服务树、专长服务、资源服务树及其查询由sp的SpecSkillDOM完成；
 * 这里加上技能池技能（TB_TC_SKILL）、工时基准（TB_TC_MANHOUR_BASE）、资源服务（pm的TB_PM_RES_SERV）的维护，
 * 以及员工（sm的员工和工区）的技能（TB_TC_STAFF_SKILL）
 */
public class SpecSkillDOM extends com.talrivex.sp.component.domain.SpecSkillDOM {
	/**
	 * Table names kept as constants because the same name goes into the SQL text and into the
	 * action-log entries.
	 */
	private static final String SKILL_TABLE = "TB_TC_SKILL";

	private static final String STAFF_SKILL_TABLE = "TB_TC_STAFF_SKILL";

	/**
	 * Each DAO maps one table to its value-object class, with the named property as the primary
	 * key that update and findByPK use.
	 */
	private GenericDAO skillDao = new GenericDAO(SKILL_TABLE, SkillMVO.class, new String[] { "skillId" });

	private GenericDAO manhourDao = new GenericDAO("TB_TC_MANHOUR_BASE", ManhourBaseMVO.class, new String[] { "manhourBaseId" });

	private GenericDAO staffSkillDao = new GenericDAO(STAFF_SKILL_TABLE, StaffSkillMVO.class, new String[] { "staffSkillId" });

	/** 列表元素为值对象时取voId，否则元素本身是编号 */
	private static Long id(Object o, Long voId) {
		// A non-null voId wins; otherwise the element's text is parsed, so Long 12 or "12" gives
		// 12. A null element, or a value object whose id is null, reaches the parse branch, and
		// Long.valueOf throws NumberFormatException on text that is not a number.
		return voId != null ? voId : Long.valueOf(String.valueOf(o));
	}

	/** 按名称、编码（或编号）取专长服务，结果为技能池的SpecServSVO */
	public SpecServSVO getSpecServName(SpecServSVO svo) throws AppException, SysException {
		// Narrows the inherited result; if the inherited method returns an object of another
		// class, the cast throws ClassCastException.
		return (SpecServSVO) super.getSpecServName(svo);
	}

	// ==============技能池技能==============

	private String skillSql(SkillMVO mvo, List params) throws SysException {
		// exampleAnd turns the non-null properties of mvo into AND conditions, adds their values
		// to params, and returns an empty string when there are none.
		String where = GenericDAO.exampleAnd(mvo, SKILL_TABLE, params);
		// A null STATE counts as valid, so only rows explicitly set to '0' are hidden.
		return "SELECT * FROM " + SKILL_TABLE + " WHERE (STATE IS NULL OR STATE<>'0')" + (where.length() == 0 ? "" : " AND " + where)
				+ " ORDER BY SKILL_ID";
	}

	/**
	 * Paged variant: the same SQL and parameters are wrapped by GenericDAO.queryPage together with
	 * pagInfo.
	 */
	public PagView querySkill(SkillMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = skillSql(mvo, params);
		// params has to be filled by skillSql before toArray is called, or the placeholders would
		// have no values.
		return GenericDAO.queryPage(sql, params.toArray(), SkillMVO.class, pagInfo);
	}

	public List querySkill(SkillMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = skillSql(mvo, params);
		return skillDao.query(sql, params.toArray());
	}

	/** 新增技能，编号取序列，状态默认有效，并记操作日志 */
	public void addSkill(SkillMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// The key is set from the sequence before the insert so that the log entry below can
		// record it.
		mvo.setSkillId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TC_SKILL")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		skillDao.add(mvo);
		// The log is written with action "A" only after the insert, so a failed insert leaves no
		// log entry.
		new ActionLogDOM().addActionLog(log, "A", SKILL_TABLE, String.valueOf(mvo.getSkillId()));
	}

	public void modSkill(SkillMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// The update is keyed by skillId, and it is logged with action "M" and that id.
		skillDao.update(mvo);
		new ActionLogDOM().addActionLog(log, "M", SKILL_TABLE, String.valueOf(mvo.getSkillId()));
	}

	/** 停用列表中的技能（值对象或编号） */
	public void cancelSkill(List list) throws AppException, SysException {
		// One UPDATE per element. An empty list does nothing, and an id that matches no row is
		// passed over without error.
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			GenericDAO.execute("UPDATE " + SKILL_TABLE + " SET STATE='0' WHERE SKILL_ID=?",
					new Object[] { id(o, o instanceof SkillMVO ? ((SkillMVO) o).getSkillId() : null) });
		}
	}

	/** 技能表单的属性树串：技能所属资源服务（或专长服务）配置的属性 */
	public String getResPrptyTree(TreeBean tb, SkillMVO mvo) throws AppException, SysException {
		// Without a skillId, the caller's object is used as given, so its resServId and specServId
		// choose the properties. With a skillId, the stored row is loaded and replaces them.
		SkillMVO skill = mvo.getSkillId() == null ? mvo : (SkillMVO) skillDao.findByPK(mvo);
		if (skill == null) {
			throw new AppException("", "技能不存在：" + mvo.getSkillId());
		}
		// Properties are matched on either the resource service or the spec service. If both ids
		// are null, both comparisons with NULL are unknown and no node is returned.
		List nodes = GenericDAO.query("SELECT P.SPEC_PRPTY_ID ID, S.SPEC_PRPTY_NAME NAME, 'prpty' TYPE FROM TB_SP_SPEC_SERV_PRPTY P"
				+ " JOIN TB_PM_SPEC_PRPTY S ON S.SPEC_PRPTY_ID=P.SPEC_PRPTY_ID WHERE P.RES_SERV_ID=? OR P.SPEC_SERV_ID=?"
				+ " ORDER BY P.SPEC_SERV_PRPTY_ID", new Object[] { skill.getResServId(), skill.getSpecServId() }, TreeBean.class);
		// A null tb builds the tree with a null node id.
		return TreeBean.buildTree(tb == null ? null : tb.getId(), nodes);
	}

	// ==============工时基准==============

	private String manhourSql(ManhourBaseMVO mvo, List params) throws SysException {
		// Same pattern as skillSql: example conditions are ANDed after the state filter, with
		// values going into params.
		String where = GenericDAO.exampleAnd(mvo, "TB_TC_MANHOUR_BASE", params);
		return "SELECT * FROM TB_TC_MANHOUR_BASE WHERE (STATE IS NULL OR STATE<>'0')" + (where.length() == 0 ? "" : " AND " + where)
				+ " ORDER BY MANHOUR_BASE_ID";
	}

	public PagView queryManhourBase(ManhourBaseMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = manhourSql(mvo, params);
		return GenericDAO.queryPage(sql, params.toArray(), ManhourBaseMVO.class, pagInfo);
	}

	public List queryManhourBase(ManhourBaseMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = manhourSql(mvo, params);
		return manhourDao.query(sql, params.toArray());
	}

	/** 新增工时基准，编号取序列，状态默认有效 */
	public void addManhourBase(ManhourBaseMVO mvo) throws AppException, SysException {
		// The key comes from the sequence before insert, and a state left null defaults to "1".
		mvo.setManhourBaseId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TC_MANHOUR_BASE")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		manhourDao.add(mvo);
	}

	public void modManhourBase(ManhourBaseMVO mvo) throws AppException, SysException {
		// A plain update by manhourBaseId, with no action log, unlike modSkill.
		manhourDao.update(mvo);
	}

	/** 停用列表中的工时基准（值对象或编号） */
	public void cancelManhourBase(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			// One UPDATE per element; ids that match no row are passed over silently.
			GenericDAO.execute("UPDATE TB_TC_MANHOUR_BASE SET STATE='0' WHERE MANHOUR_BASE_ID=?",
					new Object[] { id(o, o instanceof ManhourBaseMVO ? ((ManhourBaseMVO) o).getManhourBaseId() : null) });
		}
	}

	// ==============资源服务（pm的资源服务表）==============

	/** 树节点resServTreeId下的资源服务 */
	public List queryResServ(SpecServMVO mvo) throws AppException, SysException {
		// The builder fills params before toArray is taken, the same order the other queries rely
		// on.
		List params = new ArrayList();
		String sql = resServSql(mvo, params);
		return GenericDAO.query(sql, params.toArray(), SpecServMVO.class);
	}

	/** 不分树节点，按名称查询资源服务 */
	public List queryResServList(SpecServMVO mvo) throws AppException, SysException {
		// A fresh object carrying only the name, so the tree node and any other fields on the
		// caller's object do not filter. A null mvo queries with no name.
		SpecServMVO byName = new SpecServMVO();
		byName.setResServName(mvo == null ? null : mvo.getResServName());
		return queryResServ(byName);
	}

	/** 新增资源服务，编号取序列 */
	public void addResServ(SpecServMVO mvo) throws AppException, SysException {
		// The insert hard-codes STATE '1', so any state on mvo is ignored.
		mvo.setResServId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_SERV")));
		GenericDAO.execute("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_TREE_ID, RES_SERV_NAME, STATE) VALUES (?,?,?,'1')",
				new Object[] { mvo.getResServId(), mvo.getResServTreeId(), mvo.getResServName() });
	}

	/** 修改资源服务的名称和所属树节点（未给的不改） */
	public void modResServ(SpecServMVO mvo) throws AppException, SysException {
		// NVL keeps the stored value when an argument is null. For example, name null and tree
		// node 5 changes only the tree node, and a name can never be cleared this way.
		GenericDAO.execute("UPDATE TB_PM_RES_SERV SET RES_SERV_NAME=NVL(?, RES_SERV_NAME), RES_SERV_TREE_ID=NVL(?, RES_SERV_TREE_ID)"
				+ " WHERE RES_SERV_ID=?", new Object[] { mvo.getResServName(), mvo.getResServTreeId(), mvo.getResServId() });
	}

	/** 停用列表中的资源服务（值对象或编号） */
	public void cancelResServ(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			// Cancels by RES_SERV_ID, taken either from a SpecServMVO or from the element itself.
			GenericDAO.execute("UPDATE TB_PM_RES_SERV SET STATE='0' WHERE RES_SERV_ID=?",
					new Object[] { id(o, o instanceof SpecServMVO ? ((SpecServMVO) o).getResServId() : null) });
		}
	}

	// ==============员工技能==============

	/** 工区和专长服务树串：sm的有效工区（area，编号前加A）和专长服务（serv，编号前加S） */
	public String initWorkAreaTree(TreeBean tb) throws AppException, SysException {
		// The 'A' and 'S' prefixes keep ids from the two tables apart in one tree: work area 3
		// becomes "A3" and spec service 3 becomes "S3".
		List nodes = GenericDAO.query("SELECT 'A' || WORK_AREA_ID ID, WORK_AREA_NAME NAME, 'area' TYPE FROM TB_SM_WORK_AREA"
				+ " WHERE STATE IS NULL OR STATE<>'0' ORDER BY WORK_AREA_ID", null, TreeBean.class);
		// Spec-service nodes are appended after all work-area nodes, each group in its own id
		// order.
		nodes.addAll(GenericDAO.query("SELECT 'S' || SPEC_SERV_ID ID, SPEC_SERV_NAME NAME, 'serv' TYPE FROM TB_SP_SPEC_SERV"
				+ " WHERE STATE IS NULL OR STATE<>'0' ORDER BY SPEC_SERV_ID", null, TreeBean.class));
		return TreeBean.buildTree(tb == null ? null : tb.getId(), nodes);
	}

	/** 员工技能的查询语句：员工（或staffIds中的员工）、技能、专长服务、工区，给了的才作条件 */
	private String staffSkillSql(StaffSkillMVO mvo, List staffIds, List params) {
		// The inner join drops staff skills whose skill row is missing, and the left join keeps
		// rows whose staff row is missing, with a null name. There is no STATE filter, so
		// cancelled skills still appear. WHERE 1=1 lets every optional condition begin with AND.
		StringBuffer sql = new StringBuffer("SELECT T.STAFF_SKILL_ID, T.STAFF_ID, F.STAFF_NAME, T.SKILL_ID, K.SKILL_NAME, T.SKILL_GRADE,"
				+ " K.SPEC_SERV_ID, T.STATE FROM " + STAFF_SKILL_TABLE + " T JOIN " + SKILL_TABLE + " K ON K.SKILL_ID=T.SKILL_ID"
				+ " LEFT JOIN TB_SM_STAFF F ON F.STAFF_ID=T.STAFF_ID WHERE 1=1");
		if (mvo != null && mvo.getStaffId() != null) {
			sql.append(" AND T.STAFF_ID=?");
			params.add(mvo.getStaffId());
		}
		if (mvo != null && mvo.getSkillId() != null) {
			sql.append(" AND T.SKILL_ID=?");
			params.add(mvo.getSkillId());
		}
		if (mvo != null && mvo.getSpecServId() != null) {
			sql.append(" AND K.SPEC_SERV_ID=?");
			params.add(mvo.getSpecServId());
		}
		if (mvo != null && mvo.getWorkAreaId() != null) {
			// The work-area filter goes through the staff–work-area link table, so a staff member
			// in several areas matches any one of them.
			sql.append(" AND T.STAFF_ID IN (SELECT STAFF_ID FROM TB_SM_STAFF_WORK_AREA WHERE WORK_AREA_ID=?)");
			params.add(mvo.getWorkAreaId());
		}
		if (staffIds != null) {
			// The leading '' keeps the IN list valid when staffIds is empty. Two ids give IN
			// ('',?,?).
			sql.append(" AND T.STAFF_ID IN (''");
			for (int i = 0; i < staffIds.size(); i++) {
				Object o = staffIds.get(i);
				sql.append(",?");
				// Value objects give their staffId; any other element is bound as its string form.
				params.add(o instanceof StaffSkillMVO ? ((StaffSkillMVO) o).getStaffId() : String.valueOf(o));
			}
			sql.append(")");
		}
		return sql.append(" ORDER BY T.STAFF_SKILL_ID").toString();
	}

	/**
	 * Unpaged runner shared by the list queries below; staffIds may be null, which adds no IN
	 * clause.
	 */
	private List staffSkills(StaffSkillMVO mvo, List staffIds) throws SysException {
		List params = new ArrayList();
		String sql = staffSkillSql(mvo, staffIds, params);
		return GenericDAO.query(sql, params.toArray(), StaffSkillMVO.class);
	}

	public PagView queryStaffSkill(StaffSkillMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = staffSkillSql(mvo, null, params);
		return GenericDAO.queryPage(sql, params.toArray(), StaffSkillMVO.class, pagInfo);
	}

	public List queryStaffSkill(StaffSkillMVO mvo) throws AppException, SysException {
		return staffSkills(mvo, null);
	}

	/** 指定工区和专长服务的员工技能 */
	public List queryStaffSkillByVO(StaffSkillMVO mvo) throws AppException, SysException {
		// It runs the same query as queryStaffSkill, with work area and spec service taken from
		// mvo when set.
		return staffSkills(mvo, null);
	}

	/** 指定员工（及专长服务）的技能 */
	public List querySkillByStaffId(StaffSkillMVO mvo) throws AppException, SysException {
		return staffSkills(mvo, null);
	}

	/** 列表中员工（值对象或员工编号）的技能 */
	public List querySkillByStaffId(List staffIds) throws AppException, SysException {
		// It passes a null mvo so that only the id list filters.
		return staffSkills(null, staffIds);
	}

	/** 人员技能列表 */
	public List querySkillList(StaffSkillMVO mvo) throws AppException, SysException {
		return staffSkills(mvo, null);
	}

	/** 工区中的员工（sm的员工工区） */
	public List queryStaffByWorkArea(StaffSkillMVO mvo) throws AppException, SysException {
		// mvo must not be null. Staff names come through a left join, so a link row whose staff is
		// missing still returns, with a null name.
		return GenericDAO.query("SELECT W.STAFF_ID, F.STAFF_NAME, W.WORK_AREA_ID FROM TB_SM_STAFF_WORK_AREA W"
				+ " LEFT JOIN TB_SM_STAFF F ON F.STAFF_ID=W.STAFF_ID WHERE W.WORK_AREA_ID=? ORDER BY W.STAFF_ID",
				new Object[] { mvo.getWorkAreaId() }, StaffSkillMVO.class);
	}

	/** 专长服务下技能池中的有效技能 */
	public List querySkillBySpecServ(StaffSkillMVO mvo) throws AppException, SysException {
		// Unlike the staff-skill queries, this one hides cancelled skills.
		return GenericDAO.query("SELECT SKILL_ID, SKILL_NAME, SPEC_SERV_ID FROM " + SKILL_TABLE
				+ " WHERE SPEC_SERV_ID=? AND (STATE IS NULL OR STATE<>'0') ORDER BY SKILL_ID",
				new Object[] { mvo.getSpecServId() }, StaffSkillMVO.class);
	}

	/** 给员工一个技能，编号取序列，状态默认有效 */
	public void addStaffSkill(StaffSkillMVO mvo) throws AppException, SysException {
		// The check runs before the sequence is read, so bad input uses up no sequence value.
		if (mvo.getStaffId() == null || mvo.getSkillId() == null) {
			throw new AppException("", "没有指定员工或技能");
		}
		mvo.setStaffSkillId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TC_STAFF_SKILL")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		staffSkillDao.add(mvo);
	}

	/** 一次给出列表中的各员工技能 */
	public void addStaffSkill(List list) throws AppException, SysException {
		// Elements are added one at a time, so when a later element throws, the earlier ones have
		// already been inserted. Each element must be a StaffSkillMVO, or the cast fails.
		for (int i = 0; i < list.size(); i++) {
			addStaffSkill((StaffSkillMVO) list.get(i));
		}
	}

	/** 删除列表中的员工技能（值对象或编号） */
	public void delStaffSkill(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			Object o = list.get(i);
			// A physical delete rather than setting STATE to '0'.
			GenericDAO.execute("DELETE FROM " + STAFF_SKILL_TABLE + " WHERE STAFF_SKILL_ID=?",
					new Object[] { id(o, o instanceof StaffSkillMVO ? ((StaffSkillMVO) o).getStaffSkillId() : null) });
		}
	}

	/** 分配技能等级 */
	public void allocSkillGrade(StaffSkillMVO mvo) throws AppException, SysException {
		// A null grade writes NULL. A staffSkillId that matches no row changes nothing and raises
		// no error.
		GenericDAO.execute("UPDATE " + STAFF_SKILL_TABLE + " SET SKILL_GRADE=? WHERE STAFF_SKILL_ID=?",
				new Object[] { mvo.getSkillGrade(), mvo.getStaffSkillId() });
	}

	/** 员工技能新增（含等级） */
	public void skillAdd(StaffSkillMVO mvo) throws AppException, SysException {
		addStaffSkill(mvo);
	}

	/** 员工技能修改：技能、等级 */
	public void skillMod(StaffSkillMVO mvo) throws AppException, SysException {
		// Only the key, skill and grade are copied, so staff and state from the caller's object
		// are not handed to the update.
		StaffSkillMVO row = new StaffSkillMVO();
		row.setStaffSkillId(mvo.getStaffSkillId());
		row.setSkillId(mvo.getSkillId());
		row.setSkillGrade(mvo.getSkillGrade());
		staffSkillDao.update(row);
	}
}

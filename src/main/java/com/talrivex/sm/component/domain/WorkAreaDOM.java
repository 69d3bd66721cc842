/*
 * Maintains work areas in TB_SM_WORK_AREA through a GenericDAO. It also handles staff assignments
 * and default flags in STAFF_TABLE, and links to maintenance areas in MAINT_TABLE. Staff lookups
 * build their SQL by hand, adding the example clauses first and the system, staff and single-flag
 * conditions after, with parameters collected in the same order. Deleting a work area clears its
 * exchange, maintenance and staff links before the row itself. Several overloads simply forward to
 * another method, and exchange, work-type and maintenance-area work is handed to ExchDOM,
 * WorkTypeDOM and MaintAreaDOM.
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
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ChannelMVO;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.tm.vo.MaintAreaSVO;

/**
 * 工区维护；员工的工区（TB_SM_STAFF_WORK_AREA）和默认工区；工区与维护区域的关联
 */
public class WorkAreaDOM {
	/**
	 * The table names are concatenated straight into SQL throughout this class.
	 */
	static final String TABLE = "TB_SM_WORK_AREA";

	static final String STAFF_TABLE = "TB_SM_STAFF_WORK_AREA";

	/** 工区行加本地网和区域名称 */
	private static final String MVO_SQL = "SELECT W.*, L.LOCAL_NET_NAME, A.AREA_NAME FROM " + TABLE + " W LEFT JOIN "
			+ LocalNetDOM.TABLE + " L ON L.LOCAL_NET_ID=W.LOCAL_NET_ID LEFT JOIN " + AreaDOM.TABLE
			+ " A ON A.AREA_ID=W.AREA_ID WHERE W.WORK_AREA_ID=?";

	/**
	 * The DAO's key is workAreaId; findByPK and update rely on it.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, WorkAreaSVO.class, new String[] { "workAreaId" });

	/** 员工在系统中分到的、与样例wa相符的工区；未给系统时不限系统 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO wa, String system, String staff) throws AppException, SysException {
		// A null singleFlag adds no SINGLE_FLAG condition.
		return findByStaff(wa, system, staff, null);
	}

	/** 员工在系统中分到的单一工区 */
	public List findSingleWorkAreasBySystemStaff(WorkAreaSVO wa, String system, String staff) throws AppException, SysException {
		// This is the same query restricted to rows with SINGLE_FLAG "1".
		return findByStaff(wa, system, staff, "1");
	}

	private List findByStaff(WorkAreaSVO wa, String system, String staff, String singleFlag) throws SysException {
		List params = new ArrayList();
		// GenericDAO.exampleAnd returns the conditions for the example's fields and appends their
		// values to params, so params must stay in placeholder order.
		String where = GenericDAO.exampleAnd(wa, TABLE, params);
		StringBuffer sql = new StringBuffer("SELECT * FROM " + TABLE + " WHERE ");
		// " AND " is added only when the example produced a condition, so the staff subquery never
		// follows a dangling AND.
		sql.append(where.length() == 0 ? "" : where + " AND ");
		if (system != null) {
			sql.append("SYSTEM_ID=? AND ");
			params.add(system);
		}
		// The staff condition is always present, so every result is assigned to that staff in
		// STAFF_TABLE.
		sql.append("WORK_AREA_ID IN (SELECT WORK_AREA_ID FROM " + STAFF_TABLE + " WHERE STAFF_ID=?)");
		params.add(staff);
		if (singleFlag != null) {
			sql.append(" AND SINGLE_FLAG=?");
			params.add(singleFlag);
		}
		// For an empty example, system S1, staff 7 and flag "1", this gives "WHERE SYSTEM_ID=? AND
		// WORK_AREA_ID IN (...STAFF_ID=?) AND SINGLE_FLAG=? ORDER BY WORK_AREA_ID" with params
		// [S1, 7, 1].
		return dao.query(sql + " ORDER BY WORK_AREA_ID", params.toArray());
	}

	/** 与样例相符、工区类型为type的工区 */
	public List findWorkAreasByType(WorkAreaSVO wa, String type) throws AppException, SysException {
		// A null example is replaced by an empty one; otherwise the caller's object gets its type
		// overwritten.
		WorkAreaSVO where = wa == null ? new WorkAreaSVO() : wa;
		where.setWorkAreaType(type);
		return dao.findByVO(where);
	}

	public List findWorkAreas(WorkAreaSVO wa) throws AppException, SysException {
		return dao.findByVO(wa);
	}

	public PagView findWorkAreasByPage(WorkAreaSVO wa, PagInfo pi) throws AppException, SysException {
		return findWorkAreaBySet(wa, null, pi);
	}

	public List findWorkTypes(WorkTypeSVO wt) throws AppException, SysException {
		return new WorkTypeDOM().findByVo(wt);
	}

	/** 按主键取工区，含本地网和区域名称 */
	public WorkAreaMVO findByPk(WorkAreaSVO wa) throws AppException, SysException {
		// MVO_SQL joins the local net and area names onto the row; first returns the single match,
		// if any.
		List list = GenericDAO.query(MVO_SQL, new Object[] { wa.getWorkAreaId() }, WorkAreaMVO.class);
		return (WorkAreaMVO) SqlCond.first(list);
	}

	/** 工区页面上查看交换 */
	public ExchSVO findByPk(ExchSVO exch) throws AppException, SysException {
		return new ExchDOM().findByPk(exch);
	}

	/** 新增工区，未给编号时取序列，状态默认有效 */
	public void addWorkArea(WorkAreaSVO wa) throws AppException, SysException {
		if (wa.getWorkAreaId() == null) {
			// The sequence value comes back as a String and is stored as a Long; a caller-supplied
			// id is kept.
			wa.setWorkAreaId(Long.valueOf(getWorkAreaId()));
		}
		// A missing state is stored as "1".
		if (wa.getState() == null) {
			wa.setState("1");
		}
		dao.add(wa);
	}

	/** 删除工区及其与交换、维护区域、员工的关联；exchs（远程接口中的workAreaMaint）这里不用 */
	public void delWorkArea(String[] workAreaIds, List exchs) throws AppException, SysException {
		for (int i = 0; i < workAreaIds.length; i++) {
			// Long.valueOf throws NumberFormatException for a non-numeric id, before anything is
			// deleted for that id.
			Object[] id = new Object[] { Long.valueOf(workAreaIds[i]) };
			// The link rows are deleted before the work area row itself.
			GenericDAO.execute("DELETE FROM " + WorkAreaExchDOM.TABLE + " WHERE WORK_AREA_ID=?", id);
			GenericDAO.execute("DELETE FROM " + MAINT_TABLE + " WHERE WORK_AREA_ID=?", id);
			GenericDAO.execute("DELETE FROM " + STAFF_TABLE + " WHERE WORK_AREA_ID=?", id);
			// A missing work area is reported only after its link deletes have run; ids earlier in
			// the array have already been handled.
			if (GenericDAO.execute("DELETE FROM " + TABLE + " WHERE WORK_AREA_ID=?", id) == 0) {
				throw new AppException("20000", "工区不存在：" + workAreaIds[i]);
			}
		}
	}

	/** 取新的工区编号 */
	public String getWorkAreaId() throws AppException, SysException {
		return SqlCond.nextId("SEQ_SM_WORK_AREA");
	}

	public String getWorkAreaId(WorkAreaMVO mvo) throws AppException, SysException {
		return getWorkAreaId();
	}

	/** 修改工区；工区不存在或同类型中已有同名工区时拒绝 */
	public void modWorkArea(WorkAreaSVO wa) throws AppException, SysException {
		WorkAreaSVO old = (WorkAreaSVO) dao.findByPK(wa);
		if (old == null) {
			throw new AppException("20000", "工区不存在：" + wa.getWorkAreaId());
		}
		if (wa.getWorkAreaName() != null) {
			// The name must be unique within the type the area will have after the update: the new
			// type if given, else the stored one. The area's own row is excluded.
			Number same = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE
					+ " WHERE WORK_AREA_NAME=? AND WORK_AREA_TYPE=? AND WORK_AREA_ID<>?", new Object[] { wa.getWorkAreaName(),
					wa.getWorkAreaType() == null ? old.getWorkAreaType() : wa.getWorkAreaType(), wa.getWorkAreaId() });
			// For example, renaming area 5 to "North" while area 9 of the same type is already
			// called "North" gives a count of 1, and the update is rejected.
			if (same.intValue() > 0) {
				throw new AppException("20000", "同类型中已有工区：" + wa.getWorkAreaName());
			}
		}
		// The update runs only after both the existence and name checks pass.
		dao.update(wa);
	}

	public void updateWorkArea(WorkAreaMVO mvo) throws AppException, SysException {
		modWorkArea(mvo);
	}

	public void add(WorkAreaMVO mvo) throws AppException, SysException {
		addWorkArea(mvo);
	}

	/** 与集合中任一样例（WorkAreaSVO）相符的工区，分页 */
	public PagView findWorkAreaBySet(HashSet set, PagInfo pi) throws AppException, SysException {
		return findWorkAreaBySet(null, set, pi);
	}

	private PagView findWorkAreaBySet(WorkAreaSVO wa, HashSet set, PagInfo pi) throws SysException {
		List params = new ArrayList();
		// SqlCond.exampleWhere builds the WHERE clause from the single example or the set of
		// examples and fills params in placeholder order.
		String where = SqlCond.exampleWhere(wa, set, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY WORK_AREA_ID", params.toArray(),
				WorkAreaSVO.class, pi);
	}

	/** 与样例（WorkAreaSVO）相符的工区 */
	public List findWorkAreaByVO(GenericVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 渠道的数据，JSON串 */
	public String findChannel(ChannelMVO channelMVO) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SM_CHANNEL WHERE CHANNEL_ID=?",
				new Object[] { channelMVO.getChannelId() }, ChannelMVO.class);
		// With no channel row, an empty JSON object is returned.
		if (list.isEmpty()) {
			return "{}";
		}
		ChannelMVO c = (ChannelMVO) list.get(0);
		// channelId is written without quotes, while the text fields pass through Json.quote.
		return "{\"channelId\":" + c.getChannelId() + ",\"channelName\":" + Json.quote(c.getChannelName())
				+ ",\"channelType\":" + Json.quote(c.getChannelType()) + ",\"state\":" + Json.quote(c.getState()) + "}";
	}

	/** 把员工在系统中分到的一个工区设为默认，该系统其它工区不再是默认；工区未分给该员工时拒绝 */
	public void setDefaultWorkArea(String staffId, String systemId, String workAreaId) throws AppException, SysException {
		// The work area must be assigned to the staff and belong to the given system, or nothing
		// changes.
		Number owned = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + STAFF_TABLE + " S JOIN " + TABLE
				+ " W ON W.WORK_AREA_ID=S.WORK_AREA_ID WHERE S.STAFF_ID=? AND W.SYSTEM_ID=? AND S.WORK_AREA_ID=?",
				new Object[] { staffId, systemId, Long.valueOf(workAreaId) });
		if (owned.intValue() == 0) {
			throw new AppException("20000", "员工" + staffId + "在系统" + systemId + "中没有工区" + workAreaId);
		}
		// All of the staff's defaults in that system are cleared before the chosen one is set; in
		// the reverse order the new default would be cleared as well.
		GenericDAO.execute("UPDATE " + STAFF_TABLE + " SET DEFAULT_FLAG='0' WHERE STAFF_ID=? AND WORK_AREA_ID IN (SELECT WORK_AREA_ID FROM "
				+ TABLE + " WHERE SYSTEM_ID=?)", new Object[] { staffId, systemId });
		GenericDAO.execute("UPDATE " + STAFF_TABLE + " SET DEFAULT_FLAG='1' WHERE STAFF_ID=? AND WORK_AREA_ID=?",
				new Object[] { staffId, Long.valueOf(workAreaId) });
	}

	/**
	 * Link table between work areas and maintenance areas, used by the delete and maintenance-area
	 * methods.
	 */
	static final String MAINT_TABLE = "TB_SM_MAINT_WORK_AREA";

	/** 与工区关联的维护区域 */
	public List findMaintsSelected(WorkAreaMVO mvo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM " + MaintAreaDOM.TABLE + " WHERE MAINT_AREA_ID IN (SELECT MAINT_AREA_ID FROM "
				+ MAINT_TABLE + " WHERE WORK_AREA_ID=?) ORDER BY MAINT_AREA_ID", new Object[] { mvo.getWorkAreaId() }, MaintAreaSVO.class);
	}

	/** 未与工区关联的有效维护区域 */
	public List findMaintsUnSel(WorkAreaMVO mvo) throws AppException, SysException {
		// Only maintenance areas in state '1' that are not yet linked to this work area are
		// listed.
		return GenericDAO.query("SELECT * FROM " + MaintAreaDOM.TABLE + " WHERE STATE='1' AND MAINT_AREA_ID NOT IN (SELECT MAINT_AREA_ID FROM "
				+ MAINT_TABLE + " WHERE WORK_AREA_ID=?) ORDER BY MAINT_AREA_ID", new Object[] { mvo.getWorkAreaId() }, MaintAreaSVO.class);
	}

	/** 把维护区域（编号ids）关联到工区 */
	public void addWorkAreaMaint(String[] ids, String workAreaId) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			// MaintAreaDOM.link receives the maintenance area id first and the work area id
			// second, both parsed as Long.
			new MaintAreaDOM().link(Long.valueOf(ids[i]), Long.valueOf(workAreaId));
		}
	}

	public void addWorkAreaMaint(String[] ids, WorkAreaMVO mvo) throws AppException, SysException {
		addWorkAreaMaint(ids, String.valueOf(mvo.getWorkAreaId()));
	}

	/** 按关联编号解除工区与维护区域的关联 */
	public void delWorkAreaMaint(String[] id) throws AppException, SysException {
		// These ids are passed to MaintAreaDOM.delMaintWorkArea as they are.
		new MaintAreaDOM().delMaintWorkArea(id);
	}

	/** 解除维护区域（编号id）与工区vo的关联 */
	public void delWorkAreaMaint(String[] id, WorkAreaMVO vo) throws AppException, SysException {
		for (int i = 0; i < id.length; i++) {
			// Only the link for this pair is removed; links of the same maintenance area to other
			// work areas stay.
			GenericDAO.execute("DELETE FROM " + MAINT_TABLE + " WHERE MAINT_AREA_ID=? AND WORK_AREA_ID=?",
					new Object[] { Long.valueOf(id[i]), vo.getWorkAreaId() });
		}
	}
}

/*
 * Manages work plans and their link rows to routes. Plans are added with a sequence id and
 * defaults, and are modified or abolished through modify, which also writes the action log; query,
 * queryWorkPlan and queryWorkPlanList all read through find. Routes are offered by queryRouter,
 * linked by addRouter, listed by queryRouterByPlan and unlinked by delRouter, and initTree renders
 * active routes grouped by work area.
 */
package com.talrivex.gis.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.gis.vo.NetRouterTreeMVO;
import com.talrivex.gis.vo.WorkPlanMVO;
import com.talrivex.gis.vo.WorkPlanRouterSVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 维护计划（TB_GIS_WORK_PLAN）及其关联的路由（TB_GIS_WORK_PLAN_ROUTER）；新增、修改、作废记操作日志
 */
public class WorkPlanDOM {
	static final String TABLE = "TB_GIS_WORK_PLAN";

	static final String ROUTER_TABLE = "TB_GIS_WORK_PLAN_ROUTER";

	private GenericDAO dao = new GenericDAO(TABLE, WorkPlanSVO.class, new String[] { "workPlanId" });

	/**
	 * The key is the (workPlanId, netRouterId) pair, which the findByPK in addRouter and the
	 * delete in delRouter rely on.
	 */
	private GenericDAO routerDao = new GenericDAO(ROUTER_TABLE, WorkPlanRouterSVO.class, new String[] { "workPlanId",
			"netRouterId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 路由树串：工区（编号前加A）下为其有效路由（编号前加R） */
	public String initTree(NetRouterTreeMVO mvo) throws AppException, SysException {
		Long workAreaId = mvo == null ? null : mvo.getWorkAreaId();
		// Ordering by WORK_AREA_ID keeps each area's routes together, which the change check below
		// depends on to emit each area once.
		List routers = GenericDAO.query("SELECT * FROM " + NetRouterDOM.TABLE + " WHERE STATE='1'"
				+ (workAreaId == null ? "" : " AND WORK_AREA_ID=?") + " ORDER BY WORK_AREA_ID, NET_ROUTER_ID",
				workAreaId == null ? null : new Object[] { workAreaId }, NetRouterSVO.class);
		List nodes = new ArrayList();
		Long lastArea = null;
		for (int i = 0; i < routers.size(); i++) {
			NetRouterSVO router = (NetRouterSVO) routers.get(i);
			String areaId = "A" + router.getWorkAreaId();
			// Comparing through String.valueOf treats two null areas as equal; for example,
			// routers (area 2, R5), (2, R6), (3, R9) give entries A2, R5, R6, A3, R9, with each
			// route under its area key.
			if (i == 0 || !String.valueOf(router.getWorkAreaId()).equals(String.valueOf(lastArea))) {
				// The area name is read once per area, not once per route.
				Object name = GenericDAO.queryValue("SELECT WORK_AREA_NAME FROM TB_SM_WORK_AREA WHERE WORK_AREA_ID=?",
						new Object[] { router.getWorkAreaId() });
				nodes.add(new TreeBean(areaId, null, StringUtil.toString(name), "WORK_AREA"));
				lastArea = router.getWorkAreaId();
			}
			nodes.add(new TreeBean("R" + router.getNetRouterId(), areaId, router.getNetRouterName(), "NET_ROUTER"));
		}
		return TreeBean.buildTree(null, nodes);
	}

	/** 样例条件下的有效计划 */
	public List query(WorkPlanMVO mvo) throws AppException, SysException {
		return find(mvo, " AND STATE='1'");
	}

	/** 新增：编号取序列，状态有效，未给环节时为10（制定） */
	public void add(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		svo.setWorkPlanId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GIS_WORK_PLAN")));
		svo.setState("1");
		// Only a null procStep gets the default; state and createDate are always overwritten.
		if (svo.getProcStep() == null) {
			svo.setProcStep("10");
		}
		svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
		dao.add(svo);
		actionLogDOM.addActionLog(actionLogSvo, "ADD", TABLE, String.valueOf(svo.getWorkPlanId()));
	}

	/** 作废unableList中的各计划（编号），otherList中对应的操作日志为模板记日志 */
	public void unable(List unableList, List otherList) throws AppException, SysException {
		for (int i = 0; i < unableList.size(); i++) {
			WorkPlanSVO svo = new WorkPlanSVO();
			svo.setWorkPlanId(Long.valueOf(String.valueOf(unableList.get(i)).trim()));
			svo.setState("0");
			// A shorter or null otherList gives later ids a null log template. Each id goes
			// through modify with state 0, so it is logged as UNABLE, and an unknown id throws
			// after earlier ones have been processed.
			modify(svo, otherList != null && i < otherList.size() ? (ActionLogSVO) otherList.get(i) : null);
		}
	}

	public void modify(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("", "维护计划不存在：" + svo.getWorkPlanId());
		}
		// The action name follows the new state: "0" logs UNABLE, and anything else, including
		// null, logs MODIFY.
		actionLogDOM.addActionLog(actionLogSvo, "0".equals(svo.getState()) ? "UNABLE" : "MODIFY", TABLE,
				String.valueOf(svo.getWorkPlanId()));
	}

	/** 可选的路由：工区内（给出时）未关联到该计划（给出时）的有效路由 */
	public List queryRouter(WorkPlanMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("SELECT * FROM " + NetRouterDOM.TABLE + " WHERE STATE='1'");
		if (mvo.getWorkAreaId() != null) {
			sql.append(" AND WORK_AREA_ID=?");
			params.add(mvo.getWorkAreaId());
		}
		if (mvo.getWorkPlanId() != null) {
			// Routes already linked to the given plan are left out, so the result holds only
			// routes that addRouter could still add.
			sql.append(" AND NET_ROUTER_ID NOT IN (SELECT NET_ROUTER_ID FROM " + ROUTER_TABLE + " WHERE WORK_PLAN_ID=?)");
			params.add(mvo.getWorkPlanId());
		}
		return GenericDAO.query(sql.append(" ORDER BY NET_ROUTER_ID").toString(), params.toArray(), NetRouterSVO.class);
	}

	/** 关联计划与路由（WorkPlanRouterSVO）；已关联的不重复加 */
	public void addRouter(List addList) throws AppException, SysException {
		for (int i = 0; i < addList.size(); i++) {
			WorkPlanRouterSVO svo = (WorkPlanRouterSVO) addList.get(i);
			if (routerDao.findByPK(svo) == null) {
				routerDao.add(svo);
			}
		}
	}

	/** 计划关联的路由 */
	public List queryRouterByPlan(WorkPlanMVO mvo) throws AppException, SysException {
		return GenericDAO.query("SELECT R.* FROM " + NetRouterDOM.TABLE + " R JOIN " + ROUTER_TABLE
				+ " P ON P.NET_ROUTER_ID=R.NET_ROUTER_ID WHERE P.WORK_PLAN_ID=? ORDER BY R.NET_ROUTER_ID",
				new Object[] { mvo.getWorkPlanId() }, NetRouterSVO.class);
	}

	/** 解除计划与路由（WorkPlanRouterSVO）的关联 */
	public void delRouter(List delList) throws AppException, SysException {
		for (int i = 0; i < delList.size(); i++) {
			routerDao.delete((WorkPlanRouterSVO) delList.get(i));
		}
	}

	/** 在流程环节procStep的有效计划：LIST为计划，COUNT为个数 */
	public Map queryWorkPlan(WorkPlanMVO mvo) throws AppException, SysException {
		if (StringUtil.isBlank(mvo.getProcStep())) {
			throw new AppException("", "没有给出流程环节");
		}
		List list = query(mvo);
		Map result = new HashMap();
		result.put("LIST", list);
		// COUNT is the list size rather than a separate count query, so it always equals the
		// length of LIST.
		result.put("COUNT", Integer.valueOf(list.size()));
		return result;
	}

	/** 历史查询：样例条件下的全部计划，含已作废的，新建的在前 */
	public List queryWorkPlanList(WorkPlanMVO mvo) throws AppException, SysException {
		return find(mvo, "");
	}

	private List find(WorkPlanMVO mvo, String more) throws SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// WHERE 1=1 lets both the example and more append with AND. The sort depends on more:
		// empty (history) sorts newest first by CREATE_DATE and then id, while any other value
		// sorts by WORK_PLAN_ID.
		return dao.query("SELECT * FROM " + TABLE + " WHERE 1=1" + (where.length() == 0 ? "" : " AND " + where) + more
				+ " ORDER BY " + (more.length() == 0 ? "CREATE_DATE DESC, WORK_PLAN_ID DESC" : "WORK_PLAN_ID"),
				params.toArray());
	}
}

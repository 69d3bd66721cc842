package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.PressWoSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 催单派发：按工区、预约时间段查工单，对选中的工单各生成一张催单（表TB_TM_PRESS_WO），原工单置为催单状态
 */
public class WoPressDOM {
	/** 工单状态：催单 */
	static final String WO_STATE_PRESS = "50";

	private GenericDAO pressDao = new GenericDAO("TB_TM_PRESS_WO", PressWoSVO.class, new String[] { "pressWoId" });

	/** 查询页初始数据：可选的有效工区workAreas及第一页工单pagView */
	public HashMap init(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		HashMap map = new HashMap();
		map.put("workAreas", GenericDAO.query("SELECT * FROM TB_SM_WORK_AREA WHERE STATE='1' ORDER BY WORK_AREA_ID", null, WorkAreaSVO.class));
		map.put("pagView", query(mvo, pagInfo));
		return map;
	}

	/** 按工区workAreaId、预约时间beginDate至endDate分页查工单 */
	public PagView query(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(querySql(mvo, params), params.toArray(), WoSVO.class, pagInfo);
	}

	/** 同query，不分页 */
	public List findToExcel(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(querySql(mvo, params), params.toArray(), WoSVO.class);
	}

	private String querySql(AdvQueryMVO mvo, List params) {
		StringBuffer sql = new StringBuffer("SELECT * FROM TB_SP_WO WHERE 1=1");
		if (mvo != null && mvo.getWorkAreaId() != null) {
			sql.append(" AND WORK_AREA_ID=?");
			params.add(mvo.getWorkAreaId());
		}
		if (mvo != null && mvo.getBeginDate() != null) {
			sql.append(" AND BOOK_TIME>=?");
			params.add(mvo.getBeginDate());
		}
		if (mvo != null && mvo.getEndDate() != null) {
			sql.append(" AND BOOK_TIME<=?");
			params.add(mvo.getEndDate());
		}
		return sql.append(" ORDER BY WO_NBR").toString();
	}

	/** 按样例查工单 */
	public List findWo(WoSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, "TB_SP_WO", params);
		return GenericDAO.query("SELECT * FROM TB_SP_WO" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY WO_NBR",
				params.toArray(), WoSVO.class);
	}

	/** 服务订单soNbr的催单，按催单时间 */
	public List findPressWos(SoSVO svo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_TM_PRESS_WO WHERE SO_NBR=? ORDER BY PRESS_DATE, PRESS_WO_ID",
				new Object[] { svo.getSoNbr() }, PressWoSVO.class);
	}

	/** 为列出的每张工单（工单号或WoSVO）生成一张催单，尚未保存 */
	public List getPressWo(List list) throws AppException, SysException {
		List result = new ArrayList();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < list.size(); i++) {
			WoSVO wo = WoSendToDOM.findWo(woNbr(list.get(i)));
			PressWoSVO press = new PressWoSVO();
			press.setPressWoId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_PRESS_WO")));
			press.setWoNbr(wo.getWoNbr());
			press.setSoNbr(wo.getSoNbr());
			press.setWorkAreaId(wo.getWorkAreaId());
			press.setWoStaffId(wo.getWoStaffId());
			press.setPressDate(now);
			result.add(press);
		}
		return result;
	}

	/** 保存催单 */
	public void insertWoBat(List pressWos) throws AppException, SysException {
		for (int i = 0; i < pressWos.size(); i++) {
			pressDao.add((PressWoSVO) pressWos.get(i));
		}
	}

	/** 列出的原工单置为催单状态 */
	public void modWo(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			GenericDAO.execute("UPDATE TB_SP_WO SET WO_STATE=? WHERE WO_NBR=?", new Object[] { WO_STATE_PRESS, woNbr(list.get(i)) });
		}
	}

	static String woNbr(Object item) {
		return item instanceof WoSVO ? ((WoSVO) item).getWoNbr() : (String) item;
	}
}

/*
 * Answers fault order queries: the list, page, single-row and export lookups all go through the
 * private list and page helpers, which combine FaultApplyDOM.SO_SELECT with FaultApplyDOM.where
 * and a fixed order by SO_NBR. Other methods look up one order with FaultApplyDOM.findSo and
 * derive related orders, customer data or request XML from it. The complaint methods read and
 * insert TB_GH_SO_FAULT_COMPLAINT rows. The class holds no state, so calls are independent.
 */
package com.talrivex.gh.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.gh.vo.GuiButtonSVO;
import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.gh.vo.SoFaultExtMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;

/**
 * 故障单查询：明细、关联单、批量打印、快速/高级查询、导出、客户和资源信息、可用按钮、申诉
 */
public class SaDOM {
	/**
	 * Appended to every SO_SELECT query here, so results come back sorted by order number.
	 */
	private static final String ORDER = " ORDER BY S.SO_NBR";

	/** 按条件（订单号、故障号码、受理部门等）列出故障单 */
	public List findSaFaultList(GenericVO vo) throws AppException, SysException {
		// The argument must be an SoSVO or a subclass, or the cast throws ClassCastException.
		return list((SoSVO) vo);
	}

	/** 故障单（样例中的soNbr）的扩展信息（证实结果等） */
	public List findSoFaultExtList(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_GH_SO_FAULT_EXT", params);
		// An empty condition is refused instead of reading every extension row.
		if (where.length() == 0) {
			throw new AppException("", "请指定故障单");
		}
		return GenericDAO.query("SELECT * FROM TB_GH_SO_FAULT_EXT WHERE " + where + " ORDER BY SO_NBR, SO_SEQ", params.toArray(), SoFaultExtMVO.class);
	}

	/** 与故障单（soNbr）相关联的故障单：关联到它的，及它关联到的主单 */
	public List findSaFaultRelateList(GenericVO vo) throws AppException, SysException {
		String soNbr = ((SoSVO) vo).getSoNbr();
		// When the order has no main order or no fault row, the subquery gives null and that half
		// matches nothing, leaving only the orders that point to this one.
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + " WHERE F.MAIN_SO_NBR=? OR S.SO_NBR=(SELECT MAIN_SO_NBR FROM TB_GH_SO_FAULT WHERE SO_NBR=?)" + ORDER,
				new Object[] { soNbr, soNbr }, SoMVO.class);
	}

	/** 批量打印：条件下的全部故障单 */
	public List query(SoQueryMVO svoCondition) throws AppException, SysException {
		return list(svoCondition);
	}

	/** 条件下的第一张故障单，没有时返回null */
	public SoMVO querySa(SoQueryMVO svoCondition) throws AppException, SysException {
		List list = list(svoCondition);
		// The whole list is fetched, and only the first row by SO_NBR is kept.
		return list.isEmpty() ? null : (SoMVO) list.get(0);
	}

	/** 批量打印的分页查询：pagView为一页故障单 */
	public Map query(SoQueryMVO svoCondition, PagInfo pgInfo) throws AppException, SysException {
		return page(svoCondition, pgInfo);
	}

	/** 工单界面（woGuiMatchId，或工单类型workTypeId匹配的界面）可用的按钮 */
	public List findButtonList(WoGuiMatchSVO waMatchSVO) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(waMatchSVO, "TB_TM_WO_GUI_MATCH", params);
		// An empty example leaves the subquery unfiltered, so the buttons of every interface match
		// are returned.
		return GenericDAO.query("SELECT * FROM TB_GH_GUI_BUTTON WHERE WO_GUI_MATCH_ID IN (SELECT WO_GUI_MATCH_ID FROM TB_TM_WO_GUI_MATCH"
				+ (where.length() == 0 ? "" : " WHERE " + where) + ") ORDER BY WO_GUI_MATCH_ID, SORT_NO, BUTTON_ID", params.toArray(), GuiButtonSVO.class);
	}

	/** 快速查询：按订单号或故障号码（给出的一个）分页 */
	public Map quickQuerySa(SoQueryMVO svoCondition, PagInfo pgInfo) throws AppException, SysException {
		// soNbr wins whenever it is not null, even if it is empty. The key is compared with both
		// SO_NBR and ACC_NBR, so a fault number entered alone also finds any order whose number
		// equals it.
		String key = svoCondition.getSoNbr() != null ? svoCondition.getSoNbr() : svoCondition.getAccNbr();
		if (key == null) {
			throw new AppException("", "请输入订单号或故障号码");
		}
		Map map = new HashMap();
		map.put("pagView", GenericDAO.queryPage(FaultApplyDOM.SO_SELECT + " WHERE S.SO_NBR=? OR F.ACC_NBR=?" + ORDER, new Object[] { key, key }, SoMVO.class, pgInfo));
		return map;
	}

	/** 高级查询：按各条件（含受理时间范围）分页 */
	public Map advQuerySa(SoQueryMVO svoCondition, PagInfo pgInfo) throws AppException, SysException {
		return page(svoCondition, pgInfo);
	}

	/** 导出：条件下的全部故障单 */
	public List findSaForExcel(SoQueryMVO voTemp) throws AppException, SysException {
		return list(voTemp);
	}

	/** 客户信息：与故障单同一故障号码的客户的各故障单（含客户名称、地址、联系人） */
	public List querySaCustInfo(SoMVO mvo) throws AppException, SysException {
		SoMVO so = FaultApplyDOM.findSo(mvo.getSoNbr());
		// The result includes the given order itself, since it shares its own fault number.
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + " WHERE F.ACC_NBR=?" + ORDER, new Object[] { so.getAccNbr() }, SoMVO.class);
	}

	/** 客户信息的XML形式：custXML为客户报文，另有soNbr、accNbr */
	public Map querySaCustXML(SoMVO soMVO) throws AppException, SysException {
		SoMVO so = FaultApplyDOM.findSo(soMVO.getSoNbr());
		Map map = new HashMap();
		map.put("soNbr", so.getSoNbr());
		map.put("accNbr", so.getAccNbr());
		// Each value passes through SoTestResultDOM.text before it is placed inside its element.
		map.put("custXML", "<Customer><AccNbr>" + SoTestResultDOM.text(so.getAccNbr()) + "</AccNbr><CustName>" + SoTestResultDOM.text(so.getCustName())
				+ "</CustName><CustAddr>" + SoTestResultDOM.text(so.getCustAddr()) + "</CustAddr><ContactName>" + SoTestResultDOM.text(so.getContactName())
				+ "</ContactName><ContactTel>" + SoTestResultDOM.text(so.getContactTel()) + "</ContactTel></Customer>");
		return map;
	}

	/** 外调资源查询的请求：soNbr、accNbr、servId及请求报文requestXML */
	public Map resQueryRequest(SoMVO mvo) throws AppException, SysException {
		SoMVO so = FaultApplyDOM.findSo(mvo.getSoNbr());
		Map map = new HashMap();
		map.put("soNbr", so.getSoNbr());
		map.put("accNbr", so.getAccNbr());
		map.put("servId", so.getServId());
		map.put("requestXML", "<ResQuery><SoNbr>" + SoTestResultDOM.text(so.getSoNbr()) + "</SoNbr><AccNbr>" + SoTestResultDOM.text(so.getAccNbr())
				+ "</AccNbr><ServId>" + SoTestResultDOM.text(so.getServId()) + "</ServId></ResQuery>");
		return map;
	}

	/** 申诉查询：条件下故障单的申诉，pagView为一页（按申诉时间倒序） */
	public Map query4Complain(SoQueryMVO voCondition, PagInfo pgInfo) throws AppException, SysException {
		List params = new ArrayList();
		// where refers to the S and F aliases, so this subquery must keep the same join and
		// aliases as SO_SELECT.
		String sql = "SELECT * FROM TB_GH_SO_FAULT_COMPLAINT WHERE SO_NBR IN (SELECT S.SO_NBR FROM TB_SP_SO S JOIN TB_GH_SO_FAULT F ON F.SO_NBR=S.SO_NBR"
				+ FaultApplyDOM.where(voCondition, params) + ") ORDER BY COMPLAINT_DATE DESC, SO_FAULT_COMPLAINT_ID DESC";
		Map map = new HashMap();
		map.put("pagView", GenericDAO.queryPage(sql, params.toArray(), SoFaultComplaintSVO.class, pgInfo));
		return map;
	}

	/** 申诉故障单 */
	public void pressSaComplaint(SoFaultComplaintSVO faultComplaintSvo) throws AppException, SysException {
		FaultApplyDOM.findSo(faultComplaintSvo.getSoNbr());
		// The id always comes from the sequence and replaces any id the caller set.
		faultComplaintSvo.setSoFaultComplaintId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GH_SO_FAULT_COMPLAINT")));
		// A date set by the caller is kept; only a missing date becomes the database date.
		if (faultComplaintSvo.getComplaintDate() == null) {
			faultComplaintSvo.setComplaintDate(DateUtil.getDBDate());
		}
		new GenericDAO("TB_GH_SO_FAULT_COMPLAINT", SoFaultComplaintSVO.class, new String[] { "soFaultComplaintId" }).add(faultComplaintSvo);
	}

	private List list(SoSVO cond) throws SysException {
		List params = new ArrayList();
		// where fills params while the SQL string is built, and Java evaluates that argument
		// before params.toArray(), so the array already holds the values in placeholder order.
		return GenericDAO.query(FaultApplyDOM.SO_SELECT + FaultApplyDOM.where(cond, params) + ORDER, params.toArray(), SoMVO.class);
	}

	private Map page(SoSVO cond, PagInfo pgInfo) throws SysException {
		List params = new ArrayList();
		Map map = new HashMap();
		// This relies on the same evaluation order as list, with where running before
		// params.toArray().
		map.put("pagView", GenericDAO.queryPage(FaultApplyDOM.SO_SELECT + FaultApplyDOM.where(cond, params) + ORDER, params.toArray(), SoMVO.class, pgInfo));
		return map;
	}
}

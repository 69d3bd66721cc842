/*
 * Handles work orders for a service order. processWo reads a work-item XML message, finds the
 * order whose process instance owns the item, and asks TxSoProcessDOM to build its work orders.
 * writeFail changes the order through WoDOM, then writeFail4Return inserts a TB_SP_WO_FAIL row;
 * the VO it returns can feed writeWoHandle. carbonCopyWo creates CC-type copies for a staff
 * member. carbonCopyWoReturn closes those copies once valiRetCcWoAuth confirms that each one is a
 * waiting CC order sent to that staff member.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.im.component.domain.CrmServiceDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.GenericException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.vo.WoSVO;
import org.w3c.dom.Element;

/**
 * 工单处理：接收工作项、记录回单失败和处理过程
 */
public class WoProcessDOM {
	/**
	 * 接收工作项报文（&lt;WorkItem&gt;&lt;WorkItemId&gt;工作项编号&lt;/WorkItemId&gt;&lt;/WorkItem&gt;）：
	 * 为其流程实例所属订单的执行中的工作项生成工单
	 */
	public void processWo(String xmlStr) throws AppException, SysException {
		Element root = CrmServiceDOM.parseXml(xmlStr);
		String workItemId = CrmServiceDOM.required(root, "WorkItemId");
		// The query only counts work items in state WS_PERFORM that join to an order through
		// PROC_INST_ID.
		List sos = GenericDAO.query("SELECT S.* FROM TB_SP_SO S JOIN WF_WORK_ITEM W ON W.PROC_INST_ID=S.PROC_INST_ID "
				+ "WHERE W.WORK_ITEM_ID=? AND W.STATE='WS_PERFORM'", new Object[] { workItemId }, SoSVO.class);
		if (sos.isEmpty()) {
			throw new AppException("", "工作项" + workItemId + "不存在、不在执行中或不属于任何订单");
		}
		// If several orders match, only the first row the query returns is used.
		SoSVO so = (SoSVO) sos.get(0);
		new TxSoProcessDOM().buildWos(so.getSoNbr(), so.getProcInstId());
	}

	/** 记一条回单失败记录（工单的运行、业务状态，失败原因，异常信息），返回失败后的工单（失败原因在remarks中） */
	public WoSVO writeFail4Return(WoSVO wo, Exception e) throws AppException, SysException {
		WoSVO failWo = new WoSVO();
		failWo.setWoNbr(wo.getWoNbr());
		failWo.setRunSts(wo.getRunSts());
		// A null business status is stored as 'F'; the other fields are copied as given.
		failWo.setBusiSts(wo.getBusiSts() == null ? "F" : wo.getBusiSts());
		failWo.setReasgnCount(wo.getReasgnCount());
		failWo.setFailReasonId(wo.getFailReasonId());
		// GenericException's own message is preferred. Otherwise, or when that message is null,
		// String.valueOf gives the class name and message, for example
		// 'java.lang.IllegalStateException: x'.
		String desc = e instanceof GenericException ? ((GenericException) e).getErrMsg() : null;
		failWo.setRemarks(desc == null ? String.valueOf(e) : desc);
		GenericDAO.execute("INSERT INTO TB_SP_WO_FAIL (WO_FAIL_ID,WO_NBR,RUN_STS,BUSI_STS,REASGN_COUNT,FAIL_REASON_ID,"
				+ "FAIL_DESC,CREATE_DATE) VALUES (?,?,?,?,?,?,?,?)", new Object[] {
				Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_WO_FAIL")), failWo.getWoNbr(), failWo.getRunSts(),
				failWo.getBusiSts(), failWo.getReasgnCount(), failWo.getFailReasonId(), failWo.getRemarks(),
				DateUtil.getDBDate() });
		return failWo;
	}

	/** 接口调用失败：工单按condWo改为失败状态，并记失败记录 */
	public WoSVO writeFail(WoSVO condWo, Exception e) throws AppException, SysException {
		// The work order is changed first, so if modWo throws, no fail row is written.
		new WoDOM().modWo(condWo);
		return writeFail4Return(condWo, e);
	}

	/** 记一条工单处理记录：处理后的运行状态和说明取自failWo */
	public void writeWoHandle(WoSVO wo, WoSVO failWo) throws AppException, SysException {
		// The run status and description come from failWo, while the work-order number comes from
		// wo.
		GenericDAO.execute("INSERT INTO TB_SP_WO_HANDLE (WO_HANDLE_ID,WO_NBR,RUN_STS,HANDLE_DESC,HANDLE_DATE) "
				+ "VALUES (?,?,?,?,?)", new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_WO_HANDLE")),
				wo.getWoNbr(), failWo.getRunSts(), failWo.getRemarks(), DateUtil.getDBDate() });
	}

	/** 抄送工单的工单类型 */
	public static final String WO_TYPE_CC = "CC";

	/**
	 * 工单抄送：为列出的每张工单（WoSVO）生成一张抄送工单（工单类型CC，MAIN_WO_NBR为原工单），
	 * 抄送给woSVO的处理人woStaffId（及工区workAreaId）；原工单不存在时抛AppException
	 */
	public void carbonCopyWo(List woList, WoSVO woSVO) throws AppException, SysException {
		// This is checked before the loop, so a missing recipient fails before any copy is
		// created.
		if (woSVO == null || woSVO.getWoStaffId() == null) {
			throw new AppException("", "没有抄送人");
		}
		// A null list creates nothing. A missing source order throws partway through, after the
		// copies for earlier entries have already been added.
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO src = (WoSVO) new WoDOM().findByPK((WoSVO) woList.get(i));
			if (src == null) {
				throw new AppException("", "工单" + ((WoSVO) woList.get(i)).getWoNbr() + "不存在");
			}
			WoSVO cc = new WoSVO();
			// Copy numbers are 'W' followed by the next SEQ_SP_WO value, for example sequence 1234
			// gives W1234.
			cc.setWoNbr("W" + MaxId.getSequenceNextVal("SEQ_SP_WO"));
			cc.setSoNbr(src.getSoNbr());
			cc.setProcInstId(src.getProcInstId());
			cc.setStepId(src.getStepId());
			cc.setLocalNetId(src.getLocalNetId());
			cc.setMainWoNbr(src.getWoNbr());
			cc.setWoType(WO_TYPE_CC);
			cc.setWoStaffId(woSVO.getWoStaffId());
			// The recipient's work area is used when set; when it is null, the source order's area
			// is kept.
			cc.setWorkAreaId(woSVO.getWorkAreaId() == null ? src.getWorkAreaId() : woSVO.getWorkAreaId());
			// A new copy starts as state '10', run status 'W', business status 'N' and reassign
			// count '0'. valiRetCcWoAuth later requires run status 'W'.
			cc.setWoState("10");
			cc.setRunSts("W");
			cc.setBusiSts("N");
			cc.setReasgnCount("0");
			cc.setRemarks(woSVO.getRemarks());
			cc.setCreateDate(DateUtil.getDBDate());
			woDao().add(cc);
		}
	}

	/** 列出的工单（逗号分隔）都是待处理的抄送工单且抄送给staffId时，staffId可以退回（回复）这些抄送 */
	public boolean valiRetCcWoAuth(String woNbrStr, String staffId) throws AppException, SysException {
		// Null or blank input grants nothing, so an empty list never passes.
		if (woNbrStr == null || woNbrStr.trim().length() == 0) {
			return false;
		}
		// Each comma-separated number is trimmed, so 'W1, W2' checks W1 and W2. Every one must
		// pass, and the first failure returns false.
		String[] nbrs = woNbrStr.split(",");
		for (int i = 0; i < nbrs.length; i++) {
			WoSVO wo = new WoSVO();
			wo.setWoNbr(nbrs[i].trim());
			wo = (WoSVO) woDao().findByPK(wo);
			if (wo == null || !WO_TYPE_CC.equals(wo.getWoType()) || !"W".equals(wo.getRunSts())
					|| staffId == null || !staffId.equals(wo.getWoStaffId())) {
				return false;
			}
		}
		return true;
	}

	/** 抄送回复：staffId处理列出的抄送工单（WoSVO，remarks为回复内容），工单完成并记处理记录；无权回复时抛AppException */
	public void carbonCopyWoReturn(List woList, String staffId) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = (WoSVO) woList.get(i);
			// Each order is checked on its own by passing its single number. An order that fails
			// throws after earlier orders in the list have already been closed.
			if (!valiRetCcWoAuth(wo.getWoNbr(), staffId)) {
				throw new AppException("", "工单" + wo.getWoNbr() + "不是抄送给" + staffId + "的待处理抄送工单");
			}
			WoSVO mod = new WoSVO();
			mod.setWoNbr(wo.getWoNbr());
			// Run status becomes 'C', and the status date and finish date get the same timestamp.
			// Once an order is 'C', it fails valiRetCcWoAuth, so a second reply to it is refused.
			mod.setRunSts("C");
			mod.setRunStsDate(DateUtil.getDBDate());
			mod.setFinishDate(mod.getRunStsDate());
			woDao().update(mod);
			// The handle record uses action code CC_RETURN. Its text is '抄送回复', followed by '：'
			// and the reply only when remarks are set.
			handleDao().add(ActionLogDOM.getWoHandleVO(mod, staffId, "CC_RETURN", "抄送回复" + (wo.getRemarks() == null ? "" : "：" + wo.getRemarks())));
		}
	}

	/**
	 * Both DAOs are fetched from DAOFactory on every call instead of being held in fields.
	 */
	private static IWoSDAO woDao() throws SysException {
		return (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
	}

	private static IWoHandleSDAO handleDao() throws SysException {
		return (IWoHandleSDAO) DAOFactory.getDAO(IWoHandleSDAO.class);
	}
}

package com.talrivex.sp.component.domain;

import java.util.List;

import org.w3c.dom.Element;

import com.talrivex.im.component.domain.CrmServiceDOM;
import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.GenericException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.vo.WoSVO;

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
		List sos = GenericDAO.query("SELECT S.* FROM TB_SP_SO S JOIN WF_WORK_ITEM W ON W.PROC_INST_ID=S.PROC_INST_ID "
				+ "WHERE W.WORK_ITEM_ID=? AND W.STATE='WS_PERFORM'", new Object[] { workItemId }, SoSVO.class);
		if (sos.isEmpty()) {
			throw new AppException("", "工作项" + workItemId + "不存在、不在执行中或不属于任何订单");
		}
		SoSVO so = (SoSVO) sos.get(0);
		new TxSoProcessDOM().buildWos(so.getSoNbr(), so.getProcInstId());
	}

	/** 记一条回单失败记录（工单的运行、业务状态，失败原因，异常信息），返回失败后的工单（失败原因在remarks中） */
	public WoSVO writeFail4Return(WoSVO wo, Exception e) throws AppException, SysException {
		WoSVO failWo = new WoSVO();
		failWo.setWoNbr(wo.getWoNbr());
		failWo.setRunSts(wo.getRunSts());
		failWo.setBusiSts(wo.getBusiSts() == null ? "F" : wo.getBusiSts());
		failWo.setReasgnCount(wo.getReasgnCount());
		failWo.setFailReasonId(wo.getFailReasonId());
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
		new WoDOM().modWo(condWo);
		return writeFail4Return(condWo, e);
	}

	/** 记一条工单处理记录：处理后的运行状态和说明取自failWo */
	public void writeWoHandle(WoSVO wo, WoSVO failWo) throws AppException, SysException {
		GenericDAO.execute("INSERT INTO TB_SP_WO_HANDLE (WO_HANDLE_ID,WO_NBR,RUN_STS,HANDLE_DESC,HANDLE_DATE) "
				+ "VALUES (?,?,?,?,?)", new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_WO_HANDLE")),
				wo.getWoNbr(), failWo.getRunSts(), failWo.getRemarks(), DateUtil.getDBDate() });
	}
}

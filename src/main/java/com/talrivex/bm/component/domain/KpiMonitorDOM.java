/*
 * Reads inspection checkpoints and their results. The tree comes from CheckRuleDOM, and the result
 * queries take the checkpoint id through checkpointId from whichever of the two accepted value
 * object types is passed.
 */
package com.talrivex.bm.component.domain;

import java.util.List;

import com.talrivex.bm.vo.CheckResultSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 巡检（KPI）监控：巡检点目录、巡检点和巡检结果（TB_BM_CHECK_RESULT）
 */
public class KpiMonitorDOM {

	/** 巡检点目录树的XML，目录下带有效巡检点；条件（CheckpointMVO）的networkId只取该网络的巡检点 */
	public String findCheckpointTree(GenericVO vo) throws AppException, SysException {
		// Any other value object type, or null, passes a null network id on to the tree builder.
		String networkId = vo instanceof CheckpointMVO ? ((CheckpointMVO) vo).getNetworkId() : null;
		return new CheckRuleDOM().treeXml(networkId, true);
	}

	/** 巡检点（条件CheckpointMVO或CheckResultSVO的checkpointId）的巡检结果，新的在前 */
	public List findCheckresultList(GenericVO vo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_BM_CHECK_RESULT WHERE CHECKPOINT_ID=? ORDER BY CHECK_DATE DESC, CHECK_RESULT_ID DESC",
				new Object[] { checkpointId(vo) }, CheckResultSVO.class);
	}

	/** 网络networkID的有效巡检点（编号和名称） */
	public List getCheckpointName(String networkID) throws AppException, SysException {
		return GenericDAO.query("SELECT CHECKPOINT_ID, CHECKPOINT_NAME FROM TB_BM_CHECKPOINT WHERE NETWORK_ID=? AND STATE='1'"
				+ " ORDER BY SORT_NO, CHECKPOINT_ID", new Object[] { networkID }, CheckpointMVO.class);
	}

	/** 巡检点自startTime（yyyy-MM-dd HH:mm:ss）起的读数，按时间先后 */
	public List findRealtimeMonitorList(GenericVO vo, String startTime) throws AppException, SysException {
		// startTime goes through MonitorSql.time, so a date-only text starts at midnight and a
		// malformed text raises AppException before the query runs.
		return GenericDAO.query("SELECT * FROM TB_BM_CHECK_RESULT WHERE CHECKPOINT_ID=? AND CHECK_DATE>=?"
				+ " ORDER BY CHECK_DATE, CHECK_RESULT_ID", new Object[] { checkpointId(vo), MonitorSql.time(startTime) },
				CheckResultSVO.class);
	}

	/**
	 * Accepts only CheckpointMVO or CheckResultSVO. Any other type, null, or a missing id raises
	 * AppException, so neither result query runs without a checkpoint.
	 */
	private static Long checkpointId(GenericVO vo) throws AppException {
		Long id = vo instanceof CheckpointMVO ? ((CheckpointMVO) vo).getCheckpointId()
				: vo instanceof CheckResultSVO ? ((CheckResultSVO) vo).getCheckpointId() : null;
		if (id == null) {
			throw new AppException("", "没有选择巡检点");
		}
		return id;
	}
}

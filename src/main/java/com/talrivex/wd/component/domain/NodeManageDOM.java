/*
 * Reads workflow definitions: a process node by key, nodes filtered by direction, and the
 * transitions leaving an activity. Each method fills an example object and hands it to GenericDAO
 * for matching.
 */
package com.talrivex.wd.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfTransitionSVO;

/**
 * 流程环节查询
 */
public class NodeManageDOM {
	private GenericDAO dao = new GenericDAO("WF_PROC_NODE", WfProcNodeSVO.class, new String[] { "nodeId" });

	/** 按环节编号（WfProcNodeSVO）取环节，没有时返回null */
	public WfProcNodeSVO findWfProcNodeByPK(GenericVO vo) throws AppException, SysException {
		// The cast throws ClassCastException if vo is not a WfProcNodeSVO.
		return (WfProcNodeSVO) dao.findByPK((WfProcNodeSVO) vo);
	}

	/** 往来方向为vo.direction的环节（方向为空时全部） */
	public List queryExpress(WfExpressSVO vo) throws AppException, SysException {
		WfProcNodeSVO example = new WfProcNodeSVO();
		// Only direction is copied from the express object; none of its other fields filter the
		// result.
		example.setDirection(vo.getDirection());
		return dao.findByVO(example);
	}

	/** 派发传递方式：从环节vo.activityId出发的连接线（WfTransitionSVO），只给流程时为流程的全部连接线 */
	public List queryActivity(WfActivitySVO vo) throws AppException, SysException {
		WfTransitionSVO example = new WfTransitionSVO();
		example.setProcId(vo.getProcId());
		example.setFromActivityId(vo.getActivityId());
		// A DAO for WF_TRANSITION is built on each call rather than kept in a field.
		return new GenericDAO("WF_TRANSITION", WfTransitionSVO.class, new String[] { "transitionId" }).findByVO(example);
	}
}

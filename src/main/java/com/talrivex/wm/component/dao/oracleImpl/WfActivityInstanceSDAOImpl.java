/*
 * Binds GenericDAO to the activity instance table with activityInstId as the key property;
 * StateMachineDOM reads, adds and updates activity instances through it.
 */
package com.talrivex.wm.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.wm.vo.WfActivityInstanceSVO;

/**
 * 活动实例WF_ACTIVITY_INST
 */
public class WfActivityInstanceSDAOImpl extends GenericDAO {
	public WfActivityInstanceSDAOImpl() {
		super("WF_ACTIVITY_INST", WfActivityInstanceSVO.class, new String[] { "activityInstId" });
	}
}

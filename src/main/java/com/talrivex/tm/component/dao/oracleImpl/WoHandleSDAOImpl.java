/*
 * Implements the handling-record contract by configuring the shared generic DAO with a table, a
 * row class and the key woHandleId.
 */
package com.talrivex.tm.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.vo.WoHandleSVO;

/**
 * 工单处理记录TB_SP_WO_HANDLE
 */
public class WoHandleSDAOImpl extends GenericDAO implements IWoHandleSDAO {
	public WoHandleSDAOImpl() {
		super("TB_SP_WO_HANDLE", WoHandleSVO.class, new String[] { "woHandleId" });
	}
}

/*
 * Implements the work-order contract by configuring the shared generic DAO with its table, row
 * class and key woNbr.
 */
package com.talrivex.tm.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单TB_SP_WO
 */
public class WoSDAOImpl extends GenericDAO implements IWoSDAO {
	public WoSDAOImpl() {
		super("TB_SP_WO", WoSVO.class, new String[] { "woNbr" });
	}
}

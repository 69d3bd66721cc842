/*
 * Binds the generic DAO to TB_SP_SO with SoSVO rows keyed by soNbr, so the inherited findByPK of
 * GenericDAO serves ISoSDAO.
 */
package com.talrivex.sp.component.dao.oracleImpl;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.sp.component.dao.ISoSDAO;
import com.talrivex.sp.vo.SoSVO;

/**
 * 服务订单TB_SP_SO
 */
public class SoSDAOImpl extends GenericDAO implements ISoSDAO {
	public SoSDAOImpl() {
		super("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });
	}
}

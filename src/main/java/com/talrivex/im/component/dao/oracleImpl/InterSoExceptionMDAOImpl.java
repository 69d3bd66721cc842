/*
 * Reads service order exceptions by example without the large message column. The example's
 * conditions become a WHERE clause with bound parameters, and only five named columns are
 * selected, so the other properties of the returned InterSoExceptionSVO beans stay unset.
 */
package com.talrivex.im.component.dao.oracleImpl;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.im.component.dao.IInterSoExceptionMDAO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

public class InterSoExceptionMDAOImpl implements IInterSoExceptionMDAO {
	private static final String TABLE = "TB_IM_INTER_SO_EXCEPTION";

	public List findByVONoClob(InterSoExceptionSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, TABLE, params);
		// An empty condition string drops WHERE entirely, and ordering by the id keeps the results
		// stable between calls.
		return GenericDAO.query("SELECT INTER_SO_EXCEPTION_ID, SO_NBR, EXCEPTION_DESC, STATE, CREATE_DATE FROM " + TABLE
				+ (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY INTER_SO_EXCEPTION_ID", params.toArray(),
				InterSoExceptionSVO.class);
	}
}

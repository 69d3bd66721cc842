package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.PressWoSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 催单：对工单生成催单（表TB_TM_PRESS_WO），原工单置为催单状态
 */
public class WoPressDOM {
	/** 工单状态：催单 */
	static final String WO_STATE_PRESS = "50";

	/**
	 * 催办：列出的工单（工单号或WoSVO）各记一张催单（当时的订单、工区和处理人），工单置为催单状态；
	 * 工单不存在或其订单已竣工、归档时抛AppException
	 */
	public void pressWo(List pFieldMap) throws AppException, SysException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; pFieldMap != null && i < pFieldMap.size(); i++) {
			Object item = pFieldMap.get(i);
			String woNbr = item instanceof WoSVO ? ((WoSVO) item).getWoNbr() : (String) item;
			List wos = GenericDAO.query("SELECT W.WO_NBR, W.SO_NBR, W.WORK_AREA_ID, W.WO_STAFF_ID FROM TB_SP_WO W WHERE W.WO_NBR=?",
					new Object[] { woNbr }, PressWoSVO.class);
			if (wos.isEmpty()) {
				throw new AppException("", "工单" + woNbr + "不存在");
			}
			PressWoSVO press = (PressWoSVO) wos.get(0);
			Object soState = GenericDAO.queryValue("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", new Object[] { press.getSoNbr() });
			if ("50".equals(soState) || "60".equals(soState)) {
				throw new AppException("", "工单" + woNbr + "的订单已竣工，不能催单");
			}
			press.setPressWoId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_PRESS_WO")));
			press.setPressDate(now);
			new GenericDAO("TB_TM_PRESS_WO", PressWoSVO.class, new String[] { "pressWoId" }).add(press);
			GenericDAO.execute("UPDATE TB_SP_WO SET WO_STATE=? WHERE WO_NBR=?", new Object[] { WO_STATE_PRESS, woNbr });
		}
	}
}

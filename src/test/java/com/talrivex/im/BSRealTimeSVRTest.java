/*
 * Exercises the bill-stop real-time service. It inserts a stop-data row, returns it, and checks
 * the stored state, result and date. It also checks that an unknown key gives null on lookup and
 * an AppException on return.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.component.domain.BSRealTimeDOM;
import com.talrivex.im.service.ejb.BSRealTimeSVR;
import com.talrivex.im.service.ejb.BSRealTimeSVRHome;
import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.exception.AppException;

public class BSRealTimeSVRTest extends EjbTestSupport {
	/** 停机数据：按主键查询，回单后状态、结果和时间已改；不存在的行查不到，回单报错 */
	@Test
	public void returnPause() throws Exception {
		BSRealTimeSVR svr = ((BSRealTimeSVRHome) lookup(BSRealTimeSVRHome.JNDI_NAME, BSRealTimeSVRHome.class)).create();
		// The row starts in state "0".
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (2001, '13900000002', 'im2-W1', '0')");
		BillStopDataSVO key = new BillStopDataSVO();
		key.setBillStopDataId(Long.valueOf(2001));
		assertEquals("0", svr.findByPK(key).getState());

		Map map = new HashMap();
		// The result text is passed in the map under RETURN_RESULT.
		map.put(BSRealTimeDOM.RETURN_RESULT, "已停机");
		// Returning sets the state to "1", stores the result text and stamps the return date.
		svr.returnPause(key, map);
		BillStopDataSVO stored = svr.findByPK(key);
		assertEquals("1", stored.getState());
		assertEquals("已停机", stored.getReturnResult());
		assertNotNull(stored.getReturnDate());

		key.setBillStopDataId(Long.valueOf(-2));
		// findByPK gives null for an unknown key rather than throwing.
		assertNull(svr.findByPK(key));
		try {
			svr.returnPause(key, map);
			fail();
		} catch (AppException e) {
			// 停机数据不存在
		}
	}
}

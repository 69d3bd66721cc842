/*
 * Tests the interface registry and the interface status tree. Registration returns the new id as a
 * string and rejects a second active interface with the same code. Disabling an interface also
 * sets its APIs to state '0'. The status tree groups interfaces under their system name and
 * colours each one by its messages.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.InterSVR;
import com.talrivex.bm.service.ejb.InterSVRHome;
import com.talrivex.bm.service.ejb.InterStatusSVR;
import com.talrivex.bm.service.ejb.InterStatusSVRHome;
import com.talrivex.bm.vo.ExtInterMVO;
import com.talrivex.bm.vo.InterStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.vo.SysApiMVO;

public class InterSVRTest extends EjbTestSupport {
	@Test
	public void registryAddUpdateUnableAndApis() throws Exception {
		InterSVR svr = ((InterSVRHome) lookup(InterSVRHome.JNDI_NAME, InterSVRHome.class)).create();
		ExtInterMVO inter = new ExtInterMVO();
		inter.setInterCode("IT_REG");
		inter.setInterName("登记测试");
		inter.setSysName("IT_SYS");
		// Null is passed as the second argument of add and update, and the registry accepts it.
		String id = svr.add(inter, null);
		try {
			svr.add(inter, null);
			org.junit.Assert.fail();
		} catch (AppException e) {
			// 同一编码的有效接口只能有一个
		}
		ExtInterMVO bySys = new ExtInterMVO();
		bySys.setSysName("IT_SYS");
		assertEquals(1, svr.getInterList(bySys).size());
		ExtInterMVO key = new ExtInterMVO();
		// Update gets only the id and the changed name, and returns the same id string.
		key.setInterId(Long.valueOf(id));
		key.setInterName("登记测试2");
		assertEquals(id, svr.update(key, null));
		assertEquals("登记测试2", svr.getInterMVO(key).getInterName());

		sql("INSERT INTO TB_BM_SYS_API (API_ID, INTER_ID, API_CODE, STATE) VALUES (SEQ_BM_SYS_API.NEXTVAL, ?, 'IT_API', '1')", Long.valueOf(id));
		SysApiMVO api = new SysApiMVO();
		api.setInterId(Long.valueOf(id));
		assertEquals(1, svr.getSysApiList(api).size());
		// Disabling takes a list of keyed objects; the API row inserted by SQL must follow its
		// interface to state '0'.
		svr.unable(Arrays.asList(new Object[] { key }), null);
		assertEquals("0", svr.getInterMVO(key).getState());
		assertEquals("0", ((SysApiMVO) svr.getSysApiList(api).get(0)).getState());
	}

	@Test
	public void statusTreeCountsFailedMessages() throws Exception {
		sql("INSERT INTO TB_BM_EXT_INTER (INTER_ID, INTER_CODE, INTER_NAME, SYS_NAME, STATE) VALUES (SEQ_BM_EXT_INTER.NEXTVAL, 'IS_A', 'A', 'IS_SYS', '1')");
		sql("INSERT INTO TB_BM_EXT_INTER (INTER_ID, INTER_CODE, INTER_NAME, SYS_NAME, STATE) VALUES (SEQ_BM_EXT_INTER.NEXTVAL, 'IS_B', 'B', 'IS_SYS', '1')");
		sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, MSG_FLAG) VALUES (SEQ_IM_INTER_MSG_CENTER.NEXTVAL, 'IS_A', '2')");
		sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, MSG_FLAG) VALUES (SEQ_IM_INTER_MSG_CENTER.NEXTVAL, 'IS_B', '1')");
		InterStatusSVR svr = ((InterStatusSVRHome) lookup(InterStatusSVRHome.JNDI_NAME, InterStatusSVRHome.class)).create();
		InterStatusMVO cond = new InterStatusMVO();
		cond.setSysName("IS_SYS");
		HashMap tree = svr.initIMMonitorView(cond);
		// The tree maps each system name to the list of its interface rows.
		List leaves = (List) tree.get("IS_SYS");
		assertEquals(2, leaves.size());
		// IS_A, with a flag '2' message, shows RED; IS_B, with only a flag '1' message, shows
		// GREEN.
		assertEquals("RED", ((InterStatusMVO) leaves.get(0)).getStatus());
		assertEquals("GREEN", ((InterStatusMVO) leaves.get(1)).getStatus());
	}
}

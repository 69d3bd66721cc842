/*
 * Seeds three active depot materials, two in department T19D1 and one in T19D2. It then freezes
 * and issues T19D1's stock, checking that the state of those two rows goes from 1 to 2 to 3 while
 * T19D2's row stays at 1. A department object with no id must be rejected with its own message.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ServDeptSVO;
import com.talrivex.tm.service.ejb.MaterialSVR;
import com.talrivex.tm.service.ejb.MaterialSVRHome;

public class MaterialSVRTest extends EjbTestSupport {
	/** freeze then issue the department's depot materials; other departments stay */
	@Test
	public void freezeThenIssue() throws Exception {
		MaterialSVR svr = ((MaterialSVRHome) lookup(MaterialSVRHome.JNDI_NAME, MaterialSVRHome.class)).create();
		sql("INSERT INTO TB_MM_DEPOT_MATERIAL (DEPOT_MATERIAL_ID, SERV_DEPT_ID, MATERIAL_NAME, AMOUNT, STATE) VALUES "
				+ "(91901, 'T19D1', '光缆', 10, '1'), (91902, 'T19D1', '尾纤', 5, '1'), (91903, 'T19D2', '光缆', 3, '1')");
		ServDeptSVO dept = new ServDeptSVO();
		dept.setServDeptId("T19D1");
		// Freezing moves both T19D1 rows from state 1 to 2.
		svr.frozenDepotAllMaterial(dept);
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_MM_DEPOT_MATERIAL WHERE SERV_DEPT_ID='T19D1' AND STATE='2'"));
		// Issuing after freezing moves the same two rows to 3.
		svr.outDepotForMaterial(dept);
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_MM_DEPOT_MATERIAL WHERE SERV_DEPT_ID='T19D1' AND STATE='3'"));
		assertEquals("1", sql("SELECT STATE FROM TB_MM_DEPOT_MATERIAL WHERE DEPOT_MATERIAL_ID=91903"));

		try {
			// A new ServDeptSVO carries no department id, so an AppException with the
			// missing-department message is expected.
			svr.frozenDepotAllMaterial(new ServDeptSVO());
			fail();
		} catch (AppException e) {
			assertEquals("没有指定服务部门！", e.getErrMsg());
		}
	}
}

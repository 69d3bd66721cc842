package com.talrivex.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.service.ejb.FaultPrehandleWaySVR;
import com.talrivex.sg.service.ejb.FaultPrehandleWaySVRHome;
import com.talrivex.sg.vo.FaultPrehandleWayMVO;
import com.talrivex.sg.vo.FaultPrehandleWaySVO;

public class FaultPrehandleWaySVRTest extends EjbTestSupport {
	private static FaultPrehandleWaySVR svr() throws Exception {
		return ((FaultPrehandleWaySVRHome) lookup(FaultPrehandleWaySVRHome.JNDI_NAME, FaultPrehandleWaySVRHome.class)).create();
	}

	@Test
	public void prodCatTree() throws Exception {
		FaultPrehandleWaySVR svr = svr();
		// 产品目录（pm的产品目录表）：宽带(301)下有ADSL(302)，ADSL下有光猫(303)
		String sql = "MERGE INTO TB_PM_PROD_TREE (PROD_TREE_ID, PARENT_ID, PROD_TREE_NAME, STATE) KEY (PROD_TREE_ID) VALUES (?,?,?,'1')";
		sql(sql, 301, null, "宽带");
		sql(sql, 302, 301, "ADSL");
		sql(sql, 303, 302, "光猫");
		assertEquals("<tree><node id=\"302\" name=\"ADSL\" type=\"prodCat\"><node id=\"303\" name=\"光猫\" type=\"prodCat\">"
				+ "</node></node></tree>", svr.initProdCatTree(new TreeBean("301", null, "宽带", "prodCat")));
		try {
			svr.initProdCatTree(null);
			fail();
		} catch (SysException e) {
			assertEquals("1000000", e.getErrCode());
		}
	}

	@Test
	public void addFindUpdateUnable() throws Exception {
		FaultPrehandleWaySVR svr = svr();
		for (String name : new String[] { "重启光猫", "检查线路" }) {
			FaultPrehandleWayMVO mvo = new FaultPrehandleWayMVO();
			mvo.setProdCatId(Long.valueOf(304));
			mvo.setPrehandleWayName(name);
			svr.add(mvo);
		}
		FaultPrehandleWayMVO example = new FaultPrehandleWayMVO();
		example.setProdCatId(Long.valueOf(304));
		List all = svr.find(example);
		assertEquals(2, all.size());
		FaultPrehandleWaySVO first = (FaultPrehandleWaySVO) all.get(0);

		FaultPrehandleWayMVO change = new FaultPrehandleWayMVO();
		change.setPrehandleWayId(first.getPrehandleWayId());
		change.setPrehandleWayDesc("先断电十秒");
		svr.update(change);
		FaultPrehandleWayMVO now = svr.updateInit(change);
		assertEquals("重启光猫", now.getPrehandleWayName());
		assertEquals("先断电十秒", now.getPrehandleWayDesc());

		svr.unable(Arrays.asList(new Object[] { first }));
		example.setState("1");
		List left = svr.find(example);
		assertEquals(1, left.size());
		assertEquals("检查线路", ((FaultPrehandleWaySVO) left.get(0)).getPrehandleWayName());
	}
}

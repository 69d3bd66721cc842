/*
 * Tests fault pre-handling ways and the product category tree they hang on. prodCatTree creates a
 * parent and a child category through the pm BaseInfoManageSVR and reads their ids by SQL. It
 * expects initProdCatTree for the parent to return exactly the child, and a null bean to raise
 * SysException with a fixed code. addFindUpdateUnable adds two ways under one category id and
 * updates only the first's description. After unable, it expects only the second among active
 * rows.
 */
package com.talrivex.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.service.ejb.BaseInfoManageSVR;
import com.talrivex.pm.service.ejb.BaseInfoManageSVRHome;
import com.talrivex.pm.vo.ProdTreeSVO;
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
		// 产品目录由pm的产品目录维护（addProdTree）：宽带下有ADSL
		BaseInfoManageSVR pm = ((BaseInfoManageSVRHome) lookup(BaseInfoManageSVRHome.JNDI_NAME, BaseInfoManageSVRHome.class)).create();
		ProdTreeSVO group = new ProdTreeSVO();
		group.setProdTreeName("sg3宽带");
		// A null log is passed here, whereas the pm tests pass log().
		pm.addProdTree(group, null);
		Object rootId = sql("SELECT PROD_TREE_ID FROM TB_PM_PROD_TREE WHERE PROD_TREE_NAME=?", "sg3宽带");
		// The same ProdTreeSVO is reused with a parent id and a new name, so the second add
		// creates a child of the first.
		group.setParentId(Long.valueOf(rootId.toString()));
		group.setProdTreeName("sg3ADSL");
		pm.addProdTree(group, null);
		Object childId = sql("SELECT PROD_TREE_ID FROM TB_PM_PROD_TREE WHERE PROD_TREE_NAME=?", "sg3ADSL");
		// The expected XML holds the child as the sole node, with no nested nodes.
		assertEquals("<tree><node id=\"" + childId + "\" name=\"sg3ADSL\" type=\"prodCat\"></node></tree>",
				svr.initProdCatTree(new TreeBean(rootId.toString(), null, "sg3宽带", "prodCat")));
		try {
			svr.initProdCatTree(null);
			fail();
		} catch (SysException e) {
			// The error code is compared as text.
			assertEquals("1000000", e.getErrCode());
		}
	}

	@Test
	public void addFindUpdateUnable() throws Exception {
		FaultPrehandleWaySVR svr = svr();
		for (String name : new String[] { "重启光猫", "检查线路" }) {
			FaultPrehandleWayMVO mvo = new FaultPrehandleWayMVO();
			// Both rows use the category id that the find filter also uses, so the count of two
			// covers only these rows.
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
		// Only the description was set on change, yet the stored name is unchanged. The test
		// expects update to leave unset fields as they were.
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

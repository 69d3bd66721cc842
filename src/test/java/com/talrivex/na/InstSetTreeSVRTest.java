/*
 * Builds a product with two nested instance sets through the product and instance-set beans, then
 * checks the XML from the tree bean. initProdTree lists products as node elements, and
 * queryInstSetTree nests each set inside its parent. BrokenTreeBean throws from getId so the test
 * can see how that exception comes back out of the bean.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.InstSetSVR;
import com.talrivex.na.service.ejb.InstSetSVRHome;
import com.talrivex.na.service.ejb.InstSetTreeSVR;
import com.talrivex.na.service.ejb.InstSetTreeSVRHome;
import com.talrivex.na.service.ejb.MainProductSVR;
import com.talrivex.na.service.ejb.MainProductSVRHome;
import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;

public class InstSetTreeSVRTest extends EjbTestSupport {
	/** 取编号时出错的树节点：组件内的非App/Sys异常 */
	static class BrokenTreeBean extends TreeBean {
		private static final long serialVersionUID = 1L;

		/**
		 * Any read of this node's id fails with this runtime exception.
		 */
		public String getId() {
			throw new IllegalStateException("broken");
		}
	}

	/**
	 * Every set goes into folder ISTP1, the product's instance id, and queryInstSetTree(root,
	 * "ISTP1") finds them by that id; a null parentId makes a root set.
	 */
	private static InstSetSVO set(String id, String parentId, String name) {
		InstSetSVO svo = new InstSetSVO();
		svo.setId(id);
		svo.setFolderId("ISTP1");
		svo.setParentId(parentId);
		svo.setSetName(name);
		return svo;
	}

	/** 产品分类树和一个产品的定义树；组件内的其他异常成为SysException 1000000 */
	@Test
	public void prodTreeAndInstSetTree() throws Exception {
		MainProductSVR products = ((MainProductSVRHome) lookup(MainProductSVRHome.JNDI_NAME, MainProductSVRHome.class))
				.create();
		MainProductSVO product = new MainProductSVO();
		product.setInstanceId("ISTP1");
		product.setProductName("树产品");
		products.addMainProduct(product);
		InstSetSVR sets = ((InstSetSVRHome) lookup(InstSetSVRHome.JNDI_NAME, InstSetSVRHome.class)).create();
		sets.addInstSet(set("ISTS1", null, "根项"));
		sets.addInstSet(set("ISTS2", "ISTS1", "子项"));

		InstSetTreeSVR svr = ((InstSetTreeSVRHome) lookup(InstSetTreeSVRHome.JNDI_NAME, InstSetTreeSVRHome.class))
				.create();
		TreeBean root = new TreeBean("root", null, "产品", "root");
		assertTrue(svr.initProdTree(root).contains("<node id=\"ISTP1\" name=\"树产品\" type=\"product\"></node>"));
		// ISTS2 sits inside ISTS1's node because its parentId is ISTS1.
		assertEquals("<tree><node id=\"ISTS1\" name=\"根项\" type=\"instSet\"><node id=\"ISTS2\" name=\"子项\" "
				+ "type=\"instSet\"></node></node></tree>", svr.queryInstSetTree(root, "ISTP1"));
		try {
			svr.initProdTree(new BrokenTreeBean());
			fail();
		} catch (SysException e) {
			// The IllegalStateException from getId reaches the caller as a SysException with code
			// 1000000.
			assertEquals("1000000", e.getErrCode());
		}
	}
}

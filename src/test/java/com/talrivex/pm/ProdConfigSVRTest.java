/*
 * Tests product configuration and product packages on a product created by addProd. addProd adds a
 * product tree group, reads the group id out of the XML tree string, adds a product under it and
 * returns it by name query. prodNet links that product to a network segment template, adds a node
 * under the link, checks the list and tree output, then deletes in batch. prodPackage checks that
 * a package query by group name returns the product. TradeProdManageSVRTest also builds its
 * products with addProd.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.BaseInfoManageSVR;
import com.talrivex.pm.service.ejb.BaseInfoManageSVRHome;
import com.talrivex.pm.service.ejb.NwksegTemplateSVR;
import com.talrivex.pm.service.ejb.NwksegTemplateSVRHome;
import com.talrivex.pm.service.ejb.ProdConfigSVR;
import com.talrivex.pm.service.ejb.ProdConfigSVRHome;
import com.talrivex.pm.service.ejb.ProdPackageManageSVR;
import com.talrivex.pm.service.ejb.ProdPackageManageSVRHome;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdNetMVO;
import com.talrivex.pm.vo.ProdNetSVO;
import com.talrivex.pm.vo.ProdNwksegSVO;
import com.talrivex.pm.vo.ProdPackageMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ProdTreeSVO;
import com.talrivex.pm.vo.NwksegTemplateSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.TreeBean;

public class ProdConfigSVRTest extends PmTestSupport {
	/** 产品组groupName下的产品prodName，返回产品 */
	static ProdMVO addProd(String groupName, String prodName) throws Exception {
		BaseInfoManageSVR base = ((BaseInfoManageSVRHome) lookup(BaseInfoManageSVRHome.JNDI_NAME,
				BaseInfoManageSVRHome.class)).create();
		ProdTreeSVO group = new ProdTreeSVO();
		group.setProdTreeName(groupName);
		base.addProdTree(group, log());
		String tree = base.initProdTree(new TreeBean(), null);
		// at points at the quote closing the group's id. Stepping back to the preceding id=" and
		// skipping its 4 characters gives the first digit. For <node id="42" name="g", id=" starts
		// at 6, so substring(10, 12) is "42".
		int at = tree.indexOf("\" name=\"" + groupName + "\"");
		ProdSVO prod = new ProdSVO();
		prod.setProdTreeId(Long.valueOf(tree.substring(tree.lastIndexOf("id=\"", at) + 4, at)));
		prod.setProdName(prodName);
		base.addProd(prod, log());
		ProdMVO filter = new ProdMVO();
		filter.setProdName(prodName);
		// Only the first row is returned, so the product name has to be unique for this to be the
		// product just added.
		return (ProdMVO) base.queryProd(filter).get(0);
	}

	/** 产品构成：产品选网段、网段下加节点，构成树和列表列出它们，批量删除 */
	@Test
	public void prodNet() throws Exception {
		ProdConfigSVR svr = ((ProdConfigSVRHome) lookup(ProdConfigSVRHome.JNDI_NAME, ProdConfigSVRHome.class)).create();
		NwksegTemplateSVR templates = ((NwksegTemplateSVRHome) lookup(NwksegTemplateSVRHome.JNDI_NAME,
				NwksegTemplateSVRHome.class)).create();
		ProdMVO prod = addProd("pm11组", "pm11产品");
		NwksegTemplateSVO template = new NwksegTemplateSVO();
		template.setNwksegTemplateName("pm11接入网段");
		templates.add(template);
		template = (NwksegTemplateSVO) templates.query(template).get(0);

		ProdNetSVO net = new ProdNetSVO();
		net.setProdId(prod.getProdId());
		net.setNwksegTemplateId(template.getNwksegTemplateId());
		svr.addProdNet(net, log());
		try {
			// Adding the same product and template pair a second time must throw AppException.
			svr.addProdNet(net, log());
			fail();
		} catch (AppException e) {
			// 同一产品不重复选同一网段
		}
		List nets = svr.findProdNetList(net);
		assertEquals(1, nets.size());
		ProdNetMVO stored = (ProdNetMVO) nets.get(0);
		assertEquals("pm11接入网段", stored.getNwksegTemplateName());

		ProdNwksegSVO node = new ProdNwksegSVO();
		node.setProdNetId(stored.getProdNetId());
		node.setNodeName("pm11节点");
		// addProdNet also accepts a ProdNwksegSVO, which adds a node under an existing link.
		// findProdNetList likewise filters by either type.
		svr.addProdNet(node, log());
		assertEquals("pm11节点", ((ProdNwksegSVO) svr.findProdNetList(node).get(0)).getNodeName());
		// The expected tree nests the product (id P plus product id), then the link (N plus link
		// id), then a node whose id starts with D. The full tree is the failure message.
		assertTrue(svr.queryProdNetTree(), svr.queryProdNetTree().contains("<node id=\"P" + prod.getProdId()
				+ "\" name=\"pm11产品\" type=\"prod\"><node id=\"N" + stored.getProdNetId()
				+ "\" name=\"pm11接入网段\" type=\"nwkseg\"><node id=\"D"));

		// delProdNetBat takes the link ids as strings plus a second list with one entry per id.
		// Afterwards neither the link nor its node is listed.
		svr.delProdNetBat(list(String.valueOf(stored.getProdNetId())), list("2026-01-01 00:00:00"));
		assertEquals(0, svr.findProdNetList(net).size());
		assertEquals(0, svr.findProdNetList(node).size());
	}

	/** 产品包：产品组及组内的有效产品 */
	@Test
	public void prodPackage() throws Exception {
		ProdPackageManageSVR svr = ((ProdPackageManageSVRHome) lookup(ProdPackageManageSVRHome.JNDI_NAME,
				ProdPackageManageSVRHome.class)).create();
		ProdMVO prod = addProd("pm12包", "pm12产品");
		ProdPackageMVO filter = new ProdPackageMVO();
		filter.setProdTreeName("pm12包");
		List list = svr.queryProdPackage(filter);
		// Grouping by name must yield exactly one package row, carrying the id and name of the
		// product addProd created.
		assertEquals(1, list.size());
		assertEquals(prod.getProdId(), ((ProdPackageMVO) list.get(0)).getProdId());
		assertEquals("pm12产品", ((ProdPackageMVO) list.get(0)).getProdName());
	}
}

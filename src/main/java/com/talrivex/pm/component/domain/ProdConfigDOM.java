/*
 * Manages which network segment templates make up a product (PRODUCT_NET rows) and which network
 * nodes sit under each of those segments (PRODUCT_NWKSEG rows), with one GenericDAO per table. The
 * list and add methods dispatch on whether they receive a segment or a node. A node can only be
 * added when its parent segment exists, and deleting a segment clears its nodes first. Each add is
 * written to the action log through ActionLogDOM.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ProdNetMVO;
import com.talrivex.pm.vo.ProdNetSVO;
import com.talrivex.pm.vo.ProdNwksegSVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 产品构成配置：产品由哪些网段（PRODUCT_NET，值对象ProdNetSVO）构成，网段下有哪些网络节点
 * （PRODUCT_NWKSEG，值对象ProdNwksegSVO）
 */
public class ProdConfigDOM {
	private static final String NET = "PRODUCT_NET";

	private static final String NODE = "PRODUCT_NWKSEG";

	private GenericDAO netDao = new GenericDAO(NET, ProdNetSVO.class, new String[] { "prodNetId" });

	private GenericDAO nodeDao = new GenericDAO(NODE, ProdNwksegSVO.class, new String[] { "prodNwksegId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/**
	 * 产品构成树：有效产品（节点编号"P"加产品编号），其下是构成它的网段（"N"加PROD_NET_ID），
	 * 网段下是网络节点（"D"加PROD_NWKSEG_ID）
	 */
	public String queryProdNetTree() throws AppException, SysException {
		// The three levels come from separate queries and are collected into one flat list, where
		// each TreeBean carries its own id and its parent's id. The prefixes keep ids from
		// different tables apart, so product 7, segment 7 and node 7 become "P7", "N7" and "D7".
		List nodes = new ArrayList();
		List prods = GenericDAO.query("SELECT * FROM TB_PM_PROD WHERE STATE=? ORDER BY PROD_ID",
				new Object[] { PmDomSupport.VALID }, ProdSVO.class);
		for (int i = 0; i < prods.size(); i++) {
			ProdSVO prod = (ProdSVO) prods.get(i);
			nodes.add(new TreeBean("P" + prod.getProdId(), null, prod.getProdName(), "prod"));
		}
		// Segments are read with no product state filter, and the inner join drops any segment
		// whose template row is missing.
		List nets = GenericDAO.query("SELECT N.*, T.NWKSEG_TEMPLATE_NAME FROM " + NET
				+ " N JOIN TB_PM_NWKSEG_TEMPLATE T ON T.NWKSEG_TEMPLATE_ID=N.NWKSEG_TEMPLATE_ID ORDER BY N.PROD_NET_ID",
				null, ProdNetMVO.class);
		for (int i = 0; i < nets.size(); i++) {
			ProdNetMVO net = (ProdNetMVO) nets.get(i);
			nodes.add(new TreeBean("N" + net.getProdNetId(), "P" + net.getProdId(), net.getNwksegTemplateName(), "nwkseg"));
		}
		// An empty example object is passed to list the nodes.
		List netNodes = nodeDao.findByVO(new ProdNwksegSVO());
		for (int i = 0; i < netNodes.size(); i++) {
			ProdNwksegSVO node = (ProdNwksegSVO) netNodes.get(i);
			nodes.add(new TreeBean("D" + node.getProdNwksegId(), "N" + node.getProdNetId(), node.getNodeName(), "node"));
		}
		return TreeBean.buildTree(null, nodes);
	}

	/**
	 * ProdNetSVO（给出产品）：产品的网段（ProdNetMVO，含模板名称）；
	 * ProdNwksegSVO（给出产品网段）：网段下的网络节点
	 */
	public List findProdNetList(GenericVO vo) throws AppException, SysException {
		// Dispatch is on the runtime type. A ProdNwksegSVO lists nodes by example; anything else
		// is cast to ProdNetSVO, and only its product id is used.
		if (vo instanceof ProdNwksegSVO) {
			return nodeDao.findByVO(vo);
		}
		return GenericDAO.query("SELECT N.*, T.NWKSEG_TEMPLATE_NAME FROM " + NET
				+ " N JOIN TB_PM_NWKSEG_TEMPLATE T ON T.NWKSEG_TEMPLATE_ID=N.NWKSEG_TEMPLATE_ID"
				+ " WHERE N.PROD_ID=? ORDER BY N.PROD_NET_ID", new Object[] { ((ProdNetSVO) vo).getProdId() },
				ProdNetMVO.class);
	}

	/** 存入产品网段（ProdNetSVO，同一产品不重复选同一网段）或网段下的网络节点（ProdNwksegSVO） */
	public void addProdNet(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		if (vo instanceof ProdNwksegSVO) {
			ProdNwksegSVO node = (ProdNwksegSVO) vo;
			// The parent segment is looked up by a key holding only its id. A missing segment
			// stops the add before any id is drawn or any row is written.
			if (netDao.findByPK(net(node.getProdNetId())) == null) {
				throw new AppException("", "产品网段不存在：" + node.getProdNetId());
			}
			node.setProdNwksegId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_PRODUCT_NWKSEG")));
			nodeDao.add(node);
			actionLogDOM.addActionLog(log, "ADD", NODE, String.valueOf(node.getProdNwksegId()));
			return;
		}
		ProdNetSVO net = (ProdNetSVO) vo;
		// A product may hold a given template at most once, counted over all PRODUCT_NET rows for
		// that product and template.
		if (PmDomSupport.count("SELECT COUNT(*) FROM " + NET + " WHERE PROD_ID=? AND NWKSEG_TEMPLATE_ID=?",
				new Object[] { net.getProdId(), net.getNwksegTemplateId() }) > 0) {
			throw new AppException("", "该产品已有此网段：" + net.getNwksegTemplateId());
		}
		net.setProdNetId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_PRODUCT_NET")));
		netDao.add(net);
		actionLogDOM.addActionLog(log, "ADD", NET, String.valueOf(net.getProdNetId()));
	}

	/** 按编号删除产品网段及其下的网络节点 */
	public void delProdNetBat(List prodNetIds, List timeStamps) throws AppException, SysException {
		for (int i = 0; prodNetIds != null && i < prodNetIds.size(); i++) {
			Long prodNetId = PmDomSupport.id(prodNetIds.get(i));
			// Nodes are deleted before their segment, so no node row is left under a removed
			// segment. If the segment row is then not found, mustHit throws after the node delete
			// has already run.
			GenericDAO.execute("DELETE FROM " + NODE + " WHERE PROD_NET_ID=?", new Object[] { prodNetId });
			PmDomSupport.mustHit(netDao.delete(net(prodNetId)), "产品网段", prodNetId);
		}
	}

	/**
	 * Builds a key object carrying only prodNetId, used for findByPK and delete.
	 */
	private static ProdNetSVO net(Long prodNetId) {
		ProdNetSVO key = new ProdNetSVO();
		key.setProdNetId(prodNetId);
		return key;
	}
}

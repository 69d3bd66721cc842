/*
 * Test helpers shared by the gis service tests. One helper gets a remote service from its home
 * interface by reflection. The other adds a network node through that service and then reads the
 * node's generated id back by querying for its name. Other test classes build their fixtures
 * through these two helpers.
 */
package com.talrivex.gis;

import java.util.List;

import com.talrivex.EjbTestSupport;
import com.talrivex.gis.service.ejb.NetNodeSVR;
import com.talrivex.gis.service.ejb.NetNodeSVRHome;
import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/** gis测试的公共部分：按home类取远程组件；经NetNodeSVR建网络节点 */
public abstract class GisTestSupport extends EjbTestSupport {
	/**
	 * Reads the home class's public static JNDI_NAME field (the null receiver works because the
	 * field is static) and looks the home up under that name. It then calls the home's no-argument
	 * create reflectively; callers cast the result to the remote interface. A home class without
	 * that field or that method throws before any lookup or create takes place.
	 */
	protected static Object svr(Class homeClass) throws Exception {
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}

	/** 新增一个节点（名称唯一），返回它的编号 */
	protected static Long node(String name, Long parentId, Long workAreaId, double lon, double lat) throws Exception {
		// Each call fetches a fresh service instance and always sets the type to CELL; only the
		// name, parent, work area and coordinates vary.
		NetNodeSVR svr = (NetNodeSVR) svr(NetNodeSVRHome.class);
		NetNodeSVO node = new NetNodeSVO();
		node.setNetNodeName(name);
		node.setParentId(parentId);
		node.setWorkAreaId(workAreaId);
		node.setNetNodeType("CELL");
		node.setLongitude(Double.valueOf(lon));
		node.setLatitude(Double.valueOf(lat));
		svr.addNetNode(node);
		// The id is recovered by querying with only the name set and taking the first row. Because
		// of this a duplicate name could return another node, and a failed insert would make
		// get(0) throw.
		NetNodeSVO example = new NetNodeSVO();
		example.setNetNodeName(name);
		List list = ((PagView) svr.queryNetNode(example, new PagInfo()).get("PAG_VIEW")).getList();
		return ((NetNodeSVO) list.get(0)).getNetNodeId();
	}
}

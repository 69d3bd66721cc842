/*
 * Exercises the network node service. The first test makes a parent and child in one work area and
 * checks the XML tree nesting, a rename, a position read, and disabling with an audit-log row. The
 * second test checks that updating a nonexistent id raises AppException.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.gis.service.ejb.NetNodeSVR;
import com.talrivex.gis.service.ejb.NetNodeSVRHome;
import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysUserExtendedMVO;

public class NetNodeSVRTest extends GisTestSupport {
	@Test
	public void treeQueryUpdatePositionUnable() throws Exception {
		NetNodeSVR svr = (NetNodeSVR) svr(NetNodeSVRHome.class);
		// Each test class uses its own work-area number so that area-filtered queries see only the
		// rows this test created.
		Long area = Long.valueOf(91301);
		Long parent = node("gis2局站", null, area, 120.1, 30.2);
		Long cell = node("gis2小区", parent, area, 120.15, 30.25);

		NetNodeSVO inArea = new NetNodeSVO();
		inArea.setWorkAreaId(area);
		String tree = svr.initTree(inArea);
		// The child's element must follow the parent's opening tag directly, which shows children
		// are nested inside their parent by parentId.
		assertTrue(tree, tree.contains("<node id=\"" + parent + "\" name=\"gis2局站\" type=\"CELL\"><node id=\"" + cell + "\""));

		NetNodeSVO rename = new NetNodeSVO();
		rename.setNetNodeId(cell);
		rename.setNetNodeName("gis2小区甲");
		svr.updateNetNode(rename);
		// Both nodes come back for the area, and the renamed child is expected at index 1, so this
		// relies on the parent being returned first.
		List page = ((PagView) svr.queryNetNode(inArea, new PagInfo()).get("PAG_VIEW")).getList();
		assertEquals(2, page.size());
		assertEquals("gis2小区甲", ((NetNodeSVO) page.get(1)).getNetNodeName());

		NetNodeSVO one = new NetNodeSVO();
		one.setNetNodeId(cell);
		List position = svr.queryPosition(one);
		// The 1e-6 tolerance absorbs floating-point rounding when the coordinates are stored and
		// read back.
		assertEquals(120.15, ((NetNodeSVO) position.get(0)).getLongitude().doubleValue(), 1e-6);
		assertEquals(30.25, ((NetNodeSVO) position.get(0)).getLatitude().doubleValue(), 1e-6);

		SysUserExtendedMVO user = new SysUserExtendedMVO();
		user.setStaffId("91301");
		svr.unableNetNode(String.valueOf(cell), user);
		// The area total drops from 2 to 1, so disabled nodes are left out of the paged query.
		assertEquals(1, ((PagView) svr.queryNetNode(inArea, new PagInfo()).get("PAG_VIEW")).getTotalCount());
		// The audit row must carry the staff id taken from the user passed to unableNetNode, and
		// the cell's id as a string.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_GIS_NET_NODE' AND OBJ_ID=? AND STAFF_ID=91301",
				String.valueOf(cell)));
	}

	@Test
	public void updateOfMissingNodeIsAppException() throws Exception {
		NetNodeSVR svr = (NetNodeSVR) svr(NetNodeSVRHome.class);
		NetNodeSVO missing = new NetNodeSVO();
		// No node has id -1, and the error message must contain that id.
		missing.setNetNodeId(Long.valueOf(-1));
		missing.setNetNodeName("无");
		try {
			svr.updateNetNode(missing);
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().contains("-1"));
		}
	}
}

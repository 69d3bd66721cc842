/*
 * Links product package 15013 to group spec 15013, then queries active links for the package.
 * Using the same number for both ids is just test data. The returned MVO must carry the group-spec
 * name from TB_SP_GROUP_SPEC, one action-log row must exist for the new link's id, and disabling
 * the returned list must leave no active links.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.ProdPkgToGrpSpecSVR;
import com.talrivex.sp.service.ejb.ProdPkgToGrpSpecSVRHome;
import com.talrivex.sp.vo.ProdPkgToGrpSpecMVO;
import com.talrivex.sp.vo.ProdPkgToGrpSpecSVO;

public class ProdPkgToGrpSpecSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUnable() throws Exception {
		ProdPkgToGrpSpecSVR svr = ((ProdPkgToGrpSpecSVRHome) lookup(ProdPkgToGrpSpecSVRHome.JNDI_NAME,
				ProdPkgToGrpSpecSVRHome.class)).create();
		// The group-spec row has to exist before the query, because the name assertion reads it
		// through the link.
		sql("INSERT INTO TB_SP_GROUP_SPEC (GROUP_SPEC_ID, GROUP_SPEC_NAME, STATE) VALUES (15013, '宽带组合', '1')");
		ProdPkgToGrpSpecSVO link = new ProdPkgToGrpSpecSVO();
		link.setProdPkgId(Long.valueOf(15013));
		link.setGroupSpecId(Long.valueOf(15013));
		svr.addProdPkgToGrpSpec(link, new ActionLogSVO());
		ProdPkgToGrpSpecMVO active = new ProdPkgToGrpSpecMVO();
		active.setProdPkgId(Long.valueOf(15013));
		active.setState("1");
		// State "1" in the query key limits results to active links; the final size-0 check relies
		// on this filter.
		List links = svr.queryProdPkgToGrpSpec(active);
		assertEquals(1, links.size());
		assertEquals("宽带组合", ((ProdPkgToGrpSpecMVO) links.get(0)).getGroupSpecName());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_SP_PROD_PKG_TO_GRP_SPEC' AND OBJ_ID=?",
				String.valueOf(((ProdPkgToGrpSpecMVO) links.get(0)).getProdPkgToGrpSpecId())));

		// The query result itself is passed to unable, with null as the second argument.
		svr.unableProdPkgToGrpSpec(links, null);
		assertEquals(0, svr.queryProdPkgToGrpSpec(active).size());
	}
}

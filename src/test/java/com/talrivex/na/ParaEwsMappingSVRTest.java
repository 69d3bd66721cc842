/*
 * Drives one mapping record through add, query, paging, update and disable, using the typed remote
 * interface instead of reflection. The shared para code acts as the filter, and the barcode acts
 * as the key for update.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ParaEwsMappingSVR;
import com.talrivex.na.service.ejb.ParaEwsMappingSVRHome;
import com.talrivex.na.vo.ParaEwsMappingSVO;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class ParaEwsMappingSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParaEwsMappingSVR svr = ((ParaEwsMappingSVRHome) lookup(ParaEwsMappingSVRHome.JNDI_NAME, ParaEwsMappingSVRHome.class)).create();
		ParaEwsMappingSVO a = new ParaEwsMappingSVO();
		a.setBarcode("TParaEwsMapping-1");
		a.setParaCode("TParaEwsMapping");
		a.setEwsCode("ParaEwsMapping1");
		svr.addParaEwsMapping(a);
		ParaEwsMappingSVO b = new ParaEwsMappingSVO();
		b.setBarcode("TParaEwsMapping-2");
		b.setParaCode("TParaEwsMapping");
		b.setEwsCode("ParaEwsMapping2");
		svr.addParaEwsMapping(b);
		ParaEwsMappingSVO filter = new ParaEwsMappingSVO();
		filter.setParaCode("TParaEwsMapping");
		List all = svr.queryParaEwsMapping(filter);
		// Exactly two rows are expected, so no other rows may carry this para code.
		assertEquals(2, all.size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = svr.findParaEwsList(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals(1, view.getList().size());
		ParaEwsMappingSVO first = (ParaEwsMappingSVO) all.get(0);

		ParaEwsMappingSVO change = new ParaEwsMappingSVO();
		change.setEwsCode("changed");
		// Only ewsCode is set on the change; updateInit then reads the stored record back.
		svr.updateParaEwsMapping(first.getBarcode(), change);
		assertEquals("changed", svr.updateInitParaEwsMapping(first).getEwsCode());

		svr.unableParaEwsMapping(Arrays.asList(new Object[] { first }));
		List left = svr.queryParaEwsMapping(filter);
		assertEquals(1, left.size());
		// The remaining row must be b, which holds only if the query lists a first.
		assertEquals("ParaEwsMapping2", ((ParaEwsMappingSVO) left.get(0)).getEwsCode());
	}
}

package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.WorkStationSVR;
import com.talrivex.na.service.ejb.WorkStationSVRHome;
import com.talrivex.na.vo.WorkStationSVO;

public class WorkStationSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		WorkStationSVR svr = ((WorkStationSVRHome) lookup(WorkStationSVRHome.JNDI_NAME, WorkStationSVRHome.class)).create();
		WorkStationSVO a = new WorkStationSVO();
		a.setAreaCode("TWorkStation");
		a.setWorkStation("WorkStation1");
		svr.addWorkStation(a);
		WorkStationSVO b = new WorkStationSVO();
		b.setAreaCode("TWorkStation");
		b.setWorkStation("WorkStation2");
		svr.addWorkStation(b);
		WorkStationSVO filter = new WorkStationSVO();
		filter.setAreaCode("TWorkStation");
		List all = svr.queryWorkStation(filter);
		assertEquals(2, all.size());
		WorkStationSVO first = (WorkStationSVO) all.get(0);

		WorkStationSVO change = new WorkStationSVO();
		change.setWorkStation("changed");
		svr.updateWorkStation(first.getSerial(), change);
		assertEquals("changed", svr.updateInitWorkStation(first).getWorkStation());

		svr.unableWorkStation(Arrays.asList(new Object[] { first }));
		List left = svr.queryWorkStation(filter);
		assertEquals(1, left.size());
		assertEquals("WorkStation2", ((WorkStationSVO) left.get(0)).getWorkStation());
	}
}

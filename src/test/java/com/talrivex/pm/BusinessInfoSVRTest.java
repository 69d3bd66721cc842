/*
 * Tests business records and the change-service specs that belong to a business, using log(),
 * list() and logs() inherited from PmTestSupport. A business is added, found by sign number,
 * renamed and disabled. A spec is added under a business, renamed and disabled with an operator
 * name, and adding it again is refused once its business is disabled. Each disable method takes a
 * list of ids plus a second list, of logs or of operator names.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.BusinessInfoSVR;
import com.talrivex.pm.service.ejb.BusinessInfoSVRHome;
import com.talrivex.pm.vo.BusinessMVO;
import com.talrivex.pm.vo.BusinessSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ChgServSpecSVO;
import com.talrivex.pub.exception.AppException;

public class BusinessInfoSVRTest extends PmTestSupport {
	private static BusinessInfoSVR svr() throws Exception {
		return ((BusinessInfoSVRHome) lookup(BusinessInfoSVRHome.JNDI_NAME, BusinessInfoSVRHome.class)).create();
	}

	/**
	 * The sign number is also the lookup key, so it must be unique per test for the one-row
	 * assertion to hold.
	 */
	private static BusinessMVO addBusiness(BusinessInfoSVR svr, String signNbr) throws Exception {
		BusinessSVO svo = new BusinessSVO();
		svo.setBusinessName("业务" + signNbr);
		svo.setSignNbr(signNbr);
		svr.addBusiness(svo, log());
		BusinessMVO filter = new BusinessMVO();
		filter.setSignNbr(signNbr);
		List list = svr.queryBusiness(filter);
		assertEquals(1, list.size());
		return (BusinessMVO) list.get(0);
	}

	/** 业务：新增、按签约号码查询、修改、置无效后不再列出 */
	@Test
	public void business() throws Exception {
		BusinessInfoSVR svr = svr();
		BusinessMVO business = addBusiness(svr, "pm7-001");
		assertEquals("业务pm7-001", business.getBusinessName());
		// logs() counts the action-log rows for a table and id; there is one after the add.
		assertEquals("1", logs("TB_PM_BUSINESS", business.getBusinessId()));

		BusinessSVO change = new BusinessSVO();
		change.setBusinessId(business.getBusinessId());
		change.setBusinessName("pm7改名");
		svr.updateBusiness(change, log());
		BusinessMVO filter = new BusinessMVO();
		filter.setBusinessName("pm7改名");
		assertEquals(business.getBusinessId(), ((BusinessMVO) svr.queryBusiness(filter).get(0)).getBusinessId());

		// Here the id is passed as a string, while the other test passes the id itself. The log
		// count then reaches 3, one row each for the add, the update and the disable.
		svr.unableBusiness(list(String.valueOf(business.getBusinessId())), list(log()));
		assertTrue(svr.queryBusiness(filter).isEmpty());
		assertEquals("3", logs("TB_PM_BUSINESS", business.getBusinessId()));
		try {
			// Id -7 names no business, so the disable throws.
			svr.unableBusiness(list("-7"), list(log()));
			fail();
		} catch (AppException e) {
			// 不存在的业务
		}
	}

	/** 业务变更规格：新增、查询、修改、置为不可用后不再列出；业务须有效 */
	@Test
	public void chgServSpec() throws Exception {
		BusinessInfoSVR svr = svr();
		BusinessMVO business = addBusiness(svr, "pm8-001");
		ChgServSpecSVO spec = new ChgServSpecSVO();
		spec.setBusinessId(business.getBusinessId());
		spec.setServSpecValue("10M");
		svr.addChgServSpec(spec, log());
		ChgServSpecMVO filter = new ChgServSpecMVO();
		filter.setBusinessId(business.getBusinessId());
		ChgServSpecMVO stored = (ChgServSpecMVO) svr.queryChgServSpec(filter).get(0);
		assertEquals("10M", stored.getServSpecValue());
		// Spec queries also resolve the name of the owning business for each row.
		assertEquals("业务pm8-001", stored.getBusinessName());

		ChgServSpecSVO change = new ChgServSpecSVO();
		change.setChgServSpecId(stored.getChgServSpecId());
		change.setServSpecValue("20M");
		svr.updateChgServSpec(change, log());
		assertEquals("20M", ((ChgServSpecMVO) svr.queryChgServSpec(filter).get(0)).getServSpecValue());

		// The operator name in the second list is written to the UNABLE log row as 操作人：<name>.
		svr.unableChgServSpec(list(stored.getChgServSpecId()), list("张三"));
		assertTrue(svr.queryChgServSpec(filter).isEmpty());
		assertEquals("操作人：张三", sql("SELECT ACTION_DESC FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_PM_CHG_SERV_SPEC'"
				+ " AND OBJ_ID=? AND ACTION_TYPE='UNABLE'", String.valueOf(stored.getChgServSpecId())));

		// Disabling the business makes the later re-add of the same spec object, which still
		// carries its business id, fail.
		svr.unableBusiness(list(business.getBusinessId()), list(log()));
		try {
			svr.addChgServSpec(spec, log());
			fail();
		} catch (AppException e) {
			// 业务已无效
		}
	}
}

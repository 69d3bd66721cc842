/*
 * Checks the business-rule bean: two rules of type BR-T1 are added, the first found is loaded with
 * updateInit, given a rule expression and saved, then disabled with unable.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.BusiRuleSVR;
import com.talrivex.sp.service.ejb.BusiRuleSVRHome;
import com.talrivex.sp.vo.BusiRuleMVO;
import com.talrivex.sp.vo.BusiRuleSVO;

public class BusiRuleSVRTest extends EjbTestSupport {
	@Test
	public void addFindUpdateUnable() throws Exception {
		BusiRuleSVR svr = ((BusiRuleSVRHome) lookup(BusiRuleSVRHome.JNDI_NAME, BusiRuleSVRHome.class)).create();
		for (int i = 1; i <= 2; i++) {
			BusiRuleMVO rule = new BusiRuleMVO();
			rule.setBusiRuleName("规则" + i);
			rule.setBusiType("BR-T1");
			svr.add(rule);
		}
		BusiRuleSVO key = new BusiRuleSVO();
		key.setBusiType("BR-T1");
		List rules = svr.find(key);
		assertEquals(2, rules.size());
		BusiRuleMVO first = new BusiRuleMVO();
		first.setBusiRuleId(((BusiRuleSVO) rules.get(0)).getBusiRuleId());
		first = svr.updateInit(first);
		first.setRuleExpress("AREA=1");
		svr.update(first);
		// Assumes find returns the rules in the same order, so index 0 is still the updated rule.
		assertEquals("AREA=1", ((BusiRuleSVO) svr.find(key).get(0)).getRuleExpress());

		svr.unable(Arrays.asList(new Object[] { first }));
		// Filtering on state 1 drops the disabled rule, leaving only 规则2.
		key.setState("1");
		List left = svr.find(key);
		assertEquals(1, left.size());
		assertEquals("规则2", ((BusiRuleSVO) left.get(0)).getBusiRuleName());
	}
}

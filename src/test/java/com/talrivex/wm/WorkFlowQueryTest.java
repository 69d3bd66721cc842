/*
 * Checks read-only views of the process definitions and of one running instance, plus the add,
 * query, update and delete cycle of activity cancel conditions. The definitions come from
 * define(). The trace test starts instance 900011 with realtime "1", so after run it stands at
 * WMA1 with WMA0 complete. Expected XML strings fix the exact element and attribute order that the
 * service writes.
 */
package com.talrivex.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.wm.service.ejb.WorkFlowSVR;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityCancelConditionSVO;
import com.talrivex.wm.vo.WfActivityInstanceMVO;
import com.talrivex.wm.vo.WfProcXSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/** 流程定义，流程实例跟踪，活动取消条件 */
public class WorkFlowQueryTest extends WmTestSupport {
	@Test
	public void processDefinitions() throws Exception {
		define();
		WorkFlowSVR svr = workFlow();
		assertEquals("宽带开通", svr.queryProcInfo("WMP1").getProcName());
		assertEquals(2, svr.queryProcInfo(Arrays.asList(new String[] { "WMP1", "WMP2" })).size());
		WfProcXSVO x = svr.queryProcXInfo("WMP1");
		assertEquals("宽带", x.getCatalogName());
		assertEquals(Integer.valueOf(4), x.getActivityCount());
		assertEquals(4, svr.queryActivitys("WMP1").size());
		// The XML holds one Transition element per WF_TRANSITION row, written with the attributes
		// Id, Name, From and To.
		assertTrue(svr.getProcessXmlString("WMP1").contains("<Transition Id=\"WMT1\" Name=\"受理\" From=\"WMA0\" To=\"WMA1\"/>"));
		// The view map has ACTIVITY (activity id to name), LINE (transition id to name) and XML,
		// which equals getProcessXmlString.
		Map view = svr.getViewProcComponent("WMP1");
		assertEquals("施工", ((Map) view.get("ACTIVITY")).get("WMA2"));
		assertEquals("完成", ((Map) view.get("LINE")).get("WMT3"));
		assertEquals(svr.getProcessXmlString("WMP1"), view.get("XML"));
		// The tree nests WMC2 under WMC1 as in WF_CATALOG and puts WMP1 under WMC2; WMP2, filed
		// under WMC1, lies outside the asserted substring.
		assertTrue(((String) svr.queryProcCatalogTree().get(0)).contains("<node id=\"WMC1\" name=\"开通\" type=\"CATALOG\">"
				+ "<node id=\"WMC2\" name=\"宽带\" type=\"CATALOG\"><node id=\"WMP1\" name=\"宽带开通\" type=\"PROC\"></node></node>"));
		assertEquals(1, svr.queryProcInfoByCatalog("WMC2").size());
	}

	@Test
	public void processInstanceTrace() throws Exception {
		String inst = start(900011, "1");
		WorkFlowSVR svr = workFlow();
		svr.run(inst);
		String a1 = actInst(inst, "WMA1");
		assertEquals("PS_RUNNING", svr.queryProcInstState(inst));
		// The start activity's instance id is matched with \d+ because only a1 is fetched; the
		// activity instances are listed in order under the process instance.
		assertTrue(svr.queryProcInstXml(inst).matches("<ProcessInstance Id=\"900011\" ProcId=\"WMP1\" State=\"PS_RUNNING\">"
				+ "<ActivityInstance Id=\"\\d+\" ActivityId=\"WMA0\" Name=\"开始\" TuId=\"T0\" State=\"NS_COMPLETE\"/>"
				+ "<ActivityInstance Id=\"" + a1 + "\" ActivityId=\"WMA1\" Name=\"受理\" TuId=\"T1\" State=\"NS_RUNNING\"/>"
				+ "</ProcessInstance>"));
		assertEquals(svr.queryProcInstXml(inst), svr.findXmlByProcInstId(inst));
		// Only WMA0 counts as passed while WMA1 is running.
		assertEquals("开始", svr.findPassedActivitys(inst).getProperty("WMA0"));
		assertEquals(1, svr.findPassedActivitys(inst).size());
		// The first row for a1 describes the preceding WMA0 instance: process instance, activity
		// id, its instance id, an unchecked fourth value and TuId T0.
		Object[] before = (Object[]) svr.findByActInsId(a1).get(0);
		assertEquals(Arrays.asList(new Object[] { inst, "WMA0", actInst(inst, "WMA0"), before[3], "T0" }), Arrays.asList(before));

		WfWorkItemSVO item = new WfWorkItemSVO();
		item.setProcInstId(inst);
		// One entry per WMP1 activity: TuId, an unchecked value, the activity instance or null,
		// and a list of work items.
		List nodes = svr.findWfWorkItemByProc(item);
		assertEquals(4, nodes.size());
		Object[] node = (Object[]) nodes.get(1);
		assertEquals("T1", node[0]);
		assertEquals("NS_RUNNING", ((WfActivityInstanceMVO) node[2]).getState());
		assertEquals(1, ((List) node[3]).size());
		// WMA2 has not been reached yet, so its activity instance slot is null.
		assertNull(((Object[]) nodes.get(2))[2]);

		WfWorkItemSVO byItem = new WfWorkItemSVO();
		// The work item id here equals the WMA1 activity instance id; two passed nodes and no
		// backward node are expected.
		byItem.setWorkItemId(a1);
		assertEquals(2, svr.findPassedNodeXML(byItem).size());
		assertEquals(0, svr.findBackwardNodeXML(byItem).size());
	}

	@Test
	public void cancelConditions() throws Exception {
		WorkFlowSVR svr = workFlow();
		WfActivityCancelConditionSVO vo = new WfActivityCancelConditionSVO();
		vo.setConditionId(Long.valueOf(900021));
		vo.setActivityId("WMA1");
		vo.setConditionName("用户撤单");
		// The caller supplies the condition id, and the added row reads back with state "1".
		svr.addWfActivityCancelCondition(vo);
		WfActivityCancelConditionMVO found = svr.queryWfActivityCancelCondition(vo);
		assertEquals("用户撤单", found.getConditionName());
		assertEquals("1", found.getState());
		WfActivityCancelConditionSVO byActivity = new WfActivityCancelConditionSVO();
		byActivity.setActivityId("WMA1");
		assertEquals(1, svr.queryWfActivityCancelConditionList(byActivity).size());
		vo.setConditionName("欠费撤单");
		svr.updateWfActivityCancelCondition(vo);
		assertEquals("欠费撤单", svr.queryWfActivityCancelCondition(vo).getConditionName());
		svr.deleteWfActivityCancelCondition(vo);
		assertEquals(0, svr.queryWfActivityCancelConditionList(byActivity).size());
	}
}

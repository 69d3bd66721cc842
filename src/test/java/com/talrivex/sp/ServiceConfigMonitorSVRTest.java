/*
 * Drives ServiceConfigSVR through the bean and ActionLogSVO helpers statically imported from
 * ServiceConfigStepSVRTest. Each test seeds rows with its own ids or codes, mostly SP14 codes and
 * numbers in the 914xxx range, so tests do not collide. They seed through sql or service add
 * calls, then assert through the service's finders, which return lists, PagView pages or XML tree
 * strings. Several tests check that batch unable calls keep a row but change its state to "0".
 */
package com.talrivex.sp;

import static com.talrivex.sp.ServiceConfigStepSVRTest.log;
import static com.talrivex.sp.ServiceConfigStepSVRTest.svr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DataCache;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.DistrictSVO;
import com.talrivex.sm.vo.WorkAreaPrptyMVO;
import com.talrivex.sm.vo.WorkAreaPrptySVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sp.service.ejb.ServiceConfigSVR;
import com.talrivex.sp.vo.CustResSVO;
import com.talrivex.sp.vo.ProdActionStepSVO;
import com.talrivex.sp.vo.ProdResServSVO;
import com.talrivex.sp.vo.RealTimeBusiConfigMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.ResChangeSVO;
import com.talrivex.sp.vo.ResPrptyToServSVO;
import com.talrivex.sp.vo.SlaElementMVO;
import com.talrivex.sp.vo.SlaElementSVO;
import com.talrivex.sp.vo.SlaTreeMVO;
import com.talrivex.sp.vo.SlaTreeSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepResServSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.sp.vo.TabIframeSVO;
import com.talrivex.sp.vo.TabPageSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfCatalogSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfProcSVO;

/** 流程查询、资源服务、工区、订单监控与干预、工单界面、缓存、SLA及其他配置 */
public class ServiceConfigMonitorSVRTest extends EjbTestSupport {
	/**
	 * Seeds a catalog, process, activity and node under SP14 ids. The second argument of queryProc
	 * filters within the catalog: "SP14" yields the process and "XX" yields none. queryWfProcDesc
	 * returns the process description, or null when the catalog has no process.
	 */
	@Test
	public void workflowLookups() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO WF_CATALOG (CATALOG_ID, CATALOG_NAME) VALUES ('SP14_C', 'sp14目录')");
		sql("INSERT INTO WF_PROC (PROC_ID, PROC_NAME, PROC_DESC, CATALOG_ID) VALUES ('SP14_Q1', 'sp14流程', 'sp14说明', 'SP14_C')");
		sql("INSERT INTO WF_ACTIVITY (ACTIVITY_ID, PROC_ID, ACTIVITY_NAME, ACTIVITY_TYPE) VALUES ('SP14_A1', 'SP14_Q1', 'sp14施工', 'SP14T')");
		sql("INSERT INTO WF_PROC_NODE (NODE_ID, PROC_ID, NODE_NAME) VALUES ('SP14_N1', 'SP14_Q1', 'sp14节点')");
		assertTrue(svr.getCatalogTree(new WfCatalogSVO()).contains("sp14流程"));
		assertEquals("SP14_Q1", ((WfProcSVO) svr.findProcessListByCataLogId("SP14_C").get(0)).getProcId());
		WfProcSVO proc = new WfProcSVO();
		proc.setCatalogId("SP14_C");
		assertEquals(1, svr.queryProc(proc, "SP14").size());
		assertEquals(0, svr.queryProc(proc, "XX").size());
		assertEquals(1, svr.queryWfProc(proc).size());
		assertEquals("sp14说明", svr.queryWfProcDesc(proc));
		proc.setCatalogId("SP14_NONE");
		assertNull(svr.queryWfProcDesc(proc));
		WfProcNodeSVO node = new WfProcNodeSVO();
		node.setProcId("SP14_Q1");
		assertEquals(1, svr.getProcNodeList(node).size());
		assertEquals("sp14节点", svr.getNodeDesc(node));
		// getNodeDesc and getId read the name and id of the single node seeded for SP14_Q1.
		assertEquals("SP14_N1", svr.getId(node));
		assertEquals("sp14施工", ((WfActivityMVO) svr.findActivityByType("SP14T").get(0)).getActivityName());
		// A lower bound is used because queryActivity takes no filter and the database may hold
		// other activities.
		assertTrue(svr.queryActivity().size() >= 1);
	}

	@Test
	public void resourceServiceLinks() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_NAME, STATE) VALUES (914200, 'sp14宽带端口', '1')");
		sql("INSERT INTO TB_PM_SPEC_PRPTY (SPEC_PRPTY_ID, SPEC_PRPTY_NAME) VALUES (914201, 'sp14速率')");
		StepSVO step = new StepSVO();
		step.setStepId(Long.valueOf(914202));
		step.setStepName("sp14配线");
		// The step is added before its link because the tree below nests the link's node under the
		// step's node.
		svr.addStep(step);
		StepResServSVO link = new StepResServSVO();
		link.setStepResServId(Long.valueOf(914203));
		link.setStepId(step.getStepId());
		link.setResServId(Long.valueOf(914200));
		svr.addStepResServ(link, log());
		// Node ids are a type prefix plus an id: STEP914202 for the step, and SERV914203 for its
		// child, which uses the link id 914203 rather than the service id 914200. The child
		// carries the resource-service name.
		assertTrue(svr.queryStepResServTree().contains("<node id=\"STEP914202\" name=\"sp14配线\" type=\"STEP\"><node id=\"SERV914203\" name=\"sp14宽带端口\""));
		assertEquals(1, svr.findStepResServList(link).size());
		assertEquals("sp14宽带端口", ((ResServSVO) svr.findSoHandleList(link).get(0)).getResServName());
		// The same service id is set again, so the update round-trip is checked against an
		// unchanged value.
		link.setResServId(Long.valueOf(914200));
		svr.updateStepResServ(link, log());
		assertEquals(Long.valueOf(914200), ((StepResServSVO) svr.findStepResServById(link)).getResServId());
		ResPrptyToServSVO prpty = new ResPrptyToServSVO();
		prpty.setResPrptyToServId(Long.valueOf(914204));
		prpty.setResServId(Long.valueOf(914200));
		prpty.setSpecPrptyId(Long.valueOf(914201));
		// This row is inserted directly; the prpty SVO above only mirrors its id so it can be
		// passed to the batch unable. Its tree node id is PRPTY914204.
		sql("INSERT INTO TB_SP_RES_PRPTY_TO_SERV (RES_PRPTY_TO_SERV_ID, SPEC_PRPTY_ID, RES_SERV_ID, STATE) VALUES (914204, 914201, 914200, '1')");
		assertTrue(svr.queryResPrptyToServTree().contains("<node id=\"PRPTY914204\" name=\"sp14速率\""));
		// The batch takes a mixed list, a step link and a property-to-service link, and the two
		// state checks show that both are disabled. findSoHandleList then returns nothing for the
		// disabled link.
		svr.unableStepResServBat(java.util.Arrays.asList(new Object[] { link, prpty }), null);
		assertEquals("0", ((StepResServSVO) svr.findStepResServList(link).get(0)).getState());
		assertEquals("0", ((ResPrptyToServSVO) svr.findResPrptyToServList(prpty).get(0)).getState());
		assertEquals(0, svr.findSoHandleList(link).size());

		sql("INSERT INTO TB_PM_PROD (PROD_ID, PROD_NAME, STATE) VALUES (914205, 'sp14宽带', '1')");
		assertTrue(svr.queryProdTree(new ProdSVO()).contains("sp14宽带"));
		ProdResServSVO prod = new ProdResServSVO();
		prod.setProdResServId(Long.valueOf(914206));
		prod.setProdId(Long.valueOf(914205));
		// The product link is added without a resource service and gets service 914200 on update.
		svr.addProdResServ(prod, log());
		assertEquals(1, svr.findProdResServByVO(prod).size());
		prod.setResServId(Long.valueOf(914200));
		svr.updateProdResServ(prod, log());
		assertEquals(Long.valueOf(914200), ((ProdResServSVO) svr.findProdResServById(prod)).getResServId());
		svr.unableProdResServBat(Collections.singletonList(prod), null);
		assertEquals("0", ((ProdResServSVO) svr.findProdResServById(prod)).getState());
	}

	@Test
	public void workAreas() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME) VALUES (914300, 'sp14工区')");
		// Both districts have parent 914309 with levels 1 and 2: findAreaRange with a null level
		// returns both, and level "2" narrows the result to the second.
		sql("INSERT INTO TB_SM_DISTRICT (DISTRICT_ID, DISTRICT_NAME, PARENT_ID, DISTRICT_LEVEL) VALUES (914301, 'sp14片区', 914309, 1)");
		sql("INSERT INTO TB_SM_DISTRICT (DISTRICT_ID, DISTRICT_NAME, PARENT_ID, DISTRICT_LEVEL) VALUES (914302, 'sp14小区', 914309, 2)");
		WorkAreaSVO area = new WorkAreaSVO();
		area.setWorkAreaId(Long.valueOf(914300));
		assertEquals("sp14工区", svr.findWorkAreaByPK(area).getWorkAreaName());
		assertEquals(2, svr.findAreaRange("914309", null).size());
		assertEquals("sp14小区", ((DistrictSVO) svr.findAreaRange("914309", "2").get(0)).getDistrictName());
		WorkAreaPrptySVO prpty = new WorkAreaPrptySVO();
		prpty.setWorkAreaPrptyId(Long.valueOf(914303));
		prpty.setWorkAreaId(Long.valueOf(914300));
		prpty.setPrptyName("班组");
		svr.addWorkAreaPrpty(prpty, log());
		prpty.setPrptyValue("一班");
		svr.updateWorkAreaPrpty(prpty, log());
		svr.unableWorkAreaPrpty(Collections.singletonList(prpty), null);
		WorkAreaPrptyMVO q = new WorkAreaPrptyMVO();
		q.setWorkAreaId(Long.valueOf(914300));
		// queryWorkAreaPrpty takes an MVO key but returns SVO rows; the single row shows both the
		// updated value and the disabled state.
		WorkAreaPrptySVO got = (WorkAreaPrptySVO) svr.queryWorkAreaPrpty(q).get(0);
		assertEquals("一班", got.getPrptyValue());
		assertEquals("0", got.getState());
	}

	@Test
	public void soMonitorAndIntervention() throws Exception {
		ServiceConfigSVR svr = svr();
		// SP14SO1 gets process instance 914400, whose only activity instance is running at
		// SP14_A9, plus work order SP14WO1; SP14SO2 has neither.
		sql("INSERT INTO WF_PROC_INST (PROC_INST_ID, PROC_ID, STATE) VALUES (914400, 'SP14_Q1', 'PS_RUNNING')");
		sql("INSERT INTO WF_ACTIVITY (ACTIVITY_ID, PROC_ID, ACTIVITY_NAME) VALUES ('SP14_A9', 'SP14_Q1', 'sp14外线')");
		sql("INSERT INTO WF_ACTIVITY_INST (ACTIVITY_INST_ID, PROC_INST_ID, ACTIVITY_ID, STATE) VALUES (914401, 914400, 'SP14_A9', 'NS_RUNNING')");
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_STATE, PROC_INST_ID) VALUES ('SP14SO1', 'SP14RUN', 914400)");
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_STATE) VALUES ('SP14SO2', 'SP14RUN')");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE) VALUES ('SP14WO1', 'SP14SO1', '10')");
		SoSVO q = new SoSVO();
		q.setSoState("SP14RUN");
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = svr.findSoList(q, page);
		// With a page size of 1, the total counts both matching orders while the page holds one
		// row.
		assertEquals(2, view.getTotalCount());
		assertEquals(1, view.getList().size());
		assertEquals(2, svr.findSoList(q).size());
		// Only one of the two orders counts as running; SP14SO1 is the one tied to a process
		// instance.
		assertEquals(1, svr.findSoRunList(q, null).getTotalCount());
		// The first run-map entry is named after the activity where SP14SO1's process is currently
		// running.
		TreeBean spread = (TreeBean) svr.findSoRunMap(q).get(0);
		assertEquals("sp14外线", spread.getName());
		assertEquals("1", spread.getType());
		HashMap report = svr.findSoReportList(q, page);
		assertEquals(2, ((PagView) report.get("soList")).getTotalCount());
		// The first state-count entry's name is "2", matching the two orders in state SP14RUN.
		assertEquals("2", ((TreeBean) ((List) report.get("stateCount")).get(0)).getName());

		SoSVO so = (SoSVO) svr.findBySoNBR("SP14SO1").get(0);
		so.setSoState("SP14FIX");
		svr.updateSo(so);
		assertEquals("SP14FIX", ((SoSVO) svr.findBySoNBR("SP14SO1").get(0)).getSoState());
		svr.generateSoMsgCenterSVO(so);
		// generateSoMsgCenterSVO writes exactly one message-center row whose ASK_NO is the order
		// number.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='SP14SO1'"));
		List wos = svr.findWoList(Collections.singletonList(so));
		assertEquals(1, wos.size());
		((WoSVO) wos.get(0)).setWoState("20");
		// With mode "MONITOR", woManage saves the new state of each listed work order.
		svr.woManage(wos, "MONITOR");
		assertEquals("20", ((WoSVO) svr.findWoList(Collections.singletonList(so)).get(0)).getWoState());
		WoSVO missing = new WoSVO();
		missing.setWoNbr("SP14WO9");
		missing.setWoState("20");
		((WoSVO) wos.get(0)).setWoState("30");
		try {
			// The batch pairs the existing order, now set to "30", with a missing one. The call
			// must fail with an AppException naming SP14WO9, and the check after the catch shows
			// the existing order kept "20": the batch's changes are not kept.
			svr.woManage(java.util.Arrays.asList(new Object[] { wos.get(0), missing }), "MONITOR");
			fail();
		} catch (AppException e) {
			assertEquals("工单SP14WO9不存在", e.getErrMsg());
		}
		assertEquals("20", ((WoSVO) svr.findWoList(Collections.singletonList(so)).get(0)).getWoState());
	}

	/**
	 * Seeds the chain from work order SP14WO2 to work type 914500, GUI match 914501, tab page
	 * 914502 and iframe 914503, and reads each link through the service. An unknown work order
	 * gives a null GUI match and an empty tab list.
	 */
	@Test
	public void woGuiTabs() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_SP_WO (WO_NBR, WORK_TYPE_ID) VALUES ('SP14WO2', 914500)");
		sql("INSERT INTO TB_TM_WO_GUI_MATCH (WO_GUI_MATCH_ID, WORK_TYPE_ID, WO_GUI_NAME) VALUES (914501, 914500, 'sp14装机界面')");
		sql("INSERT INTO TB_SP_TAB_PAGE (TAB_PAGE_ID, WO_GUI_MATCH_ID, TAB_PAGE_NAME) VALUES (914502, 914501, 'sp14基本信息')");
		sql("INSERT INTO TB_SP_TAB_IFRAME (TAB_IFRAME_ID, TAB_PAGE_ID, IFRAME_NAME) VALUES (914503, 914502, 'sp14客户')");
		WoSVO wo = new WoSVO();
		wo.setWoNbr("SP14WO2");
		assertEquals("sp14装机界面", svr.matchWoGuiInfo(wo).getWoGuiName());
		TabPageSVO tab = (TabPageSVO) svr.findTabPagByWoGuiMatch(wo).get(0);
		assertEquals("sp14基本信息", tab.getTabPageName());
		assertEquals(1, svr.findTabPageByVO(tab).size());
		assertEquals("sp14客户", ((TabIframeSVO) svr.getIfamesByTabPage(tab).get(0)).getIframeName());
		wo.setWoNbr("SP14WO_NONE");
		assertNull(svr.matchWoGuiInfo(wo));
		assertEquals(0, svr.findTabPagByWoGuiMatch(wo).size());
	}

	@Test
	public void refreshDataCache() throws Exception {
		ServiceConfigSVR svr = svr();
		// MERGE with KEY inserts or overwrites the row, so the seed works whether or not SP14
		// already exists.
		sql("MERGE INTO TB_SM_SYS_CONFIG (CONFIG_ID, CUR_VALUE) KEY (CONFIG_ID) VALUES ('SP14', 'A')");
		// A null name refreshes the cache with A loaded; the direct SQL update that follows must
		// stay invisible until a named refresh.
		svr.refreshDataCache(null);
		sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='B' WHERE CONFIG_ID='SP14'");
		assertEquals("A", cached());
		svr.refreshDataCache("SYS_CONFIG");
		assertEquals("B", cached());
		try {
			// An unknown cache name fails as SysException with the generic message.
			svr.refreshDataCache("SP14_NONE");
			fail();
		} catch (SysException e) {
			assertEquals("系统调用EJB组件时出错！", e.getErrMsg());
		}
	}

	/**
	 * Opens a connection around the cache read and closes it in finally, even when getValue
	 * throws.
	 */
	private static String cached() throws Exception {
		com.talrivex.pub.connection.ConnectionFactory.createConnection();
		try {
			return DataCache.getValue("SYS_CONFIG", "SP14");
		} finally {
			com.talrivex.pub.connection.ConnectionFactory.closeConnection();
		}
	}

	@Test
	public void customerResources() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_SP_CUST_RES (CUST_RES_ID, PROD_SPEC_ID, ACCT_ID, RES_NAME) VALUES (914600, 914601, 'SP14ACC', 'sp14端口')");
		sql("INSERT INTO TB_SP_RES_CHANGE (RES_CHANGE_ID, CUST_RES_ID, CHANGE_TYPE) VALUES (914602, 914600, 'SP14MOD')");
		// findByUnion must match both the product spec and the account; a different account yields
		// nothing.
		assertEquals("sp14端口", ((CustResSVO) svr.findByUnion("914601", "SP14ACC").get(0)).getResName());
		assertEquals(0, svr.findByUnion("914601", "OTHER").size());
		ResChangeSVO q = new ResChangeSVO();
		q.setCustResId(Long.valueOf(914600));
		assertEquals(1, svr.getResourceChangeQuery(q, new PagInfo()).getTotalCount());
	}

	@Test
	public void slaTreeAndElements() throws Exception {
		ServiceConfigSVR svr = svr();
		SlaTreeSVO root = new SlaTreeSVO();
		root.setSlaTreeId(Long.valueOf(914700));
		root.setSlaTreeName("sp14时限");
		svr.addSlaTree(root, log());
		SlaTreeSVO other = new SlaTreeSVO();
		other.setSlaTreeId(Long.valueOf(914701));
		other.setSlaTreeName("sp14质量");
		svr.addSlaTree(other, log());
		// querySlaTree returns XML, so the checks look for attribute fragments in the string.
		assertTrue(svr.querySlaTree().contains("name=\"sp14时限\""));
		assertEquals(1, svr.findBySlaTreeSVO(root).size());
		// Both finders expect one match for root; the second tree, 914701, is not counted.
		assertEquals(1, svr.findBySlaTreeMVO(root).size());
		root.setSlaTreeName("sp14装机时限");
		svr.updateSlaTree(root, log());
		assertEquals("sp14装机时限", ((SlaTreeSVO) svr.findBySlaTreePK(root)).getSlaTreeName());
		SlaTreeMVO move = new SlaTreeMVO();
		move.setSlaTreeId(root.getSlaTreeId());
		// Moving root under "914701" nests node 914700 directly inside the sp14质量 node of type
		// SLA, as the next check expects.
		svr.moveSlaTree(move, "914701");
		assertTrue(svr.querySlaTree().contains("name=\"sp14质量\" type=\"SLA\"><node id=\"914700\""));

		SlaElementSVO element = new SlaElementSVO();
		element.setSlaElementId(Long.valueOf(914702));
		element.setSlaTreeId(root.getSlaTreeId());
		element.setSlaElementName("sp14时长");
		svr.addSlaElement(element, log());
		assertEquals(1, svr.querySlaElement(element).size());
		assertEquals(1, svr.findBySlaElementMVO(element).size());
		element.setSlaElementValue("48");
		svr.updateSlaElement(element, log());
		assertEquals("48", svr.findSlaElementPK(element).getSlaElementValue());
		SlaElementMVO emove = new SlaElementMVO();
		emove.setSlaElementId(element.getSlaElementId());
		svr.moveElement(emove, "914701");
		// moveElement re-points the element from tree 914700 to tree 914701, which getSlaEleMVO
		// then reports.
		assertEquals(Long.valueOf(914701), svr.getSlaEleMVO(emove).getSlaTreeId());
		svr.deleteSlaElement(element, log());
		assertNull(svr.findSlaElementPK(element));
		svr.deleteSlaTree(root, log());
		assertNull(svr.findBySlaTreePK(root));
		// Updating the deleted tree throws SysException whose original cause is an AppException
		// naming the table and id.
		try {
			svr.updateSlaTree(root, log());
			fail();
		} catch (SysException e) {
			assertEquals("SLA_TREE[914700]不存在", ((AppException) e.getErrOri()).getErrMsg());
		}
	}

	@Test
	public void prodActionStepsAndStepSpecPrpties() throws Exception {
		ServiceConfigSVR svr = svr();
		ProdActionStepSVO pas = new ProdActionStepSVO();
		pas.setProdActionStepId(Long.valueOf(914800));
		pas.setProdId(Long.valueOf(914801));
		svr.addProdActionStep(pas, log());
		assertEquals(1, svr.findProdActionStepByVO(pas).size());
		pas.setActionType("NEW");
		svr.updateProdActionStep(pas, log());
		assertEquals("NEW", ((ProdActionStepSVO) svr.findProdActionStepById(pas)).getActionType());
		svr.unableProdActionStepBat(Collections.singletonList(pas), null);
		assertEquals("0", ((ProdActionStepSVO) svr.findProdActionStepById(pas)).getState());

		StepSpecPrptySVO ssp = new StepSpecPrptySVO();
		ssp.setStepSpecPrptyId(Long.valueOf(914802));
		ssp.setStepId(Long.valueOf(914803));
		svr.addStepSpecPrpty(ssp, log());
		StepSpecPrptySVO q = new StepSpecPrptySVO();
		q.setStepId(Long.valueOf(914803));
		// The second argument filters by state: "1" finds the new row here; after unable, "1"
		// finds none and "0" finds it.
		assertEquals(1, svr.findStepSpecPrptyList(q, "1").size());
		ssp.setSpecPrptyId(Long.valueOf(914804));
		svr.updateStepSpecPrpty(ssp, log());
		assertEquals(Long.valueOf(914804), ((StepSpecPrptySVO) svr.findStepSpecPrptyById(ssp)).getSpecPrptyId());
		svr.unableStepSpecPrptyBat(Collections.singletonList(ssp), null);
		assertEquals(0, svr.findStepSpecPrptyList(q, "1").size());
		assertEquals(1, svr.findStepSpecPrptyList(q, "0").size());
	}

	@Test
	public void realTimeBusiConfigs() throws Exception {
		ServiceConfigSVR svr = svr();
		RealTimeBusiConfigSVO a = new RealTimeBusiConfigSVO();
		a.setRealTimeBusiConfigId(Long.valueOf(914900));
		a.setBusiCode("SP14");
		svr.addRealTimeBusiConfig(a, log());
		RealTimeBusiConfigSVO b = new RealTimeBusiConfigSVO();
		b.setRealTimeBusiConfigId(Long.valueOf(914901));
		b.setBusiCode("SP14");
		svr.addRealTimeBusiConfig(b, log());
		a.setBusiName("sp14开通");
		svr.updateRealTimeBusiConfig(a, log());
		a.setServiceTime("08:00-18:00");
		b.setServiceTime("00:00-24:00");
		// updateBatePower writes the service times of both configs in one call.
		svr.updateBatePower(java.util.Arrays.asList(new Object[] { a, b }));
		RealTimeBusiConfigMVO q = new RealTimeBusiConfigMVO();
		q.setBusiCode("SP14");
		List list = svr.queryRealTimeBusiConfig(q);
		assertEquals("sp14开通", ((RealTimeBusiConfigSVO) list.get(0)).getBusiName());
		// Index 1 is expected to be config b, so this relies on the query returning 914900 before
		// 914901.
		assertEquals("00:00-24:00", ((RealTimeBusiConfigSVO) list.get(1)).getServiceTime());
		// a and b are passed in separate lists; the zero count at state "1" shows that the entries
		// of both lists end up disabled.
		svr.unableRealTimeBusiConfig(Collections.singletonList(a), Collections.singletonList(b));
		q.setState("1");
		assertEquals(0, svr.queryRealTimeBusiConfig(q).size());
	}
}

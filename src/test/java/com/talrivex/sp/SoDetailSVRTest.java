/*
 * Tests SoDetailSVR, which reads and edits the detail sections of a service order: users,
 * addresses, products and their properties, resources, bookings, circuits, attachments and
 * interface records. Most tests call seed() to insert one row per section table for an order
 * number. They then check that each query returns that row, and that another number returns none.
 * The work-order tests insert TB_SP_WO rows directly or use newOrder and woOf from IM4CRMSVRTest
 * to get an order running in a workflow. Each test uses its own order number and id range.
 */
package com.talrivex.sp;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.service.ejb.SoDetailSVR;
import com.talrivex.sp.service.ejb.SoDetailSVRHome;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCircuitMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoPvcMVO;
import com.talrivex.sp.vo.SoPwcPrptySVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.sp.vo.SoResSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdPrptySVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.sp.vo.SoSubeqptPrptySVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.service.ejb.WoHandleSVRHome;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfProcInstSVO;

public class SoDetailSVRTest extends EjbTestSupport {
	/**
	 * Creates a new bean on each call through the home's JNDI name.
	 */
	private static SoDetailSVR svr() throws Exception {
		return ((SoDetailSVRHome) lookup(SoDetailSVRHome.JNDI_NAME, SoDetailSVRHome.class)).create();
	}

	/**
	 * Most detail queries need only the order number, so a bare SoSVO carrying it serves as their
	 * argument.
	 */
	private static SoSVO so(String soNbr) {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr);
		return so;
	}

	/**
	 * Runs the statements in order. If one throws, the rest do not run.
	 */
	private static void sqls(String... statements) throws Exception {
		for (int i = 0; i < statements.length; i++) {
			sql(statements[i]);
		}
	}

	/** 订单D1xx及其各节各一行：编号为n01 */
	private static void seed(String soNbr, int n) throws Exception {
		// Every row takes the id n followed by 01, so n = 102 gives 10201. Child rows point back
		// at their parent through that same id, so property queries can be keyed by it.
		String id = n + "01";
		// Bookings get two rows: n01 current from CRM and n02 not current from LOCAL, so book
		// queries can count 2. The IP's last part is n % 250, so n = 102 gives 10.0.0.102. The
		// main product gets property 7 with value 10M, the pair match() is checked with.
		sqls("INSERT INTO TB_SP_SO (SO_NBR, SO_ID, SO_STATE, SRC_SO_NBR) VALUES ('" + soNbr + "', " + id + ", '20', 'CRM" + n + "')",
				"INSERT INTO TB_SP_SO_USER VALUES (" + id + ", '" + soNbr + "', 'user" + n + "')",
				"INSERT INTO TB_SP_SO_IP_ADDR VALUES (" + id + ", '" + soNbr + "', '10.0.0." + n % 250 + "')",
				"INSERT INTO TB_SP_SO_ADDR (ADDR_ID, SO_NBR, ADDR_NAME, STATE) VALUES (" + id + ", '" + soNbr + "', '地址" + n + "', '1')",
				"INSERT INTO TB_SP_SO_CUST (CUST_ID, SO_NBR, CUST_NAME, STATE) VALUES (" + id + ", '" + soNbr + "', '客户" + n + "', '1')",
				"INSERT INTO TB_SP_SO_BOOK (BOOK_ID, SO_NBR, BOOK_DATE, CURRENT_FLAG, BOOK_SRC) VALUES (" + id + ", '" + soNbr + "', LOCALTIMESTAMP, '1', 'CRM'), (" + n + "02, '" + soNbr
						+ "', LOCALTIMESTAMP, '0', 'LOCAL')",
				"INSERT INTO TB_SP_SO_ACC_NBR (ACC_NBR_ID, SO_NBR, ACC_NBR, STATE) VALUES (" + id + ", '" + soNbr + "', '" + n + "', '1')",
				"INSERT INTO TB_SP_SO_PROD_PAUSE VALUES (" + id + ", '" + soNbr + "', 1, LOCALTIMESTAMP)",
				"INSERT INTO TB_SP_SO_TEL_GUIDE VALUES (" + id + ", '" + soNbr + "', '导航', '114')",
				"INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (" + id + ", '" + soNbr + "', " + n + ", '1')",
				"INSERT INTO TB_SP_SO_MAIN_PROD_PRPTY VALUES (" + id + ", " + id + ", " + n + ", 7, '10M')",
				"INSERT INTO TB_SP_SO_SUB_PROD (SUB_PROD_ID, MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (" + id + ", " + id + ", '" + soNbr
						+ "', 2, '1')",
				"INSERT INTO TB_SP_SO_SUB_PROD_PRPTY VALUES (" + id + ", " + id + ", 2, 8, '彩铃A')",
				"INSERT INTO TB_SP_SO_SUBEQPT_PROD VALUES (" + id + ", '" + soNbr + "', 'MODEM', 'MAIN')",
				"INSERT INTO TB_SP_SO_SUBEQPT_PRPTY VALUES (" + id + ", " + id + ", 9, 'SN1')",
				"INSERT INTO TB_SP_SO_PWC VALUES (" + id + ", '" + soNbr + "', '皮线')",
				"INSERT INTO TB_SP_SO_PWC_PRPTY VALUES (" + id + ", " + id + ", 10, '100米')",
				"INSERT INTO TB_SP_SO_PRICE_PLAN VALUES (" + id + ", '" + soNbr + "', '包月')",
				"INSERT INTO TB_SP_SO_CHARGE VALUES (" + id + ", '" + soNbr + "', '安装费', 100)",
				"INSERT INTO TB_SP_CUST_ORDER VALUES (" + id + ", '" + soNbr + "', 'CO" + n + "', 'A')",
				"INSERT INTO TB_SP_CO_DETAIL VALUES (" + id + ", " + id + ", '" + soNbr + "', '宽带')",
				"INSERT INTO TB_SP_SO_SI_GROUP VALUES (" + id + ", '" + soNbr + "', '群组')",
				"INSERT INTO TB_SP_SO_SI_GROUP_MEM VALUES (" + id + ", " + id + ", '" + soNbr + "', '成员')",
				"INSERT INTO TB_SP_SO_SI_GROUP_MEM_PRPTY VALUES (" + id + ", " + id + ", 11, '短号')",
				"INSERT INTO TB_SP_SO_RES VALUES (" + id + ", '" + soNbr + "', '端口" + n + "', 'PORT')",
				"INSERT INTO TB_SP_RES_NWKSEG VALUES (" + id + ", " + id + ", '" + soNbr + "', '网段" + n + "')",
				"INSERT INTO TB_SP_RES_NWKSEG_PRPTY VALUES (" + id + ", " + id + ", 12, 'VLAN" + n + "')",
				"INSERT INTO TB_SP_SO_AUTH VALUES (" + id + ", '" + soNbr + "', 'PPPOE', 'pwd')",
				"INSERT INTO TB_SP_SO_SLA VALUES (" + id + ", '" + soNbr + "', 48, LOCALTIMESTAMP)",
				"INSERT INTO TB_SP_SO_ATTACH VALUES (" + id + ", '" + soNbr + "', '图纸', '/a')",
				"INSERT INTO TB_SP_SO_SURVEY VALUES (" + id + ", '" + soNbr + "', '线路', '可装')",
				"INSERT INTO TB_SP_SO_NOTE VALUES (" + id + ", '" + soNbr + "', '请上午上门', LOCALTIMESTAMP)");
	}

	/**
	 * Inserts a main work order and a sub order pointing at it through MAIN_WO_NBR, then follows
	 * the link both ways.
	 */
	@Test
	public void collaborationDetail() throws Exception {
		SoDetailSVR svr = svr();
		sqls("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_TYPE) VALUES ('W101', 'D101', 'T101')",
				"INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_TYPE, MAIN_WO_NBR) VALUES ('W101S', 'D101', 'T101', 'W101')");
		WoSVO main = new WoSVO();
		main.setWoNbr("W101");
		// Two rows come back, matching the two work orders inserted for order D101.
		assertEquals(2, svr.getDetailCustom(main).size());
		assertEquals("W101S", ((WoSVO) svr.findWoCollaborationList(main).get(0)).getWoNbr());
		WoSVO sub = new WoSVO();
		sub.setWoNbr("W101S");
		assertEquals("W101", ((WoSVO) svr.findWoByCollabortion(sub).get(0)).getWoNbr());
	}

	/** 订单流程的工单抄送后，抄送工单带着订单的流程实例，两个查询列出它及其活动实例 */
	@Test
	public void collaborationInstancesOfAFlowWorkOrder() throws Exception {
		// newOrder creates order DFLOW1 with its workflow, and woOf returns its work order for
		// P_PLAIN_1.
		newOrder("DFLOW1", "DFLOW1-S");
		WoSVO main = woOf("DFLOW1", "P_PLAIN_1");
		WoSVO to = new WoSVO();
		to.setWoStaffId("DFLOW1C");
		((WoHandleSVRHome) lookup(WoHandleSVRHome.JNDI_NAME, WoHandleSVRHome.class)).create().carbonCopyWo(Arrays.asList(main), to);
		// After the carbon copy, both lookups are checked against the PROC_INST_ID stored on the
		// order.
		Object procInstId = sql("SELECT PROC_INST_ID FROM TB_SP_SO WHERE SO_NBR='DFLOW1'");
		List procs = svr().findProcessCollInstList(main);
		assertEquals(procInstId, ((WfProcInstSVO) procs.get(0)).getProcInstId());
		List steps = svr().findStepCollInstList(main);
		assertTrue(steps.size() > 0);
		// The step list must hold every activity instance of that process. The count read as a
		// string must equal the list size.
		assertEquals(sql("SELECT COUNT(*) FROM WF_ACTIVITY_INST WHERE PROC_INST_ID=?", procInstId), String.valueOf(steps.size()));
	}

	/**
	 * Every per-section getter for one seeded order returns exactly one row, except bookings,
	 * which return two.
	 */
	@Test
	public void sectionsOfOneOrder() throws Exception {
		SoDetailSVR svr = svr();
		seed("D102", 102);
		SoSVO so = so("D102");
		// The array keeps the section order, so a failed assertion reports the index: 0 is users,
		// 9 is resource services.
		List[] sections = { svr.getUserInfo(so), svr.getAddrInfo(so), svr.getMainProdInfo(so), svr.getSubProdInfo(so),
				svr.getPricePlanInfo(so), svr.getSoChargeInfo(so), svr.custOrderInfo(so), svr.coDetailInfo(so), svr.getSubEqptInfo(so),
				svr.getResServInfo(so) };
		for (int i = 0; i < sections.length; i++) {
			assertEquals("section " + i, 1, sections[i].size());
		}
		assertEquals(2, svr.getBookInfo(so).size());
		// The property getters take the parent record read back here, so they run on the ids
		// seed() set.
		SoMainProdSVO main = (SoMainProdSVO) svr.getMainProdInfo(so).get(0);
		assertEquals("10M", ((SoMainProdPrptySVO) svr.getMainProdPrptyInfo(main).get(0)).getPrptyValue());
		assertEquals(1, svr.getSubProdPrptyInfo((SoSubProdSVO) svr.getSubProdInfo(so).get(0)).size());
		assertEquals(1, svr.getSubEqptPrptyInfo((SoSubeqptProdSVO) svr.getSubEqptInfo(so).get(0)).size());
		assertEquals(1, svr.getResPrptyInfo((ResNwksegSVO) svr.getResServInfo(so).get(0)).size());
		assertEquals(0, svr.getUserInfo(so("D102-NONE")).size());
	}

	@Test
	public void lineRecordListsAndProperties() throws Exception {
		SoDetailSVR svr = svr();
		seed("D103", 103);
		SoSVO line = so("D103");
		SoSVO other = so("D103-NONE");
		// Both bookings come back by order number. The other two lookups each return one: row
		// 10301 is both current and from CRM, row 10302 is neither.
		assertEquals(2, svr.findBookListByVO(line).size());
		assertEquals(1, svr.findSoBookByVo(line).size());
		assertEquals(1, svr.findSoBookByCrm(line).size());
		List[] kinds = { svr.findSoCustList(line), svr.findSoAddrList(line), svr.findSoAccNbrList(line), svr.findSoProdPauseList(line),
				svr.findSoTelGuideList(line), svr.findUserNameListByVO(line), svr.findIPAddrByVO(line), svr.findSoMainProdList(line),
				svr.findSubProdList(line), svr.findSoEqptProdList(line), svr.findSoPwcList(line), svr.findPricePlanList(line),
				svr.findSoChargeList(line), svr.findSoSiGroupList(line), svr.findSoSiGroupMemList(line) };
		for (int i = 0; i < kinds.length; i++) {
			assertEquals("kind " + i, 1, kinds[i].size());
		}
		// Adds up three queries on an unseeded number, so any one of them returning rows fails the
		// check.
		assertEquals(0, svr.findSoCustList(other).size() + svr.findBookListByVO(other).size() + svr.findIPAddrByVO(other).size());
		SoMainProdPrptySVO mainKey = new SoMainProdPrptySVO();
		// 10301 is the id seed("D103", 103) gave each parent row, so each key finds its one
		// property row, and four lists of one add up to 4.
		mainKey.setMainProdId(Long.valueOf(10301));
		SoSubProdPrptySVO subKey = new SoSubProdPrptySVO();
		subKey.setSubProdId(Long.valueOf(10301));
		SoSubeqptPrptySVO eqptKey = new SoSubeqptPrptySVO();
		eqptKey.setSubeqptProdId(Long.valueOf(10301));
		SoPwcPrptySVO pwcKey = new SoPwcPrptySVO();
		pwcKey.setPwcId(Long.valueOf(10301));
		assertEquals(4, svr.findSoMainProdPrpty(mainKey).size() + svr.findSubProdPrptyList(subKey).size()
				+ svr.findSoEqptPrptyList(eqptKey).size() + svr.findSoPwcPrptyList(pwcKey).size());
		com.talrivex.sp.vo.SoSiGroupMemPrptySVO memKey = new com.talrivex.sp.vo.SoSiGroupMemPrptySVO();
		memKey.setSiGroupMemId(Long.valueOf(10301));
		assertEquals("短号", ((com.talrivex.sp.vo.SoSiGroupMemPrptySVO) svr.findSoSiGroupMemPrptyList(memKey).get(0)).getPrptyValue());
	}

	/**
	 * Edits each kind of property value through its ModiInit read and Modi write. It also checks
	 * that a failed write leaves the stored value as it was.
	 */
	@Test
	public void propertyValueEditsAndRollback() throws Exception {
		SoDetailSVR svr = svr();
		seed("D105", 105);
		SoMainProdPrptySVO main = new SoMainProdPrptySVO();
		main.setMainProdId(Long.valueOf(10501));
		SoMainProdPrptySVO m = (SoMainProdPrptySVO) svr.soMainProdPrptyModiInit(main).get(0);
		m.setPrptyValue("20M");
		svr.soMainProdPrptyModi(m);
		assertEquals("20M", ((SoMainProdPrptySVO) svr.soMainProdPrptyModiInit(main).get(0)).getPrptyValue());
		// Thirty copies of ten digits make a 300-character value, and writing it must throw
		// SysException.
		StringBuffer tooLong = new StringBuffer();
		for (int i = 0; i < 30; i++) {
			tooLong.append("0123456789");
		}
		m.setPrptyValue(tooLong.toString());
		try {
			svr.soMainProdPrptyModi(m);
			fail();
		} catch (SysException e) {
			// Reading inside the catch shows 20M is still stored, so the failed write changed
			// nothing.
			assertEquals("20M", ((SoMainProdPrptySVO) svr.soMainProdPrptyModiInit(main).get(0)).getPrptyValue());
		}

		SoSubProdPrptySVO sub = new SoSubProdPrptySVO();
		sub.setSubProdId(Long.valueOf(10501));
		SoSubProdPrptySVO s = (SoSubProdPrptySVO) svr.soSubProdPrptyModiInit(sub).get(0);
		s.setPrptyValue("彩铃B");
		svr.soSubProdPrptyModi(s);
		assertEquals("彩铃B", ((SoSubProdPrptySVO) svr.soSubProdPrptyModiInit(sub).get(0)).getPrptyValue());
		SoSubeqptPrptySVO eqpt = new SoSubeqptPrptySVO();
		eqpt.setSubeqptProdId(Long.valueOf(10501));
		SoSubeqptPrptySVO e = (SoSubeqptPrptySVO) svr.soEqptPrptyModiInit(eqpt).get(0);
		e.setPrptyValue("SN2");
		svr.soEqptPrptyModi(e);
		assertEquals("SN2", ((SoSubeqptPrptySVO) svr.soEqptPrptyModiInit(eqpt).get(0)).getPrptyValue());
		SoPwcPrptySVO pwc = new SoPwcPrptySVO();
		pwc.setPwcId(Long.valueOf(10501));
		SoPwcPrptySVO p = (SoPwcPrptySVO) svr.soPwcPrptyModiInit(pwc).get(0);
		p.setPrptyValue("200米");
		svr.soPwcPrptyModi(p);
		assertEquals("200米", ((SoPwcPrptySVO) svr.soPwcPrptyModiInit(pwc).get(0)).getPrptyValue());
	}

	/**
	 * Reads a seeded resource and segment, then checks the two ways they are shown together.
	 */
	@Test
	public void resourcesSegmentsAndTrees() throws Exception {
		SoDetailSVR svr = svr();
		seed("D107", 107);
		SoSVO line = so("D107");
		SoResSVO res = (SoResSVO) svr.findSoResList(line).get(0);
		ResNwksegSVO seg = (ResNwksegSVO) svr.findResNwkSegList(line).get(0);
		assertEquals("端口107", svr.findSoResByPK(res).getResName());
		assertEquals("网段107", svr.findResNwksegByPK(seg).getNwksegName());
		SoResMVO resQuery = new SoResMVO();
		resQuery.setSoNbr("D107");
		// The text puts the segment name in square brackets after the resource name.
		assertEquals("端口107[网段107]", svr.querySoResTree(resQuery, new ResNwksegMVO()));
		SoQueryMVO q = new SoQueryMVO();
		q.setSoNbr("D107");
		// The map is keyed by resource name, and each value is a list of that resource's segment
		// records.
		Map tree = svr.buildSoResServTree(q);
		assertEquals("网段107", ((ResNwksegSVO) ((List) tree.get("端口107")).get(0)).getNwksegName());
	}

	/**
	 * Adds a spec property by name, finds it, gives it a value row by SQL, types it as ENUM and
	 * deletes it.
	 */
	@Test
	public void specPropertyMaintenance() throws Exception {
		SoDetailSVR svr = svr();
		SpecPrptySVO prpty = new SpecPrptySVO();
		prpty.setSpecPrptyName("端口类型108");
		svr.specPrptyAdd(prpty);
		SpecPrptySVO byName = new SpecPrptySVO();
		byName.setSpecPrptyName("端口类型108");
		assertEquals("端口类型108", svr.findSpecPrptyName(byName).get(0));
		// The id is set on add, so it is read back by name to key the value row and the update.
		String id = sql("SELECT SPEC_PRPTY_ID FROM TB_PM_SPEC_PRPTY WHERE SPEC_PRPTY_NAME='端口类型108'").toString();
		sql("INSERT INTO TB_PM_SPEC_PRPTY_VALUE VALUES (10801, ?, 'FE', '1')", id);
		assertEquals("FE", ((SpecPrptyValueSVO) svr.findSpecPrptyValueList("端口类型108").get(0)).getSpecPrptyValueName());
		SpecPrptySVO key = new SpecPrptySVO();
		key.setSpecPrptyId(Long.valueOf(id));
		key.setSpecPrptyType("ENUM");
		svr.updateById(key);
		assertEquals("ENUM", svr.findPrptyListById(key).getSpecPrptyType());
		svr.deleteById(key);
		assertEquals(0, svr.findSpecPrptyName(byName).size());
	}

	/**
	 * Adds a circuit and a PVC for D109 without seeding. Each is read back for its id, then
	 * changed.
	 */
	@Test
	public void circuitsAndPvcs() throws Exception {
		SoDetailSVR svr = svr();
		SoCircuitMVO circuit = new SoCircuitMVO();
		circuit.setSoNbr("D109");
		circuit.setBandwidth("2M");
		svr.soCircuitAdd(circuit);
		SoCircuitMVO c = (SoCircuitMVO) svr.findSoCircuitList(so("D109")).get(0);
		c.setBandwidth("10M");
		svr.soCircuitModi(c);
		assertEquals("10M", ((SoCircuitMVO) svr.findSoCircuitList(so("D109")).get(0)).getBandwidth());
		SoPvcMVO pvc = new SoPvcMVO();
		pvc.setSoNbr("D109");
		pvc.setVpi("0");
		svr.soPVCAdd(pvc);
		SoPvcMVO p = (SoPvcMVO) svr.findSoPvcList(so("D109")).get(0);
		p.setVci("35");
		svr.soPVCModi(p);
		assertEquals("35", ((SoPvcMVO) svr.findSoPvcList(so("D109")).get(0)).getVci());
		// PVC id -109 matches no row, and the modify must throw AppException.
		SoPvcMVO missing = new SoPvcMVO();
		missing.setPvcId(Long.valueOf(-109));
		missing.setVci("1");
		try {
			svr.soPVCModi(missing);
			fail();
		} catch (AppException e) {
		}
	}

	/**
	 * Reads a seeded order through several lookups, then renames it, edits its address, deletes an
	 * attachment and matches a work order by property.
	 */
	@Test
	public void ordersChangesAttachmentsAndMatch() throws Exception {
		SoDetailSVR svr = svr();
		seed("D110", 110);
		SoSVO line = so("D110");
		assertEquals(1, svr.findSoList(line).size());
		assertEquals(1, svr.findSoListByVO(line).size());
		assertEquals("CRM110", ((SoSVO) svr.findSoByPK(line)).getSrcSoNbr());
		assertEquals(1, svr.findSoAuthByVO(line).size());
		assertEquals(1, svr.findSoSlaListByVO(line).size());
		// Maps CRM110, which seed() stored as the source number, back to the order number D110.
		assertEquals("D110", svr.extSoNbrFromSrc("CRM110"));

		// A new SoSVO with only the number and the new name is enough for modSo here.
		SoSVO change = so("D110");
		change.setSoName("改名110");
		svr.modSo(change);
		assertEquals("改名110", ((SoSVO) svr.findSoByPK(line)).getSoName());
		SoAddrSVO addr = (SoAddrSVO) svr.modSoAddrInit(line);
		addr.setAddrName("新地址110");
		svr.modSoAddr(addr);
		assertEquals("新地址110", ((SoAddrSVO) svr.modSoAddrInit(line)).getAddrName());

		SoAttachSVO attach = new SoAttachSVO();
		attach.setAttachId(Long.valueOf(11001));
		assertEquals("图纸", ((SoAttachSVO) svr.findSoAttachByPK(attach)).getAttachName());
		// The attachment list then comes back empty, since this was the only seeded attachment.
		svr.delAttach(attach);
		assertEquals(0, svr.findSoAttachListByVO(line).size());

		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_TYPE) VALUES ('W113', 'D110', 'T113')");
		WoSVO type = new WoSVO();
		type.setWoType("T113");
		StepSpecPrptySVO step = new StepSpecPrptySVO();
		step.setPrptyId(Long.valueOf(7));
		step.setPrptyValue("10M");
		// W113 has type T113 and belongs to D110, whose main product has property 7 set to 10M, so
		// it matches. With 1G nothing matches.
		assertEquals("W113", ((WoSVO) svr.match(type, step).get(0)).getWoNbr());
		step.setPrptyValue("1G");
		assertTrue(svr.match(type, step).isEmpty());
	}

	/**
	 * Seeds an interface order and an exception record for D114, then checks the XML, exception,
	 * detail and survey reads.
	 */
	@Test
	public void interfaceExchangeAndSurvey() throws Exception {
		SoDetailSVR svr = svr();
		seed("D114", 114);
		sqls("INSERT INTO TB_IM_INTER_SERVICE_ORDER (INTER_SERVICE_ORDER_ID, SO_NBR, STATE, SO_XML) VALUES (911401, 'D114', 'D', '<so>D114</so>')",
				"INSERT INTO TB_IM_INTER_SO_EXCEPTION VALUES (911401, 'D114', '缺少地址', '<so>D114</so>', 'E', LOCALTIMESTAMP)");
		assertEquals("<so>D114</so>", svr.findSoXML(so("D114")));
		InterSoExceptionSVO ex = new InterSoExceptionSVO();
		ex.setSoNbr("D114");
		InterSoExceptionSVO row = (InterSoExceptionSVO) svr.queryInterSoException(ex).get(0);
		assertEquals("缺少地址", row.getExceptionDesc());
		// The row was inserted with XML in it, but the returned record's getReqXml is null.
		assertNull(row.getReqXml());
		assertEquals(1, svr.querySoDetail(so("D114")).size());

		SoQueryMVO q = new SoQueryMVO();
		q.setSoNbr("D114");
		// The result map holds the survey rows under "survey" and the notes under "note", each
		// with the one seeded row.
		Map result = svr.findSurveyResult(q);
		assertEquals(1, ((List) result.get("survey")).size());
		assertEquals(1, ((List) result.get("note")).size());
	}
}

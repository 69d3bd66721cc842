/*
 * Four reference-data services (certificate types, customer categories, levels and industries) are
 * tested the same way. Each test adds two rows, finds the valid ones by state "1", renames the
 * first with update, reads it back with updateInit, disables it with unable, and checks what is
 * still valid. Each count of two and each get(0) depends on no other valid rows existing and on
 * find returning rows in insertion order.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sm.service.ejb.CertTypeSVR;
import com.talrivex.sm.service.ejb.CertTypeSVRHome;
import com.talrivex.sm.service.ejb.CustCatSVR;
import com.talrivex.sm.service.ejb.CustCatSVRHome;
import com.talrivex.sm.service.ejb.CustLevelSVR;
import com.talrivex.sm.service.ejb.CustLevelSVRHome;
import com.talrivex.sm.service.ejb.CustVocaSVR;
import com.talrivex.sm.service.ejb.CustVocaSVRHome;
import com.talrivex.sm.vo.CertTypeMVO;
import com.talrivex.sm.vo.CertTypeSVO;
import com.talrivex.sm.vo.CustCatMVO;
import com.talrivex.sm.vo.CustLevelMVO;
import com.talrivex.sm.vo.CustVocaMVO;
import com.talrivex.sp.vo.CustCatSVO;
import com.talrivex.sp.vo.CustVocaSVO;

/** 证件类型、客户类别、级别、行业 */
public class RefDataSVRTest extends EjbTestSupport {
	@Test
	public void certType() throws Exception {
		CertTypeSVR svr = ((CertTypeSVRHome) lookup(CertTypeSVRHome.JNDI_NAME, CertTypeSVRHome.class)).create();
		CertTypeMVO a = new CertTypeMVO();
		a.setCertTypeName("身份证");
		svr.add(a);
		CertTypeMVO b = new CertTypeMVO();
		b.setCertTypeName("护照");
		svr.add(b);
		CertTypeSVO valid = new CertTypeSVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		// change carries only the id and the new name; the read-back shows the name was stored.
		CertTypeMVO change = new CertTypeMVO();
		change.setCertTypeId(((CertTypeSVO) all.get(0)).getCertTypeId());
		change.setCertTypeName("居民身份证");
		svr.update(change);
		assertEquals("居民身份证", svr.updateInit(change).getCertTypeName());
		// The MVO passed to unable needs only the id, and the disabled row drops out of the state
		// "1" search.
		svr.unable(Arrays.asList(new Object[] { change }));
		assertEquals(1, svr.find(valid).size());
	}

	@Test
	public void custCat() throws Exception {
		CustCatSVR svr = ((CustCatSVRHome) lookup(CustCatSVRHome.JNDI_NAME, CustCatSVRHome.class)).create();
		CustCatMVO a = new CustCatMVO();
		a.setCustCatName("政企");
		svr.add(a);
		CustCatMVO b = new CustCatMVO();
		b.setCustCatName("公众");
		svr.add(b);
		CustCatSVO valid = new CustCatSVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		// a is reused, with the id of the first found row set on it, which is assumed to be "政企".
		a.setCustCatId(((CustCatSVO) all.get(0)).getCustCatId());
		a.setCustCatName("大客户");
		svr.update(a);
		assertEquals("大客户", svr.updateInit(a).getCustCatName());
		svr.unable(Arrays.asList(new Object[] { a }));
		// The only valid category left must be "公众", which shows the first row was the one
		// disabled.
		assertEquals("公众", ((CustCatSVO) svr.find(valid).get(0)).getCustCatName());
	}

	@Test
	public void custLevel() throws Exception {
		CustLevelSVR svr = ((CustLevelSVRHome) lookup(CustLevelSVRHome.JNDI_NAME, CustLevelSVRHome.class)).create();
		CustLevelMVO a = new CustLevelMVO();
		a.setCustLevelName("金牌");
		svr.add(a);
		CustLevelMVO b = new CustLevelMVO();
		b.setCustLevelName("银牌");
		svr.add(b);
		// Customer level is searched with an MVO, where the other three services take an SVO.
		CustLevelMVO valid = new CustLevelMVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		a.setCustLevelId(((CustLevelMVO) all.get(0)).getCustLevelId());
		a.setCustLevelName("钻石");
		svr.update(a);
		assertEquals("钻石", svr.updateInit(a).getCustLevelName());
		svr.unable(Arrays.asList(new Object[] { a }));
		assertEquals(1, svr.find(valid).size());
	}

	@Test
	public void custVoca() throws Exception {
		CustVocaSVR svr = ((CustVocaSVRHome) lookup(CustVocaSVRHome.JNDI_NAME, CustVocaSVRHome.class)).create();
		CustVocaMVO a = new CustVocaMVO();
		a.setCustVocaName("金融");
		svr.add(a);
		CustVocaMVO b = new CustVocaMVO();
		b.setCustVocaName("教育");
		svr.add(b);
		CustVocaSVO valid = new CustVocaSVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		// The name "金融" is assumed to be the first found row, and it becomes "银行".
		a.setCustVocaId(((CustVocaSVO) all.get(0)).getCustVocaId());
		a.setCustVocaName("银行");
		svr.update(a);
		assertEquals("银行", svr.updateInit(a).getCustVocaName());
		svr.unable(Arrays.asList(new Object[] { a }));
		assertEquals(1, svr.find(valid).size());
	}
}

/*
 * Tests notify types together with their nested list of notify points. A type is added with two
 * points and loaded into an edit form. The form is saved with a renamed point and an extra one.
 * Then one point is disabled, and finally the whole type.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.NotifyTypeSVR;
import com.talrivex.nm.service.ejb.NotifyTypeSVRHome;
import com.talrivex.nm.vo.NotifyPointSVO;
import com.talrivex.nm.vo.NotifyTypeMVO;
import com.talrivex.sm.vo.ActionLogSVO;

public class NotifyTypeSVRTest extends EjbTestSupport {
	private static NotifyPointSVO point(String name) {
		NotifyPointSVO point = new NotifyPointSVO();
		point.setNotifyPointName(name);
		return point;
	}

	@Test
	public void notifyTypes() throws Exception {
		NotifyTypeSVR svr = ((NotifyTypeSVRHome) lookup(NotifyTypeSVRHome.JNDI_NAME, NotifyTypeSVRHome.class)).create();
		NotifyTypeMVO mvo = new NotifyTypeMVO();
		mvo.setNotifyTypeName("N7超时");
		mvo.setNotifyPointList(new ArrayList(Arrays.asList(new Object[] { point("N7派单"), point("N7回单") })));
		svr.addNotifyType(mvo, new ActionLogSVO());
		NotifyTypeMVO example = new NotifyTypeMVO();
		example.setNotifyTypeName("N7超时");
		List list = svr.queryNotifyType(example);
		assertEquals(1, list.size());
		NotifyTypeMVO key = new NotifyTypeMVO();
		key.setNotifyTypeId(((NotifyTypeMVO) list.get(0)).getNotifyTypeId());

		// updateNotifyTypeInit returns the type with its points. Editing that form object in place
		// and passing it back renames the type, renames the first point and adds a third point,
		// all in one update call.
		NotifyTypeMVO form = (NotifyTypeMVO) svr.updateNotifyTypeInit(key).get(0);
		assertEquals(2, form.getNotifyPointList().size());
		form.setNotifyTypeName("N7超时告警");
		((NotifyPointSVO) form.getNotifyPointList().get(0)).setNotifyPointName("N7派单改");
		form.getNotifyPointList().add(point("N7归档"));
		assertEquals("N7超时告警", svr.updateNotifyType(form, new ActionLogSVO()).getNotifyTypeName());
		NotifyTypeMVO changed = svr.queryNotifyTypeMVO(key);
		assertEquals("N7超时告警", changed.getNotifyTypeName());
		assertEquals(3, changed.getNotifyPointList().size());
		assertEquals("N7派单改", ((NotifyPointSVO) changed.getNotifyPointList().get(0)).getNotifyPointName());

		// disableNotifyType takes a list of types and a list of points. Disabling only the second
		// point removes it from the type's point list, leaving 2.
		svr.disableNotifyType(Collections.EMPTY_LIST, Arrays.asList(new Object[] { changed.getNotifyPointList().get(1) }));
		assertEquals(2, svr.queryNotifyTypeMVO(key).getNotifyPointList().size());
		// Disabling the type sets its state to "0", and the lookup then returns no points at all.
		svr.disableNotifyType(Arrays.asList(new Object[] { key }), Collections.EMPTY_LIST);
		assertEquals("0", svr.queryNotifyTypeMVO(key).getState());
		assertEquals(0, svr.queryNotifyTypeMVO(key).getNotifyPointList().size());
	}
}

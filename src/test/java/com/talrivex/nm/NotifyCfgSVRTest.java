/*
 * Takes one notify config through add, lookup by number, lookup by id, update, disable and delete.
 * It then checks that deleting the config a second time raises AppException.
 */
package com.talrivex.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.service.ejb.NotifyCfgSVR;
import com.talrivex.nm.service.ejb.NotifyCfgSVRHome;
import com.talrivex.nm.vo.NotifyConfigMVO;
import com.talrivex.pub.exception.AppException;

public class NotifyCfgSVRTest extends EjbTestSupport {
	@Test
	public void notifyConfigs() throws Exception {
		NotifyCfgSVR svr = ((NotifyCfgSVRHome) lookup(NotifyCfgSVRHome.JNDI_NAME, NotifyCfgSVRHome.class)).create();
		NotifyConfigMVO mvo = new NotifyConfigMVO();
		mvo.setNotifyNbr("13900000006");
		svr.addNotifyCfg(mvo);
		NotifyConfigMVO example = new NotifyConfigMVO();
		example.setNotifyNbr("13900000006");
		List list = svr.queryNotifyCfg(example);
		assertEquals(1, list.size());
		NotifyConfigMVO key = new NotifyConfigMVO();
		// The id comes from the list query. Every later call uses this key object, which holds
		// only the id.
		key.setNotifyCfgId(((NotifyConfigMVO) list.get(0)).getNotifyCfgId());
		NotifyConfigMVO cfg = svr.queryNotifyCfgMVO(key);
		assertEquals("13900000006", cfg.getNotifyNbr());

		cfg.setNotifyNbr("13900000066");
		svr.updateNotifyCfg(cfg);
		assertEquals("13900000066", svr.queryNotifyCfgMVO(key).getNotifyNbr());
		// Disable keeps the row and sets its state to "0". Delete then removes it, so the query by
		// the new number returns nothing.
		svr.disableNotifyCfg(key);
		assertEquals("0", svr.queryNotifyCfgMVO(key).getState());
		svr.deleteNotifyCfg(key);
		example.setNotifyNbr("13900000066");
		assertEquals(0, svr.queryNotifyCfg(example).size());

		// 已删除的配置再删时报错
		try {
			svr.deleteNotifyCfg(key);
			fail();
		} catch (AppException e) {
			// The message ends with the id of the config that was already deleted.
			assertEquals("通知配置不存在：" + key.getNotifyCfgId(), e.getMessage());
		}
	}
}

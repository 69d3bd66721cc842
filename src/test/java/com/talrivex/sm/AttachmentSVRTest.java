/*
 * Inserts one attachment row with plain SQL, then checks that findAttachmentByPK returns its file
 * name by id. It also checks that an unknown id returns null rather than throwing.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import org.junit.Test;

import com.talrivex.sm.service.ejb.AttachmentSVR;
import com.talrivex.sm.service.ejb.AttachmentSVRHome;
import com.talrivex.sm.vo.AttachmentSVO;

public class AttachmentSVRTest extends SmTestSupport {
	@Test
	public void findByPK() throws Exception {
		sql("INSERT INTO TB_SM_ATTACHMENT (ATTACHMENT_ID, FILE_NAME, FILE_SIZE) VALUES (?,?,?)", "A1", "公告.doc", 10);
		AttachmentSVR svr = (AttachmentSVR) svr(AttachmentSVRHome.class);
		AttachmentSVO key = new AttachmentSVO();
		key.setAttachmentId("A1");
		assertEquals("公告.doc", svr.findAttachmentByPK(key).getFileName());
		key.setAttachmentId("NONE");
		assertNull(svr.findAttachmentByPK(key));
	}
}

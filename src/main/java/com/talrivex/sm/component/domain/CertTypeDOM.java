package com.talrivex.sm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeSVO;

/**
 * 证件类型查询
 */
public class CertTypeDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_CERT_TYPE", CertTypeSVO.class, new String[] { "certTypeId" });

	/** 按样例查询证件类型 */
	public List findCertTypeByVO(CertTypeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}
}

/*
 * Local component interface for callers in the same container. It exposes the data range and data
 * range type operations that SMDataAuthSVRBean runs, one transaction per call. Each signature must
 * match the bean's method exactly.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.DataRangeSVO;
import com.talrivex.sm.vo.DataRangeTypeSVO;

import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SMDataAuthSVRLocal extends EJBLocalObject {



	public List findDataRange(DataRangeSVO dataRangeSvo, String svcCont) throws SysException, AppException;

	/**
	 * Returns the id read back from the passed SVO after the insert commits.
	 */
	public String addDataRange(DataRangeSVO dataRangeSvo, String svcCont) throws SysException, AppException;

	/**
	 * Declares Exception, so callers have to handle it, even though the bean wraps failures from
	 * the DOM call into SysException or AppException.
	 */
	public List findDataRangesBySet(HashSet hashSet, String svcCont) throws SysException, AppException, Exception;

	public void delDataRange(List list, String svcCont) throws SysException, AppException;

	public void modDataRange(DataRangeSVO dataRangeSvo, String svcCont) throws SysException, AppException;

	/**
	 * May return null when the DOM finds nothing for the key.
	 */
	public DataRangeSVO findDataRangeByPK(DataRangeSVO dataRangeSvo, String svcCont) throws SysException, AppException;


	public List findDataRangeTypes(DataRangeTypeSVO dataRangeTypeSvo, String svcCont) throws SysException, AppException;

	public String addDataRangeType(DataRangeTypeSVO dataRangeTypeSvo, String svcCont) throws SysException, AppException;

	public List findDataRangeTypesBySet(HashSet hashSet, String svcCont) throws SysException, AppException, Exception;

	public void delDataRangeType(List list, String svcCont) throws SysException, AppException;

	public void modDataRangeType(DataRangeTypeSVO dataRangeTypeSvo, String svcCont) throws SysException, AppException;

	public DataRangeTypeSVO findDataRangeTypeByPK(DataRangeTypeSVO dataRangeTypeSvo, String svcCont) throws SysException, AppException;


}

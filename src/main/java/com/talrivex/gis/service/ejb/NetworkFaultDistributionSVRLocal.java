package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * @TypeName: NetworkFaultDistributionSVRLocal
 */

public interface NetworkFaultDistributionSVRLocal extends EJBLocalObject {
	/**
	 * @comments: 请将空方法replaceWithRealBusinessMethod换成你需要实现的业务方法
	 */
	public void replaceWithRealBusinessMethod() throws EJBException;

	
	/**
	 * 查询故障工单信息
	 * @param mvo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	PagView query(GenericVO mvo, PagInfo pagInfo) throws AppException,
			SysException;
	
	/**
	 * 查询故障小区集合
	 * @param mvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	List query(GenericVO mvo) throws AppException,SysException;
}

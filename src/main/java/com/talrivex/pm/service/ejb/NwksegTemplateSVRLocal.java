package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 网段模板设定EJB的Local接口
 */
public interface NwksegTemplateSVRLocal extends EJBLocalObject{
	/**
	 * 查询网段模板
	 */
	public List query(GenericVO vo) throws AppException, SysException;
	
	/**
	 * 根据主键查询网段模板
	 */
	public GenericVO findByPK(GenericVO vo) throws AppException, SysException;
	
	/**
	 * 新增网段模板
	 */
	public void add(GenericVO vo) throws AppException, SysException;
	
	/**
	 * 修改网段模板
	 */
	public void update(GenericVO vo) throws AppException, SysException;
	
	/**
	 * 删除网段模板
	 */
	public void unable(List ids) throws AppException, SysException;
}

/*
 * Local view of the SlaSVRBean operations. Besides querySla, updateInitSla is the only method that
 * returns data: the SlaSVO the DOM produced, handed back after the transaction commits.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SlaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SlaSVRLocal extends EJBLocalObject {
	
	public List querySla(SlaSVO svo) throws AppException, SysException;
	
	public void addSla(SlaSVO svo) throws AppException, SysException;
	
	public void unableSla(List list) throws AppException, SysException;
	
	public SlaSVO updateInitSla(SlaSVO svo) throws AppException, SysException;
	
	public void updateSla(String id, SlaSVO svo) throws AppException, SysException;

}

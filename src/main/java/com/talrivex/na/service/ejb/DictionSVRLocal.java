package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.DictionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local counterpart of DictionSVR: same methods and application exceptions, but no
 * RemoteException. Each method has a public method with the same signature in DictionSVRBean, so
 * change them together.
 */
public interface DictionSVRLocal  extends EJBLocalObject {
    
	/**
	 * 查询数据字典表的信息
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List queryDiction(DictionSVO vo) throws AppException, SysException;
    
    /**
	 * 增加数据字典信息表的数据
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addDiction(DictionSVO vo) throws AppException, SysException;
    
    /**
	 * 删除数据字典表的数据
	 * 
	 * @param dictionList
	 * @throws AppException
	 * @throws SysException
	 */
    public void unableDiction(List dictionList) throws AppException, SysException;
    
    /**
	 * 页面修改操作时初始化数据字典
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public DictionSVO updateInitDiction(DictionSVO vo) throws AppException, SysException;
    
    /**
	 * 更新数据字典表的数据
	 * 
	 * @param actionName
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void updateDiction(String actionName, DictionSVO vo) throws AppException, SysException;
	
}

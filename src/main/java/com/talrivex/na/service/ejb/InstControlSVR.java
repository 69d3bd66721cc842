package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for the instance control table operations. As EJBObject requires, every method
 * declares RemoteException besides AppException and SysException. The list for unableInstControl
 * is a raw List, so its element type is not fixed by this signature.
 */
public interface InstControlSVR  extends EJBObject{
	
	
	/**
	 * 查询实例控制表的数据
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List queryInstControl(InstControlSVO vo) throws AppException, SysException, RemoteException;
	
    /**
	 * 增加实例控制表的数据
	 * 
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addInstControl(InstControlSVO vo) throws AppException, SysException, RemoteException;
	
    /**
	 * 删除实例控制表
	 * 
	 * @param vos
	 * @throws AppException
	 * @throws SysException
	 */
    public void unableInstControl(List vos) throws AppException, SysException, RemoteException;
	
    /**
	 * 实例控制表修改前初始化方法
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public InstControlSVO updateInitInstControl(InstControlSVO vo) throws AppException, SysException, RemoteException;
	
    /**
	 * 更新实例控制表
	 * 
	 * @param instId
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void updateInstControl(String instId, InstControlSVO vo) throws AppException, SysException, RemoteException;
	
}

package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 业务实现类-操作定义维护
 */
public interface InstSetSVR extends EJBObject {
    /**
     * 查询操作定义
     * 
     * @param svo
     * @return List
     */
    List queryInstSet(InstSetSVO svo) throws AppException, SysException,
            RemoteException;

    /**
     * 增加一条操作定义
     * 
     * @param svo
     * @return void
     */
    void addInstSet(InstSetSVO svo) throws AppException, SysException,
            RemoteException;

    /**
     * 删除多条操作定义
     * 
     * @param list
     * @return void
     */
    void unableInstSet(List list) throws AppException, SysException,
            RemoteException;

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstSetSVO
     */
    InstSetSVO updateInitInstSet(InstSetSVO svo) throws AppException,
            SysException, RemoteException;

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     */
    void updateInstSet(String id, InstSetSVO svo) throws AppException,
            SysException, RemoteException;
}

package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 业务实现类-产品参数设置
 */
public interface InstQuerySVR extends EJBObject {
    /**
     * 查询查询显示定义
     * 
     * @param svo
     * @return List
     * @MethodName queryInstQuery
     */
    List queryInstQuery(InstQuerySVO svo) throws AppException, SysException,
            RemoteException;

    /**
     * 增加一条查询显示定义
     * 
     * @param svo
     * @return void
     * @MethodName addInstQuery
     */
    void addInstQuery(InstQuerySVO svo) throws AppException, SysException,
            RemoteException;

    /**
     * 删除多条查询显示定义
     * 
     * @param list
     * @return void
     * @MethodName unableInstQuery
     */
    void unableInstQuery(List list) throws AppException, SysException,
            RemoteException;

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstQuerySVO
     * @MethodName updateInitInstQuery
     */
    InstQuerySVO updateInitInstQuery(InstQuerySVO svo) throws AppException,
            SysException, RemoteException;

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     * @MethodName updateInstQuery
     */
    void updateInstQuery(String id, InstQuerySVO svo) throws AppException,
            SysException, RemoteException;
}

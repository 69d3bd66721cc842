package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 业务实现类-产品参数控制
 */
public interface InstQuerySVRLocal extends EJBLocalObject {
    /**
     * 查询查询显示定义
     * 
     * @param svo
     * @return List
     * @MethodName queryInstQuery
     */
    List queryInstQuery(InstQuerySVO svo) throws AppException, SysException;

    /**
     * 增加一条查询显示定义
     * 
     * @param svo
     * @return void
     * @MethodName addInstQuery
     */
    void addInstQuery(InstQuerySVO svo) throws AppException, SysException;

    /**
     * 删除多条查询显示定义
     * 
     * @param list
     * @return void
     * @MethodName unableInstQuery
     */
    void unableInstQuery(List list) throws AppException, SysException;

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstQuerySVO
     * @MethodName updateInitInstQuery
     */
    InstQuerySVO updateInitInstQuery(InstQuerySVO svo) throws AppException,
            SysException;

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     * @MethodName updateInstQuery
     */
    void updateInstQuery(String id, InstQuerySVO svo) throws AppException,
            SysException;
}

package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 业务实现类-操作定义维护
 */
public interface InstSetSVRLocal extends EJBLocalObject {
    /**
     * 查询操作定义
     * 
     * @param svo
     * @return List
     * @MethodName queryInstSet
     */
    List queryInstSet(InstSetSVO svo) throws AppException, SysException;

    /**
     * 增加一条操作定义
     * 
     * @param svo
     * @return void
     * @MethodName addInstSet
     */
    void addInstSet(InstSetSVO svo) throws AppException, SysException;

    /**
     * 删除多条操作定义
     * 
     * @param list
     * @return void
     * @MethodName unableInstSet
     */
    void unableInstSet(List list) throws AppException, SysException;

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstSetSVO
     * @MethodName updateInitInstSet
     */
    InstSetSVO updateInitInstSet(InstSetSVO svo) throws AppException,
            SysException;

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     * @MethodName updateInstSet
     */
    void updateInstSet(String id, InstSetSVO svo) throws AppException,
            SysException;
}

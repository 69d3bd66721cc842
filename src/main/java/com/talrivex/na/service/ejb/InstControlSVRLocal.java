package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 业务实现类-产品参数控制
 */
public interface InstControlSVRLocal extends EJBLocalObject {
    /**
     * 查询产品参数控制
     * 
     * @param svo
     * @return List
     * @MethodName queryInstControl
     */
    List queryInstControl(InstControlSVO svo) throws AppException, SysException;

    /**
     * 增加一条产品参数控制
     * 
     * @param svo
     * @return void
     * @MethodName addInstControl
     */
    void addInstControl(InstControlSVO svo) throws AppException, SysException;

    /**
     * 删除多条产品参数控制
     * 
     * @param list
     * @return void
     * @MethodName unableInstControl
     */
    void unableInstControl(List list) throws AppException, SysException;

    /**
     * 修改时查找PK的详细信息
     * 
     * @param svo
     * @return InstControlSVO
     * @MethodName updateInitInstControl
     */
    InstControlSVO updateInitInstControl(InstControlSVO svo)
            throws AppException, SysException;

    /**
     * 提交修改
     * 
     * @param id
     * @param svo
     * @return void
     * @MethodName updateInstControl
     */
    void updateInstControl(String id, InstControlSVO svo) throws AppException,
            SysException;
}

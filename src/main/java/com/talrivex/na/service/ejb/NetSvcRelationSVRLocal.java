/*
 * Local client view of the NetSvcRelationSVR bean, offering the same five query, add, unable,
 * update-init and update operations the bean implements. None of them declares RemoteException,
 * because local callers share the container's JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 对应的LOCAL接口
 */

public interface NetSvcRelationSVRLocal extends EJBLocalObject {

    public List queryNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException;

    public void addNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException;

    public void unableNetSvcRelation(List list) throws AppException, SysException;

    public NetSvcRelationSVO updateInitNetSvcRelation(NetSvcRelationSVO svo) throws AppException, SysException;

    public void updateNetSvcRelation(String ruleId, NetSvcRelationSVO svo) throws AppException, SysException;

}

/*
 * Local view of the OfficeCode bean, with the same five operations on OfficeCodeSVO values.
 * RemoteException is absent because local callers run in the container's JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.OfficeCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 对应的LOCAL接口
 */

public interface OfficeCodeSVRLocal extends EJBLocalObject {

    public List queryOfficeCode(OfficeCodeSVO svo) throws AppException, SysException;

    public void addOfficeCode(OfficeCodeSVO svo) throws AppException, SysException;

    public void unableOfficeCode(List list) throws AppException, SysException;

    public OfficeCodeSVO updateInitOfficeCode(OfficeCodeSVO svo) throws AppException, SysException;

    public void updateOfficeCode(String officeCode, OfficeCodeSVO svo) throws AppException, SysException;

}

/*
 * Remote client interface for the ParaCodeMapping session object, taking and returning
 * ParaCodeMappingSVO values and plain lists. Each operation declares RemoteException alongside
 * AppException and SysException, because calls pass through the EJB remote stub. They can
 * therefore fail in transport as well as in business logic.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 对应的REMOTE接口
 */

public interface ParaCodeMappingSVR extends EJBObject {

    public List queryParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException, RemoteException;

    public void addParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException, RemoteException;

    public void unableParaCodeMapping(List list) throws AppException, SysException, RemoteException;

    /**
     * A remote caller receives a new ParaCodeMappingSVO rather than the object it passed in.
     */
    public ParaCodeMappingSVO updateInitParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException,
            RemoteException;

    public void updateParaCodeMapping(String id, ParaCodeMappingSVO svo) throws AppException, SysException,
            RemoteException;

}

/*
 * Remote interface with two tree calls that each take a TreeBean and return a String; the second
 * also takes a folderId.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Reached through an EJB home; each method can also throw RemoteException besides AppException and
 * SysException.
 */
public interface InstSetTreeSVR extends EJBObject {

    /**
     * 加载产品分类树
     * 
     * @param param
     * @return String
     */
    public String initProdTree(TreeBean param) throws AppException,
            SysException, RemoteException;

    /**
     * 查询此产品下的定义值树
     * 
     * @param param
     * @param folderId
     * @return String
     */
    public String queryInstSetTree(TreeBean param, String folderId)
            throws AppException, SysException, RemoteException;
}

package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AreaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the navigation-route service: query, add, mark invalid, update-init and update.
 * unableAreaRoute takes a raw List, so its element type is fixed only by agreement with the bean.
 * updateAreaRoute takes routeId separately from the value object.
 */
public interface AreaRouteSVR extends EJBObject{
    /**
     * 导航查询
     * @param areaRouteSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryAreaRoute(AreaRouteSVO areaRouteSVO)
           throws AppException, SysException, RemoteException;
    /**
     * 导航新增
     * @param areaRouteSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public void addAreaRoute(AreaRouteSVO areaRouteSVO)
           throws AppException, SysException, RemoteException;
    /**
         * 设置失效
         * @param list
         * @return
         * @throws AppException
         * @throws SysException
         */
        public void unableAreaRoute(List list)
               throws AppException, SysException, RemoteException;
    /**
     * 更新初始化
     * @param AreaRouteSVO areaRouteSVO
     * @return AreaRouteSVO
     * @throws AppException、SysException、RemoteException
     */
    public AreaRouteSVO updateInitAreaRoute(AreaRouteSVO areaRouteSVO)
           throws AppException, SysException, RemoteException;
    /**
     * 更新
     * @param AreaRouteSVO
     * @param routeId
     * @return
     * @throws AppException、SysException、RemoteException
     */
    public void updateAreaRoute(String routeId,AreaRouteSVO areaRouteSVO)
           throws AppException, SysException, RemoteException;
}

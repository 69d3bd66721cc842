/*
 * Remote client view of the characteristic service, reached through CharacteristicSVRHome. Its
 * methods cover four record kinds, characteristics, their enum values, apply ranges and area
 * characteristics, each with find, get, add, update or delete calls that take SVO or MVO
 * arguments. Paged searches take a PagInfo and an attribute Set and return a PagView, and every
 * method declares RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.AreaCharacSVO;
import com.talrivex.sm.vo.OtherCharacterApplyRangeSVO;
import com.talrivex.sm.vo.OtherCharacteristicMVO;
import com.talrivex.sm.vo.OtherCharacteristicSVO;
import com.talrivex.sm.vo.OtherEnumValueSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBObject;

public interface CharacteristicSVR extends EJBObject
{
    public List findCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException, RemoteException;
    
    public OtherCharacteristicSVO getCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException, RemoteException;
    
    /**
     * addCharacteristic, addEnumValue and addOtherCharacterApplyRange return a String, while the
     * batch adds return void.
     */
    public String addCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException, RemoteException;
    
    /**
     * Takes a String array of the same shape valiCharacteristicDelete accepts as
     * characteristicIds, so one array can be passed to both.
     */
    public void deleteBatchCharacteristic(String[] list) throws AppException, SysException, RemoteException;
    
    public void updateCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException, RemoteException;
    
    /**
     * Paged search taking the filter MVO, a PagInfo and an attribute Set and returning a PagView;
     * findEnumValuePage and findByRange share this argument shape.
     */
    public PagView findCharacteristicPage(OtherCharacteristicMVO mvo, PagInfo pagInfo, Set attrSet) throws AppException, SysException, RemoteException;
    
    public String valiCharacteristicDelete(String[] characteristicIds) throws AppException, SysException, RemoteException;
    
    /**
     * Checks against the full SVO rather than an id array, and reports its outcome as a String.
     */
    public String valiCharacteristicNameRepeat(OtherCharacteristicSVO svo) throws AppException, SysException, RemoteException;
    
    public List findEnumValue(OtherEnumValueSVO svo) throws AppException, SysException, RemoteException;
    
    public OtherEnumValueSVO getEnumValue(OtherEnumValueSVO svo) throws AppException, SysException, RemoteException;
    
    public String addEnumValue(OtherEnumValueSVO svo) throws AppException, SysException, RemoteException;
    
    public void updateEnumValue(OtherEnumValueSVO svo) throws AppException, SysException, RemoteException;
    
    public PagView findEnumValuePage(OtherEnumValueSVO svo, PagInfo pagInfo, Set attrSet) throws AppException, SysException, RemoteException;
    
    public void deleteBatchEnumValue(String[] list) throws AppException, SysException, RemoteException;
    
    public String valiEnumValueDelete(String[] enumValueIds) throws AppException, SysException, RemoteException;
    
    public String valiEnumValueNameRepeat(OtherEnumValueSVO svo) throws AppException, SysException, RemoteException;
    
    public List findOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException, RemoteException;
    
    /**
     * Unlike the other batch deletes, which take String arrays, apply ranges are deleted from a
     * List named svoList.
     */
    public void deleteBatchOtherCharacterApplyRange(List svoList) throws AppException, SysException, RemoteException;
    
    public String addOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException, RemoteException;
    
    public OtherCharacterApplyRangeSVO getOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException, RemoteException;
    
    public void addBatchOtherCharacterApplyRange(List svoList) throws AppException, SysException, RemoteException;

    public PagView findByRange(OtherCharacteristicMVO mvo, PagInfo pagInfo, Set attrSet) throws AppException, SysException, RemoteException;

    public List findAreaCharac(AreaCharacSVO svo) throws AppException, SysException, RemoteException;

    public AreaCharacSVO getAreaCharac(AreaCharacSVO svo) throws AppException, SysException, RemoteException;

    public void updateAreaCharac(AreaCharacSVO svo) throws AppException, SysException, RemoteException;

    public void deleteBatchAreaCharac(String[] list) throws AppException, SysException, RemoteException;

    public void addBatchAreaCharac(List svoList) throws AppException, SysException, RemoteException;

    /**
     * Both findAreaCharac and findAreaCharacMVO take an AreaCharacSVO and return a List; the
     * signatures alone do not show how their results differ.
     */
    public List findAreaCharacMVO(AreaCharacSVO svo) throws AppException, SysException, RemoteException;
}

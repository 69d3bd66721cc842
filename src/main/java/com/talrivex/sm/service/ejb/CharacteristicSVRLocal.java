/*
 * Local client view of the characteristic service for callers in the same JVM, reached through
 * CharacteristicSVRLocalHome. It declares the same methods as CharacteristicSVR without
 * RemoteException. Because EJB local calls pass arguments by reference, the arrays, Lists, Sets
 * and value objects given here are the caller's own instances, shared with the service rather than
 * copied.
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

import java.util.List;
import java.util.Set;

import javax.ejb.EJBLocalObject;

public interface CharacteristicSVRLocal extends EJBLocalObject
{
    public List findCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException;
    
    public OtherCharacteristicSVO getCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException;
    
    public String addCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException;
    
    /**
     * Three batch deletes here take String arrays; apply ranges below are deleted from a List
     * instead.
     */
    public void deleteBatchCharacteristic(String[] list) throws AppException, SysException;
    
    public void updateCharacteristic(OtherCharacteristicSVO svo) throws AppException, SysException;
    
    /**
     * pagInfo and attrSet arrive as the caller's own instances, not copies, since this is a local
     * call.
     */
    public PagView findCharacteristicPage(OtherCharacteristicMVO mvo, PagInfo pagInfo, Set attrSet) throws AppException, SysException;
    
    /**
     * Validation calls answer with a String and take the same String array shape as the matching
     * batch delete, so they can be run on the same ids before deleting.
     */
    public String valiCharacteristicDelete(String[] characteristicIds) throws AppException, SysException;
    
    public String valiCharacteristicNameRepeat(OtherCharacteristicSVO svo) throws AppException, SysException;
    
    public List findEnumValue(OtherEnumValueSVO svo) throws AppException, SysException;
    
    public OtherEnumValueSVO getEnumValue(OtherEnumValueSVO svo) throws AppException, SysException;
    
    public String addEnumValue(OtherEnumValueSVO svo) throws AppException, SysException;
    
    public void updateEnumValue(OtherEnumValueSVO svo) throws AppException, SysException;
    
    /**
     * Enum-value paging filters by an OtherEnumValueSVO, while characteristic paging and
     * findByRange filter by an OtherCharacteristicMVO.
     */
    public PagView findEnumValuePage(OtherEnumValueSVO svo, PagInfo pagInfo, Set attrSet) throws AppException, SysException;
    
    public void deleteBatchEnumValue(String[] list) throws AppException, SysException;
    
    public String valiEnumValueDelete(String[] enumValueIds) throws AppException, SysException;
    
    public String valiEnumValueNameRepeat(OtherEnumValueSVO svo) throws AppException, SysException;
    
    public List findOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException;
    
    public void deleteBatchOtherCharacterApplyRange(List svoList) throws AppException, SysException;
    
    public String addOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException;
    
    public OtherCharacterApplyRangeSVO getOtherCharacterApplyRange(OtherCharacterApplyRangeSVO svo) throws AppException, SysException;
    
    /**
     * Batch adds take a List and return nothing, whereas the single adds return a String.
     */
    public void addBatchOtherCharacterApplyRange(List svoList) throws AppException, SysException;

    public PagView findByRange(OtherCharacteristicMVO mvo, PagInfo pagInfo, Set attrSet) throws AppException, SysException;

    public List findAreaCharac(AreaCharacSVO svo) throws AppException, SysException;

    public AreaCharacSVO getAreaCharac(AreaCharacSVO svo) throws AppException, SysException;

    public void updateAreaCharac(AreaCharacSVO svo) throws AppException, SysException;

    public void deleteBatchAreaCharac(String[] list) throws AppException, SysException;

    /**
     * Area characteristics have a batch add but no single add among these methods.
     */
    public void addBatchAreaCharac(List svoList) throws AppException, SysException;

    /**
     * Takes the same SVO as findAreaCharac and also returns a raw List; the element type is not
     * fixed by the signature.
     */
    public List findAreaCharacMVO(AreaCharacSVO svo) throws AppException, SysException;
    
}

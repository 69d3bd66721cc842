package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.DataRangeSVO;
import com.talrivex.sm.vo.DataRangeTypeSVO;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view for data ranges and data range types. Every method takes the operator's loginName
 * alongside its arguments. Arguments and results cross a remote call, so callers work on
 * serialized copies. The two BySet finders also declare plain Exception, so callers must catch
 * Exception. They also require a HashSet, not just any Set. The del methods take a List of
 * primary-key strings, and the add methods return the new ID as a String. Every method carries
 * ejb.permission unchecked, so no role check is applied to any caller.
 */
public interface SMDataAuthSVR extends EJBObject {
    /**
     * 根据查询条件返回数据范围；
     * 
     * @param dataRangeSvo
     *            DataRangeSVO 数据范围参数对象
     * @return List 返回的数据范围列表
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public List findDataRange(DataRangeSVO dataRangeSvo, String loginName)
            throws SysException, AppException, RemoteException;

    /**
     * 增加一个数据信息；
     * 
     * @param dataRangeSvo
     *            DataRangeSVO 数据范围参数对象
     * @return String 新增的DataRangeID
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public String addDataRange(DataRangeSVO dataRangeSvo, String loginName)
            throws SysException, AppException, RemoteException;

    /**
     * 根据传入的数据范围的ID设置返回匹配其中的数据范围列表；
     * 
     * @param ids
     *            HashSet 传入的匹配设置
     * @param loginName
     *            操作人员帐号
     * @return List 返回的是参数设置对应的数据范围列表
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public List findDataRangesBySet(HashSet ids, String loginName)
            throws SysException, AppException, Exception, RemoteException;

    /**
     * 删除一个或多个数据集;
     * 
     * @param dataRanges
     *            List-主键字符串列表
     * @param loginName
     *            操作人员帐号
     * @throws AppException
     * @throws SysException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public void delDataRange(List dataRanges, String loginName)
            throws SysException, AppException, RemoteException;

    /**
     * 更新数据范围信息；
     * 
     * @param dataRangeSvo
     *            DataRangeSVO 数据范围参数对象
     * @param loginName
     *            更新人员帐号
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public void modDataRange(DataRangeSVO dataRangeSvo, String loginName)
            throws SysException, AppException, RemoteException;

    /**
     * 查询主键寻找数据范围；
     * 
     * @param dataRangeSvo
     *            DataRangeSVO 数据范围参数对象
     * @param loginName
     *            查询人员帐号
     * @return DataRangeSVO 数据范围信息
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public DataRangeSVO findDataRangeByPK(DataRangeSVO dataRangeSvo,
            String loginName) throws SysException, AppException,
            RemoteException;

    /**
     * 根据查询条件返回数据范围类型；
     * 
     * @param dataRangeTypeSvo
     *            DataRangeTypeSVO 数据范围参数对象
     * @return List 返回的数据范围类型列表
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public List findDataRangeTypes(DataRangeTypeSVO dataRangeTypeSvo,
            String loginName) throws SysException, AppException, RemoteException;

    /**
     * 增加一个数据范围类型信息；
     * 
     * @param dataRangeTypeSvo
     *            数据范围参数对象
     * @param loginName
     *            操作人员帐号
     * @return String 新增的DataRangeTypeID
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public String addDataRangeType(DataRangeTypeSVO dataRangeTypeSvo,
            String loginName) throws SysException, AppException, RemoteException;

    /**
     * 根据传入的数据范围的ID设置返回匹配其中的数据范围类型列表；
     * 
     * @param ids
     *            HashSet 传入的匹配设置
     * @param loginName
     *            操作人员帐号
     * @return List 返回的是参数设置对应的数据范围类型列表
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public List findDataRangeTypesBySet(HashSet ids, String loginName)
            throws SysException, AppException, Exception, RemoteException;

    /**
     * 删除一个或多个数据范围类型信息;
     * 
     * @param dataRangeTypes
     *            List-主键字符串列表
     * @param loginName
     *            操作人员帐号
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public void delDataRangeType(List dataRangeTypes, String loginName)
            throws SysException, AppException, RemoteException;

    /**
     * 更新数据范围类型信息；
     * 
     * @param dataRangeTypeSvo
     *            DataRangeTypeSVO 数据范围参数对象
     * @param loginName
     *            更新人员帐号
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public void modDataRangeType(DataRangeTypeSVO dataRangeTypeSvo,
            String loginName) throws SysException, AppException, RemoteException;

    /**
     * 查询主键寻找数据范围类型；
     * 
     * @param dataRangeTypeSvo
     *            DataRangeTypeSVO 数据范围类型参数对象
     * @param loginName
     *            查询人员帐号
     * @return DataRangeTypeSVO 数据范围类型信息
     * @throws SysException
     * @throws AppException
     * @ejb.interface-method view-type="remote"
     * @ejb.permission unchecked="true"
     */
    public DataRangeTypeSVO findDataRangeTypeByPK(
            DataRangeTypeSVO dataRangeTypeSvo, String loginName)
            throws SysException, AppException, RemoteException;
}

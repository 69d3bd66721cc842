package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 权限工作台Local
 */
public interface UserDataRangeSVRLocal extends EJBLocalObject {
	/**
	 * 根据用户ID，获取其对应的行政区域、局向、部门等信息
	 * @param inputVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	String findUserDataRangeByUserId(GenericVO inputVO)throws AppException,SysException ;
	/**
	 * 根据局向ID获取该局向所有部门及人员信息
	 * @param inputVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	List findUsers(GenericVO inputVO)throws AppException,SysException ;
	/**
	 * 获取部门下的所有人员
	 * @param inputVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	List getStaffs(GenericVO inputVO)throws AppException,SysException ;	
    /**
     * 根据用户ID查询用户拥有行政区域信息
     * @param inputVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    List findUserAreas(GenericVO inputVO) throws AppException, SysException;
    /**
     * 保存用户对应的多个数据域信息
     * @param inputVO 行政区域List
     * @param staffs 部门List
     */
    void saveUserDataRange(List inputVO, List staffs) throws AppException, SysException;
    /**
     * 根据用户ID[USERID]和地域ID[AREA_ID_]删除数据.
     * 包括行政区域,本地网和部门
     * @param inputVO
     */
    void deleteByVo(GenericVO inputVO) throws AppException, SysException;
    /**
     * 根据用户ID和地域ID
     * 得出本地网的信息
     * @param inputVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    List findUserLocalNets(GenericVO inputVO) throws AppException, SysException;
}

package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ChannelMVO;
import com.talrivex.sm.vo.DistrictLevelSVO;
import com.talrivex.sm.vo.DistrictMVO;
import com.talrivex.sm.vo.DistrictSVO;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkAreaExchMVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * work area service for Generic business method SMWorkAreaSVRBean service 
 * level EJB Bean component - Local Interface
 */
public interface SMWorkAreaSVRLocal extends EJBLocalObject {
	
	/**
	 * Local counterpart of SMWorkAreaSVR. The two interfaces list the same operations and differ
	 * only in RemoteException, so a signature change here must be made in SMWorkAreaSVR as well.
	 * Calls stay inside the same JVM.
	 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO outWorkAreaSVO,
			 String staffId,String regionCode,String operatorID) 
		 throws AppException, SysException;
	
		
	/**
	 * Like findWorkAreasBySystemStaff but without regionCode. Use the four-argument form when the
	 * region must filter the result.
	 */
	public List findSingleWorkAreasBySystemStaff(WorkAreaSVO outWorkAreaSVO,
             String staffId, String operatorID) 
         throws AppException, SysException;
	
	/**
	 * Filters on outWorkAreaSVO and the operator only. No staff id takes part.
	 */
	public List findWorkAreasByType(WorkAreaSVO outWorkAreaSVO,
	        String operatorID) 
	        throws AppException, SysException;
     
	/**
	 * SM0405D1：查询工作区域
	 * @param outWorkAreaSVO WorkAreaSVO
	 * @throw AppException, SysException
	 */
	public List findWorkAreas(WorkAreaSVO outWorkAreaSVO,
                              String operatorId) 
           throws SysException, AppException;
	
	//分页查询
	public PagView findWorkAreasByPage(WorkAreaSVO outWorkAreaSVO,
                                       PagInfo pagInfo,
			                           String operatorID) 
                                throws SysException, AppException;

	/**
	 * SM0405D1：查询工单类型
	 * @param outWorkTypeSVO WorkTypeSVO
	 * @throw AppException, SysException
	 */
	public List findWorkTypes(WorkTypeSVO outWorkTypeSVO, String operatorId) 
	   throws SysException, AppException;
	
	/**
	 * SM0406D1：工作区域信息查询
	 * @param WorkAreaSVO workAreaSVO
	 * @throw AppException, SysException
	 */
	public WorkAreaMVO findByPk(WorkAreaSVO outWorkAreaSVO, String operatorID) 
	 throws SysException, AppException;
	
	/**
	 * SM0406D1：工作区域信息查询
	 * @param WorkAreaSVO workAreaSVO
	 * @throw AppException, SysException
	 */
	public ExchSVO findByPk(ExchSVO outExchSVO) 
	    throws SysException, AppException;
	
	/**
	 * SM0407D1：新建工作区域
	 * @param addWorkAreaSVO addWorkAreaSVO
	 * @throws AppException , SysException
	 */
	public void addWorkArea(WorkAreaSVO addWorkAreaSVO, 
                            String operatorID)
	                 throws SysException, AppException;
	
	/**
	 * SM0407D1：删除工作区域
	 * @param ids String[]
	 * @throws AppException , SysException
	 */
	public void delWorkArea(String[] ids, 
			                String operatorID,
			                List workAreaMaint)
	                throws SysException, AppException;
	
	/**
	 * SM0407D1：得到工作区域ID
	 * @param String
	 * @throws AppException , SysException
	 */
	public String getWorkAreaId(String seqName)
		throws SysException, AppException, SQLException;
	
	/**
	 * SM0406D1：修改工作区域信息
	 * @param ids String[]
	 * @throws AppException , SysException
	 */
	public void modWorkArea(WorkAreaSVO outWorkAreaSVO, 
			                String operatorID)
			                throws SysException, AppException;
	
	/**
     * 根据集合型参数分页查询工作区域
     * @param statement HashSet
     * @param pagInfo PagInfo
     * @param operatorID String
     * @return PagView
     * @throws Exception
     */
	public PagView findWorkAreaBySet(HashSet statement, PagInfo pagInfo, String operatorID) 
	           throws Exception;
	
	/**
	 * SM0406D2：工作区域交换机配置
	 * @param WorkAreaExchMVO workAreaExchMVO
	 * @throw AppException, SysException
	 */
	public List findWorkAreaExchs(WorkAreaExchMVO outWorkAreaExchMVO, String operatorID) 
	        throws SysException, AppException;

	/**
	 * SM0406D3：交换机选择
	 * @param WorkAreaExchMVO workAreaExchMVO
	 * @throw AppException, SysException
	 */
	public List findExchsUnSel(WorkAreaExchMVO outWorkAreaExchMVO, String operatorID) 
			throws SysException, AppException;
	
	/**
	 * SM0406D3：确认
	 * @param 
	 * @throw AppException, SysException
	 */
	public String addExchWorkArea(String[] exchIds, String workAreaId,
          String operatorID) throws SysException, AppException;
	
	/**
	 * 交换机配置工作区域未选
	 * @param WorkAreaExchMVO workAreaExchMVO
	 * @throw AppException, SysException
	 */
	public List findWorkAreaUnSel(WorkAreaExchMVO outWorkAreaExchMVO, String operatorID) 
			throws SysException, AppException;
	
	/**
	 * 删除交换机配置工作区域
	 * @param String[] ids
	 * @throw AppException, SysException
	 */
	public void delWorkAreaExch(String[] ids,String operatorID) throws SysException, AppException;
	
	/**
	 * SM0406D2删除交换机靠前
	 * @param 
	 * @throw AppException, SysException
	 */
	public void delExchWorkArea(String[] ids) throws SysException, AppException;
	
	/**
	 * SM0406D2新增交换机
	 * @param
	 * @throw AppException, SysException
	 */
	public void addWorkAreaExch(String[] exchIds, String workAreaId, String operatorID)
			throws SysException, AppException;
	
	/**
	 * SM0409D1：查询交换机
	 * @param exchSVO ExchSVO
	 * @throw AppException, SysException
	 */
	public ExchSVO findByPk(ExchSVO exchSVO, String operatorID) 
	    throws SysException, AppException;
	
	/**
	 * SM0410D1：修改交换机
	 * @param exchSVO ExchSVO
	 * @throw AppException, SysException
	 */
	public void update(ExchSVO exchSVO, String operatorID)
			           throws SysException, AppException;
	
	/**
	 * SM0409D1：删除交换机
	 * @param ids String[]
	 * @throw AppException, SysException
	 */
	public void deleteExchs(String[] ids, String operatorID)
			           throws SysException, AppException;
	
	/**
	 * SM0408D1：保存交换机
	 * @param exchSVO ExchSVO
	 * @throw AppException, SysException
	 */
	public String add(ExchSVO exchSVO, String operatorID)
	                   throws SysException, AppException, SQLException;
	
	/**
	 * 根据集合型参数分页查询交换机
	 * @param statement HashSet
	 * @param pagInfo PagInfo
	 * @return PagView
	 * @throws Exception
	 */
	public PagView findExchMVOByPage(ExchSVO exchSVO, HashSet statement, PagInfo pagInfo, String operatorID)
	        throws Exception;
	
	/**
	 * SM0409D1：交换机查询
	 * @param exchSVO ExchSVO
	 */
	public List findByVo(ExchSVO exchSVO, String operatorID) 
	    throws SysException, AppException;
	
	/**
	 * 获取区域树
	 * @param  disSVO DistrictSVO
	 * @return String
	 */
	public String findDistrictTree(DistrictSVO disSVO, String operatorID)
			throws AppException, SysException;
	
	/**
	 * SM0901D1 地域检索
	 * @param  disSVO DistrictSVO
	 * @return DistrictSVO
	 */
	public DistrictSVO findDistrictById(DistrictSVO disSVO, String operatorID)
						throws AppException, SysException;
	
	/**
	 * Returns a DistrictMVO and takes no operatorID, unlike findDistrictById, which returns a
	 * DistrictSVO.
	 */
	public DistrictMVO findDistrictMVOById(DistrictSVO disSVO)
			throws AppException, SysException;
	
	/**
	 * SM0901D2 新增
	 * @param  disSVO DistrictSVO
	 */
	public void addDistrictSVO(DistrictSVO disSVO, String operatorID)
			throws AppException, SysException;
	
	/**
	 * SM0901D2 修改
	 * @param  disSVOupd DistrictSVO
	 */
	public void updateDistrictSVO(DistrictSVO disSVOupd, String operatorID)
			throws AppException, SysException;
	
	/**
	 * SM0901D1 分页查詢
	 * @throws Exception
	 */
	public PagView findDistrictsByPage(DistrictSVO districtVOFind,
			HashSet pDistrict, PagInfo pageInfo, String operatorID)
			throws Exception;
	
	/**
	 * SM0901D1 查询 地市级别 录入框用
	 */
	public List findDistrictLevel(DistrictLevelSVO districtLevelSVO,
			String operatorID) throws SysException, AppException;
	
	/*
	 * SM0901D2 删除单条记录
	 */
	public void deleteDistrict(DistrictSVO disSVO,  String operatorID)
			throws AppException, SysException;
	
	/*
	 * SM0901D2 删除多条记录
	 */
	public void deleteDistricts(String[] ids,  String operatorID)
			throws AppException, SysException;
	
	/**
	 * The work type methods below mirror those in SMWorkAreaSVR and must keep the same parameters.
	 */
	public void addWorkType(WorkTypeSVO workTypeSVO,  String operatorID)
		throws AppException, SysException;
	
	/**
	 * The key is read from workTypeSVO, and the found record comes back as a WorkTypeSVO.
	 */
	public WorkTypeSVO findWorkTypeByPk(WorkTypeSVO workTypeSVO,  String operatorID)
		throws AppException, SysException;
	
	/**
	 * Updates the work type described by workTypeSVO on behalf of operatorID.
	 */
	public void modWorkType(WorkTypeSVO workTypeSVO,  String operatorID)
		throws AppException, SysException;
	
	/**
	 * ids is an array of work type keys deleted in one call.
	 */
	public void delWorkType(String[] ids,  String operatorID)
		throws AppException, SysException;
	
	/**
	 * Declares plain Exception, so callers must catch Exception. pAreaSet carries the set-type
	 * filter for the paged query.
	 */
	public PagView findWorkTypesByPage(WorkTypeSVO workTypeSVO, 
            HashSet pAreaSet, 
            PagInfo pageInfo,
            String operatorID) 
     throws Exception;
	
	/**
	 * Also declares SQLException, which callers must handle. The id is returned as a String.
	 */
	public String getWorkTypeId(WorkTypeSVO workTypeSVO,  String operatorID)
		throws SysException, AppException, SQLException;
	
	/**
	 * Returns every matching work type in one List, with no paging.
	 */
	public List findWorkTypesByVo(WorkTypeSVO workTypeSVO,  String operatorID)
		throws AppException, SysException;
	
	/**
	 * Takes no operatorID and returns a String.
	 */
	public String findChannel(ChannelMVO channelMVO)
	   throws AppException, SysException;
	
	
	/**
	 * 默认工作区域(登陆)
	 * @param staffId String
	 * @param workAreaId String
	 * @param operatorID String
	 * @throws AppException
	 * @throws SysException
	 */
	public void setDefaultWorkArea(String staffId, String workAreaId,
			String operatorID) throws AppException, SysException;
	
	/**
	 * Accepts any GenericVO as the filter. Which VO the bean reads is not fixed by the parameter
	 * type.
	 */
	public List findWorkAreasByVO(GenericVO outSVO) throws AppException, SysException;
	
	/**
     * 新增工作区域信息
     */
	public void add(WorkAreaMVO mvo, String operatorID) 
	throws SysException, AppException;
	
	/**
	 * 更新工作区域信息
	 */
	public void updateWorkArea(WorkAreaMVO mvo, String operatorID) 
	throws SysException, AppException;
	
	/**
	 * 根据工作区域名称获取工作区域ID
	 * @param wmvo
	 * @return workAreaId
	 * @throws SysException
	 * @throws AppException
	 * @throws SQLException
	 */
	public String getWorkAreaId(WorkAreaMVO wmvo) 
	throws SysException, AppException, SQLException;
	
	/**
	 * 查询已选的维护单位
	 * @param WorkAreaMVO outMVo
	 * @return List
	 */
	public List findMaintsSelected(WorkAreaMVO outMVo, String operatorID)
	throws SysException, AppException;
	
	/**
	 * 查询未选的维护单位
	 * @param WorkAreaMVO outMVo
	 * @return List
	 */
	public List findMaintsUnSel(WorkAreaMVO outMVo, String operatorID)
	throws SysException, AppException;
	
	/**
	 * 保存选中的维护单位
	 * @param workAreaMaintIds
	 * @param workAreaId
	 * @throws SysException
	 * @throws AppException
	 */
	public void addWorkAreaMaint(String[] workAreaMaintIds, String workAreaId, String operatorID)
	throws SysException, AppException;
	
	/**
	 * 保存选中的维护单位
	 * @param mi
	 * @param outMVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void addWorkAreaMaint(String[] mi, WorkAreaMVO outMVo, String operatorID)
	throws SysException, AppException;
	
	/**
	 * 删除选中的维护单位
	 * @param sList String[]
	 * @throws SysException
	 * @throws AppException
	 */
	public void delWorkAreaMaint(String[] sList, String operatorID)
	throws SysException, AppException;

	/**
	 * 删除选中的维护单位
	 */
	public void delWorkAreaMaint(String[] workAreaMaintIds,
			WorkAreaMVO outMVo, String operatorID) throws SysException,
			AppException ;
}

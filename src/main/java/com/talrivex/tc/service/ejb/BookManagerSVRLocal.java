package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.vo.BookAbilityMVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local view of BookManagerSVRBean for callers in the same JVM. It mirrors BookManagerSVR without
 * RemoteException. Arguments are passed by reference, so changes the bean makes to a passed VO are
 * visible to the caller.
 */
public interface BookManagerSVRLocal extends EJBLocalObject {
    /**
     * 根据BookAbilityMVO,PagInfo查询所有预约信息
     * @param bookAbility
     * @param pagInfo
     * @return PagView
     */
    public PagView queryToBookInfo(BookAbilityMVO bookAbility, PagInfo pagInfo)throws SysException, AppException ;
    
    /**
     * This is the only query here that takes an AdvQueryMVO. Keep its signature in step with
     * BookManagerSVR and the bean.
     */
    public PagView queryManhourBookedInfo(AdvQueryMVO queryVo,PagInfo pagInfo)throws AppException,SysException;
    
    /**
	 * 根据BookAbilityMVO查询所有预约信息
	 * @param bookAbility
	 * @return list
	 */
	public List queryToBookByVo(BookAbilityMVO bookAbility)throws SysException, AppException ;
	
    /**
     * 查询某个维修人员预约到某个组织单位在 某日期段内的 任务
     * 参数说明：
     * 1、组织单位（必填），
     * 2、维修人员（选填），     
     * 3、判断是否预约到维修人员，网络专业和传输建议
     * 4、开始日期(选填), 
     * 5、结束日期(选填).
     */
    public List qryStaffTask(BookAbilityMVO bookAbility) throws SysException,
            AppException;

    /**
     *  查询某个维修人员预约到某个组织单位在 某日期段内的 任务，结果是key的日期，value的对应日期的任务数
     * 参数说明：
     * 1、组织单位（必填），
     * 2、维修人员（选填），     
     * 3、判断是否预约到维修人员，网络专业和传输建议
     * 4、开始日期(选填), 
     * 5、结束日期(选填).
     * 
     * @param bookAbility
     */
    public Map qryStaffDayTask(BookAbilityMVO bookAbility) throws SysException,
            AppException;
    /**
     * 预约修改初始化信息
     * @param bookAbility
     * @return map
     */
    public Map updateToBookInit(BookAbilityMVO bookAbility)throws SysException, AppException;
    /**
     * 预约添加 
     * @param bookAbility
     */
    public void addToBook(BookAbilityMVO bookAbility) throws SysException,
    AppException ;
    /**
     * 预约添加 list
     * @param bookAbilityList
     */
    public void addToBookList(List bookAbilityList) throws SysException,
    AppException;
    /**
     * 预约修改 
     * @param bookAbility
     */
    public void updateToBook(BookAbilityMVO bookAbility) throws SysException,
    AppException;
    /**
     * 预约修改 list
     * @param bookAbilityList
     */
    public void updateToBookList(List bookAbilityList) throws SysException,
    AppException;
    /**
     * 取消预约
     * @param bookAbility
     * @throws SysException
     * @throws AppException
     */
    public void cancleBook(BookAbilityMVO bookAbility)throws AppException, SysException ;
    /**
     * 查询维护区信息
     * @param mavo
     * @return MaintAreaSVO
     */
    public MaintAreaSVO queryMaintArea(MaintAreaSVO mavo)throws AppException, SysException;
    
    /**
     * 查询本人员能力信息
     * @param bookAbility
     * @return list
     */
    public List queryBookAbility(BookAbilityMVO bookAbility) throws AppException, SysException;
    /**
     * Per the bean's note, this looks up maintenance-area members for the current organisation
     * unit and returns the DOM's list as it is.
     */
    public List maintAreaQuery(BookAbilityMVO bookAbility)throws AppException, SysException ;
}

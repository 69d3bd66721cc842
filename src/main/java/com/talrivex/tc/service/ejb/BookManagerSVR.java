package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.vo.BookAbilityMVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote view of BookManagerSVRBean. Every method needs a bean method with the same name and
 * parameter types. The bean's versions omit RemoteException, which here reports a failed remote
 * call rather than a business error.
 */
public interface BookManagerSVR extends EJBObject {

	/**
	 * AppException and SysException reach the caller as the bean threw them. Any other failure in
	 * the bean arrives as a SysException.
	 */
	public PagView queryToBookInfo(BookAbilityMVO bookAbility,PagInfo pagInfo) throws AppException,SysException,RemoteException;
	
	/**
	 * This is the only method here that takes an AdvQueryMVO instead of a BookAbilityMVO.
	 */
	public PagView queryManhourBookedInfo(AdvQueryMVO queryVo,PagInfo pagInfo)throws AppException,SysException,RemoteException;

	/**
	 * 根据BookAbilityMVO查询所有预约信息
	 * @param bookAbility
	 * @return list
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryToBookByVo(BookAbilityMVO bookAbility) throws AppException,SysException,RemoteException;

    /**
     * 查询某个维修人员预约到某个组织单位在 某日期段内的 任务
     * 参数说明：
     * 1、组织单位（必填），
     * 2、维修人员（选填），     
     * 3、判断是否预约到维修人员，网络专业和传输建议
     * 4、开始日期(选填), 
     * 5、结束日期(选填).
     * 
     * @param bookAbility
     */
    public List qryStaffTask(BookAbilityMVO bookAbility) throws SysException, AppException,RemoteException;

    /**
     * 查询某个维修人员预约到某个组织单位在 某日期段内的 任务，结果是key的日期，value的对应日期的任务数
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
            AppException,RemoteException;
    /**
     * 预约修改初始化信息
     * @param bookAbility
     * @return map
     */
    public Map updateToBookInit(BookAbilityMVO bookAbility)throws SysException, AppException,RemoteException;
    
    /**
     * 预约添加
     * 
     * @param bookAbility
     */
    public void addToBook(BookAbilityMVO bookAbility) throws SysException, AppException,RemoteException;

    /**
     * 预约添加 list
     * 
     * @param bookAbilityList
     */
    public void addToBookList(List bookAbilityList) throws SysException, AppException,RemoteException;
    
    /**
     * 预约修改
     * 
     * @param bookAbility
     */
    public void updateToBook(BookAbilityMVO bookAbility) throws SysException, AppException,RemoteException;
    
    /**
     * 预约修改 list
     * 
     * @param bookAbilityList
     */
    public void updateToBookList(List bookAbilityList) throws SysException, AppException,RemoteException;

    /**
     * 取消预约
     * @param bookAbility
     * @throws SysException
     * @throws AppException
     */
    public void cancleBook(BookAbilityMVO bookAbility) throws AppException, SysException,RemoteException;

    /**
     * 查询维护区信息
     * @param mavo
     * @return MaintAreaSVO
     */
    public MaintAreaSVO queryMaintArea(MaintAreaSVO mavo)
            throws AppException, SysException,RemoteException;
    
    /**
     * 查询本人员能力信息
     * @param bookAbility
     * @return list
     */
    public List queryBookAbility(BookAbilityMVO bookAbility) throws AppException, SysException,RemoteException ;
    /**
     * Per the bean's note, this looks up maintenance-area members for the current organisation
     * unit.
     */
    public List maintAreaQuery(BookAbilityMVO bookAbility)throws AppException, SysException,RemoteException ;
}

package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.StatusMVO;
import com.talrivex.sm.vo.StatusSVO;
import com.talrivex.sm.vo.SysAreaConfigMVO;
import com.talrivex.sm.vo.SysAreaConfigSVO;
import com.talrivex.sm.vo.SysConfigSVO;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 系统参数配置服务
 *
 */
public interface SMSysConfigSVR extends EJBObject{
    /**
     * 删除系统配置信息记录（用于系统参数维护）
     * @param sysConfigSVO_in 需要删除的系统配置信息值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void deleteSysConfig(SysConfigSVO sysConfigSVO_in,String loginNo)
    throws SysException, AppException, RemoteException;

    /**
     * 更新系统配置信息记录（用于系统参数维护）
     * @param sysConfigSVO_in 需要更新的系统配置信息值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void updateSysConfig(SysConfigSVO sysConfigSVO_in,String loginNo)
    throws SysException,AppException, RemoteException;

    /**
     * 根据主键值查询系统配置信息记录（用于系统参数维护）
     * @param sysConfigSVO_in 包含主键值的系统配置信息值对象
     * @return SysConfigSVO 待查询的记录详细信息值对象
     * @exception AppException app异常
     * @exception SysException sys异常
     */
    public SysConfigSVO findSysConfigByPK(SysConfigSVO sysConfigSVO_in,String loginNo)
    throws AppException,SysException, RemoteException;


    /**
     * 根据系统名称查询系统信息表记录（用于系统参数维护）
     * 系统类型为授权对应的系统DisplayName字段的值
     * @param sysConfigSVO_in 包含待查询记录的系统配置信息值对象
     * @return List 查询结果集合
     * @exception AppException app异常
     * @exception SysException sys异常
     */
    public List findSysConfigsBySysName(SysConfigSVO sysConfigSVO_in)
    throws AppException, SysException, RemoteException;

    /**
     * 根据系统名称查询系统信息表记录（用于系统参数维护,用于数据有效性校验）
     * 系统类型为授权对应的系统DisplayName字段的值
     * @param sysConfigSVO_in 包含待查询记录的系统配置信息值对象
     * @return List 查询结果集合
     * @exception AppException app异常
     * @exception SysException sys异常
     */
    public List findSysConfigByVo(SysConfigSVO sysConfigSVO_in,String loginNo)
    throws SysException, AppException, RemoteException;

    /**
     * 新增系统配置信息记录（用于系统参数维护）
     * @param sysConfigSVO_in 需要新插入的系统配置信息值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void addSysConfig(SysConfigSVO sysConfigSVO_in,String loginNo)
    throws SysException,AppException, RemoteException;

    /**
     * 系统配置信息分页查询
     * @param sysConfigSVO 用户系统查询条件
     * @param conditions 查询条件
     * @param pagInfo 分页信息
     * @return PagView 系统参数信息记录
     */
    public PagView findSysConfigsByPage(SysConfigSVO sysConfigSVO,HashSet conditions,PagInfo pagInfo,String loginNo)
    throws Exception, RemoteException;

    /**
     * 新增一条状态信息记录
     * @param statusMVO 待新增的状态信息记录值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void addStatus(StatusMVO statusMVO,String loginNo)
    throws AppException, SysException, DataCacheException, RemoteException;

    /**
     * 新增一条状态信息记录
     * @param statusSVO 待新增的状态信息记录值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void addStatus(StatusSVO statusSVO,String loginNo)
    throws AppException, SysException, DataCacheException, RemoteException;

    /**
     * 分页查询状态信息记录
     * @param statusSVO 状态查询条件
     * @param conditions 查询条件
     * @param pagInfo 分页信息
     * @return PagView 查询得到的记录信息
     */
    public PagView findStatusByPage(StatusSVO statusSVO,HashSet conditions,PagInfo pagInfo,String loginNo)
    throws Exception, RemoteException;

    /**
     * 根据vo精确查询状态信息记录
     * @param statusSVO 状态查询条件
     * @return List 查询结果集合
     */
    public List findStatusByVo(StatusSVO statusSVO,String loginNo)
    throws AppException, SysException, RemoteException;

    /**
     * 修改状态信息记录
     * @param statusSVO_in 待修改的状态信息记录值对象
     * @return void
     */
    public void modStatus(StatusSVO statusSVO_in,String loginNo)
    throws AppException, SysException, RemoteException;

    /**
     * 删除状态信息记录
     * @param statusMVOs_in 待删除的状态信息记录值对象列表
     * @return void
     */
    public void delStatus(List statusMVOs_in,String loginNo)
    throws AppException, SysException, RemoteException;

    /**
     * 根据主键值查询 SYS_AREA_CONFIG
     * @param sysAreaConfigMVO 包含主键值的主备区域账户映射信息值对象
     * @return SysAreaConfigMVO 待查询的记录详细信息值对象
     * @exception AppException app异常
     * @exception SysException sys异常
     */
    public SysAreaConfigMVO findSysAreaConfigByPK(SysAreaConfigMVO sysAreaConfigMVO, String loginNo)
    throws AppException, SysException, RemoteException;

    /**
     * 主备区域账户映射更多维护 区域编码重复校验
     * @param sysAreaConfigSVO 包含待查询记录的主备区域账户映射信息值对象
     * @return List 查询结果集合
     * @exception AppException app异常
     * @exception SysException sys异常
     */
    public List findSysAreaConfigByVo(SysAreaConfigSVO sysAreaConfigSVO, String loginNo)
    throws SysException, AppException, RemoteException;

    /**
     * 更新主备区域账户映射信息记录（用于主备区域账户映射更多维护）
     * @param sysAreaConfigSVO 需要更新的主备区域账户映射信息值对象
     * @return void
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public void updateSysAreaConfig(SysAreaConfigSVO sysAreaConfigSVO, String loginNo)
    throws SysException, AppException, RemoteException;

    /**
     * 主备区域账户映射删除功能
     * @param ids
     * @param loginNo
     * @param vos
     * @throws SysException
     * @throws AppException
     */
    public void deleteSysAreaConfigs(String[] ids, String loginNo, List vos)
    throws SysException, AppException, RemoteException;

    /**
     * 主备区域账户映射信息入库
     * @param sysAreaConfigSVO 主备区域账户映射信息
     * @return String
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
    public String addSysAreaConfig(SysAreaConfigSVO sysAreaConfigSVO, String loginNo)
    throws SysException, AppException, SQLException, RemoteException;

    /**
     * Paged query for main/backup area account mapping records, taking an SysAreaConfigMVO, a
     * conditions set and paging info like the other paging methods here. Like findSysConfigsByPage
     * and findStatusByPage it declares plain Exception, so callers must catch Exception and not
     * only SysException and AppException. Every method of this remote view also throws
     * RemoteException. SMSysConfigSVRLocal declares the same methods without it, so a signature
     * change has to be made in both interfaces and in the implementing bean together.
     */
    public PagView findSysAreaConfigsByPage(SysAreaConfigMVO sysAreaConfigMVO, HashSet conditions, PagInfo info, String loginNo)
    throws Exception, RemoteException;
}

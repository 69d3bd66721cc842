/*
 * Local business interface of the region service for five record kinds: local nets, areas, service
 * departments, branches and rule areas. Each kind gets a search by example VO, a primary-key
 * lookup, and add, modify and delete methods. The query methods include paged variants that return
 * a PagView and set-driven ones that return a List. Most methods take the caller's operator string
 * last. As a local EJB view it declares no RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BranchSVO;
import com.talrivex.sm.vo.LocalNetSVO;
import com.talrivex.sm.vo.RuleAreaSVO;
import com.talrivex.sm.vo.ServDeptSVO;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SMRegionSVRLocal extends EJBLocalObject 
{

    /***地市查询
     * */
    public List findLocalNetsExceptAll(LocalNetSVO localNetSVO,String operator) throws AppException,SysException;

    /****
     * 总局县局查询
     * */
    public List findLocalNets(LocalNetSVO localNetSVO,String operator) throws AppException,SysException;

    /***
     * 地市县局查询
     * */
    public List findAreas(AreaSVO areaSVO,String operator) throws AppException,SysException;
    /***
     * 营业员渠道或受理法人使用属性查询
     * */
    public List findServDepts(ServDeptSVO servDeptSVO,String operator) throws AppException,SysException;

    /*****
     *营业员分中心使用属性查询
     * */
    public List findBranchs(BranchSVO branchSVO,String operator) throws AppException,SysException;

    /**
     * 地域规则信息的注册
     * 用于新增地域规则信息
     *
     * @param ruleAreaSVO      要注册的地域规则信息VO
     * @param operator  操作者的身份标识
     */
    public void addRuleArea(RuleAreaSVO ruleAreaSVO, String operator) throws AppException, SysException;
    /**
     * 地域规则信息的查询
     * 用于根据主键查询地域规则信息
     *
     * @param ruleAreaSVOinput 主键信息对应的地域规则信息vo
     * @param operator         操作者的身份标识
     * @return RuleAreaSVO,根据主键查询出来的地域规则信息VO
     */
    public RuleAreaSVO findRuleAreaByPk(RuleAreaSVO ruleAreaSVOinput, String operator) throws AppException, SysException;
    /**
     * 地域规则信息的修改
     * 用于修改地域规则信息
     *
     * @param ruleAreaSVO       需要修改的地域规则信息VO
     * @param operator 操作者的身份标识
     */
    public void modRuleArea(RuleAreaSVO ruleAreaSVO, String operator) throws AppException, SysException;
    /**
     * 地域规则信息的删除
     * 用于删除地域规则信息
     *
     * @param ruleAreaSVO       需要删除的地域规则信息VO
     * @param operator 操作者的身份标识
     */
    public void deleteRuleArea(RuleAreaSVO ruleAreaSVO, String operator) throws AppException, SysException;
    /***
     * 查询主键，用于新增前，确定主键
     * */
    public String getRuleAreaId(String busiType) throws SysException, AppException, SQLException;

    /**
     * 地域规则信息的分页查询
     *
     * @param ruleAreaSVO  要分页查询的条件参数vo
     * @param pageinfo  分页信息
     * @param operator  操作者的身份标识
     * @return PagView,地域规则信息的分页查询view
     */
    public PagView findRuleAreasByPage(RuleAreaSVO ruleAreaSVO, PagInfo pageinfo, String operator)
            throws SysException, AppException;
    /**
     * 地域规则信息的同步高速缓存用到的getSetByPage
     *
     * @param set infoSet
     * @param pageinfo  pageinfo
     * @param operator  操作者的身份标识
     * @return PagView  地域规则信息分页查询VO信息
     */
    public PagView findRuleAreaBySet(HashSet set, PagInfo pageinfo, String operator) throws Exception;
    /***
     * 查询地域信息by vo
     * */
    public List findRuleAreaByVo(RuleAreaSVO ruleAreaSVO, String operator) throws AppException, SysException;

    /**
     * Takes rule-area ids, not VOs. Like deleteRuleArea, it declares no DataCacheException, so
     * callers have no cache failure to handle here.
     */
    public void delRuleAreas(String[] ruleAreaIds, String operator) throws AppException, SysException;
    /**
     * 根据操作者的身份标识,地域信息vo来增加地域信息
     *
     * @param region    新增的地域信息vo
     * @param operator  操作者的身份标识
     */
    public void addArea(AreaSVO region, String operator) throws AppException, SysException, DataCacheException;
    /**
     * 根据操作者的身份标识,地域信息vo来查询地域信息
     * 描述：根据操作者的身份标识,地域信息vo来查询地域信息
     *
     * @param region    要查询的条件vo
     * @param operator  操作者的身份标识
     * @return List service列表
     */
    public List findAreaByVo(AreaSVO region, String operator) throws AppException, SysException;

    /**
     * The key travels inside an AreaSVO, and the found record comes back as an AreaSVO.
     */
    public AreaSVO findAreaByPk(AreaSVO areaSVO, String operator) throws AppException, SysException;

    /**
     * Along with addArea and delAreas, this can throw DataCacheException, which the area VO and
     * key lookups don't declare.
     */
    public void modArea(AreaSVO area, String operator) throws AppException, SysException, DataCacheException;

    /**
     * The areas to delete arrive as a List, not as the id array that delRuleAreas and delBranchs
     * take.
     */
    public void delAreas(List areaSVOs, String operator) throws AppException, SysException, DataCacheException;


    /**
     * The HashSet is passed together with the filter VO and the paging info. The method declares
     * plain Exception, so callers must catch broadly.
     */
    public PagView findAreasByPage(AreaSVO region, HashSet infoSet, PagInfo pageinfo, String operator)
            throws Exception;

    /***
     * 查询主键，用于新增前，确定主键
     * */
    public String getAreaId(AreaSVO areaSVO, String operator) throws SysException, AppException, SQLException;

    /**
     * Key lookup that declares only SysException and AppException.
     */
    public ServDeptSVO findServDeptByPk(ServDeptSVO servDeptSVO, String operator) throws SysException, AppException;

    /**
     * Unlike updateBranch, this can raise DataCacheException.
     */
    public void updateServDept(ServDeptSVO servDeptSVO, String operator) throws SysException, AppException, DataCacheException;

    /**
     * SQLException is declared as well, so a raw database error may reach the caller unwrapped.
     */
    public void addServDept(ServDeptSVO servDeptSVO, String operator) throws SysException, AppException, SQLException, DataCacheException;

    /**
     * Takes both an id array and a List of VOs for the same delete, so callers must supply both.
     */
    public void delServDepts(String[] servDeptIds, String operator, List servDeptSVOs) throws SysException, AppException, DataCacheException;


    /**
     * Can fail with SQLException as well as the two service exceptions.
     */
    public String getServDeptId(ServDeptSVO servDeptSVO, String operator) throws SysException, AppException, SQLException;

    /**
     * Same shape as findAreasByPage: a filter VO, a HashSet and PagInfo in, a PagView out, and a
     * broad Exception declared.
     */
    public PagView findServDeptsByPage(ServDeptSVO region, HashSet infoSet, PagInfo pageinfo, String operator)
            throws Exception;

    public List findServDeptByVo(ServDeptSVO servDeptSVO, String operator) throws SysException, AppException;

    /**
     * Branch methods never declare DataCacheException, unlike the area, local-net and
     * service-department writes.
     */
    public BranchSVO findBranchByPk(BranchSVO branchSVO,String operator) throws SysException, AppException;

    public List findBranchByVo(BranchSVO branchSVO, String operator) throws SysException, AppException;

    public void updateBranch(BranchSVO branchSVO,String operator) throws SysException, AppException;

    /**
     * Like addServDept, this declares SQLException directly.
     */
    public void addBranch(BranchSVO branchSVO, String operator) throws SysException, AppException, SQLException;

    /**
     * Deletes by an id array.
     */
    public void delBranchs(String[] branchIds, String operator) throws SysException, AppException;

    public String getBranchId(BranchSVO branchSVO, String operator) throws SysException, AppException, SQLException;

    /**
     * Paged branch query; the parameter named region is a BranchSVO.
     */
    public PagView findBranchsByPage(BranchSVO region, HashSet infoSet, PagInfo pageinfo, String operator)
            throws Exception;

    /**
     * The parameter named areaSVO is a LocalNetSVO here and in the next three local-net methods.
     */
    public void addLocalNet(LocalNetSVO areaSVO, String operator) throws AppException, SysException, DataCacheException;

    /**
     * 根据操作者的身份标识,地市县局信息vo来查询地市县局信息
     * 描述：根据操作者的身份标识,地市县局信息vo来查询地市县局信息
     *
     * @param entity    要查询的条件vo
     * @param operator  操作者的身份标识
     * @return List service列表
     */
    public List findLocalNetByVo(LocalNetSVO entity, String operator) throws AppException, SysException;

    /**
     * The key travels inside the LocalNetSVO passed in.
     */
    public LocalNetSVO findLocalNetByPk(LocalNetSVO areaSVO, String operator) throws AppException, SysException;

    /**
     * May raise DataCacheException in addition to the two service exceptions.
     */
    public void modLocalNet(LocalNetSVO areaSVO, String operator) throws AppException, SysException, DataCacheException;

    /**
     * The local nets to delete arrive as a List, not as ids.
     */
    public void delLocalNets(List areaSVOs, String operator) throws AppException, SysException, DataCacheException;

    /**
     * 根据UNameDesc缓存信息
     *
     * @param unDescSet
     * @param operator  操作者的身份标识
     * @return List service列表
     */
    public List findLocalNetsBySet(HashSet unDescSet, String operator) throws Exception;

}

package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SpecServMVO;
import com.talrivex.sp.vo.SpecServSVO;
import com.talrivex.sp.vo.SpecServTreeMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Description: 资源库特殊技能维护相关业务处理接口 </p>
 */
public interface SpecSkillSVR extends EJBObject
{
    /**
     * 初始化资源库特殊技能树信息
     * @param treeBean TreeBean 树节点
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return xml
     */
    public String initSpecServTree(TreeBean treeBean)throws AppException, SysException, RemoteException;

    /**
     * 根据特殊技能树点击获得特殊技能信息列表
     * @param mvo SpecServMVO 特殊技能信息
     * @param info PagInfo 页面信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return PagView 分页视图
     */
    public PagView querySpecServ(SpecServMVO mvo, PagInfo info) throws AppException, SysException, RemoteException;

    /**
     * 根据查询条件获得特殊技能信息
     * @param mvo SpecServMVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return List 列表
     */
    public List querySpecServ(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 根据名称和编号获得特殊技能信息
     * @param svo SpecServSVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return SpecServSVO 特殊技能信息
     */
    public SpecServSVO getSpecServName(SpecServSVO svo) throws AppException, SysException, RemoteException;

    /**
     * 根据菜单和节点编号获得特殊技能树信息
     * @param mvo SpecServTreeMVO 特殊技能树信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return SpecServTreeMVO 特殊技能树信息
     */
    public SpecServTreeMVO querySpecServTree(SpecServTreeMVO mvo) throws AppException, SysException, RemoteException;
    /**
     * 改变一体化技能菜单顺序
     * @param menuId String 菜单编号
     * @param priority String 菜单顺序
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void changeMenuPriority(String menuId, String priority) throws AppException, SysException, RemoteException;
    /**
     * 改变一体化技能节点顺序
     * @param menuId String 菜单编号
     * @param leafId String 节点编号
     * @param priority String 节点顺序
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void changeLeafPriority(String menuId, String leafId, String priority) throws AppException, SysException, RemoteException;

    /**
     * 插入一体化技能
     * @param mvo SpecServMVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void addSpecServ(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 插入一体化技能树
     * @param mvo SpecServTreeMVO 特殊技能树信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void addSpecServTree(SpecServTreeMVO mvo) throws AppException, SysException, RemoteException;

    /**
     *修改一体化技能
     * @param mvo SpecServMVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void modSpecServ(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 修改一体化技能树
     * @param mvo SpecServTreeMVO 特殊技能树信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void modSpecServTree(SpecServTreeMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 删除一体化技能
     * @param idList List 编号
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    void cancelSpecServ(List idList) throws AppException, SysException, RemoteException;

    /**
     * 删除一体化技能树
     * @param mvo SpecServTreeMVO 特殊技能树信息
     * @param actionInfo 角色与菜单的删除信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void cancelSpecServTree(SpecServTreeMVO mvo, ActionLogSVO actionInfo) throws AppException, SysException, RemoteException;

    /**
     * 初始化资源库特殊技能树信息
     * @param treeBean TreeBean 树节点
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return xml
     */
    public String initResServTree(com.talrivex.pub.TreeBean treeBean)throws AppException, SysException, RemoteException;

    /**
     * 根据特殊技能树点击获得特殊技能信息列表
     * @param mvo SpecServMVO 特殊技能信息
     * @param info PagInfo 页面信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return PagView 分页视图
     */
    public PagView queryResServ(SpecServMVO mvo, PagInfo info) throws AppException, SysException, RemoteException;


    //特殊技能属性
    /**
     * 根据查询条件获得特殊技能属性
     * @param mvo SpecServMVO 特殊属性信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return List 列表
     */
    public List querySpecServPrpty(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 查询特殊技能属性配置信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     * @return List 列表
     */
    public List getSpecPrpty() throws AppException, SysException, RemoteException;

    /**
     * 插入特殊技能信息配置
     * @param mvo SpecServMVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void addSpecServPrpty(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 修改特殊技能信息配置
     * @param mvo SpecServMVO 特殊技能信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    public void modSpecServPrpty(SpecServMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 删除特殊技能属性
     * @param list List 特殊技能属性信息
     * @throws SysException 系统异常
     * @throws RemoteException EJB调用异常
     */
    void cancelSpecServPrpty(List list) throws AppException, SysException, RemoteException;

}

package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ProdSpecPrptySVO;
import com.talrivex.pm.vo.ProdTreeMVO;
import com.talrivex.pm.vo.ProdTreeSVO;
import com.talrivex.pm.vo.SpecPrptyMVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueMVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProdGroupRelaSVO;
import com.talrivex.sp.vo.SoSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * @Title: BaseInfoManageSVRLocal
 * @Description: 产品基本信息维护的本地接口定义
 * 
 */
public interface BaseInfoManageSVRLocal extends EJBLocalObject {

	/**
	 * 
	 * 根据需要用来跳转的节点定位ID来初始化产品树。
	 * @param treeBean
	 * @param prodSVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public String initProdTree(TreeBean treeBean,ProdSVO prodSVO)throws AppException,SysException;;
	
	
	/**
	 * 
	 * 向产品树中添加产品目录。
	 * @param prodTreeSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void addProdTree(ProdTreeSVO prodTreeSVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 更新产品树。
	 * @param prodTreeSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void updateProdTree(ProdTreeSVO prodTreeSVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 从产品树中删除产品目录。
	 * @param prodTreeSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void deleteProdTree(ProdTreeSVO prodTreeSVO,ActionLogSVO actionLog)throws AppException,SysException;
	
	
	/**
	 *  
	 * 查证删除的产品组下是否有子组，如果有，不能删除，并显示出相关信息 
	 * @param prodTreeId
	 * @return
	 * @throws Exception
	 */
	public String valiProdTreeDelete(String prodTreeId)throws AppException,SysException;
	
	
	/**
	 * 
	 * 查询产品组的详细信息
	 * @param prodTreeMVO 表示产品组的详细信息
	 * @return 
	 * @throws Exception
	 */
	public ProdTreeMVO getProdTreeMVO(ProdTreeMVO prodTreeMVO)throws AppException,SysException;
	
	
	/**
	 * 
	 * 验证组名称是否存在。
	 * @param prodTreeSVO
	 * @return
	 * @throws Exception
	 */
	public String valiProdTreeNameRepeat(ProdTreeSVO prodTreeSVO)throws AppException,SysException;
	
	
	/**
	 * 
	 * 根据查询ProdSpecPrptyValueSVO中的查询条件查询属性值数据
	 * @param specPrptyValueSVO
	 * @return
	 * @throws Exception
	 */
	public List querySpecPrptyValue(SpecPrptyValueSVO specPrptyValueSVO)throws AppException,SysException;

	
	/**
	 * 
	 * 根据主键来查询属性值的详细信息。
	 * @param specPrptyValueSVO
	 * @return
	 * @throws Exception
	 */
	public SpecPrptyValueMVO querySpecPrptyValueByPK(SpecPrptyValueSVO specPrptyValueSVO)throws AppException,SysException;

	
	/**
	 * 
	 * 根据其主键删除属性值的详细信息。
	 * @param delList
	 * @param flagList
	 * @throws Exception
	 */
	public void unableSpecPrptyValue(List delList,List flagList)throws AppException,SysException;

	
	/**
	 * 
	 * 更新属性值的名称。
	 * @param specPrptyValueMVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void updateSpecPrptyValue(SpecPrptyValueMVO specPrptyValueMVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 向产品属性值中插入数据。
	 * @param specPrptyValueSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void addSpecPrptyValue(SpecPrptyValueSVO specPrptyValueSVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 产品属性的查询
	 * @param specPrptyMVO
	 * @return
	 * @throws Exception
	 */
	public List querySpecPrpty(SpecPrptyMVO specPrptyMVO)throws AppException,SysException;

	
	/**
	 * 
	 * 向产品属性表中插入数据。
	 * @param specPrptySVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void addSpecPrpty(SpecPrptySVO specPrptySVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 删除属性，包括单个删除和中删除。
	 * @param delList
	 * @param invalidPrptyList
	 * @throws Exception
	 */
	public void unableSpecPrpty(List delList,List invalidPrptyList)throws AppException,SysException;

	
	/**
	 * 
	 * 更新属性表中属性的细信息（名称、类型）。
	 * @param specPrptySVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void updateSpecPrpty(SpecPrptySVO specPrptySVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 查询产品表中的产品名称。
	 * @param prodMVO
	 * @return
	 * @throws Exception
	 */
	public List queryProd(ProdMVO prodMVO)throws AppException,SysException;

	
	/**
	 * 
	 * 向产品表中插入产品名称。
	 * @param prodSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void addProd(ProdSVO prodSVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 更新产品表中产品名称。
	 * @param prodSVO
	 * @param actionLog
	 * @throws Exception
	 */
	public void updateProd(ProdSVO prodSVO,ActionLogSVO actionLog)throws AppException,SysException;

	
	/**
	 * 
	 * 根据主键删除产品信息。
	 * @param delList
	 * @param invalidProdList
	 * @throws Exception
	 */
	public void unableProd(List delList,List invalidProdList)throws AppException,SysException;

	
	/**
	 * 
	 * 根据产品ID进行产品中属性的详细查询。
	 * @param prodMVO
	 * @return
	 * @throws Exception
	 */
	public List querySelSpecPrpty(ProdMVO prodMVO)throws AppException,SysException;

	/**
	 * Local counterpart of the remote querySelSpecPrpty2. It declares no RemoteException, and the
	 * SoSVO is passed by reference, so any change the bean makes to it is visible to the caller.
	 */
	public List querySelSpecPrpty2(SoSVO soSVO)throws AppException,SysException;
	
	/**
	 * 
	 * 将选择的属性、属性值添加到产品规格表中。
	 * @param prodMVO
	 * @throws Exception
	 */
	public void addProdSpec(ProdMVO prodMVO)throws AppException,SysException;

	
	/**
	 * 
	 * 将选择的属性删除数据。
	 * @param prodSpecPrptySVO
	 * @throws Exception
	 */
	public void delProdSpec(ProdSpecPrptySVO prodSpecPrptySVO)throws AppException,SysException;

	
	/**
	 * 
	 * 查询某个产品中的所有属性
	 * @param prodSpecPrptySVO
	 * @return
	 * @throws Exception
	 */
	public List queryProdSpecPrpty(ProdSpecPrptySVO prodSpecPrptySVO)throws AppException,SysException;

	
	/**
	 * 
	 * 根据签约号码查询未选择属性
	 * @param specPrptyMVO
	 * @param prodMVO
	 * @return
	 * @throws Exception
	 */
	public List queryUnSelSpecPrpty(SpecPrptyMVO specPrptyMVO, ProdMVO prodMVO)throws AppException,SysException;

	/**
	 * Local counterpart of the remote queryUnSelSpecPrpty2. Both arguments are passed by
	 * reference, and the signature must stay in step with the remote one.
	 */
	public List queryUnSelSpecPrpty2(SpecPrptyMVO specPrptyMVO, SoSVO soSVO)throws AppException,SysException;
	
	
	/**
	 * 
	 * 返回根据产品ID返回选中的产品属性值组合
	 * @param prodMVO
	 * @return
	 * @throws Exception
	 */
	public List querySelGroupSpecPrpty(ProdMVO prodMVO)throws AppException,SysException;

	
	/**
	 * 
	 * 返回根据产品ID返回未选中的产品属性值组合
	 * @param GroupSpecMVO
	 * @param prodMVO
	 * @return
	 * @throws Exception
	 */
	public List queryUnSelGroupSpecPrpty(GroupSpecMVO GroupSpecMVO, ProdMVO prodMVO)throws AppException,SysException;

	
	
	/**
	 * 
	 * 将选择的产品属性值组合添加到产品表中
	 * @param prodMVO
	 * @throws Exception
	 */
	public void addProdGroupSpec(ProdMVO prodMVO)throws AppException,SysException;

	
	
	/**
	 * 
	 * 返回根据产品ID返回已选中的产品属性值组合
	 * @param prodGroupRelaSVO
	 * @return
	 * @throws Exception
	 */
	public List queryProdGroupSpec(ProdGroupRelaSVO prodGroupRelaSVO)throws AppException,SysException;

	
	/**
	 * 
	 * 删除指定产品指定的产品属性值组合
	 * @param prodGroupRelaSVO
	 * @throws Exception
	 */
	public void delProdGroupSpec(ProdGroupRelaSVO prodGroupRelaSVO)throws AppException,SysException;

	
	
	/**
	 * 
	 * 产品属性表中优先级的更改。
	 * @param first
	 * @param second
	 * @throws Exception
	 */
	public void changePriority(String first, String second)throws AppException,SysException;

}

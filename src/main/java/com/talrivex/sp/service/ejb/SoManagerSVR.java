package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * <p>SoManagerSVR ejb的远程接口</p>
 */
public interface SoManagerSVR extends EJBObject {
	/**
	 * This method takes no PagInfo and returns a plain List, unlike querySo, queryFix and the
	 * other paged queries here, which return a Map. Any limit on how many rows come back is
	 * therefore applied inside the bean, not by the caller. Its argument is an SoSVO rather than
	 * the SoQueryMVO those queries take, so their documented _BEGIN and _END range fields are not
	 * available through this call. As with every method of this remote interface, RemoteException
	 * must be handled. The SoSVO argument and the returned List elements cross RMI, so they must
	 * be serializable.
	 */
	public List query(SoSVO vo) 
	throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * “工单管理”接口：传入参数是SoQueryMVO,返回值是Map对象：
	 * SoQueryMVO对象属性的说明：
	 * （1）下列字段可作为复合查询条件：REQ_ID(需求单号),SO_ID(工单号),SO_TYPE(工单类型),SERV_ID(业务号码),BILLING_NBR(计费号码),CREATE_DATE(创建日期),PRIORITY(优先级),SO_DATE(工单传递时间),REGION_ID(区域ID),REQ_STATE(需求单单状态),CHANNEL_ID(营销渠道ID),OPERATOR(受理员),VIP_FLAG(VIP标识);
	 * （2）参数类型：NUMBER，VARCHAR2，DATE都可以作为输入参数类型
	 * （3）只有包含了“_BEGIN”、“_END”的属性可组合成一个范围，如需求单传递时间起止：REQ_DATE_BEGIN～REQ_DATE_END；否则默认从该值精确匹配
	 * Map对象：分页信息，其中List对象，里面每个元素是SoQueryMVO，其属性包括：用户的需求单信息，工单基本信息，工单流程信息，工单关联的产品信息。
	 * */
	public Map querySo(SoQueryMVO vo, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;
    /**
     * “缺陷调整”接口:查询缺陷调整单,参数同“工单管理”接口查询条件
     * 返回值同“工单管理”
     * */
	public Map queryWorkflowAdjustSo(SoQueryMVO soQueryMVO, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;
    /**
     * "我的工单”接口
     * 返回值同“工单管理接口”
     * 查询条件：（1）REQ_ID(需求单号),SO_ID(工单号),SERV_ID(业务号码),BILLING_NBR(计费号码),PRIORITY(优先级),REQ_STATE(需求单单状态),OPERATOR(受理员)；
     *          （2）参数类型：NUMBER,VARCHAR2都可以作为输入参数类型。
     *          （3）根据操作员ID自动增加查询条件：输入操作员在生命周期内的操作工单
     * */ 
	public Map queryWorkflowSelectSo(SoQueryMVO soQueryMVO, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;  
    /**
     * “故障单管理”接口: 查询故障单信息
     * */ 
	public Map queryFix(SoQueryMVO soQueryMVO, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 返回prod_id对应的服务号码
     * */
	public String queryProd(ProdSVO prodVo) 
	throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 传入主产品销售品实例ID，查询该实例下所有产品规格为服务变更主产品特征的销售品
     * */
	public List queryChgServSpec(ChgServSpecMVO chgVo) 
	throws AppException, SysException, java.rmi.RemoteException ;
    /**
     * 保存高级查询条件：需求单或工单的信息配置单
     * batchQueryConfigSVO：从iAadp获取
     * querytype：12表示服务订单配置，13表示需求单配置
     * vo.setDataItem(str); str:查询条件，比如vo.setDataItem("HSList");
     * vo.setQueryCode(); 查询编号，从生成器提供，请勿手动修改
     * vo.setStaffId(); 员工标识
     * vo.setQName(); 查询名称,比如vo.setQName("JrdCZhFl");
     * Map:
     * 查询单个配置：;
	 * if(map.get("soConfig")!=null){
     *		List batchQueryConfigSVOList=(List)map.get("soConfig");
     *		for(int i=0;i<batchQueryConfigSVOList.size();i++){
	 *			BatchQueryConfigSVO batchQueryConfigSVO =(BatchQueryConfigSVO)batchQueryConfigSVOList.get(i);
	 *	    }
	 *  }
     *   查询全部配置：
     *   BatchQueryConfigSVO vo =new  BatchQueryConfigSVO();
	 *	 vo.setQueryType(12);
	 *	 vo.setStaffId(12345);
	 *	 if(map.get("soConfigList")!=null){
	 *	 	List list =(List)map.get("soConfigList");
	 *	 	for(int i=0;i<list.size();i++){
	 *	 		List l = (List)list.get(i);
	 *	 		for(int j=0;j<l.size();j++){
	 *	 			BatchQueryConfigSVO batchQueryConfigSVO=(BatchQueryConfigSVO)l.get(j);
	 *
	 *	 		}
	 *	 	}
	 *   }
     * */
	public void saveAdvQuery(BatchQueryConfigSVO vo) 
	throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 查询已接单的工单详细功能：
     * 获得信息包括终止工单ActionLogSVO，业务号码SoRelResSVO，服务变更SoChgSVO，宽带业务SoAdslSvo，租机业务SoTaotaiSVO
     * 请输入sqo中的soId:
     * SoSVO sqo = new SoSVO();
	 * sqo.setSoId(100000044);
     * 返回值为:
     * 	Map map=(Map)iResult.get("returnObject");
	 *  if(map.get("endSo")!=null){
	 *		List list=(List)map.get("endSo");
	 *		for(int i=0;i<list.size();i++){
     *			ActionLogSVO log = (ActionLogSVO)list.get(i);
     *		}
	 *  }
	 *  if(map.get("soRel")!=null){
     *		List list=(List)map.get("soRel");
     *		for(int i=0;i<list.size();i++){
     *			SoRelResSVO log = (SoRelResSVO)list.get(i);
     *		}
     *	}
	 *  if(map.get("servCh")!=null){
     *		List list=(List)map.get("servCh");
     *		for(int i=0;i<list.size();i++){
     *			SoChgSVO log = (SoChgSVO)list.get(i);
     *		}
     *	}
	 *  if(map.get("soAdls")!=null){
     *		List list=(List)map.get("soAdls");
     *		for(int i=0;i<list.size();i++){
     *			SoAdslSVO log = (SoAdslSVO)list.get(i);
     *		}
     *	}
     *  if(map.get("soTaoTai")!=null){
     *		List list=(List)map.get("soTaoTai");
     *		for(int i=0;i<list.size();i++){
     *			SoTaotaiSVO log = (SoTaotaiSVO)list.get(i);
     *		}
     *	}
     * **/
	public List quyeryWoDetail(List vo) 
	throws AppException, SysException, java.rmi.RemoteException;
	
    /**
     * 1.新增服务订单接口,参数是List SoInterfaceSVO 
     * 		SoInterfaceSVO属性(外部流水号 CHANNEL_ID, 服务订单号码 SO_NBR, 创建时间CREATE_DATE, 服务号码 SERV_ID,
	 *		行政省编码 REGION_ID, 服务订单内容描述 DESCRIPTION, 服务订单类型 SO_TYPE, 开始执行时间START_DATE, 客户名称 CUST_NAME,
	 *		证件类型编码 CERTIF_TYPE_CD,证件号码CERTIF_NBR, 分公司标识 PARENT_RELATION_CODE, 渠道ID ,操作员ID,接入类型 ACC_METHOD,
	 *		 主产品规格编码 PROD_ID, 产品规格编码 PROD_SPEC_ID, 属性编码 PRPTY_CD, 属性值 PRPTY_VALUE)
	 * */
	public List inputInterServiceOrder(List vo) 
	throws AppException, SysException, java.rmi.RemoteException;
	/**
	 * 模拟生成服务订单接口,用于生成生成服务订单接口的输入参数.
	 */
	public List mockCRM(List vo) throws AppException, SysException, java.rmi.RemoteException;
	
	
    /**
     * 2.服务订单自动分发接口
     * 	inputInterServiceOrderSVO.setRegionId(0); 行政省编码
     *  inputInterServiceOrderSVO.setSoNbr(""); 外部服务订单编号
	 *	inputInterServiceOrderSVO.setMergeInterSourceId("");合并工单号
	 *	inputInterServiceOrderSVO.setInterSource("");接口来源
	 *	inputInterServiceOrderSVO.setParentRegionId(0);区域划分地市
     * */
	public void dispatchInterServiceOrder(List vo) 
	throws AppException, SysException, java.rmi.RemoteException;
	 
	
    /**
     * 2.服务订单实时分发接口
     * */
	public void realTimeDispatchInterServiceOrder(List vo) 
	throws AppException, SysException, java.rmi.RemoteException;
	
    /**
     * 2.查询服务订单的接口
     * 	inputInterServiceOrderSVO.setChannelId(10000);//渠道ID
		inputInterServiceOrderSVO.setCustName(custName);//客户名称
		inputInterServiceOrderSVO.setServId(servId);//受表对象号码
		inputInterServiceOrderSVO.setCertifTypeCd("6");//证件类型
		inputInterServiceOrderSVO.setCertifNbr(null);//证件号码属性@@@@读取权限@@@@
		inputInterServiceOrderSVO.setOperatorId(0);//操作员ID
     * */
	public List queryInterServiceOrder(InterServiceOrderSVO vo) 
	throws AppException, SysException, java.rmi.RemoteException;
	
	/**
     * 查询发起服务订单对应的需求单
     * 服务订单ID：SoSVO so = new SoSVO();
	 * so.setSoId(110000061);
     * 返回值：ReqSVO SoSVO
     * */
	public List find(SoQueryMVO sqVo) 
	throws AppException, SysException, java.rmi.RemoteException;
	/**
	 * 人工接单
	 * soQueryMVO 包括服务订单号码与相应的节点
	 * */
	public Map initManComplete(SoQueryMVO vo, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;
	/**
	 * 人工接单
	 * soQueryMVO 包括服务订单号码与相应的节点
	 * */
	public Map initSoReturnCall(SoQueryMVO vo, PagInfo pagInfo) 
	throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 判断是否允许终止服务订单
	 * @param soId
	 * @return 如果返回的值是0或者-1,表示不允许终止,如果返回值是2,表示可以终止服务订单,并且产品处于OFFER阶段,如果返回值是1,表示可以终止服务订单,并且产品处于非OFFER阶段
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public String isAllowChangeSo(String soId)
		throws AppException, SysException, java.rmi.RemoteException;
	
	/** 
	 * 根据查询服务订单条件，返回待办服务订单集合
	 * @param soSvo 服务订单相关信息
	 * @param pagInfo 分页信息
	 */
	public PagView findWaitProcessList(GenericVO soSvo, PagInfo pagInfo)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/** 
	 * 根据服务订单ID,返回服务订单下可执行的子流程
	 * @param soSvo GenericVO<key:SOID,value:服务订单编码>
	 */
	public List getProcessList(GenericVO soSvo)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/** 
	 * 启动一个流程
	 * @param soId 服务订单ID
	 * @param processId 业务范畴
	 * @param operator
	 */
	public void startProcess(String soId,String processId, String operator)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/** 
	 * 选择一个子流程
	 * @param soSvo GenericVO<key:SOID,value:服务订单编码>,<key:process_cd,value:业务范畴>
	 */
	public void selectProcess(GenericVO soSvo)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/** 
	 * 根据服务订单查询所对应的已办流程
	 * @param soSvo 服务订单
	 * @return 返回已办过的流程集合
	 */
	public List getProcessListBySo(SoSVO soSvo)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/** 
	 * 解锁工单
	 * @param lockList List[key:so_id,value:node_cd]
	 */
	public void processUnlock(List lockList)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/**
	 *根据SO_ID查询查询服务订单信息，返回SoQueryMVO
	 *soQueryMVO属性SO_ID,SO_NAME,CREATE_DATE,LOCK_CODE,NODE_CD,SO_STATE，其余属性请全部置null.
	 */
	public SoQueryMVO querySoLocal(SoQueryMVO soQueryMVO)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/**
	 * 查询已锁定的工单.
	 * 输出查询条件目前支持两种位数组,布尔表达式,由SO_MAMANG.PROPERTY_VALUE控制
	 * 若使用位数组,可指定票数,可按位设置条件G_0、G_1、F_1、F_0类的属性.
	 * 例如检查 G_0=0?G_0位必须为0,F_0=1?F_0位必须为1,检查 G_0=1 or F_1=1?
	 * 	"G_0"与"F_1"中任意一个为1.等等.
	 * @param soQueryMVO 属性LOCK_CODE,请全部置null
	 * @return 返回Map集合
	 * @throws AppException
	 * @throws SysException
	 */
	public Map queryLockedSo(SoQueryMVO soQueryMVO, PagInfo pagInfo)
		throws AppException, SysException,java.rmi.RemoteException;
	
	/**
	 * 解锁已加锁的工单
	 * @param soQueryMVO 属性SO_ID,lockCode<G_0?
	 * @param opeatorId 操作工号
	 * @return 返回Map集合
	 * @throws AppException
	 * @throws SysException
	 */
	public Map unLockSo(SoQueryMVO soQueryMVO, PagInfo pagInfo,String opeatorId)
		throws AppException, SysException,java.rmi.RemoteException;
}

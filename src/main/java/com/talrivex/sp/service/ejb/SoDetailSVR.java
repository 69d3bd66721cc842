/*
 * Remote business interface of the SoDetailSVR session bean, obtained through
 * SoDetailSVRHome.create(). Clients in other JVMs use it to read and edit the detail of a service
 * order and its lines: customers, addresses, bookings, products and their properties, devices,
 * cables, circuits, PVCs, resources, pricing and attachments. Each call is a remote invocation, so
 * every method declares RemoteException alongside AppException and SysException, and the value
 * objects passed and returned are copied rather than shared with the bean. Most lookups return a
 * raw List or Map whose element types this interface leaves unstated, and the void methods report
 * failure only by throwing.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoCircuitMVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoPvcMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoResMVO;
import com.talrivex.sp.vo.SoResSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject gives a client the container's handle, identity and remove operations in
 * addition to the business methods below.
 */
public interface SoDetailSVR extends EJBObject {

        /**
         * Session Bean business method definition.
         */
		public List getDetailCustom(WoSVO wo) throws  AppException, SysException , RemoteException ;		//综调详细信息查询
		/**
		 * This method and findWoByCollabortion take a GenericVO as their query holder, whereas
		 * most of the get...Info lookups that follow are keyed by a typed SoSVO for the order
		 * line.
		 */
		public List findWoCollaborationList(GenericVO gvo) throws AppException, SysException, RemoteException;          //查询工单行协同单的列表
		public List findWoByCollabortion(GenericVO gvo) throws AppException, SysException, RemoteException;             //查询协同单主单
		public List getUserInfo(SoSVO so) throws  AppException, SysException , RemoteException ;			//用户基本信息查询
		public List getAddrInfo(SoSVO so) throws  AppException, SysException , RemoteException ;			//地址信息查询
		public List getBookInfo(SoSVO so) throws  AppException, SysException , RemoteException ;			//预约信息查询
		public List getMainProdInfo(SoSVO so) throws  AppException, SysException , RemoteException ;		//主产品信息查询
		/**
		 * Property lookups take a VO for the parent item instead of the order-line SoSVO: here
		 * SoMainProdSVO, and SoSubProdSVO, SoSubeqptProdSVO or ResNwksegSVO further down.
		 */
		public List getMainProdPrptyInfo(SoMainProdSVO soma) throws  AppException, SysException , RemoteException ;	//主产品属性信息查询
		public List getSubProdInfo(SoSVO so) throws  AppException, SysException , RemoteException ;			//附加产品信息查询
		public List getSubProdPrptyInfo(SoSubProdSVO sosub) throws  AppException, SysException , RemoteException ;	//附加产品属性信息
		public List getPricePlanInfo(SoSVO sovo) throws  AppException, SysException , RemoteException ;		//工单计价方案信息查询
		public List getSoChargeInfo(SoSVO sovo) throws  AppException, SysException , RemoteException;		//工单资费信息查询
		public List custOrderInfo(SoSVO sovo) throws  AppException, SysException , RemoteException;			//客户订单信息查询
		public List coDetailInfo(SoSVO sovo) throws  AppException, SysException , RemoteException;			//客户订单详细信息查询
		public List getSubEqptInfo(SoSVO sovo) throws  AppException, SysException , RemoteException;		//工单行设备信息
		/**
		 * Device property lookup keyed by a SoSubeqptProdSVO rather than by the SoSVO that
		 * getSubEqptInfo takes.
		 */
		public List getSubEqptPrptyInfo(SoSubeqptProdSVO sube) throws  AppException, SysException , RemoteException;
		/**
		 * Resource and service lookup for the order line, keyed by SoSVO like the other get...Info
		 * methods.
		 */
		public List getResServInfo(SoSVO sovo) throws  AppException, SysException , RemoteException;
		/**
		 * Property lookup for one network segment, keyed by a ResNwksegSVO rather than by the
		 * order line.
		 */
		public List getResPrptyInfo(ResNwksegSVO ressvo) throws  AppException, SysException , RemoteException;
		/**
		 * From here on most methods take a GenericVO as a generic criteria holder; which fields
		 * each one reads is decided by the bean, not by this signature.
		 */
		public List findSoCustList(GenericVO g) throws AppException, SysException , RemoteException;     //客户信息列表查询
		public List findSoAddrList(GenericVO g) throws AppException, SysException , RemoteException;     //地址信息列表查询
		public List findBookListByVO(GenericVO g) throws AppException, SysException , RemoteException;    //预约信息列表查询
		public List findProcessCollInstList(GenericVO g) throws AppException, SysException , RemoteException;    //协同全局列表查询
		public List findStepCollInstList(GenericVO g) throws AppException, SysException , RemoteException;    //协同步骤列表查询
		public List findSoAccNbrList(GenericVO g) throws AppException, SysException , RemoteException;    //工单行号码列表查询
		public List findSoProdPauseList(GenericVO g) throws AppException, SysException , RemoteException;    //工单行服务停开机信息列表查询
		public List findSoResList(GenericVO g) throws AppException, SysException , RemoteException;       //工单行资源列表查询
		public List findResNwkSegList(GenericVO g) throws AppException, SysException , RemoteException;     //工单行资源网络段列表查询
		public List findSoMainProdList(GenericVO g) throws AppException, SysException , RemoteException;   //工单行主产品列表查询
		public List findSoMainProdPrpty(GenericVO g) throws AppException, SysException , RemoteException;		//工单行主产品属性列表查询
		public List findSubProdList(GenericVO g) throws AppException, SysException , RemoteException;	//工单行附加产品列表查询
		public List findSubProdPrptyList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行附加产品属性列表查询
		public List findSoEqptProdList(GenericVO g) throws AppException, SysException , RemoteException;	//工单行主设备产品列表查询
		public List findSoPwcList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行端子电缆列表查询
		public List findSoEqptPrptyList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行主设备属性列表查询
		public List findSoPwcPrptyList(GenericVO g) throws AppException, SysException , RemoteException;			//工单行线缆属性列表查询
		/**
		 * Methods ending in ModiInit return a List of the current values, while their Modi
		 * counterparts take a GenericVO and are void, so a failed update surfaces only as
		 * AppException, SysException or RemoteException.
		 */
		public List soPwcPrptyModiInit(GenericVO gvo) throws AppException, SysException ,RemoteException;			//电缆属性修改前查询
		public void soPwcPrptyModi(GenericVO gvo) throws AppException, SysException ,RemoteException;		//电缆属性修改
		public List findPricePlanList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行计价方案列表查询
		public List findSoChargeList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行资费列表查询
		public List findSoSiGroupList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行SI组列表查询
		public List findSoSiGroupMemList(GenericVO g) throws AppException, SysException , RemoteException;		//工单行SI组成员列表查询
		public List findSoSiGroupMemPrptyList(GenericVO g) throws AppException, SysException , RemoteException;	//工单行SI组成员属性列表
		public List findSoList(GenericVO g) throws AppException, SysException , RemoteException;		//详细信息列表查询
		public List findIPAddrByVO(GenericVO g) throws AppException, SysException ,RemoteException;		//用于获取工单相关资源
		public List findUserNameListByVO(GenericVO g) throws AppException, SysException, RemoteException; //查询客户名称列表
		/**
		 * Returns a single GenericVO for the order, unlike the List-returning finders around it.
		 */
		public GenericVO findSoByPK(GenericVO g) throws AppException, SysException ,RemoteException;		//根据工单ID查询工单
		/**
		 * Returns one SpecPrptySVO object rather than a List.
		 */
		public SpecPrptySVO findPrptyListById(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据ID查询附件列表
		/**
		 * updateById, deleteById and delAttach are all void and GenericVO-keyed, so the record
		 * they act on is identified only by fields the caller sets in the VO.
		 */
		public void updateById(GenericVO gvo) throws AppException, SysException , RemoteException;		//更新附件
		public void deleteById(GenericVO gvo) throws AppException, SysException , RemoteException;		//删除附件
		public void delAttach(GenericVO gvo) throws AppException, SysException , RemoteException;		//删除附件
		public List findSpecPrptyName(GenericVO gvo) throws AppException, SysException , RemoteException; //查询规范属性名
		/**
		 * Keyed by a bare String property id instead of a GenericVO, so the caller passes the id
		 * directly.
		 */
		public List findSpecPrptyValueList(String specPrptyId) throws AppException, SysException , RemoteException; //查询规范属性值
		public void specPrptyAdd(GenericVO gvo) throws AppException, SysException , RemoteException;       //增加附件
		public List soMainProdPrptyModiInit(GenericVO gvo) throws AppException, SysException , RemoteException;	//主产品属性修改前查询
		public void soMainProdPrptyModi(GenericVO gvo) throws AppException, SysException , RemoteException;		//主产品属性修改
		public List soSubProdPrptyModiInit(GenericVO gvo) throws AppException, SysException , RemoteException;	//附加产品属性修改前查询
		public void soSubProdPrptyModi(GenericVO gvo) throws AppException, SysException , RemoteException;		//附加产品属性修改
		public List soEqptPrptyModiInit(GenericVO gvo) throws AppException, SysException , RemoteException;		//主设备属性修改前查询
		public void soEqptPrptyModi(GenericVO gvo) throws AppException, SysException , RemoteException;		//主设备属性修改
		public List findSoBookByVo(GenericVO gvo) throws AppException, SysException , RemoteException;	//查找工单行当前预约信息
		public List findSoTelGuideList(GenericVO gvo) throws AppException, SysException , RemoteException; //查找工单行电话导航信息
		public List findSoCircuitList(GenericVO gvo) throws AppException, SysException , RemoteException; //查找工单行电路信息
		public List findSoPvcList(GenericVO gvo) throws AppException, SysException , RemoteException; //查找工单行 PVC 信息
		/**
		 * Circuit and PVC edits take typed MVOs instead of GenericVO, and each Modi/Add pair
		 * shares one VO type: SoCircuitMVO for circuits, SoPvcMVO for PVCs.
		 */
		public void soCircuitModi(SoCircuitMVO mvo) throws AppException, SysException , RemoteException;     //工单行电路修改
		public void soCircuitAdd(SoCircuitMVO mvo) throws AppException, SysException , RemoteException;		//新增工单行电路
		public void soPVCModi(SoPvcMVO pmvo) throws AppException, SysException , RemoteException;		//工单行PVC修改
		public void soPVCAdd(SoPvcMVO pmvo) throws AppException, SysException , RemoteException;		//新增工单行PVC
		/**
		 * Both inputs travel to the bean by value, so any change the bean makes to the WoSVO or
		 * StepSpecPrptySVO is not seen by the caller; the result comes back as a List.
		 */
		public List match(WoSVO wo,	StepSpecPrptySVO ss) throws AppException, SysException , RemoteException;		//匹配指定类型的工单
		/**
		 * String in, String out: takes the source order number and returns the extended one, with
		 * no VO involved.
		 */
		public String extSoNbrFromSrc(String srcSoNbr) throws AppException, SysException , RemoteException;		//扩展CRM全球通外部工单行号码
		public List findSoBookByCrm(GenericVO gvo) throws AppException, SysException , RemoteException;		//查询工单行预约信息
		public List findSoAuthByVO(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据条件获取认证信号列表
		public List findSoListByVO(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据条件获取工单列表
		public List findSoSlaListByVO(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据条件获取工单时限分类表
		public List findSoAttachListByVO(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据条件获取工单附件列表
		/**
		 * Returns one GenericVO for a single attachment, the single-record counterpart of the List
		 * from findSoAttachListByVO.
		 */
		public GenericVO findSoAttachByPK(GenericVO gvo) throws AppException, SysException , RemoteException;		//根据附件Id查询附件
		public void modSo(GenericVO gvo) throws AppException, SysException , RemoteException;		//修改工单
		/**
		 * Returns one GenericVO with the current address rather than a List, unlike the property
		 * ModiInit methods; modSoAddr then takes the edited GenericVO.
		 */
		public GenericVO modSoAddrInit(GenericVO gvo) throws AppException, SysException , RemoteException;		//修改工单地址前查询
		public void modSoAddr(GenericVO gvo) throws AppException, SysException , RemoteException;		//修改工单地址
		/**
		 * Returns the resource tree as a String built from a SoResMVO and a ResNwksegMVO; the
		 * format of that String is set by the bean.
		 */
		public String querySoResTree(SoResMVO resVO,ResNwksegMVO nwkSegVO) throws AppException, SysException , RemoteException;
		/**
		 * Primary-key lookups: each takes a VO carrying the key and returns one VO of the same
		 * type.
		 */
		public SoResSVO findSoResByPK(SoResSVO resVO) throws AppException, SysException , RemoteException;
		public ResNwksegSVO findResNwksegByPK(ResNwksegSVO nwkSegVO) throws AppException, SysException , RemoteException;
    /**
     * Builds the resource and service tree described by soQueryMVO and returns it as a raw Map
     * whose keys are set by the bean.
     */
    public Map buildSoResServTree(SoQueryMVO soQueryMVO)
        throws AppException, SysException,RemoteException;
    //查询工单的申请报文明细（工单的原始业务信息）
    public String findSoXML(SoSVO sovo)
        throws AppException, SysException,RemoteException;
    
    //查询前述工单在交互层接口表中所提交的业务信息
    public List queryInterSoException(InterSoExceptionSVO exceptionVO) 
        throws AppException, SysException,RemoteException;
    
    //查询工单行与交互层接口表交互的详细信息
    public List querySoDetail(SoSVO sovo) 
        throws AppException, SysException,RemoteException;
    
    //查询工单行的现场勘查信息
    public Map findSurveyResult(SoQueryMVO soQueryMVO) 
        throws AppException, SysException,RemoteException;
}

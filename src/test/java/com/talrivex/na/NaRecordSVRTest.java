/*
 * Runs NaTestSupport's crud against each single-table maintenance bean, one test per bean. Each
 * call passes the bean's home class, an entity name matching its methods (OfficeCode as in
 * addOfficeCode), the key property, sample records built by vo from property and value pairs, and
 * a property with its new value. Some calls pass two records; others pass a leading partial record
 * followed by two full ones. sharedRules calls OfficeCodeSVR directly to check batch unable,
 * duplicate keys and key changes.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.na.service.ejb.AreaRouteSVRHome;
import com.talrivex.na.service.ejb.DictionSVRHome;
import com.talrivex.na.service.ejb.DnSegRouteSVRHome;
import com.talrivex.na.service.ejb.InstControlSVRHome;
import com.talrivex.na.service.ejb.InstQuerySVRHome;
import com.talrivex.na.service.ejb.InstSetSVRHome;
import com.talrivex.na.service.ejb.MainProductSVRHome;
import com.talrivex.na.service.ejb.MaintainMapSVRHome;
import com.talrivex.na.service.ejb.MaintainSVRHome;
import com.talrivex.na.service.ejb.NaServiceConfigSVRHome;
import com.talrivex.na.service.ejb.NeErrorCodeSVRHome;
import com.talrivex.na.service.ejb.NeInfoSVRHome;
import com.talrivex.na.service.ejb.NeParaRouteSVRHome;
import com.talrivex.na.service.ejb.NeParaSVRHome;
import com.talrivex.na.service.ejb.NeParaValueMappingSVRHome;
import com.talrivex.na.service.ejb.NeProductSVRHome;
import com.talrivex.na.service.ejb.NeSvcSVRHome;
import com.talrivex.na.service.ejb.NeSvcTypeSVRHome;
import com.talrivex.na.service.ejb.NeTypeSVRHome;
import com.talrivex.na.service.ejb.NefeathercodeSVRHome;
import com.talrivex.na.service.ejb.NetSvcRelationSVRHome;
import com.talrivex.na.service.ejb.OfficeCodeSVR;
import com.talrivex.na.service.ejb.OfficeCodeSVRHome;
import com.talrivex.na.service.ejb.OfficeSVRHome;
import com.talrivex.na.service.ejb.ParaCodeMappingSVRHome;
import com.talrivex.na.service.ejb.ParaCondMappingSVRHome;
import com.talrivex.na.service.ejb.ParaCondSplitSVRHome;
import com.talrivex.na.service.ejb.ParaToHeadSVRHome;
import com.talrivex.na.service.ejb.RouteTypeDicSVRHome;
import com.talrivex.na.service.ejb.ServiceInstanceSVRHome;
import com.talrivex.na.service.ejb.ServiceItemSVRHome;
import com.talrivex.na.service.ejb.ServiceTypeItemSVRHome;
import com.talrivex.na.service.ejb.ServiceTypeSVRHome;
import com.talrivex.na.service.ejb.SlaSVRHome;
import com.talrivex.na.service.ejb.SvcCodeMappingSVRHome;
import com.talrivex.na.service.ejb.SvcCondMappingSVRHome;
import com.talrivex.na.service.ejb.SysErrorCodeSVRHome;
import com.talrivex.na.service.ejb.SysExceptionSVRHome;
import com.talrivex.na.service.ejb.UserAndSvcAreaSVRHome;
import com.talrivex.na.service.ejb.UserSvcSVRHome;
import com.talrivex.na.service.ejb.UserTypeSVRHome;
import com.talrivex.na.service.ejb.WorkStationSVRHome;
import com.talrivex.na.service.ejb.WpdispatchRuleSVRHome;
import com.talrivex.na.vo.AreaRouteSVO;
import com.talrivex.na.vo.DictionSVO;
import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.na.vo.MaintainMapSVO;
import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.na.vo.NeParaRouteSVO;
import com.talrivex.na.vo.NeParaSVO;
import com.talrivex.na.vo.NeParaValueMappingSVO;
import com.talrivex.na.vo.NeProductSVO;
import com.talrivex.na.vo.NeSvcSVO;
import com.talrivex.na.vo.NeSvcTypeSVO;
import com.talrivex.na.vo.NeTypeSVO;
import com.talrivex.na.vo.NefeathercodeSVO;
import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.na.vo.OfficeCodeSVO;
import com.talrivex.na.vo.OfficeSVO;
import com.talrivex.na.vo.ParaCodeMappingSVO;
import com.talrivex.na.vo.ParaCondMappingSVO;
import com.talrivex.na.vo.ParaCondSplitSVO;
import com.talrivex.na.vo.ParaToHeadSVO;
import com.talrivex.na.vo.RouteTypeDicSVO;
import com.talrivex.na.vo.ServiceConfigSVO;
import com.talrivex.na.vo.ServiceInstanceSVO;
import com.talrivex.na.vo.ServiceItemSVO;
import com.talrivex.na.vo.ServiceTypeItemSVO;
import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.na.vo.SlaSVO;
import com.talrivex.na.vo.SvcCodeMappingSVO;
import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.na.vo.SysErrorCodeSVO;
import com.talrivex.na.vo.SysExceptionSVO;
import com.talrivex.na.vo.UserAndSvcAreaSVO;
import com.talrivex.na.vo.UserSvcSVO;
import com.talrivex.na.vo.UserTypeSVO;
import com.talrivex.na.vo.WorkStationSVO;
import com.talrivex.na.vo.WpdispatchRuleSVO;
import com.talrivex.pub.exception.AppException;

/**
 * 单表维护的服务：每个服务一次新增、查询、修改、置无效；维护服务共同的规则
 */
public class NaRecordSVRTest extends NaTestSupport {
	@Test
	public void areaRoute() throws Exception {
		// Both records carry their key groupingCode (AR1, AR2) and differ in areaCode, which the
		// update sets to 改.
		crud(AreaRouteSVRHome.class, "AreaRoute", "groupingCode", vo(AreaRouteSVO.class, "groupingCode", "AR1", "areaCode", "一"), vo(AreaRouteSVO.class, "groupingCode", "AR2", "areaCode", "二"), "areaCode", "改");
		// 表单未填的项是空串，不作条件
		assertEquals(1, ((List) call(svr(AreaRouteSVRHome.class), "queryAreaRoute", vo(AreaRouteSVO.class, "groupingCode", "AR2", "areaCode", ""))).size());
	}

	@Test
	public void diction() throws Exception {
		// Keys DI1 and DI2 go in actionName, and dictValue is the updated property.
		crud(DictionSVRHome.class, "Diction", "actionName", vo(DictionSVO.class, "actionName", "DI1", "dictValue", "一"), vo(DictionSVO.class, "actionName", "DI2", "dictValue", "二"), "dictValue", "改");
	}

	@Test
	public void dnSegRoute() throws Exception {
		// Same shape with key inGroupCode (DN1, DN2), and beginDn is the updated property.
		crud(DnSegRouteSVRHome.class, "DnSegRoute", "inGroupCode", vo(DnSegRouteSVO.class, "inGroupCode", "DN1", "beginDn", "一"), vo(DnSegRouteSVO.class, "inGroupCode", "DN2", "beginDn", "二"), "beginDn", "改");
	}

	@Test
	public void instControl() throws Exception {
		// The key id is set on neither record; instanceId both separates the records and is the
		// updated property.
		crud(InstControlSVRHome.class, "InstControl", "id", vo(InstControlSVO.class, "instanceId", "一"), vo(InstControlSVO.class, "instanceId", "二"), "instanceId", "改");
	}

	@Test
	public void instQuery() throws Exception {
		// As with instControl, the key id is left unset, and instanceId separates the records and
		// is updated.
		crud(InstQuerySVRHome.class, "InstQuery", "id", vo(InstQuerySVO.class, "instanceId", "一"), vo(InstQuerySVO.class, "instanceId", "二"), "instanceId", "改");
	}

	@Test
	public void instSet() throws Exception {
		// The key id is unset again; folderId separates the records and is updated.
		crud(InstSetSVRHome.class, "InstSet", "id", vo(InstSetSVO.class, "folderId", "一"), vo(InstSetSVO.class, "folderId", "二"), "folderId", "改");
	}

	@Test
	public void mainProduct() throws Exception {
		// The key instanceId is not set here, while InstSetTreeSVRTest does set it when it adds a
		// product; productCode is the updated property.
		crud(MainProductSVRHome.class, "MainProduct", "instanceId", vo(MainProductSVO.class, "productCode", "一"), vo(MainProductSVO.class, "productCode", "二"), "productCode", "改");
	}

	@Test
	public void maintainMap() throws Exception {
		// The key instanceId is unset; maintainId separates the records and is updated.
		crud(MaintainMapSVRHome.class, "MaintainMap", "instanceId", vo(MaintainMapSVO.class, "maintainId", "一"), vo(MaintainMapSVO.class, "maintainId", "二"), "maintainId", "改");
	}

	@Test
	public void maintain() throws Exception {
		// The key maintainId is unset; maintainName separates the records and is updated.
		crud(MaintainSVRHome.class, "Maintain", "maintainId", vo(MaintainSVO.class, "maintainName", "一"), vo(MaintainSVO.class, "maintainName", "二"), "maintainName", "改");
	}

	@Test
	public void naServiceConfig() throws Exception {
		// The entity name passed is ServiceConfig, not the home's NaServiceConfig prefix, and the
		// records are ServiceConfigSVO. Keys SE1 and SE2 go in generalServiceId.
		crud(NaServiceConfigSVRHome.class, "ServiceConfig", "generalServiceId", vo(ServiceConfigSVO.class, "generalServiceId", "SE1", "serviceName", "一"), vo(ServiceConfigSVO.class, "generalServiceId", "SE2", "serviceName", "二"), "serviceName", "改");
	}

	@Test
	public void neErrorCode() throws Exception {
		// The key errorCodeId is unset; neTypeId separates the records and is updated.
		crud(NeErrorCodeSVRHome.class, "NeErrorCode", "errorCodeId", vo(NeErrorCodeSVO.class, "neTypeId", "一"), vo(NeErrorCodeSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neInfo() throws Exception {
		// The key networkElementId is unset; neName separates the records and is updated.
		crud(NeInfoSVRHome.class, "NeInfo", "networkElementId", vo(NeInfoSVO.class, "neName", "一"), vo(NeInfoSVO.class, "neName", "二"), "neName", "改");
	}

	@Test
	public void nePara() throws Exception {
		// The key neParaId is unset; neTypeId separates the records and is updated.
		crud(NeParaSVRHome.class, "NePara", "neParaId", vo(NeParaSVO.class, "neTypeId", "一"), vo(NeParaSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neParaRoute() throws Exception {
		// The key neParaRouteId is unset. neParaId, the key of the nePara records above, is here
		// only the property that separates and is updated.
		crud(NeParaRouteSVRHome.class, "NeParaRoute", "neParaRouteId", vo(NeParaRouteSVO.class, "neParaId", "一"), vo(NeParaRouteSVO.class, "neParaId", "二"), "neParaId", "改");
	}

	@Test
	public void neParaValueMapping() throws Exception {
		// The key mappingId is unset; neParaId again separates the records and is updated.
		crud(NeParaValueMappingSVRHome.class, "NeParaValueMapping", "mappingId", vo(NeParaValueMappingSVO.class, "neParaId", "一"), vo(NeParaValueMappingSVO.class, "neParaId", "二"), "neParaId", "改");
	}

	@Test
	public void neProduct() throws Exception {
		// The key neProductId is unset; neTypeId separates the records and is updated.
		crud(NeProductSVRHome.class, "NeProduct", "neProductId", vo(NeProductSVO.class, "neTypeId", "一"), vo(NeProductSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neSvc() throws Exception {
		// The key neSvcId is unset; neSvcTypeId separates the records and is updated.
		crud(NeSvcSVRHome.class, "NeSvc", "neSvcId", vo(NeSvcSVO.class, "neSvcTypeId", "一"), vo(NeSvcSVO.class, "neSvcTypeId", "二"), "neSvcTypeId", "改");
	}

	@Test
	public void neSvcType() throws Exception {
		// The key neSvcTypeId is unset; neSvcTypeName separates the records and is updated.
		crud(NeSvcTypeSVRHome.class, "NeSvcType", "neSvcTypeId", vo(NeSvcTypeSVO.class, "neSvcTypeName", "一"), vo(NeSvcTypeSVO.class, "neSvcTypeName", "二"), "neSvcTypeName", "改");
	}

	@Test
	public void neType() throws Exception {
		// The key neTypeId is unset; neTypeName separates the records and is updated.
		crud(NeTypeSVRHome.class, "NeType", "neTypeId", vo(NeTypeSVO.class, "neTypeName", "一"), vo(NeTypeSVO.class, "neTypeName", "二"), "neTypeName", "改");
	}

	@Test
	public void nefeathercode() throws Exception {
		// The entity name keeps the lower-case f of Nefeathercode, as in its classes. The key
		// nefeathercodeId is unset, and nefeathercode separates the records and is updated.
		crud(NefeathercodeSVRHome.class, "Nefeathercode", "nefeathercodeId", vo(NefeathercodeSVO.class, "nefeathercode", "一"), vo(NefeathercodeSVO.class, "nefeathercode", "二"), "nefeathercode", "改");
	}

	@Test
	public void netSvcRelation() throws Exception {
		// The key ruleId is unset; netSvcType separates the records and is updated.
		crud(NetSvcRelationSVRHome.class, "NetSvcRelation", "ruleId", vo(NetSvcRelationSVO.class, "netSvcType", "一"), vo(NetSvcRelationSVO.class, "netSvcType", "二"), "netSvcType", "改");
	}

	@Test
	public void office() throws Exception {
		// The key officeId is unset; officeName separates the records and is updated.
		crud(OfficeSVRHome.class, "Office", "officeId", vo(OfficeSVO.class, "officeName", "一"), vo(OfficeSVO.class, "officeName", "二"), "officeName", "改");
	}

	@Test
	public void officeCode() throws Exception {
		// This call passes three records. The first holds only the property shared with the two
		// full ones (areaCode TOfficeCode). The full records set key officeCode to TOfficeCode-1
		// and TOfficeCode-2 and differ in officeName, which the update sets to changed.
		crud(OfficeCodeSVRHome.class, "OfficeCode", "officeCode", vo(OfficeCodeSVO.class, "areaCode", "TOfficeCode"), vo(OfficeCodeSVO.class, "officeCode", "TOfficeCode-1", "areaCode", "TOfficeCode", "officeName", "OfficeCode1"), vo(OfficeCodeSVO.class, "officeCode", "TOfficeCode-2", "areaCode", "TOfficeCode", "officeName", "OfficeCode2"), "officeName", "changed");
	}

	@Test
	public void paraCodeMapping() throws Exception {
		// Three-record shape with the key mappingId unset. neTypeId is shared, and neParaCode
		// separates the records and is updated.
		crud(ParaCodeMappingSVRHome.class, "ParaCodeMapping", "mappingId", vo(ParaCodeMappingSVO.class, "neTypeId", "TParaCodeMapping"), vo(ParaCodeMappingSVO.class, "neTypeId", "TParaCodeMapping", "neParaCode", "ParaCodeMapping1"), vo(ParaCodeMappingSVO.class, "neTypeId", "TParaCodeMapping", "neParaCode", "ParaCodeMapping2"), "neParaCode", "changed");
	}

	@Test
	public void paraCondMapping() throws Exception {
		// paraCode is shared and the key mappingId is unset; neCondValue separates the records and
		// is updated.
		crud(ParaCondMappingSVRHome.class, "ParaCondMapping", "mappingId", vo(ParaCondMappingSVO.class, "paraCode", "TParaCondMapping"), vo(ParaCondMappingSVO.class, "paraCode", "TParaCondMapping", "neCondValue", "ParaCondMapping1"), vo(ParaCondMappingSVO.class, "paraCode", "TParaCondMapping", "neCondValue", "ParaCondMapping2"), "neCondValue", "changed");
	}

	@Test
	public void paraCondSplit() throws Exception {
		// paraCode is shared and the key splitId is unset; splitValue separates the records and is
		// updated.
		crud(ParaCondSplitSVRHome.class, "ParaCondSplit", "splitId", vo(ParaCondSplitSVO.class, "paraCode", "TParaCondSplit"), vo(ParaCondSplitSVO.class, "paraCode", "TParaCondSplit", "splitValue", "ParaCondSplit1"), vo(ParaCondSplitSVO.class, "paraCode", "TParaCondSplit", "splitValue", "ParaCondSplit2"), "splitValue", "changed");
	}

	@Test
	public void paraToHead() throws Exception {
		// The key regionCode is set on the two full records only, not on the leading one; paraCode
		// is shared and headName is updated.
		crud(ParaToHeadSVRHome.class, "ParaToHead", "regionCode", vo(ParaToHeadSVO.class, "paraCode", "TParaToHead"), vo(ParaToHeadSVO.class, "regionCode", "TParaToHead-1", "paraCode", "TParaToHead", "headName", "ParaToHead1"), vo(ParaToHeadSVO.class, "regionCode", "TParaToHead-2", "paraCode", "TParaToHead", "headName", "ParaToHead2"), "headName", "changed");
	}

	@Test
	public void routeTypeDic() throws Exception {
		// The key property is spelled routecode in lower case, as in the records; routeDesc is
		// shared and routeName is updated.
		crud(RouteTypeDicSVRHome.class, "RouteTypeDic", "routecode", vo(RouteTypeDicSVO.class, "routeDesc", "TRouteTypeDic"), vo(RouteTypeDicSVO.class, "routecode", "TRouteTypeDic-1", "routeDesc", "TRouteTypeDic", "routeName", "RouteTypeDic1"), vo(RouteTypeDicSVO.class, "routecode", "TRouteTypeDic-2", "routeDesc", "TRouteTypeDic", "routeName", "RouteTypeDic2"), "routeName", "changed");
	}

	@Test
	public void serviceInstance() throws Exception {
		// The key instanceId is unset; serviceTypeId is shared, and instanceName separates the
		// records and is updated.
		crud(ServiceInstanceSVRHome.class, "ServiceInstance", "instanceId", vo(ServiceInstanceSVO.class, "serviceTypeId", "TServiceInstance"), vo(ServiceInstanceSVO.class, "serviceTypeId", "TServiceInstance", "instanceName", "ServiceInstance1"), vo(ServiceInstanceSVO.class, "serviceTypeId", "TServiceInstance", "instanceName", "ServiceInstance2"), "instanceName", "changed");
	}

	@Test
	public void serviceItem() throws Exception {
		// The key itemId is unset; itemDesc is shared and itemName is updated.
		crud(ServiceItemSVRHome.class, "ServiceItem", "itemId", vo(ServiceItemSVO.class, "itemDesc", "TServiceItem"), vo(ServiceItemSVO.class, "itemDesc", "TServiceItem", "itemName", "ServiceItem1"), vo(ServiceItemSVO.class, "itemDesc", "TServiceItem", "itemName", "ServiceItem2"), "itemName", "changed");
	}

	@Test
	public void serviceTypeItem() throws Exception {
		// The updated property itemId is not this table's key typeItemId, which stays unset;
		// serviceTypeId is shared.
		crud(ServiceTypeItemSVRHome.class, "ServiceTypeItem", "typeItemId", vo(ServiceTypeItemSVO.class, "serviceTypeId", "TServiceTypeItem"), vo(ServiceTypeItemSVO.class, "serviceTypeId", "TServiceTypeItem", "itemId", "ServiceTypeItem1"), vo(ServiceTypeItemSVO.class, "serviceTypeId", "TServiceTypeItem", "itemId", "ServiceTypeItem2"), "itemId", "changed");
	}

	@Test
	public void serviceType() throws Exception {
		// The key serviceTypeId is unset; serviceTypeDesc is shared and serviceTypeName is
		// updated.
		crud(ServiceTypeSVRHome.class, "ServiceType", "serviceTypeId", vo(ServiceTypeSVO.class, "serviceTypeDesc", "TServiceType"), vo(ServiceTypeSVO.class, "serviceTypeDesc", "TServiceType", "serviceTypeName", "ServiceType1"), vo(ServiceTypeSVO.class, "serviceTypeDesc", "TServiceType", "serviceTypeName", "ServiceType2"), "serviceTypeName", "changed");
	}

	@Test
	public void sla() throws Exception {
		// The key slaId is unset; serviceTypeId is shared and slaName is updated.
		crud(SlaSVRHome.class, "Sla", "slaId", vo(SlaSVO.class, "serviceTypeId", "TSla"), vo(SlaSVO.class, "serviceTypeId", "TSla", "slaName", "Sla1"), vo(SlaSVO.class, "serviceTypeId", "TSla", "slaName", "Sla2"), "slaName", "changed");
	}

	@Test
	public void svcCodeMapping() throws Exception {
		// The key introId is set to the -1 and -2 values on the full records; svcCode is shared
		// and neSvcCode is updated.
		crud(SvcCodeMappingSVRHome.class, "SvcCodeMapping", "introId", vo(SvcCodeMappingSVO.class, "svcCode", "TSvcCodeMapping"), vo(SvcCodeMappingSVO.class, "introId", "TSvcCodeMapping-1", "svcCode", "TSvcCodeMapping", "neSvcCode", "SvcCodeMapping1"), vo(SvcCodeMappingSVO.class, "introId", "TSvcCodeMapping-2", "svcCode", "TSvcCodeMapping", "neSvcCode", "SvcCodeMapping2"), "neSvcCode", "changed");
	}

	@Test
	public void svcCondMapping() throws Exception {
		// Keys go in introId as for svcCodeMapping, and condExpr is the updated property.
		crud(SvcCondMappingSVRHome.class, "SvcCondMapping", "introId", vo(SvcCondMappingSVO.class, "svcCode", "TSvcCondMapping"), vo(SvcCondMappingSVO.class, "introId", "TSvcCondMapping-1", "svcCode", "TSvcCondMapping", "condExpr", "SvcCondMapping1"), vo(SvcCondMappingSVO.class, "introId", "TSvcCondMapping-2", "svcCode", "TSvcCondMapping", "condExpr", "SvcCondMapping2"), "condExpr", "changed");
	}

	@Test
	public void sysErrorCode() throws Exception {
		// Keys are set in errorCode; errorType is shared and errorDesc is updated.
		crud(SysErrorCodeSVRHome.class, "SysErrorCode", "errorCode", vo(SysErrorCodeSVO.class, "errorType", "TSysErrorCode"), vo(SysErrorCodeSVO.class, "errorCode", "TSysErrorCode-1", "errorType", "TSysErrorCode", "errorDesc", "SysErrorCode1"), vo(SysErrorCodeSVO.class, "errorCode", "TSysErrorCode-2", "errorType", "TSysErrorCode", "errorDesc", "SysErrorCode2"), "errorDesc", "changed");
	}

	@Test
	public void sysException() throws Exception {
		// Keys are set in exceptionCode; handleWay is shared and exceptionName is updated.
		crud(SysExceptionSVRHome.class, "SysException", "exceptionCode", vo(SysExceptionSVO.class, "handleWay", "TSysException"), vo(SysExceptionSVO.class, "exceptionCode", "TSysException-1", "handleWay", "TSysException", "exceptionName", "SysException1"), vo(SysExceptionSVO.class, "exceptionCode", "TSysException-2", "handleWay", "TSysException", "exceptionName", "SysException2"), "exceptionName", "changed");
	}

	@Test
	public void userAndSvcArea() throws Exception {
		// The key userAreaId is unset; userId is shared and svcAreaId is updated.
		crud(UserAndSvcAreaSVRHome.class, "UserAndSvcArea", "userAreaId", vo(UserAndSvcAreaSVO.class, "userId", "TUserAndSvcArea"), vo(UserAndSvcAreaSVO.class, "userId", "TUserAndSvcArea", "svcAreaId", "UserAndSvcArea1"), vo(UserAndSvcAreaSVO.class, "userId", "TUserAndSvcArea", "svcAreaId", "UserAndSvcArea2"), "svcAreaId", "changed");
	}

	@Test
	public void userSvc() throws Exception {
		// The key userSvcId is unset; userTypeId is shared and svcCode is updated.
		crud(UserSvcSVRHome.class, "UserSvc", "userSvcId", vo(UserSvcSVO.class, "userTypeId", "TUserSvc"), vo(UserSvcSVO.class, "userTypeId", "TUserSvc", "svcCode", "UserSvc1"), vo(UserSvcSVO.class, "userTypeId", "TUserSvc", "svcCode", "UserSvc2"), "svcCode", "changed");
	}

	@Test
	public void userType() throws Exception {
		// Keys are set in userTypeId; userTypeDesc is shared and userTypeName is updated.
		crud(UserTypeSVRHome.class, "UserType", "userTypeId", vo(UserTypeSVO.class, "userTypeDesc", "TUserType"), vo(UserTypeSVO.class, "userTypeId", "TUserType-1", "userTypeDesc", "TUserType", "userTypeName", "UserType1"), vo(UserTypeSVO.class, "userTypeId", "TUserType-2", "userTypeDesc", "TUserType", "userTypeName", "UserType2"), "userTypeName", "changed");
	}

	@Test
	public void workStation() throws Exception {
		// The key serial is unset; areaCode is shared and workStation is updated.
		crud(WorkStationSVRHome.class, "WorkStation", "serial", vo(WorkStationSVO.class, "areaCode", "TWorkStation"), vo(WorkStationSVO.class, "areaCode", "TWorkStation", "workStation", "WorkStation1"), vo(WorkStationSVO.class, "areaCode", "TWorkStation", "workStation", "WorkStation2"), "workStation", "changed");
	}

	@Test
	public void wpdispatchRule() throws Exception {
		// The key serial is unset as for workStation; areaCode is shared and dispatchTo is
		// updated.
		crud(WpdispatchRuleSVRHome.class, "WpdispatchRule", "serial", vo(WpdispatchRuleSVO.class, "areaCode", "TWpdispatchRule"), vo(WpdispatchRuleSVO.class, "areaCode", "TWpdispatchRule", "dispatchTo", "WpdispatchRule1"), vo(WpdispatchRuleSVO.class, "areaCode", "TWpdispatchRule", "dispatchTo", "WpdispatchRule2"), "dispatchTo", "changed");
	}

	/** 维护类服务共同的规则：列表中有一条不存在则整个列表都不改；主键重复报错；修改可改主键 */
	@Test
	public void sharedRules() throws Exception {
		OfficeCodeSVR svr = (OfficeCodeSVR) svr(OfficeCodeSVRHome.class);
		OfficeCodeSVO a = (OfficeCodeSVO) vo(OfficeCodeSVO.class, "officeCode", "R-1", "areaCode", "R");
		svr.addOfficeCode(a);
		try {
			// The list mixes a record object with a bare key string. The missing key R-missing
			// makes the call throw and names that key, while R-1 is still found by query and
			// updateInitOfficeCode still reports state "1".
			svr.unableOfficeCode(Arrays.asList(new Object[] { a, "R-missing" }));
			fail();
		} catch (AppException e) {
			assertEquals("记录不存在：R-missing", e.getErrMsg());
			assertEquals(1, svr.queryOfficeCode(a).size());
			assertEquals("1", svr.updateInitOfficeCode(a).getState());
		}
		try {
			// Adding R-1 a second time throws.
			svr.addOfficeCode(a);
			fail();
		} catch (AppException e) {
			// 主键重复
		}
		// The update takes the old key and a record holding only the new officeCode. A query by
		// areaCode R then finds one row keyed R-2. So the row was re-keyed, not copied, and the
		// areaCode left unset in the record kept its stored value.
		svr.updateOfficeCode("R-1", (OfficeCodeSVO) vo(OfficeCodeSVO.class, "officeCode", "R-2"));
		List list = svr.queryOfficeCode((OfficeCodeSVO) vo(OfficeCodeSVO.class, "areaCode", "R"));
		assertEquals(1, list.size());
		assertEquals("R-2", ((OfficeCodeSVO) list.get(0)).getOfficeCode());
	}
}

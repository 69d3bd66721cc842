package com.talrivex.na;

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
import com.talrivex.na.service.ejb.NeParaSVRHome;
import com.talrivex.na.service.ejb.NeParaRouteSVRHome;
import com.talrivex.na.service.ejb.NeParaValueMappingSVRHome;
import com.talrivex.na.service.ejb.NeProductSVRHome;
import com.talrivex.na.service.ejb.NeSvcSVRHome;
import com.talrivex.na.service.ejb.NeSvcTypeSVRHome;
import com.talrivex.na.service.ejb.NeTypeSVRHome;
import com.talrivex.na.service.ejb.NefeathercodeSVRHome;
import com.talrivex.na.service.ejb.NetSvcRelationSVRHome;
import com.talrivex.na.service.ejb.OfficeSVRHome;
import com.talrivex.na.vo.AreaRouteSVO;
import com.talrivex.na.vo.DictionSVO;
import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.na.vo.InstControlSVO;
import com.talrivex.na.vo.InstQuerySVO;
import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.na.vo.MaintainMapSVO;
import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.na.vo.ServiceConfigSVO;
import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.na.vo.NeParaSVO;
import com.talrivex.na.vo.NeParaRouteSVO;
import com.talrivex.na.vo.NeParaValueMappingSVO;
import com.talrivex.na.vo.NeProductSVO;
import com.talrivex.na.vo.NeSvcSVO;
import com.talrivex.na.vo.NeSvcTypeSVO;
import com.talrivex.na.vo.NeTypeSVO;
import com.talrivex.na.vo.NefeathercodeSVO;
import com.talrivex.na.vo.NetSvcRelationSVO;
import com.talrivex.na.vo.OfficeSVO;

/**
 * na-5..na-28中单表维护的服务：每个服务一次新增、查询、修改、置无效
 */
public class NaRecordSVRTest extends NaTestSupport {
	@Test
	public void areaRoute() throws Exception {
		crud(AreaRouteSVRHome.class, "AreaRoute", "groupingCode", vo(AreaRouteSVO.class, "groupingCode", "AR1", "areaCode", "一"), vo(AreaRouteSVO.class, "groupingCode", "AR2", "areaCode", "二"), "areaCode", "改");
	}

	@Test
	public void diction() throws Exception {
		crud(DictionSVRHome.class, "Diction", "actionName", vo(DictionSVO.class, "actionName", "DI1", "dictValue", "一"), vo(DictionSVO.class, "actionName", "DI2", "dictValue", "二"), "dictValue", "改");
	}

	@Test
	public void dnSegRoute() throws Exception {
		crud(DnSegRouteSVRHome.class, "DnSegRoute", "inGroupCode", vo(DnSegRouteSVO.class, "inGroupCode", "DN1", "beginDn", "一"), vo(DnSegRouteSVO.class, "inGroupCode", "DN2", "beginDn", "二"), "beginDn", "改");
	}

	@Test
	public void instControl() throws Exception {
		crud(InstControlSVRHome.class, "InstControl", "id", vo(InstControlSVO.class, "instanceId", "一"), vo(InstControlSVO.class, "instanceId", "二"), "instanceId", "改");
	}

	@Test
	public void instQuery() throws Exception {
		crud(InstQuerySVRHome.class, "InstQuery", "id", vo(InstQuerySVO.class, "instanceId", "一"), vo(InstQuerySVO.class, "instanceId", "二"), "instanceId", "改");
	}

	@Test
	public void instSet() throws Exception {
		crud(InstSetSVRHome.class, "InstSet", "id", vo(InstSetSVO.class, "folderId", "一"), vo(InstSetSVO.class, "folderId", "二"), "folderId", "改");
	}

	@Test
	public void mainProduct() throws Exception {
		crud(MainProductSVRHome.class, "MainProduct", "instanceId", vo(MainProductSVO.class, "productCode", "一"), vo(MainProductSVO.class, "productCode", "二"), "productCode", "改");
	}

	@Test
	public void maintainMap() throws Exception {
		crud(MaintainMapSVRHome.class, "MaintainMap", "instanceId", vo(MaintainMapSVO.class, "maintainId", "一"), vo(MaintainMapSVO.class, "maintainId", "二"), "maintainId", "改");
	}

	@Test
	public void maintain() throws Exception {
		crud(MaintainSVRHome.class, "Maintain", "maintainId", vo(MaintainSVO.class, "maintainName", "一"), vo(MaintainSVO.class, "maintainName", "二"), "maintainName", "改");
	}

	@Test
	public void naServiceConfig() throws Exception {
		crud(NaServiceConfigSVRHome.class, "ServiceConfig", "generalServiceId", vo(ServiceConfigSVO.class, "generalServiceId", "SE1", "serviceName", "一"), vo(ServiceConfigSVO.class, "generalServiceId", "SE2", "serviceName", "二"), "serviceName", "改");
	}

	@Test
	public void neErrorCode() throws Exception {
		crud(NeErrorCodeSVRHome.class, "NeErrorCode", "errorCodeId", vo(NeErrorCodeSVO.class, "neTypeId", "一"), vo(NeErrorCodeSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neInfo() throws Exception {
		crud(NeInfoSVRHome.class, "NeInfo", "networkElementId", vo(NeInfoSVO.class, "neName", "一"), vo(NeInfoSVO.class, "neName", "二"), "neName", "改");
	}

	@Test
	public void nePara() throws Exception {
		crud(NeParaSVRHome.class, "NePara", "neParaId", vo(NeParaSVO.class, "neTypeId", "一"), vo(NeParaSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neParaRoute() throws Exception {
		crud(NeParaRouteSVRHome.class, "NeParaRoute", "neParaRouteId", vo(NeParaRouteSVO.class, "neParaId", "一"), vo(NeParaRouteSVO.class, "neParaId", "二"), "neParaId", "改");
	}

	@Test
	public void neParaValueMapping() throws Exception {
		crud(NeParaValueMappingSVRHome.class, "NeParaValueMapping", "mappingId", vo(NeParaValueMappingSVO.class, "neParaId", "一"), vo(NeParaValueMappingSVO.class, "neParaId", "二"), "neParaId", "改");
	}

	@Test
	public void neProduct() throws Exception {
		crud(NeProductSVRHome.class, "NeProduct", "neProductId", vo(NeProductSVO.class, "neTypeId", "一"), vo(NeProductSVO.class, "neTypeId", "二"), "neTypeId", "改");
	}

	@Test
	public void neSvc() throws Exception {
		crud(NeSvcSVRHome.class, "NeSvc", "neSvcId", vo(NeSvcSVO.class, "neSvcTypeId", "一"), vo(NeSvcSVO.class, "neSvcTypeId", "二"), "neSvcTypeId", "改");
	}

	@Test
	public void neSvcType() throws Exception {
		crud(NeSvcTypeSVRHome.class, "NeSvcType", "neSvcTypeId", vo(NeSvcTypeSVO.class, "neSvcTypeName", "一"), vo(NeSvcTypeSVO.class, "neSvcTypeName", "二"), "neSvcTypeName", "改");
	}

	@Test
	public void neType() throws Exception {
		crud(NeTypeSVRHome.class, "NeType", "neTypeId", vo(NeTypeSVO.class, "neTypeName", "一"), vo(NeTypeSVO.class, "neTypeName", "二"), "neTypeName", "改");
	}

	@Test
	public void nefeathercode() throws Exception {
		crud(NefeathercodeSVRHome.class, "Nefeathercode", "nefeathercodeId", vo(NefeathercodeSVO.class, "nefeathercode", "一"), vo(NefeathercodeSVO.class, "nefeathercode", "二"), "nefeathercode", "改");
	}

	@Test
	public void netSvcRelation() throws Exception {
		crud(NetSvcRelationSVRHome.class, "NetSvcRelation", "ruleId", vo(NetSvcRelationSVO.class, "netSvcType", "一"), vo(NetSvcRelationSVO.class, "netSvcType", "二"), "netSvcType", "改");
	}

	@Test
	public void office() throws Exception {
		crud(OfficeSVRHome.class, "Office", "officeId", vo(OfficeSVO.class, "officeName", "一"), vo(OfficeSVO.class, "officeName", "二"), "officeName", "改");
	}
}

/*
 * Resolves the order that a work order belongs to and passes it to SoInfoDOM's per-order queries
 * for customer, address, booking, product, pricing, charge and resource details, or queries
 * TB_SP_WO, TB_SP_SO and TB_IM_INTER_MSG_CENTER directly. Most public methods take a WoSVO and go
 * through so(), which uses the given soNbr and only falls back to a lookup by woNbr. The
 * interface-data methods accept several value-object types and go through soNbr() instead. A
 * single SoInfoDOM instance is shared by every call made on an instance of this class.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.component.domain.SoInfoDOM;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.tm.vo.ParamVO;
import com.talrivex.tm.vo.SpjkTableMVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单所属订单的明细：客户、地址、预约、产品、资费、资源等（由sp的SoInfoDOM按订单查询），及订单的接口数据
 */
public class SoCustDOM {
	/**
	 * Every delegating method goes through this one instance, and the class holds no other state.
	 */
	private SoInfoDOM info = new SoInfoDOM();

	/** 工单所属的订单：WoSVO的soNbr，未给时取woNbr所指工单的订单 */
	private static SoSVO so(WoSVO wo) throws SysException {
		// Only soNbr is filled in on the new key object that SoInfoDOM receives.
		SoSVO so = new SoSVO();
		Object soNbr = wo.getSoNbr();
		// An empty-string soNbr is not null and is kept as it is, so only a missing value triggers
		// the lookup by work order number.
		if (soNbr == null) {
			soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { wo.getWoNbr() });
		}
		// If the work order is unknown as well, the key carries a null order number and the
		// downstream queries run with it instead of failing here.
		so.setSoNbr(soNbr == null ? null : soNbr.toString());
		return so;
	}

	/** 查询条件中的订单号（SpjkTableMVO、SoSVO或WoSVO） */
	private static String soNbr(GenericVO vo) throws SysException {
		// The checks run in the order SpjkTableMVO, SoSVO, WoSVO, and any other type yields null,
		// so a condition such as ASK_NO=? then matches no row.
		if (vo instanceof SpjkTableMVO) {
			return ((SpjkTableMVO) vo).getSoNbr();
		}
		if (vo instanceof SoSVO) {
			return ((SoSVO) vo).getSoNbr();
		}
		// The WoSVO case can cost one extra database read when its soNbr is null.
		return vo instanceof WoSVO ? so((WoSVO) vo).getSoNbr() : null;
	}

	public List getUserInfo(WoSVO wo) throws AppException, SysException {
		return info.getUserInfo(so(wo));
	}

	public List getAddrInfo(WoSVO wo) throws AppException, SysException {
		return info.getAddrInfo(so(wo));
	}

	public List getBookInfo(WoSVO wo) throws AppException, SysException {
		return info.getBookInfo(so(wo));
	}

	/** 订单的全部工单 */
	public List getWoInfo(WoSVO wo) throws AppException, SysException {
		// Unlike the delegating methods, this reads TB_SP_WO directly, and ordering by WO_NBR
		// returns the sibling work orders in a stable order.
		return GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SO_NBR=? ORDER BY WO_NBR", new Object[] { so(wo).getSoNbr() }, WoSVO.class);
	}

	public List getMainProdInfo(WoSVO wo) throws AppException, SysException {
		return info.getMainProdInfo(so(wo));
	}

	/**
	 * Takes a main-product value object instead of a work order, so no order lookup happens here.
	 */
	public List getMainProdPrptyInfo(SoMainProdSVO svo) throws AppException, SysException {
		return info.getMainProdPrptyInfo(svo);
	}

	public List getSubProdInfo(WoSVO wo) throws AppException, SysException {
		return info.getSubProdInfo(so(wo));
	}

	public List getSubProdPrptyInfo(SoSubProdSVO svo) throws AppException, SysException {
		return info.getSubProdPrptyInfo(svo);
	}

	public List getPricePlanInfo(WoSVO wo) throws AppException, SysException {
		return info.getPricePlanInfo(so(wo));
	}

	public List getSoChargeInfo(WoSVO wo) throws AppException, SysException {
		return info.getSoChargeInfo(so(wo));
	}

	public List custOrderInfo(WoSVO wo) throws AppException, SysException {
		return info.custOrderInfo(so(wo));
	}

	public List coDetailInfo(WoSVO wo) throws AppException, SysException {
		return info.coDetailInfo(so(wo));
	}

	public List getSubEqptInfo(WoSVO wo) throws AppException, SysException {
		return info.getSubEqptInfo(so(wo));
	}

	public List getSubEqptPrptyInfo(SoSubeqptProdSVO svo) throws AppException, SysException {
		return info.getSubEqptPrptyInfo(svo);
	}

	/** 按订单号查到的后台资源参数（网段） */
	public List getResServInfo(WoSVO wo) throws AppException, SysException {
		return info.getResServInfo(so(wo));
	}

	public List getResPrptyInfo(ResNwksegSVO svo) throws AppException, SysException {
		return info.getResPrptyInfo(svo);
	}

	/** 与样例（工单表的列）相符的工单 */
	public List findWoListByVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		// When exampleAnd returns an empty string, the WHERE keyword is left out and the query
		// covers the whole work order table.
		String where = GenericDAO.exampleAnd(vo, "TB_SP_WO", params);
		return GenericDAO.query("SELECT * FROM TB_SP_WO" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY WO_NBR",
				params.toArray(), WoSVO.class);
	}

	/** 订单进出的接口消息（接口消息中心中ASK_NO为该订单的） */
	public List findSpjkTableListByVO(GenericVO vo) throws AppException, SysException {
		// Interface messages are linked to the order through ASK_NO, and ordering by
		// INTER_MSG_CENTER_ID returns them in id order.
		return GenericDAO.query("SELECT * FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? ORDER BY INTER_MSG_CENTER_ID",
				new Object[] { soNbr(vo) }, InterMsgCenterSVO.class);
	}

	/** 订单的接口服务订单 */
	public List findSpjkOrderListByVO(GenericVO vo) throws AppException, SysException {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr(vo));
		return info.querySoDetail(so);
	}

	/** 订单接口报文中的参数：最近一份报文中每个不含子元素的元素（ParamVO：元素名、值） */
	public List findSpjkParaListByVO(GenericVO vo) throws AppException, SysException {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr(vo));
		List params = new ArrayList();
		// The backreference requires the closing tag to match the opening one, and [^<]* rules out
		// nested tags. For example, <Acc>123</Acc> gives paramId Acc and paramName 123, while
		// <Prod><Id>1</Id></Prod> yields only Id. A tag with attributes, such as <Acc a="1">, is
		// skipped because the name must be followed directly by >.
		Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(info.findSoXML(so));
		while (m.find()) {
			ParamVO p = new ParamVO();
			p.setParamId(m.group(1));
			p.setParamName(m.group(2));
			params.add(p);
		}
		return params;
	}

	/** 订单的外部（来源）订单号，没有时为null */
	public String findExtSoNbrBySoNbr(SoQueryMVO mvo) throws AppException, SysException {
		// A missing order and a null SRC_SO_NBR both give null.
		Object src = GenericDAO.queryValue("SELECT SRC_SO_NBR FROM TB_SP_SO WHERE SO_NBR=?", new Object[] { mvo.getSoNbr() });
		return src == null ? null : src.toString();
	}

	/** 订单在环节nodeId的工单所在工区所属的系统，没有时为"" */
	public String getWorkSystem(String soNbr, String nodeId) throws AppException, SysException {
		// The inner join drops work orders whose WORK_AREA_ID has no TB_SM_WORK_AREA row, so such
		// work orders cannot supply a system.
		Object system = GenericDAO.queryValue("SELECT A.SYSTEM_ID FROM TB_SP_WO W JOIN TB_SM_WORK_AREA A ON A.WORK_AREA_ID=W.WORK_AREA_ID"
				+ " WHERE W.SO_NBR=? AND W.STEP_ID=? ORDER BY W.WO_NBR", new Object[] { soNbr, nodeId });
		return system == null ? "" : system.toString();
	}
}

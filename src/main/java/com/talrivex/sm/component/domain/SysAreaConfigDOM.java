/*
 * Maintains per-area configuration rows in TB_SM_SYS_AREA_CONFIG, which refer to TB_SM_SYS_CONFIG
 * through CONFIG_ID. Reads that show the config name use SELECT, a left join, so a row whose
 * config is absent still comes back with a null name. Adding allows one row per config and
 * combination of LOCAL_NET_ID, AREA_ID and EXCH_ID, with null parts compared as IS NULL.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysAreaConfigMVO;
import com.talrivex.sm.vo.SysAreaConfigSVO;

/**
 * 区域系统配置维护
 */
public class SysAreaConfigDOM {
	private static final String SELECT = "SELECT A.*, C.CONFIG_NAME FROM TB_SM_SYS_AREA_CONFIG A"
			+ " LEFT JOIN TB_SM_SYS_CONFIG C ON C.CONFIG_ID=A.CONFIG_ID";

	private GenericDAO dao = new GenericDAO("TB_SM_SYS_AREA_CONFIG", SysAreaConfigSVO.class,
			new String[] { "sysAreaConfigId" });

	public SysAreaConfigMVO findSysAreaConfigByPK(SysAreaConfigMVO mvo) throws AppException, SysException {
		// first yields null when no row has this id.
		return (SysAreaConfigMVO) SqlCond.first(GenericDAO.query(SELECT + " WHERE A.SYS_AREA_CONFIG_ID=?",
				new Object[] { mvo.getSysAreaConfigId() }, SysAreaConfigMVO.class));
	}

	public List findByVo(SysAreaConfigSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public void update(SysAreaConfigSVO svo) throws AppException, SysException {
		dao.update(svo);
	}

	/** 删除区域配置；allowSysList不为空时只删除其中系统的配置 */
	public void deleteSysAreaConfigs(String[] ids, List allowSysList) throws AppException, SysException {
		for (int i = 0; i < ids.length; i++) {
			// For a null or empty allowSysList, in() adds nothing and the delete is limited by id
			// alone. For example, id "7" with ["A","B"] binds 7, A, B, and a row whose SYS_NAME is
			// outside the list is kept.
			SqlCond cond = new SqlCond().and("SYS_AREA_CONFIG_ID=?", ids[i]).in("SYS_NAME", allowSysList);
			GenericDAO.execute("DELETE FROM TB_SM_SYS_AREA_CONFIG" + cond, cond.params());
		}
	}

	/** 新增区域配置，同一配置在同一本地网、区域、局向只有一条；返回新编号 */
	public String add(SysAreaConfigSVO svo) throws AppException, SysException {
		// same() makes a null AREA_ID require AREA_ID IS NULL, so a config for a whole local net
		// and one for a single area in it do not count as duplicates.
		SqlCond same = new SqlCond().and("CONFIG_ID=?", svo.getConfigId()).same("LOCAL_NET_ID", svo.getLocalNetId())
				.same("AREA_ID", svo.getAreaId()).same("EXCH_ID", svo.getExchId());
		if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_AREA_CONFIG" + same, same.params()) > 0) {
			throw new AppException("", "该区域已有此配置：" + svo.getConfigId());
		}
		// The sequence always supplies the id, replacing any value from the caller, and the new id
		// is returned.
		svo.setSysAreaConfigId(SqlCond.nextId("SEQ_SM_SYS_AREA_CONFIG"));
		dao.add(svo);
		return svo.getSysAreaConfigId();
	}

	public PagView findSysAreaConfigsByPage(SysAreaConfigMVO mvo, HashSet orderBy, PagInfo pagInfo, String operName)
			throws AppException, SysException {
		// Blank fields drop their conditions. The A. alias is needed because the joined config
		// table also has CONFIG_ID.
		SqlCond cond = new SqlCond().and("A.CONFIG_ID=?", mvo.getConfigId()).and("A.SYS_NAME=?", mvo.getSysName())
				.and("A.LOCAL_NET_ID=?", mvo.getLocalNetId()).and("A.AREA_ID=?", mvo.getAreaId());
		return GenericDAO.queryPage(SELECT + cond + SqlCond.orderBy(orderBy, "SYS_AREA_CONFIG_ID"), cond.params(),
				SysAreaConfigMVO.class, pagInfo);
	}
}

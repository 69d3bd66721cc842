/*
 * Maintains system configuration rows in TB_SM_SYS_CONFIG, keyed by configId. Adding refuses a key
 * that already exists, and updating treats zero affected rows as a missing row. Listing is done
 * either by system name alone or through a paged SqlCond query with an ORDER BY limited to
 * letter-only property names.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysConfigSVO;

/**
 * 系统配置维护（SysConfigData读取同一张表）
 */
public class SysConfigDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_SYS_CONFIG", SysConfigSVO.class, new String[] { "configId" });

	public void delete(SysConfigSVO svo) throws AppException, SysException {
		dao.delete(svo);
	}

	public void update(SysConfigSVO svo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("", "系统配置不存在：" + svo.getConfigId());
		}
	}

	public SysConfigSVO findSysConfigByPK(SysConfigSVO svo) throws AppException, SysException {
		return (SysConfigSVO) dao.findByPK(svo);
	}

	/** 一个系统的配置 */
	public List findBySysName(SysConfigSVO svo) throws AppException, SysException {
		// The system name is bound directly rather than through SqlCond, so under SQL comparison
		// rules a null sysName matches no rows.
		return dao.query("SELECT * FROM TB_SM_SYS_CONFIG WHERE SYS_NAME=? ORDER BY CONFIG_ID",
				new Object[] { svo.getSysName() });
	}

	public List findByVo(SysConfigSVO svo, String operName) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增配置，编号不能重复 */
	public void add(SysConfigSVO svo) throws AppException, SysException {
		// The key lookup uses the same svo that is then inserted, so the configId must already be
		// set by the caller.
		if (dao.findByPK(svo) != null) {
			throw new AppException("", "系统配置编号已存在：" + svo.getConfigId());
		}
		dao.add(svo);
	}

	/** 分页查询：系统、编号相等，名称模糊 */
	public PagView findSysConfigsByPage(SysConfigSVO svo, HashSet orderBy, PagInfo pagInfo)
			throws AppException, SysException {
		// Blank fields drop their conditions. For example, sysName "X" and configName "mail" give
		// " WHERE SYS_NAME=? AND CONFIG_NAME LIKE ?" with "X" and "%mail%".
		SqlCond cond = new SqlCond().and("SYS_NAME=?", svo.getSysName()).and("CONFIG_ID=?", svo.getConfigId())
				.like("CONFIG_NAME", svo.getConfigName());
		return GenericDAO.queryPage("SELECT * FROM TB_SM_SYS_CONFIG" + cond + SqlCond.orderBy(orderBy, "CONFIG_ID"),
				cond.params(), SysConfigSVO.class, pagInfo);
	}
}

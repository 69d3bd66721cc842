/*
 * Reads and maintains bulletins in TB_SM_BULLETIN through one GenericDAO keyed on bulletinId, and
 * looks up area and local-network names for the bulletin page through AreaDOM and LocalNetDOM. The
 * listing methods findByMVO, findList and findBulletinsByPage all pass through the private list
 * helper. That helper turns an example object into a WHERE clause with SqlCond.exampleWhere and
 * pages the rows, highest id first. findByNow adds a validity window on BEGIN_DATE and END_DATE
 * and returns the rows keyed by id. add fills in a sequence id and a start time when they are
 * absent, then inserts.
 */
package com.talrivex.sm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BulletinMVO;
import com.talrivex.sm.vo.BulletinSVO;
import com.talrivex.sm.vo.LocalNetSVO;

/**
 * 公告维护，以及公告页面上的区域和本地网名称
 */
public class BulletinDOM {
	private static final String TABLE = "TB_SM_BULLETIN";

	private GenericDAO dao = new GenericDAO(TABLE, BulletinSVO.class, new String[] { "bulletinId" });

	/** 区域名称，区域不存在时为null */
	public String findAreaName(String areaId) throws AppException, SysException {
		AreaSVO area = new AreaSVO();
		// Long.valueOf throws NumberFormatException for a null or non-numeric areaId, so that
		// input fails before any lookup; findLocalNetName behaves the same way.
		area.setAreaId(Long.valueOf(areaId));
		area = new AreaDOM().findByPk(area);
		return area == null ? null : area.getAreaName();
	}

	/** 本地网名称，本地网不存在时为null */
	public String findLocalNetName(String localNetId) throws AppException, SysException {
		LocalNetSVO net = new LocalNetSVO();
		net.setLocalNetId(Long.valueOf(localNetId));
		net = new LocalNetDOM().findByPk(net);
		return net == null ? null : net.getLocalNetName();
	}

	public BulletinMVO findByPk(BulletinMVO mvo) throws AppException, SysException {
		// Uses the static query mapped onto BulletinMVO rather than dao, which maps rows to
		// BulletinSVO, so the row comes back as the type the cast below needs.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE BULLETIN_ID=?", new Object[] { mvo.getBulletinId() }, BulletinMVO.class);
		return (BulletinMVO) SqlCond.first(list);
	}

	public List findByVo(BulletinSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public void update(BulletinMVO mvo) throws AppException, SysException {
		// A zero result from dao.update is taken to mean no row has this bulletinId and is raised
		// as AppException 20000.
		if (dao.update(mvo) == 0) {
			throw new AppException("20000", "公告不存在：" + mvo.getBulletinId());
		}
	}

	/** 删除公告；fjLs为远程接口中的本地网列表（localNetList），这里不用 */
	public void deleteBulletins(String[] key, List fjLs) throws AppException, SysException {
		// Each key is parsed and deleted in turn; a non-numeric entry throws partway through,
		// after the earlier entries have already been deleted.
		for (int i = 0; i < key.length; i++) {
			BulletinSVO svo = new BulletinSVO();
			svo.setBulletinId(Long.valueOf(key[i]));
			dao.delete(svo);
		}
	}

	/** 新增公告，返回编号；没有生效时间时自即刻生效 */
	public String add(BulletinMVO mvo) throws AppException, SysException {
		// A caller-supplied id is kept; only a null id draws the next value from SEQ_SM_BULLETIN.
		if (mvo.getBulletinId() == null) {
			mvo.setBulletinId(Long.valueOf(getBulletinId()));
		}
		if (mvo.getBeginDate() == null) {
			mvo.setBeginDate(new Timestamp(System.currentTimeMillis()));
		}
		dao.add(mvo);
		return String.valueOf(mvo.getBulletinId());
	}

	/** 取新的公告编号 */
	public String getBulletinId() throws AppException, SysException {
		return SqlCond.nextId("SEQ_SM_BULLETIN");
	}

	public List findByMVO(BulletinMVO mvo) throws AppException, SysException {
		return list(mvo, null, null).getList();
	}

	/** 与样例（BulletinSVO）相符的公告，分页 */
	public PagView findList(GenericVO vc, PagInfo page) throws AppException, SysException {
		return list(vc, null, page);
	}

	public PagView findBulletinsByPage(BulletinMVO mvo, HashSet hs, PagInfo pInfo) throws AppException, SysException {
		return list(mvo, hs, pInfo);
	}

	/** 现在有效的、与样例相符的公告：公告编号（字符串）对应公告 */
	public Map findByNow(BulletinSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(svo, null, TABLE, params);
		// The current time is bound twice, for BEGIN_DATE<=? and END_DATE>=?, so both bounds test
		// the same instant. Example: a bulletin that began yesterday with a null END_DATE matches.
		params.add(new Timestamp(System.currentTimeMillis()));
		params.add(params.get(params.size() - 1));
		// An empty example clause gets a fresh " WHERE "; otherwise the clause from exampleWhere
		// already carries its own WHERE and is joined with " AND ".
		List list = dao.query("SELECT * FROM " + TABLE + (where.length() == 0 ? " WHERE " : where + " AND ")
				+ "BEGIN_DATE<=? AND (END_DATE IS NULL OR END_DATE>=?) ORDER BY BULLETIN_ID", params.toArray());
		// LinkedHashMap keeps the ascending BULLETIN_ID order of the query; each key is the id as
		// a string.
		Map map = new LinkedHashMap();
		for (int i = 0; i < list.size(); i++) {
			BulletinSVO b = (BulletinSVO) list.get(i);
			map.put(String.valueOf(b.getBulletinId()), b);
		}
		return map;
	}

	private static PagView list(Object vo, HashSet set, PagInfo page) throws SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(vo, set, TABLE, params);
		// The example clause is appended straight after the table name, so exampleWhere must
		// return either an empty string or a clause that starts with WHERE.
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY BULLETIN_ID DESC", params.toArray(), BulletinMVO.class, page);
	}
}

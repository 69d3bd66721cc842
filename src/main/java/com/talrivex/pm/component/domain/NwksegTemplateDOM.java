/*
 * Keeps rows of the network segment template table through one GenericDAO keyed on
 * nwksegTemplateId, which handles listing, lookup by key, insert, update and marking templates
 * unusable. Inserts take their id from a database sequence and start in state VALID. unable sets
 * state to INVALID instead of deleting rows.
 */
package com.talrivex.pm.component.domain;

import java.util.List;

import com.talrivex.pm.vo.NwksegTemplateSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 网段模板维护（表TB_PM_NWKSEG_TEMPLATE，值对象NwksegTemplateSVO）。状态STATE：1可用，0不可用
 */
public class NwksegTemplateDOM {
	private static final String TEMPLATE = "TB_PM_NWKSEG_TEMPLATE";

	private GenericDAO dao = new GenericDAO(TEMPLATE, NwksegTemplateSVO.class, new String[] { "nwksegTemplateId" });

	/** 按样例列出网段模板 */
	public List query(GenericVO vo) throws AppException, SysException {
		// A null example is replaced by an empty NwksegTemplateSVO, so the DAO is never handed
		// null.
		return dao.findByVO(vo == null ? new NwksegTemplateSVO() : vo);
	}

	public GenericVO findByPK(GenericVO vo) throws AppException, SysException {
		GenericVO found = dao.findByPK(vo);
		if (found == null) {
			// Only reached when nothing is found; the cast assumes vo is a NwksegTemplateSVO, so
			// the message can carry the id that was asked for.
			throw new AppException("", "网段模板不存在：" + ((NwksegTemplateSVO) vo).getNwksegTemplateId());
		}
		return found;
	}

	public void add(GenericVO vo) throws AppException, SysException {
		NwksegTemplateSVO svo = (NwksegTemplateSVO) vo;
		// Any id or state the caller set is overwritten: the id becomes the next sequence value
		// and the state is forced to VALID.
		svo.setNwksegTemplateId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_NWKSEG_TEMPLATE")));
		svo.setState(PmDomSupport.VALID);
		dao.add(svo);
	}

	public void update(GenericVO vo) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(vo), "网段模板", ((NwksegTemplateSVO) vo).getNwksegTemplateId());
	}

	/** 网段模板（编号）置为不可用 */
	public void unable(List list) throws AppException, SysException {
		// A null list does nothing, and the loop stops at the first id that matches no row.
		for (int i = 0; list != null && i < list.size(); i++) {
			NwksegTemplateSVO change = new NwksegTemplateSVO();
			change.setNwksegTemplateId(PmDomSupport.id(list.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "网段模板", change.getNwksegTemplateId());
		}
	}
}

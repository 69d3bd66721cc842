/*
 * Maintains network element parameters through one NaRecordDAO keyed on neParaId, with
 * SEQ_NA_NE_PARA as its sequence name. Each method is a single delegated call, so rules on state
 * and keys come from that DAO.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeParaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元参数维护
 */
public class NeParaDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_PARA", NeParaSVO.class, "neParaId", "SEQ_NA_NE_PARA");

	/** 按样例查询网元参数（未指定状态时只列有效的） */
	public List queryNePara(NeParaSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元参数，编号取序列 */
	public void addNePara(NeParaSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元参数（NeParaSVO或主键）置为无效 */
	public void unableNePara(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元参数的当前值 */
	public NeParaSVO updateInitNePara(NeParaSVO svo) throws AppException, SysException {
		// Reads only.
		return (NeParaSVO) dao.load(svo);
	}

	/** 修改neParaId对应的网元参数 */
	public void updateNePara(String neParaId, NeParaSVO svo) throws AppException, SysException {
		// neParaId picks the row; svo's own key is not compared here.
		dao.updateByKey(neParaId, svo);
	}
}

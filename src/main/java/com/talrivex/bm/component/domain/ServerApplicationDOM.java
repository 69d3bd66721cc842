/*
 * Maintains server application rows through one GenericDAO keyed on serverAppId and records an
 * ActionLogDOM entry after each successful add or update. unable reuses update, so each disabled
 * row is logged as UPDATE.
 */
package com.talrivex.bm.component.domain;

import java.util.List;

import com.talrivex.bm.vo.ServerApplicationSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 服务器应用（表TB_BM_SERVER_APP）的维护，修改随操作日志一起记
 */
public class ServerApplicationDOM {
	private static final String TABLE = "TB_BM_SERVER_APP";

	private GenericDAO dao = new GenericDAO(TABLE, ServerApplicationSVO.class, new String[] { "serverAppId" });

	/** 按样例查询 */
	public List findByVO(GenericVO vo) throws AppException, SysException {
		return dao.findByVO(vo);
	}

	/** 新增，编号取序列，状态默认有效 */
	public void add(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		ServerApplicationSVO svo = (ServerApplicationSVO) vo;
		// A caller-set id is kept and only a null id draws from the sequence; likewise state
		// defaults to '1' only when null.
		if (svo.getServerAppId() == null) {
			svo.setServerAppId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_BM_SERVER_APP")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		// Logged after the insert, so an insert that throws writes no log entry.
		new ActionLogDOM().addActionLog(log, "ADD", TABLE, String.valueOf(svo.getServerAppId()));
	}

	public void update(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		ServerApplicationSVO svo = (ServerApplicationSVO) vo;
		// Zero affected rows means no row had this id; the exception stops the log entry from
		// being written.
		if (dao.update(svo) == 0) {
			throw new AppException("", "服务器应用不存在：" + svo.getServerAppId());
		}
		new ActionLogDOM().addActionLog(log, "UPDATE", TABLE, String.valueOf(svo.getServerAppId()));
	}

	/** 把列表中的服务器应用（ServerApplicationSVO）置为失效 */
	public void unable(List voList, ActionLogSVO log) throws AppException, SysException {
		// A null list is a no-op. Each entry gets a fresh VO carrying only its id and state '0',
		// then goes through update, so a missing id throws and stops the remaining entries.
		for (int i = 0; voList != null && i < voList.size(); i++) {
			ServerApplicationSVO svo = new ServerApplicationSVO();
			svo.setServerAppId(((ServerApplicationSVO) voList.get(i)).getServerAppId());
			svo.setState("0");
			update(svo, log);
		}
	}
}

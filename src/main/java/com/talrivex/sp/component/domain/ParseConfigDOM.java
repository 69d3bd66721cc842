/*
 * Maintains interface parse fields in TB_SP_PARSE_CONFIG through one DAO keyed on parseConfigId;
 * rows are retired by setting state 0.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.ParseConfigSVO;

/**
 * 接口报文解析字段的维护：各接口报文的解析字段及字段的含义
 */
public class ParseConfigDOM {
	private GenericDAO dao = new GenericDAO("TB_SP_PARSE_CONFIG", ParseConfigSVO.class, new String[] { "parseConfigId" });

	/** 按样例（ParseConfigSVO）查询解析字段 */
	public List queryParseConfig(GenericVO parseConfig) throws AppException, SysException {
		return dao.findByVO(parseConfig);
	}

	/** 新增解析字段（ParseConfigSVO），编号取序列，状态默认有效 */
	public void add(GenericVO param) throws AppException, SysException {
		// The GenericVO parameter must be a ParseConfigSVO, or the cast throws ClassCastException
		// before anything is written.
		ParseConfigSVO svo = (ParseConfigSVO) param;
		if (svo.getParseConfigId() == null) {
			svo.setParseConfigId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_PARSE_CONFIG")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
	}

	public void update(GenericVO param) throws AppException, SysException {
		dao.update(param);
	}

	/** 把voList中的解析字段置为无效；没有该字段的放入errorList */
	public void unable(List voList, List errorList) throws AppException, SysException {
		for (int i = 0; i < voList.size(); i++) {
			ParseConfigSVO svo = new ParseConfigSVO();
			svo.setParseConfigId(((ParseConfigSVO) voList.get(i)).getParseConfigId());
			svo.setState("0");
			// A zero row count does not stop the loop: the original list item goes into the
			// caller's errorList and the next row is processed, so errorList must be non-null
			// whenever an id may be missing.
			if (dao.update(svo) == 0) {
				errorList.add(voList.get(i));
			}
		}
	}
}

/*
 * Looks up local nets and areas by example, each through a newly created LocalNetDOM or AreaDOM.
 * findLocalNetsAll runs the same query as findLocalNet, then drops every entry whose id equals
 * LocalNetDOM.ALL and keeps the rest in their original order.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.LocalNetSVO;

/**
 * 地域查询：本地网和区域
 */
public class RegionDOM {
	/** 与样例相符的本地网，不含“全部” */
	public List findLocalNetsAll(LocalNetSVO svo) throws AppException, SysException {
		List list = findLocalNet(svo);
		List out = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// The comparison is written as ALL.equals(id), so an entry with a null id does not
			// throw and is kept.
			if (!LocalNetDOM.ALL.equals(((LocalNetSVO) list.get(i)).getLocalNetId())) {
				out.add(list.get(i));
			}
		}
		return out;
	}

	/** 与样例相符的本地网，含“全部” */
	public List findLocalNet(LocalNetSVO svo) throws AppException, SysException {
		return new LocalNetDOM().findByVo(svo);
	}

	public List findAreas(AreaSVO svo) throws AppException, SysException {
		return new AreaDOM().findByVo(svo);
	}
}

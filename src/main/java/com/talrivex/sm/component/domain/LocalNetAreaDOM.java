/*
 * Builds the local-network and area tree. The tree method lists the local networks, fetches each
 * one's areas through findArea using the caller's area sample, and turns both into TreeBean nodes
 * for TreeBean.buildTree.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.LocalNetSVO;

/**
 * 本地网与区域树
 */
public class LocalNetAreaDOM {
	/** 本地网（localNetSvo的编号）下与样例areaSvo相符的区域 */
	public List findArea(LocalNetSVO localNetSvo, AreaSVO areaSvo) throws AppException, SysException {
		// A null sample becomes an empty AreaSVO. A given sample is changed in place: its
		// local-network id is overwritten on every call.
		AreaSVO where = areaSvo == null ? new AreaSVO() : areaSvo;
		// The network's id narrows the sample only when one is present; otherwise the sample's own
		// local-network id, if any, is kept.
		if (localNetSvo != null && localNetSvo.getLocalNetId() != null) {
			where.setLocalNetId(localNetSvo.getLocalNetId());
		}
		return new AreaDOM().findByVo(where);
	}

	/** 与样例相符的本地网，不含“全部” */
	public List findLocalNet(LocalNetSVO localNetSvo, AreaSVO areaSvo) throws AppException, SysException {
		return new RegionDOM().findLocalNetsAll(localNetSvo);
	}

	/** 本地网为顶层节点、区域按所属本地网挂在其下的树串 */
	public String initLocalNetAreaTree(LocalNetSVO localNetSvo, AreaSVO areaSvo) throws AppException, SysException {
		List nets = findLocalNet(localNetSvo, areaSvo);
		List nodes = new ArrayList();
		for (int i = 0; i < nets.size(); i++) {
			LocalNetSVO net = (LocalNetSVO) nets.get(i);
			// Ids get an "LN" or "AR" prefix so that a local network and an area with the same
			// number, such as 5, still give distinct nodes "LN5" and "AR5".
			nodes.add(new TreeBean("LN" + net.getLocalNetId(), null, net.getLocalNetName(), "localNet"));
			List areas = findArea(net, areaSvo);
			for (int j = 0; j < areas.size(); j++) {
				AreaSVO area = (AreaSVO) areas.get(j);
				// The parent key is rebuilt from the area's own LOCAL_NET_ID, so it matches the
				// "LN" id of the network node added just above.
				nodes.add(new TreeBean("AR" + area.getAreaId(), "LN" + area.getLocalNetId(), area.getAreaName(), "area"));
			}
		}
		return TreeBean.buildTree(null, nodes);
	}
}

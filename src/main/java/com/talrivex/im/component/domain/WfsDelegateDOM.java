/*
 * Answers workflow lookups by forwarding them elsewhere. The catalog tree and a catalog's
 * processes come from the one WorkFlowQueryDOM held by each instance. Activities of a type come
 * from a new WfActivityDOM, queried with a sample that sets only the activity type.
 */
package com.talrivex.im.component.domain;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.WfActivityDOM;
import com.talrivex.wm.component.domain.WorkFlowQueryDOM;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfCatalogSVO;

/**
 * 工作流引擎的代理：流程目录、流程的查询交给wm模块的工作流DOM，环节的查询交给流程环节DOM
 */
public class WfsDelegateDOM {
	private WorkFlowQueryDOM queryDOM = new WorkFlowQueryDOM();

	/** 流程目录树串（目录及其下的流程） */
	public String getCatalogTree(WfCatalogSVO catalog) throws AppException, SysException {
		// The catalog argument is not read. The tree string is the first element of the query
		// result, cast to String.
		return (String) queryDOM.queryProcCatalogTree().get(0);
	}

	/** 目录下的流程（WfProcSVO） */
	public List findProcessListByCataLogId(String catalogId) throws AppException, SysException {
		return queryDOM.queryProcInfoByCatalog(catalogId);
	}

	/** 某类型的流程环节（WfActivityMVO） */
	public List findActivityByType(String type) throws AppException, SysException {
		// The sample sets only the activity type, so find matches activities by that single field.
		WfActivityMVO activity = new WfActivityMVO();
		activity.setActivityType(type);
		return new WfActivityDOM().find(activity);
	}
}

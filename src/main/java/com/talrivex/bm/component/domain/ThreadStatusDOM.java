/*
 * Lists the live threads of this JVM as ThreadStatusMVO rows, filtered by name and state and
 * sorted by thread id.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.talrivex.bm.vo.ThreadStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;

/**
 * 线程状态：本服务器（JVM）中正在运行的线程，按线程编号排序
 */
public class ThreadStatusDOM {

	/** 线程名包含条件threadName、状态等于条件threadState的线程（条件为空时不限） */
	public List queryThreadStatus(ThreadStatusMVO mvo) throws AppException, SysException {
		String name = mvo == null ? null : mvo.getThreadName();
		String state = mvo == null ? null : mvo.getThreadState();
		List result = new ArrayList();
		// getAllStackTraces gives a snapshot of live threads in no set order, which is why the
		// list is sorted afterwards.
		for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext();) {
			Thread thread = (Thread) it.next();
			// The name filter is a case-sensitive substring match; the state must equal a
			// Thread.State name exactly, such as RUNNABLE.
			if (!StringUtil.isBlank(name) && thread.getName().indexOf(name) < 0) {
				continue;
			}
			if (!StringUtil.isBlank(state) && !thread.getState().name().equals(state)) {
				continue;
			}
			ThreadStatusMVO row = new ThreadStatusMVO();
			row.setThreadId(Long.valueOf(thread.getId()));
			row.setThreadName(thread.getName());
			row.setThreadState(thread.getState().name());
			row.setPriority(Long.valueOf(thread.getPriority()));
			row.setDaemon(thread.isDaemon() ? "Y" : "N");
			result.add(row);
		}
		// Sorting compares the Long ids ascending; every row gets its id above, so none is null.
		java.util.Collections.sort(result, new java.util.Comparator() {
			public int compare(Object a, Object b) {
				return ((ThreadStatusMVO) a).getThreadId().compareTo(((ThreadStatusMVO) b).getThreadId());
			}
		});
		return result;
	}
}

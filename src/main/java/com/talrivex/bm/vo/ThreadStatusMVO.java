/*
 * Describes one thread for a status query: id, name, state, priority and daemon marker, with the
 * name text and the state also used as filter conditions. All values are stored as given; nothing
 * here reads live threads.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 线程状态：条件为线程名包含的文字和状态，结果为运行中的一个线程
 */
public class ThreadStatusMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long threadId;

	private String threadName;

	/** NEW、RUNNABLE、BLOCKED、WAITING、TIMED_WAITING、TERMINATED */
	private String threadState;

	/**
	 * Held as a Long, although Java thread priorities are ints from 1 to 10.
	 */
	private Long priority;

	/** Y守护线程，N否 */
	private String daemon;

	public Long getThreadId() {
		return threadId;
	}

	public void setThreadId(Long threadId) {
		this.threadId = threadId;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public String getThreadState() {
		return threadState;
	}

	public void setThreadState(String threadState) {
		this.threadState = threadState;
	}

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}

	public String getDaemon() {
		return daemon;
	}

	public void setDaemon(String daemon) {
		this.daemon = daemon;
	}
}

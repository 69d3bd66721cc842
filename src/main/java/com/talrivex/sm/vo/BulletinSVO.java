/*
 * Bean for a bulletin row: title and body, local net and area ids, a staff id and the validity
 * window.
 */
package com.talrivex.sm.vo;

import java.sql.Timestamp;
import com.talrivex.pub.vo.GenericVO;

/**
 * 公告（表TB_SM_BULLETIN的一行）：在beginDate至endDate之间有效
 */
public class BulletinSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long bulletinId;

	private String title;

	/**
	 * Body text of the bulletin.
	 */
	private String content;

	/**
	 * localNetId and areaId are Long wrappers, so either can be left null.
	 */
	private Long localNetId;

	private Long areaId;

	/**
	 * Staff id stored with the bulletin.
	 */
	private Long staffId;

	/**
	 * beginDate and endDate are Timestamps, so the window has time-of-day precision.
	 */
	private Timestamp beginDate;

	private Timestamp endDate;

	public Long getBulletinId() {
		return bulletinId;
	}

	public void setBulletinId(Long bulletinId) {
		this.bulletinId = bulletinId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public Timestamp getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}
}

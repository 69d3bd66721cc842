/*
 * Carries one staff-skill row together with fields used as query conditions and for display. These
 * are the staff and skill names, the skill's service and the staff's work area. It is a plain
 * holder: the setters store values as given and nothing checks that the names match the ids.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工技能（表TB_TC_STAFF_SKILL）及查询条件：员工（sm）、技能、等级，所在工区和技能所属专长服务
 */
public class StaffSkillMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long staffSkillId;

	/**
	 * The staff id is a String, while the skill, service and work-area ids are Long, so callers
	 * must convert ids to the matching type before setting them.
	 */
	private String staffId;

	private String staffName;

	private Long skillId;

	private String skillName;

	/**
	 * The grade is free text; this class neither checks it nor orders grades.
	 */
	private String skillGrade;

	private Long specServId;

	private Long workAreaId;

	private String state;

	public Long getStaffSkillId() {
		return staffSkillId;
	}

	public void setStaffSkillId(Long staffSkillId) {
		this.staffSkillId = staffSkillId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public Long getSkillId() {
		return skillId;
	}

	public void setSkillId(Long skillId) {
		this.skillId = skillId;
	}

	public String getSkillName() {
		return skillName;
	}

	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

	public String getSkillGrade() {
		return skillGrade;
	}

	public void setSkillGrade(String skillGrade) {
		this.skillGrade = skillGrade;
	}

	public Long getSpecServId() {
		return specServId;
	}

	public void setSpecServId(Long specServId) {
		this.specServId = specServId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

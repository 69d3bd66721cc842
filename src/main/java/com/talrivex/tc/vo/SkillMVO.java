/*
 * Serializable value object for one skill row: its id, name, the ids of the two services it
 * belongs to, and a state string. Every field is a boxed type or a String, so any of them may be
 * null, and the setters store values without checks.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 技能池中的技能（表TB_TC_SKILL的一行）：所属专长服务和资源服务
 */
public class SkillMVO extends GenericVO {
	/**
	 * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Long skillId;

	private String skillName;

	private Long specServId;

	private Long resServId;

	private String state;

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

	public Long getSpecServId() {
		return specServId;
	}

	public void setSpecServId(Long specServId) {
		this.specServId = specServId;
	}

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

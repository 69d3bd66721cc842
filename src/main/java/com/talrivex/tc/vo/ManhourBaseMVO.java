/*
 * Plain value object that SpecSkillDOM maps to the manhour-base table through a DAO keyed on
 * manhourBaseId.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工时基准（表TB_TC_MANHOUR_BASE的一行）：一个技能的标准工时
 */
public class ManhourBaseMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long manhourBaseId;

	/**
	 * The skill this standard manhour applies to.
	 */
	private Long skillId;

	/**
	 * Manhours as a Double, so fractional values are allowed.
	 */
	private Double manhour;

	/**
	 * SpecSkillDOM sets "1" on add when it is null and '0' on cancel; queries skip '0'.
	 */
	private String state;

	public Long getManhourBaseId() {
		return manhourBaseId;
	}

	public void setManhourBaseId(Long manhourBaseId) {
		this.manhourBaseId = manhourBaseId;
	}

	public Long getSkillId() {
		return skillId;
	}

	public void setSkillId(Long skillId) {
		this.skillId = skillId;
	}

	public Double getManhour() {
		return manhour;
	}

	public void setManhour(Double manhour) {
		this.manhour = manhour;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

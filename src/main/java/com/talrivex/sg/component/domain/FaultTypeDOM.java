/*
 * Maintains fault types, their fault points and the link rows that tie a type to fault phenomena
 * and fault reasons. Each table has its own GenericDAO keyed on its primary key; for the link
 * tables the key is the (type, phenomenon) or (type, reason) pair. Batch methods take two lists,
 * merge them with both() and handle every item in the same way, stopping at the first failure.
 * Inserts of a type or point also write an action log entry through ActionLogDOM.
 */
package com.talrivex.sg.component.domain;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sg.vo.FaultDescMVO;
import com.talrivex.sg.vo.FaultDescSVO;
import com.talrivex.sg.vo.FaultPhenomToTypeMVO;
import com.talrivex.sg.vo.FaultPhenomToTypeSVO;
import com.talrivex.sg.vo.FaultReasonSVO;
import com.talrivex.sg.vo.FaultReasonToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeSVO;
import com.talrivex.sg.vo.FaultTypeMVO;
import com.talrivex.sg.vo.FaultTypeSVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 故障分类维护：分类、故障点，分类与故障现象、故障原因的关联。
 * 两个列表的方法（svoList、mvoList）对两个列表中的每一项做同样的处理。
 */
public class FaultTypeDOM {
	/**
	 * TYPE and DESC also serve as the table names recorded in the action log by addFaultType and
	 * addFaultDesc.
	 */
	private static final String TYPE = "TB_SG_FAULTTYPE";

	private static final String DESC = "TB_SG_FAULTDESC";

	private static final String PHENOM_LINK = "TB_SG_FAULTPHENOM_TO_TYPE";

	private static final String REASON_LINK = "TB_SG_FAULTREASON_TO_TYPE";

	private GenericDAO typeDao = new GenericDAO(TYPE, FaultTypeSVO.class, new String[] { "faultTypeId" });

	private GenericDAO descDao = new GenericDAO(DESC, FaultDescSVO.class, new String[] { "faultDescId" });

	/**
	 * With a two-column key, delete and add act on one (type, phenomenon) link rather than on
	 * every link of a type.
	 */
	private GenericDAO phenomLinkDao = new GenericDAO(PHENOM_LINK, FaultPhenomToTypeSVO.class,
			new String[] { "faultTypeId", "faultPhenomId" });

	private GenericDAO reasonLinkDao = new GenericDAO(REASON_LINK, FaultReasonToTypeSVO.class,
			new String[] { "faultTypeId", "faultReasonId" });

	/**
	 * Used only by addFaultType and addFaultDesc.
	 */
	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 有效故障分类中与样例（上级分类、名称、编号）相符的 */
	public List queryFaultType(FaultTypeMVO mvo) throws AppException, SysException {
		// Only the id, parent and name are copied into a fresh example, and state is forced to
		// "1". Other fields the caller set, such as a state of "0", therefore never filter the
		// result.
		FaultTypeSVO example = new FaultTypeSVO();
		example.setFaultTypeId(mvo.getFaultTypeId());
		example.setParentId(mvo.getParentId());
		example.setFaultTypeName(mvo.getFaultTypeName());
		example.setState("1");
		return typeDao.findByVO(example);
	}

	/** 名称含mvo的名称的有效故障分类 */
	public List batQueryFaultType(FaultTypeMVO mvo) throws AppException, SysException {
		// A null name becomes "", which gives the pattern "%%". For example, "pump" becomes
		// "%pump%". Any % or _ inside the name acts as a LIKE wildcard.
		String name = mvo.getFaultTypeName() == null ? "" : mvo.getFaultTypeName();
		return GenericDAO.query("SELECT * FROM " + TYPE + " WHERE STATE=? AND FAULT_TYPE_NAME LIKE ? ORDER BY FAULT_TYPE_ID",
				new Object[] { "1", "%" + name + "%" }, FaultTypeMVO.class);
	}

	/** 按编号取故障分类 */
	public FaultTypeMVO query(FaultTypeMVO mvo) throws AppException, SysException {
		// A direct query, so the row is mapped to FaultTypeMVO; an empty result becomes an
		// AppException.
		List list = GenericDAO.query("SELECT * FROM " + TYPE + " WHERE FAULT_TYPE_ID=?",
				new Object[] { mvo.getFaultTypeId() }, FaultTypeMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "故障分类不存在：" + mvo.getFaultTypeId());
		}
		return (FaultTypeMVO) list.get(0);
	}

	public void modiFaultType(FaultTypeSVO svo) throws AppException, SysException {
		// An update count of zero means that no type has this id.
		if (typeDao.update(svo) == 0) {
			throw new AppException("", "故障分类不存在：" + svo.getFaultTypeId());
		}
	}

	public void modiFaultDesc(FaultDescSVO svo) throws AppException, SysException {
		// An update count of zero means that no fault point has this id.
		if (descDao.update(svo) == 0) {
			throw new AppException("", "故障点不存在：" + svo.getFaultDescId());
		}
	}

	/** 一个故障分类的有效故障点 */
	public List queryFaultDesc(FaultDescMVO mvo) throws AppException, SysException {
		// Filters only on the owning type and state "1"; other fields of mvo are ignored.
		FaultDescSVO example = new FaultDescSVO();
		example.setFaultTypeId(mvo.getFaultTypeId());
		example.setState("1");
		return descDao.findByVO(example);
	}

	/** 与故障分类关联的故障现象 */
	public List queryFaultPhenom(FaultPhenomToTypeMVO mvo) throws AppException, SysException {
		// The join supplies the phenomenon name for the MVO. Unlike queryFaultPhenomOther, it does
		// not filter on the phenomenon's state.
		return GenericDAO.query("SELECT L.FAULT_TYPE_ID, P.FAULT_PHENOM_ID, P.FAULT_PHENOM_NAME FROM " + PHENOM_LINK
				+ " L JOIN TB_SG_FAULTPHENOM P ON P.FAULT_PHENOM_ID=L.FAULT_PHENOM_ID WHERE L.FAULT_TYPE_ID=?"
				+ " ORDER BY P.FAULT_PHENOM_ID", new Object[] { mvo.getFaultTypeId() }, FaultPhenomToTypeMVO.class);
	}

	/** 未与故障分类关联的有效故障现象（行中带上该分类，可直接用于关联） */
	public List queryFaultPhenomOther(FaultPhenomToTypeMVO mvo) throws AppException, SysException {
		// The query selects only the phenomenon columns, so the loop below writes the requested
		// type id into each row. The rows can then be passed straight to addPhenomToType.
		List list = GenericDAO.query("SELECT P.FAULT_PHENOM_ID, P.FAULT_PHENOM_NAME FROM TB_SG_FAULTPHENOM P"
				+ " WHERE P.STATE=? AND NOT EXISTS (SELECT 1 FROM " + PHENOM_LINK + " L WHERE L.FAULT_PHENOM_ID="
				+ "P.FAULT_PHENOM_ID AND L.FAULT_TYPE_ID=?) ORDER BY P.FAULT_PHENOM_ID",
				new Object[] { "1", mvo.getFaultTypeId() }, FaultPhenomToTypeMVO.class);
		for (int i = 0; i < list.size(); i++) {
			((FaultPhenomToTypeMVO) list.get(i)).setFaultTypeId(mvo.getFaultTypeId());
		}
		return list;
	}

	/** 与故障分类关联的故障原因 */
	public List queryFaultReason(FaultReasonToTypeMVO mvo) throws AppException, SysException {
		// The join supplies the reason name. The reason's state is not filtered here.
		return GenericDAO.query("SELECT L.FAULT_TYPE_ID, R.FAULT_REASON_ID, R.FAULT_REASON_NAME FROM " + REASON_LINK
				+ " L JOIN TB_SG_FAULTREASON R ON R.FAULT_REASON_ID=L.FAULT_REASON_ID WHERE L.FAULT_TYPE_ID=?"
				+ " ORDER BY R.FAULT_REASON_ID", new Object[] { mvo.getFaultTypeId() }, FaultReasonToTypeMVO.class);
	}

	/** 未与故障分类关联的有效故障原因（行中带上该分类，可直接用于关联） */
	public List queryFaultReasonOther(FaultReasonToTypeMVO mvo) throws AppException, SysException {
		// The type id is not selected, so the loop below fills it in, and each row is ready for
		// addReasonToType.
		List list = GenericDAO.query("SELECT R.FAULT_REASON_ID, R.FAULT_REASON_NAME FROM TB_SG_FAULTREASON R"
				+ " WHERE R.STATE=? AND NOT EXISTS (SELECT 1 FROM " + REASON_LINK + " L WHERE L.FAULT_REASON_ID="
				+ "R.FAULT_REASON_ID AND L.FAULT_TYPE_ID=?) ORDER BY R.FAULT_REASON_ID",
				new Object[] { "1", mvo.getFaultTypeId() }, FaultReasonToTypeMVO.class);
		for (int i = 0; i < list.size(); i++) {
			((FaultReasonToTypeMVO) list.get(i)).setFaultTypeId(mvo.getFaultTypeId());
		}
		return list;
	}

	/** 删除两个列表中的现象关联（FaultPhenomToTypeSVO/MVO），有一项不存在时报错 */
	public void delPhenomToType(List svoList, List mvoList) throws AppException, SysException {
		// Links are deleted one at a time, and the loop stops at the first link that is not found;
		// links deleted earlier in the loop stay deleted.
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			if (phenomLinkDao.delete((GenericVO) all.get(i)) == 0) {
				// The cast to FaultPhenomToTypeSVO also accepts MVO items, because
				// FaultPhenomToTypeMVO extends it.
				throw new AppException("", "故障分类未关联该故障现象：" + ((FaultPhenomToTypeSVO) all.get(i)).getFaultPhenomId());
			}
		}
	}

	/** 删除两个列表中的原因关联（FaultReasonToTypeSVO/MVO），有一项不存在时报错 */
	public void delReasonToType(List svoList, List mvoList) throws AppException, SysException {
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			if (reasonLinkDao.delete((GenericVO) all.get(i)) == 0) {
				throw new AppException("", "故障分类未关联该故障原因：" + ((FaultReasonToTypeSVO) all.get(i)).getFaultReasonId());
			}
		}
	}

	/** 把两个列表中的故障分类（FaultTypeSVO/MVO）置为无效 */
	public void unableFaultType(List svoList, List mvoList) throws AppException, SysException {
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			// A new SVO carrying only the id and state "0" is built instead of updating the passed
			// object. Going through modiFaultType means an unknown id throws.
			FaultTypeSVO svo = new FaultTypeSVO();
			svo.setFaultTypeId(((FaultTypeSVO) all.get(i)).getFaultTypeId());
			svo.setState("0");
			modiFaultType(svo);
		}
	}

	/** 把两个列表中的故障点（FaultDescSVO/MVO）置为无效 */
	public void unableFaultDesc(List svoList, List mvoList) throws AppException, SysException {
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			// Same pattern as unableFaultType: a fresh SVO with only the id and state "0", and an
			// unknown id throws.
			FaultDescSVO svo = new FaultDescSVO();
			svo.setFaultDescId(((FaultDescSVO) all.get(i)).getFaultDescId());
			svo.setState("0");
			modiFaultDesc(svo);
		}
	}

	/** 新增两个列表中的现象关联（FaultPhenomToTypeSVO/MVO） */
	public void addPhenomToType(List svoList, List mvoList) throws AppException, SysException {
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			// Nothing checks for an existing link before the add.
			phenomLinkDao.add((GenericVO) all.get(i));
		}
	}

	/** 新增两个列表中的原因关联（FaultReasonToTypeSVO/MVO） */
	public void addReasonToType(List svoList, List mvoList) throws AppException, SysException {
		List all = both(svoList, mvoList);
		for (int i = 0; i < all.size(); i++) {
			reasonLinkDao.add((GenericVO) all.get(i));
		}
	}

	/** 新增故障分类（编号取序列，状态默认有效），并记操作日志 */
	public void addFaultType(FaultTypeMVO mvo, ActionLogSVO logSVO) throws AppException, SysException {
		// Same defaulting as in FaultReasonDOM.add. The log entry is written after the insert,
		// with the table name and the id turned into a string.
		if (mvo.getFaultTypeId() == null) {
			mvo.setFaultTypeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_FAULTTYPE")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		typeDao.add(mvo);
		actionLogDOM.addActionLog(logSVO, "ADD", TYPE, String.valueOf(mvo.getFaultTypeId()));
	}

	/** 新增故障点（编号取序列，状态默认有效），并记操作日志 */
	public void addFaultDesc(FaultDescMVO mvo, ActionLogSVO logSVO) throws AppException, SysException {
		// The id comes from SEQ_SG_FAULTDESC when null, and the log records DESC with the new id.
		if (mvo.getFaultDescId() == null) {
			mvo.setFaultDescId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_FAULTDESC")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		descDao.add(mvo);
		actionLogDOM.addActionLog(logSVO, "ADD", DESC, String.valueOf(mvo.getFaultDescId()));
	}

	/** 故障原因树 */
	public String getFaultReasonTree() throws AppException, SysException {
		// Delegates to a new FaultReasonDOM on each call.
		return new FaultReasonDOM().getFaultReasonTree();
	}

	/** 保存故障原因关联：列表中各故障分类的原因关联改为列表中的这些 */
	public void saveFaultReasons(List list) throws AppException, SysException {
		// The LinkedHashSet yields each distinct type id once, in first-seen order. For example,
		// rows with types 5, 5 and 7 give a delete for 5, then a delete for 7, then three inserts.
		Set typeIds = new LinkedHashSet();
		for (int i = 0; i < list.size(); i++) {
			typeIds.add(((FaultReasonToTypeSVO) list.get(i)).getFaultTypeId());
		}
		for (Object typeId : typeIds) {
			// Every existing reason link of each listed type is deleted. Types that do not appear
			// in the list are left alone, so an empty list changes nothing.
			GenericDAO.execute("DELETE FROM " + REASON_LINK + " WHERE FAULT_TYPE_ID=?", new Object[] { typeId });
		}
		// Re-inserts every row of the list, with an empty second list.
		addReasonToType(list, new ArrayList());
	}

	/** 与故障分类关联的故障原因（FaultReasonSVO） */
	public List findFaultReasonByType(FaultReasonToTypeSVO svo) throws AppException, SysException {
		// Returns whole reason rows as FaultReasonSVO, with no filter on state.
		return GenericDAO.query("SELECT R.* FROM TB_SG_FAULTREASON R JOIN " + REASON_LINK
				+ " L ON L.FAULT_REASON_ID=R.FAULT_REASON_ID WHERE L.FAULT_TYPE_ID=? ORDER BY R.FAULT_REASON_ID",
				new Object[] { svo.getFaultTypeId() }, FaultReasonSVO.class);
	}

	/** 按编号取故障分类 */
	public FaultTypeSVO queryFaultTypeById(FaultTypeSVO svo) throws AppException, SysException {
		FaultTypeSVO result = (FaultTypeSVO) typeDao.findByPK(svo);
		if (result == null) {
			throw new AppException("", "故障分类不存在：" + svo.getFaultTypeId());
		}
		return result;
	}

	/** 按样例查询故障分类（含无效的），得到FaultTypeMVO */
	public List find(FaultTypeMVO mvo) throws AppException, SysException {
		// A DAO bound to FaultTypeMVO is built here so that rows come back as MVOs, unlike
		// typeDao. State is not forced, so inactive types match too.
		return new GenericDAO(TYPE, FaultTypeMVO.class, new String[] { "faultTypeId" }).findByVO(mvo);
	}

	/** 两个列表合为一个（null当作空） */
	private static List both(List svoList, List mvoList) {
		// Items from svoList come first, then items from mvoList.
		List all = new ArrayList();
		if (svoList != null) {
			all.addAll(svoList);
		}
		if (mvoList != null) {
			all.addAll(mvoList);
		}
		return all;
	}
}

/*
 * Handles system users: password login with PBKDF2 salted digests, reads of user rows that always
 * blank the password, authorization queries, and work-order counts for the home page. A stored
 * password is a 32-hex-digit salt followed by the hex digest, so login can recover the salt from
 * the stored value and recompute the digest. The order counts all go through woCond, which picks
 * the state code by index from WO_STATES. getOrderCountAll pairs each index with the key at the
 * same position in WO_COUNT_KEYS. User rows leave through hide, which nulls the password on the
 * returned object itself.
 */
package com.talrivex.sm.component.domain;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ConstraintAndPriviledgeSVO;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;
import com.talrivex.sm.vo.LoginLogSVO;
import com.talrivex.sm.vo.SysRoleAllocSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserExtMVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;
import com.talrivex.sm.vo.SysUserMVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sm.vo.WorkAreaSVO;

/**
 * 系统用户：登录、用户信息、授权查询和首页的工单数统计
 */
public class SysUserDOM {
	/** 工单状态（TB_SP_WO.WO_STATE）：待取、退单、追单、返单、催单、异常归档 */
	private static final String[] WO_STATES = { "10", "20", "30", "40", "50", "60" };

	/**
	 * Parallel to WO_STATES: index i gives both the state code and its result key, so the two
	 * arrays must keep the same length and order.
	 */
	private static final String[] WO_COUNT_KEYS = { "FETCH", "RETURN", "ZHUIDAN", "BACK", "PRESS", "EXCEPTION" };

	private GenericDAO dao = new GenericDAO("TB_SM_SYS_USER", SysUserSVO.class, new String[] { "sysUserId" });

	/**
	 * A single SecureRandom is shared by every salt generated in this class.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/** 存储的密码：随机盐（32位十六进制）和以它求的摘要 */
	static String digest(String password) throws SysException {
		// new BigInteger(128, RANDOM) lies in [0, 2^128), and %032x zero-pads it to exactly 32
		// lowercase hex digits, which is the length login cuts off as the salt.
		return digest(password, String.format("%032x", new BigInteger(128, RANDOM)));
	}

	/** 密码以盐salt求的PBKDF2-HMAC-SHA256摘要（十六进制），前面是盐；以存储的密码的盐求的与它相同即密码正确 */
	static String digest(String password, String salt) throws SysException {
		// A null password yields a null digest; modSysUser passes this through when no new
		// password is given.
		if (password == null) {
			return null;
		}
		try {
			// 600000 iterations and a 128-bit key give 16 bytes of hash; the salt is fed in as the
			// UTF-8 bytes of its hex text, not as raw bits.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes("UTF-8"), 600000, 128)).getEncoded();
			// The output is the salt followed by the hash: 32 + 32 = 64 hex characters.
			StringBuffer hex = new StringBuffer(salt);
			for (int i = 0; i < hash.length; i++) {
				// OR-ing 0x100 forces three hex digits, and substring(1) keeps the last two; for
				// example byte 0x0a becomes 0x10a, giving "10a" and then "0a".
				hex.append(Integer.toHexString((hash[i] & 0xff) | 0x100).substring(1));
			}
			return hex.toString();
		} catch (Exception e) {
			// Any failure, such as a missing algorithm or encoding, is wrapped in a SysException.
			throw new SysException("", "密码摘要出错", e);
		}
	}

	/** 外部系统登录：登录成功后以Map返回用户信息（键SYS_USER、SYS_USER_ID、STAFF_ID、LOGIN_NAME、LOGIN_LOG_ID、SALE_ID） */
	public Map osslogin(SysUserMVO mvo, String saleId) throws AppException, SysException {
		// login throws on a bad name, password or state, so the map is only built for a successful
		// login; saleId is copied through unchanged.
		SysUserExtendedMVO user = login(mvo);
		Map map = new HashMap();
		map.put("SYS_USER", user);
		map.put("SYS_USER_ID", user.getSysUserId());
		map.put("STAFF_ID", user.getStaffId());
		map.put("LOGIN_NAME", user.getLoginName());
		map.put("LOGIN_LOG_ID", user.getLoginLogId());
		map.put("SALE_ID", saleId);
		return map;
	}

	public SysUserExtendedMVO login(SysUserMVO mvo) throws AppException, SysException {
		// Only the login IP is taken from the request object; every other field of the result is
		// filled from the database.
		SysUserExtendedMVO ext = new SysUserExtendedMVO();
		ext.setLoginIp(mvo.getLoginIp());
		return login(mvo, ext);
	}

	/**
	 * 登录：校验登录名、密码和状态，记登录日志，把用户、员工、角色和日志编号填入ext返回（不含密码）
	 */
	public SysUserExtendedMVO login(SysUserSVO svo, SysUserExtendedMVO ext) throws AppException, SysException {
		// The user is looked up by login name alone; SqlCond.first yields the first row, and the
		// null check below handles no match.
		SysUserSVO user = (SysUserSVO) SqlCond.first(dao.query("SELECT * FROM TB_SM_SYS_USER WHERE LOGIN_NAME=?",
				new Object[] { svo.getLoginName() }));
		// The first 32 characters of the stored value are its salt, so recomputing with them must
		// reproduce the whole stored string. An unknown name, a missing stored password and a
		// wrong or null password all produce the same message.
		if (user == null || user.getPassword() == null || !user.getPassword().equals(digest(svo.getPassword(), user.getPassword().substring(0, 32)))) {
			throw new AppException("", "用户名或密码错误");
		}
		// The state is checked only after the password, and only state "1" may log in.
		if (!"1".equals(user.getState())) {
			throw new AppException("", "用户已停用：" + user.getLoginName());
		}
		ext.setSysUserId(user.getSysUserId());
		ext.setLoginName(user.getLoginName());
		ext.setStaffId(user.getStaffId());
		ext.setUserName(user.getUserName());
		ext.setLocalNetId(user.getLocalNetId());
		ext.setAreaId(user.getAreaId());
		ext.setState(user.getState());
		// The password is cleared so that the returned object never carries the digest.
		ext.setPassword(null);
		// If there is no staff row, the staff name and department on ext are left as they were.
		List staff = GenericDAO.query("SELECT STAFF_NAME, ORG_DEPT_ID FROM TB_SM_STAFF WHERE STAFF_ID=?",
				new Object[] { user.getStaffId() }, SysUserExtendedMVO.class);
		if (!staff.isEmpty()) {
			ext.setStaffName(((SysUserExtendedMVO) staff.get(0)).getStaffName());
			ext.setOrgDeptId(((SysUserExtendedMVO) staff.get(0)).getOrgDeptId());
		}
		// Only roles whose own state is '1' count; they are ordered by id.
		List roles = GenericDAO.query("SELECT U.SYS_ROLE_ID FROM TB_SM_SYS_USER_ROLE U JOIN TB_SM_SYS_ROLE R"
				+ " ON R.SYS_ROLE_ID=U.SYS_ROLE_ID AND R.STATE='1' WHERE U.SYS_USER_ID=? ORDER BY U.SYS_ROLE_ID",
				new Object[] { user.getSysUserId() }, SysRoleAllocSVO.class);
		StringBuffer roleIds = new StringBuffer();
		// Role ids are joined with commas, e.g. roles 3 and 7 give "3,7"; a user with no active
		// role gets an empty string.
		for (int i = 0; i < roles.size(); i++) {
			roleIds.append(i == 0 ? "" : ",").append(((SysRoleAllocSVO) roles.get(i)).getSysRoleId());
		}
		ext.setSysRoleIds(roleIds.toString());
		LoginLogSVO log = new LoginLogSVO();
		log.setSysUserId(user.getSysUserId());
		log.setLoginName(user.getLoginName());
		log.setLoginIp(ext.getLoginIp());
		// Each successful login writes a login-log row, and its id is kept on ext for osslogin and
		// other callers.
		ext.setLoginLogId(new LoginLogDOM().addLoginLog(log));
		return ext;
	}

	/** 按条件取一个用户（不含密码） */
	public SysUserSVO getSysUser(SysUserSVO svo) throws AppException, SysException {
		return findSysUser(svo);
	}

	/** 修改用户；给出密码时存它的摘要 */
	public void modSysUser(SysUserSVO svo) throws AppException, SysException {
		// Every password change draws a fresh random salt, so the same password stores a different
		// value each time.
		svo.setPassword(digest(svo.getPassword()));
		// The DAO reports the number of rows updated; 0 means no user has that id.
		if (dao.update(svo) == 0) {
			throw new AppException("", "用户不存在：" + svo.getSysUserId());
		}
	}

	/** 一个角色被授权的功能树 */
	public FuncNodeTreeAllMVO getFuncNodeTreeAllVO(String roleId, String loginSessionId) throws AppException, SysException {
		// Only function nodes in state '1' granted to the role are taken, ordered by ORDER_NBR and
		// then by id, before FuncNodeDOM.toTree builds the tree.
		List nodes = GenericDAO.query("SELECT N.* FROM TB_SM_FUNC_NODE N JOIN TB_SM_SYS_ROLE_ALLOC A"
				+ " ON A.FUNC_NODE_ID=N.FUNC_NODE_ID WHERE A.SYS_ROLE_ID=? AND N.STATE='1' ORDER BY N.ORDER_NBR, N.FUNC_NODE_ID",
				new Object[] { roleId }, FuncNodeSVO.class);
		return FuncNodeDOM.toTree(nodes);
	}

	public SysUserSVO findSysUserByPK(SysUserSVO svo) throws AppException, SysException {
		// hide passes null through, so a missing key returns null rather than throwing.
		return hide((SysUserSVO) dao.findByPK(svo));
	}

	/** 分页查询用户（带员工姓名）：编号、员工、本地网、状态相等，登录名、姓名模糊 */
	public PagView findSysUsersBySysUserForPage(SysUserExtMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// The ids, local net and state must match exactly, while the login name and user name use
		// like.
		SqlCond cond = new SqlCond().and("U.SYS_USER_ID=?", mvo.getSysUserId()).and("U.STAFF_ID=?", mvo.getStaffId())
				.and("U.LOCAL_NET_ID=?", mvo.getLocalNetId()).and("U.STATE=?", mvo.getState())
				.like("U.LOGIN_NAME", mvo.getLoginName()).like("U.USER_NAME", mvo.getUserName());
		PagView view = GenericDAO.queryPage("SELECT U.*, S.STAFF_NAME FROM TB_SM_SYS_USER U LEFT JOIN TB_SM_STAFF S"
				+ " ON S.STAFF_ID=U.STAFF_ID" + cond + " ORDER BY U.SYS_USER_ID", cond.params(), SysUserExtMVO.class, pagInfo);
		// Each row on the page has its password blanked before the view is returned.
		for (int i = 0; i < view.getList().size(); i++) {
			hide((SysUserSVO) view.getList().get(i));
		}
		return view;
	}

	/** 用户直接的功能授权 */
	public List findSysUserAllocListBySysUserId(SysUserAllocSVO svo, String loginSessionId)
			throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SM_SYS_USER_ALLOC WHERE SYS_USER_ID=? ORDER BY FUNC_NODE_ID",
				new Object[] { svo.getSysUserId() }, SysUserAllocSVO.class);
	}

	/** 用户的有效角色的功能授权（SysRoleAllocSVO） */
	public List findSysRoleAllocListBySysUserId(SysUserAllocSVO svo, String loginSessionId)
			throws AppException, SysException {
		// The join has no DISTINCT, so a function node granted through two active roles of the
		// user appears once for each role.
		return GenericDAO.query("SELECT A.* FROM TB_SM_SYS_ROLE_ALLOC A JOIN TB_SM_SYS_USER_ROLE U"
				+ " ON U.SYS_ROLE_ID=A.SYS_ROLE_ID JOIN TB_SM_SYS_ROLE R ON R.SYS_ROLE_ID=A.SYS_ROLE_ID AND R.STATE='1'"
				+ " WHERE U.SYS_USER_ID=? ORDER BY A.SYS_ROLE_ID, A.FUNC_NODE_ID", new Object[] { svo.getSysUserId() },
				SysRoleAllocSVO.class);
	}

	/** 用户的约束与特权 */
	public List findConstraintAndPriviledgeListBySysUserId(ConstraintAndPriviledgeSVO svo)
			throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SM_CONSTRAINT_PRIV WHERE SYS_USER_ID=? ORDER BY CONSTRAINT_ID",
				new Object[] { svo.getSysUserId() }, ConstraintAndPriviledgeSVO.class);
	}

	public String getFetchOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		// Index 0 selects the first entry of WO_STATES; unlike the other counts, the fetch count
		// is returned as a String.
		return String.valueOf(countOrders(0, staffId, null, eparchyCode));
	}

	public int getReturnOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrders(1, staffId, null, eparchyCode);
	}

	public int getZhuiDanOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrders(2, staffId, null, eparchyCode);
	}

	public int getBackOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrders(3, staffId, null, eparchyCode);
	}

	public int getPressOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrders(4, staffId, null, eparchyCode);
	}

	public int getExceptionOrderCount(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrders(5, staffId, null, eparchyCode);
	}

	/** *All：员工所在取单中心（其工单的FETCH_CENTER_ID）在该地市的全部工单数 */
	public String getFetchOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		// The *All counts ignore which staff owns each order and count by the fetch centers found
		// on that staff's orders.
		return String.valueOf(countOrdersAll(0, staffId, eparchyCode));
	}

	public int getReturnOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrdersAll(1, staffId, eparchyCode);
	}

	public int getZhuiDanOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrdersAll(2, staffId, eparchyCode);
	}

	public int getBackOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrdersAll(3, staffId, eparchyCode);
	}

	public int getPressOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrdersAll(4, staffId, eparchyCode);
	}

	public int getExceptionOrderCountAll(String staffId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		return countOrdersAll(5, staffId, eparchyCode);
	}

	/** 各状态的工单数（键FETCH、RETURN、ZHUIDAN、BACK、PRESS、EXCEPTION，值Integer）：员工和取单中心给出时按它们过滤 */
	public Map getOrderCountAll(String fetchStaffId, String fetchCenterId, String loginSessionId, String eparchyCode)
			throws AppException, SysException {
		Map counts = new HashMap();
		// Each of the six indexes is counted with the same staff, center and region filters and
		// stored under its key.
		for (int i = 0; i < WO_STATES.length; i++) {
			counts.put(WO_COUNT_KEYS[i], Integer.valueOf(countOrders(i, fetchStaffId, fetchCenterId, eparchyCode)));
		}
		return counts;
	}

	private int countOrders(int state, String staffId, String fetchCenterId, String eparchyCode) throws SysException {
		// The staff, fetch center and region are added to the state clauses from woCond, so each
		// given value narrows the count.
		SqlCond cond = woCond(state).and("WO_STAFF_ID=?", staffId)
				.and("FETCH_CENTER_ID=?", fetchCenterId).and("EPARCHY_CODE=?", eparchyCode);
		return SqlCond.count("SELECT COUNT(*) FROM TB_SP_WO" + cond, cond.params());
	}

	private int countOrdersAll(int state, String staffId, String eparchyCode) throws SysException {
		// The subquery collects every fetch center that appears on any order of the staff, across
		// all regions; a staff with no orders matches no center, so the count is 0.
		SqlCond cond = woCond(state).and("EPARCHY_CODE=?", eparchyCode)
				.and("FETCH_CENTER_ID IN (SELECT FETCH_CENTER_ID FROM TB_SP_WO WHERE WO_STAFF_ID=?)", staffId);
		return SqlCond.count("SELECT COUNT(*) FROM TB_SP_WO" + cond, cond.params());
	}

	/** 状态为第state个的工单：已回单（RUN_STS为C）的只在退单数中计（退单的工单已回到流程），待取的不含已领取（BUSI_STS为S）的 */
	private static SqlCond woCond(int state) {
		// A null value is passed wherever a clause should not apply, as the comment above
		// describes. For state 1, no RUN_STS clause applies; for state 0, both the RUN_STS and
		// BUSI_STS exclusions apply. The IS NULL branches are needed because a comparison like
		// RUN_STS<>'C' is not true in SQL when RUN_STS is NULL.
		return new SqlCond().and("WO_STATE=?", WO_STATES[state]).and("(RUN_STS IS NULL OR RUN_STS<>?)", state == 1 ? null : "C")
				.and("(BUSI_STS IS NULL OR BUSI_STS<>?)", state == 0 ? "S" : null);
	}

	/** 按复合条件（值不为空的属性）取第一个用户（不含密码） */
	public SysUserSVO findSysUser(SysUserSVO svo) throws AppException, SysException {
		// The password is nulled on the caller's object before the query, so it never acts as a
		// match criterion; the caller sees this change.
		svo.setPassword(null);
		return hide((SysUserSVO) SqlCond.first(dao.findByVO(svo)));
	}

	public void updateSysUser(SysUserSVO svo) throws AppException, SysException {
		modSysUser(svo);
	}

	/** 员工在系统中的工作区，与样例（本地网、区域等）相符 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO svo, String spId, String staffId) throws AppException, SysException {
		// This delegates to WorkAreaDOM, which matches the sample against the work areas assigned
		// to the staff.
		return new WorkAreaDOM().findWorkAreasBySystemStaff(svo, spId, staffId);
	}

	/** 员工可工作的本地网 */
	public List getStaffLocalNetVOs(String staffId, String loginSessionId) throws AppException, SysException {
		return new StaffDOM().getStaffLocalNetVOs(staffId, null);
	}

	/**
	 * hide changes the object it is given and returns that same object.
	 */
	private static SysUserSVO hide(SysUserSVO svo) {
		if (svo != null) {
			svo.setPassword(null);
		}
		return svo;
	}
}

/*
 * Records logins and logouts in TB_SM_LOGIN_LOG and queries them joined with the user's name. The
 * list and page searches build their conditions with the same where helper, and each puts the
 * SqlCond's text into the SQL while binding its params(). The left join keeps log rows whose user
 * is missing.
 */
package com.talrivex.sm.component.domain;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.LoginLogMVO;
import com.talrivex.sm.vo.LoginLogSVO;

/**
 * 登录日志
 */
public class LoginLogDOM {
	private static final String SELECT = "SELECT L.*, U.USER_NAME FROM TB_SM_LOGIN_LOG L"
			+ " LEFT JOIN TB_SM_SYS_USER U ON U.SYS_USER_ID=L.SYS_USER_ID";

	/** 新的在前：编号取自序列，按数值排 */
	private static final String NEWEST_FIRST = "CAST(L.LOGIN_LOG_ID AS NUMBER) DESC";

	private GenericDAO dao = new GenericDAO("TB_SM_LOGIN_LOG", LoginLogSVO.class, new String[] { "loginLogId" });

	/** 记一次登录，返回日志编号 */
	public String addLoginLog(LoginLogSVO svo) throws AppException, SysException {
		// The id and login time are always set here, overwriting any values the caller supplied.
		svo.setLoginLogId(SqlCond.nextId("SEQ_SM_LOGIN_LOG"));
		svo.setLoginDate(new Timestamp(System.currentTimeMillis()));
		dao.add(svo);
		return svo.getLoginLogId();
	}

	/** 注销：记下日志的注销时间（svo没有给出时为当前时间） */
	public void updateLoginLog(LoginLogSVO svo) throws AppException, SysException {
		// A logout time given by the caller is kept; only a missing one takes the current time.
		Timestamp logout = svo.getLogoutDate() == null ? new Timestamp(System.currentTimeMillis()) : svo.getLogoutDate();
		// A zero update count means no log has this id, which is raised instead of ignored.
		if (GenericDAO.execute("UPDATE TB_SM_LOGIN_LOG SET LOGOUT_DATE=? WHERE LOGIN_LOG_ID=?",
				new Object[] { logout, svo.getLoginLogId() }) == 0) {
			throw new AppException("", "登录日志不存在：" + svo.getLoginLogId());
		}
	}

	public PagView findLoginLogMVOByPage(LoginLogMVO mvo, HashSet orderBy, PagInfo pagInfo)
			throws AppException, SysException {
		SqlCond cond = where(mvo);
		// The SqlCond is added to the SQL as text, and its params() supply the bound values in the
		// same order.
		return GenericDAO.queryPage(SELECT + cond + SqlCond.orderBy(orderBy, NEWEST_FIRST), cond.params(),
				LoginLogMVO.class, pagInfo);
	}

	public List findLoginLogMVO(LoginLogMVO mvo, String loginSessionId) throws AppException, SysException {
		return find(mvo);
	}

	/** 按条件查询：日志、用户、登录名、地址相等，新的在前 */
	public List find(LoginLogMVO mvo) throws AppException, SysException {
		SqlCond cond = where(mvo);
		return GenericDAO.query(SELECT + cond + " ORDER BY " + NEWEST_FIRST, cond.params(), LoginLogMVO.class);
	}

	/**
	 * Id, user, login name and IP are compared exactly, while the user name is passed to like.
	 */
	private SqlCond where(LoginLogMVO mvo) {
		return new SqlCond().and("L.LOGIN_LOG_ID=?", mvo.getLoginLogId()).and("L.SYS_USER_ID=?", mvo.getSysUserId())
				.and("L.LOGIN_NAME=?", mvo.getLoginName()).and("L.LOGIN_IP=?", mvo.getLoginIp())
				.like("U.USER_NAME", mvo.getUserName());
	}
}

/*
 * Manages service-order bookings in one table: listing a staff member's bookings, adding, changing
 * and cancelling them, and their change history. Each day view and same-day count uses dayStart to
 * form a half-open midnight-to-midnight range. Adding and changing both re-read the stored row
 * through querySoBook and count the staff member's other bookings that day to build the prompt. A
 * change first copies the current row into the history table, then updates it.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.MaintAreaDOM;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoBookMVO;
import com.talrivex.sp.vo.SoBookSVO;
import com.talrivex.tm.vo.MaintAreaSVO;

/**
 * 预约任务：员工的预约、预约的增改取消及历史、预约地址和维护区域
 */
public class SoBookTaskDOM {
	/**
	 * Every query here, and the DAO below, use this one table.
	 */
	private static final String TABLE = "TB_SP_SO_BOOK";

	/** 预约的时间已过时的图标 */
	public static final String IMG_PAST = "images/book_past.gif";

	/** 预约的时间未到时的图标 */
	public static final String IMG_TODO = "images/book_todo.gif";

	/**
	 * Keyed on bookId; add, update and findByVO go through it.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, SoBookSVO.class, new String[] { "bookId" });

	/** 员工staffId的有效预约，按预约时间 */
	public List qryStaffTask(SoBookSVO svo) throws AppException, SysException {
		// Only active bookings (state "1") are listed, ordered by time and then id so equal times
		// stay in a fixed order.
		return GenericDAO.query("SELECT * FROM " + TABLE + " WHERE STAFF_ID=? AND BOOK_STATE='1' ORDER BY BOOK_DATE, BOOK_ID",
				new Object[] { svo.getStaffId() }, SoBookSVO.class);
	}

	/**
	 * 员工staffId在bookDate那天的预约：bookList每项为Map（soBook预约，img图标：时间已过为IMG_PAST，否则IMG_TODO），
	 * dateCompare为那天与今天的比较（-1早于今天，0今天，1晚于今天）
	 */
	public Map qryStaffDayTask(SoBookSVO svo) throws AppException, SysException {
		// With no date given, today is used.
		Date day = svo.getBookDate() == null ? new Date() : svo.getBookDate();
		// The range is midnight to the next midnight, upper end excluded. E.g. a booking at 14:30
		// on day d falls in [d 00:00, d+1 00:00), and one at exactly d+1 00:00 does not.
		Timestamp begin = dayStart(day, 0);
		List books = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE STAFF_ID=? AND BOOK_STATE='1' AND BOOK_DATE>=? AND BOOK_DATE<? ORDER BY BOOK_DATE, BOOK_ID",
				new Object[] { svo.getStaffId(), begin, dayStart(day, 1) }, SoBookSVO.class);
		// Now is read once, so every booking in the list is compared against the same instant.
		long now = System.currentTimeMillis();
		List bookList = new ArrayList();
		for (int i = 0; i < books.size(); i++) {
			SoBookSVO book = (SoBookSVO) books.get(i);
			Map item = new HashMap();
			item.put("soBook", book);
			// The range filter excludes rows with a null booking date, so getTime here is never
			// called on null.
			item.put("img", book.getBookDate().getTime() < now ? IMG_PAST : IMG_TODO);
			bookList.add(item);
		}
		Map map = new HashMap();
		map.put("bookList", bookList);
		map.put("bookDay", new SimpleDateFormat("yyyy-MM-dd").format(begin));
		// Both sides are midnights with zero milliseconds, so Timestamp.compareTo yields exactly
		// -1, 0 or 1.
		map.put("dateCompare", Integer.valueOf(begin.compareTo(dayStart(new Date(), 0))));
		return map;
	}

	/**
	 * Truncates to midnight in the JVM's default time zone and then adds days; Calendar rolls
	 * month and year over, e.g. adding one day to the last day of a month gives the 1st of the
	 * next month.
	 */
	private static Timestamp dayStart(Date day, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.setTime(day);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, plusDays);
		return new Timestamp(c.getTimeInMillis());
	}

	/** 新增预约（当前、有效）：返回soBook及提示prompt（员工当天已有其他预约时提示其个数） */
	public Map addSoBook(SoBookMVO mvo) throws AppException, SysException {
		// Validation runs before any copying or sequence use. Only the fields copy lists reach the
		// new row; current flag and state are always set here.
		check(mvo);
		SoBookSVO book = new SoBookSVO();
		copy(mvo, book);
		book.setBookId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_BOOK")));
		book.setCurrentFlag("1");
		book.setBookState("1");
		// Counted before the insert; the new row's own id is excluded by sameDay in any case.
		int others = sameDay(book);
		dao.add(book);
		// The generated id is copied back so querySoBook can re-read the stored row by it.
		mvo.setBookId(book.getBookId());
		Map map = new HashMap();
		map.put("soBook", querySoBook(mvo));
		map.put("prompt", others == 0 ? "预约成功！" : "预约成功，该员工当天另有" + others + "个预约！");
		return map;
	}

	private void check(SoBookSVO svo) throws AppException {
		if (svo.getSoNbr() == null || svo.getStaffId() == null || svo.getBookDate() == null) {
			throw new AppException("", "预约须有订单、员工和预约时间！");
		}
	}

	/**
	 * Only these seven fields are copied; id, state and current flag are left to the caller.
	 */
	private static void copy(SoBookSVO from, SoBookSVO to) {
		to.setSoNbr(from.getSoNbr());
		to.setBookDate(from.getBookDate());
		to.setBookSrc(from.getBookSrc());
		to.setWoNbr(from.getWoNbr());
		to.setStaffId(from.getStaffId());
		to.setMaintAreaId(from.getMaintAreaId());
		to.setRemarks(from.getRemarks());
	}

	/** 员工在同一天的其他有效预约个数 */
	private int sameDay(SoBookSVO book) throws SysException {
		// A null id is replaced by -1. "BOOK_ID<>NULL" is never true in SQL, so without this the
		// count would always be 0. COUNT's Java type varies by driver, hence the cast to Number.
		return ((Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " WHERE STAFF_ID=? AND BOOK_STATE='1' AND BOOK_DATE>=? AND BOOK_DATE<?"
				+ " AND BOOK_ID<>?", new Object[] { book.getStaffId(), dayStart(book.getBookDate(), 0), dayStart(book.getBookDate(), 1),
				book.getBookId() == null ? Long.valueOf(-1) : book.getBookId() })).intValue();
	}

	/** 预约bookId，没有时抛AppException */
	public SoBookMVO querySoBook(SoBookMVO mvo) throws AppException, SysException {
		// Looks up by id only, so cancelled bookings are found too.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE BOOK_ID=?", new Object[] { mvo.getBookId() }, SoBookMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "预约" + mvo.getBookId() + "不存在！");
		}
		return (SoBookMVO) list.get(0);
	}

	/** 改约前：预约soBook及该员工当天的预约staffTasks */
	public Map updateSoBookInit(SoBookMVO mvo) throws AppException, SysException {
		// The day list uses this booking's own staff and date, so it includes this booking.
		SoBookMVO book = querySoBook(mvo);
		Map map = new HashMap();
		map.put("soBook", book);
		map.put("staffTasks", qryStaffDayTask(book).get("bookList"));
		return map;
	}

	/** 改约：原预约记入历史后改为mvo的时间、员工、说明，返回soBook及提示prompt */
	public Map updateSoBook(SoBookMVO mvo) throws AppException, SysException {
		SoBookMVO old = querySoBook(mvo);
		// A cancelled booking cannot be changed; only state "1" passes.
		if (!"1".equals(old.getBookState())) {
			throw new AppException("", "预约" + old.getBookId() + "已取消，不能改约！");
		}
		// The current row is copied to history before the update, so the history keeps the values
		// from before the change. Only the listed columns are copied.
		GenericDAO.execute("INSERT INTO TB_SP_SO_BOOK_HIS (HIS_ID, BOOK_ID, SO_NBR, BOOK_DATE, WO_NBR, STAFF_ID, MAINT_AREA_ID, BOOK_STATE, REMARKS, HIS_DATE)"
				+ " SELECT ?, BOOK_ID, SO_NBR, BOOK_DATE, WO_NBR, STAFF_ID, MAINT_AREA_ID, BOOK_STATE, REMARKS, ? FROM " + TABLE + " WHERE BOOK_ID=?",
				new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SO_BOOK_HIS")), new Timestamp(System.currentTimeMillis()), old.getBookId() });
		// A fresh object carrying only the key and the fields a change may alter: time, staff,
		// area and remarks.
		SoBookSVO change = new SoBookSVO();
		change.setBookId(old.getBookId());
		change.setBookDate(mvo.getBookDate());
		change.setStaffId(mvo.getStaffId());
		change.setMaintAreaId(mvo.getMaintAreaId());
		change.setRemarks(mvo.getRemarks());
		dao.update(change);
		// Re-read after the update so the result shows the stored values.
		SoBookMVO book = querySoBook(mvo);
		// Counted after the update with the booking's own id excluded, so only other bookings
		// count.
		int others = sameDay(book);
		Map map = new HashMap();
		map.put("soBook", book);
		map.put("prompt", others == 0 ? "改约成功！" : "改约成功，该员工当天另有" + others + "个预约！");
		return map;
	}

	/** 与样例相符的预约，分页 */
	public PagView querySoBookInfo(SoBookSVO svo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// exampleAnd fills params with the bind values; an example with no conditions gives no
		// WHERE clause.
		String where = GenericDAO.exampleAnd(svo, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY BOOK_DATE, BOOK_ID",
				params.toArray(), SoBookSVO.class, pagInfo);
	}

	public List querySoBookByVo(SoBookSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 预约关联的工单个数：没有关联工单时为0，大于0时不能删除 */
	public int queryWoIsComplate(SoBookSVO svo) throws AppException, SysException {
		// Counts work orders joined through the booking's WO_NBR; a booking without a work-order
		// number gives 0.
		return ((Number) GenericDAO.queryValue("SELECT COUNT(*) FROM TB_SP_WO W JOIN " + TABLE + " B ON B.WO_NBR=W.WO_NBR WHERE B.BOOK_ID=?",
				new Object[] { svo.getBookId() })).intValue();
	}

	/** 预约的上门地址：其订单的有效地址（没有时为null） */
	public SoAddrSVO maintAreaQueryInit(SoBookSVO svo) throws AppException, SysException {
		// querySoBook takes the subclass, so a key object is built from the id; a missing booking
		// throws before the address query.
		SoBookMVO key = new SoBookMVO();
		key.setBookId(svo.getBookId());
		List list = GenericDAO.query("SELECT * FROM TB_SP_SO_ADDR WHERE SO_NBR=? AND STATE='1' ORDER BY ADDR_ID",
				new Object[] { querySoBook(key).getSoNbr() }, SoAddrSVO.class);
		// The active address with the lowest id is used when an order has several.
		return list.isEmpty() ? null : (SoAddrSVO) list.get(0);
	}

	/** 取消预约 */
	public void cancleBook(SoBookSVO svo) throws AppException, SysException {
		// Only an active booking is cancelled. Zero updated rows means it is missing or already
		// cancelled, so a second cancel throws.
		if (GenericDAO.execute("UPDATE " + TABLE + " SET BOOK_STATE='0' WHERE BOOK_ID=? AND BOOK_STATE='1'", new Object[] { svo.getBookId() }) == 0) {
			throw new AppException("", "预约" + svo.getBookId() + "不存在或已取消！");
		}
	}

	/** 预约bookId的改约历史，分页 */
	public PagView querySoBookHistInfo(SoBookMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// Ordered by history id, which comes from a sequence, so entries appear in the order they
		// were written.
		return GenericDAO.queryPage("SELECT * FROM TB_SP_SO_BOOK_HIS WHERE BOOK_ID=? ORDER BY HIS_ID", new Object[] { mvo.getBookId() },
				SoBookMVO.class, pagInfo);
	}

	/** 维护区域 */
	public MaintAreaSVO getMaintArea(MaintAreaSVO svo) throws AppException, SysException {
		// Delegates to a new MaintAreaDOM on each call.
		return new MaintAreaDOM().getMaintArea(svo);
	}
}

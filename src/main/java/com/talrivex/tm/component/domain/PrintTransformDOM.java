/*
 * Turns work orders into a PDF using a stored print template, one A4 page per order.
 * GetTemplateInfo lists the active templates for the selection page. transformXML looks up the
 * template by its URL and loads each requested order from the live or history table. For each
 * order it fills the ${...} placeholders by reflection and writes the lines with a Helvetica font.
 * It saves the file under PRINT_DIR and returns the file's absolute path.
 */
package com.talrivex.tm.component.domain;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.StaffExtendMVO;
import com.talrivex.tm.vo.PrintTemplateSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单打印：取打印模板，按模板把工单生成PDF文件（放在工作目录的target/print下）
 */
public class PrintTransformDOM {
	/** 生成的PDF所在的目录 */
	public static final String PRINT_DIR = "target/print";

	/** 打印模板信息：woNbrs（工单号，逗号分隔）、templates（有效的打印模板；给了templateId时只取该模板） */
	public Map GetTemplateInfo(Map condvo) throws AppException, SysException {
		// The id is read through toString and Long.valueOf, so a non-numeric value throws
		// NumberFormatException.
		List templates;
		if (condvo.get("templateId") != null) {
			templates = GenericDAO.query("SELECT * FROM TB_TM_PRINT_TEMPLATE WHERE TEMPLATE_ID=? AND STATE='1'",
					new Object[] { Long.valueOf(condvo.get("templateId").toString()) }, PrintTemplateSVO.class);
		} else {
			templates = GenericDAO.query("SELECT * FROM TB_TM_PRINT_TEMPLATE WHERE STATE='1' ORDER BY TEMPLATE_ID", null, PrintTemplateSVO.class);
		}
		Map map = new HashMap();
		// The numbers are passed back untouched for the next step, transformXML.
		map.put("woNbrs", condvo.get("woNbrs"));
		map.put("templates", templates);
		return map;
	}

	/**
	 * 按地址为templateNewURL的模板，把condVO中woNbrs的工单（qryFlags为HIS时取历史工单）各打印一页，
	 * 打印人为staffInfo，字号按resolution缩放（1为10磅），printType和cmprh_param印在页脚；返回PDF文件的路径
	 */
	public String transformXML(Map condVO, StaffExtendMVO staffInfo, String templateNewURL, float resolution, String printType,
			String cmprh_param) throws AppException, SysException {
		// Only an active template whose URL matches is used; with several matches, the first row
		// returned is taken.
		List templates = GenericDAO.query("SELECT * FROM TB_TM_PRINT_TEMPLATE WHERE TEMPLATE_URL=? AND STATE='1'",
				new Object[] { templateNewURL }, PrintTemplateSVO.class);
		if (templates.isEmpty()) {
			throw new AppException("", "打印模板" + templateNewURL + "不存在！");
		}
		String woNbrs = (String) condVO.get("woNbrs");
		if (StringUtil.isBlank(woNbrs)) {
			throw new AppException("", "没有要打印的工单！");
		}
		// Compared ignoring case, so "his" also selects the history table; a missing flag selects
		// the live table.
		String table = "HIS".equalsIgnoreCase((String) condVO.get("qryFlags")) ? "TB_SP_WO_HIS" : "TB_SP_WO";
		List wos = new ArrayList();
		// Numbers are split on commas and trimmed. A number with no row is skipped without error,
		// and a number given twice is printed twice.
		String[] nbrs = woNbrs.split(",");
		for (int i = 0; i < nbrs.length; i++) {
			wos.addAll(GenericDAO.query("SELECT * FROM " + table + " WHERE WO_NBR=?", new Object[] { nbrs[i].trim() }, WoSVO.class));
		}
		if (wos.isEmpty()) {
			throw new AppException("", "工单" + woNbrs + "不存在！");
		}
		String content = ((PrintTemplateSVO) templates.get(0)).getTemplateContent();
		// A missing staff object prints as an empty name rather than failing.
		String staffName = staffInfo == null ? "" : StringUtil.toString(staffInfo.getStaffName());
		String printDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// 10 points times the resolution, e.g. 1.5 gives 15 points; zero or a negative resolution
		// falls back to 10.
		float fontSize = 10 * (resolution > 0 ? resolution : 1);
		File dir = new File(PRINT_DIR);
		// Created relative to the process working directory; mkdirs' result is not checked, and a
		// missing directory surfaces later as an IOException from save.
		dir.mkdirs();
		// The current milliseconds plus the absolute hash of the number list give the file name.
		File file = new File(dir, "wo_" + System.currentTimeMillis() + "_" + Math.abs(woNbrs.hashCode()) + ".pdf");
		PDDocument doc = new PDDocument();
		try {
			PDFont font = PDType1Font.HELVETICA;
			for (int i = 0; i < wos.size(); i++) {
				WoSVO wo = (WoSVO) wos.get(i);
				// Order fields are filled first, then the staff name and print date; a null
				// template prints as empty text plus the footer.
				String text = fill(content == null ? "" : content, wo).replace("${staffName}", staffName).replace("${printDate}", printDate);
				PDPage page = new PDPage(PDRectangle.A4);
				doc.addPage(page);
				PDPageContentStream out = new PDPageContentStream(doc, page);
				out.beginText();
				out.setFont(font, fontSize);
				// The line step is 1.5 times the font size, e.g. 15 points at size 10.
				out.setLeading(fontSize * 1.5f);
				// Text starts 50 points from the left and 60 points below the top edge of the A4
				// page, which is about 842 points high.
				out.newLineAtOffset(50, page.getMediaBox().getHeight() - 60);
				// The footer follows after one blank line, and splitting on newlines gives one
				// showText call per line.
				String[] lines = (text + "\n\n" + StringUtil.toString(printType) + " " + StringUtil.toString(cmprh_param)).split("\n");
				for (int j = 0; j < lines.length; j++) {
					out.showText(encodable(font, lines[j]));
					out.newLine();
				}
				out.endText();
				// Each page's stream is closed before the next page is started and before save, so
				// its content is written into the document.
				out.close();
			}
			doc.save(file);
		} catch (IOException e) {
			// IOExceptions are rethrown as SysException with the cause kept.
			throw new SysException("", "生成PDF文件出错：" + e.getMessage(), e);
		} finally {
			try {
				// Runs on success and on failure, so the document's resources are released either
				// way.
				doc.close();
			} catch (IOException e) {
				throw new SysException("", "生成PDF文件出错：" + e.getMessage(), e);
			}
		}
		return file.getAbsolutePath();
	}

	/** 把${属性名}替换为工单该属性的值 */
	private static String fill(String content, WoSVO wo) throws SysException {
		String text = content;
		// Only fields declared directly on WoSVO are seen, not inherited ones; e.g. ${woNbr} is
		// replaced by that field's value.
		Field[] fields = WoSVO.class.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			if (text.indexOf("${" + fields[i].getName() + "}") >= 0) {
				try {
					// Needed because the fields are private; reading them otherwise throws
					// IllegalAccessException.
					fields[i].setAccessible(true);
					text = text.replace("${" + fields[i].getName() + "}", StringUtil.toString(fields[i].get(wo)));
				} catch (IllegalAccessException e) {
					throw new SysException("", "取工单属性出错：" + fields[i].getName(), e);
				}
			}
		}
		return text;
	}

	/** 字体不能显示的字符换成? */
	private static String encodable(PDFont font, String line) throws IOException {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < line.length(); i++) {
			// Carriage returns and tabs become spaces before encoding, so they print as blanks.
			char c = line.charAt(i) == '\r' || line.charAt(i) == '\t' ? ' ' : line.charAt(i);
			try {
				// PDFBox's encode throws IllegalArgumentException for a character the font's
				// encoding lacks. Such characters become "?", so Chinese text in a template prints
				// as question marks with this Helvetica font.
				font.encode(String.valueOf(c));
				out.append(c);
			} catch (IllegalArgumentException e) {
				out.append('?');
			}
		}
		return out.toString();
	}
}

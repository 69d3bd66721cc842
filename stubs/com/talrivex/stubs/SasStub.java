package com.talrivex.stubs;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 线路测试系统SAS的替身（不是真的SAS）：按请求中的测试类型（Type）为请求的号码（AccNbr）和订单（SoNbr）作答。
 * LINE_TEST线路测试、SO_TEST故障单测试（ItemCd给出时只测该项）答测试项；PORT_STS答端口状态（号码末位为奇数时DOWN，否则UP）；
 * PORT_RESET答复位成功。号码为空时答失败（Result 1）
 */
public class SasStub implements HttpHandler {
	private static final String[][] ITEMS = { { "LOOP_RES", "环路电阻" }, { "INSU_RES", "绝缘电阻" }, { "LINE_VOLT", "线间电压" } };

	public void handle(HttpExchange exchange) throws IOException {
		String request = InterfaceStubServer.read(exchange);
		String type = tag(request, "Type");
		String accNbr = tag(request, "AccNbr");
		String itemCd = tag(request, "ItemCd");
		StringBuffer answer = new StringBuffer("<SasResponse><Type>").append(type).append("</Type><AccNbr>").append(accNbr)
				.append("</AccNbr><SoNbr>").append(tag(request, "SoNbr")).append("</SoNbr>");
		if (accNbr.length() == 0) {
			answer.append("<Result>1</Result><Desc>没有测试号码</Desc>");
		} else if ("PORT_STS".equals(type)) {
			boolean down = (accNbr.charAt(accNbr.length() - 1) - '0') % 2 == 1;
			answer.append("<Result>0</Result><PortSts>").append(down ? "DOWN" : "UP").append("</PortSts><Desc>端口")
					.append(down ? "未激活" : "正常").append("</Desc>");
		} else if ("PORT_RESET".equals(type)) {
			answer.append("<Result>0</Result><PortSts>UP</PortSts><Desc>号码").append(accNbr).append("的端口已复位</Desc>");
		} else {
			answer.append("<Result>0</Result><Desc>").append(accNbr).append("测试完成</Desc><Items>");
			for (int i = 0; i < ITEMS.length; i++) {
				if (itemCd.length() == 0 || itemCd.equals(ITEMS[i][0])) {
					// 测试值由号码算出，同一号码每次相同
					int value = Math.abs((accNbr + ITEMS[i][0]).hashCode()) % 100;
					answer.append("<Item><ItemCd>").append(ITEMS[i][0]).append("</ItemCd><ItemName>").append(ITEMS[i][1])
							.append("</ItemName><ItemValue>").append(value).append("</ItemValue><ItemResult>")
							.append(value < 90 ? "0" : "1").append("</ItemResult></Item>");
				}
			}
			answer.append("</Items>");
		}
		InterfaceStubServer.answer(exchange, answer.append("</SasResponse>").toString());
	}

	private static String tag(String text, String name) {
		Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(text);
		return m.find() ? m.group(1) : "";
	}
}

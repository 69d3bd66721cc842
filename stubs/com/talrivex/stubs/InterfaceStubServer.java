package com.talrivex.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * 外系统的替身服务器（不是真的外系统）：代替src/main/resources/interface.properties中的外系统地址，
 * 给出让本系统能运行下去的应答。
 * /crm：CRM，接收订单竣工、异常回退等通知，应答收到；
 * /proxy：接口代理，按请求中的工单号码（WoNbr）应答调用成功；
 * /sms：短信网关，号码（ToNbr）为数字时应答已发送，否则HTTP 400拒收；
 * /nas：NAS，按请求中的账号（Account）应答账号已回单；
 * /sg：SG工具条待办，按请求中的动作类型（ActionType）应答待办已推送；
 * /equip：设备网关，按查询条件中的地区（areaCode）应答两个要退还租用设备的用户（JSON数组）。
 * 启动：java stubs/com/talrivex/stubs/InterfaceStubServer.java [端口，缺省4385]
 */
public class InterfaceStubServer {
	private final HttpServer server;

	public InterfaceStubServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/crm", exchange -> answer(exchange, "<Response><Result>0</Result><Desc>CRM已收到通知</Desc></Response>"));
		server.createContext("/proxy", exchange -> {
			Matcher wo = Pattern.compile("<WoNbr>([^<]*)</WoNbr>").matcher(read(exchange));
			answer(exchange, "<Response><Result>0</Result><WoNbr>" + (wo.find() ? wo.group(1) : "") + "</WoNbr><Desc>接口调用成功</Desc></Response>");
		});
		server.createContext("/sms", exchange -> {
			String nbr = element(read(exchange), "ToNbr");
			if (nbr.matches("[0-9]+")) {
				answer(exchange, 200, "<Response><Result>0</Result><ToNbr>" + nbr + "</ToNbr><Desc>短信已发送</Desc></Response>");
			} else {
				answer(exchange, 400, "<Response><Result>1</Result><ToNbr>" + nbr + "</ToNbr><Desc>号码无效</Desc></Response>");
			}
		});
		server.createContext("/nas", exchange -> answer(exchange, 200, "<Response><Result>0</Result><Account>"
				+ element(read(exchange), "Account") + "</Account><Desc>账号已回单</Desc></Response>"));
		server.createContext("/sg", exchange -> answer(exchange, 200, "<Response><Result>0</Result><ActionType>"
				+ element(read(exchange), "ActionType") + "</ActionType><Desc>待办已推送</Desc></Response>"));
		server.createContext("/equip", exchange -> {
			Matcher area = Pattern.compile("\"areaCode\"\\s*:\\s*\"([0-9]*)\"").matcher(read(exchange));
			String code = area.find() ? area.group(1) : "";
			answer(exchange, 200, "[{\"accNbr\":\"" + code + "0001\",\"custName\":\"用户一\",\"equipName\":\"机顶盒\"},"
					+ "{\"accNbr\":\"" + code + "0002\",\"custName\":\"用户二\",\"equipName\":\"光猫\"}]");
		});
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private static String read(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		return body.toString("UTF-8");
	}

	/** 请求报文中元素name的文本 */
	private static String element(String request, String name) {
		Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(request);
		return m.find() ? m.group(1) : "";
	}

	private static void answer(HttpExchange exchange, String text) throws IOException {
		read(exchange);
		answer(exchange, 200, text);
	}

	private static void answer(HttpExchange exchange, int code, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(code, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 4385;
		new InterfaceStubServer(port).start();
		System.out.println("外系统替身服务器已启动：http://127.0.0.1:" + port + "/crm、/proxy、/sms、/nas、/sg、/equip");
	}
}

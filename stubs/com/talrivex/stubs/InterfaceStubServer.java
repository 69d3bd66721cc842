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
 * /proxy：接口代理，按请求中的工单号码（WoNbr）应答调用成功。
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

	private static void answer(HttpExchange exchange, String text) throws IOException {
		read(exchange);
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 4385;
		new InterfaceStubServer(port).start();
		System.out.println("外系统替身服务器已启动：http://127.0.0.1:" + port + "/crm、/proxy");
	}
}

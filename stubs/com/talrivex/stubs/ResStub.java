package com.talrivex.stubs;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * 资源系统的替身（不是真的资源系统）：按请求中的故障号码（AccNbr）答其链路：局端设备→分光器→用户端口，
 * 各节点的名称带号码的末四位；号码为空时答失败（Result 1）
 */
public class ResStub implements HttpHandler {
	public void handle(HttpExchange exchange) throws IOException {
		Matcher m = Pattern.compile("<AccNbr>([^<]*)</AccNbr>").matcher(InterfaceStubServer.read(exchange));
		String accNbr = m.find() ? m.group(1) : "";
		StringBuffer answer = new StringBuffer("<ResResponse><AccNbr>").append(accNbr).append("</AccNbr>");
		if (accNbr.length() == 0) {
			answer.append("<Result>1</Result><Desc>没有故障号码</Desc>");
		} else {
			String tail = accNbr.substring(Math.max(0, accNbr.length() - 4));
			answer.append("<Result>0</Result>");
			link(answer, "1", "OLT-" + tail, "", "OLT");
			link(answer, "2", "分光器-" + tail, "1", "SPLITTER");
			link(answer, "3", "端口-" + tail, "2", "PORT");
		}
		InterfaceStubServer.answer(exchange, answer.append("</ResResponse>").toString());
	}

	private static void link(StringBuffer answer, String id, String name, String parentId, String type) {
		answer.append("<Link><NodeId>").append(id).append("</NodeId><NodeName>").append(name).append("</NodeName><ParentId>")
				.append(parentId).append("</ParentId><NodeType>").append(type).append("</NodeType></Link>");
	}
}

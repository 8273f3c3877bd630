/*
 * Writes a hex command to port 19000 without waiting for a reply. Connect waits up to 2000 ms, and
 * failures propagate as IOException.
 */
package com.lq.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class LjfSendTcpUtilB {

	public static void sendTcp(String ip, String sendStr) throws IOException {
		Socket client = new Socket();
		try {
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19000);
			client.connect(endpoit,2000);
			client.setSoTimeout(1000);
			OutputStream os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			os.close();
		} finally {
			client.close();
		}
	}
}

/*
 * Sends a hex string as one UDP datagram to port 19001, with spaces stripped before conversion. IO
 * errors, including an unresolvable host, are printed, not thrown.
 */
package com.lq.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class LjfUDPSendUtil {
	public static void send(String iPStr,String hexStr) {
		DatagramSocket datagramSocket = null;
		try {
			datagramSocket = new DatagramSocket();
			InetAddress destination = InetAddress.getByName(iPStr);
			byte[] bytes = LjfStrToHexUtil.getHEX(hexStr.replace(" ", ""));

			DatagramPacket datagramPacket = new DatagramPacket(bytes,bytes.length,destination,19001);

			datagramSocket.send(datagramPacket);

		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			if (datagramSocket != null) {
				datagramSocket.close();
			}
		}
	}
}

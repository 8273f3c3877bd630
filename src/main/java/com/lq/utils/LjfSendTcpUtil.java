/*
 * Client helpers for a gateway reached over TCP. Each method opens its own socket, writes a hex
 * string turned into bytes by LjfStrToHexUtil.getHEX, and closes the socket in a finally block.
 * Port 19000 carries request/reply exchanges, where the reply byte at index 8 equal to 0x55 marks
 * success. Port 19002 takes one-way channel commands and a bare connect probe. The calls share no
 * state, so they may be made in any order.
 */
package com.lq.utils;

import com.lq.entity.JsonDevicePojo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LjfSendTcpUtil {

	/**
	 * Returns 1 when the first chunk read back has the 0x55 success byte and 0 otherwise. It also
	 * returns 0 when the stream closes without data. Connect errors and a read that outlasts 1000
	 * ms propagate as IOException.
	 */
	public static Integer sendTcp(String ip, String sendStr) throws IOException {
		Integer i=0;
		//连接服务端
		Socket client = new Socket();
		try {
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19000);
			client.connect(endpoit,2000);
			client.setSoTimeout(1000);
			//输出流
			OutputStream os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			//输入流
			InputStream in = client.getInputStream();
			byte[] b=new byte[1024];
			int len=0;
			while((len = in.read(b))!=-1){
				String s=LjfStrToHexUtil.byteArrToHex(b);
				if(s.substring(16, 18).equals("55")){//收到数据
					i=1;//成功
				}else{
					i=0;
				}
				break;
			}
			//关闭资源
			in.close();
			os.close();
			return i;
		} finally {
			client.close();
		}
	}

	/**
	 * Builds a device-name to status map. Every listed device is seeded from lastDevStatuMap, or 0
	 * if absent, and is then overwritten by the status the gateway reports for its ID. If the
	 * reply lacks the 0x55 byte, or an IOException comes before seeding, the map comes back empty.
	 */
	public static Map<String,Integer> getDevStat(String ipAddrStr, List<JsonDevicePojo> echoDisplayDeviceList, Map<String, Integer> lastDevStatuMap) {
		Map<String,Integer>map=new HashMap<String, Integer>();
		Socket client = null;
		InputStream in = null;
		OutputStream os = null;
		String sendStr="ec 00 07 00 07 ec 10 18 00 00 e3 84 16";
		try {
			client = new Socket();
			SocketAddress endpoint = new InetSocketAddress(ipAddrStr, 19000);
			client.connect(endpoint,2000);
			client.setSoTimeout(5000);
			in = client.getInputStream();
			os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			byte[] b=new byte[5*1024];
			int totalLen=0;
			byte b1;
			int alLenUp=0;

			int len;
			byte[] devCount = new byte[2];
			byte[] saveData = new byte[65535];

			while ((len = in.read(b))!=-1) {
				if (alLenUp == 0) {
					devCount[0]=b[1];
					devCount[1]=b[2];
					b1 =b[8];
					String s=LjfStrToHexUtil.byteArrToHex(b1);
					if(!s.equals("55")){//应答字节不为55则返回
						in.close();
						os.close();
						client.close();
						return map;
					}
					String totalLenStr=LjfStrToHexUtil.byteArrToHex(devCount);
					totalLen = Integer.parseInt(totalLenStr, 16);
				}
				System.arraycopy(b, 0, saveData, alLenUp, len);
				alLenUp+=len;
				// The length comes from bytes 1–2 of the first read, big-endian. Reading stops
				// once exactly length + 6 bytes have arrived, e.g. a length of 0x0017 (23) ends
				// the loop at 29 bytes. Otherwise it goes on until the stream ends or the 5000 ms
				// timeout throws.
				if(totalLen==alLenUp-6){
					break;
				}
			}
			byte[]bytes=new byte[alLenUp];
			System.arraycopy(saveData, 0, bytes, 0, alLenUp);

			String reciveStr=LjfStrToHexUtil.byteArrToHex(bytes);
			// Hex characters 18–25 are bytes 9–12, and getIDStr reorders them before parsing.
			String devsCountStr=reciveStr.substring(18,26);//设备台数,4个字节【逆序】
			int devsCount=Integer.parseInt(LjfIDTransFormUtil.getIDStr(devsCountStr),16);
			//设备数据
			String devId;Integer devStatu;
			Map<String,String> mapDevIdAndName=new HashMap<String,String>();
			// Seeding first lets listed devices missing from the reply keep their previous status.
			// If two entries share a dev_id, the later name wins the lookup.
			for(JsonDevicePojo device:echoDisplayDeviceList){
				mapDevIdAndName.put(device.getDev_id(), device.getDev_name());
				if(lastDevStatuMap.get(device.getDev_name())==null){
					map.put(device.getDev_name(), 0);
				}else{
					map.put(device.getDev_name(), lastDevStatuMap.get(device.getDev_name()));
				}
			}
			for(int i=0;i<devsCount;i++){
				// Records start at hex character 26 (byte 13) and take 16 characters each. Device
				// i=1 spans characters 42–57: the first 8 characters hold the ID and the next 2
				// the status.
				String string=reciveStr.substring(26+16*i, 26+16*i+16);//每台设备8个字节
				devId=Integer.parseInt(LjfIDTransFormUtil.getIDStr(string.substring(0,8)),16)+"";
				devStatu=Integer.parseInt(LjfIDTransFormUtil.getIDStr(string.substring(8, 10)),16);
				if(mapDevIdAndName.get(devId)!=null){
					map.put(mapDevIdAndName.get(devId), devStatu);
				}
			}
		} catch (IOException e) {
			try {
				if(in!=null)in.close();
				if(os!=null)os.close();
				client.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} finally{
			try {
				client.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	/**
	 * Writes sendStr to port 19002 without reading a reply. sendTcpOpenChl does exactly the same,
	 * so only the command content tells close from open.
	 */
	public static void sendTcpCloseChl(String ip, String sendStr) throws IOException {
		Socket client = new Socket();
		try {
			//连接服务器
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19002);
			client.connect(endpoit,1000);
			client.setSoTimeout(100);
			// 1.输出流
			OutputStream os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			os.close();
		} finally {
			client.close();
		}
	}

	public static void sendTcpOpenChl(String ip, String sendStr) throws IOException {
		Socket client = new Socket();
		try {
			//连接服务器
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19002);
			client.connect(endpoit,1000);
			client.setSoTimeout(100);
			// 1.输出流
			OutputStream os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			os.close();
		} finally {
			client.close();
		}
	}

	public static Boolean sendTestOpenChlWatchTcp(String ip) {
		Socket client = new Socket();
		InetSocketAddress endpoit = new InetSocketAddress(ip, 19002);
		try {
			client.connect(endpoit , 500);
			client.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Returns the decoded text from the gateway, or null when the reply is not acknowledged or the
	 * stream ends first.
	 */
	public static String getPath(String ip) throws IOException {
		String str=null;
		Socket client = new Socket();
		try {
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19000);
			client.connect(endpoit,1000);

			Map<String, Integer> map=LjfReadUtil.readSoTimeOut();
			if(map.get("project")!=null){
				client.setSoTimeout(map.get("project"));
			}else{
				client.setSoTimeout(3000);
			}
			OutputStream os = client.getOutputStream();
			//ec 00 07 00 07 ec 10 09 00 00 e6 d4 16
			os.write(LjfStrToHexUtil.getHEX("ec00070007ec10090000e6d416"));
			InputStream in = client.getInputStream();
			byte[] b=new byte[1024];
			int len=0;
			while((len = in.read(b))!=-1){
				// Only a read of exactly 141 bytes is used. Reads of other sizes are skipped, and
				// reading goes on until the stream ends or the timeout throws.
				if(len==141){
					// 141 bytes give 282 hex characters once spaces are removed. Characters 20–273
					// (bytes 10–136) are decoded as the text.
					String reciveStr=LjfStrToHexUtil.getStr(b).replace(" ", "").substring(0, 282);
					if(reciveStr.substring(16, 18).equals("55")){
						str=LjfStringToHexUtil.convertHexToString(reciveStr.replace(" ","").substring(20, 274));
					}
					break;
				}
			}
			in.close();
			os.close();
			return str;
		} finally {
			client.close();
		}
	}

	/**
	 * Returns "t" on the 0x55 byte and a lockout message when byte 9 is 0x09. Otherwise it returns
	 * "f", including when the first read yields fewer than 10 bytes.
	 */
	public static String getPwd(String ip, String sendStr) throws IOException {
		String f="f";
		Socket client = new Socket();
		try {
			InetSocketAddress endpoit = new InetSocketAddress(ip, 19000);
			client.connect(endpoit,1000);
			client.setSoTimeout(100);
			// 1.输出流
			OutputStream os = client.getOutputStream();
			os.write(LjfStrToHexUtil.getHEX(sendStr));
			// 2.输入流
			InputStream in = client.getInputStream();
			byte[] b=new byte[32];
			int len=0;
			while((len = in.read(b))!=-1 && len>=10){
				String reciveStr=LjfStrToHexUtil.getStr(b).replace(" ", "").substring(0, len*2);
				if(reciveStr.substring(16, 18).equals("55")){
					f="t";
				}else if(reciveStr.substring(18, 20).equals("09")){
					// The wait in seconds is bytes 10–13, reordered by getIDStr and parsed as hex.
					int i=Integer.parseInt(LjfIDTransFormUtil.getIDStr(reciveStr.substring(20,28)),16);
					return "输入错误次数过多,网关已被锁定,请在 "+i+" 秒后重试!";
				}
				break;
			}
			// 关闭资源
			in.close();
			os.close();
			return f;
		} finally {
			client.close();
		}
	}

}

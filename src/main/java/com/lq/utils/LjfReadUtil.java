/*
 * Reads JSON and plain-text configuration files and turns them into strings, maps, entity objects
 * or lists. Most files sit in a "conf" directory under either a given path or the working
 * directory. Each reader joins all lines with no separator and then parses the result with
 * fastjson. A missing or unreadable file mostly yields an empty string, an empty collection or
 * null, but some readers show a Swing dialog and a few end the JVM. readTagsMsg stores the number
 * of tag.json tags in a shared static field that getTagCounts returns, so that count only has
 * meaning after readTagsMsg has run.
 */
package com.lq.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.lq.entity.AboutEntity;
import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import com.lq.entity.JsonTagPojo;
import com.lq.entity.ProcotolPojo;
import com.lq.entity.ProtocolBK2;
import com.lq.entity.ProtocolBKPojo;
import com.lq.entity.ReConEntity;
import com.lq.entity.SfNamePojo;
import com.lq.entity.SoftVersionEntity;
import com.lq.entity.TitleNamePojo;
import com.lq.entity.VersionEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 配置文件读取
 */
public class LjfReadUtil {

	/**
	 * Count of tags parsed from tag.json by the latest readTagsMsg call, and zero before any call.
	 * It is static and unsynchronized, so every caller shares it.
	 */
	private static Integer tagCounts = 0;

	/**
	 * 读取语言类型
	 * 
	 * @param path
	 * @return
	 */
	public static Boolean readLangeType(String path) {
		// Lines are joined with no separator, so a file holding "1" and a trailing newline still
		// reads as "1". Only that exact content gives false. A missing file leaves s empty and
		// gives true.
		String s = "";
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					new FileInputStream(new File(path + File.separator + "conf", "language.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (s.equals("1")) {
			return false;
		}
		return true;
	}

	/**
	 * 读取超时时间
	 * 
	 * @return
	 */
	public static Map<String, Integer> readSoTimeOut() {
		// When the file is missing or empty this map is returned unchanged, so callers get an
		// empty map rather than null.
		Map<String, Integer> stringIntegerMap = new HashMap();
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "timeOut.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
		}
		// Each value of the JSON object must convert to Integer; for example {"read": 3000} maps
		// "read" to 3000. The parse is outside the try, so a parse failure propagates to the
		// caller.
		if (!"".equals(s)) {
			stringIntegerMap = JSON.parseObject(s, new TypeReference<HashMap<String, Integer>>() {
			});
		}
		return stringIntegerMap;
	}

	/**
	 * 读取路径
	 * 
	 * @param path
	 * @return
	 */
	public static String readPathStr(String path) {
		// Looks under path/conf and returns "" when the file is absent.
		String str = "";
		try {
			File file = new File(path + File.separator + "conf", "pathJson.json");
			if (file.exists()) {
				FileInputStream fileInputStream = new FileInputStream(file);

				InputStreamReader streamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
				BufferedReader br = new BufferedReader(streamReader);

				while (true) {
					String line = br.readLine();
					if (line == null)
						break;
					str += line;
				}
				br.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The trim only strips the ends, because the line breaks inside were already dropped when
		// the lines were joined.
		return str.trim();
	}

	/**
	 * 读取客户端标识
	 * 
	 * @return
	 */
	public static String readCliendModel() {
		String ss = System.getProperty("user.dir");
		String s = "";
		try {
			File file = new File(ss + File.separator + "conf", "clientModel.json");
			if (file.exists()) {
				FileInputStream fileInputStream = new FileInputStream(file);

				InputStreamReader streamReader = new InputStreamReader(fileInputStream, "utf-8");
				BufferedReader br = new BufferedReader(streamReader);

				while (true) {
					String line = br.readLine();
					if (line == null)
						break;
					s += line;
				}
				br.close();
			} else {
				s = "";
			}
		} catch (Exception e) {
			s = "";
		}
		// A missing file, a read error or blank content all fall back to the built-in string.
		// Otherwise the trimmed file text is passed to LjfDesUtil.decrypt.
		if ("".equals(s.trim())) {
			return LjfDesUtil.decrypt("~$wstx)B+\u007f#.%ksokmtxjn%>'v)\u0083");
		}
		return LjfDesUtil.decrypt(s.trim());
	}

	/**
	 * 读取SV
	 * 
	 * @return
	 */
	public static SoftVersionEntity readSV() {
		// Returns null only for a missing or empty file; whitespace-only content still goes to the
		// parser.
		String s = "";
		String ss = System.getProperty("user.dir");
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(ss + File.separator + "conf", "softVersion.json")), "utf-8"));
			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		if (!"".equals(s)) {
			return JSON.parseObject(s, SoftVersionEntity.class);
		} else {
			return null;
		}
	}

	/**
	 * 读取ip地址
	 * 
	 * @param path
	 * @return
	 */
	public static String readIpAddrStr(String path) {
		// Reads ipAddr.json directly in path, not in its conf subdirectory, and returns the joined
		// text untrimmed, or "" when the file is absent.
		String s = "";
		try {
			File file = new File(path, "ipAddr.json");
			if (file.exists()) {
				BufferedReader br = new BufferedReader(
						new InputStreamReader(new FileInputStream(new File(path, "ipAddr.json")), "utf-8"));

				while (true) {
					String line = br.readLine();
					if (line == null)
						break;
					s += line;
				}
				br.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 读取版本信息
	 * 
	 * @param path
	 * @return
	 */
	public static VersionEntity readVersionStr(String path) {
		// Reads prj_info.json directly in path. A read failure shows an error dialog but does not
		// stop the method.
		String s = "";
		try {
			File file = new File(path, "prj_info.json");
			if (file.exists()) {
				BufferedReader br = new BufferedReader(
						new InputStreamReader(new FileInputStream(new File(path, "prj_info.json")), "utf-8"));

				while (true) {
					String line = br.readLine();
					if (line == null)
						break;
					s += line;
				}
				br.close();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "请确定项目路劲下prj_info.json文件完整！", "错误 ", JOptionPane.ERROR_MESSAGE);
		}
		// The parse runs even when the file was missing or the read failed, using whatever text
		// was gathered up to that point.
		return JSON.parseObject(s, VersionEntity.class);
	}

	/**
	 * 读取reCon
	 * 
	 * @return
	 */
	public static ReConEntity readReConStr() {
		// A read exception returns null at once. Whitespace-only or empty content also returns
		// null.
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		String s = "";
		try {
			File file = new File(path, "recon.json");
			if (file.exists()) {
				BufferedReader br = new BufferedReader(
						new InputStreamReader(new FileInputStream(new File(path, "recon.json")), "utf-8"));

				while (true) {
					String line = br.readLine();
					if (line == null)
						break;
					s += line;
				}
				br.close();
			}
		} catch (Exception e) {
			return null;
		}
		if (!"".equalsIgnoreCase(s.trim())) {
			return JSON.parseObject(s, ReConEntity.class);
		} else {
			return null;
		}
	}

	/**
	 * * 读取通道数据
	 * 
	 * @param path
	 * @return list
	 */
	public static List<JsonChannelPojo> readChannelMsg(String path) {
		// The list always starts with a fixed sys_channel entry with id "1", so it is never empty.
		// Entries from the file follow in file order.
		List<JsonChannelPojo> jsonChannelPojos = new ArrayList<>();
		JsonChannelPojo channelPojo = new JsonChannelPojo();
		channelPojo.setChl_id("1");
		channelPojo.setChl_name("sys_channel");
		channelPojo.setChl_type(2);
		channelPojo.setChl_addr(1);
		channelPojo.setChl_enable_bkup(0);
		jsonChannelPojos.add(channelPojo);
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "channel.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
		}
		if (!"".equals(s)) {
			// channel.json must hold a JSON array. Each element is turned back into text with
			// toString and parsed into a JsonChannelPojo.
			List list = JSON.parseObject(s, List.class);
			for (Object o : list) {
				JsonChannelPojo jsonChannelPojo = JSON.parseObject(o.toString(), JsonChannelPojo.class);
				// Entries whose chl_name is null or blank are dropped silently.
				if (jsonChannelPojo.getChl_name() == null || jsonChannelPojo.getChl_name().trim().equals("")) {
					continue;
				}
				jsonChannelPojos.add(jsonChannelPojo);
			}
			return jsonChannelPojos;
		}
		return jsonChannelPojos;
	}

	/**
	 * * 读取设备数据，重名设备追加序号
	 * 
	 * @param path
	 * @return list
	 */
	public static List<JsonDevicePojo> readDeviceMsg(String path) {
		// nameMap holds the device names already taken. The fixed sys_device entry is added to the
		// list but not to nameMap, so a file device named sys_device keeps its name.
		Map<String, Integer> nameMap = new HashMap<>();
		List<JsonDevicePojo> jsonDevicePojos = new ArrayList<>();
		JsonDevicePojo jsonDevicePojo = new JsonDevicePojo();
		jsonDevicePojo.setChl_id("1");
		jsonDevicePojo.setDev_id("1");
		jsonDevicePojo.setDev_name("sys_device");
		jsonDevicePojo.setDev_comm_addr("0");
		jsonDevicePojo.setDev_pub_addr("0");
		jsonDevicePojo.setDev_valid(0);
		jsonDevicePojos.add(jsonDevicePojo);
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "device.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
		}
		// suffix is one counter for the whole call, not one per name. For the file names A, A, B,
		// B the results are A, A_1, B, B_2.
		Integer suffix = 0;
		if (!"".equals(s)) {
			List list = JSON.parseObject(s, List.class);
			for (Object o : list) {
				JsonDevicePojo devicePojo = JSON.parseObject(o.toString(), JsonDevicePojo.class);
				// The loop retries until the name is free, and each retry appends another suffix
				// to the already suffixed name. For the file names A, A_1, A, the third becomes
				// A_1 (taken) and then A_1_2.
				while (true) {
					if (nameMap.get(devicePojo.getDev_name()) == null) {
						jsonDevicePojos.add(devicePojo);
						nameMap.put(devicePojo.getDev_name(), 0);
						break;
					} else {
						suffix++;
						devicePojo.setDev_name(devicePojo.getDev_name() + "_" + suffix);
						continue;
					}

				}
			}
			return jsonDevicePojos;
		}
		return jsonDevicePojos;
	}

	/**
	 * * 获取tag.json中的标签数量
	 * 
	 * @return tagCounts
	 */
	public static Integer getTagCounts() {
		return tagCounts;
	}

	/**
	 * * 读取标签及转发标签数据
	 * 
	 * @param path
	 * @return list
	 */
	public static List<JsonTagPojo> readTagsMsg(String path) {
		// Reads tag.json and trans_tag.json from path. The returned list holds the tag.json tags
		// first, followed by the forwarded tags.
		List<JsonTagPojo> jsonTagPojos = new ArrayList<>();
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "tag.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
		}
		String b = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "trans_tag.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				b += line;
			}
			br.close();
		} catch (Exception e) {
		}
		if (!"".equals(s)) {
			List list = JSON.parseObject(s, List.class);
			for (Object o : list) {
				JsonTagPojo jsonTagPojo = JSON.parseObject(o.toString(), JsonTagPojo.class);
				jsonTagPojos.add(jsonTagPojo);
			}
		}
		// Set before any forwarded tag is appended, so it is also the index where the forwarded
		// tags begin in the returned list.
		tagCounts = jsonTagPojos.size();
		Boolean lackOriTagsId = false;
		if (!"".equals(b)) {
			List list = JSON.parseObject(b, List.class);
			for (Object o : list) {
				JsonTagPojo jsonTagPojo = JSON.parseObject(o.toString(), JsonTagPojo.class);
				// The first forwarded tag with no OriTagsId ends this pass. The forwarded tags
				// added before it stay in the list until the repair step below removes them.
				if (jsonTagPojo.getOriTagsId() == null) {
					lackOriTagsId = true;
					break;
				}
				jsonTagPojos.add(jsonTagPojo);
			}
			// 转发标签缺少原标签id时，按标签名补全
			if (lackOriTagsId) {
				// Clearing the subList view removes those forwarded tags from the backing list, so
				// only the tag.json tags remain.
				jsonTagPojos.subList(tagCounts, jsonTagPojos.size()).clear();
				List<JsonTagPojo> jsonTagPojos1 = new ArrayList<>();
				// Every forwarded tag is parsed again, including those that already had an
				// OriTagsId. A name match overwrites that value, and with no match the value from
				// the file is kept, possibly null. For example, a tag.json tag with id "5" and
				// name T gives a forwarded tag named T the OriTagsId 5.
				for (Object o : list) {
					JsonTagPojo jsonTagPojo = JSON.parseObject(o.toString(), JsonTagPojo.class);
					// The forwarded tags added before the break were taken out above, so this
					// scans the tag.json tags only. The last tag with an equal name wins. tag_id
					// must parse as an integer, and a null tag_name throws.
					for (JsonTagPojo jsonTagPojo1 : jsonTagPojos) {
						if (jsonTagPojo1.getTag_name().equals(jsonTagPojo.getTag_name())) {
							jsonTagPojo.setOriTagsId(Integer.parseInt(jsonTagPojo1.getTag_id()));
						}
					}
					// Repaired tags are collected in a separate list so the inner loop scans only
					// tag.json tags and never the forwarded tags repaired so far.
					jsonTagPojos1.add(jsonTagPojo);
				}
				jsonTagPojos.addAll(jsonTagPojos1);
			}
			return jsonTagPojos;
		}
		return jsonTagPojos;
	}

	/**
	 * * 读取通讯协议
	 * 
	 * @param path
	 * @return list
	 */
	public static List<ProcotolPojo> readProtocolMsgE(String path) {

		// A missing or unreadable protocol.json shows an error dialog and ends the JVM. Empty
		// content ends it too, below.
		List<ProcotolPojo> bkPojos = new ArrayList<>();
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path + File.separator + "conf", "protocol.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "缺少protocol.json文件！", "错误 ", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		if (!"".equals(s)) {
			List list = JSON.parseObject(s, List.class);
			for (Object o : list) {
				ProtocolBKPojo protocolBKPojo = JSON.parseObject(o.toString(), ProtocolBKPojo.class);
				// p_list is a JSON string nested inside each group, so it is parsed a second time.
				// detail below is handled the same way.
				List list1 = JSON.parseObject(protocolBKPojo.getP_list(), List.class);
				for (Object o1 : list1) {
					ProcotolPojo procotolPojo = JSON.parseObject(o1.toString(), ProcotolPojo.class);
					// Protocols with no English name are skipped. For the rest, desc is
					// overwritten with the English name.
					if (procotolPojo.getNameEng() == null || "".equals(procotolPojo.getNameEng().trim())) {
						continue;
					}
					procotolPojo.setDesc(procotolPojo.getNameEng());
					List list2 = JSON.parseObject(procotolPojo.getDetail(), List.class);
					List<ProtocolBK2> bk2s = new ArrayList<>();
					for (Object o2 : list2) {
						ProtocolBK2 protocolBK2 = JSON.parseObject(o2.toString(), ProtocolBK2.class);
						// Detail entries with no English description are dropped, and the rest
						// take the English description as desc.
						if (protocolBK2.getDescEng() == null || "".equals(protocolBK2.getDescEng().trim())) {
							continue;
						}
						protocolBK2.setDesc(protocolBK2.getDescEng());
						bk2s.add(protocolBK2);
					}
					// detail is serialized again so that callers see only the filtered entries,
					// still as a JSON string.
					procotolPojo.setDetail(JSON.toJSONString(bk2s));
					bkPojos.add(procotolPojo);
				}
			}
			return bkPojos;
		}
		JOptionPane.showMessageDialog(null, "请联系版权方,protocol.json文件为空！", "错误 ", JOptionPane.ERROR_MESSAGE);
		System.exit(0);
		// Never reached after System.exit, but the compiler requires a return.
		return bkPojos;
	}

	/**
	 * * 读取通讯协议
	 * 
	 * @param path
	 * @return list
	 */
	public static List<ProcotolPojo> readProtocolMsg(String path) {
		// Reads the same protocol.json with no filtering or renaming. A read failure shows a
		// warning and the method returns an empty list.
		List<ProcotolPojo> bkPojos = new ArrayList<>();
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path + File.separator + "conf", "protocol.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "请确定项目路径存在conf文件！", "警告", JOptionPane.WARNING_MESSAGE);
		}
		if (!"".equals(s)) {
			List list = JSON.parseObject(s, List.class);
			for (Object o : list) {
				ProtocolBKPojo protocolBKPojo = JSON.parseObject(o.toString(), ProtocolBKPojo.class);
				List list1 = JSON.parseObject(protocolBKPojo.getP_list(), List.class);
				for (Object o1 : list1) {
					ProcotolPojo procotolPojo = JSON.parseObject(o1.toString(), ProcotolPojo.class);
					bkPojos.add(procotolPojo);
				}
			}
			return bkPojos;
		}
		return bkPojos;
	}

	/**
	 * 读取关于类中字段
	 * 
	 * @return AboutEntity
	 */
	public static AboutEntity readAboutMsg(String path) {
		// Decodes app_config.json as GBK, while the other readers use UTF-8. A missing file warns
		// and then returns null.
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path + File.separator + "conf", "app_config.json")), "GBK"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "项目路径conf下无app_config.json文件！", "警告", JOptionPane.WARNING_MESSAGE);
		}
		if (!"".equals(s)) {
			return JSON.parseObject(s, AboutEntity.class);
		}
		return null;
	}

	/**
	 * 判断sqlite.db是否存在
	 * 
	 * @param path
	 * @return
	 */
	public static Boolean getFlag(String path) {
		// Checks for sqlite.db directly under path, not under conf.
		File file = new File(path + File.separator + "sqlite.db");
		return file.exists();
	}

	/**
	 * 读取ip地址
	 * 
	 * @return
	 */
	public static List<String> readIpMsg() {
		List<String> stringList = new ArrayList<>();
		String ss = System.getProperty("user.dir");
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(ss + File.separator + "conf", "ip.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		// When parsing yields no array, the empty list is returned.
		JSONArray jsonArray = JSON.parseArray(s);
		if (jsonArray == null) {
			return stringList;
		}
		// Each element is stored through toString, so numbers or nested objects come back as their
		// text form.
		for (Object b: jsonArray) {
			stringList.add(b.toString());
		}
		return stringList;
	}

	/**
	 * 读取客户端操作类型
	 * 
	 * @return
	 */
	public static int readClientOpMsg() {
		// Always returns 1 and reads no file.
		return 1;
	}

	/**
	 * 读取sfName的配置
	 * 
	 * @return SfNamePojo
	 */
	public static SfNamePojo readSfName() {
		// Returns null when sfName.json is missing, unreadable or empty.
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "sfName.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		if (!"".equals(s)) {
			return JSON.parseObject(s, SfNamePojo.class);
		} else {
			return null;
		}
	}

	/**
	 * 读取titleName的配置
	 * 
	 * @return TitleNamePojo
	 */
	public static TitleNamePojo readTitleName() {
		// Returns null when titleName.json is missing, unreadable or empty.
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "titleName.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		if (!"".equals(s)) {
			return JSON.parseObject(s, TitleNamePojo.class);
		} else {
			return null;
		}
	}

	/**
	 * 读取中文语言包
	 * 
	 * @return Map<String, String>
	 */
	public static Map<String, String> readLanguageChinese() {
		// A missing chinese.json shows a bilingual error and ends the JVM before any read. An
		// empty file yields an empty map.
		Map<String, String> stringMap = new HashMap();
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		File file = new File(path, "chinese.json");
		if (!file.exists()) {
			JOptionPane.showMessageDialog(null, "无语言配置文件,请重启ConfigTool(No language configuration file, please restart ConfigTool)！", "错误 ", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "chinese.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		if (!"".equals(s)) {
			// The JSON object must map string keys to string values.
			stringMap = JSON.parseObject(s, new TypeReference<HashMap<String, String>>() {
			});
		}
		return stringMap;
	}

	/**
	 * 读取英文语言包
	 * 
	 * @return Map<String, String>
	 */
	public static Map<String, String> readLanguageEnglish() {
		// Behaves the same as readLanguageChinese but for english.json: a missing file ends the
		// JVM and an empty file yields an empty map.
		Map<String, String> stringMap = new HashMap();
		String ss = System.getProperty("user.dir");
		String path = ss + File.separator + "conf";
		File file = new File(path, "english.json");
		if (!file.exists()) {
			JOptionPane.showMessageDialog(null, "无语言配置文件,请重启ConfigTool(No language configuration file, please restart ConfigTool)！", "错误 ", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		String s = "";
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(new File(path, "english.json")), "utf-8"));

			while (true) {
				String line = br.readLine();
				if (line == null)
					break;
				s += line;
			}
			br.close();
		} catch (Exception e) {

		}
		if (!"".equals(s)) {
			stringMap = JSON.parseObject(s, new TypeReference<HashMap<String, String>>() {
			});
		}
		return stringMap;
	}

}

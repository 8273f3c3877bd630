/*
 * Reads channel, device, tag and count configuration from a SQLite file named sqlite.db inside the
 * directory passed as path. Each static method opens its own JDBC connection, checks through
 * database metadata that its table exists, runs one query, and closes the result set, statement
 * and connection in a finally block. Errors are only printed, so callers get whatever was
 * collected before the failure: a partial or empty list or map, or null for the count. readTagMsg
 * also calls readValidDev, which opens a second connection to the same file, so that derived tags
 * whose original tag belongs to a device with dev_valid 2 can be dropped.
 */
package com.lq.utils;

import com.lq.entity.CountEntity;
import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import com.lq.entity.JsonTagPojo;
import com.lq.pojo.JsonChannelPojoStr;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 读取sqlite数据库点表、设备表
 */
public class LjfReadSqliteUtil {
    /**
     * sqlite驱动
     */
    private static String driverStr = "org.sqlite.JDBC";
    // sqlite连接地址前缀
    private static String urlStr = "jdbc:sqlite:";


    /**
     * 读取sqlite中的通道信息
     * @param path sqlite数据库文件路径
     * @return List<JsonChannelPojo> 通道实体，首个为系统通道
     */
    public static List<JsonChannelPojo> readChannelMsg(String path){
        // Raw rows are collected here first and converted in a second pass, so filtering and
        // parameter parsing happen outside the row cursor loop.
        List<JsonChannelPojoStr> listStr = new ArrayList<>();
        List<JsonChannelPojo> list = new ArrayList<JsonChannelPojo>();
        // The system channel is added before the try block, so it stays at index 0 even when the
        // table is missing or an error occurs.
        JsonChannelPojo jsonChannelPojo1 = new JsonChannelPojo();
        jsonChannelPojo1.setChl_id("1");
        jsonChannelPojo1.setChl_name("sys_channel");
        jsonChannelPojo1.setChl_type(2);
        jsonChannelPojo1.setChl_addr(1);
        jsonChannelPojo1.setChl_enable_bkup(0);
        list.add(jsonChannelPojo1);
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        // The row with chl_id 1 is excluded, which leaves id 1 to the system channel built above.
        String selectSql = "select * from tb_channel_info where chl_id != 1 ";
        try {
            // Loading the driver class registers it with DriverManager before the connection is
            // requested.
            Class.forName(driverStr);
            // With path "/data/cfg" on a Unix system, the URL becomes
            // "jdbc:sqlite:/data/cfg/sqlite.db".
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            // Querying metadata first avoids an SQL error on a missing table; in that case only
            // the system channel is returned.
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_channel_info", null);
            if (resultSetCheck.next()){
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                while (rs.next()) {
                    // Called once per row while the cursor is on that row.
                    JsonChannelPojoStr jcps = (JsonChannelPojoStr) LjfDBUtil.getFirstObjectFromRs(rs,JsonChannelPojoStr.class);
                    listStr.add(jcps);
                }
            }
            for (JsonChannelPojoStr jcps : listStr){
                // Channels whose chl_valid is null or 2 are skipped; any other value is kept.
                if (jcps.getChl_valid() ==null||jcps.getChl_valid()==2){
                    continue;
                }
                JsonChannelPojo jcp = new JsonChannelPojo();
                jcp.setChl_id(jcps.getChl_id());
                jcp.setChl_addr(jcps.getChl_addr());
                jcp.setChl_name(jcps.getChl_name());
                jcp.setChl_desc(jcps.getChl_desc());
                jcp.setChl_protocol(jcps.getChl_protocol());
                jcp.setProtocol_type(jcps.getProtocol_type());
                jcp.setChl_type(jcps.getChl_type());
                jcp.setChl_colt_freq(jcps.getChl_colt_freq());
                jcp.setChl_wait_time(jcps.getChl_wait_time());
                jcp.setChl_enable_bkup(jcps.getChl_enable_bkup());
                // The main and backup parameter strings are parsed only when present, so a null
                // column leaves that field unset on the result.
                if (jcps.getChl_main_param()!=null){
                    jcp.setChl_main_param(LjfParamUtil.getCmp(jcps.getChl_main_param()));
                }
                if (jcps.getChl_bkup_param()!=null){
                    jcp.setChl_bkup_param(LjfParamUtil.getCbp(jcps.getChl_bkup_param()));
                }
                // The name is checked only after the object is built, so a blank or
                // whitespace-only name still drops the whole channel.
                if (jcp.getChl_name()==null||jcp.getChl_name().trim().equals("")){
                    continue;
                }
                list.add(jcp);
            }
        } catch (Exception e) {
            // Any failure, including a parse error inside LjfParamUtil, ends the conversion loop,
            // and channels already added are still returned.
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 从sqlite读取sqlite中设备对应点数
     * @param path sqlite数据库文件路径
     * @return Map<Integer,Integer> 设备id对应的点数
     */
    public static Map<Integer,Integer> readDeviceTagCountMsg(String path){
        Map<Integer,Integer> map = new HashMap<>();
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        // One row per dev_id; for example, three tags on device 5 produce the entry 5 → 3.
        String selectSql = "select dev_id,count(*) from tb_tag_info GROUP BY dev_id";
        try {
            Class.forName(driverStr);
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_tag_info", null);
            if (resultSetCheck.next()){
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                while (rs.next()) {
                    // getInt returns 0 for SQL NULL, so tags without a dev_id are counted under
                    // key 0.
                    Integer devId = rs.getInt(1);
                    Integer tagCount = rs.getInt(2);
                    map.put(devId,tagCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // The map is empty when the table is absent or the query fails.
        return map;
    }
    /**
     * 从sqlite读取sqlite中设备
     * @param path sqlite数据库文件路径
     * @return List<JsonDevicePojo> 设备对象
     */
    public static List<JsonDevicePojo> readDeviceMsg(String path){
        List<JsonDevicePojo> list = new ArrayList<>();
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        String selectSql = "select * from tb_device_info ";
        try {
            Class.forName(driverStr);
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_device_info", null);
            if (resultSetCheck.next()){
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                while (rs.next()) {
                    // The row is mapped before the validity check, so every row is converted even
                    // if it is then skipped.
                    JsonDevicePojo jdp = (JsonDevicePojo) LjfDBUtil.getFirstObjectFromRs(rs,JsonDevicePojo.class);
                    // Devices whose dev_valid is null or 2 are left out of the result.
                    if (jdp.getDev_valid()==null || jdp.getDev_valid()==2){
                        continue;
                    }
                    list.add(jdp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 读取sqlite中所属设备dev_valid为2的测点id
     * @param path sqlite数据库文件路径
     * @return List<Integer> 测点id
     */
    public static List<Integer> readValidDev(String path){
        List<Integer> list = new ArrayList<Integer>();
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        // The WHERE clause on b.dev_valid drops tags with no matching device, so the left join
        // acts like an inner join, and the result holds tag ids, not device ids.
        String selectSql = "select a.tag_id from tb_tag_info a left join tb_device_info b on a.dev_id = b.dev_id where b.dev_valid = 2 ";
        try {
            Class.forName(driverStr);
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            // Only tb_tag_info is checked here; if tb_device_info is missing, the query throws,
            // the error is printed, and an empty list is returned.
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_tag_info", null);
            if (resultSetCheck.next()){
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                while (rs.next()) {
                    list.add(rs.getInt(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /**
     * 读取sqlite中的测点详情信息
     * @param path sqlite数据库文件路径
     * @return List<JsonTagPojo> 点详情实体
     */
    public static List<JsonTagPojo> readTagMsg(String path){
        List<JsonTagPojo> list = new ArrayList<>();
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        String selectSql = "select * from tb_tag_info";
        // integerMap is used as a set of tag ids that belong to devices with dev_valid 2; map
        // links tag name to tag_id for tags whose tag_source is not 2.
        Map<Integer,Integer> integerMap = new HashMap<>();
        Map<String,String> map = new HashMap<>();
        try {
            Class.forName(driverStr);
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_tag_info", null);
            if (resultSetCheck.next()){
                // readValidDev opens its own connection to the same file while this connection is
                // still open.
                List<Integer> list1 = readValidDev(path);
                for (Integer integer: list1){
                    integerMap.put(integer,integer);
                }
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                while (rs.next()) {
                    // Columns are read by position from 2 to 57, and column 1 is never read, so
                    // adding or reordering columns in tb_tag_info shifts every field below.
                    JsonTagPojo jtp = new JsonTagPojo();
                    jtp.setTag_descYcxmkt(rs.getString(2));
                    // Numeric getters return 0 for SQL NULL, so empty numeric columns become 0
                    // rather than null.
                    jtp.setTag_reserve(rs.getInt(3));
                    jtp.setTag_id(rs.getString(4));
                    jtp.setTag_name(rs.getString(5));
                    jtp.setTag_desc(rs.getString(6));
                    jtp.setTag_type(rs.getInt(7));
                    jtp.setTag_RW(rs.getInt(8));
                    jtp.setTag_init(rs.getFloat(9));
                    jtp.setTag_K(rs.getFloat(10));
                    jtp.setTag_B(rs.getFloat(11));
                    jtp.setCollect_type(rs.getInt(12));
                    jtp.setObj_addr(rs.getString(13));
                    jtp.setAssist_param(rs.getString(14));
                    jtp.setTag_group(rs.getInt(15));
                    jtp.setData_type(rs.getInt(16));
                    jtp.setData_format(rs.getInt(17));
                    jtp.setEnable_trans(rs.getInt(18));
                    jtp.setOrg_read_value(rs.getInt(19));
                    jtp.setTrans_value(rs.getInt(20));
                    jtp.setEnable_bit(rs.getInt(21));
                    jtp.setStart_bit(rs.getInt(22));
                    jtp.setEnd_bit(rs.getInt(23));
                    jtp.setDev_id(rs.getString(24));
                    jtp.setEnable_alarm(rs.getInt(25));
                    jtp.setHh_enable_alarm(rs.getInt(26));
                    jtp.setH_enable_alarm(rs.getInt(27));
                    jtp.setL_enable_alarm(rs.getInt(28));
                    jtp.setLl_enable_alarm(rs.getInt(29));
                    jtp.setHh_alarm_limit(rs.getFloat(30));
                    jtp.setH_alarm_limit(rs.getFloat(31));
                    jtp.setL_alarm_limit(rs.getFloat(32));
                    jtp.setLl_alarm_limit(rs.getFloat(33));
                    jtp.setHh_alarm_msg(rs.getString(34));
                    jtp.setH_alarm_msg(rs.getString(35));
                    jtp.setL_alarm_msg(rs.getString(36));
                    jtp.setLl_alarm_msg(rs.getString(37));
                    jtp.setAlarm_dead_area(rs.getFloat(38));
                    jtp.setKg_change_mode(rs.getInt(39));
                    jtp.setKg_alarm_msg(rs.getString(40));
                    jtp.setAlarm_level(rs.getInt(41));
                    jtp.setEnable_his_save(rs.getInt(42));
                    jtp.setHis_save_type(rs.getInt(43));
                    jtp.setHis_save_interval(rs.getInt(44));
                    jtp.setHis_comp_perc(rs.getFloat(45));
                    jtp.setIs_upload(rs.getInt(46));
                    jtp.setPv_flag(rs.getInt(47));
                    jtp.setTag_source(rs.getInt(48));
                    // When several non-derived tags share a name, the row read last wins the
                    // name-to-id mapping.
                    if (jtp.getTag_source()!=2){
                        map.put(jtp.getTag_name(),jtp.getTag_id());
                    }
                    jtp.setTag_unit(rs.getString(49));
                    jtp.setRev2(rs.getString(50));
                    jtp.setRev3(rs.getString(51));
                    jtp.setRev4(rs.getString(52));
                    jtp.setOriTagsId(rs.getInt(53));
                    // 以下列在旧版数据库中可能不存在
                    try {
                        // Reading a column index the result set does not have throws SQLException;
                        // each of the last four columns is caught on its own, so one missing
                        // column does not affect the others.
                        jtp.setTag_id_f(rs.getInt(54));
                    } catch (SQLException e) {
                        jtp.setTag_id_f(null);
                    }
                    try {
                        jtp.setTag_id_h(rs.getInt(55));
                    } catch (SQLException e) {
                        jtp.setTag_id_h(null);
                    }
                    try {
                        jtp.setW_value_f(rs.getString(56));
                    } catch (SQLException e) {
                        jtp.setW_value_f(null);
                    }
                    try {
                        jtp.setW_value_h(rs.getString(57));
                    } catch (SQLException e) {
                        jtp.setW_value_h(null);
                    }

                    // Every row is added here; filtering of derived tags happens only after the
                    // cursor loop.
                    list.add(jtp);
                }
            }
            // tag_source为2的点关联同名原始点，原始点所属设备无效时移除
            for (int i = list.size() -1 ;i>=0 ; i--){
                // Only derived tags (tag_source 2) whose name matches a non-derived tag are
                // touched; derived tags without a match keep the OriTagsId read from column 53.
                if (list.get(i).getTag_source()==2&&map.get(list.get(i).getTag_name())!=null){

                    // The matching tag's tag_id string is parsed as an int; a non-numeric id
                    // throws NumberFormatException, the outer catch stops the pass, and the list
                    // is returned with the remaining rows unfiltered.
                    list.get(i).setOriTagsId(Integer.parseInt(map.get(list.get(i).getTag_name())));
                    // For example, if derived tag "P1" maps to original tag id "17" and 17 is in
                    // the set from readValidDev, the derived tag is removed. Non-derived tags on
                    // invalid devices are not removed here.
                    if (integerMap.get(list.get(i).getOriTagsId())!=null){
                        list.remove(i);
                    }
                    continue;
                }
            }
        } catch (Exception e) {
            // Exceptions thrown while reading rows leave the list holding the rows read so far.
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // If the table is missing, the list is returned empty, because the removal pass has
        // nothing to process.
        return list;
    }
    /**
     * 读取sqlite中tb_count的点数统计，多行时取最后一行
     * @param path sqlite数据库文件路径
     * @return CountEntity 统计实体，无数据时为null
     */
    public static CountEntity readCountMsg(String path){
        CountEntity ce = null;
        String url = urlStr+path;
        Connection connection = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        // There is no ORDER BY, so "last row" means the last one SQLite returns.
        String selectSql = "select tag_count,trans_tag_count from tb_count ";
        try {
            Class.forName(driverStr);
            connection = DriverManager.getConnection(url+File.separator+"sqlite.db");
            ResultSet resultSetCheck = connection.getMetaData().getTables(null, null, "tb_count", null);
            if (resultSetCheck.next()){
                pst = connection.prepareStatement(selectSql);
                rs = pst.executeQuery();
                // Each row overwrites ce, so only the final row's counts are kept.
                while (rs.next()) {
                    // ce stays null when the table is missing, has no rows, or an error occurs
                    // before the first row.
                    ce = (CountEntity) LjfDBUtil.getFirstObjectFromRs(rs,CountEntity.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs!=null){
                    rs.close();
                }
                if (pst!=null){
                    pst.close();
                }
                if (connection!=null){
                    connection.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ce;
    }
}

/*
 * Builds a project's SQLite database in a temporary folder over JDBC and checks what
 * LjfReadSqliteUtil reads back from it. Before each test the channel, device and tag tables are
 * created empty on one connection. The channel, device and tag helpers then fill rows through the
 * shared insert helper. Each test calls a reader with only the folder path and asserts on the
 * lists, maps or counts it returns. The readers must therefore find sqlite.db inside that folder
 * by name, and the last test points them at a folder with no database at all.
 */
package com.lq.utils;

import com.lq.entity.CountEntity;
import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import com.lq.entity.JsonTagPojo;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A project's sqlite.db, made here as the gateway would have it.
 */
public class ProjectDatabaseTest {
    /**
     * All columns of tb_tag_info except the id key; the tag helper fills only a few of them, so
     * the rest stay null in every row the readers see.
     */
    private static final String TAG_COLUMNS = "tag_descYcxmkt,tag_reserve,tag_id,tag_name,tag_desc,tag_type,tag_RW,tag_init,tag_K,tag_B,"
            + "collect_type,obj_addr,assist_param,tag_group,data_type,data_format,enable_trans,org_read_value,trans_value,enable_bit,"
            + "start_bit,end_bit,dev_id,enable_alarm,hh_enable_alarm,h_enable_alarm,l_enable_alarm,ll_enable_alarm,hh_alarm_limit,"
            + "h_alarm_limit,l_alarm_limit,ll_alarm_limit,hh_alarm_msg,h_alarm_msg,l_alarm_msg,ll_alarm_msg,alarm_dead_area,"
            + "kg_change_mode,kg_alarm_msg,alarm_level,enable_his_save,his_save_type,his_save_interval,his_comp_perc,is_upload,"
            + "pv_flag,tag_source,tag_unit,rev2,rev3,rev4,oriTagsId,tag_id_f,tag_id_h,w_value_f,w_value_h";

    /**
     * A new folder for each test, deleted afterwards, so every test starts from an empty database
     * file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Absolute path of the temporary folder; it is the only thing handed to the readers.
     */
    private String dir;
    /**
     * The test's own connection; the readers get just the path, so they open their own connections
     * to the same file.
     */
    private Connection db;

    @Before
    public void openDatabase() throws SQLException {
        dir = tmp.getRoot().getAbsolutePath();
        // The sqlite driver creates the file on first connect, and sqlite.db is the name the
        // readers look up inside dir.
        db = DriverManager.getConnection("jdbc:sqlite:" + dir + File.separator + "sqlite.db");
        try (Statement st = db.createStatement()) {
            st.execute("create table tb_channel_info (chl_id integer, chl_addr integer, chl_name text, chl_desc text, chl_protocol text,"
                    + " chl_type integer, chl_colt_freq integer, chl_wait_time integer, protocol_type integer, chl_enable_bkup integer,"
                    + " reserve0 text, reserve1 text, chl_main_param text, chl_bkup_param text, chl_valid integer)");
            st.execute("create table tb_device_info (dev_id integer, chl_id integer, dev_name text, dev_desc text, dev_comm_addr text,"
                    + " dev_pub_addr text, dev_valid integer, dev_manu text, dev_model text, reserve0 text, reserve1 text)");
            // id is the primary key, so the numbers the tests assign go into tag_id, not id.
            st.execute("create table tb_tag_info (id integer primary key, " + TAG_COLUMNS + ")");
        }
    }

    @After
    public void closeDatabase() throws SQLException {
        // Closing releases the database file before TemporaryFolder deletes the folder.
        db.close();
    }

    /**
     * Binds values to the ? placeholders in order, 1-based as JDBC requires, so values[0] fills
     * parameter 1; a null value is passed through to setObject, which the count test uses to store
     * a null column.
     */
    private void insert(String sql, Object... values) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * chl_id and chl_addr both get id, chl_type is fixed at 1, and every channel gets the same
     * backup JSON, so the parsed c_net_port is always 503; valid may be null to leave chl_valid
     * unset.
     */
    private void channel(int id, String name, String mainParam, Integer valid) throws SQLException {
        insert("insert into tb_channel_info (chl_id, chl_addr, chl_name, chl_type, chl_main_param, chl_bkup_param, chl_valid)"
                + " values (?, ?, ?, 1, ?, ?, ?)", id, id, name, mainParam, "{\"c_net_ip\":\"127.0.0.1\",\"c_net_port\":503}", valid);
    }

    private void device(int id, String name, int valid) throws SQLException {
        // Every device is placed on channel 2.
        insert("insert into tb_device_info (dev_id, chl_id, dev_name, dev_valid) values (?, 2, ?, ?)", id, name, valid);
    }

    private void tag(int id, String name, int devId, int source) throws SQLException {
        // tag_K, his_comp_perc and w_value_h are fixed so the tests can check that numeric columns
        // map to Float fields and text to String; source 2 is what these tests use for forwarded
        // tags.
        insert("insert into tb_tag_info (tag_id, tag_name, dev_id, tag_source, tag_K, his_comp_perc, w_value_h) values (?, ?, ?, ?, 1.5, 0.25, 'w')",
                id, name, devId, source);
    }

    @Test
    public void channelsValidOnesWithParsedParameters() throws SQLException {
        channel(1, "sys", null, 1);
        channel(2, "COM1", "{\"com_name\":\"COM1\",\"baud\":9600}", 1);
        channel(3, "COM2", null, null);
        channel(4, "NET1", null, 2);
        channel(5, " ", null, 1);
        channel(6, "NET2", "{\"ip_addr\":\"127.0.0.1\",\"port\":502}", 0);
        // Of six rows, the reader returns sys_channel first (it also appears with no database),
        // then channels 2 and 6. Rows with chl_valid null or 2 are absent, as are the blank-named
        // row and the row named sys. So chl_valid 0 is kept alongside 1.
        List<JsonChannelPojo> channels = LjfReadSqliteUtil.readChannelMsg(dir);
        assertEquals(3, channels.size());
        assertEquals("sys_channel", channels.get(0).getChl_name());
        assertEquals("2", channels.get(1).getChl_id());
        assertEquals(Integer.valueOf(9600), channels.get(1).getChl_main_param().getBaud());
        assertEquals(Integer.valueOf(503), channels.get(1).getChl_bkup_param().getC_net_port());
        assertEquals("NET2", channels.get(2).getChl_name());
        // Channel 6's main parameters use the port key, which ends up in getPort rather than
        // getBaud.
        assertEquals(Integer.valueOf(502), channels.get(2).getChl_main_param().getPort());
    }

    @Test
    public void devicesAndTagCountsPerDevice() throws SQLException {
        device(2, "meter", 1);
        device(3, "pump", 2);
        device(4, "valve", 0);
        tag(10, "a", 2, 1);
        tag(11, "b", 2, 1);
        tag(12, "c", 4, 1);
        List<JsonDevicePojo> devices = LjfReadSqliteUtil.readDeviceMsg(dir);
        // Devices with dev_valid 1 and 0 are returned, and pump with dev_valid 2 is not; the two
        // that remain keep their insertion order.
        assertEquals(2, devices.size());
        assertEquals("2", devices.get(0).getDev_id());
        assertEquals("valve", devices.get(1).getDev_name());
        // Counts are keyed by dev_id, and a device with no tags, such as 3, has no entry at all
        // rather than a 0.
        Map<Integer, Integer> counts = LjfReadSqliteUtil.readDeviceTagCountMsg(dir);
        assertEquals(Integer.valueOf(2), counts.get(2));
        assertEquals(Integer.valueOf(1), counts.get(4));
        assertNull(counts.get(3));
    }

    @Test
    public void forwardedTagsLinkedAndThoseOfInvalidDevicesDropped() throws SQLException {
        device(2, "meter", 1);
        device(3, "pump", 2);
        tag(10, "voltage", 2, 1);
        tag(11, "speed", 3, 1);
        tag(20, "voltage", 5, 2);
        tag(21, "speed", 5, 2);
        tag(22, "orphan", 5, 2);
        // The only tag listed is 11, the one on device 3, whose dev_valid is 2. Each call reads
        // the database afresh.
        assertEquals(1, LjfReadSqliteUtil.readValidDev(dir).size());
        assertEquals(Integer.valueOf(11), LjfReadSqliteUtil.readValidDev(dir).get(0));

        List<JsonTagPojo> tags = LjfReadSqliteUtil.readTagMsg(dir);
        // Five rows give four tags. Forwarded tag 20, named like tag 10, gets 10 as oriTagsId,
        // while 22, whose name matches no other tag, gets 0.
        assertEquals(4, tags.size());
        assertEquals("voltage", tags.get(0).getTag_name());
        assertEquals(Float.valueOf(1.5f), tags.get(0).getTag_K());
        assertEquals(Float.valueOf(0.25f), tags.get(0).getHis_comp_perc());
        assertEquals("w", tags.get(0).getW_value_h());
        assertEquals("20", tags.get(2).getTag_id());
        assertEquals(Integer.valueOf(10), tags.get(2).getOriTagsId());
        assertEquals("22", tags.get(3).getTag_id());
        assertEquals(Integer.valueOf(0), tags.get(3).getOriTagsId());
    }

    @Test
    public void countIsTheLastRowAndNullWithoutTable() throws SQLException {
        // Before tb_count exists, the reader returns null instead of failing.
        assertNull(LjfReadSqliteUtil.readCountMsg(dir));
        try (Statement st = db.createStatement()) {
            st.execute("create table tb_count (tag_count integer, trans_tag_count integer)");
        }
        insert("insert into tb_count values (?, ?)", 5, 1);
        insert("insert into tb_count values (?, ?)", 7, null);
        // The last inserted row, (7, null), is the one returned, and its null column stays null
        // rather than becoming 0.
        CountEntity count = LjfReadSqliteUtil.readCountMsg(dir);
        assertEquals(Integer.valueOf(7), count.getTag_count());
        assertNull(count.getTrans_tag_count());
    }

    @Test
    public void folderWithoutDatabaseGivesSysChannelAndEmptyLists() {
        // A path that does not exist: the channel reader still yields the single sys_channel, the
        // list and map readers give empty results, and the count reader gives null.
        String none = new File(dir, "missing").getPath();
        assertEquals(1, LjfReadSqliteUtil.readChannelMsg(none).size());
        assertTrue(LjfReadSqliteUtil.readDeviceMsg(none).isEmpty());
        assertTrue(LjfReadSqliteUtil.readTagMsg(none).isEmpty());
        assertTrue(LjfReadSqliteUtil.readDeviceTagCountMsg(none).isEmpty());
        assertNull(LjfReadSqliteUtil.readCountMsg(none));
    }
}

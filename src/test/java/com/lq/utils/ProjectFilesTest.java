/*
 * Checks LjfReadUtil against a project's JSON files and the tool's settings under conf/, along
 * with the LjfUtil and LjfMakeDirUtil methods that write some of those files. Before each test,
 * the user.dir system property is pointed at a temporary folder and restored afterwards, because
 * the readers that take no folder argument find conf/ through it. Project readers get the folder
 * path directly. Each test writes files with the write helpers, then reads them back and checks
 * single fields. user.dir is shared by the whole JVM, so anything else reading it during a test
 * sees the temporary folder.
 */
package com.lq.utils;

import com.alibaba.fastjson.JSON;
import com.lq.entity.AboutEntity;
import com.lq.entity.ChlBkupParam;
import com.lq.entity.ChlMainParam;
import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import com.lq.entity.JsonTagPojo;
import com.lq.entity.ProcotolPojo;
import com.lq.entity.ProtocolBK2;
import com.lq.entity.ProtocolBKPojo;
import com.lq.entity.ReConEntity;
import com.lq.entity.SoftVersionEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A project's JSON files and the tool's settings in conf/.
 */
public class ProjectFilesTest {
    /**
     * A new folder for each test, used both as the project folder and as user.dir.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * user.dir as it was before the test, put back in restoreUserDir so later code sees the real
     * working directory.
     */
    private String userDir;
    private String dir;

    @Before
    public void pointUserDirAtTemp() {
        userDir = System.getProperty("user.dir");
        dir = tmp.getRoot().getAbsolutePath();
        System.setProperty("user.dir", dir);
    }

    @After
    public void restoreUserDir() {
        System.setProperty("user.dir", userDir);
    }

    static void write(String folder, String name, String text) throws IOException {
        write(folder, name, text, StandardCharsets.UTF_8);
    }

    /**
     * Creates missing parent folders first, so a name such as conf/protocol.json can be given in
     * one piece; charset sets the bytes on disk, which the settings test uses to write a GBK file.
     */
    static void write(String folder, String name, String text, Charset charset) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(charset));
    }

    @Test
    public void channelsComeAfterSysChannelWithoutUnnamedOnes() throws IOException {
        // Of four entries, the one with a blank name and the one with no name are dropped by the
        // reader.
        write(dir, "channel.json", "[{\"chl_id\":\"2\",\"chl_name\":\"COM1\",\"chl_main_param\":{\"com_name\":\"COM1\",\"baud\":9600},"
                + "\"chl_bkup_param\":{\"c_net_ip\":\"127.0.0.1\",\"c_net_port\":503}},"
                + "{\"chl_id\":\"3\",\"chl_name\":\"  \"},{\"chl_id\":\"4\"},{\"chl_id\":\"5\",\"chl_name\":\"NET1\"}]");
        List<JsonChannelPojo> channels = LjfReadUtil.readChannelMsg(dir);
        assertEquals(3, channels.size());
        assertEquals("sys_channel", channels.get(0).getChl_name());
        assertEquals("COM1", channels.get(1).getChl_name());
        assertEquals(Integer.valueOf(9600), channels.get(1).getChl_main_param().getBaud());
        assertEquals(Integer.valueOf(503), channels.get(1).getChl_bkup_param().getC_net_port());
        assertEquals("NET1", channels.get(2).getChl_name());
        // A folder without channel.json still yields just sys_channel.
        assertEquals(1, LjfReadUtil.readChannelMsg(new File(dir, "none").getPath()).size());
    }

    @Test
    public void devicesAfterSysDeviceWithRepeatedNamesSuffixed() throws IOException {
        // Duplicate names get a suffix from one counter shared by all names, not one per name. The
        // second A becomes A_1, the third A_2, and the second B becomes B_3 because two duplicates
        // came before it. sys_device is put in front of all of them.
        write(dir, "device.json", "[{\"dev_id\":\"2\",\"dev_name\":\"A\"},{\"dev_id\":\"3\",\"dev_name\":\"A\"},{\"dev_id\":\"4\",\"dev_name\":\"A\"},"
                + "{\"dev_id\":\"5\",\"dev_name\":\"B\"},{\"dev_id\":\"6\",\"dev_name\":\"B\"}]");
        List<JsonDevicePojo> devices = LjfReadUtil.readDeviceMsg(dir);
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getDev_name();
        }
        assertEquals(Arrays.asList("sys_device", "A", "A_1", "A_2", "B", "B_3"), Arrays.asList(names));
        assertEquals("6", devices.get(5).getDev_id());
    }

    @Test
    public void tagsThenForwardedTagsWithTheirOriginalIds() throws IOException {
        write(dir, "tag.json", "[{\"tag_id\":\"10\",\"tag_name\":\"voltage\"},{\"tag_id\":\"11\",\"tag_name\":\"breaker\"}]");
        write(dir, "trans_tag.json", "[{\"tag_id\":\"20\",\"tag_name\":\"voltage\",\"oriTagsId\":10}]");
        List<JsonTagPojo> tags = LjfReadUtil.readTagsMsg(dir);
        // getTagCounts reports the tags from tag.json only, which is 2 here with the forwarded one
        // left out; it holds state set by readTagsMsg, so it is checked after that call.
        assertEquals(Integer.valueOf(2), LjfReadUtil.getTagCounts());
        assertEquals(3, tags.size());
        assertEquals(Integer.valueOf(10), tags.get(2).getOriTagsId());

        // The second forwarded tag has no oriTagsId, and it is given 11, the id of the tag.json
        // entry with the same name breaker; the first keeps its stored 10.
        write(dir, "trans_tag.json", "[{\"tag_id\":\"20\",\"tag_name\":\"voltage\",\"oriTagsId\":10},{\"tag_id\":\"21\",\"tag_name\":\"breaker\"}]");
        tags = LjfReadUtil.readTagsMsg(dir);
        assertEquals(4, tags.size());
        assertEquals("20", tags.get(2).getTag_id());
        assertEquals(Integer.valueOf(10), tags.get(2).getOriTagsId());
        assertEquals("21", tags.get(3).getTag_id());
        assertEquals(Integer.valueOf(11), tags.get(3).getOriTagsId());
    }

    @Test
    public void protocolsAsStoredAndInEnglish() throws IOException {
        // protocol.json nests JSON inside strings. It is a list of ProtocolBKPojo whose second
        // field is the JSON text of a ProcotolPojo list, and each detail there is the JSON text of
        // a ProtocolBK2 list.
        String detail = JSON.toJSONString(Arrays.asList(new ProtocolBK2("读", "Read", "1"), new ProtocolBK2("保留", " ", "2")));
        String pList = JSON.toJSONString(Arrays.asList(new ProcotolPojo("主站", "Master", detail), new ProcotolPojo("从站", "", detail)));
        write(dir, "conf/protocol.json", JSON.toJSONString(Arrays.asList(new ProtocolBKPojo("serial", pList))));

        // The stored reader returns every protocol unchanged, detail string included.
        List<ProcotolPojo> stored = LjfReadUtil.readProtocolMsg(dir);
        assertEquals(2, stored.size());
        assertEquals("从站", stored.get(1).getDesc());
        assertEquals(detail, stored.get(0).getDetail());

        // The English reader drops the protocol whose English name is empty. Inside detail it also
        // drops the entry whose English name is a single space, leaving one of each.
        List<ProcotolPojo> english = LjfReadUtil.readProtocolMsgE(dir);
        assertEquals(1, english.size());
        assertEquals("Master", english.get(0).getDesc());
        List<ProtocolBK2> entries = JSON.parseArray(english.get(0).getDetail(), ProtocolBK2.class);
        assertEquals(1, entries.size());
        assertEquals("Read", entries.get(0).getDesc());
        assertEquals("1", entries.get(0).getIndex());
    }

    @Test
    public void settingsAreReadFromConfAndTheProjectFolder() throws IOException {
        String conf = dir + File.separator + "conf";
        // With no settings files yet, each reader falls back: true, an empty map, null, an empty
        // string, an empty list and false.
        assertTrue(LjfReadUtil.readLangeType(dir));
        assertTrue(LjfReadUtil.readSoTimeOut().isEmpty());
        assertNull(LjfReadUtil.readSV());
        assertNull(LjfReadUtil.readReConStr());
        assertEquals("", LjfReadUtil.readPathStr(dir));
        assertTrue(LjfReadUtil.readIpMsg().isEmpty());
        assertFalse(LjfReadUtil.getFlag(dir));

        // A language value of 1 switches readLangeType to false, and the trailing newline does not
        // get in the way.
        write(conf, "language.json", "1\n");
        write(conf, "timeOut.json", "{\"project\":500}");
        // The stored path comes back with its surrounding spaces trimmed.
        write(conf, "pathJson.json", "  /data/prj \n");
        write(conf, "softVersion.json", "{\"configName\":\"cfg\",\"configVersion\":\"2.1\"}");
        write(dir, "prj_info.json", "{\"version\":\"3.0.1\"}");
        write(conf, "recon.json", "{\"ip\":\"localhost\",\"path\":\"/prj\",\"ipAddrPortStr\":19000}");
        // Written in GBK; readAboutMsg still returns the Chinese company name intact, so it
        // decodes this file as GBK.
        write(conf, "app_config.json", "{\"company\":\"网关公司\",\"soft_ver\":\"1.0\"}", Charset.forName("GBK"));
        write(conf, "ip.json", "[\"localhost\",\"127.0.0.1\"]");
        write(conf, "sfName.json", "{\"cof\":\"C\",\"mgr\":\"M\",\"clt\":\"L\"}");
        write(conf, "titleName.json", "{\"cof\":\"配置\",\"mgr\":\"管理\",\"clt\":\"监控\"}");
        write(conf, "chinese.json", "{\"Telemetry\":\"遥测\"}");
        write(conf, "english.json", "{\"Telemetry\":\"Telemetry\"}");
        // An empty sqlite.db file in the project folder is enough for getFlag to return true.
        write(dir, "sqlite.db", "");

        assertFalse(LjfReadUtil.readLangeType(dir));
        assertEquals(Integer.valueOf(500), LjfReadUtil.readSoTimeOut().get("project"));
        assertEquals("/data/prj", LjfReadUtil.readPathStr(dir));
        SoftVersionEntity sv = LjfReadUtil.readSV();
        assertEquals("2.1", sv.getConfigVersion());
        assertEquals("3.0.1", LjfReadUtil.readVersionStr(dir).getVersion());
        ReConEntity recon = LjfReadUtil.readReConStr();
        assertEquals("/prj", recon.getPath());
        assertEquals(Integer.valueOf(19000), recon.getIpAddrPortStr());
        AboutEntity about = LjfReadUtil.readAboutMsg(dir);
        assertEquals("网关公司", about.getCompany());
        assertEquals(Arrays.asList("localhost", "127.0.0.1"), LjfReadUtil.readIpMsg());
        assertEquals(1, LjfReadUtil.readClientOpMsg());
        assertEquals("M", LjfReadUtil.readSfName().getMgr());
        assertEquals("监控", LjfReadUtil.readTitleName().getClt());
        assertEquals("遥测", LjfReadUtil.readLanguageChinese().get("Telemetry"));
        assertEquals("Telemetry", LjfReadUtil.readLanguageEnglish().get("Telemetry"));
        assertTrue(LjfReadUtil.getFlag(dir));
    }

    @Test
    public void clientLoginComesBackThroughTheStandIn() throws IOException {
        write(dir, "conf/clientModel.json", " {\"u\":\"gw\",\"p\":\"secret\"} \n");
        // The file's content comes back with its leading and trailing whitespace trimmed.
        assertEquals("{\"u\":\"gw\",\"p\":\"secret\"}", LjfReadUtil.readCliendModel());
    }

    @Test
    public void ownSettingsFilesAreWrittenOnceAndIpAddrReadBack() throws IOException {
        new File(dir, "conf").mkdirs();
        // With conf/ present but no settings files, these calls write default names, which are
        // then read back.
        LjfUtil.initSftName();
        LjfUtil.iniTitletName();
        assertEquals("PBoxMgrTool", LjfReadUtil.readSfName().getMgr());
        assertEquals("网关管理工具", LjfReadUtil.readTitleName().getMgr());

        // Files that already exist are left as they are by a second call.
        write(dir, "conf/sfName.json", "{\"mgr\":\"kept\"}");
        write(dir, "conf/titleName.json", "{\"mgr\":\"kept\"}");
        LjfUtil.initSftName();
        LjfUtil.iniTitletName();
        assertEquals("kept", LjfReadUtil.readSfName().getMgr());
        assertEquals("kept", LjfReadUtil.readTitleName().getMgr());

        String project = new File(dir, "prj/a").getPath();
        // Writes the address into the project folder, which it creates; a second call replaces the
        // address.
        LjfMakeDirUtil.initDataFileByPath(project, "127.0.0.1");
        assertEquals("127.0.0.1", LjfReadUtil.readIpAddrStr(project));
        LjfMakeDirUtil.initDataFileByPath(project, "localhost");
        assertEquals("localhost", LjfReadUtil.readIpAddrStr(project));
    }

    @Test
    public void hkJarsChangeTheDefaultNames() throws IOException {
        new File(dir, "conf").mkdirs();
        // Empty jar files with these names in user.dir are enough to switch the defaults the two
        // init methods write.
        write(dir, "HKBoxConfig.jar", "");
        write(dir, "HKBoxMgrTool.jar", "");
        LjfUtil.initSftName();
        LjfUtil.iniTitletName();
        assertEquals("HKBoxClient", LjfReadUtil.readSfName().getClt());
        assertEquals("管理工具", LjfReadUtil.readTitleName().getMgr());
    }

    @Test
    public void channelParametersParse() {
        // Keys absent from the JSON come back as null, as getC_net_port shows, not as 0.
        ChlMainParam main = LjfParamUtil.getCmp("{\"com_name\":\"COM2\",\"baud\":19200,\"role\":\"server\",\"port\":502}");
        assertEquals("COM2", main.getCom_name());
        assertEquals(Integer.valueOf(19200), main.getBaud());
        assertEquals(Integer.valueOf(502), main.getPort());
        ChlBkupParam bkup = LjfParamUtil.getCbp("{\"stop_bits\":2,\"c_net_role\":\"client\",\"c_net_ip\":\"127.0.0.1\"}");
        assertEquals(Integer.valueOf(2), bkup.getStop_bits());
        assertEquals("client", bkup.getC_net_role());
        assertNull(bkup.getC_net_port());
    }
}

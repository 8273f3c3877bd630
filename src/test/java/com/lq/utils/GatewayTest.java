/*
 * Tests the gateway client code against GatewayPeer instances on 127.0.0.1. A TCP peer on 19000
 * answers commands, status, path, password and project download requests, a peer on 19002 takes
 * channel-watch frames, and a UDP socket on 19001 receives datagrams. Each TCP handler reads a
 * request frame, checks its CRC and answers with a body that starts with the command, then 55 for
 * success or 66 for refusal. user.dir points at a fresh temporary folder during every test. Every
 * peer is closed afterwards so the fixed ports can be bound again.
 */
package com.lq.utils;

import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The gateway's TCP and UDP frames, against a peer on 127.0.0.1.
 */
public class GatewayTest {
    private static final String IP = "127.0.0.1";
    /**
     * Length 0007 appears twice between ec markers, then body 10 18 00 00, CRC e3 84 and end byte
     * 16. The length counts the four body bytes plus three for the CRC and end byte.
     */
    private static final String DEV_STAT = "ec 00 07 00 07 ec 10 18 00 00 e3 84 16";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String userDir;
    private final List<GatewayPeer> peers = new ArrayList<>();

    @Before
    public void pointUserDirAtTemp() {
        // The old value is saved so closePeers can restore it; the timeout test writes its conf
        // file under this root.
        userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", tmp.getRoot().getAbsolutePath());
    }

    @After
    public void closePeers() throws IOException {
        System.setProperty("user.dir", userDir);
        // Closing each peer frees its fixed port for the next test; GatewayPeer binds with address
        // reuse.
        for (GatewayPeer peer : peers) {
            peer.close();
        }
    }

    private GatewayPeer peer(int port, GatewayPeer.Handler handler) throws IOException {
        GatewayPeer peer = new GatewayPeer(port, handler);
        // Every peer is registered so closePeers shuts it down even when an assertion fails.
        peers.add(peer);
        return peer;
    }

    /** Answers each frame with its own command and 55, or 66 when its CRC is wrong. */
    private GatewayPeer answeringPeer() throws IOException {
        // The one-element array lets the handler lambda reach its own peer, which does not exist
        // yet when the lambda is created.
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> {
            String body = GatewayPeer.body(self[0].readFrame(in));
            // body is null on a CRC mismatch. Otherwise the answer repeats the first two body
            // bytes and adds 55 00, so 1018 becomes 10185500.
            out.write(GatewayPeer.frame(body == null ? "100066ff" : body.substring(0, 4) + "5500"));
        });
        return self[0];
    }

    @Test
    public void sendTcpJudgesTheAnswer() throws IOException {
        answeringPeer();
        // A 55 answer gives 1. Changing e3 84 to e3 85 breaks the CRC, the peer answers 66, and
        // sendTcp gives 0.
        assertEquals(Integer.valueOf(1), LjfSendTcpUtil.sendTcp(IP, DEV_STAT));
        assertEquals(Integer.valueOf(0), LjfSendTcpUtil.sendTcp(IP, DEV_STAT.replace("e3 84", "e3 85")));
    }

    private static JsonDevicePojo device(String id, String name) {
        JsonDevicePojo device = new JsonDevicePojo();
        device.setDev_id(id);
        device.setDev_name(name);
        return device;
    }

    @Test
    public void deviceStatusesFromTheGatewayOrTheLastKnown() throws IOException {
        Map<Integer, Integer> statuses = new HashMap<>();
        statuses.put(5, 1);
        statuses.put(6, 0);
        statuses.put(9, 1);
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> {
            String body = GatewayPeer.body(self[0].readFrame(in));
            // Only the status request 10180000 gets a list; any other request, or an empty
            // statuses map, gets 101866.
            if (!"10180000".equals(body) || statuses.isEmpty()) {
                out.write(GatewayPeer.frame("101866"));
                return;
            }
            // The answer is 101855, then the count low byte first, then per device its id low byte
            // first, one status byte and three zero bytes: id 5 with status 1 is 05000000 01
            // 000000.
            StringBuilder answer = new StringBuilder("101855" + GatewayPeer.le(statuses.size()));
            for (Map.Entry<Integer, Integer> e : statuses.entrySet()) {
                answer.append(GatewayPeer.le(e.getKey())).append(String.format("%02x", e.getValue())).append("000000");
            }
            out.write(GatewayPeer.frame(answer.toString()));
        });
        List<JsonDevicePojo> devices = Arrays.asList(device("5", "meter"), device("6", "valve"), device("7", "pump"));
        Map<String, Integer> last = new HashMap<>();
        last.put("meter", 0);
        last.put("valve", 1);
        last.put("pump", 1);

        // Ids 5 and 6 set meter to 1 and valve to 0. Pump (id 7) is missing from the answer, so it
        // keeps its last value 1. Id 9 matches no device, so the map still has three entries.
        Map<String, Integer> now = LjfSendTcpUtil.getDevStat(IP, devices, last);
        assertEquals(3, now.size());
        assertEquals(Integer.valueOf(1), now.get("meter"));
        assertEquals(Integer.valueOf(0), now.get("valve"));
        assertEquals(Integer.valueOf(1), now.get("pump"));

        statuses.clear();
        // A 66 answer gives an empty map, not the last known statuses.
        assertTrue(LjfSendTcpUtil.getDevStat(IP, devices, last).isEmpty());
    }

    @Test
    public void channelWatchFramesReachPort19002() throws Exception {
        GatewayPeer[] self = new GatewayPeer[1];
        // This peer never answers; it only collects whatever each connection sends until the
        // client closes it.
        self[0] = peer(19002, (in, out) -> self[0].readAll(in));
        // The probe connects while the peer listens; its record in received is consumed so the
        // next await sees the open frame.
        assertTrue(LjfSendTcpUtil.sendTestOpenChlWatchTcp(IP));
        self[0].awaitReceived();
        LjfSendTcpUtil.sendTcpOpenChl(IP, "ec 00 08 00 08 ec 10 20 00 02 00 00 00 16");
        // getHEX ignores the stray space, and the peer received exactly the frame bytes without
        // the spaces sent.
        assertArrayEquals(LjfStrToHexUtil.getHEX("ec000800 08ec1020000200000016"), self[0].awaitReceived());
        // Upper-case hex is accepted and arrives as the same bytes.
        LjfSendTcpUtil.sendTcpCloseChl(IP, "EC00080008EC1021000200000016");
        assertArrayEquals(LjfStrToHexUtil.getHEX("ec00080008ec1021000200000016"), self[0].awaitReceived());
        self[0].close();
        // Once the peer is closed nothing listens on 19002, and the probe reports false.
        assertFalse(LjfSendTcpUtil.sendTestOpenChlWatchTcp(IP));
    }

    @Test
    public void projectPathFromTheGateway() throws IOException {
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> {
            // Requests other than 10090000 get no answer.
            if (!"10090000".equals(GatewayPeer.body(self[0].readFrame(in)))) {
                return;
            }
            // The path is padded with zero bytes to 127 and followed by one more 00; getPath must
            // return only the text before the padding.
            byte[] path = Arrays.copyOf("/home/gateway/project".getBytes(StandardCharsets.UTF_8), 127);
            out.write(GatewayPeer.frame("10095500" + LjfStrToHexUtil.byteArrToHex(path) + "00"));
        });
        assertEquals("/home/gateway/project", LjfSendTcpUtil.getPath(IP));
    }

    @Test
    public void silentGatewayTimesOutAndTheSocketIsClosed() throws Exception {
        // A project timeout of 200 goes into conf/timeOut.json under the temporary user.dir, and
        // this peer reads the request but never answers.
        ProjectFilesTest.write(new File(tmp.getRoot(), "conf").getPath(), "timeOut.json", "{\"project\":200}");
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> {
            self[0].readFrame(in);
            self[0].readAll(in);
        });
        // getPath gives up with SocketTimeoutException instead of waiting forever.
        assertThrows(SocketTimeoutException.class, () -> LjfSendTcpUtil.getPath(IP));
        self[0].awaitReceived();
        // The first record is the request frame. The second is what readAll got before end of
        // stream, and its zero length shows the client closed the socket after the timeout without
        // sending more.
        assertEquals(0, self[0].awaitReceived().length);
        // getPwd is checked the same way.
        assertThrows(SocketTimeoutException.class, () -> LjfSendTcpUtil.getPwd(IP, passwordFrame("admin")));
        self[0].awaitReceived();
        assertEquals(0, self[0].awaitReceived().length);
    }

    private static String passwordFrame(String password) {
        // The body is command 100a followed by the hex of all 64 ASCII characters of the md5.
        String body = "100a" + LjfStrToHexUtil.byteArrToHex(LjfMd5Utils.md5(password).getBytes(StandardCharsets.US_ASCII));
        return LjfStrToHexUtil.byteArrToHex(GatewayPeer.frame(body));
    }

    @Test
    public void passwordAcceptedRefusedThenLockedOut() throws IOException {
        // Only the digit positions are compared, so the filler in each md5 does not affect
        // acceptance.
        String expected = FrameValueTest.digits(LjfMd5Utils.md5("admin"));
        // The counter is shared with the handler across the four calls below, so their order
        // matters.
        int[] refusals = {0};
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> {
            String body = GatewayPeer.body(self[0].readFrame(in));
            String md5 = new String(LjfStrToHexUtil.getHEX(body.substring(4)), StandardCharsets.US_ASCII);
            // After two refusals every request, right or wrong, gets 66 09 and the wait of 60, low
            // byte first.
            if (refusals[0] >= 2) {
                out.write(GatewayPeer.frame("100a6609" + GatewayPeer.le(60)));
            } else if (FrameValueTest.digits(md5).equals(expected)) {
                out.write(GatewayPeer.frame("100a5500"));
            } else {
                refusals[0]++;
                out.write(GatewayPeer.frame("100a6601"));
            }
        });
        // The right password gives t and wrong ones give f and raise the count. The fourth call,
        // with the right password, already hits the lockout and returns the message holding the
        // 60.
        assertEquals("t", LjfSendTcpUtil.getPwd(IP, passwordFrame("admin")));
        assertEquals("f", LjfSendTcpUtil.getPwd(IP, passwordFrame("guess")));
        assertEquals("f", LjfSendTcpUtil.getPwd(IP, passwordFrame("guess")));
        assertEquals("输入错误次数过多,网关已被锁定,请在 60 秒后重试!", LjfSendTcpUtil.getPwd(IP, passwordFrame("admin")));
    }

    @Test
    public void framesWithoutAnswerOverTcpAndUdp() throws Exception {
        GatewayPeer[] self = new GatewayPeer[1];
        self[0] = peer(19000, (in, out) -> self[0].readAll(in));
        // The peer never answers and keeps reading until the client closes, so the received bytes
        // equal DEV_STAT exactly.
        LjfSendTcpUtilB.sendTcp(IP, DEV_STAT);
        assertArrayEquals(LjfStrToHexUtil.getHEX(DEV_STAT), self[0].awaitReceived());

        // The socket is bound to 19001 before the send so the datagram has a receiver, and the
        // five-second timeout keeps receive from blocking forever.
        try (DatagramSocket udp = new DatagramSocket(19001, InetAddress.getByName(IP))) {
            udp.setSoTimeout(5000);
            LjfUDPSendUtil.send(IP, "ec 00 07 00 07 ec 10 30 00 00 ab cd 16");
            DatagramPacket packet = new DatagramPacket(new byte[64], 64);
            udp.receive(packet);
            // getData is the whole 64-byte buffer, so only the first getLength bytes are compared.
            assertArrayEquals(LjfStrToHexUtil.getHEX("ec00070007ec10300000abcd16"), Arrays.copyOf(packet.getData(), packet.getLength()));
        }
    }

    private static byte[] projectTarGz() throws IOException {
        // Builds the archive in memory. Each entry's size is set before putArchiveEntry, and
        // closing the streams writes the gzip trailer before toByteArray.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(bytes))) {
            String[][] files = {
                    {"channel.json", "[{\"chl_id\":\"2\",\"chl_name\":\"COM1\",\"chl_main_param\":{\"baud\":9600}}]"},
                    {"device.json", "[{\"dev_id\":\"2\",\"chl_id\":\"2\",\"dev_name\":\"meter\",\"dev_valid\":1}]"}};
            for (String[] file : files) {
                byte[] data = file[1].getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(file[0]);
                entry.setSize(data.length);
                tar.putArchiveEntry(entry);
                tar.write(data);
                tar.closeArchiveEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Sends the project in three blocks, each on request; the second arrives in two pieces. */
    private void projectPeer(byte[] project, boolean fail) throws IOException {
        GatewayPeer[] self = new GatewayPeer[1];
        // The block size rounds up so three blocks cover the archive: 301 bytes give 101, 101 and
        // 99.
        int size = (project.length + 2) / 3;
        self[0] = peer(19000, (in, out) -> {
            while (true) {
                String body = GatewayPeer.body(self[0].readFrame(in));
                // A bad CRC or a refusing peer gets 101f 66 01, and the loop keeps reading, so the
                // client decides when to stop.
                if (body == null || fail) {
                    out.write(GatewayPeer.frame("101f6601"));
                    continue;
                }
                // The requested block number is in body characters 14 to 22, four bytes low byte
                // first; block 1 starts at offset 0.
                int block = Integer.parseInt(LjfIDTransFormUtil.getIDStr(body.substring(14, 22)), 16);
                byte[] data = Arrays.copyOfRange(project, (block - 1) * size, Math.min(block * size, project.length));
                // The answer holds 3, the block number, eight zero bytes and the archive length,
                // each low byte first. Then come the four bytes from body characters 46 to 54,
                // echoed back, and finally the block data.
                byte[] frame = GatewayPeer.frame("101f55" + GatewayPeer.le(3) + GatewayPeer.le(block) + "0000000000000000"
                        + GatewayPeer.le(project.length) + body.substring(46, 54) + LjfStrToHexUtil.byteArrToHex(data));
                // Block 2 is sent as its first 40 bytes, a 200 ms pause and then the rest, so the
                // client must keep reading until the whole frame is in.
                if (block == 2) {
                    out.write(frame, 0, 40);
                    out.flush();
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    out.write(frame, 40, frame.length - 40);
                } else {
                    out.write(frame);
                }
            }
        });
    }

    @Test
    public void projectDownloadedInBlocksAndUnpacked() throws IOException {
        byte[] project = projectTarGz();
        projectPeer(project, false);
        File target = new File(tmp.getRoot(), "download");
        // The byte comparison shows the blocks were joined whole into ioserver_prj.tar.gz, and the
        // channel and device reads show it was unpacked beside it.
        assertTrue(LjfFtpsFileUtil.readProJectBinaryWatch(IP, target.getPath()));
        assertArrayEquals(project, Files.readAllBytes(new File(target, "ioserver_prj.tar.gz").toPath()));
        List<JsonChannelPojo> channels = LjfReadUtil.readChannelMsg(target.getPath());
        assertEquals(2, channels.size());
        // The archive holds one channel with baud 9600; the reader's list has two entries, and
        // that channel is the second.
        assertEquals(Integer.valueOf(9600), channels.get(1).getChl_main_param().getBaud());
        assertEquals("meter", LjfReadUtil.readDeviceMsg(target.getPath()).get(1).getDev_name());

        File unwritable = new File(tmp.getRoot(), "unwritable");
        // A directory already named ioserver_prj.tar.gz blocks writing the file, so the download
        // reports false.
        new File(unwritable, "ioserver_prj.tar.gz").mkdirs();
        assertFalse(LjfFtpsFileUtil.readProJectBinaryWatch(IP, unwritable.getPath()));
    }

    @Test
    public void projectDownloadRefusedByTheGateway() throws IOException {
        projectPeer(projectTarGz(), true);
        File target = new File(tmp.getRoot(), "download");
        // With every request refused the result is false, and no archive file is left behind.
        assertFalse(LjfFtpsFileUtil.readProJectBinaryWatch(IP, target.getPath()));
        assertFalse(new File(target, "ioserver_prj.tar.gz").exists());
    }
}

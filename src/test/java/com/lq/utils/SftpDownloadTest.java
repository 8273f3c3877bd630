package com.lq.utils;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A file fetched from the gateway's SFTP server, here Apache MINA SSHD on 127.0.0.1.
 */
public class SftpDownloadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * user.dir before the test, restored in stopServer.
     */
    private String userDir;
    private SshServer server;

    @Before
    public void startServer() throws Exception {
        userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", tmp.getRoot().getAbsolutePath());
        File root = tmp.newFolder("gateway");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the operating system pick a free port, and server.getPort() reports it once
        // the server has started.
        server.setPort(0);
        // The host key is generated on first use and kept in hostkey.ser in the temporary folder.
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(new File(tmp.getRoot(), "hostkey.ser").toPath()));
        // Only the gw user with its one password is accepted, which is what the wrong-password
        // test relies on.
        server.setPasswordAuthenticator((user, password, session) -> "gw".equals(user) && "secret".equals(password));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        // Remote paths such as /prj resolve inside the gateway folder.
        server.setFileSystemFactory(new VirtualFileSystemFactory(root.toPath()));
        server.start();
        new File(root, "prj").mkdirs();
        Files.write(new File(root, "prj/ioserver_prj.tar.gz").toPath(), new byte[]{0x1f, (byte) 0x8b, 8, 0, 1, 2, 3});
        Files.write(new File(root, "prj/other.txt").toPath(), "other".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.setProperty("user.dir", userDir);
    }

    /**
     * Writes the login JSON where getFile reads it, conf/clientModel.json under user.dir.
     */
    private void login(String json) throws Exception {
        File conf = new File(tmp.getRoot(), "conf");
        conf.mkdirs();
        Files.write(new File(conf, "clientModel.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void fileArrivesWithItsBytes() throws Exception {
        login("{\"u\":\"gw\",\"p\":\"secret\"}");
        File down = new File(tmp.getRoot(), "down");
        // down does not exist yet, so getFile creates it, and the file is stored as the given name
        // plus the remote's .tar.gz ending.
        LjfFtpsFileUtil.getFile("127.0.0.1", server.getPort(), down.getPath(), "/prj/ioserver_prj.tar.gz", "backup");
        assertArrayEquals(new byte[]{0x1f, (byte) 0x8b, 8, 0, 1, 2, 3}, Files.readAllBytes(new File(down, "backup.tar.gz").toPath()));
        assertFalse(new File(down, "other.txt").exists());
        // The first connection records the server's key in conf/known_hosts as [host]:port
        // followed by the key type.
        String knownHosts = new String(Files.readAllBytes(new File(tmp.getRoot(), "conf/known_hosts").toPath()), StandardCharsets.UTF_8);
        assertTrue(knownHosts.startsWith("[127.0.0.1]:" + server.getPort() + " ecdsa-sha2-nistp521 "));
    }

    @Test(expected = JSchException.class)
    public void hostKeyOtherThanTheRecordedOneIsRefused() throws Exception {
        login("{\"u\":\"gw\",\"p\":\"secret\"}");
        // A freshly generated key of the same type, recorded for the same host and port, does not
        // match the server's key, so the download is refused with a JSchException.
        byte[] other = KeyPair.genKeyPair(new JSch(), KeyPair.ECDSA, 521).getPublicKeyBlob();
        Files.write(new File(tmp.getRoot(), "conf/known_hosts").toPath(), ("[127.0.0.1]:" + server.getPort()
                + " ecdsa-sha2-nistp521 " + Base64.getEncoder().encodeToString(other) + "\n").getBytes(StandardCharsets.UTF_8));
        LjfFtpsFileUtil.getFile("127.0.0.1", server.getPort(), tmp.getRoot().getPath(), "/prj/ioserver_prj.tar.gz", "backup");
    }

    @Test(expected = JSchException.class)
    public void wrongPasswordIsRefused() throws Exception {
        // The server rejects this password, so getFile throws a JSchException before any transfer.
        login("{\"u\":\"gw\",\"p\":\"wrong\"}");
        LjfFtpsFileUtil.getFile("127.0.0.1", server.getPort(), tmp.getRoot().getPath(), "/prj/ioserver_prj.tar.gz", "backup");
    }
}

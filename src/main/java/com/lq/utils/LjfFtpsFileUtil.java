/*
 * Fetches archives from a gateway in two ways. getFile lists a remote directory over SFTP with
 * JSch, using the "u" and "p" fields of LjfReadUtil.readCliendModel() as login, and saves the
 * matching entry locally. readProJectBinaryWatch sends a framed request over TCP port 19000,
 * reassembles the multi-segment reply in memory, writes it to disk and unpacks it. The SSH session
 * and channel sit in static fields that getChannel fills and getFile's finally block closes, so
 * overlapping downloads replace each other's connection.
 */
package com.lq.utils;

import com.alibaba.fastjson.JSONObject;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class LjfFtpsFileUtil {
    private static ChannelSftp sftp = null;
    private static Channel channel = null;
    private static Session sshSession = null;

    /**
     * Splits src into a directory and a file name and downloads that file. It disconnects in
     * finally even when the listing or transfer throws.
     */
    public static void getFile(String ipStr, Integer portInt, String localDownPath, String src, String localFileName) throws JSchException, SftpException {
        String[] split = src.split("/");
        String srcName = split[split.length - 1].trim();
        // For example, src "/data/out/prj.tar.gz" gives srcName "prj.tar.gz" and directory
        // "/data/out". A src without a slash stays unchanged and is itself listed as a directory.
        int end = src.lastIndexOf("/" + srcName);
        src = (end < 0 ? src : src.substring(0, end)).trim();
        try {
            channel = getChannel(ipStr, portInt);
            getFileFromSftpServer(channel, src, localDownPath, srcName, localFileName);
        } finally {
            closeResource(channel, sftp, sshSession);
        }
    }


    /**
     * Downloads only the entry named filename1; if nothing matches, nothing is fetched and no
     * error is raised. The local folder is created on the first entry other than . and .., so an
     * empty listing leaves it uncreated.
     */
    private static void getFileFromSftpServer(Channel channel, String src, String localPath, String filename1, String localFileName) throws SftpException {
        ChannelSftp sftp = (ChannelSftp) channel;
        Vector<?> vector = sftp.ls(src);
        for (Object item : vector) {
            if (item instanceof ChannelSftp.LsEntry) {
                String fileName = ((ChannelSftp.LsEntry) item).getFilename();
                if (!fileName.equals(".") && !fileName.equals("..")) {
                    File localpath = new File(localPath);
                    if (!localpath.exists()) {
                        localpath.mkdirs();
                        localPath = localpath.getPath();
                    }
                    if (fileName.equals(filename1)) {
                        // The local name always gets .tar.gz appended, whatever the remote
                        // extension.
                        sftp.get(src + "/" + fileName, localPath + File.separator + localFileName + ".tar.gz");
                    }
                }
            }
        }
    }


    /**
     * A null port means 22. A missing "u" or "p" field means an empty string.
     */
    private static Channel getChannel(String host, Integer port) throws JSchException {
        if (port == null) {
            port = 22;
        }
        JSONObject jsonObject = JSONObject.parseObject(LjfReadUtil.readCliendModel());
        String username = jsonObject.get("u") != null ? jsonObject.get("u").toString() : "";
        String password = jsonObject.get("p") != null ? jsonObject.get("p").toString() : "";
        JSch jsch = new JSch();
        // 网关的主机公钥记在 conf/known_hosts：首次连接时记录，之后公钥不符则拒绝连接
        File knownHosts = new File(System.getProperty("user.dir") + File.separator + "conf", "known_hosts");
        try {
            // setKnownHosts needs an existing file, so the folder and an empty file are made
            // first.
            knownHosts.getParentFile().mkdirs();
            knownHosts.createNewFile();
        } catch (IOException e) {
            throw new JSchException(e.toString(), e);
        }
        jsch.setKnownHosts(knownHosts.getPath());
        sshSession = jsch.getSession(username, host, port);
        sshSession.setPassword(password);
        Properties sshConfig = new Properties();
        // JSch stores hosts on other ports as "[host]:port". For example, port 2222 is looked up
        // as [host]:2222, while port 22 uses the bare host.
        String knownHost = port == 22 ? host : "[" + host + "]:" + port;
        // An empty lookup, where no key of any type is stored yet, selects "no".
        sshConfig.put("StrictHostKeyChecking", jsch.getHostKeyRepository().getHostKey(knownHost, null).length > 0 ? "yes" : "no");
        sshSession.setConfig(sshConfig);
        sshSession.connect();
        channel = sshSession.openChannel("sftp");
        channel.connect();
        return channel;
    }

    /**
     * Disconnects the channel, then the SFTP channel, then the session, each only if non-null and
     * connected, so it also copes with a setup that failed halfway.
     */
    private static void closeResource(Channel channel, ChannelSftp sftp, Session session) {
        if (channel != null) {
            if (channel.isConnected()) {
                channel.disconnect();
            }
        }
        if (sftp != null) {
            if (sftp.isConnected()) {
                sftp.disconnect();
            }
        }
        if (session != null) {
            if (session.isConnected()) {
                session.disconnect();
            }
        }
    }

    /**
     * Returns true only when bytes arrived, were written and passed to unpacking, and no error
     * frame was seen. Any IOException, including a read timeout or a chunk rejected by
     * appendChunk, ends in false.
     */
    public static Boolean readProJectBinaryWatch(String ipAddrStr, String lastLocalNameStr) {
        Socket client2Wc = new Socket();
        SocketAddress endpoint2Wc = new InetSocketAddress(ipAddrStr, 19000);

        try {
            client2Wc.connect(endpoint2Wc, 3000);
            Map<String, Integer> map = LjfReadUtil.readSoTimeOut();
            if (map.get("project") != null) {
                client2Wc.setSoTimeout(map.get("project"));
            } else {
                client2Wc.setSoTimeout(3000);
            }
            OutputStream os2Wc = client2Wc.getOutputStream();
            String hex = LjfGetStrUtil.getHex();
            // The getHex() value at the end must come back in reply bytes 29 to 32. The 01000000
            // field is the one rebuilt from LjfHlIdUtil.getIdStr(requestTimeWc) for each follow-up
            // request.
            String str = "101F 55 00000000  01000000 00000000 00000000 00000000" + hex;
            String sendPreWc = "ec 00 1e 00 1e ec ";
            String crc = LjfGetModBusCRCUtil.getModBusCRCStr(str);
            String send = (sendPreWc + str + crc + "16");
            // The wire frame is the prefix, the body, the ModBus CRC of the body, then 0x16.
            // Spaces are stripped before the hex text becomes bytes.
            os2Wc.write(LjfStrToHexUtil.getHEX(send.replace(" ", "").trim()));

            InputStream in2Wc = client2Wc.getInputStream();

            // A read may hold a whole frame or part of one. A readCountWc of 0 means the next read
            // starts a new header.
            byte[] b2Wc = new byte[8320];
            int len2Wc;
            Integer readCountWc = 0;
            Integer alreadCurrLenWc = 0;
            Integer alreadLenWc = 0;
            Integer totalSendCountWc = 0;
            Integer currCountWc = 0;
            Integer fileTotalWc = 0;
            Integer lenZWc = 0;
            Integer requestTimeWc = 1;
            Integer errorCodeWc = null;

            byte[] filebyteWc = null;
            ByteArrayOutputStream fileBufWc = null;
            while ((len2Wc = in2Wc.read(b2Wc)) != -1) {
                if (readCountWc == 0) {
                    // An error frame met on the first request leaves no buffer, so the method
                    // returns false.
                    if (len2Wc == 13 && b2Wc[8] == 0x66) {
                        errorCodeWc = (int) b2Wc[9];
                        break;
                    }

                    byte[] hex1 = new byte[4];
                    System.arraycopy(b2Wc, 29, hex1, 0, 4);
                    // Any other first read is dropped and the loop reads again.
                    if (b2Wc[8] == 0x55 && LjfStrToHexUtil.getStr(hex1).replace(" ", "").trim().equalsIgnoreCase(hex)) {
                        readCountWc++;
                        byte[] totalSendCountByteWc = new byte[4];
                        byte[] currCountByteWc = new byte[4];
                        byte[] fileTotalByteWc = new byte[4];
                        byte[] lenZByteWc = new byte[2];
                        // The counts and the file size are little-endian and are reversed before
                        // hex parsing; for example, bytes 9..12 = 03 00 00 00 give 3 segments. The
                        // length at bytes 1..2 is read as is.
                        totalSendCountByteWc[0] = b2Wc[12];
                        totalSendCountByteWc[1] = b2Wc[11];
                        totalSendCountByteWc[2] = b2Wc[10];
                        totalSendCountByteWc[3] = b2Wc[9];
                        currCountByteWc[0] = b2Wc[16];
                        currCountByteWc[1] = b2Wc[15];
                        currCountByteWc[2] = b2Wc[14];
                        currCountByteWc[3] = b2Wc[13];
                        fileTotalByteWc[0] = b2Wc[28];
                        fileTotalByteWc[1] = b2Wc[27];
                        fileTotalByteWc[2] = b2Wc[26];
                        fileTotalByteWc[3] = b2Wc[25];
                        System.arraycopy(b2Wc, 1, lenZByteWc, 0, 2);
                        totalSendCountWc = Integer.parseInt(LjfStrToHexUtil.byteArrToHex(totalSendCountByteWc), 16);
                        currCountWc = Integer.parseInt(LjfStrToHexUtil.byteArrToHex(currCountByteWc), 16);
                        fileTotalWc = Integer.parseInt(LjfStrToHexUtil.byteArrToHex(fileTotalByteWc), 16);
                        lenZWc = Integer.parseInt(LjfStrToHexUtil.byteArrToHex(lenZByteWc), 16);

                        if(fileBufWc==null){
                            fileBufWc = new ByteArrayOutputStream();
                        }

                        // Payload starts at offset 33. If lenZ + 6 equals the read length, the
                        // frame came whole and its last 3 bytes, ending with 0x16, are dropped.
                        // For example, lenZ 100 means a 106-byte read holding 70 payload bytes.
                        if (totalSendCountWc.equals(currCountWc)) {
                            if (lenZWc + 6 == len2Wc) {
                                appendChunk(fileBufWc, fileTotalWc, b2Wc, 33, len2Wc - 36);
                                break;
                            }
                            appendChunk(fileBufWc, fileTotalWc, b2Wc, 33, len2Wc - 33);
                            alreadLenWc += len2Wc - 33;
                        } else {
                            // A whole non-final segment requests the next one and resets
                            // readCountWc, so the next read is parsed as a header.
                            if (lenZWc + 6 == len2Wc) {
                                appendChunk(fileBufWc, fileTotalWc, b2Wc, 33, len2Wc - 36);
                                alreadLenWc += len2Wc - 36;
                                requestTimeWc ++;
                                String idStrWc = LjfHlIdUtil.getIdStr(requestTimeWc);
                                String sendcouStrWc = sendPreWc + "101F 55 00000000  " + idStrWc + " 00000000 00000000 00000000" + hex + LjfGetModBusCRCUtil.getModBusCRCStr("101F 55 00000000  " + idStrWc + " 00000000 00000000 00000000" + hex) + "16";
                                os2Wc.write(LjfStrToHexUtil.getHEX(sendcouStrWc.replace(" ", "").trim()));
                                readCountWc =0;
                            } else {
                                appendChunk(fileBufWc, fileTotalWc, b2Wc, 33, len2Wc - 33);
                                alreadLenWc += len2Wc - 33;
                            }
                        }
                        alreadCurrLenWc = len2Wc;
                        continue;
                    }
                } else {
                    // The frame ends when the last byte is 0x16 and the bytes seen, minus the 6
                    // outside lenZ, reach lenZ. For example, with lenZ 100, a 60-byte read (27
                    // payload) followed by a 46-byte read passes since 60 + 40 = 100, and 43 bytes
                    // are appended, giving 70 in total.
                    if (b2Wc[len2Wc - 1] == 22 && (alreadCurrLenWc + (len2Wc - 6)) == lenZWc) {
                        appendChunk(fileBufWc, fileTotalWc, b2Wc, 0, len2Wc - 3);
                        alreadLenWc += (len2Wc - 3);
                        if (totalSendCountWc.equals(currCountWc)) {
                            break;
                        } else {
                            requestTimeWc ++;
                            String idStrWc = LjfHlIdUtil.getIdStr(requestTimeWc);
                            String sendcouStrWc = sendPreWc + "101F 55 00000000  " + idStrWc + " 00000000 00000000 00000000" + hex + LjfGetModBusCRCUtil.getModBusCRCStr("101F 55 00000000  " + idStrWc + " 00000000 00000000 00000000" + hex) + "16";
                            os2Wc.write(LjfStrToHexUtil.getHEX(sendcouStrWc.replace(" ", "").trim()));
                            readCountWc =0;
                            continue;
                        }
                    } else {
                        appendChunk(fileBufWc, fileTotalWc, b2Wc, 0, len2Wc);
                        alreadLenWc += len2Wc;
                    }
                    // Reached only after a middle piece, because the frame-end branch always
                    // breaks or continues.
                    alreadCurrLenWc = alreadCurrLenWc + len2Wc;
                }
            }
            // The loop also stops when the peer closes the stream, and whatever was buffered is
            // still written.
            if (fileBufWc != null) {
                filebyteWc = fileBufWc.toByteArray();
            }
            in2Wc.close();
            os2Wc.close();
            client2Wc.close();

            if (filebyteWc != null && filebyteWc.length > 0) {
                File file = new File(lastLocalNameStr);
                file.mkdirs();
                // Always lastLocalNameStr/ioserver_prj.tar.gz, replacing any earlier copy.
                File filePath = new File(lastLocalNameStr, "ioserver_prj.tar.gz");

                try {
                    filePath.createNewFile();
                    try (FileOutputStream fos = new FileOutputStream(filePath);
                         BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                        bos.write(filebyteWc);
                    }

                    if(filePath.exists()&&filePath.length()>0){
                        LjfDecompressUtil.unCompressArchiveGz(filePath.getAbsolutePath());
                    }else{
                        return false;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }

                // An error frame after some segments still writes and unpacks the partial archive,
                // but the result is false.
                if (errorCodeWc != null) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Covers the paths that threw before the closes above. Closing an already closed
                // socket has no effect.
                client2Wc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * limit is the file size from the latest header. For example, with limit 70 and 60 bytes
     * buffered, a 20-byte chunk is rejected.
     */
    private static void appendChunk(ByteArrayOutputStream out, int limit, byte[] src, int off, int len) throws IOException {
        if (out == null || len < 0 || off < 0 || off + len > src.length || out.size() + len > limit) {
            throw new IOException("Invalid packet length");
        }
        out.write(src, off, len);
    }

}

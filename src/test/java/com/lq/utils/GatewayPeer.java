package com.lq.utils;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test peer standing in for the gateway on 127.0.0.1: it accepts connections on one TCP port and
 * hands each to a handler that reads the frames the code sends and answers them.
 * Frames are ec LL LL LL LL ec, the body, its CRC-16/MODBUS, then 16.
 */
class GatewayPeer implements Closeable {
    interface Handler {
        void handle(DataInputStream in, OutputStream out) throws IOException;
    }

    private final ServerSocket server;
    private final Thread thread;
    final List<byte[]> received = new CopyOnWriteArrayList<>();

    GatewayPeer(int port, Handler handler) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    handler.handle(new DataInputStream(socket.getInputStream()), socket.getOutputStream());
                } catch (IOException e) {
                    // the client hung up or the peer was closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads one frame; it is kept in received. */
    byte[] readFrame(DataInputStream in) throws IOException {
        byte[] head = new byte[6];
        in.readFully(head);
        byte[] frame = Arrays.copyOf(head, 6 + (((head[1] & 0xff) << 8) | (head[2] & 0xff)));
        in.readFully(frame, 6, frame.length - 6);
        received.add(frame);
        return frame;
    }

    /** The body of a frame as hex, or null when its CRC does not match. */
    static String body(byte[] frame) {
        String hex = LjfStrToHexUtil.byteArrToHex(frame);
        String body = hex.substring(12, hex.length() - 6);
        return LjfGetModBusCRCUtil.getModBusCRCStr(body).equals(hex.substring(hex.length() - 6, hex.length() - 2)) ? body : null;
    }

    /** Reads everything the client sends until it closes. */
    byte[] readAll(DataInputStream in) throws IOException {
        byte[] all = new byte[0];
        byte[] b = new byte[1024];
        int len;
        while ((len = in.read(b)) != -1) {
            all = Arrays.copyOf(all, all.length + len);
            System.arraycopy(b, 0, all, all.length - len, len);
        }
        received.add(all);
        return all;
    }

    /** Waits up to five seconds for the next thing received. */
    byte[] awaitReceived() throws InterruptedException {
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(50);
        }
        return received.remove(0);
    }

    static byte[] frame(String bodyHex) {
        String len = String.format("%04x", bodyHex.length() / 2 + 3);
        return LjfStrToHexUtil.getHEX("ec" + len + len + "ec" + bodyHex + LjfGetModBusCRCUtil.getModBusCRCStr(bodyHex) + "16");
    }

    /** A number as the gateway sends it: four bytes, low byte first. */
    static String le(int value) {
        return LjfIDTransFormUtil.getIDStr(String.format("%08x", value));
    }

    @Override
    public void close() throws IOException {
        server.close();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

package com.a23.games.socket;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The platform socket: text lines (see {@link SocketProtocolBuilder}) written to one server in
 * order, from a background thread. The connection is opened on the first send and reopened after
 * a write fails.
 */
public class SocketClient {
    private static final int CONNECT_TIMEOUT_MS = 10_000;

    private final String host;
    private final int port;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private Socket socket;

    public SocketClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void send(String message) {
        if (message == null) return;
        writer.execute(() -> {
            try {
                if (socket == null || socket.isClosed()) {
                    Socket opened = new Socket();
                    opened.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                    socket = opened;
                }
                OutputStream out = socket.getOutputStream();
                out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        });
    }

    private void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }
}

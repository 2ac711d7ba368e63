// Stand-in for the content and telemetry hosts: a loopback HTTP server that serves the files it holds
// (the splash and result animations that DownloadTaskForJSONs fetches, an app package for
// ApkDownloadTask) with their Last-Modified time, and takes the batches of log lines MLTLogger posts
// (one JSON object a line), keeping them in order. Its base URL is what the system property
// rummy.assets.url names (StubServers sets it); rummy.mlt.url names its /mlt path.
package com.pelnetec.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class AssetServer {
    public static final String ASSETS_URL_PROPERTY = "rummy.assets.url";
    public static final String MLT_URL_PROPERTY = "rummy.mlt.url";

    private static final class Asset {
        final byte[] bytes;
        final long lastModified;

        Asset(byte[] bytes, long lastModified) {
            this.bytes = bytes;
            this.lastModified = lastModified;
        }
    }

    private final Map<String, Asset> assets = new ConcurrentHashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private HttpServer server;

    /** Starts with a one-second animation (one orange square) under both animation names. */
    public AssetServer() {
        String animation = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"assets\":[],\"layers\":[{\"ddd\":0,"
                + "\"ind\":1,\"ty\":4,\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},"
                + "\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"shapes\":[{\"ty\":\"rc\",\"p\":{\"a\":0,\"k\":[0,0]},"
                + "\"s\":{\"a\":0,\"k\":[80,80]},\"r\":{\"a\":0,\"k\":0}},{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":[0.9,0.4,0.1,1]},\"o\":{\"a\":0,\"k\":100},"
                + "\"r\":1}],\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";
        put("splash_animation.json", animation.getBytes(StandardCharsets.UTF_8));
        put("result_animation.json", animation.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    /** "http://127.0.0.1:port/": the files' base URL. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Holds (or replaces) a file, modified now (to the second, as Last-Modified carries it). */
    public void put(String name, byte[] bytes) {
        assets.put(name, new Asset(bytes, System.currentTimeMillis() / 1000 * 1000));
    }

    /** The log lines received at /mlt, in order. */
    public synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        if ("mlt".equals(name) && "POST".equals(exchange.getRequestMethod())) {
            String batch = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                for (String line : batch.split("\n")) if (!line.isEmpty()) logLines.add(line);
            }
            reply(exchange, 200, new byte[0], -1);
            return;
        }
        Asset asset = assets.get(name);
        if (asset == null || !("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod()))) {
            reply(exchange, 404, ("No file " + name).getBytes(StandardCharsets.UTF_8), -1);
            return;
        }
        reply(exchange, 200, "HEAD".equals(exchange.getRequestMethod()) ? null : asset.bytes, asset.lastModified);
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes, long lastModified) throws IOException {
        if (lastModified >= 0) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            exchange.getResponseHeaders().set("Last-Modified", format.format(new Date(lastModified)));
        }
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }
}

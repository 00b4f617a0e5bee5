/*
 * A small stand-in for the framework server the SDK talks to, for tests and the example only. It is
 * not the real server: it listens on 127.0.0.1, answers from a data file (see
 * stubs/services/framework-data.json), checks the "X-Auth-appKey" header against the file's appKey and
 * keeps every JSON body it receives so a run can read them.
 */
package com.zenvovel.asdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameworkStubServer {

    /**
     * The data file's content. A test may change it while the server runs, e.g.
     * data.put("protocolSwitch", false).
     */
    public final JSONObject data;

    private final HttpServer server;
    private final Map<String, List<JSONObject>> receivedMap = new HashMap<>();

    private FrameworkStubServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts on the given port (0 = a free one) with the data of dataFilePath.
     */
    public static FrameworkStubServer start(int port, String dataFilePath) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(dataFilePath)), StandardCharsets.UTF_8);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final FrameworkStubServer stub = new FrameworkStubServer(http, new JSONObject(text));
            http.createContext("/", exchange -> stub.handle(exchange));
            http.start();
            return stub;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stub server cannot start: " + e, e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The JSON bodies received on path, oldest first (requests with a bad app key are not kept).
     */
    public List<JSONObject> received(String path) {
        synchronized (receivedMap) {
            List<JSONObject> list = receivedMap.get(path);
            return list == null ? new ArrayList<JSONObject>() : new ArrayList<>(list);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("X-Auth-appKey"), readBody(exchange));
        } catch (JSONException e) {
            answer = result(400, "bad json: " + e.getMessage(), null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, String appKey, String body) throws JSONException {
        if (appKey == null || !appKey.equals(data.optString("appKey"))) {
            return result(401, "bad app key", null);
        }
        JSONObject request = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
        synchronized (receivedMap) {
            List<JSONObject> list = receivedMap.get(path);
            if (list == null) {
                list = new ArrayList<>();
                receivedMap.put(path, list);
            }
            list.add(request);
        }
        switch (path) {
            case "/api/protocolV3":
                return result(0, "", protocol(request.optString("type")));
            case "/api/init":
                return result(0, "", new JSONObject().put("serverDataSource", data.optBoolean("serverDataSource")));
            case "/api/heartbeat":
                return result(0, "", new JSONObject());
            case "/api/antiWatcher/check":
                return result(0, "", orEmpty(data.optJSONObject("antiWatcher")));
            case "/api/social/authorize":
                return result(0, "", orEmpty(data.optJSONObject("socialAuthorize")));
            default:
                return result(404, "not found: " + path, null);
        }
    }

    /**
     * The index type gets the index text and the list of protocols; another type gets that
     * protocol's name and content, or content "" when no protocol has the type.
     */
    private JSONObject protocol(String type) throws JSONException {
        boolean protocolSwitch = data.optBoolean("protocolSwitch");
        JSONObject out = new JSONObject().put("protocolSwitch", protocolSwitch);
        if (!protocolSwitch) {
            return out;
        }
        JSONArray protocols = data.optJSONArray("protocols");
        if (protocols == null) {
            protocols = new JSONArray();
        }
        if ("index".equals(type)) {
            JSONObject index = orEmpty(data.optJSONObject("index"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < protocols.length(); i++) {
                JSONObject p = protocols.getJSONObject(i);
                list.put(new JSONObject().put("name", p.optString("name")).put("type", p.optString("type")));
            }
            return out.put("name", index.optString("name")).put("content", index.optString("content"))
                    .put("protocolList", list);
        }
        for (int i = 0; i < protocols.length(); i++) {
            JSONObject p = protocols.getJSONObject(i);
            if (p.optString("type").equals(type)) {
                return out.put("name", p.optString("name")).put("content", p.optString("content"));
            }
        }
        return out.put("content", "");
    }

    private static JSONObject result(int code, String msg, JSONObject resultData) {
        JSONObject out = new JSONObject();
        try {
            out.put("code", code).put("msg", msg);
            if (resultData != null) {
                out.put("data", resultData);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static JSONObject orEmpty(JSONObject object) {
        return object == null ? new JSONObject() : object;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}

/*
 * Small working replacement for the SDK's user server (user.sdk-host.example), which cannot be
 * reached here. It serves only POST /api/v3/union/notice/login over HTTPS on 127.0.0.1:443, with
 * the key that javax.net.ssl.keyStore names, and checks each login's signature with the app keys
 * that it is given. stubs/hosts points the host name at this machine.
 */
package com.bravitor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;

public class UserServer implements HttpHandler {
    private static final String[] REQUIRED = {"appID", "simpleCode", "openUserId", "nickName", "sign"};

    private final Map<String, String> appKeys;
    private HttpsServer server;

    public UserServer(Map<String, String> appKeys) {
        this.appKeys = appKeys;
    }

    /** Takes appID=key arguments and serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        Map<String, String> keys = new HashMap<String, String>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            keys.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        new UserServer(keys).start();
    }

    public void start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/api/v3/union/notice/login", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new TreeMap<String, String>();
        for (String pair : read(exchange.getRequestBody()).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        int status = 400;
        String answer;
        String missing = null;
        for (String name : REQUIRED) {
            if (!fields.containsKey(name)) {
                missing = name;
                break;
            }
        }
        if (missing != null) {
            answer = error("missing field " + missing);
        } else if (!appKeys.containsKey(fields.get("appID"))) {
            answer = error("unknown app " + fields.get("appID"));
        } else if (!sign(fields, appKeys.get(fields.get("appID"))).equals(fields.get("sign"))) {
            answer = error("wrong sign");
        } else {
            status = 200;
            answer = "{\"code\":200,\"simpleCode\":" + quote(fields.get("simpleCode"))
                    + ",\"openUserId\":" + quote(decode(fields.get("openUserId")))
                    + ",\"nickName\":" + quote(decode(fields.get("nickName"))) + "}";
        }
        System.out.println("user server: " + status + " " + answer);
        byte[] bytes = answer.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Characters 8 to 24 of the lowercase hex MD5 of every field but sign, keys ascending, + key. */
    private static String sign(Map<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().equals("sign")) {
                text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text + key).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)).substring(8, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String decode(String text) throws IOException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private static String error(String message) {
        return "{\"code\":400,\"msg\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

package com.taltatia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server, which can't be had: a small working replacement that answers
 * POST /restaurantapionlinev2.asmx/<Function> with a JSON body, in the envelope the app reads
 * ({"d": "{\"status\":1,\"message\":\"\",\"result\":{...}}"}), from the seed data in
 * stubs/server-data/seed and from what the app sent (kept in Store). Other paths (uploads, the map
 * web services) are answered by path handlers. Run it alone with
 * `mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.taltatia.stub.StubServer` (port 8090).
 */
public class StubServer {

    /** A function of the server: the request body in, the "result" out. */
    public interface Function {
        JsonElement handle(JsonObject body) throws Failure;
    }

    /** A handler of a path other than the functions: the request in, the raw answer out. */
    public interface PathHandler {
        String handle(Request request) throws Failure;
    }

    /** A handler of a path that answers a file: the request in, the file's bytes out (null: 404). */
    public interface FileHandler {
        byte[] handle(Request request);
    }

    /** Answers the function with status 0 and this message. */
    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, Map<String, String> query, byte[] body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final String FUNCTION_PATH = "/restaurantapionlinev2.asmx/";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Function> functions = new ConcurrentHashMap<>();
    private final Map<String, PathHandler> paths = new LinkedHashMap<>();
    private final Map<String, FileHandler> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lastBodies = new ConcurrentHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger handled = new AtomicInteger();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        registerAll(this, store);
    }

    /** Each area's functions. */
    private static void registerAll(StubServer server, Store store) {
        StartFunctions.register(server, store);
        MainScreenFunctions.register(server, store);
        ChatFunctions.register(server, store);
        AccountFunctions.register(server, store);
        FoodFunctions.register(server, store);
        CartFunctions.register(server, store);
        ProfileFunctions.register(server, store);
        OrderFunctions.register(server, store);
        GroceryFunctions.register(server, store);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server on " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void on(String function, Function handler) {
        functions.put(function, handler);
    }

    public void onPath(String pathPrefix, PathHandler handler) {
        synchronized (paths) {
            paths.put(pathPrefix, handler);
        }
    }

    public void onFile(String pathPrefix, FileHandler handler) {
        files.put(pathPrefix, handler);
    }

    /** The body the app last sent to a function, or null. */
    public JsonObject lastBody(String function) {
        return lastBodies.get(function);
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** Requests answered so far. */
    public int handled() {
        return handled.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            String answer;
            String type = "application/json; charset=utf-8";
            int code = 200;
            byte[] file = null;
            for (Map.Entry<String, FileHandler> entry : files.entrySet())
                if (path.startsWith(entry.getKey()))
                    file = entry.getValue().handle(new Request(exchange.getRequestMethod(), path, parseQuery(exchange.getRequestURI().getRawQuery()), body, exchange.getRequestHeaders()));
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            if (path.startsWith(FUNCTION_PATH)) {
                answer = callFunction(path.substring(FUNCTION_PATH.length()), new String(body, StandardCharsets.UTF_8));
            } else {
                PathHandler handler = null;
                synchronized (paths) {
                    for (Map.Entry<String, PathHandler> entry : paths.entrySet())
                        if (path.startsWith(entry.getKey()))
                            handler = entry.getValue();
                }
                if (handler == null) {
                    code = 404;
                    answer = "no handler for " + path;
                    type = "text/plain";
                } else {
                    try {
                        answer = handler.handle(new Request(exchange.getRequestMethod(), path,
                                parseQuery(exchange.getRequestURI().getRawQuery()), body, exchange.getRequestHeaders()));
                    } catch (Failure failure) {
                        answer = envelope(0, failure.getMessage(), null);
                    }
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            handled.incrementAndGet();
            inFlight.decrementAndGet();
        }
    }

    private String callFunction(String name, String text) {
        Function function = functions.get(name);
        if (function == null)
            return envelope(0, "Unknown function " + name, null);
        JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        lastBodies.put(name, body);
        try {
            JsonElement result;
            synchronized (store) {
                result = function.handle(body);
            }
            return envelope(1, "", result);
        } catch (Failure failure) {
            return envelope(0, failure.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(0, "Server error: " + e, null);
        }
    }

    /** The ASMX answer: the status object as a JSON string under "d". */
    public static String envelope(int status, String message, JsonElement result) {
        JsonObject inner = new JsonObject();
        inner.addProperty("status", status);
        inner.addProperty("message", message);
        if (result != null)
            inner.add("result", result);
        JsonObject outer = new JsonObject();
        outer.addProperty("d", inner.toString());
        return outer.toString();
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null)
            return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) > 0)
            out.write(chunk, 0, read);
        return out.toByteArray();
    }
}

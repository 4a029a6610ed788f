/*
 * Stand-in for the app's servers (no such server can be had here): a small HTTP server that
 * answers the app's requests on the data it keeps. It takes proxy-form requests for any host, so
 * the app's URLs stay as written and a run points them here with http.proxyHost/http.proxyPort.
 * A JSON request {head, type, data, sign} goes to the op registered for its type; other requests
 * go to the route whose path suffix matches. Card holders, city parameters and help content come
 * from the data files in stubs/server/data; applications, uploads and orders live in memory.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one type of JSON request with the whole Ack. */
    public interface Op {
        JsonObject handle(JsonObject head, JsonObject data) throws Exception;
    }

    /** New-card applications by uid. */
    public final Map<String, List<JsonObject>> applications = new ConcurrentHashMap<>();
    private final Map<String, Op> ops = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        op("loadQrcodeParam", (head, data) -> ack("01", "成功", data("params.json")));
        new CardOps(this);
        new RecordOps(this);
        new HelpOps(this);
        new AnnualOps(this);
    }

    /** Starts a server on the port (0: any free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void op(String type, Op op) {
        ops.put(type, op);
    }

    public void route(String pathSuffix, HttpHandler handler) {
        routes.put(pathSuffix, handler);
    }

    public static JsonObject ack(String code, String msg, JsonElement data) {
        JsonObject ack = new JsonObject();
        ack.addProperty("respCode", code);
        ack.addProperty("respMsg", msg);
        ack.add("data", data == null ? new JsonObject() : data);
        return ack;
    }

    /** A data file of stubs/server/data, read anew each time. */
    public static JsonElement data(String fileName) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + fileName)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A value of a request's JSON, "" where it is missing. */
    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A request's JSON body. */
    static JsonObject json(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** One part of a multipart/form-data body; fileName is null for a text part. */
    static final class Part {
        String name;
        String fileName;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static List<Part> parts(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        List<Part> parts = new ArrayList<>();
        for (int at = text.indexOf(boundary), next; (next = text.indexOf(boundary, at + boundary.length())) >= 0; at = next) {
            String part = text.substring(at + boundary.length() + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = value(headers, " name=\"");
            p.fileName = value(headers, "filename=\"");
            p.bytes = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
        }
        return parts;
    }

    private static String value(String headers, String key) {
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (Map.Entry<String, HttpHandler> route : routes.entrySet()) {
                if (path.endsWith(route.getKey())) {
                    route.getValue().handle(exchange);
                    return;
                }
            }
            JsonObject request = json(exchange);
            Op op = ops.get(request.get("type").getAsString());
            send(exchange, op == null ? ack("99", "不支持的请求", null)
                    : op.handle(request.getAsJsonObject("head"), request.getAsJsonObject("data")));
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** Runs the server alone: the port is the first argument (default 8080). */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on 127.0.0.1:" + s.port());
    }
}

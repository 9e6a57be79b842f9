/*
 * Stand-in for the IPTV server, which can't be had here. It serves the five calls of
 * model/MyServerService from a JSON data file (stubs/server-data.json by default) on the JDK's
 * HTTP server. The subscription check stays in force: only a device that the data subscribes, or
 * that activated a code the data lists, logs in and gets its channels.
 *
 * Run: mvn -q compile exec:java   (see README.md)
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class IptvServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String[] ENCRYPTED_FIELDS =
            {"channel_name", "channel_description", "channel_logo", "playURL"};

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final HttpServer httpServer;

    private IptvServer(int port, File dataFile) throws IOException {
        data = (ObjectNode) mapper.readTree(dataFile);
        httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        httpServer.createContext("/", this::handle);
    }

    public static IptvServer start(int port, File dataFile) throws IOException {
        IptvServer server = new IptvServer(port, dataFile);
        server.httpServer.start();
        return server;
    }

    public void stop() {
        httpServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/server-data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(port, dataFile);
        System.out.println("IPTV server stand-in on http://localhost:" + port + "/ serving " + dataFile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String call = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        JsonNode answer;
        try {
            switch (call) {
                case "getchanneltypes":
                    answer = data.get("categories");
                    break;
                case "getchannels":
                    answer = channels(query.get("mac"));
                    if (answer == null) {
                        status = 403;
                        answer = message(false, "This device has no subscription");
                    }
                    break;
                case "login_client":
                    answer = logIn(query.get("mac"));
                    break;
                case "activate_client":
                    answer = activate(query.get("code"), query.get("mac"));
                    break;
                case "apkupdate_client":
                    answer = checkForUpdate(query.get("clientVer"));
                    break;
                default:
                    status = 404;
                    answer = message(false, "Unknown call " + call);
            }
        } catch (Exception e) {
            status = 500;
            answer = message(false, String.valueOf(e));
        }
        byte[] body = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The subscription of a device, or null when it has none or it has ended.
     */
    private synchronized JsonNode subscription(String deviceId) {
        JsonNode subscription = deviceId == null ? null : data.path("subscriptions").get(deviceId);
        if (subscription == null) return null;
        LocalDate endDate = LocalDate.parse(subscription.get("endDate").asText());
        return endDate.isBefore(LocalDate.now()) ? null : subscription;
    }

    private JsonNode channels(String deviceId) throws Exception {
        JsonNode subscription = subscription(deviceId);
        if (subscription == null) return null;
        byte[] rawKey = Base64.getDecoder().decode(subscription.get("key").asText());
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(rawKey, "DES"));
        ArrayNode channels = mapper.createArrayNode();
        for (JsonNode channel : data.get("channels")) {
            ObjectNode encrypted = channel.deepCopy();
            for (String field : ENCRYPTED_FIELDS) {
                String value = channel.path(field).asText("");
                if (value.isEmpty()) continue;
                byte[] bytes = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
                encrypted.put(field, Base64.getEncoder().encodeToString(bytes));
            }
            channels.add(encrypted);
        }
        return channels;
    }

    private JsonNode logIn(String deviceId) {
        JsonNode subscription = subscription(deviceId);
        if (subscription == null) {
            return message(false, "This device has no subscription. Please enter an activation code.");
        }
        ObjectNode answer = message(true,
                "Your subscription ends on " + subscription.get("endDate").asText());
        answer.put("key", subscription.get("key").asText());
        return answer;
    }

    /**
     * A listed code subscribes the device with the key and end date that the code carries, once.
     */
    private synchronized JsonNode activate(String code, String deviceId) {
        JsonNode codes = data.path("activationCodes");
        if (code == null || deviceId == null || !codes.has(code)) {
            return message(false, "This activation code is not valid");
        }
        JsonNode subscription = ((ObjectNode) codes).remove(code);
        if (!data.has("subscriptions")) data.putObject("subscriptions");
        ((ObjectNode) data.get("subscriptions")).set(deviceId, subscription);
        return message(true, "Activated, your subscription ends on " + subscription.get("endDate").asText());
    }

    private JsonNode checkForUpdate(String clientVersion) {
        JsonNode newest = data.get("newestVersion");
        boolean updateExist = newest.get("version").asInt() > Integer.parseInt(clientVersion);
        ObjectNode answer = mapper.createObjectNode();
        answer.put("updateExist", updateExist);
        answer.put("forceUpdate", updateExist && newest.path("compulsory").asBoolean());
        answer.put("apkUrl", newest.get("apkUrl").asText());
        answer.put("apkName", newest.get("apkName").asText());
        return answer;
    }

    private ObjectNode message(boolean ok, String value) {
        ObjectNode answer = mapper.createObjectNode();
        answer.put("ok", ok);
        answer.put("value", value);
        return answer;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}

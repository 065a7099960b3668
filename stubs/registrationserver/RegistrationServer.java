package registrationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the registration server (R.string.userRegistration points at it, on this machine).
 * It takes the registration pairs from the query of a request to /registration, keeps each
 * registration it receives, and answers {"response":{"result":1,"message":"successfully"}} when
 * uname, sname, state, city, deviceId and appid are present and not empty, or result 0 with a
 * message naming what is missing.
 * Run: java stubs/registrationserver/RegistrationServer.java [port]   (default port 8089)
 */
public class RegistrationServer {
    public static final int DEFAULT_PORT = 8089;
    private static final String[] REQUIRED = {"uname", "sname", "state", "city", "deviceId", "appid"};

    private final HttpServer server;
    private final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/registration", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = register(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Every registration received so far, each as its name-value pairs. */
    public List<Map<String, String>> getRegistrations() {
        return registrations;
    }

    String register(String query) throws IOException {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                pairs.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        registrations.add(pairs);
        List<String> missing = new ArrayList<>();
        for (String name : REQUIRED) {
            if (pairs.get(name) == null || pairs.get(name).trim().isEmpty()) {
                missing.add(name);
            }
        }
        System.out.println("registration " + pairs + (missing.isEmpty() ? "" : " missing " + missing));
        if (missing.isEmpty()) {
            return "{\"response\":{\"result\":1,\"message\":\"successfully\"}}";
        }
        return "{\"response\":{\"result\":0,\"message\":\"missing: " + String.join(", ", missing) + "\"}}";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new RegistrationServer(port).start();
        System.out.println("registration server on http://127.0.0.1:" + port + "/registration");
    }
}

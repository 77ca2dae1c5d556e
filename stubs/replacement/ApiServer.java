package replacement;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Replacement for the app's HTTP API server, which can't be had: POST /register (form fields
 * name and user_id) keeps the users it has seen and answers the register reply for that user.
 * Users are paired into rooms two by two in the order they first register. The demo-video
 * settings are the ones it was started with. GET /privacy answers the app's privacy policy (string
 * privacy_policy of res/values/strings.xml, read from the working folder) as a small HTML page.
 *
 * Start: ApiServer HOST PORT [VIDEO_STATUS VIDEO_COUNT [STUN_URL ...]]
 */
public class ApiServer {

    /** One registered user; the fields are the register reply's names. */
    public static class User {
        public String user_id;
        public String id;
        public String name;
        public String room_id;
        public boolean status = true;
        public String block_message = "";
        public int video_status;
        public int video_count;
        public String demo_video;
        public List<Map<String, String>> stun_server = new ArrayList<>();
    }

    public final HttpServer server;
    public final int videoStatus;
    public final int videoCount;
    public final List<String> stunUrls;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Gson gson = new Gson();

    public ApiServer(String host, int port, int videoStatus, int videoCount, List<String> stunUrls) throws IOException {
        this.videoStatus = videoStatus;
        this.videoCount = videoCount;
        this.stunUrls = stunUrls;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/register", this::register);
        server.createContext("/privacy", this::privacy);
    }

    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized User register(String name, String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User();
            user.user_id = userId;
            user.id = String.valueOf(users.size() + 1);
            user.room_id = "room-" + (users.size() / 2 + 1);
            users.put(userId, user);
        }
        user.name = name;
        user.video_status = videoStatus;
        user.video_count = videoCount;
        user.demo_video = address() + "/videos/1.mp4";
        user.stun_server.clear();
        for (String url : stunUrls) {
            Map<String, String> stun = new HashMap<>();
            stun.put("url", url);
            user.stun_server.add(stun);
        }
        return user;
    }

    public void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(exchange.getRequestBody());
        int code;
        String body;
        if (!"POST".equals(exchange.getRequestMethod()) || form.get("user_id") == null || form.get("user_id").isEmpty()) {
            code = 400;
            body = "{\"status\":false}";
        } else {
            code = 200;
            body = gson.toJson(register(form.get("name"), form.get("user_id")));
        }
        respond(exchange, code, "application/json", body);
    }

    public void privacy(HttpExchange exchange) throws IOException {
        String policy = "";
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("res/values/strings.xml")).getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                if ("privacy_policy".equals(string.getAttribute("name"))) {
                    policy = string.getTextContent();
                }
            }
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
        respond(exchange, 200, "text/html", "<!DOCTYPE html><html><head><title>Privacy Policy</title></head><body><p>"
                + policy.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
    }

    public static void respond(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        Map<String, String> form = new HashMap<>();
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        int videoStatus = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        int videoCount = args.length > 3 ? Integer.parseInt(args[3]) : 0;
        List<String> stunUrls = new ArrayList<>();
        for (int i = 4; i < args.length; i++) {
            stunUrls.add(args[i]);
        }
        ApiServer apiServer = new ApiServer(host, port, videoStatus, videoCount, stunUrls);
        apiServer.start();
        System.out.println("API server on " + apiServer.address());
    }
}

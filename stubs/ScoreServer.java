// Stand-in for the game's score server (not rebuilt here): keeps the scores sent to it in memory
// and answers the list, highest first. It is not part of the app's classes.
// Run: java stubs/ScoreServer.java [port]   (the app's SettingsClasse.webserver_skor points at
// http://127.0.0.1:8080/)
// POST /kirim  nama, skor, link, level (form-encoded)  ->  a line of text
// GET  /lihat  ->  one line per score: name, score, level, link, separated by tabs

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
    private static final List<String[]> scores = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/kirim", ScoreServer::send);
        server.createContext("/lihat", ScoreServer::list);
        server.start();
        System.out.println("score server on http://127.0.0.1:" + port + "/");
    }

    private static void send(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8).replaceAll("[\t\r\n]", " "));
            }
        }
        String name = form.getOrDefault("nama", "").trim();
        String answer;
        if (name.isEmpty() || !form.getOrDefault("skor", "").matches("\\d{1,9}")) {
            answer = "Score refused: a name and a numeric score are needed";
        } else {
            synchronized (scores) {
                scores.add(new String[]{name, form.get("skor"), form.getOrDefault("level", ""), form.getOrDefault("link", "")});
            }
            answer = "Score saved: " + name + " " + form.get("skor");
        }
        reply(exchange, answer);
    }

    private static void list(HttpExchange exchange) throws IOException {
        StringBuilder answer = new StringBuilder();
        synchronized (scores) {
            scores.sort(Comparator.comparingInt((String[] s) -> Integer.parseInt(s[1])).reversed());
            for (String[] s : scores) {
                answer.append(String.join("\t", s)).append('\n');
            }
        }
        reply(exchange, answer.toString());
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

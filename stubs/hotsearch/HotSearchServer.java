// Stand-in for the hot-search web page: serves the terms file as <p class="dream_search"> links on 127.0.0.1.
package hotsearch;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class HotSearchServer {
    public static HttpServer start(int port, Path termsFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Context "/" also matches the absolute URI a proxied request carries.
        server.createContext("/", exchange -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>hot</title></head><body>\n");
            // The terms file is read again on every request, so edits show without a restart;
            // blank lines are skipped and each term is trimmed.
            for (String term : Files.readAllLines(termsFile, StandardCharsets.UTF_8)) {
                if (!term.trim().isEmpty()) {
                    html.append("<p class=\"dream_search\"><a href=\"#\">").append(term.trim()).append("</a></p>\n");
                }
            }
            byte[] body = html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path terms = Paths.get(args.length > 1 ? args[1] : "stubs/hotsearch/hot_terms.txt");
        HttpServer server = start(port, terms);
        System.out.println("Hot search server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}

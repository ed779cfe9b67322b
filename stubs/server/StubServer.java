// Stands in for the app's server: /config?key=K answers config.tsv's rows for K, other paths serve files here.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;

public final class StubServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = Path.of("stubs/server", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            if (file.endsWith("config")) {
                StringJoiner list = new StringJoiner(",", "{\"list\":[", "]}");
                for (String line : Files.readAllLines(file.resolveSibling("config.tsv"))) {
                    String[] cells = line.split("\t");
                    if (("key=" + cells[0]).equals(exchange.getRequestURI().getQuery())) {
                        list.add("{\"cKey\":\"" + cells[0] + "\",\"cVal\":\"" + cells[1] + "\"}");
                    }
                }
                body = list.toString().getBytes("UTF-8");
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, 0);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}

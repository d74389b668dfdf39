package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the kits' report-configuration server (the real one cannot be had): a loopback
 * HTTP server that answers GET /report_conf with the configuration kept for the request's appKey
 * header, or 404 when it keeps none. The kits reach it through the system property
 * xkit.report.url.
 */
public class ReportConfigServer {
    private final HttpServer server;
    private final Map<String, String> configs = new ConcurrentHashMap<>();

    public ReportConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/report_conf", exchange -> {
            String config = configs.get(String.valueOf(exchange.getRequestHeaders().getFirst("appKey")));
            byte[] body = config == null ? new byte[0] : config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(config == null ? 404 : 200, config == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The URL of the configuration. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/report_conf";
    }

    /** Keeps the configuration (JSON) served for an appKey. */
    public void setConfig(String appKey, String json) {
        configs.put(appKey, json);
    }

    public void stop() {
        server.stop(0);
    }
}

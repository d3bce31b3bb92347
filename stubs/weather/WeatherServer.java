// Stands in for the current-weather web service (OpenWeatherMap style) that the weather page
// asks through WeatherFetchTask. It answers GET /data/2.5/weather?q=CITY from the city table in
// cities.tsv next to this file, in degrees Celsius, with the fields the app reads: name,
// weather[0].main and main.temp. An unknown city gets 404 and {"cod":"404",...}.
// Start: java stubs/weather/WeatherServer.java [port] [data file]  (port 8089 by default).
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    public static final String DATA_FILE = "stubs/weather/cities.tsv";

    private final HttpServer server;
    private final Map<String, String[]> cities = new HashMap<>();

    // Port 0 takes any free port; port() tells which one was bound.
    public WeatherServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] row = line.split("\t");
            cities.put(row[0].trim().toLowerCase(Locale.ROOT), row);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/weather", this::answer);
    }

    public WeatherServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String city = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                // Only q is read here; appid and units are ignored, whereas the real service
                // answers 401 without a key and gives kelvin unless units is set.
                if (pair.startsWith("q=")) {
                    city = URLDecoder.decode(pair.substring(2), "UTF-8");
                }
            }
        }
        // The whole q value is the key, so a "Paris,FR" query, which the real service resolves by
        // country code, gets 404 unless the table holds that exact text.
        String[] row = cities.get(city.trim().toLowerCase(Locale.ROOT));
        int status;
        String body;
        if (row == null) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        } else {
            status = 200;
            body = "{\"name\":\"" + row[0] + "\",\"weather\":[{\"main\":\"" + row[1] + "\"}],\"main\":{\"temp\":" + row[2] + "},\"cod\":200}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : DATA_FILE);
        WeatherServer server = new WeatherServer(port, data).start();
        System.out.println("Weather stand-in on " + server.address());
    }
}

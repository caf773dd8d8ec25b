// Stand-in for the template / ringtone service (the app's remote ads_service and video_ads_ringtone host):
// serves templates.txt, the pictures in template_images/ and the tones in video_ads_ringtone/, keeping view counts in memory.
package templateservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateServer {

    private static final File DATA = new File("stubs/templateservice");
    private static String baseUrl;

    private final List<int[]> templates = new ArrayList<>();
    private final Map<Integer, Integer> counts = new HashMap<>();

    /** Starts the service once on a free 127.0.0.1 port and returns its base URL, "http://127.0.0.1:PORT". */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            TemplateServer service = new TemplateServer();
            server.createContext("/", exchange -> service.handle(exchange, base));
            server.start();
            baseUrl = base;
        }
        return baseUrl;
    }

    private TemplateServer() throws IOException {
        for (String line : Files.readAllLines(new File(DATA, "templates.txt").toPath())) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(" ");
            // temp_id, cat_id, trending
            templates.add(new int[]{Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[4])});
            counts.put(Integer.parseInt(f[0]), Integer.parseInt(f[3]));
        }
    }

    private void handle(HttpExchange exchange, String base) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/ads_service/")) {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, 200, "application/json", reply(path.substring("/ads_service/".length()), form, base).toString()
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/template_images/") || path.startsWith("/video_ads_ringtone/")) {
                File file = new File(DATA, path);
                if (file.isFile()) {
                    send(exchange, 200, path.endsWith(".png") ? "image/png" : "audio/mpeg", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private synchronized JSONObject reply(String page, Map<String, String> form, String base) throws JSONException {
        JSONObject reply = new JSONObject();
        JSONArray data = new JSONArray();
        switch (page) {
            case "get_videoads_template.php":
            case "get_videoads_template_trending.php":
                boolean trending = page.contains("trending");
                for (int[] t : templates) {
                    if (!trending || t[2] == 1) {
                        String img = base + "/template_images/" + t[0];
                        data.put(new JSONObject().put("id", data.length() + 1).put("temp_id", t[0])
                                .put("img_thumb", img + "_thumb.png").put("ver_img", img + "_ver.png")
                                .put("hor_img", img + "_hor.png").put("square_img", img + "_square.png")
                                .put("cat_id", t[1]).put("count", counts.get(t[0])));
                    }
                }
                break;
            case "get_videoads_template_viewcount.php":
                for (int[] t : templates) {
                    if (String.valueOf(t[1]).equals(form.get("cat_id"))) {
                        data.put(new JSONObject().put("cat_id", t[1]).put("count", counts.get(t[0])));
                    }
                }
                break;
            case "updatevideotemplateviewcount.php":
                Integer id = Integer.valueOf(form.get("temp_id"));
                if (!counts.containsKey(id)) {
                    return reply.put("success", 0);
                }
                counts.put(id, counts.get(id) + 1);
                return reply.put("success", 1);
            default:
                return reply.put("success", 0);
        }
        return reply.put("success", 1).put("data", data);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

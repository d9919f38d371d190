// Stand-in for the app's skins server (not part of this project): a small HTTP server on localhost that serves the
// PNG files of one folder and, at /skins.json, the JSON list of them that the skin list reads.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class SkinsServer implements HttpHandler {
    public final File folder;
    public final HttpServer http;

    /** Serves folder on localhost at port (0 takes a free one). */
    public SkinsServer(File folder, int port) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    public String listUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/skins.json";
    }

    public void stop() {
        http.stop(0);
    }

    /** The PNG files of the folder, by name. */
    public String[] skinFiles() {
        String[] names = folder.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".png");
            }
        });
        if (names == null) return new String[0];
        Arrays.sort(names);
        return names;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type;
        try {
            if (name.equals("skins.json")) {
                body = list().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (Arrays.asList(skinFiles()).contains(name)) {
                body = Files.readAllBytes(new File(folder, name).toPath());
                type = "image/png";
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (JSONException | URISyntaxException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String list() throws JSONException, URISyntaxException {
        JSONArray skins = new JSONArray();
        String[] files = skinFiles();
        for (int i = 0; i < files.length; i++) {
            String url = new URI("http", null, "localhost", http.getAddress().getPort(), "/" + files[i], null, null)
                    .toASCIIString();
            skins.put(new JSONObject()
                    .put("id", i + 1)
                    .put("name_skin", files[i].substring(0, files[i].length() - ".png".length()))
                    .put("skin_url", url)
                    .put("view_skin", url));
        }
        return new JSONObject().put("Skin", skins).toString();
    }
}

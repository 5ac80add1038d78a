// Stand-in for the outside GIF service that the chat's GIF picker asks (trending, search, emoji),
// which cannot be had here: a few local entries, paged by offset and limit as that service pages
// them, found by their tags; each entry's pictures are small solid GIFs drawn here on request.
// The app reaches it through its domain map (RetrofitUrlManager's "giphy" entry), never the real host.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Answers only from the two fixed lists below. Unlike the GIF service, it reads no api_key and
 * sends no meta object, and a search keeps only entries whose tags contain every query word
 * exactly.
 */
public final class GifRoutes {
    /** An entry: its id, the words it is found by, its size in pixels and its colour. */
    public record Gif(String id, String tags, int width, int height, int rgb) {}

    public final List<Gif> gifs = List.of(
            new Gif("cat01", "cat funny kitten", 480, 270, 0xF4A261),
            new Gif("dog01", "dog happy puppy", 400, 400, 0x2A9D8F),
            new Gif("cat02", "cat sleepy", 320, 240, 0xE76F51),
            new Gif("party1", "party dance happy", 500, 280, 0x9B5DE5));
    public final List<Gif> emoji = List.of(
            new Gif("smile", "smile happy", 200, 200, 0xFFD166),
            new Gif("heart", "heart love", 200, 200, 0xEF476F));
    private final Backend backend;
    private final Gson gson = new Gson();

    GifRoutes(Backend backend) {
        this.backend = backend;
        backend.page("v1/gifs/trending", ex -> answer(ex, gifs, g -> true));
        backend.page("v1/gifs/search", ex -> answer(ex, gifs, g -> matches(g, query(ex).getOrDefault("q", ""))));
        backend.page("v1/emoji", ex -> answer(ex, emoji, g -> true));
        backend.page("gifs/", this::picture);
    }

    private static boolean matches(Gif g, String q) {
        List<String> words = List.of(g.tags().split(" "));
        for (String w : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!words.contains(w)) return false;
        return true;
    }

    private void answer(HttpExchange ex, List<Gif> all, Predicate<Gif> filter) throws IOException {
        Map<String, String> q = query(ex);
        List<Gif> found = all.stream().filter(filter).toList();
        int offset = Integer.parseInt(q.getOrDefault("offset", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "25"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Gif g : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + limit))) {
            data.add(Backend.map("id", g.id(), "images", Backend.map(
                    "original", image(g, 1), "fixed_height_downsampled", image(g, 2))));
        }
        send(ex, "application/json", gson.toJson(Backend.map("data", data,
                "pagination", Backend.map("count", data.size(), "offset", offset, "total_count", found.size()))).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> image(Gif g, int scale) {
        int w = g.width() / scale, h = g.height() / scale;
        return Backend.map("url", backend.url() + "gifs/" + g.id() + "_" + w + "x" + h + ".gif", "width", String.valueOf(w), "height", String.valueOf(h));
    }

    /** gifs/{id}_{w}x{h}.gif: the entry's colour, a tenth of its size. */
    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/gifs/", "").replaceFirst("\\.gif$", "");
        String[] parts = name.split("_");
        Gif g = null;
        for (Gif each : gifs) if (each.id().equals(parts[0])) g = each;
        for (Gif each : emoji) if (each.id().equals(parts[0])) g = each;
        if (g == null || parts.length < 2) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        String[] size = parts[1].split("x");
        // Draws a tenth of the size the name gives, so "cat01_480x270" becomes a 48 by 27 GIF,
        // smaller than the width and height the listing reports, whereas the service's renditions
        // match their stated size.
        BufferedImage picture = new BufferedImage(Math.max(1, Integer.parseInt(size[0]) / 10), Math.max(1, Integer.parseInt(size[1]) / 10), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pen = picture.createGraphics();
        pen.setColor(new Color(g.rgb()));
        pen.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        pen.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "gif", out);
        send(ex, "image/gif", out.toByteArray());
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}

// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Server.ApiError;
import static stubserver.Server.NOT_EXIST;

/** Uploads (multipart/form-data, parsed here), stored in the files folder and served back under /files/. */
final class FileApi {
    private static final Map<String, String> TYPES = Map.ofEntries(
            Map.entry("jpg", "image/jpeg"), Map.entry("jpeg", "image/jpeg"), Map.entry("png", "image/png"),
            Map.entry("gif", "image/gif"), Map.entry("webp", "image/webp"), Map.entry("heic", "image/heic"),
            Map.entry("bmp", "image/bmp"), Map.entry("mp4", "video/mp4"), Map.entry("mov", "video/quicktime"),
            Map.entry("3gp", "video/3gpp"), Map.entry("m4v", "video/mp4"), Map.entry("webm", "video/webm"),
            Map.entry("mkv", "video/x-matroska"), Map.entry("avi", "video/x-msvideo"),
            Map.entry("html", "text/html; charset=utf-8"), Map.entry("txt", "text/plain; charset=utf-8"),
            Map.entry("apk", "application/vnd.android.package-archive"));
    private static final List<String> VIDEO = List.of("mp4", "mov", "3gp", "m4v", "webm", "mkv", "avi");

    private final Store store;

    FileApi(Store store) throws IOException {
        this.store = store;
        writePlaceholders();
    }

    void register(Server s) {
        s.auth("POST", "/User/Files/files", this::upload);
    }

    record Part(String name, String filename, String contentType, byte[] data) {}

    /**
     * POST /User/Files/files, parts "files" (0..n, with a filename) plus text parts fileType and
     * fileGroupCode. Answers one FileBean per file, in part order.
     */
    private Object upload(Server.Req r) throws IOException {
        String type = r.header("Content-Type");
        Matcher b = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/") || !b.find()) {
            throw new ApiError(NOT_EXIST, "请用 multipart/form-data 上传文件");
        }
        List<Part> parts = parse(r.body, b.group(1));
        String group = "";
        for (Part p : parts) if (p.filename == null && "fileGroupCode".equalsIgnoreCase(p.name)) group = new String(p.data, StandardCharsets.UTF_8);
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Part p : parts) {
            if (p.filename == null) continue;
            if (p.data.length == 0) throw new ApiError(NOT_EXIST, "文件为空: " + p.filename);
            beans.add(fileBean(save(p, r.user.id, group)));
        }
        return beans;
    }

    private Store.FileRec save(Part p, long userId, String group) throws IOException {
        Store.FileRec f = new Store.FileRec();
        f.id = store.nextFileId++;
        f.userId = userId;
        f.group = group;
        String ext = extension(p);
        f.name = "f" + f.id + "-" + store.randomHex(4) + "." + ext;
        f.path = store.base + "/files/" + f.name;
        f.filetype = VIDEO.contains(ext) || (p.contentType != null && p.contentType.startsWith("video/")) ? 1 : 0;
        if (f.filetype == 0) {
            int[] size = imageSize(p.data);
            f.width = size[0];
            f.height = size[1];
        }
        Files.write(store.filesDir.resolve(f.name), p.data);
        store.files.put(f.id, f);
        return f;
    }

    /** FileBean: filetype 1 = video, 0 = image (with its pixel size). */
    static Map<String, Object> fileBean(Store.FileRec f) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("filelong", 0);
        b.put("filetype", f.filetype);
        b.put("height", f.height);
        b.put("path", f.path);
        b.put("userid", f.userId);
        b.put("width", f.width);
        b.put("id", f.id);
        b.put("isVideo", f.filetype == 1);
        b.put("describe", null);
        return b;
    }

    /** The file's kind by its first bytes (the client sends re-encoded JPEGs named .png), else by its name. */
    private static String extension(Part p) {
        byte[] d = p.data;
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8 && (d[2] & 0xff) == 0xFF) return "jpg";
        if (startsWith(d, 0, "\u0089PNG")) return "png";
        if (startsWith(d, 0, "GIF8")) return "gif";
        if (startsWith(d, 0, "RIFF") && startsWith(d, 8, "WEBP")) return "webp";
        if (startsWith(d, 0, "RIFF") && startsWith(d, 8, "AVI ")) return "avi";
        if (startsWith(d, 4, "ftyp")) {
            String brand = d.length >= 12 ? new String(d, 8, 4, StandardCharsets.ISO_8859_1) : "";
            if (brand.startsWith("hei") || brand.startsWith("mif")) return "heic";
            if (brand.startsWith("qt")) return "mov";
            if (brand.startsWith("3g")) return "3gp";
            return "mp4";
        }
        String name = p.filename.toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        return ext.matches("[a-z0-9]{1,5}") ? ext : "bin";
    }

    private static boolean startsWith(byte[] d, int at, String magic) {
        if (d.length < at + magic.length()) return false;
        for (int i = 0; i < magic.length(); i++) if ((d[at + i] & 0xff) != magic.charAt(i)) return false;
        return true;
    }

    /** Width and height from the image header, or 0 x 0 if ImageIO can't read it. */
    private static int[] imageSize(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                ImageReader reader = readers.next();
                try {
                    reader.setInput(in);
                    return new int[] {reader.getWidth(0), reader.getHeight(0)};
                } finally {
                    reader.dispose();
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // not a readable image
        }
        return new int[] {0, 0};
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> parse(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new ApiError(NOT_EXIST, "上传内容格式错误");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = indexOf(body, new byte[] {'\n'}, pos) + 1;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headerEnd < 0 ? -1 : indexOf(body, next, headerEnd + 4);
            if (pos == 0 || end < 0) throw new ApiError(NOT_EXIST, "上传内容不完整");
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            parts.add(new Part(headerParam(headers, "name"), headerParam(headers, "filename"),
                    headerValue(headers, "Content-Type"), Arrays.copyOfRange(body, headerEnd + 4, end)));
            pos = end + next.length;
        }
        return parts;
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String headerValue(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim().toLowerCase(Locale.ROOT);
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** GET|HEAD /files/{name}: a stored file (query ignored), with single byte ranges for players. */
    void serve(HttpExchange ex, String name) throws IOException {
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        Path file = store.filesDir.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || !file.startsWith(store.filesDir) || !Files.isRegularFile(file)) {
            Server.send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8), head);
            return;
        }
        byte[] data = Files.readAllBytes(file);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = TYPES.getOrDefault(ext, "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (m.matches() && data.length > 0 && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long from, to;
            if (m.group(1).isEmpty()) {
                from = Math.max(0, data.length - Long.parseLong(m.group(2)));
                to = data.length - 1;
            } else {
                from = Long.parseLong(m.group(1));
                to = m.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(m.group(2)), data.length - 1);
            }
            if (from >= data.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                Server.send(ex, 416, type, new byte[0], head);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            Server.send(ex, 206, type, Arrays.copyOfRange(data, (int) from, (int) to + 1), head);
            return;
        }
        Server.send(ex, 200, type, data, head);
    }

    /**
     * Writes the files data.json names: generated avatar PNGs ("images"), small text files ("placeholderFiles")
     * and the app release's installable file ("appVersion" "file", a placeholder APK kept beside data.json).
     */
    private void writePlaceholders() throws IOException {
        System.setProperty("java.awt.headless", "true");
        for (JsonElement e : store.dataArray("images")) {
            JsonObject o = e.getAsJsonObject();
            int size = 256;
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.decode(o.get("color").getAsString()));
            g.fillRect(0, 0, size, size);
            g.setColor(Color.WHITE);
            g.fillOval(78, 40, 100, 100);
            g.fillOval(38, 150, 180, 180);
            g.dispose();
            ImageIO.write(img, "png", store.filesDir.resolve(o.get("file").getAsString()).toFile());
        }
        JsonElement texts = store.data.get("placeholderFiles");
        if (texts != null) {
            for (var e : texts.getAsJsonObject().entrySet()) {
                Files.writeString(store.filesDir.resolve(e.getKey()), e.getValue().getAsString());
            }
        }
        String apk = Server.str(store.data.getAsJsonObject("appVersion"), "file");
        if (apk != null) Files.write(store.filesDir.resolve(apk), Server.readResource(apk));
    }
}

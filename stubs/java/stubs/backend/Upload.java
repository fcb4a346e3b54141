/*
 * Stand-in for the app's backend (stubs/): fileUploadenc.php, the multipart upload of ApiUploadService.
 * Parts targetDir (image/Passport/Passport/ or image/Passport/Face/), saveFileName and the file part
 * fileToUpload. The file is kept under targetDir/saveFileName in the server's file folder (and served
 * back by GET at that path); the reply is the text the callers split on '@': "0@<stored path>", or
 * "-1@<reason>" when nothing was stored.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Upload implements HttpHandler {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final BackendServer server;

    Upload(BackendServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = BOUNDARY.matcher(type);
        byte[] data = ex.getRequestBody().readAllBytes();
        String reply = b.find() ? store(data, b.group(1)) : "-1@not a multipart request";
        BackendServer.send(ex, 200, "text/plain; charset=UTF-8", reply);
    }

    private String store(byte[] data, String boundary) throws IOException {
        Map<String, String> text = new HashMap<>();
        byte[] file = null;
        String fileName = "";
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int next = indexOf(data, delimiter, start);
            if (next < 0) break;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head);
            if (name.find()) {
                Matcher fn = FILENAME.matcher(head);
                if (fn.find()) {
                    file = content;
                    fileName = fn.group(1);
                } else {
                    text.put(name.group(1), unquote(new String(content, StandardCharsets.UTF_8)));
                }
            }
            at = next;
        }
        if (file == null) return "-1@no file part";
        String dir = text.getOrDefault("targetDir", "");
        if (!dir.isEmpty() && !dir.endsWith("/")) dir += "/";
        String name = text.getOrDefault("saveFileName", "");
        if (name.isEmpty()) name = fileName;
        String stored = dir + name;
        Path target = server.fileDir().resolve(stored).normalize();
        if (name.isEmpty() || name.contains("/") || !target.startsWith(server.fileDir())) return "-1@bad file name";
        Files.createDirectories(target.getParent());
        Files.write(target, file);
        State.StoredFile record = new State.StoredFile();
        record.path = stored;
        record.size = file.length;
        record.uploaded = Call.now();
        synchronized (server.state()) {
            server.state().files.put(stored, record);
        }
        return "0@" + stored;
    }

    /** A text part as a JSON converter writes a String ("...") or as plain text. */
    private static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) if (data[i + j] != find[j]) continue outer;
            return i;
        }
        return -1;
    }
}

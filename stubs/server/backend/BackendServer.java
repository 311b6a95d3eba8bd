/*
 * Stand-in for the app's backend, written from the app's own calls: the 14 POST calls of
 * retrofit/APIClientInterface.java, answered with the JSON keys of the models in app/business/model.
 * It keeps users (by auth_id), their businesses, each user's selected business and the feedback
 * messages in memory, saves uploaded business images in a data directory, and serves every image the
 * app loads over GET. The catalogue (business categories, home sections, festivals, posters) comes
 * from catalogue.tsv beside this directory, its placeholder images from images/.
 *
 * URLs (base = http://127.0.0.1:<port>/, what the api-keys stand-in hands to the app):
 *   POST <base>api/<call>                  the 14 calls; form-urlencoded, or multipart for add_business/edit_business
 *   GET  <base>images/<file>               catalogue images
 *   GET  <base>images/<userId>/<file>      uploaded business images (bImage = <file>)
 * Settings (system property, then environment variable, then default):
 *   bizzads.port      / BIZZADS_PORT       port of `java stubs/server/backend/BackendServer.java` (8089)
 *   bizzads.catalogue / BIZZADS_CATALOGUE  directory holding catalogue.tsv and images/ (stubs/server)
 *   bizzads.data      / BIZZADS_DATA       directory for uploads (a new temporary directory)
 * Tests start it in-process with BackendServer.start(0) and read port() / baseUrl(); stop() ends it.
 */
package backend;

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
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** Items per page of the paged lists; the app's grids ask for page 1, 2, ... while scrolling. */
    static final int PAGE_SIZE = 12;
    /** Business categories per page: more than the category screen shows at once, so that it scrolls to page 2. */
    static final int CATEGORY_PAGE_SIZE = 15;
    /** The app's date form (UpcomingFestivalClickListener reads cFestivalDate with it, in UTC). */
    static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Path catalogueDir;
    private final Path uploadDir;
    private final List<String[]> catalogue = new ArrayList<>();
    private final Map<String, User> usersByAuthId = new LinkedHashMap<>();
    private final List<Map<String, Object>> businesses = new ArrayList<>();
    private final Map<Integer, Integer> selectedBusiness = new HashMap<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final String startDate = now(0);
    private int nextUserId = 1;
    private int nextBusinessId = 1;
    private int nextUpload = 1;
    private boolean verbose;

    static final class User {
        int id;
        String authId, createDate, modifyDate, type, deviceId, email, name, notifyToken, image;
    }

    /** An uploaded file part: the name the client gave and its bytes. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private BackendServer(int port, Path catalogueDir, Path uploadDir) throws IOException {
        this.catalogueDir = catalogueDir;
        this.uploadDir = uploadDir;
        for (String line : Files.readAllLines(catalogueDir.resolve("catalogue.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                catalogue.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(setting("bizzads.port", "BIZZADS_PORT", "8089")));
        backend.verbose = true;
        System.out.println("Backend stand-in at " + backend.baseUrl() + " (API " + backend.baseUrl() + "api/, uploads in "
                + backend.uploadDir + ")");
    }

    /** Starts the server on the port (0 = any free port) with the catalogue and data directories of the settings. */
    public static BackendServer start(int port) throws IOException {
        String data = setting("bizzads.data", "BIZZADS_DATA", "");
        Path uploadDir = data.isEmpty() ? Files.createTempDirectory("bizzads-backend") : Paths.get(data);
        return new BackendServer(port, Paths.get(setting("bizzads.catalogue", "BIZZADS_CATALOGUE", "stubs/server")), uploadDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The backend base URL, ending in "/", as the api-keys library expects it in bizzads.backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback messages received by add_contact_enquiry, oldest first. */
    public synchronized List<Map<String, String>> messages() {
        return new ArrayList<>(messages);
    }

    static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(variable);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 200;
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            if (method.equals("GET") && path.startsWith("/images/")) {
                Path file = imageFile(path.substring("/images/".length()));
                if (file == null) {
                    status = 404;
                    answer = json(map("success", 0, "msg", "No such image")).getBytes(StandardCharsets.UTF_8);
                } else {
                    answer = Files.readAllBytes(file);
                    String name = file.getFileName().toString().toLowerCase();
                    type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                            : "application/octet-stream";
                }
            } else if (method.equals("POST") && path.startsWith("/api/")) {
                Map<String, String> fields = new HashMap<>();
                Map<String, Upload> files = new HashMap<>();
                readBody(exchange, fields, files);
                String reply;
                synchronized (this) {
                    reply = call(path.substring("/api/".length()), fields, files);
                }
                if (reply == null) {
                    status = 404;
                    reply = json(map("success", 0, "msg", "Unknown call"));
                }
                answer = reply.getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                answer = json(map("success", 0, "msg", "Not found")).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            answer = json(map("success", 0, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) {
            System.out.println(method + " " + path + " -> " + status);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** images/<file> is a catalogue image, images/<userId>/<file> an uploaded one; null when there is none. */
    private Path imageFile(String name) {
        String[] parts = name.split("/");
        Path file;
        if (parts.length == 1) {
            file = catalogueDir.resolve("images").resolve(parts[0]);
        } else if (parts.length == 2 && parts[0].matches("\\d+")) {
            file = uploadDir.resolve(parts[0]).resolve(parts[1]);
        } else {
            return null;
        }
        return parts[parts.length - 1].startsWith(".") || !Files.isRegularFile(file) ? null : file;
    }

    private static void readBody(HttpExchange exchange, Map<String, String> fields, Map<String, Upload> files) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (contentType.toLowerCase().startsWith("multipart/") && boundary.find()) {
            readMultipart(body, boundary.group(1), fields, files);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (!pair.isEmpty()) {
                    int equals = pair.indexOf('=');
                    String key = equals < 0 ? pair : pair.substring(0, equals);
                    String value = equals < 0 ? "" : pair.substring(equals + 1);
                    fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** Splits a multipart/form-data body into text fields and file parts (the parts with a filename). */
    static void readMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 >= body.length || (body[partStart] == '-' && body[partStart + 1] == '-')) {
                break;
            }
            partStart += 2;
            int headersEnd = indexOf(body, headerEnd, partStart);
            int next = indexOf(body, nextDelimiter, partStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = headerAttribute(headers, "name");
            String fileName = headerAttribute(headers, "filename");
            if (name != null && fileName != null) {
                files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        Matcher matcher = Pattern.compile(";\\s*" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Answers one call; null for an unknown one. The api_key is accepted whatever it is. */
    private String call(String name, Map<String, String> fields, Map<String, Upload> files) throws IOException {
        switch (name) {
            case "add_user":
                return addUser(fields);
            case "get_home":
                String[][] flags = {{"isTreading", "trending"}, {"isDailycole", "daily"}, {"isFestival", "festival"},
                        {"isCustomCat", "customcat"}, {"isCustomSec", "customsec"}};
                List<Object> items = new ArrayList<>();
                for (String[] flag : flags) {
                    if ("1".equals(fields.get(flag[0]))) {
                        for (String[] row : rows(flag[1])) {
                            items.add(homeItem(row));
                        }
                    }
                }
                return paged(items, fields, PAGE_SIZE);
            case "get_image":
                List<Object> posters = new ArrayList<>();
                for (String[] row : rows("poster")) {
                    if (row[2].equals(field(fields, "cat_id").trim())) {
                        posters.add(map("cId", Integer.parseInt(row[2]), "createdDate", startDate, "dId", Integer.parseInt(row[1]),
                                "dImage", row[4], "dName", row[3], "dStatus", 1, "img_x1", Integer.parseInt(row[5]),
                                "img_x2", Integer.parseInt(row[7]), "img_y1", Integer.parseInt(row[6]), "img_y2", Integer.parseInt(row[8])));
                    }
                }
                return paged(posters, fields, PAGE_SIZE);
            case "get_business":
                List<Object> categories = new ArrayList<>();
                for (String[] row : rows("business")) {
                    categories.add(map("bId", Integer.parseInt(row[1]), "bImage", row[3], "bName", row[2], "bStatus", 1,
                            "createdDate", startDate));
                }
                return paged(categories, fields, CATEGORY_PAGE_SIZE);
            case "add_business":
            case "edit_business":
                return saveBusiness(name.equals("edit_business"), fields, files.get("business_thumbnail"));
            case "add_select_business":
                int businessId = number(fields, "business_id");
                selectedBusiness.put(number(fields, "user_id"), businessId);
                return json(map("brandmakerdata", map("business_id", businessId, "msg", "Business selected"), "success", 1));
            case "delete_business":
                Map<String, Object> deleted = business(number(fields, "user_id"), number(fields, "id"));
                if (deleted == null) {
                    return json(map("brandmakerdata", List.of(), "success", 0, "msg", "No such business"));
                }
                businesses.remove(deleted);
                selectedBusiness.remove(deleted.get("uId"), deleted.get("Id"));
                return json(map("brandmakerdata", List.of(), "success", 1, "msg", "Business deleted"));
            case "get_user_business":
                int userId = number(fields, "user_id");
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> business : businesses) {
                    if (business.get("uId").equals(userId)) {
                        rows.add(businessRow(business));
                    }
                }
                return json(map("brandmakerdata", rows, "status", 1));
            case "add_contact_enquiry":
                if (field(fields, "contact_msg").isBlank()) {
                    return json(map("brandmakerdata", map("msg", "Please enter a message", "success", 0)));
                }
                Map<String, String> message = new LinkedHashMap<>();
                for (String key : List.of("user_id", "contact_name", "contact_email", "contact_phone", "contact_msg")) {
                    message.put(key, field(fields, key));
                }
                message.put("createdDate", now(0));
                messages.add(message);
                return json(map("brandmakerdata", map("msg", "Thank you for your feedback", "success", 1)));
            default:
                return null;
        }
    }

    /** Registers the user on a new auth_id, or finds and updates the one with that auth_id. */
    private String addUser(Map<String, String> fields) {
        String authId = field(fields, "auth_id");
        if (authId.isEmpty()) {
            // The app reads brandmakerdata and user_image even when success is 0.
            return json(map("brandmakerdata", map("msg", "auth_id is required", "success", 0, "user_image", ""), "success", 0));
        }
        User user = usersByAuthId.get(authId);
        String message = "Login successful";
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.authId = authId;
            user.createDate = now(0);
            usersByAuthId.put(authId, user);
            message = "Registration successful";
        }
        user.modifyDate = now(0);
        user.type = field(fields, "type");
        user.deviceId = field(fields, "device_id");
        user.email = field(fields, "email");
        user.name = field(fields, "name");
        user.notifyToken = field(fields, "notify_token");
        user.image = field(fields, "user_image");
        int total = 0;
        for (Map<String, Object> business : businesses) {
            total += business.get("uId").equals(user.id) ? 1 : 0;
        }
        return json(map("brandmakerdata", map("auth_id", user.authId, "create_date", user.createDate, "email", user.email,
                "modify_date", user.modifyDate, "msg", message, "name", user.name,
                "selected_business", selectedBusiness.getOrDefault(user.id, 0), "success", 1, "total_business", total,
                "user_id", user.id, "user_image", user.image), "success", 1));
    }

    /** add_business and edit_business: keeps every field sent, and the uploaded image as bImage. */
    private String saveBusiness(boolean edit, Map<String, String> fields, Upload image) throws IOException {
        int userId = number(fields, "user_id");
        Map<String, Object> business;
        if (edit) {
            business = business(userId, number(fields, "id"));
            if (business == null) {
                return json(map("brandmakerdata", List.of(), "success", 0, "msg", "No such business"));
            }
        } else if (userId <= 0) {
            return json(map("brandmakerdata", List.of(), "success", 0, "msg", "user_id is required"));
        } else {
            business = map("bAddress", "", "bDesignation", "", "bEmail", "", "bId", 0, "bImage", "", "bName", "", "bPName", "",
                    "bPhone", "", "bType", 0, "bWebsite", "", "createdDate", now(0), "Id", nextBusinessId++, "uId", userId,
                    "alterMobile", "", "bService", "");
            businesses.add(business);
            selectedBusiness.putIfAbsent(userId, (Integer) business.get("Id"));
        }
        String[][] textFields = {{"b_name", "bName"}, {"b_email", "bEmail"}, {"b_website", "bWebsite"}, {"b_address", "bAddress"},
                {"b_phone", "bPhone"}, {"b_pname", "bPName"}, {"b_designation", "bDesignation"},
                {"b_service1", "alterMobile"}, {"b_service2", "bService"}};
        for (String[] textField : textFields) {
            if (fields.containsKey(textField[0])) {
                business.put(textField[1], fields.get(textField[0]));
            }
        }
        if (fields.containsKey("bid")) {
            business.put("bId", number(fields, "bid"));
        }
        if (fields.containsKey("b_type")) {
            business.put("bType", number(fields, "b_type"));
        }
        if (image != null && image.bytes.length > 0) {
            String extension = image.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? image.fileName.substring(image.fileName.lastIndexOf('.'))
                    : ".png";
            String fileName = "business" + business.get("Id") + "_" + nextUpload++ + extension.toLowerCase();
            Path directory = Files.createDirectories(uploadDir.resolve(String.valueOf(userId)));
            Files.write(directory.resolve(fileName), image.bytes);
            business.put("bImage", fileName);
        }
        return json(map("brandmakerdata", List.of(businessRow(business)), "success", 1,
                "msg", edit ? "Business updated" : "Business added"));
    }

    private Map<String, Object> business(int userId, int id) {
        for (Map<String, Object> business : businesses) {
            if (business.get("uId").equals(userId) && business.get("Id").equals(id)) {
                return business;
            }
        }
        return null;
    }

    /** A business as get_user_business lists it: selected_business is 1 on the user's selected one. */
    private Map<String, Object> businessRow(Map<String, Object> business) {
        Map<String, Object> row = new LinkedHashMap<>(business);
        boolean selected = business.get("Id").equals(selectedBusiness.get((Integer) business.get("uId")));
        row.put("selected_business", selected ? 1 : 0);
        return row;
    }

    private Map<String, Object> homeItem(String[] row) {
        Map<String, Object> item = new LinkedHashMap<>();
        if (row[0].equals("festival")) {
            item.put("cFestivalDate", now(Long.parseLong(row[4])));
            item.put("cFestivalText", row[5]);
        }
        item.put("cId", row[1]);
        item.put("cImage", row[3]);
        item.put("cName", row[2]);
        item.put("cStatus", 1);
        item.put("createdDate", startDate);
        return item;
    }

    private List<String[]> rows(String kind) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : catalogue) {
            if (row[0].equals(kind)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** {"brandmakerdata":[page of items],"currentPage":p,"TotalPage":n,"total_records":n}; page comes from the "page" field. */
    private static String paged(List<Object> items, Map<String, String> fields, int pageSize) {
        int page = Math.max(1, number(fields, "page"));
        int from = Math.min(items.size(), (page - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return json(map("brandmakerdata", items.subList(from, to), "currentPage", page,
                "TotalPage", (items.size() + pageSize - 1) / pageSize, "total_records", items.size()));
    }

    private static String field(Map<String, String> fields, String name) {
        return fields.getOrDefault(name, "");
    }

    /** The field as an int, 0 when absent or not a number. */
    private static int number(Map<String, String> fields, String name) {
        try {
            return Integer.parseInt(field(fields, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Now plus the days, in UTC, in the app's date form. */
    private static String now(long days) {
        return LocalDateTime.now(ZoneOffset.UTC).plusDays(days).format(DATE_FORMAT);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Writes maps, lists, strings, numbers, booleans and null as JSON. */
    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value == null) {
            out.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(String.valueOf(entry.getKey()))).append(':').append(json(entry.getValue()));
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            out.append(']');
        } else {
            out.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c == '\n') {
                    out.append("\\n");
                } else if (c == '\r') {
                    out.append("\\r");
                } else if (c == '\t') {
                    out.append("\\t");
                } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
        return out.toString();
    }
}

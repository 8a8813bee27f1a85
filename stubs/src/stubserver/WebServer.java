package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the office's PHP web server, which can't be had here. It answers the scripts that
 * the app posts to, from tables held in memory and loaded at start from the seed files in
 * stubs/seed (one tab-separated file a table, its first line the column names).
 *
 * A list script answers {"result":[...]} with the rows of its table, filtered by every posted
 * field that names one of its columns (s_block_id or send_apo_id filters on block_id or apo_id).
 * An upload script stores the posted record (its fields without the s_ prefix) and answers the
 * record's server id; a record posted as "Delete Sync" is removed and answered "1". Packed uploads
 * (values joined with "||") are applied row by row and answered "1". It also serves the share
 * logo and a plain admin page.
 *
 * Start: java stubserver.WebServer [port] (default 8089, or the property itdp.port), bound to
 * 127.0.0.1.
 */
public class WebServer {

    /** List scripts and the table each one answers from. */
    private static final String[][] LISTS = {
            {"department_fetch", "department"}, {"ashramshala_prakar_fetch", "hostel_type"},
            {"ashramshala_fetch", "ashramshala"}, {"department_hostel_fetch", "hostel"},
            {"vikas_yojna_category_fetch", "category"}, {"vikas_yojna_sub_category_fetch", "sub_category"},
            {"vikas_yojna_fetch", "yojana"}, {"student_sankhya_fetch", "student_sankhya"},
            {"stock_item_fetch", "stock_register"}, {"sync_tbl_docs_yojana", "docs_yojana"},
            {"apo_fetch", "apo"}, {"gallery_fetch", "gallery"}, {"contact_us_fetch", "contacts"},
            {"fetch_tbl_item", "item"}, {"fetch_year", "year"}, {"fetch_benificiary", "benificiary"},
            {"fetch_tbl_about_us", "about_us"}, {"fetch_guest", "guest"},
            {"fetch_tbl_notifications", "notifications"}, {"fetch_tbl_standard", "standard"},
            {"fetch_tbl_smc_head", "smc_head"}, {"padname_fetch", "padname"},
            {"fetch_tbl_fund_master", "fund_master"}, {"fetch_block", "block"},
            {"fetch_gram_panchayat", "gram_panchayat"}, {"fetch_village_master", "village"}};

    /** One-record uploads: the table and the posted field that holds the record's server id. */
    private static final String[][] UPLOADS = {
            {"sync_ashramshala_inspection_apo", "ashramshala_inspection", "s_ashram_ins_id"},
            {"sync_vastigruh_inspection_insert_apo", "vastigruh_inspection_apo", "s_vastigruh_ins_id_apo"},
            {"sync_student_sankhya_insert", "student_sankhya", "s_stud_sankhya_id"},
            {"sync_stock_register_insert", "stock_register", "s_stock_reg_id"},
            {"sync_vikas_yojna_inspection_insert", "vikas_yojna_inspection", "s_vy_ins_id"},
            {"sync_ashramshala_inspection_insert", "ashramshala_inspection_daily", "s_ins_daily_id"},
            {"sync_vastigruh_inspection_daily_insert", "vastigruh_inspection_daily", "s_vastigruh_ins_id"},
            {"sync_bandhkam_inspection_insert", "bandhkam_inspection", "s_bandhkam_id"},
            {"sync_ashramshala_inspection_insert_images", "ashramshala_inspection_images", "s_img_generate_id"}};

    /** Packed uploads: the table and the posted fields that together name one record. */
    private static final String[][] PACKED = {
            {"sync_ashramshala_karmchari_tapshil", "karmchari_tapshil", "s_ashram_ins_id", "s_karmchari_id"},
            {"sync_vidhyarthi_patsankhya_fetch", "vidhyarthi_patsankhya", "s_ashram_ins_id", "s_vid_pat_id"},
            {"sync_abhyashkram_aadhava_insert", "abhyashkram_aadhava", "s_ashram_ins_id", "s_abh_aa_id"},
            {"sync_vedhkiya_tapashani_insert", "vedhkiya_tapashani", "s_ashram_ins_id", "s_ved_id"},
            {"sync_upkramachi_mahiti_insert", "upkramachi_mahiti", "s_ashram_ins_id", "s_up_id"},
            {"sync_samityacha_tapshil_insert", "samityacha_tapshil", "s_ashram_ins_id", "s_sm_id"},
            {"sync_abhilekh_aadhava_insert", "abhilekh_aadhava", "s_ashram_ins_id", "s_ab_id"},
            {"sync_aaharcha_ahaval_insert", "aaharcha_ahaval", "s_ashram_ins_id", "s_aa_id"},
            {"sync_vidhyarthi_patsankhya_fetch_daily", "vidhyarthi_patsankhya_daily", "s_ins_daily_id", "s_vid_pat_id"}};

    private final Path dir;
    private final Map<String, List<Map<String, String>>> tables = new TreeMap<>();
    private HttpServer server;

    public WebServer(Path dir) throws IOException {
        this.dir = dir;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir.resolve("seed"), "*.tsv")) {
            for (Path file : files) {
                List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
                String[] columns = lines.get(0).split("\t", -1);
                List<Map<String, String>> rows = table(file.getFileName().toString().replace(".tsv", ""));
                for (String line : lines.subList(1, lines.size())) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    String[] values = line.split("\t", -1);
                    Map<String, String> row = new LinkedHashMap<>();
                    for (int i = 0; i < columns.length; i++) {
                        row.put(columns[i], i < values.length ? values[i] : "");
                    }
                    rows.add(row);
                }
            }
        }
    }

    /** Starts serving on 127.0.0.1 at the port (0 takes a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a table, created empty when it has none. */
    public synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "text/plain; charset=utf-8";
        if (path.equals("/images/share_logo.png") && Files.exists(dir.resolve("share_logo.png"))) {
            body = Files.readAllBytes(dir.resolve("share_logo.png"));
            type = "image/png";
        } else if (path.equals("/admin/login.php")) {
            body = "<html><body><h1>SMC inspection: admin login</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String script = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
            byte[] request = exchange.getRequestBody().readAllBytes();
            String reply;
            synchronized (this) {
                reply = answer(script, form(new String(request, StandardCharsets.UTF_8)));
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = reply.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private String answer(String script, Map<String, String> form) {
        for (String[] list : LISTS) {
            if (list[0].equals(script)) {
                return json(select(list[1], form));
            }
        }
        for (String[] upload : UPLOADS) {
            if (upload[0].equals(script)) {
                return store(upload[1], upload[2], form);
            }
        }
        for (String[] packed : PACKED) {
            if (packed[0].equals(script)) {
                return storePacked(packed[1], Arrays.copyOfRange(packed, 2, packed.length), form);
            }
        }
        if (script.equals("register_user")) {
            for (Map<String, String> user : table("users")) {
                if (user.get("contact_number").equals(form.get("s_contact_number"))) {
                    return "user exist";
                }
            }
            return insert("users", "user_id", record(form));
        }
        if (script.equals("apo_login")) {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("apo_contact", form.get("send_apo_contact"));
            match.put("apo_password", form.get("send_apo_password"));
            List<Map<String, String>> rows = select("apo", match);
            return rows.isEmpty() ? "Invalid User" : json(rows);
        }
        return null;
    }

    /** The rows whose columns equal every posted value whose name, less s_ or send_, is a column. */
    private List<Map<String, String>> select(String name, Map<String, String> form) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table(name)) {
            boolean match = true;
            for (Map.Entry<String, String> field : form.entrySet()) {
                String column = field.getKey().replaceFirst("^(s_|send_)", "");
                if (row.containsKey(column) && !row.get(column).equals(field.getValue())) {
                    match = false;
                }
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The posted fields without their s_ prefix; images lose the line breaks of their Base64. */
    private static Map<String, String> record(Map<String, String> form) {
        Map<String, String> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            String value = field.getValue();
            if (field.getKey().startsWith("base64") || field.getKey().contains("_ba_")) {
                value = value.replaceAll("\\s", "");
            }
            row.put(field.getKey().replaceFirst("^s_", ""), value);
        }
        return row;
    }

    private String store(String name, String idField, Map<String, String> form) {
        String idColumn = idField.substring(2);
        String id = form.getOrDefault(idField, "");
        String status = form.getOrDefault("s_sync_status", "");
        if (status.equals("Delete Sync")) {
            table(name).removeIf(row -> !id.isEmpty() && id.equals(row.get(idColumn)));
            return "1";
        }
        Map<String, String> record = record(form);
        for (Map<String, String> row : table(name)) {
            boolean same = !id.isEmpty() && id.equals(row.get(idColumn));
            boolean resent = !form.getOrDefault("s_uniq_ins_id", "").isEmpty()
                    && form.get("s_uniq_ins_id").equals(row.get("uniq_ins_id"));
            if (same || resent) {
                record.put(idColumn, row.get(idColumn));
                row.putAll(record);
                return status.equals("Update Sync") ? "1" : row.get(idColumn);
            }
        }
        return insert(name, idColumn, record);
    }

    private String insert(String name, String idColumn, Map<String, String> record) {
        long next = 1;
        for (Map<String, String> row : table(name)) {
            try {
                next = Math.max(next, Long.parseLong(row.get(idColumn)) + 1);
            } catch (NumberFormatException e) {
                // an id that is not a number takes no part in numbering
            }
        }
        record.put(idColumn, String.valueOf(next));
        table(name).add(record);
        return String.valueOf(next);
    }

    private String storePacked(String name, String[] keyFields, Map<String, String> form) {
        Map<String, String[]> columns = new LinkedHashMap<>();
        int count = -1;
        for (Map.Entry<String, String> field : form.entrySet()) {
            String[] values = field.getValue().split("\\|\\|", -1);
            values = Arrays.copyOf(values, Math.max(0, values.length - 1));
            if (count >= 0 && values.length != count) {
                return "0";
            }
            count = values.length;
            columns.put(field.getKey(), values);
        }
        for (int i = 0; i < Math.max(count, 0); i++) {
            Map<String, String> one = new LinkedHashMap<>();
            for (Map.Entry<String, String[]> column : columns.entrySet()) {
                one.put(column.getKey(), column.getValue()[i]);
            }
            table(name).removeIf(row -> {
                for (String key : keyFields) {
                    if (!one.get(key).equals(row.get(key.substring(2)))) {
                        return false;
                    }
                }
                return true;
            });
            if (!one.get("s_sync_status").equals("Delete Sync")) {
                table(name).add(record(one));
            }
        }
        return "1";
    }

    private static String json(List<Map<String, String>> rows) {
        StringBuilder json = new StringBuilder("{\"result\":[");
        for (int i = 0; i < rows.size(); i++) {
            json.append(i > 0 ? "," : "").append('{');
            int k = 0;
            for (Map.Entry<String, String> field : rows.get(i).entrySet()) {
                json.append(k++ > 0 ? "," : "").append(quote(field.getKey())).append(':').append(quote(field.getValue()));
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                quoted.append('\\').append(ch);
            } else if (ch < 0x20) {
                quoted.append(String.format("\\u%04x", (int) ch));
            } else {
                quoted.append(ch);
            }
        }
        return quoted.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("itdp.port", 8089);
        Path dir = Paths.get(System.getProperty("stubs.dir", "stubs"));
        System.out.println("Serving on http://127.0.0.1:" + new WebServer(dir).start(port) + "/");
    }
}

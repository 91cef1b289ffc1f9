// Stand-in for the attendance app's backend, which can't be had here: a small working server of
// the endpoints in the app's ApiService (under /api/) and of the storage it loads images from. It
// keeps its state in memory, loaded from resources/backend/seed.json, checks tokens and passwords,
// stores what the app sends and computes every answer from that state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Buffer;
import okio.Okio;

public final class StubBackend {
  private static final Gson GSON = new Gson();
  private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
  private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

  /** The state, open to callers that need to look at or change it (the tests). */
  public final Seed state;
  /** Stored files by "folder/name", as under storage/public/. */
  public final Map<String, byte[]> storage = new HashMap<>();
  /**
   * The requests received, oldest first, as "METHOD path": for the API the path after /api/, for
   * the storage the path from "storage/".
   */
  public final List<String> calls = new ArrayList<>();
  /** Live tokens and the id of the user each belongs to. */
  public final Map<String, Integer> tokens = new HashMap<>();
  private final HttpServer server;

  private StubBackend(HttpServer server) throws IOException {
    this.server = server;
    try (InputStream in = resource("seed.json")) {
      state = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
    }
    for (String file : state.files) {
      try (InputStream in = resource("storage/" + file)) {
        storage.put(file, in.readAllBytes());
      }
    }
    LocalDate today = LocalDate.now();
    for (Seed.Attendance a : state.attendance) {
      LocalDate day = today.minusDays(a.days_ago);
      if (day.getMonth() != today.getMonth()) {
        day = today.withDayOfMonth(1);
      }
      a.waktu_masuk = day + " " + a.waktu_masuk;
      if (a.waktu_pulang != null) {
        a.waktu_pulang = day + " " + a.waktu_pulang;
      }
    }
    server.createContext("/", this::handle);
  }

  /** Starts the stand-in on a free port of 127.0.0.1 (or on port, when it is not 0). */
  public static StubBackend start(int port) throws IOException {
    StubBackend backend = new StubBackend(
        HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    backend.server.start();
    return backend;
  }

  /** The base address for the app's setting, with a trailing slash. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("Backend stand-in at " + backend.baseUrl()
        + " (run the app with -Dabsensi.backend=" + backend.baseUrl() + ")");
  }

  private static InputStream resource(String name) throws IOException {
    InputStream in = StubBackend.class.getResourceAsStream("/backend/" + name);
    if (in == null) {
      throw new IOException("missing stand-in resource " + name);
    }
    return in;
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
      if (path.startsWith("/storage/public/") && exchange.getRequestMethod().equals("GET")) {
        calls.add("GET " + path.substring(1));
        byte[] file = storage.get(path.substring("/storage/public/".length()));
        if (file == null) {
          send(exchange, 404, message("File tidak ditemukan"));
        } else {
          reply(exchange, 200, "image/png", file);
        }
        return;
      }
      if (!path.startsWith("/api/")) {
        send(exchange, 404, message("Not found"));
        return;
      }
      route(exchange, exchange.getRequestMethod() + " " + path.substring("/api/".length()));
    } catch (RuntimeException e) {
      send(exchange, 500, message(String.valueOf(e.getMessage())));
    } finally {
      exchange.close();
    }
  }

  private void route(HttpExchange exchange, String call) throws IOException {
    calls.add(call);
    if (call.equals("POST login")) {
      login(exchange);
      return;
    }
    Seed.User user = authenticated(exchange);
    if (user == null) {
      send(exchange, 401, message("Unauthenticated."));
      return;
    }
    // The id segment of a path ("absensi/7") is matched as "{id}", as in the app's Constants.
    String[] parts = call.split("/");
    String id = parts.length > 1 ? parts[1] : null;
    String route = id == null || id.equals("unread") ? call : call.replace("/" + id, "/{id}");
    switch (route) {
      case "GET absensi-terakhir": {
        List<Seed.Attendance> mine = attendanceOf(user);
        send(exchange, 200, data(mine.isEmpty() ? List.of() : List.of(mine.get(mine.size() - 1))));
        break;
      }
      case "POST absensi":
      case "POST absensi-lintas":
        checkIn(exchange, user, route.equals("POST absensi") ? "Valid" : "Lintas");
        break;
      case "POST absensi/{id}":
      case "POST absensi-pulang-lintas/{id}":
        checkOut(exchange, user, id);
        break;
      case "GET absensi-riwayat-sebulan":
        send(exchange, 200, data(thisMonth(user)));
        break;
      case "GET kalkulasi-absensi":
        send(exchange, 200, data(count(thisMonth(user))));
        break;
      case "GET karyawan/{id}":
      case "GET user/{id}/dokumen": {
        Seed.User owner = userById(id);
        if (owner == null) {
          send(exchange, 404, message("Data tidak ditemukan"));
        } else {
          send(exchange, 200, data(route.startsWith("GET user") ? owner.documents : owner.about));
        }
        break;
      }
      case "GET logout":
        tokens.remove(token(exchange));
        JsonObject bye = new JsonObject();
        bye.addProperty("massage", "Logout berhasil");
        send(exchange, 200, bye);
        break;
      case "POST update-password": {
        Map<String, String> form = form(exchange);
        if (!user.password.equals(form.get("password_lama"))) {
          send(exchange, 422, message("Password lama tidak sesuai"));
        } else {
          user.password = form.get("password_baru");
          send(exchange, 200, message("Password berhasil diubah"));
        }
        break;
      }
      case "GET pengumuman-all": {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.Announcement a : state.announcements) {
          list.add(announcementFor(a, user));
        }
        send(exchange, 200, data(list));
        break;
      }
      case "POST pengumuman/{id}/read":
        markRead(exchange, user, id);
        break;
      case "GET pengumuman/unread/count": {
        int unread = 0;
        for (Seed.Announcement a : state.announcements) {
          unread += a.read_by.contains(user.id) ? 0 : 1;
        }
        JsonObject count = new JsonObject();
        count.addProperty("unread", unread);
        send(exchange, 200, count);
        break;
      }
      case "GET all-version":
        send(exchange, 200, data(state.versions));
        break;
      default:
        send(exchange, 404, message("Not found"));
    }
  }

  private void login(HttpExchange exchange) throws IOException {
    JsonObject body = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(),
        StandardCharsets.UTF_8), JsonObject.class);
    String id = body != null && body.has("id_karyawan") ? body.get("id_karyawan").getAsString() : null;
    String password = body != null && body.has("password") ? body.get("password").getAsString() : null;
    for (Seed.User user : state.users) {
      if (user.id_karyawan.equals(id) && user.password.equals(password)) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", "Login berhasil");
        reply.put("user", Map.of("id", user.id, "id_karyawan", user.id_karyawan, "nama", user.nama,
            "level_users", user.level_users, "origin", user.origin));
        reply.put("token", token);
        send(exchange, 200, reply);
        return;
      }
    }
    send(exchange, 422, message("ID karyawan atau password salah"));
  }

  private void checkIn(HttpExchange exchange, Seed.User user, String keterangan) throws IOException {
    Map<String, Object> form = multipart(exchange, "foto_masuk");
    Seed.Attendance a = new Seed.Attendance();
    a.id = state.attendance.stream().mapToInt(r -> r.id).max().orElse(0) + 1;
    a.user_id = user.id;
    a.keterangan = keterangan;
    a.lokasi_masuk = (String) form.get("lokasi_masuk");
    a.waktu_masuk = seconds((String) form.get("waktu_masuk"));
    a.foto_masuk = store(a.id + "_masuk", (byte[]) form.get("foto_masuk"));
    state.attendance.add(a);
    send(exchange, 200, presence(a, "Presensi berhasil"));
  }

  private void checkOut(HttpExchange exchange, Seed.User user, String id) throws IOException {
    Seed.Attendance a = null;
    for (Seed.Attendance r : attendanceOf(user)) {
      if (String.valueOf(r.id).equals(id)) {
        a = r;
      }
    }
    if (a == null) {
      send(exchange, 404, message("Data absensi tidak ditemukan"));
      return;
    }
    Map<String, Object> form = multipart(exchange, "foto_pulang");
    a.lokasi_pulang = (String) form.get("lokasi_pulang");
    a.waktu_pulang = seconds((String) form.get("waktu_pulang"));
    a.foto_pulang = store(a.id + "_pulang", (byte[]) form.get("foto_pulang"));
    send(exchange, 200, presence(a, "Presensi pulang berhasil"));
  }

  private void markRead(HttpExchange exchange, Seed.User user, String id) throws IOException {
    for (Seed.Announcement a : state.announcements) {
      if (String.valueOf(a.id).equals(id)) {
        if (!a.read_by.contains(user.id)) {
          a.read_by.add(user.id);
        }
        send(exchange, 200, data(List.of(announcementFor(a, user))));
        return;
      }
    }
    send(exchange, 404, message("Pengumuman tidak ditemukan"));
  }

  private Seed.User authenticated(HttpExchange exchange) {
    Integer id = tokens.get(token(exchange));
    return id == null ? null : userById(String.valueOf(id));
  }

  private static String token(HttpExchange exchange) {
    String header = exchange.getRequestHeaders().getFirst("Authorization");
    return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
  }

  private Seed.User userById(String id) {
    for (Seed.User user : state.users) {
      if (String.valueOf(user.id).equals(id)) {
        return user;
      }
    }
    return null;
  }

  private List<Seed.Attendance> attendanceOf(Seed.User user) {
    List<Seed.Attendance> mine = new ArrayList<>();
    for (Seed.Attendance a : state.attendance) {
      if (a.user_id == user.id) {
        mine.add(a);
      }
    }
    return mine;
  }

  private List<Map<String, Object>> thisMonth(Seed.User user) {
    String month = YearMonth.now().toString();
    List<Map<String, Object>> list = new ArrayList<>();
    for (Seed.Attendance a : attendanceOf(user)) {
      if (a.waktu_masuk.startsWith(month)) {
        list.add(record(a, user));
      }
    }
    return list;
  }

  private static Map<String, Object> count(List<Map<String, Object>> records) {
    Map<String, Integer> byKeterangan = new HashMap<>();
    int lembur = 0;
    for (Map<String, Object> r : records) {
      byKeterangan.merge((String) r.get("keterangan"), 1, Integer::sum);
      lembur += r.get("lembur") != null ? 1 : 0;
    }
    Map<String, Object> totals = new LinkedHashMap<>();
    totals.put("total_masuk", byKeterangan.getOrDefault("Valid", 0)
        + byKeterangan.getOrDefault("Lintas", 0));
    totals.put("total_terlambat", byKeterangan.getOrDefault("Terlambat", 0));
    totals.put("total_sakit", byKeterangan.getOrDefault("Sakit", 0));
    totals.put("total_ijin", byKeterangan.getOrDefault("Izin", 0));
    totals.put("total_cuti", byKeterangan.getOrDefault("Cuti", 0));
    totals.put("total_libur", byKeterangan.getOrDefault("Libur", 0));
    totals.put("total_tidak_masuk", byKeterangan.getOrDefault("Tidak Hadir", 0));
    totals.put("total_lembur", String.valueOf(lembur));
    return totals;
  }

  private static Map<String, Object> record(Seed.Attendance a, Seed.User user) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("id", a.id);
    r.put("id_karyawan", user.id_karyawan);
    r.put("waktu_masuk", a.waktu_masuk);
    r.put("waktu_pulang", a.waktu_pulang);
    r.put("lokasi_masuk", a.lokasi_masuk);
    r.put("lokasi_pulang", a.lokasi_pulang);
    r.put("foto_masuk", a.foto_masuk);
    r.put("foto_pulang", a.foto_pulang);
    r.put("keterangan", a.keterangan);
    r.put("lembur", a.lembur);
    return r;
  }

  private Map<String, Object> presence(Seed.Attendance a, String text) {
    Map<String, Object> d = new LinkedHashMap<>();
    d.put("id", a.id);
    d.put("waktu_masuk", a.waktu_masuk);
    d.put("waktu_pulang", a.waktu_pulang);
    d.put("lokasi_masuk", a.lokasi_masuk);
    d.put("lokasi_pulang", a.lokasi_pulang);
    d.put("image_masuk", a.foto_masuk);
    d.put("image_pulang", a.foto_pulang);
    d.put("keterangan", a.keterangan);
    d.put("karyawan", Map.of("id", a.user_id, "id_karyawan", userById(String.valueOf(a.user_id)).id_karyawan));
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("message", text);
    reply.put("data", d);
    return reply;
  }

  private Map<String, Object> announcementFor(Seed.Announcement a, Seed.User user) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("id", a.id);
    item.put("title", a.title);
    item.put("description", a.description);
    item.put("category", a.category);
    item.put("audience", a.audience);
    item.put("attachment_file", a.attachment_file);
    item.put("created_at", a.created_at);
    item.put("is_read", a.read_by.contains(user.id) ? "1" : "0");
    return item;
  }

  /** Keeps file under images-absensi/ and gives its stored name, or null without a file. */
  private String store(String prefix, byte[] file) {
    if (file == null) {
      return null;
    }
    String name = prefix + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
    storage.put("images-absensi/" + name, file);
    return name;
  }

  /** "yyyy-MM-dd HH:mm" from the app, stored as "yyyy-MM-dd HH:mm:ss". */
  private static String seconds(String time) {
    return time != null && time.length() == 16 ? time + ":00" : time;
  }

  /** Text parts as strings, the file part (fileField) as bytes. */
  private static Map<String, Object> multipart(HttpExchange exchange, String fileField)
      throws IOException {
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    Matcher boundary = Pattern.compile("boundary=([^;]+)").matcher(type == null ? "" : type);
    if (!boundary.find()) {
      throw new IllegalArgumentException("multipart body expected");
    }
    Map<String, Object> form = new HashMap<>();
    try (MultipartReader reader = new MultipartReader(
        Okio.buffer(Okio.source(exchange.getRequestBody())), boundary.group(1))) {
      MultipartReader.Part part;
      while ((part = reader.nextPart()) != null) {
        String disposition = part.headers().get("Content-Disposition");
        Matcher name = DISPOSITION_NAME.matcher(disposition == null ? "" : disposition);
        if (!name.find()) {
          continue;
        }
        Buffer body = new Buffer();
        part.body().readAll(body);
        boolean file = name.group(1).equals(fileField)
            && DISPOSITION_FILE.matcher(disposition).find();
        form.put(name.group(1), file ? body.readByteArray() : body.readUtf8());
      }
    }
    return form;
  }

  private static Map<String, String> form(HttpExchange exchange) throws IOException {
    Map<String, String> form = new HashMap<>();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }

  private static Map<String, Object> data(Object data) {
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("message", "Berhasil");
    reply.put("data", data);
    return reply;
  }

  private static Map<String, Object> message(String text) {
    return Map.of("message", text);
  }

  private static void send(HttpExchange exchange, int status, Object body) throws IOException {
    reply(exchange, status, "application/json",
        GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void reply(HttpExchange exchange, int status, String type, byte[] body)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}

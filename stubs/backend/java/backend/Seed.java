// Stand-in for the attendance app's backend: the shape of its state, as read from
// resources/backend/seed.json (field names as the backend's JSON keys).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Seed {
  public List<User> users = new ArrayList<>();
  public List<Announcement> announcements = new ArrayList<>();
  public List<Map<String, Object>> versions = new ArrayList<>();
  public List<Attendance> attendance = new ArrayList<>();
  /** Files under storage/, as "folder/name". */
  public List<String> files = new ArrayList<>();

  public static final class User {
    public int id;
    public String id_karyawan;
    public String password;
    public String nama;
    public String level_users;
    public String origin;
    /** The personal data that karyawan/{id} gives. */
    public Map<String, Object> about;
    /** The document file names that user/{id}/dokumen gives. */
    public Map<String, String> documents;
  }

  public static final class Announcement {
    public int id;
    public String title;
    public String description;
    public String category;
    public String audience;
    public String attachment_file;
    public String created_at;
    /** Ids of the users who have read it. */
    public List<Integer> read_by = new ArrayList<>();
  }

  public static final class Attendance {
    public int id;
    public int user_id;
    /** In the seed, days before today (kept in this month); the time alone in waktu_*. */
    public int days_ago;
    public String waktu_masuk;
    public String waktu_pulang;
    public String lokasi_masuk;
    public String lokasi_pulang;
    public String foto_masuk;
    public String foto_pulang;
    public String keterangan;
    public String lembur;
  }
}

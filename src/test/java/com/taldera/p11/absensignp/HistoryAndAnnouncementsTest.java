/*
 * Checks Home's unread badge and update banner, the attendance history and the announcements
 * against the backend. Most tests sign in, navigate, and wait on the navigation destination and on
 * RecyclerView child counts before reading views. One test binds both adapters directly with
 * hand-built items to show that a reused holder keeps nothing from an earlier item. Backend state
 * is changed during a test (a new version) or read afterwards (calls, read_by) to tie what the
 * screen shows to the server.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taldera.p11.absensignp.adapter.InformationAdapter;
import com.taldera.p11.absensignp.adapter.WeeklyAttendanceHistoryAdapter;
import com.taldera.p11.absensignp.data.model.response.DataItemInformation;
import com.taldera.p11.absensignp.data.model.response.DataItemWeeklyAttendanceHistory;
import com.taldera.p11.absensignp.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3, 7 and 8: Home's badge and banner, the history, the announcements. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndAnnouncementsTest extends AppTestCase {

  @Test
  public void homeShowsTheUnreadCountAndTheBannerOnlyForAnotherVersion() {
    MainActivity main = signedIn("K001", "rahasia1");
    // The badge counts the two unread announcements. With no other version on the backend, the
    // update banner stays INVISIBLE.
    waitFor("the badge", () -> main.findViewById(R.id.notification_badge).getVisibility() == View.VISIBLE);
    assertEquals("2", text(main, R.id.notification_badge));
    assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_app_update).getVisibility());

    // A second version entry is added to the backend, and a new MainActivity fetches the versions
    // again. The banner then shows and carries that version number.
    backend.state.versions.add(Map.of("id", 2, "version_number", "GNP.M.1.0.0.4"));
    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor("the banner", () -> again.findViewById(R.id.ll_app_update).getVisibility() == View.VISIBLE);
    assertEquals("GNP.M.1.0.0.4", text(again, R.id.tv_version));
  }

  @Test
  public void historyShowsTheMonthsCountersAndOneStyledRowPerRecordWithItsPhotos() {
    MainActivity main = signedIn("K001", "rahasia1");
    ((BottomNavigationView) main.findViewById(R.id.btn_nav)).setSelectedItemId(R.id.history_menu);
    // The wait needs three bound rows, one per history record, before the counters and rows are
    // read.
    waitFor("the history", () -> currentDestination(main) == R.id.historyFragment
        && ((RecyclerView) main.findViewById(R.id.rv_weekly_attendance_history)).getChildCount() == 3);
    RecyclerView rows = main.findViewById(R.id.rv_weekly_attendance_history);
    // Each of the three records adds one to its own counter: attendance, sick and leave. Cuti has
    // no record and stays 0.
    assertEquals("1", text(main, R.id.tv_kehadiran));
    assertEquals("1", text(main, R.id.tv_sakit));
    assertEquals("1", text(main, R.id.tv_izin));
    assertEquals("0", text(main, R.id.tv_cuti));

    // Child order is not relied on; rows are keyed by their tv_in text, which reads Sakit for the
    // sick day and Waktu Masuk for the worked day.
    Map<String, View> byStatus = new HashMap<>();
    for (int i = 0; i < 3; i++) {
      View row = rows.getChildAt(i);
      byStatus.put(((TextView) row.findViewById(R.id.tv_in)).getText().toString(), row);
    }
    View sick = byStatus.get("Sakit");
    // The date chip is tinted merah for the sick row and hijau for the worked row. The sick row
    // hides its photo button.
    assertEquals(ContextCompat.getColor(main, R.color.merah),
        sick.findViewById(R.id.tv_date).getBackgroundTintList().getDefaultColor());
    assertEquals(View.GONE, sick.findViewById(R.id.btn_eye_in).getVisibility());
    View worked = byStatus.get("Waktu Masuk");
    assertEquals(ContextCompat.getColor(main, R.color.hijau),
        worked.findViewById(R.id.tv_date).getBackgroundTintList().getDefaultColor());

    // The worked row's eye button opens the entry photo in a dialog, and the recorded request
    // confirms it came from the backend's images-absensi folder.
    worked.findViewById(R.id.btn_eye_in).performClick();
    Dialog photo = ShadowDialog.getLatestDialog();
    ImageView image = photo.findViewById(R.id.iv_fullscreen_image);
    waitFor("the photo", () -> image.getDrawable() != null);
    assertTrue(backend.calls.contains("GET storage/public/images-absensi/k001_masuk_awal.png"));
  }

  @Test
  public void aRecycledRowShowsItsOwnRecordOnly() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    WeeklyAttendanceHistoryAdapter history = new WeeklyAttendanceHistoryAdapter();
    // The first item has a timestamp as its first field and the second has null there. Both are
    // bound into one holder in turn, as a RecyclerView does when it reuses a row.
    history.setData(List.of(
        new DataItemWeeklyAttendanceHistory("2026-12-01 07:55:00", null, null, "Valid", null, null, 1, "", null, null),
        new DataItemWeeklyAttendanceHistory(null, null, null, "Valid", null, null, 2, null, null, null)));
    WeeklyAttendanceHistoryAdapter.MyViewHolder day = history.onCreateViewHolder(parent, 0);
    history.onBindViewHolder(day, 0);
    // With no clock-out value the first binding shows --:--. The second binding must then reset
    // tv_date to -, leaving nothing of the first item.
    assertEquals("--:--", ((TextView) day.itemView.findViewById(R.id.tv_time_out)).getText().toString());
    history.onBindViewHolder(day, 1);
    assertEquals("-", ((TextView) day.itemView.findViewById(R.id.tv_date)).getText().toString());

    InformationAdapter announcements = new InformationAdapter();
    announcements.setData(List.of(
        new DataItemInformation(null, null, "a", "2026-12-01 08:00", 1, "Dibaca", "Umum", null, "1"),
        new DataItemInformation(null, null, "b", "2026-12-02 08:00", 2, "Baru", "Umum", null, "0")));
    InformationAdapter.MyViewHolder item = announcements.onCreateViewHolder(parent, 0);
    // The holder is bound to the first announcement, then the second, and its background must end
    // as colorPrimaryLight for the second item.
    announcements.onBindViewHolder(item, 0);
    announcements.onBindViewHolder(item, 1);
    assertEquals(ContextCompat.getColor(parent.getContext(), R.color.colorPrimaryLight),
        ((ColorDrawable) item.itemView.findViewById(R.id.information).getBackground()).getColor());
  }

  @Test
  public void anOpenedAnnouncementShowsItsTextAndAttachmentAndIsMarkedRead() {
    MainActivity main = signedIn("K001", "rahasia1");
    waitFor("the badge", () -> "2".equals(text(main, R.id.notification_badge)));
    main.findViewById(R.id.btn_notification).performClick();
    waitFor("the announcements", () -> currentDestination(main) == R.id.informationFragment);
    RecyclerView list = main.findViewById(R.id.rv_information);
    // Three rows must be bound before clicking, so child 0 is the first announcement, the one
    // asserted below.
    waitFor("the list", () -> list.getChildCount() == 3);

    list.getChildAt(0).performClick();
    waitFor("the detail", () -> currentDestination(main) == R.id.detailInformationFragment);
    assertEquals("Jadwal libur akhir tahun", text(main, R.id.tv_title));
    assertTrue(text(main, R.id.tv_description).startsWith("Kantor libur"));
    ImageView attachment = main.findViewById(R.id.iv_information);
    waitFor("the attachment", () -> attachment.getDrawable() != null);
    assertTrue(backend.calls.contains("GET storage/public/attachments/jadwal_libur.png"));
    // Opening the detail marks it read on the backend, shown by 1 appearing in read_by of the
    // first announcement.
    waitFor("the read mark", () -> backend.state.announcements.get(0).read_by.contains(1));

    main.findViewById(R.id.btn_back).performClick();
    waitFor("the announcements", () -> currentDestination(main) == R.id.informationFragment);
    // Two back presses return to Home, which reloads the badge with one fewer unread announcement.
    main.findViewById(R.id.btn_back).performClick();
    waitFor("Home", () -> currentDestination(main) == R.id.homeFragment);
    waitFor("the new count", () -> "1".equals(text(main, R.id.notification_badge)));
    assertNotNull(main.findViewById(R.id.tv_name));
  }
}

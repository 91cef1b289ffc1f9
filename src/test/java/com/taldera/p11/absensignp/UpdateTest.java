/*
 * Covers the app-update screen reached from the account tab, the WebView update page and its
 * download handling. The first test compares the backend's last listed version with the app's own,
 * then appends a newer version and follows the offer to the update page. The second test routes
 * external storage to the public Download folder's parent and feeds the page's download listener a
 * PDF and an APK. It writes the queued file by hand and broadcasts its completion, expecting an
 * ACTION_VIEW intent with a content Uri from the app's FileProvider. toUpdate signs in and walks
 * through the bottom navigation to the update screen.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taldera.p11.absensignp.ui.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the version check, the update page and the APK install. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceDownloadManager.class)
public class UpdateTest extends AppTestCase {
  /**
   * MIME type of an Android package; only downloads of this type are queued.
   */
  private static final String APK = "application/vnd.android.package-archive";

  @Test
  public void appUpdateTellsWhetherTheLastListedVersionIsTheAppsOwnAndLeadsToTheUpdatePage() {
    MainActivity main = toUpdate();
    // With only the seeded versions, the message says the app is up to date and the update button
    // stays invisible, though it still takes up its space.
    waitFor("the check", () -> "Sistem ini sudah versi terbaru".equals(text(main, R.id.tv_message)));
    assertEquals(View.INVISIBLE, main.findViewById(R.id.btn_update).getVisibility());

    // Appended after the seeded entries, so it becomes the last listed version the backend
    // returns.
    backend.state.versions.add(Map.of("id", 2, "version_number", "GNP.M.1.0.0.4"));
    main.findViewById(R.id.btn_back).performClick();
    // A fresh sign-in and walk to the screen, so the version check runs again and sees the added
    // entry.
    MainActivity again = toUpdate();
    waitFor("the offer", () -> "Pembaharuan aplikasi tersedia".equals(text(again, R.id.tv_message)));
    // The offer names the newest listed version, prefixed with "Version ".
    assertEquals("Version GNP.M.1.0.0.4", text(again, R.id.tv_version));
    again.findViewById(R.id.btn_update).performClick();
    waitFor("the update page", () -> currentDestination(again) == R.id.webViewUpdateAppsFragment);
    assertEquals("https://updates.example/absensi.html",
        shadowOf((WebView) again.findViewById(R.id.wb_webView)).getLastLoadedUrl());
  }

  @Test
  public void anOfferedApkIsDownloadedAndThenInstalledAndAnotherTypeIsRefused() throws Exception {
    // One external storage, as on a device, holding the public Download folder.
    ShadowEnvironment.setExternalStorageDirectory(Environment
        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    // Added before sign-in, so Home can show the update banner right away.
    backend.state.versions.add(Map.of("id", 2, "version_number", "GNP.M.1.0.0.4"));
    MainActivity main = signedIn("K001", "rahasia1");
    waitFor("the banner", () -> main.findViewById(R.id.ll_app_update).getVisibility() == View.VISIBLE);
    main.findViewById(R.id.btn_app_update).performClick();
    waitFor("the update page", () -> currentDestination(main) == R.id.webViewUpdateAppsFragment);
    WebView page = main.findViewById(R.id.wb_webView);

    // A PDF with its own MIME type is refused with a toast and never reaches the download manager.
    shadowOf(page).getDownloadListener().onDownloadStart(
        "https://updates.example/absensi.pdf", "ua", "", "application/pdf", 10);
    assertEquals("Tipe file tidak didukung untuk unduhan otomatis.", ShadowToast.getTextOfLatestToast());
    assertTrue(DeviceDownloadManager.requests.isEmpty());

    shadowOf(page).getDownloadListener().onDownloadStart(
        "https://updates.example/absensi-gnp-1.0.0.4.apk", "ua", "", APK, 10);
    // The APK is queued exactly once, for the URL the page offered.
    assertEquals(1, DeviceDownloadManager.requests.size());
    assertEquals("https://updates.example/absensi-gnp-1.0.0.4.apk",
        DeviceDownloadManager.request(1).getUri().toString());

    // No real download happens here, so the test creates the destination folder and writes a few
    // bytes where the request said the file would go.
    File apk = new File(DeviceDownloadManager.request(1).getDestination().getPath());
    apk.getParentFile().mkdirs();
    Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
    // setPackage makes the broadcast explicit to the app itself; id 1 matches the queued request,
    // so the receiver can look up that download.
    main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .setPackage(main.getPackageName())
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
    // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
    waitFor("the install", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent install = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals(APK, install.getType());
    // The file is handed to the installer as a content Uri under the app's FileProvider authority
    // and its "downloads" path, not as a file path.
    assertEquals("content://com.taldera.p11.android.fileprovider/downloads/" + apk.getName(),
        install.getData().toString());
  }

  private static MainActivity toUpdate() {
    MainActivity main = signedIn("K001", "rahasia1");
    ((BottomNavigationView) main.findViewById(R.id.btn_nav)).setSelectedItemId(R.id.account_menu);
    waitFor("the account", () -> currentDestination(main) == R.id.accountFragment);
    main.findViewById(R.id.ll_update_apps).performClick();
    waitFor("app update", () -> currentDestination(main) == R.id.updateAppsFragment);
    return main;
  }
}

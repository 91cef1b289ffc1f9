/*
 * Drives the app's attendance flow under Robolectric: sign in, open a presence screen from Home's
 * bottom sheet, feed it a photo in place of the camera, send, then check both the backend's
 * recorded state and what Home shows afterwards. The @Before method grants location and camera and
 * places a GPS fix, so each presence screen can resolve an address, which the tests compare with
 * DeviceGeocoder.ADDRESS from the shadow named in @Config. The private helpers run in a fixed
 * order: toPresenceScreen, then takePhoto (or openCamera with a result delivered later), then
 * send, then backHome. backHome clicks a button in the popup that send waited for, so it needs a
 * send first.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;

import backend.Seed;

import com.taldera.p11.absensignp.ui.activity.MainActivity;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5 and 6: check in, Lintas check in and check out, from Home and back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class PresenceTest extends AppTestCase {
  /**
   * Runs before each test, so every presence screen finds both permissions already granted and a
   * GPS fix on hand; the address waits in toPresenceScreen rely on that fix.
   */
  @Before
  public void device() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(-6.2);
    here.setLongitude(106.82);
    here.setTime(System.currentTimeMillis());
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    // simulateLocation records the fix as the GPS provider's last known location, which the
    // restore test reads back, and hands it to any registered listener.
    shadowOf(manager).simulateLocation(here);
  }

  @Test
  public void checkInSendsThePhotoAndAddressAndHomeThenOffersCheckOut() throws Exception {
    MainActivity main = signedIn("K001", "rahasia1");
    // With no record yet for this user today, Home's action button reads "Masuk".
    assertEquals("Masuk", text(main, R.id.tv_title_button));

    toPresenceScreen(main, R.id.ll_masuk, R.id.inFragment);
    takePhoto(main);
    send(main);

    // The check-in has just appended its record to the end of the backend's attendance list, so
    // the last entry is this test's own.
    Seed.Attendance record = latestRecord();
    // A plain check-in reaches "POST absensi", which the backend tags "Valid"; Lintas check-ins
    // are tagged "Lintas" instead.
    assertEquals("Valid", record.keterangan);
    assertEquals(DeviceGeocoder.ADDRESS, record.lokasi_masuk);
    // foto_masuk holds only the stored name; the bytes sit under "images-absensi/". A non-zero
    // length shows that the PNG written in openCamera reached the server.
    assertTrue(backend.storage.get("images-absensi/" + record.foto_masuk).length > 0);
    backHome(main);
    // The backend stores waktu_masuk as "yyyy-MM-dd HH:mm:ss", appending ":00" to the app's
    // 16-character value. substring(11) drops the date and its space, leaving "HH:mm:00", which is
    // what Home is expected to show.
    assertEquals(record.waktu_masuk.substring(11), text(main, R.id.tv_in));
    assertEquals("--:--", text(main, R.id.tv_out));
    assertEquals("Pulang", text(main, R.id.tv_title_button));

    // After a check-in, the same button leads straight to the out screen, without the bottom
    // sheet.
    main.findViewById(R.id.btn_input).performClick();
    waitFor("the out screen", () -> currentDestination(main) == R.id.outFragment);
    takePhoto(main);
    send(main);
    // The check-out for a plain record posts to "absensi/{id}" with this record's id; calls lists
    // paths after /api/, newest last.
    assertEquals("POST absensi/" + record.id, backend.calls.get(backend.calls.size() - 1));
    // record is the very object the backend keeps and updates on check-out, so waktu_pulang and
    // lokasi_pulang show the new values without a fresh lookup.
    assertNotNull(record.waktu_pulang);
    assertEquals(DeviceGeocoder.ADDRESS, record.lokasi_pulang);
    backHome(main);
    assertEquals(record.waktu_pulang.substring(11), text(main, R.id.tv_out));
    // Only the shape is checked, because the value depends on how many minutes pass between the
    // two sends.
    assertTrue(text(main, R.id.tv_work_hours).matches("\\d+ Jam \\d+ Menit"));
    // After a full check-out, the button offers a new check-in again.
    assertEquals("Masuk", text(main, R.id.tv_title_button));
  }

  @Test
  public void sendingWithoutAPhotoIsRefusedAndSendsNothing() {
    MainActivity main = signedIn("K001", "rahasia1");
    toPresenceScreen(main, R.id.ll_masuk, R.id.inFragment);
    // Count before the attempt, so the final assertion proves that no record was added.
    int records = backend.state.attendance.size();
    // ll_save is the send button; it is pressed here without any photo having been taken.
    main.findViewById(R.id.ll_save).performClick();
    waitFor("the refusal", () -> "Pilih gambar terlebih dahulu!".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(records, backend.state.attendance.size());
  }

  @Test
  public void lintasCheckInAndCheckOutGoThroughTheLintasEndpoints() throws Exception {
    // A second seeded employee, so this test's records are kept apart from K001's.
    MainActivity main = signedIn("K002", "rahasia2");
    // The bottom sheet's Lintas choice leads to its own screen and endpoint, not to inFragment.
    toPresenceScreen(main, R.id.ll_lintas, R.id.lintasFragment);
    takePhoto(main);
    send(main);
    Seed.Attendance record = latestRecord();
    assertEquals("POST absensi-lintas", backend.calls.get(backend.calls.size() - 1));
    assertEquals("Lintas", record.keterangan);
    backHome(main);
    // For a Lintas record, Home shows "Lintas" in the work-hours field instead of a duration, and
    // it still does so after check-out.
    assertEquals("Lintas", text(main, R.id.tv_work_hours));
    assertEquals("Pulang", text(main, R.id.tv_title_button));

    main.findViewById(R.id.btn_input).performClick();
    waitFor("the out screen", () -> currentDestination(main) == R.id.outFragment);
    takePhoto(main);
    send(main);
    // A Lintas check-out goes to its own path with the record id, not to "absensi/{id}".
    assertEquals("POST absensi-pulang-lintas/" + record.id,
        backend.calls.get(backend.calls.size() - 1));
    assertNotNull(record.waktu_pulang);
    backHome(main);
    assertEquals("Lintas", text(main, R.id.tv_work_hours));
    // Only checks that the out time replaced the "--:--" placeholder; the exact time is not
    // compared here.
    assertNotEquals("--:--", text(main, R.id.tv_out));
  }

  @Test
  public void aPhotoTakenWhileTheScreenIsRecreatedIsKeptAndSent() throws Exception {
    ActivityController<MainActivity> screen = signedInScreen("K001", "rahasia1");
    toPresenceScreen(screen.get(), R.id.ll_masuk, R.id.inFragment);
    // Starts the camera and writes the photo, but the result is held back until the screen has
    // been rebuilt.
    Intent camera = openCamera(screen.get());
    // Destroys and rebuilds the activity as a configuration change would, so the screen must carry
    // the photo's target across the rebuild.
    screen.recreate();
    MainActivity again = screen.get();
    // The result goes to the new instance with the intent captured from the old one, so the photo
    // can only be found if the output location survived recreation.
    shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new Intent());
    waitFor("the address", () -> DeviceGeocoder.ADDRESS.equals(text(again, R.id.tv_location)));
    send(again);
    // The photo sent from the rebuilt screen must be non-empty in storage.
    assertTrue(backend.storage.get("images-absensi/" + latestRecord().foto_masuk).length > 0);
  }

  @Test
  public void aRestoredScreenAsksForTheLocationItselfAndWaitsForAFixWhenNoneIsKnown() {
    ActivityController<MainActivity> screen = signedInScreen("K001", "rahasia1");
    toPresenceScreen(screen.get(), R.id.ll_masuk, R.id.inFragment);
    ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
    // Denying the permission before the rebuild makes the restored screen find it missing and ask
    // again.
    device.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    // Keeps the @Before fix for later, before it is cleared so that the app finds no known
    // location.
    Location here = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    screen.recreate();
    MainActivity again = screen.get();

    // Robolectric records the permission request instead of showing a prompt; exactly one
    // permission is expected.
    ShadowActivity.PermissionsRequest asked = shadowOf(again).getLastRequestedPermission();
    assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
    device.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Robolectric does not answer permission requests itself, so the test grants the permission
    // and then delivers the callback by hand with the same request code.
    again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // With permission granted but no last known fix, the app reports the null location and keeps
    // waiting for one.
    waitFor("no known location", () -> "Location is null".equals(ShadowToast.getTextOfLatestToast()));
    // A fix arriving now must still reach the waiting screen and fill in the address.
    shadowOf(manager).simulateLocation(here);
    waitFor("the address", () -> DeviceGeocoder.ADDRESS.equals(text(again, R.id.tv_location)));
  }

  /** Home button, the bottom sheet's choice, the location screen, then the presence screen. */
  private static void toPresenceScreen(MainActivity main, int choice, int destination) {
    // Right after this click, the bottom sheet is the latest dialog, which the next line relies
    // on.
    main.findViewById(R.id.btn_input).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(choice).performClick();
    waitFor("the presence screen", () -> currentDestination(main) == destination);
    // Waits for the geocoded address as well as the navigation, so callers can photograph and send
    // with the location already in place.
    waitFor("the address", () -> DeviceGeocoder.ADDRESS.equals(text(main, R.id.tv_location)));
  }

  /** Plays the camera app: writes a photo where the app asked and answers RESULT_OK. */
  private static void takePhoto(MainActivity main) throws Exception {
    // An empty result intent is enough, because with EXTRA_OUTPUT the camera writes to the given
    // Uri and the app reads the photo from there.
    shadowOf(main).receiveResult(openCamera(main), Activity.RESULT_OK, new Intent());
  }

  /** Opens the camera app and writes its photo where the app asked; gives the camera's intent. */
  private static Intent openCamera(MainActivity main) throws Exception {
    main.findViewById(R.id.btn_take_picture).performClick();
    // Takes the intent off the shadow's queue of started activities, so a later call sees only
    // later starts.
    Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The Uri the app created for the photo; the fake camera writes to it through the content
    // resolver.
    Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
      // A blank 40 by 30 PNG: small, but with enough bytes that the storage length checks can
      // pass.
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
    }
    return camera;
  }

  /**
   * Presses send and waits for the success popup. Only a new, showing dialog that contains
   * btn_back_home counts, so the bottom sheet or an earlier popup still held as the latest dialog
   * cannot end the wait.
   */
  private static void send(MainActivity main) {
    Dialog before = ShadowDialog.getLatestDialog();
    main.findViewById(R.id.ll_save).performClick();
    waitFor("the success popup", () -> ShadowDialog.getLatestDialog() != before
        && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.btn_back_home) != null);
  }

  /**
   * Leaves the success popup through its Home button and waits until Home is the current screen
   * again; it must follow send, whose popup is read as the latest dialog.
   */
  private static void backHome(MainActivity main) {
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_back_home).performClick();
    waitFor("Home", () -> currentDestination(main) == R.id.homeFragment);
    waitForHome(main);
  }

  /**
   * The newest attendance record on the backend; an empty list throws, so it is only called after
   * a send.
   */
  private Seed.Attendance latestRecord() {
    List<Seed.Attendance> all = backend.state.attendance;
    return all.get(all.size() - 1);
  }
}

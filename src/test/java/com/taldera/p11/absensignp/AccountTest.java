/*
 * Drives the app in Robolectric against the backend that AppTestCase starts, using the real
 * sign-in form, the bottom bar and clicks on account rows. After each step it uses waitFor until
 * the navigation destination and the needed views have settled. Results are checked on screen and
 * also in the backend's recorded calls, users and tokens. toAccount is the shared route to the
 * account screen. The password and sign-out tests follow the intents the app starts to show which
 * screen comes next and which password still signs in.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taldera.p11.absensignp.ui.activity.LoginActivity;
import com.taldera.p11.absensignp.ui.activity.MainActivity;
import com.taldera.p11.absensignp.ui.activity.SplashscreenActivity;
import com.taldera.p11.absensignp.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 12 and 14: account, about you, documents, change password, sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

  @Test
  public void accountShowsTheEmployeeAndAboutYouThePersonalData() {
    MainActivity main = toAccount("K001", "rahasia1");
    // toAccount waits only for the full name to be non-empty, so these reads rely on the id and
    // title being filled by then as well.
    assertEquals("Budi Santoso", text(main, R.id.tv_full_name));
    assertEquals("K001", text(main, R.id.tv_id_karyawan));
    assertEquals("Staf Gudang", text(main, R.id.tv_jabatan));

    main.findViewById(R.id.ll_about_you).performClick();
    // The wait covers both the destination and a visible layout_about, so the about fields are
    // read only once that layout is shown.
    waitFor("about you", () -> currentDestination(main) == R.id.aboutYouFragment
        && main.findViewById(R.id.layout_about).getVisibility() == View.VISIBLE);
    assertEquals("budi@perusahaan.example", text(main, R.id.tv_email_karyawan_about));
    assertEquals("3273001204900001", text(main, R.id.tv_ktp_karyawan_about));
    assertEquals("Siti Aminah", text(main, R.id.tv_nama_wali_karyawan_about));
  }

  @Test
  public void documentsShowTheEmployeesImagesAndOpenOneFullScreen() {
    MainActivity main = signedIn("K001", "rahasia1");
    ((BottomNavigationView) main.findViewById(R.id.btn_nav)).setSelectedItemId(R.id.dokumen_menu);
    // The destination, a loaded drawable and the recorded request for spk_k001.png must all hold,
    // which ties the shown image to that backend request.
    waitFor("the documents", () -> currentDestination(main) == R.id.documentFragment
        && ((ImageView) main.findViewById(R.id.iv_pengangkatan_kerja)).getDrawable() != null
        && backend.calls.contains("GET storage/public/foto-data-diri/spk_k001.png"));
    assertEquals(View.GONE, main.findViewById(R.id.lottie_empty_state).getVisibility());
    assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bpjs_ketenagakerjaan).getVisibility());
    // For this employee the second BPJS Kesehatan image view stays hidden even though other
    // document rows show.
    assertEquals(View.GONE, main.findViewById(R.id.iv_bpjs_kesehatan_2).getVisibility());

    main.findViewById(R.id.iv_pengangkatan_kerja).performClick();
    // Clicking the image opens a dialog, and the shadow gives the most recent one shown.
    Dialog full = ShadowDialog.getLatestDialog();
    ImageView image = full.findViewById(R.id.iv_fullscreen_image);
    // The full-screen image loads asynchronously, so the test waits for a drawable instead of
    // asserting at once.
    waitFor("the full screen image", () -> image.getDrawable() != null);
  }

  @Test
  public void anEmployeeWithoutDocumentsSeesTheEmptyState() {
    // K002's record has no documents, so the screen falls back to the empty-state animation.
    MainActivity main = signedIn("K002", "rahasia2");
    ((BottomNavigationView) main.findViewById(R.id.btn_nav)).setSelectedItemId(R.id.dokumen_menu);
    waitFor("the empty state", () -> currentDestination(main) == R.id.documentFragment
        && main.findViewById(R.id.lottie_empty_state).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, main.findViewById(R.id.ll_pengangkatan_kerja).getVisibility());
  }

  @Test
  public void changingThePasswordNeedsTheOldOneAndThenOnlyTheNewOneSignsIn() {
    MainActivity main = toAccount("K001", "rahasia1");
    main.findViewById(R.id.ll_change_password).performClick();
    waitFor("change password", () -> currentDestination(main) == R.id.updatePasswordFragment);
    EditText old = main.findViewById(R.id.edt_old_password);
    EditText fresh = main.findViewById(R.id.edt_new_password);
    old.setText("keliru");
    fresh.setText("baru123");
    main.findViewById(R.id.ll_update).performClick();
    // A wrong old password gives this toast, and the backend's stored password must stay
    // unchanged.
    waitFor("the refusal", () -> "Password lama tidak sesuai!".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("rahasia1", backend.state.users.get(0).password);

    // The new password is still in its field from the first attempt, so only the old one is
    // corrected.
    old.setText("rahasia1");
    main.findViewById(R.id.ll_update).performClick();
    // A successful change finishes the main screen and starts LoginActivity.
    waitFor("sign-in", main::isFinishing);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

    // The login screen is built from the started intent. signIn returns null when no activity
    // starts, so the old password is refused and the new one is accepted.
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    assertNull(signIn(login, "K001", "rahasia1"));
    assertNotNull(signIn(login, "K001", "baru123"));
  }

  @Test
  public void signingOutEndsTheTokenClearsTheSessionAndShowsSignIn() {
    MainActivity main = toAccount("K001", "rahasia1");
    main.findViewById(R.id.ll_logout).performClick();
    // Sign-out asks for confirmation first, and btn_yes in the latest dialog confirms it.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    waitFor("sign-in", main::isFinishing);
    // An empty token set shows the backend dropped the token, and the last recorded call shows
    // logout was the final request.
    assertTrue(backend.tokens.isEmpty());
    assertEquals("GET logout", backend.calls.get(backend.calls.size() - 1));
    assertNull(SessionManager.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

    // A fresh splash screen now routes to LoginActivity, so the cleared session is not reused.
    SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
    assertEquals(LoginActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Signs in, switches to the account tab and waits until that destination shows a non-empty full
   * name.
   */
  private static MainActivity toAccount(String id, String password) {
    MainActivity main = signedIn(id, password);
    ((BottomNavigationView) main.findViewById(R.id.btn_nav)).setSelectedItemId(R.id.account_menu);
    waitFor("the account", () -> currentDestination(main) == R.id.accountFragment
        && text(main, R.id.tv_full_name).length() > 0);
    return main;
  }
}

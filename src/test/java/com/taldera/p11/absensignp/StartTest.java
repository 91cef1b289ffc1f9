/*
 * Checks where SplashscreenActivity leads. With no session it starts LoginActivity, whose sign-in
 * button stays disabled until both fields hold non-blank text. With a token and a name saved
 * through SessionManager, it starts MainActivity on Home, with a four-item bottom navigation and
 * the saved name. launch builds the splash screen, asserts that it finished itself, and returns
 * the intent it started, which each test then builds into the next activity.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taldera.p11.absensignp.ui.activity.LoginActivity;
import com.taldera.p11.absensignp.ui.activity.MainActivity;
import com.taldera.p11.absensignp.ui.activity.SplashscreenActivity;
import com.taldera.p11.absensignp.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.navigation.fragment.NavHostFragment;

/** Job 1: the launcher opens sign-in without a session and the main screen with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void withoutSessionTheLauncherOpensSignInWithItsButtonDisabledUntilBothFieldsHoldText() {
    Intent next = launch();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    View signIn = login.findViewById(R.id.ll_sign_in);
    assertFalse(signIn.isEnabled());
    ((EditText) login.findViewById(R.id.edt_username)).setText("K001");
    // A username alone is not enough; the button waits for the password as well.
    assertFalse(signIn.isEnabled());
    ((EditText) login.findViewById(R.id.edt_password)).setText("   ");
    // Three spaces count as empty, so the check ignores blank text, not just zero length.
    assertFalse(signIn.isEnabled());
    ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
    assertTrue(signIn.isEnabled());
  }

  @Test
  public void withASavedTokenTheLauncherOpensTheMainScreenWithHomeAndTheBottomNavigation() {
    // The session is written directly, without a sign-in, which is all the splash screen looks at
    // to pick MainActivity.
    SessionManager.INSTANCE.saveAuthToken(RuntimeEnvironment.getApplication(), "token");
    SessionManager.INSTANCE.saveAuthFullname(RuntimeEnvironment.getApplication(), "Budi");
    Intent next = launch();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Runs the work posted to the main looper, such as fragment and navigation setup, before the
    // host fragment and its destination are read.
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.mainContainer);
    assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
    BottomNavigationView nav = main.findViewById(R.id.btn_nav);
    assertEquals(View.VISIBLE, nav.getVisibility());
    assertEquals(4, nav.getMenu().size());
    assertEquals("Budi", ((android.widget.TextView) main.findViewById(R.id.tv_name)).getText().toString());
  }

  private Intent launch() {
    SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
    // The splash screen finishes itself right after starting the next screen, so the test reads
    // that start from the shadow.
    assertTrue(splash.isFinishing());
    return shadowOf(splash).getNextStartedActivity();
  }
}

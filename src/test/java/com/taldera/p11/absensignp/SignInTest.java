/*
 * Checks sign-in against the backend. A seeded employee reaches Home with their name and one saved
 * token; a wrong password or a stopped server leaves the form open with a toast and no token. A
 * token the backend no longer knows makes a fresh MainActivity finish and start LoginActivity with
 * its task cleared.
 */
package com.taldera.p11.absensignp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taldera.p11.absensignp.ui.activity.LoginActivity;
import com.taldera.p11.absensignp.ui.activity.MainActivity;
import com.taldera.p11.absensignp.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 15: sign-in against the backend stand-in, and an ended session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestCase {

  @Test
  public void signingInWithASeededEmployeeReachesTheMainScreenWithTheNameOnHome() {
    MainActivity main = signedIn("K001", "rahasia1");
    assertEquals(R.id.homeFragment, currentDestination(main));
    assertEquals("Budi Santoso", text(main, R.id.tv_name));
    // The backend issues exactly one token for this sign-in, and the app's saved token must be
    // that same one.
    assertEquals(1, backend.tokens.size());
    assertEquals(backend.tokens.keySet().iterator().next(),
        SessionManager.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void aWrongPasswordShowsTheServersRefusalAndStaysOnTheForm() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Intent next = signIn(login, "K001", "salah");
    // A null intent means no next screen was started after the refused attempt.
    assertNull(next);
    assertEquals("Username dan Password tidak valid", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
    assertNull(SessionManager.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void anUnreachableServerIsReportedOnTheForm() {
    // With the server stopped before the form is built, the request fails to connect instead of
    // getting a reply.
    backend.stop();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertNull(signIn(login, "K001", "rahasia1"));
    assertEquals("Ada masalah di server. Mohon coba lagi.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anEndedTokenSendsTheUserBackToSignIn() {
    MainActivity main = signedIn("K001", "rahasia1");
    // Finishing the first screen and dropping every token leaves the app holding a saved token
    // that the backend answers with 401.
    main.finish();
    backend.tokens.clear();

    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The refusal arrives asynchronously, so the test waits for the screen to finish itself.
    waitFor("the way back to sign-in", again::isFinishing);
    Intent next = shadowOf(again).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // FLAG_ACTIVITY_CLEAR_TASK keeps the main screen from remaining behind the sign-in screen.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertNull(SessionManager.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
  }
}

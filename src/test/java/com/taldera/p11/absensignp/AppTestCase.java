package com.taldera.p11.absensignp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import backend.StubBackend;

import com.squareup.picasso.PicassoProvider;
import com.taldera.p11.absensignp.ui.activity.LoginActivity;
import com.taldera.p11.absensignp.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the backend stand-in on a free port and points the app at it. */
public abstract class AppTestCase {
  protected StubBackend backend;

  @Before
  public void startBackend() throws Exception {
    // The device creates the app's content providers at start; Picasso finds its context in one.
    Robolectric.setupContentProvider(PicassoProvider.class);
    // FileProvider keeps its roots across tests, and each test has its own files folders.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    backend = StubBackend.start(0);
    System.setProperty("absensi.backend", backend.baseUrl());
  }

  @After
  public void stopBackend() {
    System.clearProperty("absensi.backend");
    backend.stop();
  }

  /** Runs the main looper, its clock going with the real one, until condition holds (10 s at most). */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("timed out waiting for " + what);
  }

  /** Fills the sign-in form and sends it; gives the activity the app then starts, if any. */
  protected static Intent signIn(LoginActivity login, String id, String password) {
    ((EditText) login.findViewById(R.id.edt_username)).setText(id);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    login.findViewById(R.id.ll_sign_in).performClick();
    waitFor("the sign-in reply",
        () -> login.findViewById(R.id.pb_sign_in).getVisibility() != View.VISIBLE);
    return shadowOf(login).getNextStartedActivity();
  }

  /** Signs in through the form and opens the main screen it leads to, with Home loaded. */
  protected static MainActivity signedIn(String id, String password) {
    return signedInScreen(id, password).get();
  }

  /** As signedIn, but gives the main screen's controller, for a test that recreates it. */
  protected static ActivityController<MainActivity> signedInScreen(String id, String password) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Intent next = signIn(login, id, password);
    assertNotNull("sign-in opened nothing", next);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    waitForHome(main.get());
    return main;
  }

  protected static void waitForHome(MainActivity main) {
    waitFor("Home", () -> main.findViewById(R.id.pb_home) != null
        && main.findViewById(R.id.pb_home).getVisibility() == View.GONE
        && main.findViewById(R.id.layout_home).getVisibility() == View.VISIBLE);
  }

  protected static int currentDestination(MainActivity main) {
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.mainContainer);
    return host.getNavController().getCurrentDestination().getId();
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}

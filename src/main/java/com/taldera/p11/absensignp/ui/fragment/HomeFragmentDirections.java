/*
 * Collects the home screen's exits toward the check-in, check-out, lintas, location, information
 * and web-view update destinations. Every factory returns a fresh ActionOnlyNavDirections that
 * holds only an action id, and its argument bundle is empty. Adding a destination means adding the
 * action to the graph resource first, because R.id must contain the constant before a factory can
 * name it.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class HomeFragmentDirections {
  /**
   * Cannot be instantiated; the factories are static.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToInFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_inFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToOutFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_outFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLintasFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_lintasFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_locationFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_informationFragment);
  }

  /**
   * The same web-view update destination is also reachable from the update-apps screen through a
   * separate action id.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToWebViewUpdateAppsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_webViewUpdateAppsFragment);
  }
}

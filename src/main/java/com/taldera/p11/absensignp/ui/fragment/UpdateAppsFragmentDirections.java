/*
 * Lets the update-apps screen move to the web-view update screen or back to account. Each factory
 * returns an argument-free ActionOnlyNavDirections.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class UpdateAppsFragmentDirections {
  private UpdateAppsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUpdateAppsFragmentToWebViewUpdateAppsFragment() {
    // Passes no URL; any address the web view needs has to come from somewhere other than this
    // request.
    return new ActionOnlyNavDirections(R.id.action_updateAppsFragment_to_webViewUpdateAppsFragment);
  }

  @NonNull
  public static NavDirections actionUpdateAppsFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_updateAppsFragment_to_accountFragment);
  }
}

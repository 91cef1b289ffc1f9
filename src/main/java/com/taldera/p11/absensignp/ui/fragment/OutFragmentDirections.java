/*
 * Provides the check-out screen's navigation requests, to home or to location, as argument-free
 * action ids that a NavController resolves from the current destination.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class OutFragmentDirections {
  private OutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOutFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_outFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionOutFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_outFragment_to_locationFragment);
  }
}

/*
 * Offers the check-in screen two argument-free navigation requests, one back to home and one to
 * the location screen. NavController resolves each id against the graph.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class InFragmentDirections {
  private InFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInFragmentToHomeFragment() {
    // Resolving this id fails if the current destination does not define it, because NavController
    // throws IllegalArgumentException.
    return new ActionOnlyNavDirections(R.id.action_inFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionInFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_inFragment_to_locationFragment);
  }
}

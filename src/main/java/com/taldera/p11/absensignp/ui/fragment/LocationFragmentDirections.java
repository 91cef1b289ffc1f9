/*
 * Lets the location screen move to the check-in, check-out, lintas or home destinations. Each
 * static factory wraps one action id and passes no arguments. The in, out and lintas screens each
 * have their own action back to location, so they and location can move in both directions.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class LocationFragmentDirections {
  private LocationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLocationFragmentToInFragment() {
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_inFragment);
  }

  @NonNull
  public static NavDirections actionLocationFragmentToOutFragment() {
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_outFragment);
  }

  @NonNull
  public static NavDirections actionLocationFragmentToLintasFragment() {
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_lintasFragment);
  }

  @NonNull
  public static NavDirections actionLocationFragmentToHomeFragment() {
    // Whether this pops the back stack or pushes a new home entry depends on the action's settings
    // in the graph.
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_homeFragment);
  }
}

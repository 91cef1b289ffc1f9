/*
 * Provides the lintas screen's two navigation requests, to home and to location. Both are
 * ActionOnlyNavDirections that pass no arguments.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class LintasFragmentDirections {
  private LintasFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLintasFragmentToHomeFragment() {
    // Two requests built from the same id compare equal, since ActionOnlyNavDirections equality
    // uses only the action id.
    return new ActionOnlyNavDirections(R.id.action_lintasFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionLintasFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_lintasFragment_to_locationFragment);
  }
}

/*
 * Builds the one navigation request the about-you screen uses to reach the account screen, as an
 * action id with no arguments for a NavController to resolve.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class AboutYouFragmentDirections {
  private AboutYouFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutYouFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutYouFragment_to_accountFragment);
  }
}

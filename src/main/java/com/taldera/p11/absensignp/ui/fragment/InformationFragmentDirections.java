/*
 * Provides the information screen's navigation requests, back to home or forward to a detail
 * screen. Each request is an action id with an empty argument bundle.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class InformationFragmentDirections {
  private InformationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInformationFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionInformationFragmentToDetailInformationFragment() {
    // No item identifier travels with this action, so the detail screen must get its data some
    // other way.
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_detailInformationFragment);
  }
}

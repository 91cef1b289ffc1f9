/*
 * Provides the password-update screen's single way back to the account screen. It is an action id
 * with an empty argument bundle, and a NavController resolves it from the current destination.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class UpdatePasswordFragmentDirections {
  private UpdatePasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUpdatePasswordFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_updatePasswordFragment_to_accountFragment);
  }
}

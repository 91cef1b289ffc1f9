/*
 * Supplies the account screen's navigation requests as static factories. Each one wraps a single
 * action id from the navigation resource in an ActionOnlyNavDirections that carries no arguments.
 * A caller hands the result to NavController.navigate, which looks the id up from the current
 * destination, so these work only while the account screen is the current one.
 */
package com.taldera.p11.absensignp.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.taldera.p11.absensignp.R;

public class AccountFragmentDirections {
  /**
   * The private constructor stops instances being made; only the static factories are meant to be
   * used.
   */
  private AccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountFragmentToAboutYouFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_aboutYouFragment);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToUpdatePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_updatePasswordFragment);
  }

  /**
   * The action id here is defined on the account destination itself, so its target is set by the
   * navigation graph rather than by this code.
   */
  @NonNull
  public static NavDirections actionAccountFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_self);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToDocumentFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_documentFragment);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToUpdateAppsFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_updateAppsFragment);
  }
}

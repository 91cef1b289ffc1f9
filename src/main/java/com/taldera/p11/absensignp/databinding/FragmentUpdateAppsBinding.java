/*
 * Gives typed access to the fragment_update_apps layout: a back button and an update button, a
 * nested ConstraintLayout content area, two Lottie animation views and two text views. inflate
 * turns the layout into a view tree and hands it to bind. bind resolves the seven ids one by one
 * and creates the binding only when every one is found. If any view is absent, bind throws a
 * NullPointerException naming the first absent id instead of returning a partial object. getRoot
 * then supplies the fragment's view.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;

public final class FragmentUpdateAppsBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot and never reassigned; llContentUpdate is a second,
   * nested ConstraintLayout inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Typed as a ConstraintLayout despite the ll prefix; a view with this id of another type fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContentUpdate;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Also a LottieAnimationView, like lottieAnimationView; the two differ only by id.
   */
  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvVersion;

  private FragmentUpdateAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnUpdate,
      @NonNull ConstraintLayout llContentUpdate, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView progressbar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.llContentUpdate = llContentUpdate;
    this.lottieAnimationView = lottieAnimationView;
    this.progressbar = progressbar;
    this.tvMessage = tvMessage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and lacks parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the optional addView below performs the attach and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup scans the root's children, not the root, and yields null for a non-ViewGroup
      // root; in that case btn_back is reported first.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_content_update;
      ConstraintLayout llContentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llContentUpdate == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentUpdateAppsBinding((ConstraintLayout) rootView, btnBack, btnUpdate,
          llContentUpdate, lottieAnimationView, progressbar, tvMessage, tvVersion);
    }
    // Lookups follow field order, so the reported id is the earliest absent one: if progressbar
    // and tv_version are both missing, id is R.id.progressbar and the message ends in
    // id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

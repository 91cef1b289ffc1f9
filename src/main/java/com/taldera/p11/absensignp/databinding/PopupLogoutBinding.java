/*
 * Binds the popup_logout card layout. inflate builds the tree, and bind resolves four required
 * children: a close image, a confirm button, a Lottie animation view and a title. It then wraps
 * them with the CardView root. Fields are final and set only by the private constructor, so any
 * instance holds all four views. Both inflate overloads funnel into bind, and the one-argument
 * form leaves the root detached.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LottieAnimationView ivLayanan;

  @NonNull
  public final AppCompatTextView title;

  private PopupLogoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnYes, @NonNull LottieAnimationView ivLayanan,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
    this.ivLayanan = ivLayanan;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go in the order close, yes, animation, title, and id keeps the last one tried. The
    // error therefore names the first absent view in that order; for example, a layout lacking
    // both iv_layanan and title reports iv_layanan.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_layanan;
      LottieAnimationView ivLayanan = ViewBindings.findChildViewById(rootView, id);
      if (ivLayanan == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new PopupLogoutBinding((CardView) rootView, btnClose, btnYes, ivLayanan, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

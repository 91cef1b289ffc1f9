/*
 * Binds the popup_no_internet card layout and exposes its retry button and message text alongside
 * the CardView root. inflate builds the tree, optionally attaches it to a parent, and passes it to
 * bind. bind checks that both children exist before the private constructor stores them in final
 * fields, so a returned binding never holds a null view.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;

public final class PopupNoInternetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAgain;

  @NonNull
  public final AppCompatTextView tvMessage;

  private PopupNoInternetBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAgain, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent provide
    // layout params. With a null parent, attachToParent must be false.
    View root = inflater.inflate(R.layout.popup_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoInternetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If btn_again is missing, control leaves the block before tv_message is checked, so the
    // message names btn_again even when both views are absent.
    missingId: {
      id = R.id.btn_again;
      AppCompatButton btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new PopupNoInternetBinding((CardView) rootView, btnAgain, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_warning card layout. It holds a back-home button and a message text view next to
 * the CardView root. inflate creates the tree, attaches it only on request, and passes it to bind.
 * bind confirms both children exist and only then builds the instance, whose fields are final and
 * never null.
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

public final class PopupWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnBackHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  private PopupWarningBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnBackHome, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the parent only shapes layout params during inflation. A
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so the thrown message names the first view missing in the
    // order btn_back_home, then tv_message.
    missingId: {
      id = R.id.btn_back_home;
      AppCompatButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root of any type other than CardView fails here with ClassCastException.
      return new PopupWarningBinding((CardView) rootView, btnBackHome, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

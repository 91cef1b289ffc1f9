/*
 * Inflates or wraps the fragment_about_you layout and exposes its back button, the about section
 * as its own LayoutItemAboutBinding, and a Lottie animation view. Both inflate overloads end in
 * bind, which looks the children up by id, and the private constructor is reached only from bind.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.taldera.p11.absensignp.R;

/**
 * Holds the views of fragment_about_you. bind() either fills every field with a non-null view or
 * throws.
 */
public final class FragmentAboutYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LayoutItemAboutBinding layoutAbout;

  @NonNull
  public final LottieAnimationView pbAbout;

  private FragmentAboutYouBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack, @NonNull LayoutItemAboutBinding layoutAbout, @NonNull LottieAnimationView pbAbout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutAbout = layoutAbout;
    this.pbAbout = pbAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes from XML into
   * layout params.
   */
  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent goes to the inflater only so the root
   * gets matching layout params, and the view is added afterwards.
   */
  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutYouBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_about;
      View layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      // The found child is wrapped by the nested binding's own bind before pb_about is looked up.
      LayoutItemAboutBinding binding_layoutAbout = LayoutItemAboutBinding.bind(layoutAbout);

      id = R.id.pb_about;
      LottieAnimationView pbAbout = ViewBindings.findChildViewById(rootView, id);
      if (pbAbout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentAboutYouBinding((ConstraintLayout) rootView, btnBack, binding_layoutAbout, pbAbout);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

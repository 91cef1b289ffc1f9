/*
 * Connects the fragment_location layout to three views: a Lottie animation and two AppCompat text
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * each id in order and constructs the binding only after all three are found. A missing id ends in
 * a NullPointerException that names the resource.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout or
   * construction fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Animation view found by id lottieAnimationView2; it has no button or progress role in this
   * code, only a stored reference.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvLocation;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.textView = textView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; if attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lottieAnimationView2;
      // The widget type comes from the assignment, so a view with this id that is not a
      // LottieAnimationView throws a ClassCastException here rather than returning null.
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentLocationBinding((ConstraintLayout) rootView, lottieAnimationView2, textView,
          tvLocation);
    }
    // If textView is the first absent id, id equals R.id.textView at the break and the message
    // ends in id/textView; tv_location is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

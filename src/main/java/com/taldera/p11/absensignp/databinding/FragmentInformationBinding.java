/*
 * Binds the fragment_information layout's root, a back button, two Lottie animation views and a
 * RecyclerView into one object. inflate creates the tree and defers to bind, which resolves each
 * id in turn and builds the instance only when all four are found. A missing id stops bind with a
 * NullPointerException that names the resource. The binding can therefore be built whole or not at
 * all. Callers read the widgets from the public final fields and use getRoot as the fragment's
 * view.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Only exposed via getRoot; the cast in bind means the layout root must really be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Despite the pb prefix this is a LottieAnimationView, the same type as lottieAnimationView, and
   * is found by its own pb_information id.
   */
  @NonNull
  public final LottieAnimationView pbInformation;

  @NonNull
  public final RecyclerView rvInformation;

  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView pbInformation, @NonNull RecyclerView rvInformation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lottieAnimationView = lottieAnimationView;
    this.pbInformation = pbInformation;
    this.rvInformation = rvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching happens separately below, and only when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children and not the root itself, and returns null
      // outright for a non-ViewGroup root, so then btn_back is the id reported.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pb_information;
      LottieAnimationView pbInformation = ViewBindings.findChildViewById(rootView, id);
      if (pbInformation == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      return new FragmentInformationBinding((ConstraintLayout) rootView, btnBack,
          lottieAnimationView, pbInformation, rvInformation);
    }
    // For example, a layout lacking rv_information passes the first three checks, breaks with id =
    // R.id.rv_information, and the exception message ends in id/rv_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_presence_without_map layout to typed view references. inflate builds the view
 * tree and hands it to bind, which finds the five required children and wraps them, with the
 * LinearLayoutCompat root, in one object. Every public field is final and set only by the private
 * constructor. An instance can therefore only come from bind, and it holds a non-null view in each
 * field or is never created.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPresenceWithoutMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnReload;

  @NonNull
  public final ConstraintLayout btnTakePicture;

  @NonNull
  public final ShapeableImageView ivImageAttendance;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Private, so each instance comes from bind, which has already confirmed that every view is
   * present.
   */
  private LayoutPresenceWithoutMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnReload, @NonNull ConstraintLayout btnTakePicture,
      @NonNull ShapeableImageView ivImageAttendance, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.btnTakePicture = btnTakePicture;
    this.ivImageAttendance = ivImageAttendance;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresenceWithoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any container; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresenceWithoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step instead. Passing true for attachToParent with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_presence_without_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresenceWithoutMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the identifier that was not found. Lookups run in this order, so if both btn_reload
    // and tv_info are absent, btn_reload is the one reported.
    missingId: {
      id = R.id.btn_reload;
      AppCompatImageButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      ConstraintLayout btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_image_attendance;
      ShapeableImageView ivImageAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAttendance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutPresenceWithoutMapBinding((LinearLayoutCompat) rootView, btnReload,
          btnTakePicture, ivImageAttendance, tvInfo, tvLocation);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

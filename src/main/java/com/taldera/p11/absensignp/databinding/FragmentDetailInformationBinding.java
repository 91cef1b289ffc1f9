/*
 * Binds the fragment_detail_information layout: a back button, an image and three text views for
 * title, date and description. The inflate overloads delegate to bind, which resolves the five
 * children by id in order and throws on the first one missing; the private constructor is used
 * only by bind.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.taldera.p11.absensignp.R;

/**
 * Holds the views of fragment_detail_information. bind() either fills every field with a non-null
 * view or throws.
 */
public final class FragmentDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ShapeableImageView ivInformation;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentDetailInformationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack, @NonNull ShapeableImageView ivInformation, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivInformation = ivInformation;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is attached nowhere and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, after its
    // layout params were built from parent.
    View root = inflater.inflate(R.layout.fragment_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailInformationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ShapeableImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_description is looked up after tv_date, so a layout missing both reports tv_date.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a ConstraintLayout.
      return new FragmentDetailInformationBinding((ConstraintLayout) rootView, btnBack, ivInformation, tvDate, tvDescription, tvTitle);
    }
    // Only reached through a break; the thrown NullPointerException carries the resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

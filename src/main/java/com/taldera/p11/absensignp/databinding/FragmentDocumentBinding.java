/*
 * Binds the document screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_document and hands the root to bind. bind looks up fourteen required
 * descendant views by id and passes them, with the root, to the private constructor. A null from
 * any lookup makes bind throw instead of returning, so an instance exists only when every field
 * refers to a real view. Fields are assigned once and never reassigned, so each instance belongs
 * to the one tree it was bound from.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot. It is typed ConstraintLayout because
   * bind casts the root view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan1;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan2;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan3;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan4;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan5;

  @NonNull
  public final ShapeableImageView ivBpjsKesehatan6;

  @NonNull
  public final ShapeableImageView ivBpjsKetenagakerjaan;

  @NonNull
  public final ShapeableImageView ivPengangkatanKerja;

  @NonNull
  public final LinearLayoutCompat llBpjsKesehatan1;

  @NonNull
  public final LinearLayoutCompat llBpjsKetenagakerjaan;

  @NonNull
  public final LinearLayoutCompat llPengangkatanKerja;

  @NonNull
  public final LottieAnimationView lottieEmptyState;

  @NonNull
  public final LottieAnimationView pbDocument;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * stores references to views that belong to the tree and creates nothing itself.
   */
  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull ShapeableImageView ivBpjsKesehatan1,
      @NonNull ShapeableImageView ivBpjsKesehatan2, @NonNull ShapeableImageView ivBpjsKesehatan3,
      @NonNull ShapeableImageView ivBpjsKesehatan4, @NonNull ShapeableImageView ivBpjsKesehatan5,
      @NonNull ShapeableImageView ivBpjsKesehatan6,
      @NonNull ShapeableImageView ivBpjsKetenagakerjaan,
      @NonNull ShapeableImageView ivPengangkatanKerja,
      @NonNull LinearLayoutCompat llBpjsKesehatan1,
      @NonNull LinearLayoutCompat llBpjsKetenagakerjaan,
      @NonNull LinearLayoutCompat llPengangkatanKerja,
      @NonNull LottieAnimationView lottieEmptyState, @NonNull LottieAnimationView pbDocument) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.ivBpjsKesehatan1 = ivBpjsKesehatan1;
    this.ivBpjsKesehatan2 = ivBpjsKesehatan2;
    this.ivBpjsKesehatan3 = ivBpjsKesehatan3;
    this.ivBpjsKesehatan4 = ivBpjsKesehatan4;
    this.ivBpjsKesehatan5 = ivBpjsKesehatan5;
    this.ivBpjsKesehatan6 = ivBpjsKesehatan6;
    this.ivBpjsKetenagakerjaan = ivBpjsKetenagakerjaan;
    this.ivPengangkatanKerja = ivPengangkatanKerja;
    this.llBpjsKesehatan1 = llBpjsKesehatan1;
    this.llBpjsKetenagakerjaan = llBpjsKetenagakerjaan;
    this.llPengangkatanKerja = llPengangkatanKerja;
    this.lottieEmptyState = lottieEmptyState;
    this.pbDocument = pbDocument;
  }

  /**
   * Returns the same object bind received. Every public field is a descendant found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is left detached with no parent to resolve
   * its layout params. The caller must place it in a container.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still used for layout params when attachToParent is false. When attachToParent is
   * true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated view itself.
    // Inflating with attach true would return parent instead, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree shaped like fragment_document: each required id must exist below rootView, and
   * rootView must be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    // Any break leaves this block and skips the return, landing on the error code below. Example:
    // if iv_bpjs_kesehatan_3 is absent, the fourth lookup returns null and id still equals
    // R.id.iv_bpjs_kesehatan_3. The remaining ten lookups never run, and the exception names that
    // id.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_1;
      ShapeableImageView ivBpjsKesehatan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan1 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_2;
      ShapeableImageView ivBpjsKesehatan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan2 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_3;
      ShapeableImageView ivBpjsKesehatan3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan3 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_4;
      ShapeableImageView ivBpjsKesehatan4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan4 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_5;
      ShapeableImageView ivBpjsKesehatan5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan5 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_kesehatan_6;
      ShapeableImageView ivBpjsKesehatan6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKesehatan6 == null) {
        break missingId;
      }

      id = R.id.iv_bpjs_ketenagakerjaan;
      ShapeableImageView ivBpjsKetenagakerjaan = ViewBindings.findChildViewById(rootView, id);
      if (ivBpjsKetenagakerjaan == null) {
        break missingId;
      }

      id = R.id.iv_pengangkatan_kerja;
      ShapeableImageView ivPengangkatanKerja = ViewBindings.findChildViewById(rootView, id);
      if (ivPengangkatanKerja == null) {
        break missingId;
      }

      id = R.id.ll_bpjs_kesehatan_1;
      LinearLayoutCompat llBpjsKesehatan1 = ViewBindings.findChildViewById(rootView, id);
      if (llBpjsKesehatan1 == null) {
        break missingId;
      }

      id = R.id.ll_bpjs_ketenagakerjaan;
      LinearLayoutCompat llBpjsKetenagakerjaan = ViewBindings.findChildViewById(rootView, id);
      if (llBpjsKetenagakerjaan == null) {
        break missingId;
      }

      id = R.id.ll_pengangkatan_kerja;
      LinearLayoutCompat llPengangkatanKerja = ViewBindings.findChildViewById(rootView, id);
      if (llPengangkatanKerja == null) {
        break missingId;
      }

      id = R.id.lottie_empty_state;
      LottieAnimationView lottieEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmptyState == null) {
        break missingId;
      }

      // Final check. Past this point all fourteen references are known non-null.
      id = R.id.pb_document;
      LottieAnimationView pbDocument = ViewBindings.findChildViewById(rootView, id);
      if (pbDocument == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing id.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, appCompatTextView4,
          ivBpjsKesehatan1, ivBpjsKesehatan2, ivBpjsKesehatan3, ivBpjsKesehatan4,
          ivBpjsKesehatan5, ivBpjsKesehatan6, ivBpjsKetenagakerjaan, ivPengangkatanKerja,
          llBpjsKesehatan1, llBpjsKetenagakerjaan, llPengangkatanKerja, lottieEmptyState,
          pbDocument);
    }
    // Turns the numeric id into its resource name, in package:type/name form, so the message
    // points to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

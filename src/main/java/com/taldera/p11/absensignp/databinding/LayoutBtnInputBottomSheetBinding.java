/*
 * Binds the layout_btn_input_bottom_sheet layout, whose FrameLayout root holds two
 * LinearLayoutCompat children, ll_lintas and ll_masuk. inflate builds the tree and delegates to
 * bind, which resolves both children by id. bind then either returns a holder with all of them set
 * or throws, naming the first one that is absent.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;

public final class LayoutBtnInputBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLintas;

  @NonNull
  public final LinearLayoutCompat llMasuk;

  private LayoutBtnInputBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llLintas, @NonNull LinearLayoutCompat llMasuk) {
    this.rootView = rootView;
    this.llLintas = llLintas;
    this.llMasuk = llMasuk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a real parent gives the root that parent's layout
    // params. Adding happens in the next step, so it is done once.
    View root = inflater.inflate(R.layout.layout_btn_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnInputBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_lintas;
      LinearLayoutCompat llLintas = ViewBindings.findChildViewById(rootView, id);
      if (llLintas == null) {
        break missingId;
      }

      id = R.id.ll_masuk;
      LinearLayoutCompat llMasuk = ViewBindings.findChildViewById(rootView, id);
      if (llMasuk == null) {
        break missingId;
      }

      return new LayoutBtnInputBottomSheetBinding((FrameLayout) rootView, llLintas, llMasuk);
    }
    // For example, a tree with ll_lintas but no ll_masuk reaches here with id set to
    // R.id.ll_masuk, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

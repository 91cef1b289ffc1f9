/*
 * Maps the fragment_out layout onto a back button, the included presence layout and a save area
 * built from a container, a ProgressBar and a text view. inflate creates the tree and forwards the
 * root to bind. bind fetches each view by id and wraps the include in
 * LayoutPresenceWithoutMapBinding. It returns the binding only if all five are present, so callers
 * can use every field without null checks. getRoot is the view to hand to the fragment.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;

public final class FragmentOutBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout, set once and exposed only through getRoot; bind's cast
   * enforces the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Included presence layout kept as its own binding, giving access to its widgets without
   * searching this tree again.
   */
  @NonNull
  public final LayoutPresenceWithoutMapBinding layoutPresence;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final AppCompatTextView tvSave;

  private FragmentOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LayoutPresenceWithoutMapBinding layoutPresence,
      @NonNull LinearLayoutCompat llSave, @NonNull ProgressBar pbSave,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPresence = layoutPresence;
    this.llSave = llSave;
    this.pbSave = pbSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is returned detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false on purpose so the inflater only uses parent for layout params; the real
    // attach is the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_presence;
      // Looked up as a plain View because it is the root of an include; only after the null check
      // is it passed to the nested binding.
      View layoutPresence = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresence == null) {
        break missingId;
      }
      LayoutPresenceWithoutMapBinding binding_layoutPresence = LayoutPresenceWithoutMapBinding.bind(layoutPresence);

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pb_save;
      ProgressBar pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentOutBinding((ConstraintLayout) rootView, btnBack, binding_layoutPresence,
          llSave, pbSave, tvSave);
    }
    // The failing id is still in id: with pb_save missing, the first three checks pass, id is
    // R.id.pb_save and the message ends in id/pb_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

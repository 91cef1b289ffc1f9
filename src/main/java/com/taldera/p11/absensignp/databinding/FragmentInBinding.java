/*
 * Wraps the fragment_in layout so its widgets can be used without repeated id lookups. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up five required
 * views and wraps the included presence layout in its own binding. It stores them all in final
 * fields, or throws if any is absent, so a returned instance never holds a null widget. Callers
 * attach getRoot to the screen and then reach widgets through the public fields.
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

public final class FragmentInBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Holds a binding rather than a raw View, so the included layout's own widgets are reached as
   * fields of layoutPresence.
   */
  @NonNull
  public final LayoutPresenceWithoutMapBinding layoutPresence;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final AppCompatTextView tvSave;

  private FragmentInBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the parent still shapes the layout
    // params; attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_presence;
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

      return new FragmentInBinding((ConstraintLayout) rootView, btnBack, binding_layoutPresence,
          llSave, pbSave, tvSave);
    }
    // id still holds the lookup that failed: if ll_save is absent, the break leaves id =
    // R.id.ll_save and the message ends in id/ll_save. Lookups run in field order, so when several
    // views are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

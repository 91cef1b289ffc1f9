/*
 * Binds the fragment_update_password layout: a back button, two Material text input fields, two
 * LinearLayoutCompat containers, a Material circular progress indicator and a text view. inflate
 * builds the tree from the layout and passes it to bind. bind checks the seven ids in a fixed
 * order and constructs the instance only when all are present. A missing view ends construction
 * with a NullPointerException naming its resource id. Callers get the root from getRoot and the
 * widgets from the public final fields.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind casts the passed view to ConstraintLayout, so
   * another root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A Material TextInputEditText; it is looked up before edtOldPassword, so with both missing
   * edt_new_password is the id reported.
   */
  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  /**
   * A Material CircularProgressIndicator rather than a ProgressBar; the id pb_update must belong
   * to that type or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator pbUpdate;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat llUpdate, @NonNull CircularProgressIndicator pbUpdate,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llUpdate = llUpdate;
    this.pbUpdate = pbUpdate;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is handed back detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the addView below then attaches, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      // The generic lookup infers its type from this assignment, so a view with this id that is
      // not a TextInputEditText fails with a ClassCastException rather than a null.
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      // Found by id linearLayoutCompat2 and stored like the others; the binding requires it even
      // though no other code here reads it.
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update;
      CircularProgressIndicator pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, btnBack, edtNewPassword,
          edtOldPassword, linearLayoutCompat2, llUpdate, pbUpdate, tvUpdate);
    }
    // With ll_update absent, the four earlier checks pass, id is R.id.ll_update, and the message
    // ends in id/ll_update; pb_update and tv_update are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of fragment_account: the profile image, the name, employee id
 * and position texts, four tappable rows, and a Lottie progress view. As in the other bindings,
 * both inflate overloads end in bind, which must find all nine children by id before the private
 * constructor runs.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import com.taldera.p11.absensignp.R;

/**
 * Holds the views of fragment_account. The root is the SwipeRefreshLayout srl_profile, so getRoot()
 * and srlProfile are the same object. bind() either fills every field or throws.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat llAboutYou;

  @NonNull
  public final LinearLayoutCompat llChangePassword;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llUpdateApps;

  @NonNull
  public final LottieAnimationView pbProfile;

  @NonNull
  public final SwipeRefreshLayout srlProfile;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvIdKaryawan;

  @NonNull
  public final AppCompatTextView tvJabatan;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ShapeableImageView ivProfile,
      @NonNull LinearLayoutCompat llAboutYou,
      @NonNull LinearLayoutCompat llChangePassword,
      @NonNull LinearLayoutCompat llLogout,
      @NonNull LinearLayoutCompat llUpdateApps,
      @NonNull LottieAnimationView pbProfile,
      @NonNull SwipeRefreshLayout srlProfile,
      @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvIdKaryawan,
      @NonNull AppCompatTextView tvJabatan) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.llAboutYou = llAboutYou;
    this.llChangePassword = llChangePassword;
    this.llLogout = llLogout;
    this.llUpdateApps = llUpdateApps;
    this.pbProfile = pbProfile;
    this.srlProfile = srlProfile;
    this.tvFullName = tvFullName;
    this.tvIdKaryawan = tvIdKaryawan;
    this.tvJabatan = tvJabatan;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's XML layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the block can be left only by return or break, so
    // after it this names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first miss ends the search: a layout lacking both
      // ll_logout and tv_jabatan reports only ll_logout.
      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_about_you;
      LinearLayoutCompat llAboutYou = ViewBindings.findChildViewById(rootView, id);
      if (llAboutYou == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayoutCompat llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_update_apps;
      LinearLayoutCompat llUpdateApps = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateApps == null) {
        break missingId;
      }

      id = R.id.pb_profile;
      LottieAnimationView pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup or null check and id is left
      // unchanged; a root of another type fails this cast.
      SwipeRefreshLayout srlProfile = (SwipeRefreshLayout) rootView;

      id = R.id.tv_full_name;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_id_karyawan;
      AppCompatTextView tvIdKaryawan = ViewBindings.findChildViewById(rootView, id);
      if (tvIdKaryawan == null) {
        break missingId;
      }

      id = R.id.tv_jabatan;
      AppCompatTextView tvJabatan = ViewBindings.findChildViewById(rootView, id);
      if (tvJabatan == null) {
        break missingId;
      }

      // srlProfile and rootView are passed as the same object.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, ivProfile, llAboutYou, llChangePassword, llLogout, llUpdateApps, pbProfile, srlProfile, tvFullName, tvIdKaryawan, tvJabatan);
    }
    // Reached only through break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

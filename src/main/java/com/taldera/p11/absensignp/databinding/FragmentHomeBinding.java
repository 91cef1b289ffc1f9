/*
 * Binds the home screen layout to typed fields. inflate builds the tree from
 * R.layout.fragment_home and hands the root to bind. bind resolves fifteen required views by id,
 * takes the root itself as srlMain, and passes them all to the private constructor. rootView and
 * srlMain therefore refer to the same SwipeRefreshLayout. The first missing id stops bind with an
 * exception naming it, so any returned instance has every field filled, and none is reassigned
 * afterwards.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taldera.p11.absensignp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The tree's top view, exposed by getRoot. It is the same object stored in srlMain.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnAppUpdate;

  /**
   * Typed as ConstraintLayout, not as a button class, so only layout and View APIs apply to it.
   */
  @NonNull
  public final ConstraintLayout btnInput;

  /**
   * Typed as FrameLayout, so only layout and View APIs apply to it.
   */
  @NonNull
  public final FrameLayout btnNotification;

  @NonNull
  public final AppCompatImageView ivBackgroundInput;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final LinearLayoutCompat llAppUpdate;

  @NonNull
  public final AppCompatTextView notificationBadge;

  @NonNull
  public final LottieAnimationView pbHome;

  /**
   * Same object as rootView. It is not a separate child found by id.
   */
  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOut;

  @NonNull
  public final AppCompatTextView tvTanggal;

  @NonNull
  public final AppCompatTextView tvTitleButton;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWorkHours;

  /**
   * Reachable only from bind, which has already checked or derived each of the seventeen
   * arguments. The constructor just keeps the references.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnAppUpdate, @NonNull ConstraintLayout btnInput,
      @NonNull FrameLayout btnNotification, @NonNull AppCompatImageView ivBackgroundInput,
      @NonNull ConstraintLayout layoutHome, @NonNull LinearLayoutCompat llAppUpdate,
      @NonNull AppCompatTextView notificationBadge, @NonNull LottieAnimationView pbHome,
      @NonNull SwipeRefreshLayout srlMain, @NonNull AppCompatTextView tvIn,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOut,
      @NonNull AppCompatTextView tvTanggal, @NonNull AppCompatTextView tvTitleButton,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvWorkHours) {
    this.rootView = rootView;
    this.btnAppUpdate = btnAppUpdate;
    this.btnInput = btnInput;
    this.btnNotification = btnNotification;
    this.ivBackgroundInput = ivBackgroundInput;
    this.layoutHome = layoutHome;
    this.llAppUpdate = llAppUpdate;
    this.notificationBadge = notificationBadge;
    this.pbHome = pbHome;
    this.srlMain = srlMain;
    this.tvIn = tvIn;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvTanggal = tvTanggal;
    this.tvTitleButton = tvTitleButton;
    this.tvVersion = tvVersion;
    this.tvWorkHours = tvWorkHours;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root must be added to a container by the caller.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If it is true, parent.addView runs on
   * it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the new SwipeRefreshLayout. With
    // true, inflate would hand back parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout with every required id among its descendants. A wrong
   * root type throws ClassCastException, and a missing id throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the error path can report exactly which view was
    // absent.
    int id;
    // A break anywhere inside jumps past the return to the error lines. Example: if tv_out is
    // absent, the eleventh lookup returns null and id remains R.id.tv_out. The last four lookups
    // never run, and the exception names tv_out.
    missingId: {
      id = R.id.btn_app_update;
      AppCompatButton btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdate == null) {
        break missingId;
      }

      id = R.id.btn_input;
      ConstraintLayout btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      FrameLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.iv_background_input;
      AppCompatImageView ivBackgroundInput = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundInput == null) {
        break missingId;
      }

      id = R.id.layout_home;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.ll_app_update;
      LinearLayoutCompat llAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llAppUpdate == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      AppCompatTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.pb_home;
      LottieAnimationView pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      // The root stands in for this field directly. The cast happens mid-sequence, so a root of
      // another type throws ClassCastException here, before tv_in is looked up.
      SwipeRefreshLayout srlMain = (SwipeRefreshLayout) rootView;

      id = R.id.tv_in;
      AppCompatTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_tanggal;
      AppCompatTextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tv_title_button;
      AppCompatTextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Last lookup. Passing it means every field can be assigned a non-null view.
      id = R.id.tv_work_hours;
      AppCompatTextView tvWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      // rootView and srlMain are passed as the same reference.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnAppUpdate, btnInput,
          btnNotification, ivBackgroundInput, layoutHome, llAppUpdate, notificationBadge, pbHome,
          srlMain, tvIn, tvName, tvOut, tvTanggal, tvTitleButton, tvVersion, tvWorkHours);
    }
    // Looks up the resource name of the failing id, in package:type/name form, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

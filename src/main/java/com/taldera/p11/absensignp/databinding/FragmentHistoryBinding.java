/*
 * Binds the history screen layout to typed fields. inflate builds the tree from
 * R.layout.fragment_history and gives its root to bind. bind finds fifteen required views by id
 * and passes them, with the root, to the private constructor. The root is a SwipeRefreshLayout and
 * also fills the srlHistory field, so rootView and srlHistory are one object reached two ways. A
 * null from any lookup stops bind with an exception naming that id, so no instance is ever built
 * with a view missing.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.p11.absensignp.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. The same reference is stored again in
   * srlHistory.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final LottieAnimationView lfEmptyBox;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final RecyclerView rvWeeklyAttendanceHistory;

  @NonNull
  public final ShimmerFrameLayout sflHistory;

  /**
   * Identical to rootView, not a separate child. Refresh state set through either name is seen
   * through the other.
   */
  @NonNull
  public final SwipeRefreshLayout srlHistory;

  @NonNull
  public final AppCompatTextView tvCuti;

  @NonNull
  public final AppCompatTextView tvIzin;

  @NonNull
  public final AppCompatTextView tvKehadiran;

  @NonNull
  public final AppCompatTextView tvLibur;

  @NonNull
  public final AppCompatTextView tvSakit;

  @NonNull
  public final AppCompatTextView tvTidakHadir;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after all sixteen arguments are checked or derived. It stores the
   * references unchanged.
   */
  private FragmentHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull LottieAnimationView lfEmptyBox, @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull RecyclerView rvWeeklyAttendanceHistory,
      @NonNull ShimmerFrameLayout sflHistory, @NonNull SwipeRefreshLayout srlHistory,
      @NonNull AppCompatTextView tvCuti, @NonNull AppCompatTextView tvIzin,
      @NonNull AppCompatTextView tvKehadiran, @NonNull AppCompatTextView tvLibur,
      @NonNull AppCompatTextView tvSakit, @NonNull AppCompatTextView tvTidakHadir,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView9 = appCompatTextView9;
    this.lfEmptyBox = lfEmptyBox;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.rvWeeklyAttendanceHistory = rvWeeklyAttendanceHistory;
    this.sflHistory = sflHistory;
    this.srlHistory = srlHistory;
    this.tvCuti = tvCuti;
    this.tvIzin = tvIzin;
    this.tvKehadiran = tvKehadiran;
    this.tvLibur = tvLibur;
    this.tvSakit = tvSakit;
    this.tvTidakHadir = tvTidakHadir;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching. The caller is responsible for adding getRoot to a
   * container.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it receives addView. When it is
   * false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted. With true, inflate would return
    // parent rather than the new root, and bind would cast the wrong view to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout holding every required id among its descendants.
   * Otherwise a ClassCastException or NullPointerException is thrown and nothing is returned.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it names the view that failed.
    int id;
    // A break from any check skips the return and reaches the error code below. Example: with
    // tv_izin absent, the tenth lookup returns null and id stays R.id.tv_izin. The five later
    // lookups are skipped, and the message names tv_izin.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.lf_empty_box;
      LottieAnimationView lfEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (lfEmptyBox == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.rv_weekly_attendance_history;
      RecyclerView rvWeeklyAttendanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyAttendanceHistory == null) {
        break missingId;
      }

      id = R.id.sfl_history;
      ShimmerFrameLayout sflHistory = ViewBindings.findChildViewById(rootView, id);
      if (sflHistory == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up. The cast runs mid-sequence, so a root of
      // another type fails here with ClassCastException before tv_cuti is searched for.
      SwipeRefreshLayout srlHistory = (SwipeRefreshLayout) rootView;

      id = R.id.tv_cuti;
      AppCompatTextView tvCuti = ViewBindings.findChildViewById(rootView, id);
      if (tvCuti == null) {
        break missingId;
      }

      id = R.id.tv_izin;
      AppCompatTextView tvIzin = ViewBindings.findChildViewById(rootView, id);
      if (tvIzin == null) {
        break missingId;
      }

      id = R.id.tv_kehadiran;
      AppCompatTextView tvKehadiran = ViewBindings.findChildViewById(rootView, id);
      if (tvKehadiran == null) {
        break missingId;
      }

      id = R.id.tv_libur;
      AppCompatTextView tvLibur = ViewBindings.findChildViewById(rootView, id);
      if (tvLibur == null) {
        break missingId;
      }

      id = R.id.tv_sakit;
      AppCompatTextView tvSakit = ViewBindings.findChildViewById(rootView, id);
      if (tvSakit == null) {
        break missingId;
      }

      id = R.id.tv_tidak_hadir;
      AppCompatTextView tvTidakHadir = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakHadir == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every constructor argument is non-null.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Passes the same reference twice, as rootView and as srlHistory.
      return new FragmentHistoryBinding((SwipeRefreshLayout) rootView, appCompatTextView2,
          appCompatTextView5, appCompatTextView6, appCompatTextView9, lfEmptyBox, linearLayoutCompat3,
          rvWeeklyAttendanceHistory, sflHistory, srlHistory, tvCuti, tvIzin, tvKehadiran, tvLibur,
          tvSakit, tvTidakHadir, view2);
    }
    // Converts the remembered numeric id into its package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

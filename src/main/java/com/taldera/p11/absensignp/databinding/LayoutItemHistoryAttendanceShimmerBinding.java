/*
 * Binds the layout_item_history_attendance_shimmer layout, a CardView root with two
 * ShapeableImageView children, iv_in and iv_out. inflate builds the tree, and bind casts the root
 * and looks up both images by id. It returns a holder in which the root appears both as rootView
 * and as cardWeeklyAttendanceHistory.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemHistoryAttendanceShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardWeeklyAttendanceHistory;

  @NonNull
  public final ShapeableImageView ivIn;

  @NonNull
  public final ShapeableImageView ivOut;

  private LayoutItemHistoryAttendanceShimmerBinding(@NonNull CardView rootView,
      @NonNull CardView cardWeeklyAttendanceHistory, @NonNull ShapeableImageView ivIn,
      @NonNull ShapeableImageView ivOut) {
    this.rootView = rootView;
    this.cardWeeklyAttendanceHistory = cardWeeklyAttendanceHistory;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHistoryAttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryAttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes parent's layout params. The addView below
    // attaches once and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_history_attendance_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryAttendanceShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, before any id is set, so a root that is not a CardView fails with
      // ClassCastException, not with the missing-view message. id is still assigned on each path
      // that reaches the break, as the code after the block needs.
      CardView cardWeeklyAttendanceHistory = (CardView) rootView;

      id = R.id.iv_in;
      ShapeableImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ShapeableImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      return new LayoutItemHistoryAttendanceShimmerBinding((CardView) rootView,
          cardWeeklyAttendanceHistory, ivIn, ivOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

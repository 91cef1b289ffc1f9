/*
 * Binds the layout_item_history_attendance layout, whose CardView root holds two image views and
 * seven text views. inflate creates the tree, and bind resolves those nine children by id in field
 * order. bind then builds a holder that also exposes the root a second time as
 * cardWeeklyAttendanceHistory. A missing child stops the lookups at that id and makes bind throw,
 * so a returned holder has every field non-null.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;

public final class LayoutItemHistoryAttendanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatTextView, so the layout must use that type or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView btnEyeIn;

  @NonNull
  public final AppCompatTextView btnEyeOut;

  /**
   * Same object as rootView; it has no lookup of its own.
   */
  @NonNull
  public final CardView cardWeeklyAttendanceHistory;

  @NonNull
  public final AppCompatImageView iconIn;

  @NonNull
  public final AppCompatImageView iconOut;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvOut;

  @NonNull
  public final AppCompatTextView tvTimeIn;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  private LayoutItemHistoryAttendanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnEyeIn, @NonNull AppCompatTextView btnEyeOut,
      @NonNull CardView cardWeeklyAttendanceHistory, @NonNull AppCompatImageView iconIn,
      @NonNull AppCompatImageView iconOut, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvIn, @NonNull AppCompatTextView tvOut,
      @NonNull AppCompatTextView tvTimeIn, @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnEyeIn = btnEyeIn;
    this.btnEyeOut = btnEyeOut;
    this.cardWeeklyAttendanceHistory = cardWeeklyAttendanceHistory;
    this.iconIn = iconIn;
    this.iconOut = iconOut;
    this.tvDate = tvDate;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the card its layout params from parent. The addView
    // below then attaches it once, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_history_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_eye_in;
      // findChildViewById returns the found view cast to the declared type. An element with this
      // id that is not an AppCompatTextView therefore throws ClassCastException here instead of
      // yielding null.
      AppCompatTextView btnEyeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnEyeIn == null) {
        break missingId;
      }

      id = R.id.btn_eye_out;
      AppCompatTextView btnEyeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnEyeOut == null) {
        break missingId;
      }

      // The root is taken by cast between the btn_eye_out and icon_in checks, and id is not
      // changed. A non-CardView root therefore throws ClassCastException rather than the
      // missing-view exception.
      CardView cardWeeklyAttendanceHistory = (CardView) rootView;

      id = R.id.icon_in;
      AppCompatImageView iconIn = ViewBindings.findChildViewById(rootView, id);
      if (iconIn == null) {
        break missingId;
      }

      id = R.id.icon_out;
      AppCompatImageView iconOut = ViewBindings.findChildViewById(rootView, id);
      if (iconOut == null) {
        break missingId;
      }

      // R.id.tv_date is also looked up in item_information. Because the search is scoped to this
      // rootView, the two layouts do not clash.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in;
      AppCompatTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_time_in;
      AppCompatTextView tvTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      return new LayoutItemHistoryAttendanceBinding((CardView) rootView, btnEyeIn, btnEyeOut,
          cardWeeklyAttendanceHistory, iconIn, iconOut, tvDate, tvIn, tvOut, tvTimeIn, tvTimeOut);
    }
    // For example, a layout with every view but tv_time_out reaches here with id equal to
    // R.id.tv_time_out, after eight successful lookups whose results are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

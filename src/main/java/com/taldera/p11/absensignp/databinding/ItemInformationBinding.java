/*
 * Binds the item_information layout. inflate creates the LinearLayoutCompat tree, and bind pulls
 * one nested LinearLayoutCompat and four text views out of it by id, returning them as public
 * final fields for the caller to fill. The root is held twice: as the private rootView behind
 * getRoot, and as the public itemInformation field.
 */
package com.taldera.p11.absensignp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.p11.absensignp.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat information;

  @NonNull
  public final LinearLayoutCompat itemInformation;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat information, @NonNull LinearLayoutCompat itemInformation,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvReadMore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.information = information;
    this.itemInformation = itemInformation;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take its layout params from parent
    // without being added twice. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.information;
      LinearLayoutCompat information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // itemInformation is the root view itself, so it is taken by cast rather than looked up, and
      // no id is set for it. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, before tv_date is checked.
      LinearLayoutCompat itemInformation = (LinearLayoutCompat) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInformationBinding((LinearLayoutCompat) rootView, information, itemInformation,
          tvDate, tvDescription, tvReadMore, tvTitle);
    }
    // id still holds the last id tried. If both tv_date and tv_title are absent, the message names
    // tv_date, in the package:id/tv_date form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

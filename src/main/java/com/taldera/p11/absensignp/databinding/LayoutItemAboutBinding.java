/*
 * Binds the layout_item_about layout, a LinearLayoutCompat holding fourteen text views, to a
 * holder with one public final field per view. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up each text view by id in a fixed order and, once all are
 * found, calls the private constructor, which just stores them. Callers then read or set text
 * through the fields; the holder keeps no other state and never changes which views it points to.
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

public final class LayoutItemAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; each text view field below is found
   * inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAlamatKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvDivisiKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvEmailKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvIdKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvJabatanKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvKtpKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvNamaWaliKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvNameKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvNoTeleponWaliKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvStatusNikahKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvStatusWaliKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvTeleponKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvTempatLahirKaryawanAbout;

  @NonNull
  public final AppCompatTextView tvTtlKaryawanAbout;

  /**
   * Private, so an instance can be built only through bind, which passes each view after checking
   * it is non-null. The argument order must match the field list exactly, because all parameters
   * after rootView share one type and a swapped pair would still compile.
   */
  private LayoutItemAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAlamatKaryawanAbout,
      @NonNull AppCompatTextView tvDivisiKaryawanAbout,
      @NonNull AppCompatTextView tvEmailKaryawanAbout,
      @NonNull AppCompatTextView tvIdKaryawanAbout,
      @NonNull AppCompatTextView tvJabatanKaryawanAbout,
      @NonNull AppCompatTextView tvKtpKaryawanAbout,
      @NonNull AppCompatTextView tvNamaWaliKaryawanAbout,
      @NonNull AppCompatTextView tvNameKaryawanAbout,
      @NonNull AppCompatTextView tvNoTeleponWaliKaryawanAbout,
      @NonNull AppCompatTextView tvStatusNikahKaryawanAbout,
      @NonNull AppCompatTextView tvStatusWaliKaryawanAbout,
      @NonNull AppCompatTextView tvTeleponKaryawanAbout,
      @NonNull AppCompatTextView tvTempatLahirKaryawanAbout,
      @NonNull AppCompatTextView tvTtlKaryawanAbout) {
    this.rootView = rootView;
    this.tvAlamatKaryawanAbout = tvAlamatKaryawanAbout;
    this.tvDivisiKaryawanAbout = tvDivisiKaryawanAbout;
    this.tvEmailKaryawanAbout = tvEmailKaryawanAbout;
    this.tvIdKaryawanAbout = tvIdKaryawanAbout;
    this.tvJabatanKaryawanAbout = tvJabatanKaryawanAbout;
    this.tvKtpKaryawanAbout = tvKtpKaryawanAbout;
    this.tvNamaWaliKaryawanAbout = tvNamaWaliKaryawanAbout;
    this.tvNameKaryawanAbout = tvNameKaryawanAbout;
    this.tvNoTeleponWaliKaryawanAbout = tvNoTeleponWaliKaryawanAbout;
    this.tvStatusNikahKaryawanAbout = tvStatusNikahKaryawanAbout;
    this.tvStatusWaliKaryawanAbout = tvStatusWaliKaryawanAbout;
    this.tvTeleponKaryawanAbout = tvTeleponKaryawanAbout;
    this.tvTempatLahirKaryawanAbout = tvTempatLahirKaryawanAbout;
    this.tvTtlKaryawanAbout = tvTtlKaryawanAbout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the inflater only borrows parent's
    // layout params. The explicit addView then attaches once and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run one by one in the order of the fields. The first one that returns null exits the
    // block, so later ids are not searched.
    missingId: {
      id = R.id.tv_alamat_karyawan_about;
      AppCompatTextView tvAlamatKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamatKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_divisi_karyawan_about;
      AppCompatTextView tvDivisiKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisiKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_email_karyawan_about;
      AppCompatTextView tvEmailKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_id_karyawan_about;
      AppCompatTextView tvIdKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvIdKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_jabatan_karyawan_about;
      AppCompatTextView tvJabatanKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvJabatanKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_ktp_karyawan_about;
      AppCompatTextView tvKtpKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvKtpKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_nama_wali_karyawan_about;
      AppCompatTextView tvNamaWaliKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaWaliKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_name_karyawan_about;
      AppCompatTextView tvNameKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_no_telepon_wali_karyawan_about;
      AppCompatTextView tvNoTeleponWaliKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeleponWaliKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_status_nikah_karyawan_about;
      AppCompatTextView tvStatusNikahKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNikahKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_status_wali_karyawan_about;
      AppCompatTextView tvStatusWaliKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWaliKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_telepon_karyawan_about;
      AppCompatTextView tvTeleponKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleponKaryawanAbout == null) {
        break missingId;
      }

      id = R.id.tv_tempat_lahir_karyawan_about;
      AppCompatTextView tvTempatLahirKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTempatLahirKaryawanAbout == null) {
        break missingId;
      }

      // This is the last check. A layout missing only this view still fails, since every field is
      // required.
      id = R.id.tv_ttl_karyawan_about;
      AppCompatTextView tvTtlKaryawanAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTtlKaryawanAbout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast assumes the layout's root
      // is a LinearLayoutCompat and throws ClassCastException otherwise.
      return new LayoutItemAboutBinding((LinearLayoutCompat) rootView, tvAlamatKaryawanAbout,
          tvDivisiKaryawanAbout, tvEmailKaryawanAbout, tvIdKaryawanAbout, tvJabatanKaryawanAbout,
          tvKtpKaryawanAbout, tvNamaWaliKaryawanAbout, tvNameKaryawanAbout,
          tvNoTeleponWaliKaryawanAbout, tvStatusNikahKaryawanAbout, tvStatusWaliKaryawanAbout,
          tvTeleponKaryawanAbout, tvTempatLahirKaryawanAbout, tvTtlKaryawanAbout);
    }
    // Worked case: if tv_email_karyawan_about is absent, id is R.id.tv_email_karyawan_about at the
    // break. The two views found before it are dropped, and the message ends with
    // package:id/tv_email_karyawan_about.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // get either a complete holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

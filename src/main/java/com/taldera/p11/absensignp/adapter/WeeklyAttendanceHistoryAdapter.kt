/*
 * Shows a list of attendance records and keeps it in sync as new data arrives. setData sorts the
 * incoming records newest first, diffs them against the current rows with DiffUtil, swaps the
 * backing list and sends only the changes to the RecyclerView. Each MyViewHolder fills in the
 * check-in time, check-out time and date. It then maps keterangan to an AttendanceStatus, which
 * sets the date tint, the In/Out label and whether the time views show. The eye buttons open a
 * fullscreen photo dialog loaded with Picasso and then call the matching in/out callback.
 */
package com.taldera.p11.absensignp.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldera.p11.absensignp.data.base.Constants
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.model.response.DataItemWeeklyAttendanceHistory
import com.taldera.p11.absensignp.databinding.LayoutItemHistoryAttendanceBinding
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Owns the backing list itself, so rows change only through setData and view holders read from the
 * same list when clicked.
 */
class WeeklyAttendanceHistoryAdapter : RecyclerView.Adapter<WeeklyAttendanceHistoryAdapter.MyViewHolder>() {

    // Listener klik
    var onItemClick: ((DataItemWeeklyAttendanceHistory) -> Unit)? = null
    /**
     * Both eye callbacks run after the photo preview has been opened, and they run even when the
     * record has no photo file name.
     */
    var onItemClickIn: ((DataItemWeeklyAttendanceHistory) -> Unit)? = null
    var onItemClickOut: ((DataItemWeeklyAttendanceHistory) -> Unit)? = null

    private val listData = ArrayList<DataItemWeeklyAttendanceHistory>()

    /**
     * A null argument leaves the current rows untouched. An empty list removes every row through
     * the diff.
     */
    fun setData(newListData: List<DataItemWeeklyAttendanceHistory>?) {
        if (newListData == null) return

        // A snapshot of the current rows is the old side of the diff, because listData is cleared
        // and refilled afterwards.
        val oldList = ArrayList(listData)
        
        // Sort by waktuMasuk descending (data terbaru di atas)
        val sortedNewList = newListData
            .sortedByDescending { it.waktuMasuk }

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = sortedNewList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by id, so a record whose id stays the same is moved or updated
                // in place instead of being removed and added again.
                return oldList[oldItemPosition].id == sortedNewList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses the item's equals, so rows that match by this test are not bound again.
                return oldList[oldItemPosition] == sortedNewList[newItemPosition]
            }
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)
        listData.clear()
        listData.addAll(sortedNewList)
        // Dispatched only after listData holds the new rows, so the adapter callbacks it triggers
        // see the new size and positions.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Status kehadiran berdasarkan keterangan
     */
    sealed class AttendanceStatus(
        val dateColorResId: Int,
        val statusTextResId: Int,
        val showTimeDetails: Boolean = true
    ) {
        /**
         * This value is the same for every status; bind reads it through Valid as the default tint
         * of the check-out eye.
         */
        val defaultTimeOutEyeColorResId: Int = R.color.yellow

        companion object {
            /**
             * The match is exact and case-sensitive. Null or any other text falls back to Unknown,
             * which looks the same as Valid.
             */
            fun fromKeterangan(keterangan: String?): AttendanceStatus {
                return when (keterangan) {
                    "Valid" -> Valid
                    "Sakit" -> Sakit
                    "Izin" -> Izin
                    "Cuti" -> Cuti
                    "Libur" -> Libur
                    "Tidak Hadir" -> TidakHadir
                    else -> Unknown // Default fallback
                }
            }
        }

        data object Valid : AttendanceStatus(R.color.hijau, R.string.waktu_masuk, true)
        data object Unknown : AttendanceStatus(R.color.hijau, R.string.waktu_masuk, true)
        /**
         * These five statuses hide all time details and show their own label in both the In and
         * Out text.
         */
        data object Sakit : AttendanceStatus(R.color.merah, R.string.sakit, false)
        data object Izin : AttendanceStatus(R.color.biru, R.string.izin, false)
        data object Cuti : AttendanceStatus(R.color.ungu, R.string.cuti, false)
        data object Libur : AttendanceStatus(R.color.emas, R.string.libur, false)
        data object TidakHadir : AttendanceStatus(R.color.jingga, R.string.tidak_hadir, false)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = LayoutItemHistoryAttendanceBinding.bind(itemView)

        init {
            // Klik Card
            binding.cardWeeklyAttendanceHistory.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // follows the row after diff moves.
                onItemClick?.invoke(listData[bindingAdapterPosition])
            }

            // Klik Icon Mata Masuk
            binding.btnEyeIn.setOnClickListener {
                val data = listData[bindingAdapterPosition]

                // 1. LOGIC TAMPILKAN FOTO (HANYA PREVIEW)
                data.fotoMasuk?.let {
                    showFullscreenImageDialog(itemView.context, it)
                }

                // 2. Jalankan listener masuk
                onItemClickIn?.invoke(data)
            }

            // Klik Icon Mata Keluar
            binding.btnEyeOut.setOnClickListener {
                val data = listData[bindingAdapterPosition]

                // 1. LOGIC TAMPILKAN FOTO (HANYA PREVIEW)
                data.fotoPulang?.let {
                    showFullscreenImageDialog(itemView.context, it)
                }

                // 2. Jalankan listener keluar
                onItemClickOut?.invoke(data)
            }
        }

        // Helper untuk ColorStateList
        private fun Int.toColorStateList(context: Context): ColorStateList {
            return ColorStateList.valueOf(ContextCompat.getColor(context, this))
        }

        /**
         * Logic penempelan style.
         */
        private fun applyStatusStyle(status: AttendanceStatus) {
            val context = itemView.context

            // The date badge is tinted with the status color on every bind, so a recycled view
            // never keeps the previous row's color.
            binding.tvDate.backgroundTintList = status.dateColorResId.toColorStateList(context)

            // LOGIC UTAMA: Tampilkan jam hanya untuk Valid/Unknown
            val visibility = if (status.showTimeDetails) View.VISIBLE else View.GONE
            binding.btnEyeIn.visibility = visibility
            binding.btnEyeOut.visibility = visibility
            binding.tvTimeIn.visibility = visibility
            binding.tvTimeOut.visibility = visibility
            binding.iconIn.visibility = visibility
            binding.iconOut.visibility = visibility

            // Atur teks In/Out
            val statusText = context.getString(status.statusTextResId)

            // The same label fills both sides. Valid and Unknown show the check-in text there, and
            // the other statuses show their status name.
            binding.tvIn.text = statusText
            binding.tvOut.text = statusText
        }

        /**
         * Fungsi bind logic
         */
        fun bind(data: DataItemWeeklyAttendanceHistory) = with(binding) {
            val context = itemView.context

            data.waktuMasuk?.let { fullTime ->
                // Jam Masuk
                val dateInLocal = subString(fullTime, 0, 10)
                // This expects at least 19 characters. For a value shaped yyyy-MM-dd HH:mm:ss,
                // characters 0–9 are the date and 10–18 are the separator plus HH:mm:ss.
                val timeInLocal = fullTime.substring(10, 19)
                tvTimeIn.text = timeInLocal

                // Tanggal
                tvDate.text = convertDate(dateInLocal)
            } ?: run {
                tvTimeIn.text = "--:--"
                tvDate.text = "-"
            }

            // Jam Pulang
            val timeOutLocal = data.waktuPulang?.takeIf { it.isNotEmpty() }?.substring(10, 19)
            tvTimeOut.text = timeOutLocal ?: "--:--"

            // Warna default tombol mata keluar
            btnEyeOut.backgroundTintList = AttendanceStatus.Valid.defaultTimeOutEyeColorResId.toColorStateList(context)

            // A missing check-out time gets a gray eye button, but the button can still be
            // clicked.
            if (data.waktuPulang.isNullOrEmpty()) {
                tvTimeOut.text = "--:--"
                // Warna disable/gray untuk waktu pulang yang belum diisi
                btnEyeOut.backgroundTintList = R.color.gray.toColorStateList(context)
            }

            // Panggil logic penempelan style (yang akan mengatur hide/show yang benar)
            applyStatusStyle(AttendanceStatus.fromKeterangan(data.keterangan))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_history_attendance, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount() = listData.size

    // =======================================================================
    // === FUNGSI HELPER DAN DIALOG FULL SCREEN ===
    // =======================================================================

    // Fungsi Logic Preview Foto
    private fun showFullscreenImageDialog(context: Context, imageFileName: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_fullscreen_image)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Together with the black background, this makes the dialog cover the whole screen.
        dialog.window?.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT)

        val ivFullscreen = dialog.findViewById<ImageView>(R.id.iv_fullscreen_image)
        // The file name is appended as it is, without encoding, to BASE_URL plus a fixed storage
        // path.
        val BASE_IMAGE_API = "${Constants.BASE_URL}storage/public//images-absensi/"

        val fullUrl = "$BASE_IMAGE_API$imageFileName"
        // Logic Preview Foto
        Picasso.get().load(fullUrl).into(ivFullscreen)

        // Tapping the image is the dialog's own way to close it.
        ivFullscreen.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // Helper Substring dan Format Tanggal
    fun subString(text: String, x: Int, y: Int) = text.substring(x, y)

    @SuppressLint("SimpleDateFormat")
    private fun convertDate(dateString: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(dateString)

        return date?.let {
            outputFormat.format(it)
        }
    }
}

/*
 * Shows information items in a RecyclerView, one row per item in the adapter's own list. setData
 * replaces that list and redraws every row. Each holder fills in the title, the description, a
 * reformatted timestamp and a background that depends on read state. Tapping a row passes that
 * row's item to onItemClick, if one is set.
 */
package com.taldera.p11.absensignp.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.taldera.p11.absensignp.data.base.Constants
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.model.response.DataItemInformation
import com.taldera.p11.absensignp.databinding.ItemInformationBinding
import com.squareup.picasso.Picasso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class InformationAdapter : RecyclerView.Adapter<InformationAdapter.MyViewHolder>() {
    /**
     * This is the adapter's own copy of the rows, and setData is the only method that changes it.
     */
    private val listData = ArrayList<DataItemInformation>()
    var onItemClick: ((DataItemInformation) -> Unit)? = null
    /**
     * A null argument leaves the current rows as they are, while an empty list clears them.
     */
    fun setData(newListData: List<DataItemInformation>?) {
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_information, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemInformationBinding = ItemInformationBinding.bind(itemView)

        init {
            // The listener is set once per holder, so it looks up the item by the holder's
            // position at tap time instead of keeping the item from an earlier bind.
            binding.itemInformation.setOnClickListener() {
                onItemClick?.invoke(listData[bindingAdapterPosition])
            }
        }

        fun bind(data: DataItemInformation) {
            with(binding) {
                tvTitle.text = "${data.category} - ${data.title}"
                tvDescription.text = data.description
                // A null createdAt becomes the text "null" here, which fails to parse.
                tvDate.text = formatTanggal("${data.createdAt}")
                // Only the exact string "1" counts as read; any other value, null included, gets
                // the light primary background.
                if (data.isRead == "1") {
                    information.setBackgroundColor(itemView.context.getColor(R.color.white))
                } else {
                    information.setBackgroundColor(itemView.context.getColor(R.color.colorPrimaryLight))
                }
                // The line count is only known after layout, so the check is posted to run after
                // layout.
                binding.tvDescription.post {
                    // Text longer than two lines is cut to two with an ellipsis and shows the
                    // read-more label. Shorter text resets limits that a recycled holder may carry
                    // from an earlier row.
                    if (binding.tvDescription.lineCount > 2) {
                        binding.tvReadMore.visibility = View.VISIBLE
                        binding.tvDescription.maxLines = 2
                        binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        binding.tvReadMore.visibility = View.GONE
                        binding.tvDescription.maxLines = Int.MAX_VALUE
                        binding.tvDescription.ellipsize = null
                    }
                }

            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and rewrites it time first as "HH:mm, dd MMM yyyy", with a short
     * month name in the device locale. Text that does not parse returns "Invalid Date".
     */
    fun formatTanggal(tanggal: String): String {
        // Format input tanggal
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            val inputDate = inputFormat.parse(tanggal)

            // Format output tanggal
            val outputFormat = SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.getDefault())
            return outputFormat.format(inputDate)
        } catch (e: ParseException) {
            return "Invalid Date"
        }
    }

    private fun loadImage(imageString: String, imageView: ImageView) {
        Picasso.get().load("${Constants.BASE_URL}storage/public//attachments/$imageString").into(imageView)
    }

}

/*
 * Shows one information item passed in through the fragment arguments and marks it as read.
 * onViewCreated hides the activity's bottom navigation, reads the id, title, description, date and
 * image strings, and asks PresenceViewModel to mark the id read. It then fills the views,
 * formatting the date through formatTanggal and loading the image with Picasso unless the image
 * argument is "-".
 */
package com.taldera.p11.absensignp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.p11.absensignp.data.base.Constants
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.viewmodel.PresenceViewModel
import com.taldera.p11.absensignp.databinding.FragmentDetailInformationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DetailInformationFragment : Fragment() {
    private var _binding: FragmentDetailInformationBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: PresenceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDetailInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav).visibility = View.GONE

        // Terima argumen dari bundle
        val id = arguments?.getString("id")
        val title = arguments?.getString("title")
        val description = arguments?.getString("description")
        val date = arguments?.getString("date")
        val image = arguments?.getString("image")

        // Without an id nothing is marked read, but the other fields still render.
        if (id != null) {
            viewModel.isRead(requireContext(), id)
        }

        // Tampilkan data di UI
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        // A missing date becomes the string "null", which fails to parse and shows "Invalid Date".
        binding.tvDate.text = formatTanggal(date.toString())

        if (image == "-"){
            binding.ivInformation.visibility = View.GONE
        }else{
            binding.ivInformation.visibility = View.VISIBLE
            loadImage(image, binding.ivInformation)
        }

        // Tombol Back
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Reparses a "yyyy-MM-dd HH:mm" timestamp into "HH:mm, dd MMM yyyy" using the device locale,
     * so the month abbreviation follows the device language; text whose start does not match the
     * input pattern yields "Invalid Date".
     */
    fun formatTanggal(tanggal: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return try {
            val date = inputFormat.parse(tanggal)
            val outputFormat = SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            "Invalid Date"
        }
    }

    /**
     * Appends the file name to the attachments path under Constants.BASE_URL; Picasso fetches it
     * in the background and sets it on the view when it arrives.
     */
    private fun loadImage(imageString: String?, imageView: ImageView) {
        val imageUrl = "${Constants.BASE_URL}storage/public//attachments/$imageString"
        Picasso.get()
            .load(imageUrl) // Gunakan URL dari API
            .into(imageView)
    }

}

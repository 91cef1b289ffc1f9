/*
 * Shows a set of document images for the user whose id SessionManager holds, fetched through
 * UserViewModel. After the view is created it asks for the documents and then observes
 * resultDocument, which toggles the progress bar and either fills the image slots or shows the
 * error in a toast. Each slot passes through setupDocumentView, which sets visibility, loads the
 * picture with Picasso and opens a fullscreen dialog on tap. An empty-state animation appears when
 * no document has a file name.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.taldera.p11.absensignp.data.base.Constants
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.DocumentResponse
import com.taldera.p11.absensignp.data.viewmodel.UserViewModel
import com.taldera.p11.absensignp.databinding.FragmentDocumentBinding
import com.taldera.p11.absensignp.utils.SessionManager
import com.squareup.picasso.Picasso

class DocumentFragment : Fragment() {
    private var _binding: FragmentDocumentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDocument()
        observerData()
    }

    private fun getDocument() {
        val id = SessionManager.getId(requireContext())
        // With no stored id no request is made, so the observer gets nothing from this screen's
        // call.
        id?.let {
            viewModel.getDocument(requireContext(), it)
        }
    }

    private fun observerData() {
        // Bound to viewLifecycleOwner so updates stop reaching the binding once the view is
        // destroyed.
        viewModel.resultDocument.observe(viewLifecycleOwner) {
            if (it is BaseResponse.Loading) {
                showLoading(true)
            } else if (it is BaseResponse.Success) {
                showLoading(false)
                processSuccess(it.data)
            } else if (it is BaseResponse.Error) {
                showLoading(false)
                processError(it.msg)
            } else {
                showLoading(false)
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.pbDocument.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun processSuccess(data: DocumentResponse?) {
        // A null response or null payload leaves every slot and the empty state as they were.
        data?.data?.let { document ->
            setupDocumentView(document.spk, binding.llPengangkatanKerja, binding.ivPengangkatanKerja)
            setupDocumentView(document.bpjsKetenagakerjaan, binding.llBpjsKetenagakerjaan, binding.ivBpjsKetenagakerjaan)
            setupDocumentView(document.bpjskes1, binding.llBpjsKesehatan1, binding.ivBpjsKesehatan1)
            // Slots two to six pass no container, so their image is hidden when the name is null
            // or empty; slots with a container keep the image visible and show the placeholder
            // instead. Example: bpjskes2 = "" gives hasFile false and view null, so the image
            // becomes GONE.
            setupDocumentView(document.bpjskes2, null, binding.ivBpjsKesehatan2)
            setupDocumentView(document.bpjskes3, null, binding.ivBpjsKesehatan3)
            setupDocumentView(document.bpjskes4, null, binding.ivBpjsKesehatan4)
            setupDocumentView(document.bpjskes5, null, binding.ivBpjsKesehatan5)
            setupDocumentView(document.bpjskes6, null, binding.ivBpjsKesehatan6)

            // listOfNotNull drops null names, and all() on an empty list is true, so eight nulls
            // also show the empty state; spk = "a.jpg" with the rest null gives ["a.jpg"], which
            // hides it.
            val allDocuments = listOfNotNull(
                document.spk,
                document.bpjsKetenagakerjaan,
                document.bpjskes1,
                document.bpjskes2,
                document.bpjskes3,
                document.bpjskes4,
                document.bpjskes5,
                document.bpjskes6
            )
            // Show the empty state when no document has a file name
            val isEmpty = allDocuments.all { it.isEmpty() }
            binding.lottieEmptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun setupDocumentView(fileName: String?, view: View?, imageView: ImageView) {
        val hasFile = !fileName.isNullOrEmpty()
        view?.visibility = if (hasFile) View.VISIBLE else View.GONE
        imageView.visibility = if (hasFile || view != null) View.VISIBLE else View.GONE
        loadImage(fileName, imageView)

        // Only slots with a file name become tappable.
        if (hasFile) {
            imageView.setOnClickListener {
                // fileName is non-empty here because hasFile was true.
                showFullscreenImageDialog(requireContext(), fileName.toString())
            }
        }
    }

    private fun loadImage(fileName: String?, imageView: ImageView) {
        if (!fileName.isNullOrEmpty()) {
            // For fileName "a.jpg" the URL is BASE_URL followed by
            // storage/public//foto-data-diri/a.jpg.
            val imageUrl = "${Constants.BASE_URL}storage/public//foto-data-diri/$fileName"
            // A failed download falls back to the same placeholder used for missing names.
            Picasso.get().load(imageUrl).error(R.drawable.ic_image_search).into(imageView)
        } else {
            imageView.setImageResource(R.drawable.ic_image_search)
        }
    }

    private fun showFullscreenImageDialog(context: Context, imageFileName: String) {
        // The dialog fills the screen on a black background and closes when its image is tapped.
        Dialog(context).apply {
            setContentView(R.layout.dialog_fullscreen_image)
            window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val imageView: ImageView = findViewById(R.id.iv_fullscreen_image)
            loadImage(imageFileName, imageView)

            imageView.setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    private fun processError(msg: String?) {
        // The message text comes straight from the error response.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}

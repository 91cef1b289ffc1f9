/*
 * Shows the logged-in employee's profile. On view creation it reads the stored id from
 * SessionManager and asks UserViewModel to fetch the profile. It then observes resultAboutYou to
 * toggle the progress bar and either fill the about layout's text views or toast the error. The
 * back button goes to the account screen, and the activity's bottom navigation is hidden. The view
 * binding exists only between onCreateView and onDestroyView, so the observer is tied to
 * viewLifecycleOwner.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.AboutYouResponse
import com.taldera.p11.absensignp.data.viewmodel.UserViewModel
import com.taldera.p11.absensignp.databinding.FragmentAboutYouBinding
import com.taldera.p11.absensignp.utils.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView

class AboutYouFragment : Fragment() {

    private val viewModel: UserViewModel by viewModels()
    private var _binding: FragmentAboutYouBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared in onDestroyView; any
     * earlier or later access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAboutYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is started before the observer is attached, and LiveData still hands the
        // observer the current value once it starts observing.
        getAboutYou()
        observerData()
        btnBack()
        hiddenBottomNav()
    }

    private fun getAboutYou() {
        val idKaryawan = SessionManager.getId(requireContext())
        // With no stored id, no request is made, so the observer gets nothing and the progress bar
        // and about layout keep their layout defaults.
        if (!idKaryawan.isNullOrEmpty()) {
            viewModel.getAboutYou(requireContext(), idKaryawan)
        }
    }

    private fun observerData() {
        viewModel.resultAboutYou.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processSuccess(response.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg)
                }
                else -> {
                    showLoading(false)
                }
            }
        }
    }

    private fun processSuccess(data: AboutYouResponse?) {
        // This local shadows the fragment-level binding, so below it every binding reference means
        // the nested about layout.
        val binding = binding.layoutAbout
        if (data != null) {
            // The layout is shown whenever the response object is non-null, even when its inner
            // data is null; the text views then keep whatever text they had.
            binding.root.visibility = View.VISIBLE
            val dataAboutYou = data.data
            if (dataAboutYou != null) {
                binding.tvIdKaryawanAbout.text = dataAboutYou.idKaryawan
                binding.tvNameKaryawanAbout.text = dataAboutYou.name
                binding.tvEmailKaryawanAbout.text = dataAboutYou.email
                binding.tvTempatLahirKaryawanAbout.text = dataAboutYou.tempatLahir
                binding.tvTtlKaryawanAbout.text = dataAboutYou.tanggalLahir
                binding.tvTeleponKaryawanAbout.text = dataAboutYou.telepon
                binding.tvKtpKaryawanAbout.text = dataAboutYou.nik
                binding.tvAlamatKaryawanAbout.text = dataAboutYou.alamat
                binding.tvStatusNikahKaryawanAbout.text = dataAboutYou.statusPernikahan
                binding.tvJabatanKaryawanAbout.text = dataAboutYou.jabatan
                binding.tvDivisiKaryawanAbout.text = dataAboutYou.divisi
                binding.tvNamaWaliKaryawanAbout.text = dataAboutYou.namaWali
                binding.tvNoTeleponWaliKaryawanAbout.text = dataAboutYou.teleponWali
                binding.tvStatusWaliKaryawanAbout.text = dataAboutYou.statusWali

            }
        }
    }

    private fun processError(msg: String?) {
        // A null message is shown as the text "null", because toString is called on the nullable
        // value.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {

        binding.apply {
            if (isLoading){
                pbAbout.visibility = View.VISIBLE
            } else {
                pbAbout.visibility = View.GONE
            }
        }
    }

    private fun navigateHome() {
        this.view?.let { view ->
            view.findNavController()?.apply {
                // This goes to the account screen through the navigation graph action instead of
                // popping the back stack.
                navigate(
                    R.id.action_aboutYouFragment_to_accountFragment
                )
            }
        }
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun hiddenBottomNav() {
        val bottomNavView = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        // Nothing in this fragment makes the bottom navigation visible again.
        bottomNavView.visibility = View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released while the fragment instance
        // stays on the back stack.
        _binding = null
    }

}

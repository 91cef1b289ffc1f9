/*
 * Checks whether this build is the newest release by fetching the server's version list through a
 * view model and comparing each returned version number with a hard-coded build string. On view
 * creation, the fragment hides the activity's bottom navigation, starts the request, subscribes to
 * the result and wires the back button. A loading result shows the progress bar, an error shows a
 * toast, and a success updates the animation, message, version label and update button. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.versionApp.VersionAppResponse
import com.taldera.p11.absensignp.data.viewmodel.VersionAppViewModel
import com.taldera.p11.absensignp.databinding.FragmentUpdateAppsBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

class UpdateAppsFragment : Fragment() {

    private var _binding: FragmentUpdateAppsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModelVersionApp by viewModels<VersionAppViewModel>()
    private var versionName: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null if the activity has no view with id btn_nav, and this line
        // then throws.
        requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav).visibility = View.GONE

        // Version of this build, compared against the versions returned by the server
        versionName = "GNP.M.1.0.0.3"

        // The observer is tied to viewLifecycleOwner, so its updates stop once the view is
        // destroyed.
        getVersionApp()
        observerData()
        setupButton()
    }

    private fun setupButton() {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun getVersionApp() {
        this.viewModelVersionApp.getVersionApp(requireContext())
    }


    private fun observerData() {
        this.viewModelVersionApp.versionAppResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(response.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg)
                }

                else -> showLoading(false)
            }
        }
    }

    private fun processUpdate(data: VersionAppResponse?) {
        // Every entry writes to the same views, so the last entry decides the screen. For example,
        // with [GNP.M.1.0.0.3, GNP.M.1.0.0.4] the screen ends showing an available update and
        // "Version GNP.M.1.0.0.4". A null response, a null list or an empty list leaves the views
        // unchanged.
        data?.let { response ->
            response.data?.map { versionApp ->
                if (versionApp.versionNumber == this.versionName) {
                    binding.lottieAnimationView.setAnimation(R.raw.done)
                    binding.btnUpdate.visibility = View.INVISIBLE
                    binding.tvMessage.text = "Sistem ini sudah versi terbaru"
                } else {
                    binding.lottieAnimationView.setAnimation(R.raw.update)
                    binding.btnUpdate.visibility = View.VISIBLE
                    binding.tvMessage.text = "Pembaharuan aplikasi tersedia"
                    // Each mismatching entry sets the listener again, replacing the one before it.
                    binding.btnUpdate.setOnClickListener {
                        findNavController().navigate(
                            R.id.action_updateAppsFragment_to_webViewUpdateAppsFragment
                        )
                    }
                }
                binding.tvVersion.text = "Version ${versionApp.versionNumber}"
                binding.lottieAnimationView.playAnimation()
            }
        }

    }


    private fun processError(msg: String?) {
        Toast.makeText(
            requireContext(),
            msg, Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, so binding must not be touched after this point.
        _binding = null
    }

    private fun showLoading(isLoading: Boolean) {
        val visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressbar.visibility = visibility
    }
}

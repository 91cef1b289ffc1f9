/*
 * Shows the signed-in employee's profile and offers account actions. On view creation it makes the
 * bottom navigation visible, wires the observers and rows, and loads the profile through
 * UserViewModel using the user id from SessionManager; pull-to-refresh loads it again. Three rows
 * navigate by nav-graph actions, while the sign-out row asks for confirmation in a dialog, calls
 * logout, and on any non-loading result clears the session and restarts at sign-in.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.AboutYouResponse
import com.taldera.p11.absensignp.data.viewmodel.UserViewModel
import com.taldera.p11.absensignp.databinding.FragmentAccountBinding
import com.taldera.p11.absensignp.databinding.PopupLogoutBinding
import com.taldera.p11.absensignp.ui.activity.LoginActivity
import com.taldera.p11.absensignp.utils.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The account screen: the employee's name, id and position, and the rows to About you, Change
 * password, App update and Sign out.
 */
class AccountFragment : Fragment() {

    private var _binding: FragmentAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleBottomNav()
        observerData()
        menu()
        // Loads once per view creation; the refresh listener below repeats the same call.
        getAboutYou()
        binding.srlProfile.setOnRefreshListener {
            getAboutYou()
        }
    }

    private fun getAboutYou() {
        val id = SessionManager.getId(requireContext())
        // Without a saved user id no request is made.
        if (!id.isNullOrEmpty()) {
            viewModel.getAboutYou(requireContext(), id)
        }
    }

    private fun menu() {
        binding.llAboutYou.setOnClickListener {
            navigate(R.id.action_accountFragment_to_aboutYouFragment)
        }
        binding.llChangePassword.setOnClickListener {
            navigate(R.id.action_accountFragment_to_updatePasswordFragment)
        }
        binding.llUpdateApps.setOnClickListener {
            navigate(R.id.action_accountFragment_to_updateAppsFragment)
        }
        binding.llLogout.setOnClickListener {
            logoutPopup()
        }
    }

    private fun navigate(action: Int) {
        // view is null once the view is destroyed, and the call then does nothing.
        view?.findNavController()?.navigate(action)
    }

    private fun observerData() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view while the
        // ViewModel keeps its last result.
        viewModel.resultAboutYou.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processProfile(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    message(result.msg)
                }
                else -> showLoading(false)
            }
        }

        // Whatever the server answers, the session ends here and sign-in opens.
        viewModel.resultLogout.observe(viewLifecycleOwner) { result ->
            if (result !is BaseResponse.Loading) {
                SessionManager.clearData(requireContext())
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                // Clearing the task drops the main screen, so Back cannot reach the signed-out
                // screens.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    private fun processProfile(data: AboutYouResponse?) {
        // A null body or null data leaves the texts as they were.
        data?.data?.let {
            binding.tvFullName.text = it.name
            binding.tvIdKaryawan.text = it.idKaryawan
            binding.tvJabatan.text = it.jabatan
        }
    }

    private fun logoutPopup() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Removes the default window background so only the popup layout's drawn shape is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val popup = PopupLogoutBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        popup.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        popup.btnYes.setOnClickListener {
            // The dialog closes first; the logout result then ends this activity through the
            // observer above.
            dialog.dismiss()
            viewModel.logout(requireContext())
        }
        dialog.show()
    }

    private fun showLoading(isLoading: Boolean) {
        // The pull-to-refresh spinner and the Lottie view both follow the same state.
        binding.srlProfile.isRefreshing = isLoading
        binding.pbProfile.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun message(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun visibleBottomNav() {
        // Does nothing when the fragment is detached or the activity has no btn_nav.
        activity?.findViewById<BottomNavigationView>(R.id.btn_nav)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

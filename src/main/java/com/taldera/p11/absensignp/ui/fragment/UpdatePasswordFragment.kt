/*
 * Lets the user change their password through a form whose update button is enabled only when both
 * trimmed fields are non-empty. Tapping the button sends the two values to UserViewModel. The
 * fragment observes the view model's result, swapping the label for a progress bar while loading
 * and showing a toast on error. On success it shows the server message, opens LoginActivity and
 * calls finishAffinity. The bottom navigation is hidden on entry, and the back button navigates to
 * the account screen.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.UpdatePasswordResponse
import com.taldera.p11.absensignp.data.viewmodel.UserViewModel
import com.taldera.p11.absensignp.databinding.FragmentUpdatePasswordBinding
import com.taldera.p11.absensignp.ui.activity.LoginActivity

class UpdatePasswordFragment : Fragment() {

    private var _binding: FragmentUpdatePasswordBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView and throws
     * outside that window.
     */
    private val binding get() = _binding!!

    private val vm: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the click listeners, so any update result is received.
        observerData()
        btnUpdate()
        btnBack()
        hiddenBottomNav()

        // Both fields share one watcher, so editing either one re-checks the pair together.
        binding.edtOldPassword.addTextChangedListener(textWatcher)
        binding.edtNewPassword.addTextChangedListener(textWatcher)

    }

    private fun btnUpdate() {
        binding.llUpdate.setOnClickListener {
            doUpdate()
        }
    }

    private fun doUpdate () {
        // Trimmed the same way as in the watcher, so the values sent match the ones that passed
        // validation.
        val oldPassword: String = binding.edtOldPassword.text.toString().trim()
        val newPassword: String = binding.edtNewPassword.text.toString().trim()

        vm.updatePassword(requireContext(), oldPassword, newPassword)
    }

    private fun observerData() {
        // Tied to viewLifecycleOwner, so callbacks stop before onDestroyView nulls the binding.
        vm.resultUpdatePassword.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processUpdate (data: UpdatePasswordResponse?) {
        // A null success payload does nothing: no toast and no navigation.
        data?.let {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()

            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            // Closes this activity and those below it in the task that share its affinity, so back
            // cannot return here after the password change.
            requireActivity().finishAffinity()
        }
    }

    private fun processError (msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {
        binding.apply {
            if(isLoading) {
                binding.tvUpdate.visibility = View.GONE
                binding.pbUpdate.visibility = View.VISIBLE
            } else {
                binding.tvUpdate.visibility = View.VISIBLE
                binding.pbUpdate.visibility = View.GONE
            }
        }
    }

    private fun navigateHome() {
        view?.findNavController()
            ?.navigate(R.id.action_updatePasswordFragment_to_accountFragment)
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun hiddenBottomNav() {
        // Requires the host activity to contain a view with this id.
        val bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)
        bottomNav.visibility = View.GONE
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val oldPassword: String = binding.edtOldPassword.text.toString().trim()
            val newPassword: String = binding.edtNewPassword.text.toString().trim()

            // Example: old "abc" and new "  " gives a new value that trims to empty, so isValid is
            // false and the button is disabled with the secondary background.
            val isValid: Boolean = oldPassword.isNotEmpty()
                    && newPassword.isNotEmpty()

            binding.llUpdate.isEnabled = isValid
            binding.llUpdate.setBackgroundResource(
                if (isValid) R.drawable.shape_button
                else R.drawable.shape_button_secondary
            )
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment instance can outlive its view.
        _binding = null
    }
}

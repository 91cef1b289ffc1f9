/*
 * Shows an attendance summary of counts and a weekly attendance list, both requested through
 * PresenceViewModel and drawn from its LiveData results. onViewCreated sets up the list, asks for
 * both data sets, then attaches observers, and a swipe-to-refresh repeats the same two requests.
 * The weekly result drives the loading indicators, whether the list or the empty box shows, and,
 * on Error401, clearing the session and returning to login. The binding exists only from
 * onCreateView to onDestroyView.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.adapter.WeeklyAttendanceHistoryAdapter
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.RekapKalkulasiResponse
import com.taldera.p11.absensignp.data.model.response.WeeklyAttendanceHistoryResponse
import com.taldera.p11.absensignp.data.viewmodel.PresenceViewModel
import com.taldera.p11.absensignp.databinding.FragmentHistoryBinding
import com.taldera.p11.absensignp.ui.activity.LoginActivity
import com.taldera.p11.absensignp.utils.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView

class HistoryFragment : Fragment() {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so every caller must run
     * while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set by the first back press and cleared 3000 ms later; a second press while it is set exits.
     */
    private var doubleBackToExitPressedOnce = false
    private val viewModel: PresenceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Requesting before observing loses nothing, because LiveData hands its latest value to an
        // observer as soon as it becomes active.
        fetchData()
        observerData()
        handleBackPressed()
        visibleBottomNav()
        refreshLayout()
    }

    private fun fetchData() {
        getRekapKalkulasi()
        getWeeklyAttendanceHistory()
    }

    private fun getRekapKalkulasi() {
        viewModel.rekapKalkulasi(requireContext())
    }

    private fun refreshLayout(){
        // Only repeats the requests; the spinner stops when the weekly observer calls
        // showLoading(false), so the summary result never affects it.
        binding.srlHistory.setOnRefreshListener {
            fetchData()
        }
    }

    private fun setupRecyclerView() {
        binding.rvWeeklyAttendanceHistory.apply {
            adapter = WeeklyAttendanceHistoryAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun getWeeklyAttendanceHistory() {
        viewModel.weeklyAttendanceHistory(requireContext())
    }

    private fun observerData() {
        viewModel.resultWeeklyAttendanceHistory.observe(viewLifecycleOwner) {
            // Loading hides the list and the empty box; every other state, including ones not
            // listed, turns loading off.
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processWeeklyHistorySuccess(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                is BaseResponse.Error401 -> {
                    showLoading(false)
                    processErrorHttp(it.msg)
                }

                else -> showLoading(false)
            }
        }

        // Only Success is handled, so a failed or loading summary leaves the previous counts on
        // screen.
        viewModel.rekapKalkulasiResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Success -> processRekapKalkulasiSuccess(it.data)
                else -> Unit
            }
        }
    }

    private fun processRekapKalkulasiSuccess(data: RekapKalkulasiResponse?) {
        // A null response or null data leaves all six counts unchanged.
        data?.data?.let {
            binding.tvKehadiran.text = it.totalMasuk.toString()
            binding.tvTidakHadir.text = it.totalTidakMasuk.toString()
            binding.tvIzin.text = it.totalIjin.toString()
            binding.tvCuti.text = it.totalCuti.toString()
            binding.tvSakit.text = it.totalSakit.toString()
            binding.tvLibur.text = it.totalLibur.toString()
        }
    }

    private fun processErrorHttp(msg: String?) {
        val errorMessage = msg ?: "An unexpected HTTP error occurred."
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        SessionManager.clearData(requireContext())
        val intent = Intent(requireActivity(), LoginActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so back from login
            // cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun showLoading(isLoading: Boolean) {
        // Shares the swipe-to-refresh spinner, so a manual refresh and a programmatic load show
        // the same indicator.
        binding.srlHistory.isRefreshing = isLoading

        if (isLoading) {
            binding.sflHistory.visibility = View.VISIBLE
            binding.rvWeeklyAttendanceHistory.visibility = View.GONE
            binding.lfEmptyBox.visibility = View.GONE
        } else {
            // Turning loading off does not bring the list back; the success and error handlers
            // decide which of the list or empty box shows.
            binding.sflHistory.visibility = View.GONE
        }
    }

    private fun processWeeklyHistorySuccess(data: WeeklyAttendanceHistoryResponse?) {
        // A null body, null data and an empty list all end with the empty box visible and the list
        // hidden.
        data?.data?.let {
            if (it.isNotEmpty()) {
                binding.lfEmptyBox.visibility = View.GONE
                // The adapter is safe-cast, so if it is not a WeeklyAttendanceHistoryAdapter, the
                // data is silently not set.
                binding.rvWeeklyAttendanceHistory.visibility = View.VISIBLE
                (binding.rvWeeklyAttendanceHistory.adapter as? WeeklyAttendanceHistoryAdapter)?.setData(
                    it
                )
            } else {
                binding.lfEmptyBox.visibility = View.VISIBLE
                binding.rvWeeklyAttendanceHistory.visibility = View.GONE
            }
        } ?: run {
            binding.lfEmptyBox.visibility = View.VISIBLE
            binding.rvWeeklyAttendanceHistory.visibility = View.GONE
        }
    }

    private fun processError(msg: String?) {
        val errorMessage = msg ?: "An error occurred."
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        // A generic error replaces the list with the empty box instead of keeping old rows.
        binding.rvWeeklyAttendanceHistory.visibility = View.GONE
        binding.lfEmptyBox.visibility = View.VISIBLE
    }

    private fun visibleBottomNav() {
        // Returns with no change if the fragment has no activity or the activity has no btn_nav
        // view.
        val bottomNavigationView =
            activity?.findViewById<BottomNavigationView>(R.id.btn_nav) ?: return
        bottomNavigationView.visibility = View.VISIBLE
    }

    private fun handleBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; created enabled,
        // it takes every back press while active.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finishAffinity()
                } else {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT)
                        .show()
                    // The first press shows the toast and arms the flag for 3 seconds; a second
                    // press inside that window calls finishAffinity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 3000)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it stops holding the destroyed view hierarchy.
        _binding = null
    }
}

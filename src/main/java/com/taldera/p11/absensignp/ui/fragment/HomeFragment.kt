/*
 * Shows the signed-in user's latest attendance record on the home screen and starts the check-in
 * or check-out flow from it. onViewCreated fires the requests to the presence and app-version view
 * models and registers observers whose results drive every UI update. processCheck fills the date,
 * times and work-hours fields and chooses which action the main button performs. 401 responses
 * send the user to login, 500 responses open a retry popup, and a mismatched app version shows an
 * update banner. Pull-to-refresh and the retry popup both reload only the latest attendance.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.LastAbsenceResponse
import com.taldera.p11.absensignp.data.model.response.versionApp.VersionAppResponse
import com.taldera.p11.absensignp.data.viewmodel.PresenceViewModel
import com.taldera.p11.absensignp.data.viewmodel.VersionAppViewModel
import com.taldera.p11.absensignp.databinding.FragmentHomeBinding
import com.taldera.p11.absensignp.databinding.LayoutBtnInputBottomSheetBinding
import com.taldera.p11.absensignp.ui.activity.LoginActivity
import com.taldera.p11.absensignp.utils.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.util.Locale

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; any use outside that
     * window throws because _binding is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: PresenceViewModel by viewModels()
    /**
     * Set by the first back press and cleared 3 seconds later by a delayed post in
     * handleBackPressed; a second press while it is true closes the app.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Compared against each versionNumber from the server in processUpdate to decide whether the
     * update banner shows.
     */
    private var versionName : String?= null
    private val viewModelVersionApp : VersionAppViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hard-coded version string is assigned before the version request so that
        // processUpdate always has a value to compare against.
        versionName = "GNP.M.1.0.0.3"
        getVersionApp()
        getHistoryOfCurrentAbsences()
        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding they write to.
        observerData()
        refreshLayout()
        handleBackPressed()
        visibleBottomNav()
        binding.tvName.text = SessionManager.getAuthFullName(requireContext())
        binding.btnNotification.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_informationFragment)
        }
        viewModel.countIsRead(requireContext())
    }

    private fun getVersionApp() {
        viewModelVersionApp.getVersionApp(requireContext())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun calculateDuration(timeIn: String, timeOut: String?) {
        try {
            val firstTime = LocalTime.parse(timeIn)
            val now = LocalTime.now()
            val secondTime = if (timeOut.isNullOrEmpty()) now else LocalTime.parse(timeOut)
            // Example: in 08:15:00, out 17:40:00 gives 505 minutes, so hours 8 and minutes 505 %
            // 60 = 25, shown as "8 Jam 25 Menit".
            val duration = Duration.between(firstTime, secondTime)
            val hours = duration.toHours()
            val minutes = duration.toMinutes() % 60
            // A check-in later than the end time gives a negative duration; in 23:30 and now 01:10
            // gives -22 hours and -20 minutes, both clamped to 0.
            binding.tvWorkHours.text = "${hours.coerceAtLeast(0)} Jam ${minutes.coerceAtLeast(0)} Menit"
        } catch (e: Exception) {
            // Reached when a time does not parse, for example when formatTime returned "Invalid
            // Time".
            binding.tvWorkHours.text = "0 Jam 0 Menit"
            e.printStackTrace()
        }
    }


    private fun refreshLayout(){
        binding.srlMain.setOnRefreshListener {
            getHistoryOfCurrentAbsences()
        }

    }

    private fun getHistoryOfCurrentAbsences(){
        viewModel.lastAbsences(requireContext())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observerData(){
        // Loading and every error state share showLoading with the version observer, so whichever
        // response arrives last decides whether the spinner shows.
        viewModel.resultLastAbsence.observe(viewLifecycleOwner) { results ->
            when(results){
                is BaseResponse.Loading ->{ showLoading(true) }
                is BaseResponse.Success ->{
                    showLoading(false)
                    // Success is expected to carry data; processCheck's own try/catch does not
                    // cover this non-null assertion.
                    processCheck(results.data!!)
                }
                is BaseResponse.Error ->{
                    showLoading(false)
                    processError(results.msg)
                }
                is BaseResponse.Error401 ->{
                    showLoading(false)
                    // A 401 ends the session and leaves this screen entirely.
                    processErrorHttp()
                }
                is BaseResponse.Error500 ->{
                    showLoading(false)
                    error500Popup()
                }
                else -> showLoading(false)
            }
        }

        viewModel.countIsReadResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Success -> {
                    // An unread count of 0 hides the badge; any other value is shown as its text.
                    if (result.data?.unread == 0) {
                        binding.notificationBadge.visibility = View.GONE
                    } else {
                        binding.notificationBadge.visibility = View.VISIBLE
                        binding.notificationBadge.text = result.data?.unread.toString()
                    }
                }
                else -> {}
            }
        }

        viewModelVersionApp.versionAppResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }
                else -> {showLoading(false)}
            }
        }
    }

    private fun processUpdate(data: VersionAppResponse?) {
        // Each entry overwrites the banner visibility, so the last entry in the list decides
        // whether the banner shows.
        data?.data?.forEach {
            if (it.versionNumber == versionName){
                binding.llAppUpdate.visibility = View.INVISIBLE
            }else{
                binding.llAppUpdate.visibility = View.VISIBLE
                binding.tvVersion.text = it.versionNumber
                // The update button navigates to the in-app update page, and its listener is set
                // only when a version differs.
                binding.btnAppUpdate.setOnClickListener {
                    findNavController().navigate(R.id.action_homeFragment_to_webViewUpdateAppsFragment)
                }
            }
        }
    }

    private fun error500Popup(){
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A fully transparent background lets the popup layout draw its own shape without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.popup_no_internet)
        val btnAgain: View = dialog.findViewById(R.id.btn_again)
        // Retry dismisses the popup and repeats only the latest-attendance request, not the
        // version check.
        btnAgain.setOnClickListener {
            dialog.dismiss()
            getHistoryOfCurrentAbsences()
        }
        dialog.show()
    }


    private fun processErrorHttp(){
        val context = activity
        SessionManager.clearData(requireContext())
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login screen
        // cannot return to this signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        context?.finish()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun processCheck(data: LastAbsenceResponse) {
        try {
            if (data.data?.isNotEmpty() == true) {
                val absence = data.data.first()

                // Missing timestamps show "--:--" instead of a time.
                val waktuMasuk = absence.waktuMasuk?.let { formatTime(it) } ?: "--:--"
                val waktuPulang = absence.waktuPulang?.let { formatTime(it) } ?: "--:--"

                binding.tvTanggal.text = absence.waktuMasuk?.let { formatDate(it) } ?: "----"
                binding.tvIn.text = waktuMasuk
                binding.tvOut.text = waktuPulang

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (absence.waktuMasuk != null) {
                        // For records marked "Lintas" the label replaces the hours counter, and no
                        // duration is computed.
                        if (absence.keterangan == "Lintas") {
                            binding.tvWorkHours.text = "Lintas"
                        } else {
                            val timeIn = formatTime(absence.waktuMasuk)
                            val timeOut = absence.waktuPulang?.let { formatTime(it) }
                            calculateDuration(timeIn, timeOut)
                        }
                    } else {
                        binding.tvWorkHours.text = "0 Jam 0 Menit"
                    }
                } else {
                    // Devices below API 26 lack java.time, so a fixed label is shown there instead
                    // of a duration.
                    binding.tvWorkHours.text = "N/A (SDK < O)"
                }

                // Check-in is offered when there is no check-in yet or the last record is already
                // closed; otherwise the record is open and the button becomes check-out.
                if (absence.waktuMasuk == null || !absence.waktuPulang.isNullOrEmpty()) {
                    binding.tvTitleButton.text = "Masuk"
                    binding.ivBackgroundInput.setImageResource(R.drawable.ic_rounded_blue)
                    binding.btnInput.setOnClickListener {
                        showBottomSheetInput()
                    }
                } else {
                    binding.tvTitleButton.text = "Pulang"
                    binding.ivBackgroundInput.setImageResource(R.drawable.ic_rounded_red)
                    binding.btnInput.setOnClickListener {
                        absence.id.let { id ->
                            if (id != null) {
                                val bundle = Bundle()
                                // The location screen reads KEY to pick the flow; OUT also passes
                                // the record id as a string and the record's keterangan.
                                bundle.putString("KEY", "OUT")
                                bundle.putString("ID_P", id.toString())
                                bundle.putString("KETERANGAN", absence.keterangan)
                                view?.findNavController()?.navigate(
                                    R.id.action_homeFragment_to_locationFragment,
                                    bundle
                                )
                            }
                        }
                    }
                }
            } else {
                binding.tvTanggal.text = "----"
                binding.tvIn.text = "--:--"
                binding.tvOut.text = "--:--"
                binding.tvWorkHours.text = "0 Jam 0 Menit"
                binding.tvTitleButton.text = "Masuk"
                binding.ivBackgroundInput.setImageResource(R.drawable.ic_rounded_blue)
                binding.btnInput.setOnClickListener {
                    showBottomSheetInput()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatDate(tanggal: String): String {
        // The pattern must match the server timestamps exactly; a mismatch yields "Invalid Date"
        // instead of throwing.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            val date = inputFormat.parse(tanggal)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            "Invalid Date"
        }
    }

    /**
     * Drops the date part, so a timestamp whose time part is 08:05:30 returns "08:05:30", which
     * LocalTime.parse in calculateDuration accepts.
     */
    private fun formatTime(tanggal: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            val date = inputFormat.parse(tanggal)
            val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            "Invalid Time"
        }
    }


    private fun showBottomSheetInput() {
        // The local binding shadows the fragment's binding and belongs only to this sheet.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetTranparent)
        val binding = LayoutBtnInputBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.show()
        // Both choices open the same location screen and differ only in the KEY value: IN or
        // LINTAS.
        binding.llMasuk.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("KEY", "IN")
            view?.findNavController()?.navigate(R.id.action_homeFragment_to_locationFragment, bundle)
            dialog.dismiss()
        }
        binding.llLintas.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("KEY", "LINTAS")
            view?.findNavController()?.navigate(R.id.action_homeFragment_to_locationFragment, bundle)
            dialog.dismiss()
        }
    }
    private fun processError(msg: String?) {
        message(msg)
    }
    private fun showLoading(isLoading: Boolean){
            // Also ends the swipe-refresh animation once a response arrives.
            binding.srlMain.isRefreshing = isLoading
            if (isLoading) {
                // The content is hidden with INVISIBLE rather than GONE, so the layout keeps its
                // size while loading.
                binding.layoutHome.visibility = View.INVISIBLE
                binding.pbHome.visibility = View.VISIBLE
            }else{
                binding.layoutHome.visibility = View.VISIBLE
                binding.pbHome.visibility = View.GONE
        }
    }

    private fun message(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun handleBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not capture Back on other screens.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (doubleBackToExitPressedOnce) {
                        // finishAffinity closes this activity together with those below it in the
                        // same task.
                        requireActivity().finishAffinity()
                    } else {
                        doubleBackToExitPressedOnce = true
                        Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT).show()
                        Handler(Looper.getMainLooper()).postDelayed(
                            { doubleBackToExitPressedOnce = false },
                            3000
                        )
                    }
                }
            }
        )
    }

    private fun visibleBottomNav(){
        // The bottom navigation bar belongs to the host activity; this screen shows it whenever
        // the bar is present.
        activity?.findViewById<BottomNavigationView>(R.id.btn_nav)?.visibility =  View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the destroyed view hierarchy from being held while the
        // fragment itself remains on the back stack.
        _binding = null
    }


}

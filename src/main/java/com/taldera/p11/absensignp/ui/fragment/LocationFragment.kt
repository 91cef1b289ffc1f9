/*
 * Runs one location lookup per view and then leaves the screen. onViewCreated hides the bottom
 * bar, installs the back handler and either starts getLocation at once or asks for fine location
 * first, and a grant leads to the same getLocation. Both the last-known result and the update
 * stream feed onLocation. onLocation acts only once: it stops the updates, geocodes the address
 * into tvLocation and calls navigateByKey. A denied permission only shows a toast and leaves the
 * screen waiting.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.databinding.FragmentLocationBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Locale

/**
 * "Searching your location": waits for the current location, shows its address, then goes on to
 * the in, lintas or out screen by the KEY it was given, handing the same bundle on.
 */
class LocationFragment : Fragment() {

    private var _binding: FragmentLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws if read outside that
     * window.
     */
    private val binding: FragmentLocationBinding get() = _binding!!
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The last-known result and a queued update can both reach onLocation, and this flag keeps
     * navigation from running twice.
     */
    private var located = false

    /**
     * The same instance must be passed to both requestLocationUpdates and removeLocationUpdates,
     * so it lives in a field.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let { onLocation(it) }
        }
    }

    /**
     * Created as a field because activity-result launchers must be registered before the fragment
     * starts.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                getLocation()
            } else {
                message("Izin lokasi dibutuhkan untuk presensi")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hiddenBottomNav()
        onBackPressed()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (checkLocationPermission()) {
            getLocation()
        } else {
            requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Takes the last known location, or waits for the next update when the device knows none.
     */
    private fun getLocation() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    onLocation(location)
                } else {
                    val request = LocationRequest.create().apply {
                        interval = 6000
                        fastestInterval = 5000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    fusedLocationClient.requestLocationUpdates(request, locationCallback, null)
                }
            }
            .addOnFailureListener { e ->
                message("Gagal mendapatkan lokasi: ${e.message}")
            }
    }

    private fun onLocation(location: Location) {
        // _binding is null after onDestroyView, so a result that arrives late is dropped.
        if (located || _binding == null) return
        located = true
        // Updates stop as soon as the first usable fix arrives.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        try {
            // The call runs synchronously on the calling thread. Any failure, such as a geocoder
            // I/O error, is caught, so navigation still follows without an address.
            val addresses = Geocoder(requireContext(), Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                binding.tvLocation.text = addresses[0].getAddressLine(0)
            }
        } catch (e: Exception) {
            message("Failed to retrieve address: ${e.message}")
        }
        navigateByKey()
    }

    private fun navigateByKey() {
        // A missing or unknown KEY falls back to home. For example, "LINTAS" opens the lintas
        // screen, while null or "X" opens home.
        val action = when (arguments?.getString("KEY")) {
            "IN" -> R.id.action_locationFragment_to_inFragment
            "LINTAS" -> R.id.action_locationFragment_to_lintasFragment
            "OUT" -> R.id.action_locationFragment_to_outFragment
            else -> R.id.action_locationFragment_to_homeFragment
        }
        // The incoming arguments pass on unchanged, and no navigation happens if the view is
        // already gone.
        view?.findNavController()?.navigate(action, arguments)
    }

    private fun message(value: String) {
        Toast.makeText(requireContext(), value, Toast.LENGTH_SHORT).show()
    }

    private fun hiddenBottomNav() {
        // The host activity must contain btn_nav, because the non-null type throws if the view is
        // absent.
        val bottomNav: BottomNavigationView = requireActivity().findViewById(R.id.btn_nav)
        bottomNav.visibility = View.GONE
    }

    private fun onBackPressed() {
        // The callback is tied to viewLifecycleOwner so it is removed with the view. Back always
        // goes home instead of popping the stack.
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                view?.findNavController()
                    ?.navigate(R.id.action_locationFragment_to_homeFragment)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This covers leaving the screen while updates are still pending before any fix has
        // arrived.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        _binding = null
    }
}

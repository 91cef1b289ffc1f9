/*
 * Runs a screen that closes an existing presence record with a camera photo, the current street
 * address and a minute-precision timestamp. The record id and its keterangan come from the
 * fragment arguments. onViewCreated wires the buttons, asks for camera permission and starts a
 * location lookup whose fixes are reverse-geocoded into the `location` field. A camera result
 * fills `selectedImageUri` through a FileProvider URI built from `photoFile`. On save, the image
 * is downscaled and re-encoded as JPEG in the cache directory, then sent through either
 * presenceOutLintas or presenceOut on PresenceViewModel, and `resultOut` drives the spinner, the
 * success popup or an error toast.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.data.base.BaseResponse
import com.taldera.p11.absensignp.data.model.response.PresenceResponse
import com.taldera.p11.absensignp.data.viewmodel.PresenceViewModel
import com.taldera.p11.absensignp.databinding.FragmentOutBinding
import com.taldera.p11.absensignp.utils.requestBody.UploadRequestBody
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the UploadCallback for the upload bodies built in processSelectedImages; the progress it
 * receives is not used.
 */
class OutFragment : Fragment(), UploadRequestBody.UploadCallback {

    companion object {
        /**
         * Used only for the camera permission request, and checked again in
         * onRequestPermissionsResult.
         */
        private const val CAMERA_REQ = 201
        private const val REQUEST_TAKE_PHOTO = 1
        /**
         * Has the same value as REQUEST_TAKE_PHOTO. Permission results and activity results come
         * through separate callbacks, so the two do not meet.
         */
        private const val REQUEST_LOCATION_PERMISSION = 1
    }

    /**
     * First address line from the latest successful geocode; it must be non-empty before doSave
     * will send anything.
     */
    private var location : String = ""
    private val viewModel: PresenceViewModel by viewModels()
    private var _binding: FragmentOutBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentOutBinding get() = _binding!!
    /**
     * Path of the newest capture file. It is saved in onSaveInstanceState so a camera result that
     * arrives after recreation still points at the right file.
     */
    private var currentPhotoPath: String? = null
    /**
     * Where the camera app writes its photo; onActivityResult wraps it in a content URI.
     */
    private lateinit var photoFile: File
    /**
     * Set only after a successful camera result; null makes doSave stop with a toast.
     */
    private var selectedImageUri: Uri? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var geocoder: Geocoder
    private lateinit var locationRequest: LocationRequest
    /**
     * The same instance is passed to requestLocationUpdates and to removeLocationUpdates; a
     * different instance would not stop the updates.
     */
    private lateinit var locationCallback: LocationCallback


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // The root is not attached here; the fragment manager inserts it into the container.
       _binding = FragmentOutBinding.inflate(inflater, container, false)
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A photo the camera app was still taking when the screen was recreated comes back from
        // the saved state; else photoFile stays an empty path until takePictureCamera sets it.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath")
        photoFile = File(currentPhotoPath ?: "")
        // The camera permission is requested whenever it is missing at view creation; a denial
        // only triggers a toast.
        setupPermissionCamera()
        btnSave()
        btnTakePicture()
        observerData()
        btnBack()
        btnReloadLocation()
        onBackPressed()
        hiddenBottomNav()

        // Initialize LocationClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // getLastLocation comes last because its listener reaches retrieveAddress and
        // startLocationUpdates, which need the geocoder, the request and the callback set up here.
        geocoder = Geocoder(requireContext(), Locale.getDefault())

        // Set up LocationRequest
        createLocationRequest()

        // Initialize LocationCallback
        locationCallback = object : LocationCallback() {
            // Each delivered fix is geocoded again, so the label and `location` keep up with
            // movement; a result with no last location is ignored.
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let { location ->
                    retrieveAddress(location.latitude, location.longitude)
                }
            }
        }

        // Get last known location
        getLastLocation()
    }

    private fun createLocationRequest() {
        // High-accuracy priority requests precise fixes; the intervals control how often
        // onLocationResult fires.
        locationRequest = LocationRequest.create().apply {
            interval = 6000 // Interval untuk update lokasi dalam milidetik
            fastestInterval = 5000 // Interval tercepat untuk update lokasi dalam milidetik
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Re-requests permission when it is missing; a grant leads back through
     * onRequestPermissionsResult and getLastLocation to this method.
     */
    private fun startLocationUpdates() {
        if (checkLocationPermission()) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        } else {
            requestLocationPermission()
        }
    }

    /**
     * If the last-location task fails, the failure is only logged and continuous updates never
     * start.
     */
    private fun getLastLocation() {
        if (checkLocationPermission()) {
            // Continuous updates start either way, so a device with no last known location still
            // gets its address from the first update.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    location?.let {
                        retrieveAddress(it.latitude, it.longitude)
                    } ?: run {
                        showToast("Location is null")
                    }
                    startLocationUpdates() // Mulai pembaruan lokasi
                }
                .addOnFailureListener { e ->
                    Log.d("Main", "Failed to get location: ${e.message}")
                }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; coarse location alone is treated as not granted.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    /**
     * Requests a single geocoder result and stores its first address line in both the label and
     * `location`. An empty result or an exception shows a toast and leaves the earlier address
     * untouched.
     */
    private fun retrieveAddress(latitude: Double, longitude: Double) {
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0].getAddressLine(0)
                binding.layoutPresence.tvLocation.text = address
                location = address
            } else {
                showToast("No address found")
            }
        } catch (e: SecurityException) {
            showToast("SecurityException: ${e.message}")
        } catch (e: Exception) {
            showToast("Failed to retrieve address: ${e.message}")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stops location delivery so the callback does not run again after the view has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this key back to restore photoFile.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The take-picture button is not disabled on denial; the only feedback is the toast shown from
     * onRequestPermissionsResult.
     */
    private fun setupPermissionCamera(){
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQ)
    }

    /**
     * An empty grantResults array counts as a camera denial. A location grant calls
     * getLastLocation again; a location denial leaves `location` empty, so saving stays blocked.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == CAMERA_REQ) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                message("You need the camera permission to use this app")
            }
        }
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            getLastLocation()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The bundle is read once at setup. The reload button does nothing unless its key is
     * non-empty, and then the whole bundle, record id and keterangan included, goes back to the
     * location screen.
     */
    private fun btnReloadLocation(){
        val bundle = arguments

        binding.layoutPresence.btnReload.setOnClickListener {
            if (!bundle?.getString("KEY").isNullOrEmpty()){
                view?.findNavController()
                    ?.navigate(R.id.action_outFragment_to_locationFragment, bundle)
            }
        }
    }


    /**
     * Every tap goes through doSave's checks; there is no guard against tapping again while a
     * request is already running.
     */
    private fun btnSave(){
        binding.llSave.setOnClickListener {
            doSave()
        }
    }

    /**
     * Requires a chosen image and a resolved address. Without a record id in the bundle, nothing
     * is sent and no message is shown.
     */
    private fun doSave(){
        if (selectedImageUri == null){
            message("Pilih gambar terlebih dahulu!")
            return
        }
        if (location.isEmpty()){
            message("Lokasi anda tidak terdeteksi. Silahkan cek kembali Lokasi atau GPS Anda!")
            return
        }
        // The record to close comes with the bundle; a Lintas record closes through its own
        // endpoint.
        val idPresence = arguments?.getString("ID_P")
        val keterangan = arguments?.getString("KETERANGAN")
        // Timestamp to the minute in the default locale; a time of 17:30 ends the string with
        // "17:30", with no seconds.
        val currentDate = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val today = dateFormat.format(currentDate)

        // One-element list. After compression, element 0 gives both the upload body and the
        // multipart file name.
        val listImg = listOf(selectedImageUri)

        val processedListImages = processSelectedImages(listImg)

        if (idPresence != null){
            // The address and timestamp go as text/plain bodies; idPresence is passed as a plain
            // string.
            val locationBody = location.toRequestBody("text/plain".toMediaTypeOrNull())
            val dateBody = today.toRequestBody("text/plain".toMediaTypeOrNull())
            // The photo goes under the form field "foto_pulang".
            val image = MultipartBody.Part.createFormData(
                "foto_pulang",
                processedListImages[0].file.name,
                processedListImages[0])
            if (keterangan == "Lintas") {
                viewModel.presenceOutLintas(requireContext(), idPresence, locationBody, dateBody, image)
            } else {
                viewModel.presenceOut(requireContext(), idPresence, locationBody, dateBody, image)
            }
        }
    }

    private fun observerData(){
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.resultOut.observe(viewLifecycleOwner){
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processSave(it.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }
                else -> {
                    showLoading(false)
                }
            }
        }
    }

    /**
     * A Success carrying null data ends the loading state and shows nothing else.
     */
    private fun processSave(data: PresenceResponse?){
        if (data != null){
            // RESPONSE AFTER SUBMIT
            successPopup()
        }
    }

    /**
     * The message can be null; it is passed to the toast as is.
     */
    private fun processError(msg: String?) {
        Toast.makeText(
            requireContext(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * true shows the progress bar in place of the save label; false restores the label.
     */
    private fun showLoading(state: Boolean){
        if (state) {
            binding.tvSave.visibility = View.GONE
            binding.pbSave.visibility = View.VISIBLE
        } else {
            binding.tvSave.visibility = View.VISIBLE
            binding.pbSave.visibility = View.GONE
        }
    }

    /**
     * Builds an untitled dialog on a transparent window, so only the popup layout's own shape is
     * drawn. Its button dismisses the dialog and then goes home.
     */
    private fun successPopup() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_success)
        val text = dialog.findViewById<TextView>(R.id.tv_message)
        val btnHome = dialog.findViewById<View>(R.id.btn_back_home)
        text.text = "Yeah, presensi berhasil diinput \nGood Job!"

        btnHome.setOnClickListener {
            dialog.dismiss()
            navigateHome()
        }

        dialog.show()
    }

    private fun message(value: String){
        Toast.makeText(
            requireContext(),
            value,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Navigates through the out-to-home action; when the fragment has no view, the call is
     * skipped.
     */
    private fun navigateHome(){
        view?.findNavController()
            ?.navigate(R.id.action_outFragment_to_homeFragment)
    }

    private fun btnBack(){
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun btnTakePicture(){
        binding.layoutPresence.btnTakePicture.setOnClickListener {
            takePictureCamera()
        }
    }

    /**
     * A new capture file is made on every tap, and its content URI is handed to the camera app as
     * EXTRA_OUTPUT. The outcome comes back in onActivityResult. A missing camera app only produces
     * a log line. The authority string must match the FileProvider the app declares.
     */
    private fun takePictureCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            photoFile = createImageFile()
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.taldera.p11.android.fileprovider",
                photoFile
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO)
        } catch (e: ActivityNotFoundException) {
            Log.e("onFailure : ", e.message.toString())
        }
    }

    /**
     * createTempFile puts random digits between the prefix and the ".jpg" suffix, so each capture
     * gets a new file. The external pictures dir is asserted to be non-null.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            // Stores the path for onSaveInstanceState.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Returns the provider's display name from the first row, or an empty string if the query
     * gives no cursor. The name is reused as the cache file name, so two images with the same name
     * share one file.
     */
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        val cursor = contentResolver.query(fileUri, null, null, null, null)
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name: String = cursor.getString(columnIndex)
            cursor.close()
            return name
        }
        return ""
    }

    /**
     * Skips null entries and turns each remaining URI into a compressed UploadRequestBody. Logged
     * sizes use integer KB; for example, 700,000 bytes prints as 683 KB.
     */
    private fun processSelectedImages(selectedImages: List<Uri?>): List<UploadRequestBody> {
        val upload: MutableList<UploadRequestBody> = mutableListOf()

        for (imageUri in selectedImages) {
            if (imageUri == null) continue
            val (imageFile, sizes) = compressImage(imageUri)
            imageFile?.let {
                val (originalSize, compressedSize) = sizes
                println("Original Size: ${originalSize / 1024} KB")
                println("Compressed Size: ${compressedSize / 1024} KB")
                upload.add(UploadRequestBody(it, "images", this))
            }
        }
        return upload
    }

    /**
     * Reads the bounds first without decoding pixels, then reopens the URI, because the first
     * stream has been read through, and decodes with inSampleSize. The bitmap is written as JPEG
     * at quality 50 into cacheDir and then recycled. A failed decode leaves the file empty, and it
     * is still returned.
     */
    private fun compressImage(uri: Uri): Pair<File?, Pair<Long, Long>> {
        val inputStream = requireActivity().contentResolver?.openInputStream(uri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        options.inSampleSize = calculateInSampleSize(options)
        options.inJustDecodeBounds = false

        val bitmap = requireActivity().contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        val file = File(requireActivity().cacheDir, getFileName(requireActivity().contentResolver, uri))
        val outputStream = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        outputStream.close()
        bitmap?.recycle()

        val originalSize = getFileSizeFromUri(uri)
        val compressedSize = file.length()

        return Pair(file, Pair(originalSize, compressedSize))
    }

    /**
     * Looks up the provider's SIZE column, giving 0 when there is no cursor or no first row.
     */
    private fun getFileSizeFromUri(uri: Uri): Long {
        val projection = arrayOf(OpenableColumns.SIZE)
        val cursor = requireActivity().contentResolver?.query(uri, projection, null, null, null)
        val sizeIndex = cursor?.getColumnIndexOrThrow(OpenableColumns.SIZE)
        var size: Long = 0
        cursor?.use {
            if (it.moveToFirst()) {
                size = it.getLong(sizeIndex ?: 0)
            }
        }
        return size
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it stay at 1024 or more. For
     * 3000x5000, the halves are 1500x2500: sample 1 passes and becomes 2, then 750 < 1024 stops
     * it, so the result is 2 (1500x2500). Images within 1024 on both sides keep 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > 1024 || width > 1024) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= 1024 && halfWidth / inSampleSize >= 1024) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * A successful camera result turns photoFile into a URI again and previews it. Code 100 takes
     * the URI from the result intent. Non-OK results change nothing. Any exception, for example
     * with no capture file set, shows a toast asking the user to retake the photo.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                REQUEST_TAKE_PHOTO -> if (resultCode == Activity.RESULT_OK) {
                    selectedImageUri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.taldera.p11.android.fileprovider",
                        photoFile
                    )
                    binding.layoutPresence.ivImageAttendance.setImageURI(selectedImageUri)
                }
                100 -> if (resultCode == Activity.RESULT_OK) {
                    selectedImageUri = data?.data
                    binding.layoutPresence.ivImageAttendance.setImageURI(selectedImageUri)
                }
            }
        }
        catch (e: Exception){
            Log.e("TAG", "onActivityResult: ${e.message}" )
            message("Foto gagal dimuat, silahkan ambil ulang")
        }
    }

    override fun onProgressUpdate(percentage: Int) {
    }

    /**
     * Hides the activity's bottom navigation while this screen is shown.
     */
    private fun hiddenBottomNav(){
        val bottomNav : BottomNavigationView = requireActivity().findViewById(R.id.btn_nav)
        bottomNav.visibility = View.GONE
    }

    /**
     * Registered against viewLifecycleOwner, so it is removed with the view. Back always navigates
     * home through the nav action instead of popping the stack.
     */
    private fun onBackPressed(){
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                view?.findNavController()
                    ?.navigate(R.id.action_outFragment_to_homeFragment)
            }
        })
    }
}

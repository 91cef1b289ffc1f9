/*
 * Shows a web page in a WebView and turns any APK download started from that page into a
 * DownloadManager job, then opens the system package installer when that job finishes. Control
 * runs from the WebView download listener to downloadFile. On Android 9 and lower without storage
 * permission, it detours through the permission launcher, which replays the request from the
 * pending fields. downloadFile stores the enqueued id in currentDownloadId. The completion
 * receiver matches that id and calls installApk, which looks the same id up again to find the
 * local file. The receiver is registered in onViewCreated and unregistered in onDestroyView, and
 * the binding is only usable between onCreateView and onDestroyView.
 */
package com.taldera.p11.absensignp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.taldera.p11.absensignp.R
import com.taldera.p11.absensignp.databinding.FragmentWebViewUpdateAppsBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File

class WebViewUpdateAppsFragment : Fragment() {

    private var _binding: FragmentWebViewUpdateAppsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * These four fields hold a download request while the storage permission dialog is open; the
     * launcher callback reads them and then clears them whatever the user chose.
     */
    private var pendingDownloadUrl: String? = null
    private var pendingDownloadUserAgent: String? = null
    private var pendingDownloadContentDisposition: String? = null
    private var pendingDownloadMimeType: String? = null
    /**
     * Id of the one download this screen waits for, or -1 when none; a new download overwrites it,
     * so only the latest one triggers an install.
     */
    private var currentDownloadId: Long = -1L

    private val onDownloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null id, and the broadcast is then ignored.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (id != null && id == currentDownloadId) {
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // DownloadManager returns null here when the download did not finish successfully.
                val uri = downloadManager.getUriForDownloadedFile(id)
                if (uri != null) {
                    // Periksa apakah file yang diunduh adalah APK
                    if (downloadManager.getMimeTypeForDownloadedFile(id) == "application/vnd.android.package-archive") {
                        // installApk queries DownloadManager with currentDownloadId, so the reset
                        // below must stay after this call.
                        installApk(uri)
                    } else {
                        Toast.makeText(context, "Unduhan selesai: Bukan file APK.", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(context, "Gagal mendapatkan lokasi file yang diunduh.", Toast.LENGTH_SHORT).show()
                }
                currentDownloadId = -1L // Reset ID
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewUpdateAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity's bottom navigation while this screen is shown; nothing in this class
        // makes it visible again.
        val navView: BottomNavigationView = requireActivity().findViewById(R.id.btn_nav)
        navView.visibility = View.GONE

        webViewSetup()
        btnBack()

        // Each registration here is paired with the unregister in onDestroyView, so the receiver
        // lives exactly as long as the view.
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ContextCompat.registerReceiver(
            requireContext(),
            onDownloadCompleteReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetup() {
        binding.wbWebView.apply {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            loadUrl("https://updates.example/absensi.html")
            settings.javaScriptEnabled = true
            settings.safeBrowsingEnabled = true
            // The MIME check uses contains, so a type with extra parameters such as a charset
            // still counts as an APK.
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                // Hanya file APK yang diunduh otomatis
                if (mimeType.contains("application/vnd.android.package-archive")) {
                    pendingDownloadUrl = url
                    pendingDownloadUserAgent = userAgent
                    pendingDownloadContentDisposition = contentDisposition
                    pendingDownloadMimeType = mimeType

                    // Writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE only up
                    // to API 28. The request is saved to the pending fields first, so the
                    // permission callback can resume it.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        downloadFile(url, userAgent, contentDisposition, mimeType)
                    }
                } else {
                    Toast.makeText(requireContext(), "Tipe file tidak didukung untuk unduhan otomatis.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Registered in a property initializer, i.e. while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is started. The download
     * resumes only if all four pending values are non-null.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pendingDownloadUrl?.let { url ->
                    pendingDownloadUserAgent?.let { userAgent ->
                        pendingDownloadContentDisposition?.let { contentDisposition ->
                            pendingDownloadMimeType?.let { mimeType ->
                                downloadFile(url, userAgent, contentDisposition, mimeType)
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Izin penyimpanan ditolak. Unduhan tidak dapat dilakukan.", Toast.LENGTH_SHORT).show()
            }
            // Clearing the fields means a later permission result cannot replay an old request.
            pendingDownloadUrl = null
            pendingDownloadUserAgent = null
            pendingDownloadContentDisposition = null
            pendingDownloadMimeType = null
        }

    private fun downloadFile(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String
    ) {
        try {
            // Builds the name from Content-Disposition, the URL and the MIME type; for example a
            // URL ending in /app.apk with no disposition gives app.apk.
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val request = DownloadManager.Request(url.toUri()).apply {
                setMimeType(mimeType)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setTitle(fileName)
                setDescription("Mengunduh file...")
                // Sends the WebView's user agent, so the server sees the same client that the page
                // used.
                addRequestHeader("User-Agent", userAgent)
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }
            val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is what the completion receiver compares against.
            currentDownloadId = dm.enqueue(request)
            Toast.makeText(requireContext(), "Mulai mengunduh: $fileName", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "Gagal memulai unduhan: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun installApk(apkUri: Uri) {
        // This path is only shown in the toast; the install uses the path read back from the
        // download record below.
        val file = File(apkUri.path!!)
        Toast.makeText(requireContext(), "Mencoba instal APK dari: ${file.absolutePath}", Toast.LENGTH_LONG).show()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Looks up the finished download by the stored id, which is why the receiver resets the id
        // only after this method returns.
        val query = DownloadManager.Query().setFilterById(currentDownloadId)
        val cursor = downloadManager.query(query)
        var actualFilePath: String? = null

        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            if (columnIndex != -1) {
                actualFilePath = cursor.getString(columnIndex)?.toUri()?.path
            }
        }
        cursor.close()

        if (actualFilePath != null) {
            val actualFile = File(actualFilePath)

            // The authority must match a FileProvider declared for this package whose paths cover
            // the Downloads folder; otherwise getUriForFile throws IllegalArgumentException.
            val fileUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                actualFile
            )
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            // Lets the installer read the content URI, which it could not open without this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // startActivity fails if no activity handles the intent, and the toast below covers
            // that case.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "Gagal memulai instalasi. Pastikan izin 'Install unknown apps' diaktifkan di pengaturan.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(requireContext(), "Gagal menemukan file APK.", Toast.LENGTH_LONG).show()
        }
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering while the fragment is still attached keeps requireContext valid, and it
        // pairs with the registration in onViewCreated.
        requireContext().unregisterReceiver(onDownloadCompleteReceiver)
        _binding = null
    }
}

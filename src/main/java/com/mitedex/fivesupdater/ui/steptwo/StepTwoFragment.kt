/*
 * Shows the pre-update instructions and starts a firmware update over Bluetooth. A connection
 * observer writes each state into AppConstants.connectionState and enables the begin button once
 * connected. The button's click handler reads that shared value. If the device is not connected,
 * it sends the user to device discovery. If it is connected, it downloads the binary on the IO
 * dispatcher, checks its SHA-1, and then either hands the file to the view model's upgrade and
 * navigates to progress, or shows an error dialog. mBinding must be inflated in onCreateView
 * before onActivityCreated and onResume touch it.
 */
package com.mitedex.fivesupdater.ui.steptwo

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.FragmentStepTwoBinding
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.views.DrawerMenu
import com.mitedex.fivesupdater.utils.AppConstants
import com.mitedex.fivesupdater.utils.GeneralUtils
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Formatter

@AndroidEntryPoint
class StepTwoFragment : Hilt_StepTwoFragment(), DrawerMenu.MenuItemClickListener {

    private lateinit var mBinding: FragmentStepTwoBinding
    lateinit var mDialog: AlertDialog
    var mViewModel: StepTwoViewModel? = null

    /**
     * Enabled from the start, so system back behaves like the toolbar arrow and navigates up.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[StepTwoViewModel::class.java]
        // Registered with the fragment as lifecycle owner, so the callback only intercepts back
        // while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentStepTwoBinding.inflate(inflater, container, false)

        subscribeUI()

        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeUI() {
        // The observer is tied to the view lifecycle, so no updates reach the binding after the
        // view is destroyed.
        mViewModel?.observeConnectionChanges(viewLifecycleOwner) { connectionState: ConnectionState ->
            updateConnectionState(connectionState)
        }
    }

    private fun updateConnectionState(state: ConnectionState) {
        // Stored globally so the click handler acts on the last state seen here, not on the
        // button's text.
        AppConstants.connectionState = state
        // Only CONNECTED changes the UI; other states leave the button as it was.
        when (state) {
            ConnectionState.CONNECTED -> {
                mBinding.btnBeginUpdate.text = getString(R.string.begin_update)
                mBinding.btnBeginUpdate.isEnabled = true
            }
            ConnectionState.DISCONNECTED -> {}

            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        GeneralUtils().sendTelemetry ("Page View: Bluetooth Pre-Update Instructions")

        mBinding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mBinding.toolbar?.ivFives?.setOnClickListener {
            mBinding?.drawer?.openDrawer(Gravity.START)
        }
        mBinding.btnBeginUpdate.setOnClickListener {
            // Any state other than CONNECTED, including connecting, sends the user to discovery
            // instead of downloading.
            if(AppConstants.connectionState != ConnectionState.CONNECTED) {

                val direction = StepTwoFragmentDirections.actionNavigateProgressToDevicediscovery()
                findNavController().navigate(direction)
            } else {
                (activity as MainActivity).showProgressDialog(R.string.downloading_file)
                // Network and file I/O run on the IO dispatcher because Android throws
                // NetworkOnMainThreadException for network calls on the main thread. The result is
                // dropped once this view is gone.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val fileInfo = download()
                    withContext(Dispatchers.Main) {
                        (activity as MainActivity).dismissProgressDialog()
                        // A null file signals failure; a non-null file has already passed the
                        // checksum check in download.
                        if(fileInfo.file != null) {
                            mViewModel?.startUpgrade(context, fileInfo.file, true, false, false, true, 250)
                            navigateToUpdateFragment()
                        } else {
                            val builder = AlertDialog.Builder(requireContext())
                            // The error can be null because an exception's localized message may
                            // be null, so an empty message is shown then.
                            builder.setMessage(fileInfo.error ?: "")
                                .setTitle(getString(R.string.download))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.fail_ok)
                                ) { _, _ ->
                                    dismissDialog()
                                }
                                .setOnDismissListener {
                                    // Both the OK button and any other dismissal route through
                                    // dismissDialog.
                                    dismissDialog()
                                }
                            mDialog = builder.create()
                            mDialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A download left running is dropped with the view, so its indicator goes too.
        (activity as? MainActivity)?.dismissProgressDialog()
    }

    internal fun dismissDialog() {
        if(mDialog != null) {
            mDialog.dismiss()
        }
    }

    internal fun navigateToUpdateFragment() {
        val direction = StepTwoFragmentDirections.actionNavigateStepTwoToProgress()
        findNavController().navigate(direction)
    }

    /**
     * Runs blocking network and disk I/O, so it is only called off the main thread. It never
     * throws: each failure becomes a FileInfo with a null file and a message. The outer catch
     * covers URL, directory and file creation errors, the inner one covers the transfer.
     */
    fun download(): FileInfo {
        try {
            val url = URL(AppConstants.DOWNLOAD_BINARY_URL)
            val updateFilesDir = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/UpdateFiles")
            if(!updateFilesDir.exists()) {
                updateFilesDir.mkdirs()
            }
            val binaryFile = File(updateFilesDir, AppConstants.DOWNLOAD_BINARY_NAME)
            binaryFile.createNewFile()
            // Opening a writer on the file and closing it leaves the file empty before new bytes
            // are written.
            FileWriter(binaryFile).buffered().close()
            val fos = FileOutputStream(binaryFile)
            var inputStream: BufferedInputStream? = null
            try {
                inputStream = BufferedInputStream(url.openStream())
                val bout = BufferedOutputStream(fos, 1024)
                val data = ByteArray(1024)
                var count = 0
                // read returns between 0 and 1024 bytes per pass and -1 at end of stream. For
                // example, a 2500-byte body gives reads of 1024, 1024, 452, then -1.
                while (inputStream.read(data, 0, 1024).also { count = it } >= 0) {
                    bout.write(data, 0, count)
                }
                fos.flush()
                bout.flush()
                fos.close()
                bout.close()
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                fos.close()
                inputStream?.close()
                // The partly written file stays on disk here; only a checksum mismatch deletes it.
                return FileInfo(null, e.localizedMessage)
            }
            // Keep the downloaded file only if its SHA-1 matches the expected checksum
            return if(SHAsum(binaryFile.readBytes()).equals(AppConstants.FILE_SHA, true)) {
                FileInfo(binaryFile,  null)
            } else {
                // Deleted so a file that fails verification is not offered again.
                binaryFile.delete()
                FileInfo(null, getString(R.string.file_download_error))
            }
        } catch (ex:Exception) {
            ex.printStackTrace()
            return FileInfo(null, ex.localizedMessage)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun SHAsum(bytes: ByteArray?): String? {
        // A SHA-1 digest is always 20 bytes, so the hex string is 40 characters.
        val md: MessageDigest = MessageDigest.getInstance("SHA-1")
        return byteArray2Hex(md.digest(bytes))
    }

    private fun byteArray2Hex(hash: ByteArray): String? {
        val formatter = Formatter()
        for (b in hash) {
            // %02x pads to two digits and formats a negative byte as its unsigned value: 10
            // becomes "0a" and -1 becomes "ff". Because the comparison in download ignores case,
            // an uppercase expected checksum still matches.
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    override fun menuItemClicked(item: DrawerMenu.Item) {

        // The drawer closes for every item, including ones with no navigation below.
        mBinding?.drawer?.closeDrawer(Gravity.START)
        when(item) {
            DrawerMenu.Item.ABOUT -> {
                // Both arguments are passed as empty strings.
                val direction = StepTwoFragmentDirections.mainToAboutFragment("", "")
                findNavController().navigate(direction)
            }

            DrawerMenu.Item.SUPPORT -> {
                val direction = StepTwoFragmentDirections.mainToMainSupportMenuFragment()
                findNavController().navigate(direction)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // The listener is set again on each resume, pointing menu clicks at this fragment.
        mBinding.drawerMenu?.apply {
            setOnMenuItemClickListener(this@StepTwoFragment)
        }
    }
}

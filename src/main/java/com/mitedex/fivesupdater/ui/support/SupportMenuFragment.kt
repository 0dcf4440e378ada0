/*
 * Shows a support screen with a toolbar and a list of four contact options (call, text, email and
 * website), each of which opens another app through an implicit intent. onCreateView inflates the
 * binding and registers the back callback, and onActivityCreated then builds the toolbar and the
 * list from that binding, so the binding must exist before it runs. The system back press and the
 * toolbar's navigation icon both move up the nav graph. Each list entry carries a lambda that
 * calls the matching click handler in this class.
 */
package com.mitedex.fivesupdater.ui.support

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.FragmentSupportMenuBinding
import com.mitedex.fivesupdater.ui.support.ListItemAdapter.Entry
import com.mitedex.fivesupdater.utils.AppConstants

class SupportMenuFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSupportMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.mBinding = FragmentSupportMenuBinding.inflate(inflater, container, false)
        // The callback is registered against this fragment's lifecycle. While
        // enabled, it takes each back press and moves up the nav graph instead of letting the
        // activity handle it.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        return mBinding.root
    }

    /**
     * Property initializers run when the fragment is constructed, so this callback already exists
     * when onCreateView registers it. Passing true enables it from the start, so it takes the very
     * first back press.
     */
    private val mBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * Runs after onCreateView, so mBinding is already inflated here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.toolbar.setTitle(getString(R.string.support))

        mBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The titles are looked up from string resources before the list is built, so they follow
        // the device locale.
        val callTitle = resources.getString(R.string.main_help_menu_call)
        val smsTitle = resources.getString(R.string.main_help_menu_text)
        val emailTitle = resources.getString(R.string.main_help_menu_email)
        val supportSiteTitle = resources.getString(R.string.main_help_menu_support_website)

        // Set adapter menu items
        (mutableListOf(
                Entry.Item(
                        R.drawable.help_support,
                        callTitle,
                        listener = { this.onCallBtnClick() }
                ),
                Entry.Item(
                        R.drawable.help_support,
                        smsTitle,
                        listener = { this.onTextClick() }
                ),
                Entry.Item(
                        R.drawable.help_support,
                        emailTitle,
                        listener = { this.onEmailClick() }
                ),
                Entry.Item(
                        R.drawable.help_support,
                        supportSiteTitle,
                        listener = { this.onWebsiteClick() }
                )
        ).apply {
            // The list is wrapped in a new ListItemAdapter that replaces any adapter already on
            // settingsContainer. The value of the surrounding apply block is not used.
            mBinding.settingsContainer.swapAdapter(ListItemAdapter(this), true)
        })

    }

    private fun onWebsiteClick(){
        // ACTION_VIEW on an https URI opens whatever app handles web links.
        val websiteIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.audio-vendor.example"))
        requireActivity().startActivity(websiteIntent)

    }

    private fun onTextClick() {
        // Uri.fromParts builds an sms: URI with the support number as the recipient and encodes
        // the number for the URI.
        val txMsgIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", AppConstants.CALL_SUPPORT_MITEDEX, null))
        // With no messaging app installed, nothing opens.
        try {
            requireActivity().startActivity(txMsgIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun onCallBtnClick(){
        // ACTION_VIEW with a tel: URI hands the number to a dialer without placing the call. This
        // is why no CALL_PHONE check is made here, unlike in phoneCall.
        val callIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", AppConstants.CALL_SUPPORT_MITEDEX, null))
        // With no dialer installed (a tablet), nothing opens.
        try {
            requireActivity().startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun onEmailClick(){
        val emailidIntent = Intent(Intent.ACTION_VIEW)
        // The mailto: address fills in the recipient in the app that opens.
        emailidIntent.data = Uri.parse("mailto:support@audio-vendor.example")
        requireActivity().startActivity(emailidIntent)
    }

    /**
     * ACTION_CALL places the call directly, which needs the CALL_PHONE runtime permission. If the
     * permission has not been granted, a toast is shown and no permission request is made.
     */
    private fun phoneCall() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse(("tel:1-800-555-0100"))
            requireActivity().startActivity(intent)
        } else {
            Toast.makeText(requireActivity(), getString(R.string.you_dont_have_permission), Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Shows the support menu and sends each of its four entries to another app: a text message or
 * phone call to the support number, or a view of the website or support-ticket address.
 * onCreateView inflates the binding and keeps it in mBinding. onActivityCreated runs later and
 * reads that binding to attach the click listeners, so this order matters. The toolbar's
 * navigation button goes back up the navigation stack.
 */
package com.mitedex.connect.ui.mainhelpmenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.mitedex.fivesupdater.databinding.MainHelpMenuFragmentBinding
import com.mitedex.fivesupdater.utils.AppConstants

class MainSupportMenuFragment : Fragment() {

    private var viewModel: MainHelpMenuViewModel? = null
    /**
     * Null until onCreateView runs; each ?. call below skips its listener while it is null.
     */
    private var mBinding: MainHelpMenuFragmentBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = MainHelpMenuFragmentBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives a configuration change.
        viewModel = ViewModelProvider(this).get(MainHelpMenuViewModel::class.java)

        viewModel?.trackView("App Menu")

        mBinding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        mBinding?.itemCallSupport?.setOnClickListener {
            onCallBtnClick()
        }
        mBinding?.itemOpenSupportTicket?.setOnClickListener {
            onOpenSupportTicket()
        }
        mBinding?.itemTextSupport?.setOnClickListener {
            onTextClick()
        }
        mBinding?.itemWebsiteSupport?.setOnClickListener {
            onWebsiteClick()
        }
    }

    private fun onTextClick() {
        // fromParts puts the support constant in as the scheme-specific part, giving sms:<value>.
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("sms", AppConstants.CALL_SUPPORT_MITEDEX, null)
        )

        // Throws if the fragment is detached. With no messaging app installed, nothing opens.
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun onWebsiteClick() {
        // Uri.parse needs the constant to hold a full address with its scheme, since none is added
        // here.
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(AppConstants.WEBSITE_MITEDEX)
        )
        requireActivity().startActivity(intent)
    }

    private fun onCallBtnClick() {
        // This uses the same constant as the text action, but under the tel scheme, so a dialer
        // opens with it filled in.
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("tel", AppConstants.CALL_SUPPORT_MITEDEX, null)
        )
        // With no dialer installed (a tablet), nothing opens.
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun onOpenSupportTicket() {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(AppConstants.OPEN_SUPPORT_TICKET_MITEDEX)
        )
        requireActivity().startActivity(intent)
    }
}

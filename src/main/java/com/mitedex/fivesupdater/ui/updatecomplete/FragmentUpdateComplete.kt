/*
 * Shows the screen that follows a finished update, where the user can contact support, rate the
 * app or open a drawer menu to reach other screens. The view model's dialog state decides whether
 * the two-step experience dialog opens on arrival: a false value triggers it, and the fragment
 * reports back once it is shown. Both the sad branch of that dialog and the support button lead to
 * navigateToSupport. Back presses close the whole activity instead of returning to earlier
 * screens.
 */
package com.mitedex.fivesupdater.ui.updatecomplete

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.FragmentUpdateCompleteBinding
import com.mitedex.fivesupdater.ui.update.UpdateCompleteViewModel
import com.mitedex.fivesupdater.ui.views.DrawerMenu
import com.mitedex.fivesupdater.utils.GeneralUtils

class FragmentUpdateComplete : Fragment(),
    DrawerMenu.MenuItemClickListener {

    private lateinit var mBinding: FragmentUpdateCompleteBinding
    private var mViewModel: UpdateCompleteViewModel? = null

    /**
     * Enabled from creation, so while the fragment is started every back press finishes the
     * activity rather than popping the navigation stack.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentUpdateCompleteBinding.inflate(inflater, container, false)
        // Registered against this fragment's lifecycle, so it is active only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        mViewModel = ViewModelProvider(this)[UpdateCompleteViewModel::class.java]
        // The toolbar and drawer bindings are nullable, so on a layout without them these calls
        // are skipped. The back arrow is hidden because back exits the app here.
        mBinding.toolbar?.ivBack?.visibility = View.INVISIBLE
        mBinding.toolbar?.ivFives?.setOnClickListener {
            mBinding.drawer?.openDrawer(GravityCompat.START)
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sends a page-view event each time the hosting activity is created, including after
        // recreation.
        GeneralUtils().sendTelemetry("Page View: Complete")
        mBinding.btnContactSupport.setOnClickListener {
            navigateToSupport()
        }
        mBinding.btnRateUs.setOnClickListener {
            showDirectRateDialog()
        }
        // Bound to the view lifecycle so the observer is dropped when the view is destroyed; only
        // a false state opens the dialog.
        mViewModel?.observeDialogState(viewLifecycleOwner) {
            if (!it) {
                showRateDialog()
            }
        }
    }

    /**
     * Chains dialogs: the sad card leads to a customer-care prompt and the happy card to the
     * rating prompt; each card first dismisses the experience dialog.
     */
    private fun showRateDialog() {
        val firstDialog = MaterialDialog(requireContext())
            .customView(R.layout.dialog_experience)
        val customFirstDialogView = firstDialog.getCustomView()
        customFirstDialogView.findViewById<CardView>(R.id.cardSad).setOnClickListener {
            // Dismiss the experience dialog and offer to contact customer support
            firstDialog.dismiss()

            val dialogCustomerSupport = MaterialDialog(requireContext())
                .customView(R.layout.dialog_customer_care)
            val customViewCustomerSupport = dialogCustomerSupport.getCustomView()
            customViewCustomerSupport.findViewById<Button>(R.id.btnLater).setOnClickListener {
                dialogCustomerSupport.dismiss()
            }
            customViewCustomerSupport.findViewById<Button>(R.id.btnYes).setOnClickListener {
                dialogCustomerSupport.dismiss()
                navigateToSupport()
            }
            dialogCustomerSupport.show()
        }

        customFirstDialogView.findViewById<CardView>(R.id.cardHappy).setOnClickListener {
            firstDialog.dismiss()
            // Non-cancelable, so only its buttons close it; the negative button carries the "yes"
            // label and opens the store page.
            MaterialDialog(requireContext()).show {
                title(R.string.great)
                cancelable(false)
                message(R.string.rate_app_dialog)
                positiveButton(text = context.getString(R.string.may_be_later)) {
                    this.dismiss()
                }
                negativeButton(text = context.getString(R.string.yes)) {
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mitedex.fivesupdater")
                        )
                    )
                }
            }
        }
        firstDialog.show()
        // Reported right after the dialog appears, before the user picks a card.
        mViewModel?.dialogShown(true)
    }

    /**
     * Same rating prompt as the happy branch of showRateDialog, without the experience step.
     */
    private fun showDirectRateDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.great)
            cancelable(false)
            message(R.string.rate_app_dialog)
            positiveButton(text = context.getString(R.string.may_be_later)) {
                this.dismiss()
            }
            negativeButton(text = context.getString(R.string.yes)) {
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.mitedex.fivesupdater")
                    )
                )
            }
        }
    }

    /**
     * Shared by the contact-support button and the "yes" button of the customer-care dialog.
     */
    fun navigateToSupport() {
        val navDirections =
            FragmentUpdateCompleteDirections.actionNavigateUpdatecompleteToSupport()
        findNavController().navigate(navDirections)
    }

    override fun menuItemClicked(item: DrawerMenu.Item) {
        // The drawer closes before navigating; items other than ABOUT and SUPPORT only close it.
        mBinding.drawer?.closeDrawer(GravityCompat.START)
        when (item) {
            DrawerMenu.Item.ABOUT -> {
                // Passes empty strings for both the title and url arguments.
                val navDirections = FragmentUpdateCompleteDirections.mainToAboutFragment("", "")
                findNavController().navigate(navDirections)
            }
            DrawerMenu.Item.SUPPORT -> {
                val navDirections =
                    FragmentUpdateCompleteDirections.mainToMainSupportMenuFragment()
                findNavController().navigate(navDirections)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, so this fragment receives drawer clicks whenever it is in
        // the foreground.
        mBinding.drawerMenu?.setOnMenuItemClickListener(this)
    }
}

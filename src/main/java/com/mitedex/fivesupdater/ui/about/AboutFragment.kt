/*
 * Shows an About screen whose rows open web pages. onCreateView inflates the view binding, and
 * onActivityCreated then wires the toolbar's back arrow, fills the version cell and attaches click
 * listeners to four rows. Each listener reads a title and a URL from string resources and
 * navigates to the URL screen through AboutFragmentDirections, passing both values as arguments.
 * All setup depends on the binding created in onCreateView, so that call must come before
 * onActivityCreated.
 */
package com.mitedex.fivesupdater.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.AboutFragmentBinding

class AboutFragment : Fragment() {

    /**
     * Nullable binding, assigned in onCreateView; later reads use safe calls, so if it is still
     * null no listeners are attached.
     */
    private var mBinding: AboutFragmentBinding? = null
    private var viewModel: AboutViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AboutFragmentBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel?.trackView("About")

        // The back arrow pops this screen off the navigation back stack instead of finishing the
        // activity.
        mBinding?.toolbar?.setNavigationOnClickListener { findNavController().navigateUp() }
        // The version text is a fixed literal, not read from the installed package.
        mBinding?.appVersionCell?.setValue("1.1 (39)")

        mBinding?.privacyPolicyCell?.setOnClickListener { privacyPolicyClicked() }

        mBinding?.termsOfUseCell?.setOnClickListener { termsOfUseClicked() }

        mBinding?.endUserLicenseAgreementCell?.setOnClickListener { eulaClicked() }

        mBinding?.accessibilityCell?.setOnClickListener { accessibilityClicked() }
    }

    /** Event handlers */
    fun privacyPolicyClicked() {
        // The four handlers differ only in which pair of string resources they pass to the same
        // navigation action.
        val title = getString(R.string.title_privacy_policy)
        val url = getString(R.string.privacy_policy)
        findNavController().navigate(
            AboutFragmentDirections.actionForUrlScreenFragment(title, url)
        )
    }

    fun termsOfUseClicked() {
        val title = getString(R.string.title_terms_of_use)
        val url = getString(R.string.terms_of_use)
        findNavController().navigate(
            AboutFragmentDirections.actionForUrlScreenFragment(title, url)
        )
    }

    fun eulaClicked() {
        val title = getString(R.string.title_end_user_license_agreement)
        val url = getString(R.string.end_user_licence_agreement)
        findNavController().navigate(
            AboutFragmentDirections.actionForUrlScreenFragment(title, url)
        )
    }

    fun accessibilityClicked() {
        val title = getString(R.string.title_accessibility)
        val url = getString(R.string.accessibility_url)
        findNavController().navigate(
            AboutFragmentDirections.actionForUrlScreenFragment(title, url)
        )
    }
}

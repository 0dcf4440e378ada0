/*
 * Shows the pairing instructions as a dialog with no title. The close button and the system back
 * button both run the same callback. It dismisses the dialog and then unregisters itself, so later
 * back presses reach the activity's other handlers. The binding is set in onCreateView and used in
 * onActivityCreated, which runs after it.
 */
package com.mitedex.fivesupdater.ui.discovery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.mitedex.fivesupdater.databinding.FragmentHowToPairBinding

class HowToPairFragment : DialogFragment() {
    private lateinit var mBinding: FragmentHowToPairBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentHowToPairBinding.inflate(inflater, container, false)
        // Registered with this fragment as lifecycle owner, so it is active only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        return mBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature must be called before the dialog's content is added, so it runs
        // here on the new dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.onBackPressed()

        return dialog
    }

    private val mBackPressedCallback : OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
            remove()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.ivClose.setOnClickListener { mBackPressedCallback.handleOnBackPressed() }
    }
}

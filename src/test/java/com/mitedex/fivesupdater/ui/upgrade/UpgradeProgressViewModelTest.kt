/*
 * Checks how UpgradeProgressViewModel turns upgrade results into dialogs and dialog answers into
 * repository calls, with no headset involved. A fake repository hands the view model a
 * MutableLiveData that the test writes to, and it records every confirmUpgrade call in answers. A
 * resumed owner keeps the observers active, so each write is fully handled before the next line
 * runs. The init block wires the dialog observer and the view model's observation once per test
 * instance, and JUnit creates a fresh instance for each test.
 */
package com.mitedex.fivesupdater.ui.upgrade

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.repository.Result
import com.mitedex.fivesupdater.repository.ResultStatus
import com.mitedex.fivesupdater.repository.upgrade.SizeType
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository
import com.mitedex.fivesupdater.ui.progress.DialogViewData
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeState
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view model's rules, fed by a recording upgrade repository. */
@RunWith(RobolectricTestRunner::class)
class UpgradeProgressViewModelTest {
    /**
     * Robolectric's application for the manifest, cast to the app class so the test can borrow its
     * real system and connection repositories.
     */
    private val app = RuntimeEnvironment.getApplication() as MitedexTheFivesUpdaterApp
    private val upgrade = MutableLiveData<Result<UpgradeProgress, UpgradeFail>>()
    private val answers = mutableListOf<Pair<UpgradeConfirmation, ConfirmationOptions>>()
    private val repository = object : UpgradeRepository {
        override fun init() {}
        // Hands the view model the test's live data, so each assignment to upgrade.value reaches
        // it.
        override fun observeUpgrade(owner: LifecycleOwner, observer: Observer<Result<UpgradeProgress, UpgradeFail>>) =
            upgrade.observe(owner, observer)
        override fun confirmUpgrade(context: Context, confirmation: UpgradeConfirmation, reason: ConfirmationOptions) {
            // Records each answer in order, so a test can check both which confirmations were
            // answered and that nothing else was.
            answers += confirmation to reason
        }
        override fun startUpgrade(context: Context, gaiaOnlyRegistered: Boolean, options: UpdateOptions) {}
        override fun abortUpgrade(context: Context) {}
        override fun reset() {}
        // Sizes are fixed at 0 and never reported.
        override fun getSize(type: SizeType) = 0
        override fun observeSize(type: SizeType, owner: LifecycleOwner, observer: Observer<Int>) {}
    }
    private val owner = object : LifecycleOwner {
        // RESUMED keeps the observers active, so LiveData delivers each setValue before the
        // assignment returns.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val vm = UpgradeProgressViewModel(app, repository, app.systemRepository, app.connectionRepository)
    /**
     * The latest dialog the view model asked for, or null once it clears it.
     */
    private var dialog: DialogViewData<UpgradeDialog, ConfirmationOptions>? = null

    init {
        vm.setDialogObserver(owner) { dialog = it }
        vm.observe(owner)
    }

    private fun send(state: UpgradeState, percent: Double, confirmation: UpgradeConfirmation? = null) {
        // An in-progress result with no failure; percent and confirmation go straight into the
        // UpgradeProgress.
        upgrade.value = Result(ResultStatus.IN_PROGRESS, UpgradeProgress(state, percent, confirmation), null)
    }

    @Test
    fun confirmationsBecomeDialogsWhoseAnswersGoBackToTheRepository() {
        // A COMMIT confirmation becomes the commit dialog.
        send(UpgradeState.VERIFICATION, 100.0, UpgradeConfirmation.COMMIT)
        assertEquals(UpgradeDialog.CONFIRMATION_COMMIT, dialog!!.identifier)

        // A newer confirmation replaces that dialog; the commit dialog is never answered, and the
        // answers list below shows it sent nothing.
        send(UpgradeState.INITIALISATION, 0.0, UpgradeConfirmation.IN_PROGRESS)
        assertEquals(UpgradeDialog.CONFIRMATION_IN_PROGRESS, dialog!!.identifier)
        // the dismissal that follows a button's answer answers nothing
        vm.onDialogAction(UpgradeDialog.CONFIRMATION_IN_PROGRESS, null)
        // The button's answer reaches the repository exactly once, paired with its confirmation,
        // and the dialog closes.
        vm.onDialogAction(UpgradeDialog.CONFIRMATION_IN_PROGRESS, ConfirmationOptions.CANCEL)
        assertEquals(listOf(UpgradeConfirmation.IN_PROGRESS to ConfirmationOptions.CANCEL), answers)
        assertNull(dialog)
    }

    @Test
    fun failureBecomesTheErrorDialogTitledWithItsReason() {
        // A failed result with no progress; here CONNECTION_LOST becomes the title connection
        // lost.
        upgrade.value = Result(ResultStatus.FAIL, null, UpgradeFail.CONNECTION_LOST)
        assertEquals(UpgradeDialog.ERROR, dialog!!.identifier)
        assertEquals("connection lost", dialog!!.title)
        // Confirming the error dialog answers nothing, because only upgrade confirmations go back
        // to the repository.
        vm.onDialogAction(UpgradeDialog.ERROR, ConfirmationOptions.CONFIRM)
        assertEquals(emptyList<Any>(), answers)
    }
}

/*
 * Base screen for a ViewModel-driven firmware update that shows progress, handles dialog requests
 * and, once the update reports done, checks the device firmware over Bluetooth before the user may
 * continue. onCreate builds the ViewModel, a BleInformation helper and reads the device address,
 * and onCreateView wires the buttons and subscribes observers to the view lifecycle. Progress,
 * dialog and done values flow into onProgress, onDialog and onDone, and onDone starts watching the
 * connection so that a CONNECTED state triggers verification, with one reload attempt on error. A
 * per-device trial count in preferences rises on each failure and is reported and cleared on
 * success. Subclasses supply the ViewModel, event handling and static view data.
 */
package com.mitedex.fivesupdater.ui.progress;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ble.BleInformation;
import com.mitedex.fivesupdater.ble.MitedexDeviceInformation;
import com.mitedex.fivesupdater.ble.OnDeviceInfoListener;
import com.mitedex.fivesupdater.ble.SemVer;
import com.mitedex.fivesupdater.databinding.FragmentProgressBinding;
import com.mitedex.fivesupdater.ui.MainActivity;
import com.mitedex.fivesupdater.ui.events.NavigationEvent;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeDialog;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressFragmentDirections;
import com.mitedex.fivesupdater.utils.AppConstants;
import com.mitedex.fivesupdater.utils.GeneralUtils;
import com.mitedex.fivesupdater.utils.PreferenceHelper;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

/**
 * D identifies a dialog and O one of its options; both travel back to the ViewModel through
 * onDialogAction, and D is also compared with UpgradeDialog constants in onDialog.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ProgressFragment<D, O, VM extends ProgressViewModel<D, O>>  extends Fragment {

    private VM mViewModel;
    private FragmentProgressBinding mBinding;
    /**
     * The dialog currently shown, if any, kept so a newer dialog can dismiss it first; it is
     * cleared once an option is reported.
     */
    private AlertDialog mDialog;
    /**
     * Message received in onDone, shown once verification passes; whether it is null decides the
     * in-progress flag at that point.
     */
    private String onDoneMsg = "";
    private BleInformation bleInformation;
    /**
     * Device address read once in onCreate; it keys the stored trial count, and while it is empty
     * failOnUpdateUI and sendAnalyticsForSuccess do nothing at all.
     */
    private String macAddress = "";
    private PreferenceHelper preHelper;

    public ProgressFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = initViewModel(this);
        bleInformation=new BleInformation();
        macAddress = MainActivity.getMacAddress();
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, mBackPressedCallback);
        preHelper = new PreferenceHelper(requireContext());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentProgressBinding.inflate(inflater);
        // The screen starts in progress mode with continue disabled; only a successful firmware
        // check after onDone enables it.
        mBinding.setIsInProgress(true);
        mBinding.setStaticData(getProgressFragmentViewData());
        mBinding.btnContinue.setEnabled(false);
        mBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The verification link is closed first, then the connection state stored in
                // AppConstants picks the destination: device discovery unless that state is
                // CONNECTED, otherwise the update-complete screen.
                bleInformation.closeConnection();
                if (AppConstants.INSTANCE.getConnectionState() != ConnectionState.CONNECTED){
                    Navigation.findNavController(view).navigate(UpgradeProgressFragmentDirections.Companion.actionNavigateProgressToDevicediscovery());
                } else {
                    Navigation.findNavController(view).navigate(UpgradeProgressFragmentDirections.Companion.actionNavigateProgressToUpdateComplete());
                }
            }
        });
        mBinding.toolbar.ivBack.setVisibility(View.INVISIBLE);

        mBinding.toolbar.ivFives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mBinding.btnContactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bleInformation.closeConnection();
                Navigation.findNavController(getRoot()).navigate(UpgradeProgressFragmentDirections.Companion.actionProgressToSupport());
            }
        });

        mBinding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bleInformation.closeConnection();
                // Retry does not restart the update from here; the dialog's OK button leads back
                // to device discovery.
                showDialog(getString(R.string.retry),
                        getString(R.string.retry_msg));
            }
        });

        // Observers are attached only after the binding exists, because every callback writes to
        // mBinding.
        subscribeUI();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded on every resume, not only the first one.
        mViewModel.onResume();
    }

    protected View getRoot() {
        return mBinding.getRoot();
    }

    //----------------------------------------------------------------------------------------------
    // UI Subscriptions
    //----------------------------------------------------------------------------------------------

    private void subscribeUI() {
        // The view lifecycle is used so observers are dropped when the view is destroyed; the next
        // onCreateView subscribes them again.
        LifecycleOwner owner = getViewLifecycleOwner();

        mViewModel.setProgressObserver(owner, this::onProgress);
        mViewModel.setDialogObserver(owner, this::onDialog);
        mViewModel.setDoneObserver(owner, this::onDone);
        mViewModel.setEventObserver(owner, this::onEvent);
        mViewModel.observe(owner);
    }

    //----------------------------------------------------------------------------------------------
    // UI updates.
    //----------------------------------------------------------------------------------------------

    private void onProgress(ProgressViewData data) {
        // The percentage text is visible only while the status reads "Uploading..." in any letter
        // case; every other status hides it.
        if(!data.getStatus().equalsIgnoreCase("Uploading...")) {
            mBinding.tvProgress.setVisibility(View.GONE);
        }
        else {
            mBinding.tvProgress.setVisibility(View.VISIBLE);
        }
        mBinding.setProgress(data);
        // Applies the new binding values at once instead of waiting for the next frame.
        mBinding.executePendingBindings();
    }

    private void onDialog(DialogViewData<D, O> data) {
        // The open dialog is closed first, so a null value only clears it and a new value replaces
        // it.
        dismissDialog();
        if (data != null) {
            Log.e("######onDialog",data.getMessage());
            // ERROR and the two confirmation identifiers never open a dialog: an error switches
            // the screen to its failed state and sends telemetry with code "30", while a
            // transfer-complete or commit confirmation sends success telemetry and answers itself
            // with the positive option as if it had been pressed.
            if (data.getIdentifier() == UpgradeDialog.ERROR) {
                Log.e("######onDialog Error",data.getMessage());
                failOnUpdateUI(data.getTitle());
                sendAnalytics(data.getMessage(),"30");
            }else if (data.getIdentifier() == UpgradeDialog.CONFIRMATION_TRANSFER_COMPLETE || data.getIdentifier() == UpgradeDialog.CONFIRMATION_COMMIT){
                sendAnalyticsForSuccess();
                // These confirmations must carry a positive option, since its identifier is read
                // without a null check.
                onDialogAction(data.getIdentifier(),data.getPositiveOption().getIdentifier());
            }else {
                displayDialog(data);
            }
        }
    }

    private void failOnUpdateUI(String title){
        if (!macAddress.isEmpty()){

            // Each failure adds one to the stored count for this device, so a stored 2 becomes 3,
            // which sendAnalyticsForSuccess later reports as the number of tries.
            int count=preHelper.getPrefForNumOfTrial(macAddress);
            preHelper.setPrefForNumOfTrial(macAddress,count + 1);

            // The status line falls back to the generic failed-upgrade title when the given title
            // is empty, while the percentage text below uses the title exactly as passed.
            if(title.isEmpty()){
                mBinding.tvProgressStatus.setText(getString(R.string.failed_upgrade_msg, getString(R.string.title_failed_upgrade)));
            }else {
                mBinding.tvProgressStatus.setText(getString(R.string.failed_upgrade_msg, title));
            }
            mBinding.tvProgress.setText(getString(R.string.failed_upgrade_msg, title));
            mBinding.tvText2.setText(getString(R.string.please_retry));
            // Switches the screen to its failed state: the indicator takes the progressFail color,
            // continue is hidden, and retry and support are shown.
            mBinding.progress.setIndicatorColor(requireContext().getColor(R.color.progressFail));
            mBinding.btnContinue.setVisibility(View.GONE);
            mBinding.btnRetry.setVisibility(View.VISIBLE);
            mBinding.btnContactSupport.setVisibility(View.VISIBLE);
        }
    }

    private void sendAnalytics(String msg, String errorCode){
        Map<String,String> map=new HashMap<>();
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // putting null in the map.
        map.put("Error Message",""+msg);
        map.put("Error Code",""+errorCode);
        GeneralUtils utils=new GeneralUtils();
        utils.sendTelemetry("Firmware Update Failed",map);
    }

    private void showErrorDialog(DialogViewData<D, O> data){
        Log.e("######showErrorDialog",data.getMessage());
        D identifier = data.getIdentifier();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        DialogOption<O> positiveOption = data.getPositiveOption();

        builder
                .setMessage(data.getMessage())
                .setTitle(data.getTitle())
                .setCancelable(data.isCancelable())
                .setPositiveButton(getString(R.string.fail_ok), (dialog, which) -> {
                    onDialogAction(identifier, positiveOption.getIdentifier());

                    Navigation.findNavController(getRoot()).navigate(ProgressFragmentDirections.Companion.actionNavigateProgressToDevicediscovery());
                })
                .setNegativeButton(getString(R.string.fail_contact_support), (dialog, which) -> Navigation.findNavController(getRoot()).navigate(UpgradeProgressFragmentDirections.Companion.actionProgressToSupport()))
                .setOnDismissListener(dialog -> onDialogAction(identifier, null));

        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Only stores the message and starts watching the connection; continue stays disabled until a
     * CONNECTED state leads to a passing firmware check.
     */
    private void onDone(String msgText) {
        Log.e("######onDone","onDone : "+msgText);
        onDoneMsg=msgText;
        // Verification runs each time this observer sees a CONNECTED state.
        mViewModel.setConnectionObserver(getViewLifecycleOwner(),connectionState -> connectionState(connectionState));
    }

    private void connectionState(ConnectionState it) {
        // Stored globally because the continue button chooses its destination from this value.
        AppConstants.INSTANCE.setConnectionState(it);
        Log.d("######ProgressFragment","State->"+it.name());
        if(it == ConnectionState.CONNECTED){
            checkBleVerificationData();
        }
    }

    /**
     * use to get device information after firmware upgrade for verification.
     * if verification is done then user can proceed for other.
     * if verification failed then user cannot proceed for other.
     */
    private void checkBleVerificationData(){
        try {
            ((MainActivity) requireActivity()).showProgressDialog(R.string.connecting);
            // Listener callbacks are moved onto the main thread before they touch the binding,
            // dialogs or activity.
            bleInformation.getDeviceInfoAfterUpdate(requireContext(), MainActivity.getMacAddress(), new OnDeviceInfoListener() {
                @Override
                public void deviceInfo(MitedexDeviceInformation deviceInfo) {
                    requireActivity().runOnUiThread(() -> {
                        ((MainActivity) requireActivity()).dismissProgressDialog();
                        // Only firmware judged latest by SemVer unlocks continue; any other
                        // version counts as a failed update, is reported with an empty error code
                        // and ends in a dialog leading back to discovery.
                        if (SemVer.Companion.isLatestFirmwareVersion(deviceInfo.getFirmwareVersion())){
                            // Progress mode stays on only when no done message exists; a non-null
                            // message leaves it and is displayed.
                            boolean userContinue = onDoneMsg == null;
                            Log.e("PROGRESS_MSG",onDoneMsg);
                            mBinding.setIsInProgress(userContinue);
                            mBinding.setMessage(onDoneMsg);
                            mBinding.btnContinue.setEnabled(true);
                            mBinding.tvText2.setText(getString(R.string.okay_to_continue));
                        }else {
                            Log.e("######checkBleVerificationData","firmware_not_compitable_error");
                            failOnUpdateUI(getString(R.string.firmware_not_compitable_error));
                            sendAnalytics(getString(R.string.firmware_not_compitable_error),"");
                            showDialog(getString(R.string.alert_title_verify_firmware), getString(R.string.firmware_not_compitable_error));
                        }

                    });
                }

                @Override
                public void onError(@NotNull String msg) {
                    requireActivity().runOnUiThread(() -> {
                        Log.e("######onError:",msg);
                        ((MainActivity) requireActivity()).dismissProgressDialog();
                        bleInformation.closeConnection();
                        // A read error closes the link and tries exactly once more through
                        // reloadBLEInfo, whose own error path makes no further attempt.
                        reloadBLEInfo();
                    });
                }
            });
        }catch (Exception e){
            // Exceptions thrown while starting the read also fall back to that single reload
            // attempt.
            requireActivity().runOnUiThread(() -> {
                Log.e("######onError Exception:",e.getMessage());
                ((MainActivity) requireActivity()).dismissProgressDialog();
                reloadBLEInfo();
            });
        }

    }

    /**
     * Buttons are added only for options that exist, each reporting its own identifier; any
     * dismissal, including the one Android performs after a button press, also reports a null
     * option.
     */
    private void displayDialog(DialogViewData<D, O> data) {
        Log.e("######displayDialog",data.getMessage());
        D identifier = data.getIdentifier();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder
                .setMessage(data.getMessage())
                .setTitle(data.getTitle())
                .setCancelable(data.isCancelable())
                .setOnDismissListener(dialog -> onDialogAction(identifier, null));

        DialogOption<O> negativeOption = data.getNegativeOption();
        if (negativeOption != null) {
            builder.setNegativeButton(negativeOption.getLabel(getContext()), (dialog, which) -> onDialogAction(identifier, negativeOption.getIdentifier()));
        }

        DialogOption<O> neutralOption = data.getNeutralOption();
        if (neutralOption != null) {
            builder.setNeutralButton(neutralOption.getLabel(getContext()), (dialog, which) -> onDialogAction(identifier, neutralOption.getIdentifier()));
        }

        DialogOption<O> positiveOption = data.getPositiveOption();
        if (positiveOption != null) {
            builder.setPositiveButton(positiveOption.getLabel(getContext()), (dialog, which) -> onDialogAction(identifier, positiveOption.getIdentifier()));
        }

        mDialog = builder.create();
        mDialog.show();
    }

    private void onDialogAction(D identifier, O option) {
        // Cleared before forwarding so a later dismissDialog does not dismiss a dialog that has
        // already been answered.
        mDialog = null;
        mViewModel.onDialogAction(identifier, option);
    }

    private void dismissDialog() {
        if (mDialog != null) {
            // Dismissing fires the dialog's dismiss listener, which for ViewModel dialogs reports
            // a null option to the ViewModel.
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void showDialog(String title, String message) {
        Log.e("######showDialog",message);
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Not cancelable, so OK is the only way out, and it always leads back to device discovery.
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.fail_ok), (dialog, which) -> {
                    dismissDialog();
                    Navigation.findNavController(getRoot()).navigate(ProgressFragmentDirections.Companion.actionNavigateProgressToDevicediscovery());
                });


        mDialog = builder.create();
        mDialog.show();
    }

    private void sendAnalyticsForSuccess(){
        // Reports the stored number of tries for this device and then deletes it, so the next
        // update starts a fresh count.
        if (!macAddress.isEmpty()){
            int count=preHelper.getPrefForNumOfTrial(macAddress);
            Map<String,String> map=new HashMap<>();
            map.put("Number of Tries",""+count);
            GeneralUtils utils=new GeneralUtils();
            utils.sendTelemetry("Firmware Update Succeeded",map);
            preHelper.removePrefForNumOfTrial(macAddress);
        }
    }

    /**
     * Runs the same firmware check as checkBleVerificationData, but its error paths only close the
     * link or dismiss the progress dialog, with no further attempt.
     */
    private void reloadBLEInfo(){
        try {
            Log.e("######reloadBLEInfo:","reloadBLEInfo");
            ((MainActivity) requireActivity()).showProgressDialog(R.string.connecting);
            bleInformation.getDeviceInfoAfterUpdate(requireContext(), MainActivity.getMacAddress(), new OnDeviceInfoListener() {
                @Override
                public void deviceInfo(MitedexDeviceInformation deviceInfo) {
                    requireActivity().runOnUiThread(() -> {
                        ((MainActivity) requireActivity()).dismissProgressDialog();
                        if (SemVer.Companion.isLatestFirmwareVersion(deviceInfo.getFirmwareVersion())){
                            boolean userContinue = onDoneMsg == null;
                            Log.e("PROGRESS_MSG",onDoneMsg);
                            mBinding.setIsInProgress(userContinue);
                            mBinding.setMessage(onDoneMsg);
                            mBinding.btnContinue.setEnabled(true);
                            mBinding.tvText2.setText(getString(R.string.okay_to_continue));
                        }else {
                            Log.e("######checkBleVerificationData:reloadBLEInfo:","firmware_not_compitable_error");
                            failOnUpdateUI(getString(R.string.firmware_not_compitable_error));
                            sendAnalytics(getString(R.string.firmware_not_compitable_error),"");
                            showDialog(getString(R.string.alert_title_verify_firmware), getString(R.string.firmware_not_compitable_error));
                        }
                    });
                }

                @Override
                public void onError(@NotNull String msg) {
                    requireActivity().runOnUiThread(() -> {
                        Log.e("######onError::reloadBLEInfo:",msg);
                        ((MainActivity) requireActivity()).dismissProgressDialog();
                        bleInformation.closeConnection();
                    });
                }
            });
        }catch (Exception e){
            requireActivity().runOnUiThread(() -> {
                Log.e("######onError Exception::reloadBLEInfo:",e.getMessage());
                ((MainActivity) requireActivity()).dismissProgressDialog();
            });
        }

    }

    //----------------------------------------------------------------------------------------------
    // Child fragment instructions.
    //----------------------------------------------------------------------------------------------

    /**
     * Initialize the ViewModel for this view.
     */
    protected abstract VM initViewModel(Fragment fragment);

    /**
     * An abstract callback which is driven by the ViewModel and hence the fragment
     * implementation.
     *
     * @param event Event delivered by the ViewModel.
     */
    protected abstract void onEvent(NavigationEvent event);

    /**
     * @return The view data to be used to populate a progress fragment.
     */
    protected abstract ProgressFragmentViewData getProgressFragmentViewData();

    /**
     * Enabled from construction, so while registered it consumes every back press before the
     * activity's default handling runs.
     */
    private final OnBackPressedCallback mBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // do nothing and don't allow any back actions to happen
        }
    };

}

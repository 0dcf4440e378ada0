/*
 * Backs the device discovery screen by collecting devices that DiscoveryRepository reports for
 * each DeviceType. It keeps those whose name contains AppConstants.FIVES_NAME and whose type is
 * discovered or connected, then publishes them with an empty-list message through LiveData. A
 * fragment attaches its observers through the observe* methods and setObservers, starts the
 * repository subscriptions with observe, and triggers scans with refreshDevices. connect follows a
 * connection attempt, turns each update into ConnectionViewData and emits a delayed navigation
 * event once the device reports CONNECTED. Feature updates and connected-device updates are only
 * logged.
 */
package com.mitedex.fivesupdater.ui.discovery;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.repository.Resource;
import com.mitedex.fivesupdater.repository.Result;
import com.mitedex.fivesupdater.repository.ResultStatus;
import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.connection.Device;
import com.mitedex.fivesupdater.repository.connection.DevicesReason;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.discovery.FoundDevice;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData;
import com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage;
import com.mitedex.fivesupdater.ui.discovery.viewdata.ItemViewData;
import com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData;
import com.mitedex.fivesupdater.ui.events.NavigationEvent;
import com.mitedex.fivesupdater.ui.events.NavigationEventType;
import com.mitedex.fivesupdater.utils.AppConstants;
import com.mitedex.fivesupdater.utils.ConnectionUtils;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;
import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryViewModel extends AndroidViewModel {

    /**
     * Sets the order of the sections that generateList emits, so connected devices come first and
     * discovered devices last.
     */
    private final static DeviceType[] ORDERED_DEVICE_TYPES = new DeviceType[]{
            DeviceType.CONNECTED, DeviceType.PAIRED, DeviceType.DISCOVERED};

    private final DiscoveryRepository discoveryRepository;
    private final ConnectionRepository connectionRepository;
    private final FeaturesRepository featuresRepository;

    /**
     * Per-type device lists, built up by getDeviceItems and flattened by generateList.
     */
    private final ArrayMap<DeviceType, List<DeviceViewData>> mDevices = new ArrayMap<>();
    private final MutableLiveData<List<ItemViewData>> mItemsList = new MutableLiveData<>();
    private final MutableLiveData<EmptyListMessage> mMessageViewData = new MutableLiveData<>();
    /**
     * Starts as true so the refresh indicator shows until refreshDevices posts false.
     */
    private final MutableLiveData<Boolean> mIsRefreshing = new MutableLiveData<>(true);
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this view
     * model, so the delayed refresh and navigation posts run on that thread.
     */
    private final Handler mHandler = new Handler();
    private final MutableLiveData<ConnectionViewData> mViewData = new MutableLiveData<>();
    private final MutableLiveData<NavigationEvent> mEventData = new MutableLiveData<>();
    private final Handler mHandlerForConnection = new Handler();
    /**
     * Running list posted by updateData; this class only adds or replaces entries and never
     * removes them, so a device stays listed after later results leave it out.
     */
    private List<ItemViewData> items = new ArrayList<>();


    /**
     * Dependencies arrive through DiscoveryViewModel_AssistedFactory.create.
     */
    public DiscoveryViewModel(Application application,
                              DiscoveryRepository discoveryRepository,
                              ConnectionRepository connectionRepository,
                              FeaturesRepository featuresRepository) {
        super(application);
        this.discoveryRepository = discoveryRepository;
        this.connectionRepository = connectionRepository;
        this.featuresRepository = featuresRepository;
    }

    void observeDevices(LifecycleOwner owner,
                        Observer<List<ItemViewData>> observer) {
        mItemsList.observe(owner, observer);
    }

    void observeMessage(LifecycleOwner owner,
                        Observer<EmptyListMessage> observer) {
        mMessageViewData.observe(owner, observer);
    }

    void observeIsRefreshingState(LifecycleOwner owner,
                                  Observer<Boolean> observer) {
        mIsRefreshing.observe(owner, observer);
    }

    void observe(LifecycleOwner owner) {
        //Observe the connected, paired and discovered devices.

        for (DeviceType type : DeviceType.getValues()) {
            // Each type gets its own repository subscription, but updateData merges the results of
            // every type into the same items list.
            discoveryRepository.observeDevices(type, owner,
                    result -> this.updateData(type, result));
        }
    }

    void refreshDevices() {
        mIsRefreshing.setValue(true);
        // The scan results do not come back from this call; they arrive through the observers
        // registered in observe.
        discoveryRepository.refreshDevices(getApplication().getApplicationContext());
        //Hide the progress indicator of the refresher widget after a fixed delay.
        mHandler.postDelayed(() -> mIsRefreshing.postValue(false), 1_000);

    }

    /**
     * Update the view data.
     *
     * @param type   the type of the devices.
     * @param result the result of the data observed.
     */
    private void updateData(DeviceType type, Result<List<FoundDevice>, DevicesReason> result) {
        ResultStatus status = result.getStatus();

        // result.getData() must not be null, because both the log call and the loop below
        // dereference it.
        List<FoundDevice> data = result.getData();

        Log.e("FoundDevice", data.toString());

        for (FoundDevice device : data) {
            DeviceViewData deviceViewData = new DeviceViewData(device, getApplication());

            // A device is added only if it is not already present by DeviceViewData equality, its
            // name contains FIVES_NAME ignoring case, and its type is DISCOVERED or CONNECTED, so
            // devices that are only PAIRED are skipped.
            if (!items.contains(deviceViewData) && deviceViewData.getDevice().getName().toLowerCase().contains(AppConstants.FIVES_NAME.toLowerCase())) {
                if (deviceViewData.getDevice().getType() == DeviceType.DISCOVERED || deviceViewData.getDevice().getType() == DeviceType.CONNECTED) {
                    items.add(deviceViewData);
                }
            }

            // Replacing the matching entry with the freshly built instance lets later results for
            // a listed device update the data shown for it.
            if (items.contains(deviceViewData)) {
                int index = items.indexOf(deviceViewData);
                items.set(index, deviceViewData);
            }
        }

        // The empty flag reflects the accumulated list rather than this result alone, so a result
        // with no devices still gives isEmpty false once anything has been listed.
        EmptyListMessage message = updateEmptyListMessage(items.isEmpty(), status);

        // postValue delivers asynchronously, while setValue below is synchronous and must run on
        // the main thread, so observers may receive the message before the list.
        mItemsList.postValue(items);
        mMessageViewData.setValue(message);
    }

    /**
     * Get the items to display in the list.
     *
     * @param type    the type of the devices.
     * @param devices the devices to display in the list.
     * @return the items to display.
     */
    private List<ItemViewData> getDeviceItems(DeviceType type,
                                              List<FoundDevice> devices) {
        // Merges the new devices into the stored list for this type, stores the list back and
        // rebuilds the flattened list from all types.
        List<DeviceViewData> devicesList = getDeviceDataList(type);
        devicesList = updateDevices(devicesList, devices);
        mDevices.put(type, devicesList);

        return generateList(mDevices);
    }

    /**
     * Update the list of the devices.
     *
     * @param devicesToUpdate the devices to update in the list.
     * @param newDevices      the new devices.
     * @return the list of the updated devices.
     */
    private List<DeviceViewData> updateDevices(List<DeviceViewData> devicesToUpdate,
                                               List<FoundDevice> newDevices) {
        // A null or empty newDevices returns a fresh empty list, which getDeviceItems then stores,
        // dropping every earlier device of that type; otherwise the input list is changed in place
        // and returned.
        if (newDevices == null) {
            return new ArrayList<>();
        }

        if (newDevices.isEmpty()) {
            return new ArrayList<>();
        }

        // Only appends devices that are not yet present; an existing entry keeps its old data.
        for (FoundDevice device : newDevices) {
            DeviceViewData deviceViewData = new DeviceViewData(device, getApplication());
            if (!devicesToUpdate.contains(deviceViewData)) {
                devicesToUpdate.add(deviceViewData);
            }
        }

        return devicesToUpdate;
    }

    /**
     * Create the list of the items to display.
     *
     * @param devices the devices sorted by device type.
     * @return the generated list of items.
     */
    private List<ItemViewData> generateList(ArrayMap<DeviceType, List<DeviceViewData>> devices) {
        List<ItemViewData> items = new ArrayList<>();

        if (devices == null) {
            return new ArrayList<>();
        }

        if (devices.isEmpty()) {
            return new ArrayList<>();
        }

        // Builds a title followed by that type's devices for each type in ORDERED_DEVICE_TYPES,
        // skipping any type whose list is missing or empty.
        for (DeviceType type : ORDERED_DEVICE_TYPES) {
            List<DeviceViewData> devicesList = devices.get(type);

            if ((devicesList == null) || (devicesList.isEmpty())) {
                continue;
            }
            // The title's plural form depends on how many devices that section holds.
            TitleViewData titleViewData = new TitleViewData(type, getListTitle(type, devicesList.size()));

            items.add(titleViewData);
            items.addAll(devicesList);
        }

        List<ItemViewData> item = new ArrayList<>();

        // This second pass drops every title and every device whose name does not contain
        // FIVES_NAME, ignoring case.
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof DeviceViewData) {
                    final String name = ((DeviceViewData) items.get(i)).getDevice().getName();
                    if (name.toLowerCase().contains(AppConstants.FIVES_NAME.toLowerCase())) {
                        item.add(items.get(i));
                    }
                }
            }
            // Only the first match survives. Example: CONNECTED [A] and DISCOVERED [B, C] give
            // [title, A, title, B, C]; if A and C match, the filter yields [A, C] and the result
            // is [A], so a connected match beats discovered ones.
            if (item.size() > 1) {
                ItemViewData viewData = item.get(0);
                item.clear();
                item.add(viewData);
            }
        }

        return item;
    }

    /**
     * Get the list of the devices.If the device type does not exist the list is created.
     *
     * @param type the type of the device.
     * @return the list of the devices.
     */
    private List<DeviceViewData> getDeviceDataList(DeviceType type) {
        // Returns the stored list itself when one exists, so a caller's changes affect mDevices
        // directly; a missing type gets a new list that is not stored yet.
        List<DeviceViewData> devices = mDevices.get(type);
        if (devices == null) {
            return new ArrayList<>();
        }

        return devices;
    }

    private String getListTitle(DeviceType type,
                                int quantity) {
        // DISCOVERED and any other type share the plural string for other devices.
        switch (type) {
            case CONNECTED: {
                return getApplication().getResources().getQuantityString(R.plurals.discovery_connected_devices,
                        quantity);
            }
            case PAIRED: {
                return getApplication().getResources().getQuantityString(R.plurals.discovery_paired_devices,
                        quantity);
            }
            case DISCOVERED:
            default: {
                return getApplication().getResources().getQuantityString(R.plurals.discovery_other_devices,
                        quantity);
            }
        }
    }

    /**
     * Update the empty list message following the state
     * of the repository.
     *
     * @param isEmpty the flag to know if the list is empty or not.
     * @param status  the status of the repository.
     * @return the corresponding message view data.
     */
    private EmptyListMessage updateEmptyListMessage(boolean isEmpty,
                                                    @Nullable ResultStatus status) {
        // Without a status there is no title or message, only the isEmpty flag.
        if (status == null) {
            return new EmptyListMessage(null, null, isEmpty);
        }

        // Only SUCCESS selects the final empty-list texts; every other status, failures included,
        // shows the in-progress texts.
        String title = status == ResultStatus.SUCCESS ?
                getApplication().getString(R.string.discovery_list_empty_title) :
                getApplication().getString(R.string.discovery_list_empty_in_progress_title);

        String message = status == ResultStatus.SUCCESS ?
                getApplication().getString(R.string.discovery_list_empty_message) :
                getApplication().getString(R.string.discovery_list_empty_in_progress_message);

        return new EmptyListMessage(title, message, isEmpty);
    }

    /**
     * Connects the fragment to connection view data and navigation events, and subscribes to
     * feature updates and connected-device updates, which this class only logs.
     */
    void setObservers(LifecycleOwner owner, Observer<ConnectionViewData> connectionViewDataObserver, Observer<NavigationEvent> eventObserver) {

        mViewData.observe(owner, connectionViewDataObserver);

        mEventData.observe(owner, eventObserver);

        featuresRepository.observeFeatures(owner, this::updateFeaturesInformation);

        connectionRepository.observeConnectedDevice(owner, this::updateConnectedDevice);

    }

    /**
     * Update the connected device.
     *
     * @param resource the device and state of the connection.
     */
    private void updateConnectedDevice(Resource<Device, BluetoothStatus> resource) {
        // A null device leaves state null, which is logged as disconnected.
        Device device = resource.getData();
        ConnectionState state = null;

        if (device != null) {
            state = device.getState();
        }

        if (state == ConnectionState.CONNECTED) {
            Log.d("TTAAGG", "State->Connected");
        } else {
            Log.d("TTAAGG", "State->Disconnected");
        }
    }

    private void updateFeaturesInformation(ArrayMap<QTILFeature, Integer> features) {
        Log.d("TTAAGG", "Upgrade->" + featuresRepository.isFeatureAvailable(QTILFeature.UPGRADE));
    }

    /**
     * Each call starts a new connection and a new observation tied to owner; every update from
     * that LiveData goes to updateData(Result).
     */
    void connect(LifecycleOwner owner, @NonNull Device device) {
        connectionRepository.connect(getApplication().getApplicationContext(), device)
                .observe(owner, this::updateData);
    }

    /**
     * Update the connection data.
     *
     * @param result the result of the connection.
     */
    private void updateData(Result<Device, BluetoothStatus> result) {
        Device device = result.getData();
        ConnectionState state = null;

        if (device != null) {
            state = device.getState();
        }

        BluetoothStatus reason = result.getReason();
        ResultStatus status = result.getStatus();

        // Only IN_PROGRESS sets the progress flag, so failure and success both hide the progress
        // indicator.
        boolean isInProgress = status == ResultStatus.IN_PROGRESS;
        String stateLabel = ConnectionUtils.getLabel(getApplication(), state);
        String reasonLabel = ConnectionUtils.getLabel(getApplication(), reason);
        // isDone is true only when the device reports CONNECTED; a null device or any other state
        // keeps the screen on the connection view.
        boolean isDone = state == ConnectionState.CONNECTED;

        ConnectionViewData viewData = new ConnectionViewData(stateLabel, reasonLabel, isInProgress, isDone);

        mViewData.postValue(viewData);

        // Navigation to step one is posted 750 ms after a CONNECTED update, and each such update
        // schedules a further post.
        if (isDone) {
            mHandler.postDelayed(() ->
                    mEventData.postValue(
                            new NavigationEvent(NavigationEventType.NAVIGATE_TO_STEP_ONE)
                    ), 750);
        }

    }

    /**
     * Because LiveData hands its latest value to new observers, posting DEFAULT replaces a stored
     * navigation event so that a returning observer is not sent NAVIGATE_TO_STEP_ONE again.
     */
    void setDefaultEvent() {
        mEventData.postValue(new NavigationEvent(NavigationEventType.DEFAULT));
    }

}

/*
 * Builds the rows of a device debug screen from a HestiaDevState. Each buildModels pass maps the
 * current state to text and button rows through the delegate, or to a single loading row while
 * loading. Button callbacks reach through delegate.viewModel to the user repository, device
 * manager and navigator, and they run only when tapped, not while models are built. The
 * Disconnected state offers onboarding-status overrides and navigation shortcuts. The Connected
 * state shows device details and sends haptics, heart-rate zone settings and a factory reset to
 * the device manager.
 */
package com.calmevan.companion.devices.digital.hestia.dev

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.User
import core.AppLogger
import core.ClassEvent
import core.DeviceInfoFlow
import core.FlowValues
import core.HeartRateZoneMapper
import core.HeartRateZoneSettings
import core.HestiaDevFragmentDelegate
import core.OnboardingStatusUpdate
import core.StringDecryptor
import core.ViewModelScope
import core.addLoadingRow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class HestiaDevController(
    private val delegate: HestiaDevFragmentDelegate
) : TypedEpoxyController<HestiaDevState>() {
    init {
        StringDecryptor.load(-4391406432033822249L)
    }

    /**
     * Epoxy calls this with the latest state after setData. The ids passed to addTextRow and
     * addButtonRow must stay unique within one pass; each branch uses its own fixed set, and
     * "factoryResetText" and "factoryResetButton" differ even though their labels match.
     */
    override fun buildModels(data: HestiaDevState) {
        val delegate = delegate
        when (data) {
            HestiaDevState.Loading -> {
                addLoadingRow(this)
            }
            HestiaDevState.Disconnected -> {
                delegate.addTextRow(this, "disconnected", "Disconnected")
                delegate.addButtonRow(
                    this,
                    "onboardingIncompleteButton",
                    "Onboarding Status == Incomplete"
                ) {
                    val viewModel = delegate.viewModel
                    // The user flow's value goes to an OnboardingStatusUpdate built with 0. The
                    // next button is the same except that it passes 1, so these two buttons differ
                    // only in that argument.
                    FlowValues.onValue(viewModel.userRepository.currentUser(), OnboardingStatusUpdate(viewModel, 0))
                }
                delegate.addButtonRow(
                    this,
                    "onboardingCompleteButton",
                    "Onboarding Status == Complete"
                ) {
                    val viewModel = delegate.viewModel
                    FlowValues.onValue(viewModel.userRepository.currentUser(), OnboardingStatusUpdate(viewModel, 1))
                }
                delegate.addButtonRow(
                    this,
                    "pairingAndOnboarding",
                    "Launch Pairing & Onboarding"
                ) {
                    val viewModel = delegate.viewModel
                    // filterNotNull skips empty emissions, and take(1) ends collection after the
                    // first device info, so one tap opens pairing at most once. If no non-null
                    // value ever arrives, nothing opens.
                    val deviceInfo = viewModel.deviceManager.deviceInfo
                    // Waits for the first available device info before launching.
                    DeviceInfoFlow(deviceInfo)
                        .filterNotNull()
                        .take(1)
                        .onEach { viewModel.navigator.openPairingAndOnboarding(it) }
                        .launchIn(ViewModelScope.of(viewModel))
                }
                delegate.addButtonRow(this, "launchHelpScreen", "Launch Help Screen") {
                    delegate.viewModel.navigator.openHelpScreen()
                }
            }
            HestiaDevState.NonHestia -> {
                delegate.addTextRow(this, "nonHestia", "A Non-Acme HRM is connected.")
            }
            is HestiaDevState.Connected -> {
                delegate.addTextRow(this, "name", "Name: ${data.name}")
                delegate.addTextRow(this, "model", "Model: ${data.model}")
                delegate.addTextRow(this, "firmware", "Firmware Version: ${data.firmware}")
                delegate.addTextRow(this, "serialNumber", "Serial Number: ${data.serialNumber}")
                delegate.addButtonRow(this, "classStart", "class start haptic") {
                    delegate.viewModel.deviceManager.playHaptic(ClassEvent.START)
                }
                delegate.addButtonRow(
                    this,
                    "classTransition",
                    "class transition haptic"
                ) { delegate.viewModel.deviceManager.playHaptic(ClassEvent.SEGMENT_TRANSITION) }
                delegate.addButtonRow(this, "classEnd", "class end haptic") {
                    delegate.viewModel.deviceManager.playHaptic(ClassEvent.END)
                }
                data.hrZones.let {
                    // The four thresholds are joined with commas, with the fourth appended inside
                    // the template. For example, 80, 95, 110 and 125 render as "Heart Rate Zones:
                    // 80,95,110,125".
                    val values = StringBuilder().apply {
                        append(it.firstThreshold)
                        append(",")
                        append(it.secondThreshold)
                        append(",")
                        append(it.thirdThreshold)
                    }
                    delegate.addTextRow(this, "hrZones", "Heart Rate Zones: ${values.append(",").append(it.fourthThreshold)}")
                }
                delegate.addButtonRow(this, "userHrZones", "Set users HR Zones") {
                    val viewModel = delegate.viewModel
                    // The current user is read once at tap time. If there is no user or the user
                    // has no heartRateZones, the tap does nothing; otherwise the zones are mapped,
                    // logged and then sent to the device.
                    val user = FlowValues.currentValue(viewModel.userRepository.currentUser()) as User?
                    val heartRateZones = user?.heartRateZones
                    if (heartRateZones != null) {
                        val zones = HeartRateZoneMapper.fromUserZones(heartRateZones)
                        AppLogger.instance.debug("Current User's HR zones: $heartRateZones")
                        viewModel.deviceManager.setHeartRateZones(zones)
                    }
                }
                delegate.addButtonRow(this, "clearHrZones", "Clear HR Zones") {
                    delegate.viewModel.deviceManager.setHeartRateZones(HeartRateZoneSettings.Thresholds(0))
                }
                // The fixed thresholds match the button label, so change both together.
                delegate.addButtonRow(
                    this,
                    "testHrZones",
                    "test HR Zones (80,95,110,125)"
                ) { delegate.viewModel.deviceManager.setHeartRateZones(HeartRateZoneSettings.Thresholds(80, 95, 110, 125)) }
                delegate.addTextRow(this, "factoryResetText", "Factory Reset")
                delegate.addButtonRow(this, "factoryResetButton", "Factory Reset") {
                    val viewModel = delegate.viewModel
                    // The reset runs in a coroutine on the default dispatcher, so the click
                    // handler returns without waiting for the device.
                    ViewModelScope.of(viewModel).launch(viewModel.dispatchers.default) {
                        viewModel.deviceManager.factoryReset()
                    }
                }
            }
        }
    }
}

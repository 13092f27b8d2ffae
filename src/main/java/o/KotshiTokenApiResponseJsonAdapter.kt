/*
 * Wraps a KeyAction with a handler that only reacts to D-pad keys from a non-virtual device whose
 * roundState matches KeyMatcher's default action. The four directions are passed to task.move, and
 * its result is returned. Center calls the optional handler of eventSource.
 */
@file:JvmName("KotshiTokenApiResponseJsonAdapter")

package o

import android.view.InputDevice
import android.view.KeyEvent

fun bindKeyAction(
    keyAction: KeyAction,
    eventSource: ActionType,
    task: ActionSource
): KeyAction = KeyActionBinder.bind(keyAction) { event ->
    val keyEvent = event.keyEvent

    val device = keyEvent.device

    // If the event has no device, the result is false.
    if (device != null) {
        val matchesSource = device.supportsSource(InputDevice.SOURCE_DPAD)
        val isNotVirtual = !device.isVirtual
        val matchesWantedEvent = KeyMatcher.matches(keyEvent.roundState, KeyMatcher.defaultAction())

        // All three checks have to pass, or the key is not handled.
        if (matchesSource && isNotVirtual && matchesWantedEvent) {
            when {
                keyEvent.isKeyCode(KeyEvent.KEYCODE_DPAD_UP) -> task.move(KeyCodes.dpadUp())
                keyEvent.isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN) -> task.move(KeyCodes.dpadDown())
                keyEvent.isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT) -> task.move(KeyCodes.dpadLeft())
                keyEvent.isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT) -> task.move(KeyCodes.dpadRight())
                keyEvent.isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER) -> {
                    // Center returns true even when handler is null.
                    eventSource.handler?.handle()
                    true
                }
                else -> false
            }
        } else false
    } else false
}

/**
 * Compares the given Android key code with KeyCodeMapper's code for this event's key.
 */
private fun KeyEvent.isKeyCode(keyCode: Int) = keyCode == KeyCodeMapper.toKeyCode(key)

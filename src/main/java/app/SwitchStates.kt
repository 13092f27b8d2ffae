/*
 * Maps booleans to SwitchState ON or OFF and back; any state other than ON counts as off.
 */
@file:JvmName("SwitchStates")

package app

fun switchStateOf(z: Boolean): SwitchState = z.toSwitchState()

private fun Boolean.toSwitchState(): SwitchState = if (this) SwitchState.ON else SwitchState.OFF

fun SwitchState.isOn(): Boolean = this == SwitchState.ON

fun SwitchState.isOff(): Boolean = !isOn()

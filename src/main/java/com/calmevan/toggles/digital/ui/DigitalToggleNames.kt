package com.calmevan.toggles.digital.ui

import o.ExperimentToggle
import o.FeatureToggles
import o.IntegerToggle
import o.Toggle
import o.ToggleVariant

/*
 * What the toggle dialog calls on the toggle repository (o.FeatureToggles) and its toggles, under the
 * dialog's names. An action is the toggle's state that its row shows: the server value and the local
 * override.
 */

internal val Toggle<*>.title: String
    get() = name()

/** An experiment's variants; other toggles have none. */
internal val Toggle<*>.options: List<ToggleVariant>
    get() = (this as? ExperimentToggle)?.variants().orEmpty()

internal val ToggleVariant.name: String
    get() = name()

/** An integer toggle's row shows its own key (its name is the toggle it belongs to). */
internal fun IntegerToggle.label(): String = key()

internal val FeatureToggles.toggles get() = getToggles()
internal val FeatureToggles.integerToggles get() = getIntegerToggles()

internal fun FeatureToggles.isSelected(toggle: Toggle<*>, track: Boolean) = isEnabled(toggle, track)
internal fun FeatureToggles.isOptionSelected(group: ExperimentToggle, option: String) = isVariantEnabled(group, option)
internal fun FeatureToggles.currentValue(toggle: IntegerToggle) = getIntegerValue(toggle)

internal fun FeatureToggles.groupAction(group: ExperimentToggle) = getExperimentState(group)
internal fun FeatureToggles.leafAction(leaf: o.BooleanToggle) = getBooleanState(leaf)
internal fun FeatureToggles.optionAction(group: ExperimentToggle, option: String) = getVariantState(group, option)
internal fun FeatureToggles.valueAction(toggle: IntegerToggle) = getIntegerState(toggle)

/** Drops the toggle's local override, stored under its key (an integer toggle's key is not its name). */
internal fun FeatureToggles.resetToggle(toggle: Toggle<*>) = clearOverrideByKey(toggle.key())
internal fun FeatureToggles.resetOption(option: String) = clearOverrideByKey(option)

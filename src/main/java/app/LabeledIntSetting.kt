/*
 * An integer Setting with an extra overrideLabel; ownership defaults to USER.
 */
package app

class LabeledIntSetting(
    note: String, val overrideLabel: String, source: String,
    insertionIndex: Int, sourceDescriptor: SettingDescriptor,
    owningType: IdentityType = IdentityType.USER,
) : Setting<Int>(note, source, insertionIndex, sourceDescriptor, owningType)

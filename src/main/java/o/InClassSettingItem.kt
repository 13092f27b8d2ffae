package o

import androidx.annotation.StringRes

/**
 * One row of the in-class settings list (see InClassSettingsState). Every row carries its fixed
 * [id], the row's place in the list; the device rows (Builder) and metric rows (Pinner) also carry
 * the string resource of their title.
 */
sealed class InClassSettingItem {
    abstract val id: Int

    data class Transition(override val id: Int) : InClassSettingItem()

    data class PurchaseDetails(override val id: Int) : InClassSettingItem()

    /** A device row: heart rate monitor, cadence sensor, treadmill, rower. */
    data class Builder(override val id: Int, @StringRes val titleRes: Int) : InClassSettingItem()

    data class Factory(override val id: Int) : InClassSettingItem()

    data class Collect(override val id: Int) : InClassSettingItem()

    data class Properties(override val id: Int) : InClassSettingItem()

    data class Lcp(override val id: Int) : InClassSettingItem()

    /** A metric row: calories, speed target, incline target, stroke count. */
    data class Pinner(override val id: Int, @StringRes val titleRes: Int) : InClassSettingItem()

    data class Merger(override val id: Int) : InClassSettingItem()

    data class Replace(override val id: Int) : InClassSettingItem()
}

/*
 * Computes widget display values once in init, from the injected header setter and fixed resource
 * ids, and serves them through overridden getters. Each getter first moves two shared companion
 * counters by fixed offsets modulo 128 and then returns its stored field. The offsets keep each
 * parity check false, so no getter reaches its throwing branch. The counters are static, so every
 * instance and every call updates the same pair.
 */
package o

import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import o.CircularRevealFrameLayout

/**
 * All four injected collaborators go to WidgetReceiverBase, and only headerText is also used here,
 * in init.
 */
class DaggerGlanceAppWidgetReceiver @InjectedConstructor constructor(
    headerText: HeaderTextSetter,
    batteryLevel: BatteryLevelSetter,
    itemInfo: ItemInfoFactory,
    toggleChecker: KineticButtonToggleChecker
) : WidgetReceiverBase(headerText, batteryLevel, itemInfo, toggleChecker) {

    private val primaryColorValue: Int
    private var secondaryColorValue: Int
    private val lightColorValue: Int
    private val joinIconRes: Int
    private val addedIconRes: Int
    private var addIconRes: Int
    /**
     * Exposed to Java callers as a plain public field, with no getter.
     */
    @JvmField
    val playButtonIconRes: Int
    private val upgradeButtonTextValue: String
    private var addShortIconRes: Int

    init {
        // Throws ClassCastException unless the injected HeaderTextSetter is also a
        // CircularRevealFrameLayout.
        val layout = headerText as CircularRevealFrameLayout
        primaryColorValue = layout.accessgetALLcp(ColorPalette.Colors.slate_2)
        // Uses the same slate_2 entry as the primary color, so both values start out equal.
        secondaryColorValue = layout.accessgetALLcp(ColorPalette.Colors.slate_2)
        lightColorValue = layout.accessgetALLcp(ColorPalette.Colors.white)
        joinIconRes = ButtonResources.Drawables.class_status_button_join_large
        addedIconRes = ButtonResources.Drawables.class_status_button_added_large
        addIconRes = ButtonResources.Drawables.class_status_button_add_large
        playButtonIconRes = ButtonResources.Drawables.ic_play_button
        upgradeButtonTextValue = headerText.scheduleImpl(ColumnKeys.Strings.membership_gating_upgrade_button_text_scheduled_class_details)
        addShortIconRes = SelectResources.Drawables.scheduled_class_status_add_short
    }

    override fun upgradeButtonText(): String {
        val zero = 2 % 2
        // Starting from oddCounter = 1, first = 30, so evenCounter becomes 30 and the even sum
        // skips the throw.
        val first = oddCounter + 29
        evenCounter = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        return upgradeButtonTextValue
    }

    override fun primaryColor(): Int {
        val zero = 2 % 2
        // Offsets 65 and 73 are both odd, so both sums built from the odd counter are even and
        // pass the checks.
        val current = oddCounter
        val first = current + 65
        evenCounter = first % 128
        val parity = first % 2
        val result = primaryColorValue
        val second = current + 73
        evenCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun joinIcon(): Int {
        val zero = 2 % 2
        val first = oddCounter + 107
        evenCounter = first % 128
        // This read comes right after the write above, so current is even and current + 101 stays
        // odd for oddCounter.
        val current = evenCounter
        val parity = first % 2
        val result = joinIconRes
        val second = current + 101
        oddCounter = second % 128
        val secondParity = second % 2
        return result
    }

    override fun addIcon(): Int {
        val zero = 2 % 2
        var counter = evenCounter
        val first = counter + 27
        oddCounter = first % 128
        // This getter tests for even rather than odd, because evenCounter + 27 is always odd.
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val result = addIconRes
        counter += 77
        oddCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun secondaryColor(): Int {
        val zero = 2 % 2
        val first = evenCounter + 75
        var current = first % 128
        oddCounter = current
        val result: Int
        if (first % 2 == 0) {
            result = secondaryColorValue
            // Reached only when first is even, which evenCounter + 75 cannot produce.
            val failure = 12 / 0
        } else {
            result = secondaryColorValue
        }
        // current is odd here, so adding 85 gives an even value for evenCounter.
        current += 85
        evenCounter = current % 128
        if (current % 2 != 0) {
            val failure = 60 / 0
        }
        return result
    }

    override fun lightColor(): Int {
        val zero = 2 % 2
        val current = oddCounter
        val first = current + 75
        evenCounter = first % 128
        val parity = first % 2
        val result = lightColorValue
        val second = current + 119
        evenCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun addedIcon(): Int {
        val zero = 2 % 2
        val first = oddCounter + 57
        evenCounter = first % 128
        // Works the same way as joinIcon: an even value plus 5 is odd, so oddCounter stays odd.
        val current = evenCounter
        val parity = first % 2
        val result = addedIconRes
        val second = current + 5
        oddCounter = second % 128
        val secondParity = second % 2
        return result
    }

    override fun addShortIcon(): Int {
        val zero = 2 % 2
        val first = evenCounter + 101
        oddCounter = first % 128
        val current = oddCounter
        val parity = first % 2
        val result = addShortIconRes
        // current is the oddCounter value just set to evenCounter + 101, which is odd, so adding
        // 47 gives an even sum.
        val second = current + 47
        evenCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Shared counters: oddCounter stays odd and evenCounter stays even, so the throwing branches above are not taken.
        private var oddCounter = 1
        /**
         * The % 128 on every write keeps both counters between 0 and 127, and since 128 is even it
         * never changes a value's parity.
         */
        private var evenCounter = 0
    }
}

/*
 * Models rows of a list as either card-backed or device-backed items, each exposing a display name
 * and an index. Every variant reads its name and index once at construction, so later changes
 * inside the wrapped object are not seen. Equality and hashing depend only on the wrapped object
 * (plus a position for one variant), never on the cached fields.
 */
package app

import com.calmevan.common.dto.CompanionDevice

sealed class ListItem {
    /**
     * Declared nullable, but every variant here returns a non-null name.
     */
    abstract fun getName(): String?

    // Device items always report -1.
    abstract fun getIndex(): Int

    class CardItem(@JvmField val card: ShortNewsCardView) : ListItem() {
        private val cardName = card.getDevice().getName()
        /**
         * Read once here; if the card's position changes later, getIndex still returns this first
         * value.
         */
        private val cardRank = card.getPosition().toInt()
        override fun getName(): String = cardName
        override fun getIndex(): Int = cardRank
        override fun toString(): String = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$card)"
        override fun hashCode(): Int = card.hashCode()
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            // Two CardItems wrapping equal cards are equal even if their cached names or ranks
            // differ.
            other is CardItem && card == other.card
        }
    }

    class DeviceItem(@JvmField val device: CompanionDevice) : ListItem() {
        private val deviceName = device.name
        private val fixedIndex = -1
        override fun getName(): String = deviceName
        override fun getIndex(): Int = fixedIndex
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$device)"
        override fun hashCode(): Int = device.hashCode()
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            other is DeviceItem && device == other.device
        }
    }

    /**
     * getIndex returns the card's own position, not positionValue; positionValue only takes part
     * in equality, hashing and toString.
     */
    class CardPosition(val cardView: ShortNewsCardView, val positionValue: Int) :
        ListItem() {
        private val cardName = cardView.getDevice().getName()
        private val rank = cardView.getPosition().toInt()
        override fun getName(): String = cardName
        override fun getIndex(): Int = rank
        override fun toString(): String = "accessgetALLcp(setIconSize=$cardView, accessgetALLcp=$positionValue)"
        /**
         * For example, a card hash of 10 with positionValue 2 gives 31 * 10 + 2 = 312.
         */
        override fun hashCode(): Int = 31 * cardView.hashCode() + positionValue
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            other is CardPosition && cardView == other.cardView && positionValue == other.positionValue
        }
    }

    class DeviceEntry(private val deviceField: CompanionDevice) : ListItem() {
        private val deviceName = deviceField.name
        private val fixedIndex = -1
        override fun getName(): String = deviceName
        override fun getIndex(): Int = fixedIndex
        override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=$deviceField)"
        override fun hashCode(): Int = deviceField.hashCode()
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            other is DeviceEntry && deviceField == other.deviceField
        }
        /**
         * Read-only view of the private constructor value.
         */
        val device: CompanionDevice
            get() = deviceField
    }

    class DeviceRow(@JvmField val device: CompanionDevice) : ListItem() {
        private val deviceName = device.name
        private val rowIndex = -1
        override fun getName(): String = deviceName
        override fun getIndex(): Int = rowIndex
        override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$device)"
        override fun hashCode(): Int = device.hashCode()
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            // A DeviceRow never equals a DeviceItem or DeviceEntry wrapping the same device,
            // because each check requires its own class.
            other is DeviceRow && device == other.device
        }
    }
}

/*
 * Models a device list's states as a closed hierarchy: two top-level objects, plus the sealed
 * branches Grouped and Populated, each holding an item-less object and a Listed class with items.
 * Both Listed classes implement DeviceItemsHolder, so callers can read items without knowing the
 * branch, and an exhaustive `when` can cover every case.
 */
package chat

/**
 * States of a list of [DeviceItem]s.
 */
sealed class DeviceListState {
  object Default : DeviceListState() {
    override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

    override fun hashCode(): Int = 1850961075

    /**
     * Any Default instance compares equal, which keeps equals consistent with the constant
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Default
  }

  object Blank : DeviceListState() {
    override fun toString(): String = "accessgetALLcp"

    override fun hashCode(): Int = 1029645257

    override fun equals(other: Any?): Boolean = this === other || other is Blank
  }

  sealed class Grouped : DeviceListState() {
    object Missing : Grouped() {
      override fun toString(): String = "accessgetALLcp"

      override fun hashCode(): Int = 2132059238

      override fun equals(other: Any?): Boolean = this === other || other is Missing
    }

    /**
     * Equality and hash depend only on the item list, so two Grouped.Listed with equal lists are
     * equal, but a Populated.Listed with the same items is not, because of the type check.
     */
    class Listed(private val items: List<DeviceItem>) : DeviceListState.Grouped(), DeviceItemsHolder {
      override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + items + ")"

      override fun hashCode(): Int = items.hashCode()

      override fun deviceItems(): List<DeviceItem> = this.items

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceListState.Grouped.Listed) return false
        return items == other.items
      }
    }
  }

  sealed class Populated : DeviceListState() {
    object Unset: DeviceListState.Populated() {
      override fun toString(): String = "setIconSize"

      override fun hashCode(): Int = 930886607

      override fun equals(other: Any?): Boolean = this === other || other is Unset
    }

    class Listed(private val items: List<DeviceItem>) : DeviceListState.Populated(), DeviceItemsHolder {
      /**
       * Wraps one item in a one-element list, so Listed(x) equals Listed(listOf(x)).
       */
      constructor(item: DeviceItem) : this(listOf(item))

      override fun toString(): String = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + items + ")"

      override fun hashCode(): Int = items.hashCode()

      override fun deviceItems(): List<DeviceItem> = this.items

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceListState.Populated.Listed) return false
        return items == other.items
      }
    }
  }
}

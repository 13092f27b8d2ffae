/*
 * Defines a sealed hierarchy of immutable state values. The variants are a type with a list of
 * rows, a type alone, a placeholder, a holder for a CompanionDevice, and boolean flag states made
 * of three singletons plus a wrapped value. Callers can use an exhaustive when over each nested
 * sealed class.
 */
package o

import com.calmevan.common.dto.CompanionDevice

sealed class HomeNavInjectorsModule_ContributesBottomNavigationProfileImageViewcallisto_release {

    sealed class TypeState : HomeNavInjectorsModule_ContributesBottomNavigationProfileImageViewcallisto_release() {

        /**
         * No equals override, so two TypeAndList instances with the same type and items are still
         * unequal.
         */
        class TypeAndList(
            val type: TypeConstructor,
            val items: List<StatsRowViewInjectorsModule_ContributesStatsRowViewcommon_release>
        ) : TypeState()

        object Placeholder : TypeState()

        class TypeOnly(val type: TypeConstructor) : TypeState() {

            override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$type)"

            /**
             * Identical types always give the same hash, so this stays consistent with the
             * identity check in equals.
             */
            override fun hashCode(): Int = type.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is TypeOnly) {
                    return false
                }
                // Types are compared by identity.
                return type === other.type
            }
        }
    }

    /**
     * Compared by reference, so wrapping the same device twice yields unequal holders.
     */
    class DeviceHolder(val device: CompanionDevice) : HomeNavInjectorsModule_ContributesBottomNavigationProfileImageViewcallisto_release()

    sealed class BooleanFlag : HomeNavInjectorsModule_ContributesBottomNavigationProfileImageViewcallisto_release() {

        class Value(val flag: Boolean) : BooleanFlag() {

            override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$flag)"

            override fun hashCode(): Int = flag.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Value) {
                    return false
                }
                // Value(true) equals another Value(true), but never equals FlagOn, because the two
                // are different classes.
                return flag == other.flag
            }
        }

        object FlagOff : BooleanFlag()

        object FlagOn : BooleanFlag()

        object FlagNone : BooleanFlag()
    }
}

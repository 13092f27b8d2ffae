/*
 * Applies one of two changes to a given RideCatalog and returns a new RideCatalog around the
 * result. Single passes one entry with its selection flag flipped to withEntry, while RideList
 * turns every ride into an entry keyed by its safe id and passes them together to withEntries.
 * Each variant's equality and hash use only its one field.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

sealed class SerializerSource {
    abstract fun withSerializer(serializer: RideCatalog): RideCatalog

    class Single(@JvmField val query: RideEntry) : SerializerSource() {

        // Stores a copy of the entry with its flag inverted.
        override fun withSerializer(serializer: RideCatalog): RideCatalog {
            // The key comes from the original entry, and the stored copy differs only in
            // isSelected, so an entry with isSelected true is stored with false.
            val id = query.id
            return RideCatalog(serializer.withEntry(id,
                query.copy(isSelected = !query.isSelected)))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Single) return false
            if (query != other.query) return false
            return true
        }

        override fun hashCode(): Int {
            return query.hashCode()
        }

        override fun toString(): String =
            "cancelAll(values=$query)"
    }

    class RideList(@JvmField val rides: List<Ride>) : SerializerSource() {

        /**
         * associate keeps the last ride for any repeated safeId, so two rides with the same id
         * leave one entry, and an empty list passes an empty map.
         */
        override fun withSerializer(serializer: RideCatalog): RideCatalog =
            rides
                .associate { RideUtils.safeId(it) to RideEntry(it) }
                .let { RideCatalog(serializer.withEntries(it)) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RideList) return false
            if (rides != other.rides) return false
            return true
        }

        override fun hashCode(): Int {
            return rides.hashCode()
        }

        override fun toString(): String =
            "INotificationSideChannel(INotificationSideChannel=$rides)"
    }
}

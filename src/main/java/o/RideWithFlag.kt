package o

import com.raltabex.dto.Ride

/**
 * Represents a data class containing a {@link Ride} object along with a flag.
 * Supports {@link hashCode()} and {@link equals(Object)}.
 */
data class RideWithFlag(val ride: Ride, val flag: Boolean) {
    /**
     * The labels in this string differ from the property names ride and flag.
     */
    override fun toString(): String =
        "startForeground(BuiltInFictitiousFunctionClassFactory=$ride, findIgnoreUnknownProperties=$flag)"
}

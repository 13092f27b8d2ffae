/*
 * Captures a Ride's id, favorite flag, taken-by-user flag and following-workout count in an
 * immutable data class. takenByUserViaReflection routes this snapshot through the companion's
 * dispatchField, which returns isTakenByUser from the array's first element.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import java.lang.reflect.InvocationTargetException

data class RideSnapshot(
    val id: String,
    val isFavorite: Boolean,
    val isTakenByUser: Boolean,
    val totalFollowingWorkouts: Int,
) {
    /**
     * The id and the taken flag come from RideUtils helpers, and the other two values are copied
     * straight from the Ride.
     */
    constructor(ride: Ride) : this(
        id = RideUtils.safeId(ride),
        isFavorite = ride.isFavorite,
        isTakenByUser = RideUtils.isTakenByUser(ride),
        totalFollowingWorkouts = ride.totalFollowingWorkouts,
    )

    // Reads isTakenByUser through the static dispatcher, passing the identity hash obtained by reflection.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The result always equals isTakenByUser, because dispatchField ignores the hash and both
     * ints.
     */
    fun takenByUserViaReflection(): Boolean = dispatchField(arrayOf(this), -57774282, 57774282, identityHash()) as Boolean

    /**
     * Invokes System.identityHashCode statically, with a null receiver, on this snapshot.
     */
    private fun identityHash(): Int = System::class.java
        .getMethod("identityHashCode", Any::class.java)
        .invoke(null, this) as Int

    override fun toString(): String =
        "DeleteAccountFragmentDelegateExternalSyntheticLambda0(ProtoBufTypeBuilder=$id, setIconSize=$isFavorite, accessgetALLcp=$isTakenByUser, BuiltInFictitiousFunctionClassFactory=$totalFollowingWorkouts)"

    companion object {
        // The int arguments are ignored; the first element of args is the snapshot to read.
        @JvmStatic
        fun dispatchField(args: Array<Any>, first: Int, second: Int, identity: Int): Any = readTakenByUser(args)

        /**
         * An empty array, or a first element that is not a RideSnapshot, throws here.
         */
        private fun readTakenByUser(args: Array<Any>): Any = (args[0] as RideSnapshot).isTakenByUser
    }
}

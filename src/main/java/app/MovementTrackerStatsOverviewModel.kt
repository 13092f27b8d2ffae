package app

import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import com.raltabex.dto.movements.WeightLevel

/**
 * Groups the values for one stats overview: the targets-hit stat must always be supplied, while
 * the total-volume and total-reps stats may be null, so any consumer has to handle their absence.
 */
data class MovementTrackerStatsOverviewModel(
    val targetsHitStat: TargetsHitStat,
    val totalVolumeStat: OverviewStat?,
    val totalRepsStat: OverviewStat?,
)

data class WeightLevelLabel(val weightLevel: WeightLevel, val label: String) {

    /**
     * Replaces the generated data-class text form with fixed labels that differ from the property
     * names, so log output shows "values" and "cancelAll" rather than weightLevel and label. The
     * generated equals and hashCode still compare both properties.
     */
    override fun toString(): String = "Stub(values=$weightLevel, cancelAll=$label)"
}

/**
 * Each method maps to one binder transaction code in StubBinder.onTransact and ProxyImpl: onEvent
 * 2, onNamedEvent 3, onExtrasReceived 4, onNamedMessage 5, onUpdate 6 and request 7. Any nullable
 * parcelable is sent as an int flag, 1 or 0, followed by its contents only when the flag is 1.
 */
interface CustomTabsEventCallback : IInterface {
    @Throws(RemoteException::class)
    fun onExtrasReceived(extras: Bundle?)

    @Throws(RemoteException::class)
    fun onNamedEvent(name: String?, extras: Bundle?)

    @Throws(RemoteException::class)
    fun onNamedMessage(name: String?, extras: Bundle?)

    @Throws(RemoteException::class)
    fun onEvent(code: Int, extras: Bundle?)

    @Throws(RemoteException::class)
    fun onUpdate(code: Int, uri: Uri?, flag: Boolean, extras: Bundle?)

    @Throws(RemoteException::class)
    fun request(name: String?, extras: Bundle?): Bundle?

    /**
     * Binder-side stub that dispatches incoming transactions to this interface.
     */
    abstract class StubBinder : Binder(),
        CustomTabsEventCallback {

        init {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it. A caller in the same process then gets the object itself instead of a
            // proxy.
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder {
            return this
        }

        // Arguments are read in exactly the order ProxyImpl writes them. Any change to one side's
        // field order must be made on the other side too, or values will be read from the wrong
        // bytes.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
            // The binder framework sends INTERFACE_TRANSACTION to ask for the interface name. It
            // is answered with DESCRIPTOR, and the known call codes are handled in the other
            // branch.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                when (code) {
                    2 -> {
                        // Checks the interface token that the proxy wrote with
                        // writeInterfaceToken. A mismatch throws SecurityException before any
                        // argument is read.
                        data.enforceInterface(DESCRIPTOR)
                        onEvent(
                            data.readInt(),
                            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        )
                        reply.writeNoException()
                        return true
                    }

                    3 -> {
                        data.enforceInterface(DESCRIPTOR)
                        onNamedEvent(
                            data.readString(),
                            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        )
                        reply.writeNoException()
                        return true
                    }

                    4 -> {
                        data.enforceInterface(DESCRIPTOR)
                        onExtrasReceived(if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null)
                        reply.writeNoException()
                        return true
                    }

                    5 -> {
                        data.enforceInterface(DESCRIPTOR)
                        onNamedMessage(
                            data.readString(),
                            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        )
                        reply.writeNoException()
                        return true
                    }

                    6 -> {
                        data.enforceInterface(DESCRIPTOR)
                        // Wire order is code, Uri flag and Uri, boolean as int, Bundle flag and
                        // Bundle. For example, onUpdate(3, null, true, null) is read as the ints
                        // 3, 0, 1, 0.
                        onUpdate(
                            data.readInt(),
                            if (data.readInt() != 0) Uri.CREATOR.createFromParcel(data) else null,
                            if (data.readInt() != 0) true else false,
                            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        )
                        reply.writeNoException()
                        return true
                    }

                    7 -> {
                        data.enforceInterface(DESCRIPTOR)
                        val request = request(
                            data.readString(),
                            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                        )
                        // The success header has to come before the result, because the proxy
                        // calls readException before it reads the presence flag.
                        reply.writeNoException()
                        if (request != null) {
                            reply.writeInt(1)
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                            // Bundle as a return value.
                            request.writeToParcel(reply, 1)
                        } else {
                            reply.writeInt(0)
                        }
                        return true
                    }

                    else -> return super.onTransact(code, data, reply, flags)
                }
            } else {
                reply.writeString(DESCRIPTOR)
                return true
            }
        }

        companion object {

            private const val DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback"

            /**
             * Cast an IBinder object into this interface,
             * generating a proxy if needed.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): CustomTabsEventCallback? {
                // A null binder yields null instead of a proxy.
                if (obj == null) {
                    return null
                }

                val iin = obj.queryLocalInterface(DESCRIPTOR)

                // The `is` check ensures that only a local object of this interface is returned
                // directly. Any other binder, such as one from another process, is wrapped in
                // ProxyImpl, which marshals each call into a Parcel.
                return if (iin != null && iin is CustomTabsEventCallback) {
                    iin
                } else ProxyImpl(obj)
            }

            /**
             * Fallback implementation used by the proxy, if one is set.
             */
            @JvmStatic
            val defaultImpl: CustomTabsEventCallback?
                get() = ProxyImpl.defaultImpl
        }

        /**
         * Client-side proxy that forwards calls to a remote binder.
         */
        internal class ProxyImpl(private val remote: IBinder) :
            CustomTabsEventCallback {

            override fun asBinder(): IBinder {
                // Returns the wrapped remote binder, not the proxy, so identity checks compare the
                // underlying binder.
                return remote
            }

            override fun onEvent(code: Int, extras: Bundle?) {
                // Both parcels come from the Parcel pool and are recycled in finally, even when
                // transact or readException throws.
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeInt(code)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    // The fallback is used only when transact reports the call as unhandled and a
                    // defaultImpl is set. It returns early, so the empty reply is never read. In
                    // every other case the stub's success header or exception is read.
                    if (!remote.transact(2, data, reply, 0) && defaultImpl != null) {
                        defaultImpl!!.onEvent(code, extras)
                        return
                    }

                    // Rethrows any exception the remote stub wrote into the reply. On success it
                    // consumes the no-exception header.
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun onNamedEvent(name: String?, extras: Bundle?) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeString(name)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    if (!remote.transact(3, data, reply, 0) && defaultImpl != null) {
                        defaultImpl!!.onNamedEvent(name, extras)
                        return
                    }

                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun onExtrasReceived(extras: Bundle?) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    if (!remote.transact(4, data, reply, 0) && defaultImpl != null) {
                        defaultImpl!!.onExtrasReceived(extras)
                        return
                    }

                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun onNamedMessage(name: String?, extras: Bundle?) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeString(name)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    if (!remote.transact(5, data, reply, 0) && defaultImpl != null) {
                        defaultImpl!!.onNamedMessage(name, extras)
                        return
                    }

                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            override fun onUpdate(code: Int, uri: Uri?, flag: Boolean, extras: Bundle?) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeInt(code)

                    if (uri != null) {
                        data.writeInt(1)
                        uri.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    // Booleans travel as an int, 1 or 0, which the stub turns back into a Boolean
                    // with `!= 0`.
                    data.writeInt(if (flag) 1 else 0)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    if (!remote.transact(6, data, reply, 0) && defaultImpl != null) {
                        defaultImpl!!.onUpdate(code, uri, flag, extras)
                        return
                    }

                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }


            /**
             * result is assigned on both paths, either from the fallback or from the reply. The
             * reply is read as exception header, then presence flag, then Bundle, mirroring the
             * stub's writes for code 7.
             */
            override fun request(name: String?, extras: Bundle?): Bundle? {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                var result: Bundle?

                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeString(name)

                    if (extras != null) {
                        data.writeInt(1)
                        extras.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }

                    if (!remote.transact(7, data, reply, 0) && defaultImpl != null) {
                        result = defaultImpl!!.request(name, extras)
                    } else {
                        reply.readException()
                        result = if (reply.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(reply)
                        } else {
                            null
                        }
                    }
                } finally {
                    reply.recycle()
                    data.recycle()
                }

                return result
            }

            companion object {

                /**
                 * Fallback used when the remote side does not handle a transaction.
                 */
                var defaultImpl: CustomTabsEventCallback? = null
            }
        }
    }
}

/**
 * Builds artificial stack frames under the `_COROUTINE` pseudo-package.
 */
object CoroutineTrace {

    /**
     * Always returns "_COROUTINE", the package prefix used for the frames built below.
     */
    @JvmStatic
    val coroutineName: String get() = COROUTINE_NAME

    /**
     * The frame copies the file name and line number of the top frame of e's current stack trace.
     * It does not change e's stack trace.
     */
    @JvmStatic
    fun createStackTraceElement(e: Throwable, coroutine: String): StackTraceElement =
        buildElement(e, coroutine)

    private const val COROUTINE_NAME = "_COROUTINE"

    /**
     * Uses e.stackTrace[0], so a throwable with an empty stack trace causes an
     * ArrayIndexOutOfBoundsException instead of a frame.
     */
    private fun buildElement(e: Throwable, coroutine: String) =
        with(e.stackTrace[0]) {
            StackTraceElement("$COROUTINE_NAME.$coroutine", "_", fileName, lineNumber)
        }

}

/**
 * Both counts are private and are exposed only through format, although equals and hashCode
 * compare them.
 */
data class RoundCounter(
    private val completedRound: Int,
    private val targetRounds: Int
) {

    /**
     * Joins the counts with a slash, so 3 completed out of 5 gives "3/5". No range check is made,
     * so values such as 6 and 5 give "6/5" unchanged.
     */
    fun format() =
        "$completedRound/$targetRounds"
}

/*
 * Turns browse-screen calls into analytics events and hands them to the injected AnalyticsTracker.
 * Most methods build their event object directly from their arguments. trackFlagged and
 * trackIdentity instead pack themselves and their arguments into an array and go through the
 * companion's dispatch, which decides from its keys which event the array holds. The methods also
 * advance two counters kept in the companion, so all instances share them.
 */
package app

import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.navigation.common.NavigationSource
import java.lang.reflect.InvocationTargetException

public class BrowseEventTracker @Injectable constructor(
    private val tracker: AnalyticsTracker,
) {
    public fun trackNothing() {
        tracker.trackEvent(NothingEvent())
        // The counter step comes after the event is sent, so the event is recorded before anything
        // else happens here; with primaryTick 0, next is 51 and secondaryTick becomes 51.
        val next = primaryTick + 51
        secondaryTick = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public fun trackPromotion(promotion: Promotion) {
        tracker.trackEvent(PromotionEvent(promotion))
        val next = primaryTick + 53
        secondaryTick = next % 128
    }

    public fun trackPromotionAlt(promotion: Promotion) {
        tracker.trackEvent(PromotionAltEvent(promotion))
        val next = secondaryTick + 31
        primaryTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun trackPair(eventName: String, eventValue: String?) {
        tracker.trackEvent(PairEvent(eventName, eventValue))
        val next = secondaryTick + 61
        primaryTick = next % 128
    }

    public fun trackStrings(eventName: String, eventValue: String?) {
        tracker.trackEvent(StringsEvent(eventName, eventValue))
        val next = primaryTick + 117
        secondaryTick = next % 128
    }

    public fun trackIdText(id: Int, eventValue: String) {
        // IdTextEvent takes the text first and the id second, the reverse of this method's
        // parameter order.
        tracker.trackEvent(IdTextEvent(eventValue, id))
        val next = secondaryTick + 77
        primaryTick = next % 128
    }

    /**
     * Unlike the other direct methods, this one steps the counters before building its event. It
     * keeps the starting count so the null-source path can step secondaryTick again from that
     * value.
     */
    public fun trackSource(source: NavigationSource?) {
        val count = primaryTick
        val next = count + 55
        secondaryTick = next % 128
        var sourceName: String? = null
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Without a source, sourceName stays null and SourceEvent gets null rather than a default
        // name.
        if (source != null) {
            sourceName = source.trackingName()
        } else {
            secondaryTick = (count + 113) % 128
        }
        tracker.trackEvent(SourceEvent(sourceName))
    }

    public fun trackDetailed(eventName: String, eventValue: String?, id: Int, percent: Int?, source: NavigationSource?) {
        // DetailedEvent's argument order differs from the parameters: name, id, percent, value,
        // then source.
        tracker.trackEvent(DetailedEvent(eventName, id, percent, eventValue, source))
        val next = primaryTick + 73
        secondaryTick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    public fun trackBare() {
        tracker.trackEvent(BareEvent())
        val next = secondaryTick + 99
        primaryTick = next % 128
    }

    /**
     * The event is not built here; contentPosition goes both into args and in as the salt, and the
     * flagged branch of dispatch reads the position back from args[3].
     */
    public fun trackFlagged(bypassPersistentExposure: Boolean, eventName: String, contentPosition: Int, contentSource: NavigationSource) {
        dispatch(
            arrayOf<Any?>(this, bypassPersistentExposure, eventName, contentPosition, contentSource),
            -1051243000,
            1051243000,
            contentPosition,
        )
    }

    public fun trackPlain() {
        tracker.trackEvent(PlainEvent())
        val next = secondaryTick + 31
        primaryTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The salt is this instance's identity hash, fetched by reflection on System.identityHashCode,
     * so it differs between instances; the declared exceptions are those the reflective lookup and
     * invoke can throw.
     */
    public fun trackIdentity(eventName: String) {
        dispatch(
            arrayOf<Any?>(this, eventName),
            -15649067,
            15649068,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        )
    }

    public companion object {
        // Shared counters stepped on every call; some steps end in a throw.
        private var primaryTick: Int = 0
        private var secondaryTick: Int = 1

        // The sum computed from the two keys picks which event the arguments belong to.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, firstKey: Int, secondKey: Int, salt: Int): Any? {
            val notFirst = firstKey.inv()
            val notSecond = secondKey.inv()
            val result: Any?
            if (firstKey * -317 + secondKey * 319 +
                ((secondKey or (salt.inv() or firstKey)).inv() or (notFirst or notSecond or salt).inv()) * -318 +
                ((firstKey or salt).inv() or (notSecond or firstKey).inv()) * -318 +
                ((notFirst or salt).inv() or notSecond) * 318 != 1
            ) {
                val owner = args[0] as BrowseEventTracker
                val flag = args[1] as Boolean
                val eventName = args[2] as String
                // The position is accepted as any Number and sent one higher than given, so 0
                // becomes 1 in the FlaggedEvent.
                val position = (args[3] as Number).toInt()
                val source = args[4] as NavigationSource
                owner.tracker.trackEvent(FlaggedEvent(flag, eventName, position + 1, source))
                val next = primaryTick + 55
                secondaryTick = next % 128
                result = null
            } else {
                result = dispatchIdentity(args)
            }
            return result
        }

        private fun dispatchIdentity(args: Array<Any?>): Any? {
            val owner = args[0] as BrowseEventTracker
            val eventName = args[1] as String
            // The identity event uses NavigationSource.Home as its source whatever the caller
            // passed.
            owner.tracker.trackEvent(IdentityEvent(NavigationSource.Home, eventName))
            val next = primaryTick + 73
            secondaryTick = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
    }
}

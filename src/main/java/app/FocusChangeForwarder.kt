/*
 * Forwards focus changes from a view to a static handler along with a stored listener, and groups
 * several factories that build tier checkers, bitmap counters and soft-cap trimmers from injected
 * providers. Each factory offers a typed create method plus an untyped get() returning Any. Every
 * get() call builds a fresh object rather than caching one. TierChecker reads membership tier info
 * on each call, so its answer follows whatever the source reports at that moment. The nested R
 * class only holds grouped integer fields.
 */
package app

import android.view.View
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.device.settings.BluetoothToggleStateManager
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.protecteddto.membership.tiers.TierType
import javax.inject.Provider

class FocusChangeForwarder(
    @JvmField val listener: RequestListener,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Runs on every focus change in either direction, passing the listener first, then the
        // view and the focus flag; what happens next is decided entirely by handleFocusChange.
        AshmemMemoryChunkPool.handleFocusChange(listener, v, hasFocus)
    }

    class R {

        class drawable {
            companion object {
                @JvmField var heart_rate_button_background: Int = 2131232092
                @JvmField var heart_rate_connected: Int = 2131232093
                @JvmField var heart_rate_disconnected: Int = 2131232094
                @JvmField var heart_rate_hud_background: Int = 2131232095
                @JvmField var heart_rate_indicator: Int = 2131232096
                @JvmField var heart_rate_toast_background: Int = 2131232097
                @JvmField var heart_rate_toast_connected: Int = 2131232098
                @JvmField var heart_rate_toast_disconnected: Int = 2131232099
                @JvmField var ic_heart_rate_hud_connected: Int = 2131232336
                @JvmField var ic_heart_rate_hud_connecting: Int = 2131232337
                @JvmField var ic_heart_rate_hud_disconnected: Int = 2131232338
                @JvmField var ic_heart_rate_hud_error: Int = 2131232339
                @JvmField var ic_icon_battery_hud_00: Int = 2131232347
                @JvmField var ic_icon_battery_hud_11: Int = 2131232348
                @JvmField var ic_icon_battery_hud_21: Int = 2131232349
                @JvmField var ic_icon_battery_hud_31: Int = 2131232350
                @JvmField var ic_icon_battery_hud_41: Int = 2131232351
                @JvmField var ic_icon_battery_hud_51: Int = 2131232352
                @JvmField var ic_icon_battery_hud_61: Int = 2131232353
                @JvmField var ic_icon_battery_hud_71: Int = 2131232354
                @JvmField var ic_icon_battery_hud_81: Int = 2131232355
                @JvmField var ic_icon_battery_hud_91: Int = 2131232356
                @JvmField var ic_icon_battery_light_00: Int = 2131232357
                @JvmField var ic_icon_battery_light_11: Int = 2131232358
                @JvmField var ic_icon_battery_light_21: Int = 2131232359
                @JvmField var ic_icon_battery_light_31: Int = 2131232360
                @JvmField var ic_icon_battery_light_41: Int = 2131232361
                @JvmField var ic_icon_battery_light_51: Int = 2131232362
                @JvmField var ic_icon_battery_light_61: Int = 2131232363
                @JvmField var ic_icon_battery_light_71: Int = 2131232364
                @JvmField var ic_icon_battery_light_81: Int = 2131232365
                @JvmField var ic_icon_battery_light_91: Int = 2131232366
            }
        }

        class id {
            companion object {
                @JvmField var connection_toast_heart_rate_battery_level: Int = 2131428482
                @JvmField var connection_toast_heart_rate_name: Int = 2131428483
                @JvmField var connection_toast_heart_rate_status: Int = 2131428484
                @JvmField var connection_toast_icon: Int = 2131428485
                @JvmField var connection_toast_root: Int = 2131428486
                @JvmField var heart_rate_connection_indicator: Int = 2131429383
                @JvmField var heart_rate_icon: Int = 2131429384
                @JvmField var hrm_hud: Int = 2131429508
            }
        }

        class layout {
            companion object {
                @JvmField var heart_rate_button: Int = 2131625008
                @JvmField var toast_heart_rate_connection: Int = 2131625961
                @JvmField var view_heart_rate_monitor_hud: Int = 2131626041
            }
        }

        class string {
            companion object {
                @JvmField var heart_rate_battery_level: Int = 2131952622
                @JvmField var heart_rate_battery_level_with_label: Int = 2131952623
                @JvmField var heart_rate_toast_connected: Int = 2131952661
                @JvmField var heart_rate_toast_connecting: Int = 2131952662
                @JvmField var heart_rate_toast_disconnected: Int = 2131952663
                @JvmField var heart_rate_toast_failed_to_connect: Int = 2131952664
                @JvmField var heart_rate_toast_low_battery: Int = 2131952665
            }
        }
    }

    /**
     * Holds only the source and reads it afresh on each isAllowed call.
     */
    class TierChecker @InjectedConstructor constructor(
        private val source: MembershipSource,
    ) {

        /**
         * Yields true only for TierOne through TierFour. TierZero, B2BGym and B2BHotel give false,
         * and a null tiering info skips the let and hits the elvis, also giving false. Example: a
         * source reporting TierTwo gives true, while one reporting nothing gives false.
         */
        fun isAllowed(): Boolean = source.membershipTieringInfo()?.let {
            // This when is an expression with no else branch, so adding a value to TierType stops
            // this from compiling until the new value is placed in one of the two groups.
            when (it.tierType()) {
                TierType.TierZero,
                TierType.B2BGym,
                TierType.B2BHotel,
                    -> false

                TierType.TierOne,
                TierType.TierTwo,
                TierType.TierThree,
                TierType.TierFour,
                    -> true
            }
        } ?: false
    }

    class TierCheckerFactory(
        private val provider: Provider<MembershipSource>,
    ) : Factory<Any> {

        override fun get(): Any = createChecker()
        fun createChecker(): TierChecker = newChecker(
            source = provider.get(),
        )

        companion object {
            @JvmStatic
            fun create(
                provider: Provider<MembershipSource>,
            ): TierCheckerFactory = TierCheckerFactory(
                provider = provider,
            )

            @JvmStatic
            fun newChecker(
                source: MembershipSource,
            ): TierChecker = TierChecker(
                source = source,
            )
        }
    }

    /**
     * Has no dependencies, so create() hands out one shared factory, while get() and
     * createCounter() still build a new BitmapCounter on each call.
     */
    class BitmapCounterFactory : Factory<Any> {

        override fun get(): Any = createCounter()

        fun createCounter(): BitmapCounter = newCounter()

        companion object {
            @JvmStatic
            fun create(): BitmapCounterFactory = InstanceHolder.instance

            @JvmStatic
            fun newCounter(): BitmapCounter = BitmapCounter()
        }

        // Creates the shared instance only when it is first requested.
        private object InstanceHolder {
            /**
             * The JVM initializes InstanceHolder once, the first time create() touches it, so
             * repeated create() calls return this same object.
             */
            val instance = BitmapCounterFactory()
        }
    }

    /**
     * Keeps six providers and resolves none of them until createTrimmer runs; each call then asks
     * all six for a value and builds a new SoftCapTrimmer.
     */
    class SoftCapTrimmerFactory(
        private val serializer: Provider<Serializer>,
        private val coordinator: Provider<PermissionsCoordinator>,
        private val bluetooth: Provider<BluetoothToggleStateManager>,
        private val location: Provider<LocationToggleStateManager>,
        private val companion: Provider<EvvoTraManager>,
        private val counter: Provider<BitmapCounter>,
    ) : Factory<Any> {

        override fun get(): Any = createTrimmer()

        fun createTrimmer(): SoftCapTrimmer = newTrimmer(
            serializer = serializer.get(),
            coordinator = coordinator.get(),
            bluetooth = bluetooth.get(),
            location = location.get(),
            companion = companion.get(),
            counter = counter.get(),
        )

        companion object {
            // Parameters map by position: provider goes to serializer, provider1 to coordinator,
            // provider2 to bluetooth, provider3 to location, provider4 to companion and provider5
            // to counter.
            @JvmStatic
            fun create(
                provider: Provider<Serializer>,
                provider1: Provider<PermissionsCoordinator>,
                provider2: Provider<BluetoothToggleStateManager>,
                provider3: Provider<LocationToggleStateManager>,
                provider4: Provider<EvvoTraManager>,
                provider5: Provider<BitmapCounter>,
            ): SoftCapTrimmerFactory = SoftCapTrimmerFactory(
                serializer = provider,
                coordinator = provider1,
                bluetooth = provider2,
                location = provider3,
                companion = provider4,
                counter = provider5,
            )

            // Passes the arguments to SoftCapTrimmer by position, not by name, so this order has
            // to track that constructor's parameter order whenever either side changes.
            @JvmStatic
            fun newTrimmer(
                serializer: Serializer,
                coordinator: PermissionsCoordinator,
                bluetooth: BluetoothToggleStateManager,
                location: LocationToggleStateManager,
                companion: EvvoTraManager,
                counter: BitmapCounter,
            ): SoftCapTrimmer = SoftCapTrimmer(
                serializer,
                coordinator,
                bluetooth,
                location,
                companion,
                counter,
            )
        }
    }
}

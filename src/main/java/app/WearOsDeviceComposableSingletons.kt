/*
 * Holds two composable lambdas as singletons. One draws a bold "Connected Devices" heading. The
 * other renders a device list built from two fixed sample watches. Each lambda skips redrawing
 * when the change flags and composer allow it. Otherwise it draws, with trace start and end
 * markers around the drawing while tracing is running. connectedDevicesComposable is only a getter
 * over the mutable composableLambda field, so reassigning that field changes what the getter
 * returns.
 */
package app

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType

object WearOsDeviceComposableSingletons {
    val connectedDevicesComposable: (ContentScope, ComposerHandle, Int) -> Unit
        get() = composableLambda

    /**
     * The key given to lambdaInstance is the same number passed to traceEventStart below, so trace
     * events can be matched to this lambda.
     */
    @JvmField
    var composableLambda: (ContentScope, ComposerHandle, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -1828617461,
        false
    ) { _: ContentScope, composer: ComposerHandle, changed: Int ->
        // Skip when nothing relevant changed and the composer allows skipping
        if ((changed and 81) == 16 && composer.isSkipping()) {
            // Skipping keeps the heading drawn on the previous pass rather than emitting it again.
            composer.skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -1828617461,
                    changed,
                    -1,
                    "com.calmevan.dev.menu.digital.wearos.ComposableSingletons\$WearOsDeviceComposablesKt.lambda-1.<anonymous> (WearOsDeviceComposables.kt:116)"
                )
            }
            // The heading uses 16 sp bold text. Of the four padding values only the fourth is
            // non-zero, at 8 dp. The integers after composer are passed through as given.
            TextComposables.text(
                "Connected Devices",
                PaddingModifiers.paddingDefault(
                    UiModifier,
                    0F, 0F, 0F,
                    Dimensions.dp(8),
                    7,
                    null
                ),
                0L,
                TextUnits.sp(16),
                null,
                TextWeight.Companion.bold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199734,
                0,
                131028
            )
            // Closes the trace section opened before the heading, under the same tracing check.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    } as (ContentScope, ComposerHandle, Int) -> Unit

    /**
     * Unlike the heading lambda, this one takes no scope parameter, and no getter in this object
     * exposes it.
     */
    @JvmField
    var composableLambda2: (ComposerHandle, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -301685669,
        false
    ) { composer: ComposerHandle, changed: Int ->
        // Skip when nothing relevant changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -301685669,
                    changed,
                    -1,
                    "com.calmevan.dev.menu.digital.wearos.ComposableSingletons\$WearOsDeviceComposablesKt.lambda-2.<anonymous> (WearOsDeviceComposables.kt:142)"
                )
            }
            // Device "1" is flagged true and device "2" false; both are watches, and device "2"
            // has one extra capability. The four String callbacks do nothing. The fifth returns
            // true only for id "1", so of the two samples only device "1" satisfies that
            // predicate.
            WearDeviceListComposables.wearDeviceList(
                ImmutableLists.of(
                    arrayOf(
                        WearNetworkDevice(
                            "1",
                            "Test Device",
                            true,
                            WearNetworkDeviceType.WATCH,
                            setOf("raltabex_arcas_base")
                        ), WearNetworkDevice(
                            "2",
                            "Test Device 2",
                            false,
                            WearNetworkDeviceType.WATCH,
                            setOf("raltabex_arcas_base", "capability_2")
                        )
                    )
                ),
                { _: String -> },
                { _: String -> },
                { _: String -> },
                { _: String -> },
                { id: String -> id == "1" },
                null,
                composer,
                224696,
                64
            )
            // Ends the trace section started before the device list was drawn.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    } as (ComposerHandle, Int) -> Unit
}

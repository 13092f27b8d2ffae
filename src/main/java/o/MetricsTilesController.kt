/*
 * Turns the metrics tab's load state into the list of tile models. Loading shows a loading model,
 * Failed shows a full-width error card whose action reloads the view model, and Loaded adds tiles
 * in a fixed order, while any other state adds nothing. Each tile is added by calling an add
 * method on MetricsTabFragmentDelegate, with this controller passed in as the model sink. The
 * delegate's view model, its isCondensedLayout toggle and its isRowerConnectEnabled toggle decide
 * which sections appear. The order of the add calls is the order of the tiles on screen.
 */
package o

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController

class MetricsTilesController(private val instance: MetricsTabFragmentDelegate) :
    TypedEpoxyController<LoadState<MetricsTabData, out Throwable>>() {

    /**
     * Runs on every setData, rebuilding from scratch. Tiles whose visibility check fails are
     * simply not added.
     */
    override fun buildModels(dataU: LoadState<MetricsTabData, out Throwable>) {
        when (dataU) {
            is LoadState.Loading -> {
                instance.addLoading(this)
            }
            is LoadState.Failed -> {
                // Uses the default message and action strings. Tapping the action calls reload on
                // the delegate's view model.
                instance.addErrorCard(this, onRetry = View.OnClickListener { instance.viewModel.reload() })
            }
            is LoadState.Loaded -> {

                // Inside run, this is the MetricsTabData. Inside each nested apply, this is the
                // tile, so this@run names the data and this@MetricsTilesController names the sink.
                dataU.value().run {
                    // In target-metrics mode with a visible gauge, condensed layout adds gauges
                    // only and full layout adds header, gauges, spacer and summary. With the gauge
                    // hidden, full layout adds the summary section and condensed layout adds
                    // nothing. Summary visibility is not checked in this mode.
                    if (instance.viewModel.isTargetMetricsMode()) {
                        if ((MetricsTabData.dispatch(
                                arrayOf<Any?>(this), 1102130745, -1102130744, System.identityHashCode(this)
                            ) as MetricTile.Gauge).isVisible()
                        ) {
                            if (instance.isCondensedLayout) {
                                instance.addGaugesOnly(this@MetricsTilesController, this)
                            } else {
                                instance.addTargetMetrics(this@MetricsTilesController, this)
                            }
                        } else if (!instance.isCondensedLayout) {
                            instance.addSummarySection(this@MetricsTilesController, this)
                        }
                    } else if (summaryTile().isVisible() && !instance.isCondensedLayout) {
                        instance.addSummarySection(this@MetricsTilesController, this)
                    }

                    heartRateTile().apply {
                        if (isVisible()) {
                            // Passes the whole data rather than the tile, because the click
                            // handler reads the tile's mode from it.
                            instance.addHeartRate(this@MetricsTilesController, this@run)
                        }
                    }

                    // The chart needs both a visible chart tile and a non-condensed layout.
                    if ((MetricsTabData.dispatch(
                            arrayOf<Any?>(this), 1774004060, -1774004058, System.identityHashCode(this)
                        ) as MetricTile.Chart).isVisible() && !instance.isCondensedLayout
                    ) {
                        instance.addChart(this@MetricsTilesController, this)
                    }

                    promptTile().apply {
                        if (isVisible()) {
                            // Passes promptTile() fetched again, not the apply receiver.
                            instance.addPrompt(this@MetricsTilesController, this@run.promptTile())
                        }
                    }

                    secondaryValueTile().apply {
                        if (isVisible()) {
                            // The secondary value tile is added before the primary one.
                            instance.addSecondaryValue(this@MetricsTilesController, this@run)
                        }
                    }

                    primaryValueTile().apply {
                        if (isVisible()) {
                            instance.addPrimaryValue(this@MetricsTilesController, this@run)
                        }
                    }

                    progressTile().apply {
                        if (isVisible()) {
                            instance.addProgress(this@MetricsTilesController, this@run)
                        }
                    }

                    infoTile().apply {
                        if (isVisible()) {
                            instance.addInfo(this@MetricsTilesController, this@run)
                        }
                    }

                    statusTile().apply {
                        if (isVisible()) {
                            instance.addStatus(this@MetricsTilesController, this@run)
                        }
                    }

                    firstHalfTile().apply {
                        if (isVisible()) {
                            // The first half-width tile comes before all connect tiles, and the
                            // second half-width tile comes after them, at the very end.
                            instance.addHalfWidthValue(this@MetricsTilesController, this@run.firstHalfTile())
                        }
                    }

                    val connect = connectTile()
                    // A Boolean from dispatch on the connect tile decides whether it is added. The
                    // same check guards each of the up to four connect tiles. This one sends the
                    // generic ConnectSensor event.
                    if (MetricTile.Connect.dispatch(
                            arrayOf<Any?>(connect), 1101343577, -1101343577, System.identityHashCode(connect)
                        ) as Boolean
                    ) {
                        instance.addConnect(
                            this@MetricsTilesController,
                            connectTile(),
                            MetricsTabEvent.ConnectSensor()
                        )
                    }

                    // The cadence connect tile is looked up through dispatch here, then looked up
                    // again for addConnect. A click asks to connect a cadence sensor.
                    val cadence = MetricsTabData.dispatch(
                        arrayOf<Any?>(this), 1507596622, -1507596622, System.identityHashCode(this)
                    ) as MetricTile.Connect
                    if (MetricTile.Connect.dispatch(
                            arrayOf<Any?>(cadence), 1101343577, -1101343577, System.identityHashCode(cadence)
                        ) as Boolean
                    ) {
                        instance.addConnect(
                            this@MetricsTilesController,
                            MetricsTabData.dispatch(
                                arrayOf<Any?>(this), 1507596622, -1507596622, System.identityHashCode(this)
                            ) as MetricTile.Connect,
                            MetricsTabEvent.ConnectDevice(DeviceType.CADENCE_SENSOR)
                        )
                    }

                    // Same pattern as cadence, for the third-party treadmill tile and its
                    // ConnectDevice event.
                    val treadmill = MetricsTabData.dispatch(
                        arrayOf<Any?>(this), 1743779349, -1743779346, System.identityHashCode(this)
                    ) as MetricTile.Connect
                    if (MetricTile.Connect.dispatch(
                            arrayOf<Any?>(treadmill), 1101343577, -1101343577, System.identityHashCode(treadmill)
                        ) as Boolean
                    ) {
                        instance.addConnect(
                            this@MetricsTilesController,
                            MetricsTabData.dispatch(
                                arrayOf<Any?>(this), 1743779349, -1743779346, System.identityHashCode(this)
                            ) as MetricTile.Connect,
                            MetricsTabEvent.ConnectDevice(DeviceType.THIRD_PARTY_TREADMILL)
                        )
                    }

                    // The rower tile is considered only when the delegate's rower toggle is on.
                    // Otherwise it is skipped whatever its state.
                    if (instance.isRowerConnectEnabled) {
                        val rower = rowerConnectTile()
                        if (MetricTile.Connect.dispatch(
                                arrayOf<Any?>(rower), 1101343577, -1101343577, System.identityHashCode(rower)
                            ) as Boolean
                        ) {
                            instance.addConnect(
                                this@MetricsTilesController,
                                rowerConnectTile(),
                                MetricsTabEvent.ConnectDevice(DeviceType.THIRD_PARTY_ROWER)
                            )
                        }
                    }

                    // Last tile in the list, after every connect tile.
                    secondHalfTile().apply {
                        if (isVisible()) {
                            instance.addHalfWidthValue(this@MetricsTilesController, this@run.secondHalfTile())
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}

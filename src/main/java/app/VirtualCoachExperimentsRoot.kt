/*
 * Shows a navigation host for coach experiments. It has a list screen plus one screen per
 * experiment, and the starting route comes from an optional experiment. One route controller is
 * made per call and shared with the list, each experiment screen and the routes added by
 * ExperimentRoutes, so all of them navigate within the same host. The work runs inside a restart
 * group; when that group returns a scope, the scope calls this function again with the resolved
 * arguments.
 */
package app

import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment

fun VirtualCoachExperimentsRoot(
    experimentsContext: ExperimentsHost.ExperimentsContext,
    modifier: LayoutModifier?,
    experiment: VirtualCoachExperiment?,
    composer: UiComposer,
    changed: Int,
    defaultsMask: Int,
) {
    // The same key tags the trace event below, so the group and its trace carry one id.
    val restartComposer = composer.startRestartGroup(-617048930)
    // Bits 2 and 4 of defaultsMask mark the modifier and the experiment as defaulted.
    val resolvedModifier = if (defaultsMask and 2 != 0) LayoutModifier.DEFAULT else modifier
    // Example: with defaultsMask 6, the modifier becomes LayoutModifier.DEFAULT and the experiment
    // null, so the host starts on "experiment_list".
    val resolvedExperiment = if (defaultsMask and 4 != 0) null else experiment
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            -617048930, changed, -1,
            "com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsRoot (VirtualCoachExperimentsRoot.kt:19)",
        )
    }
    // Created with no extra navigators; this single controller is captured by every screen lambda
    // in the graph below.
    val controller = RouteControllers.rememberRouteController(arrayOf<RouteNavigator>(), restartComposer, 8)
    // The start route is the given experiment's routeName, or "experiment_list" when none is
    // given; the background colour is read from the current theme.
    RouteHost.host(
        controller,
        resolvedExperiment?.routeName() ?: "experiment_list",
        Backgrounds.background(
            resolvedModifier,
            ThemeAccess.current(restartComposer, ThemeAccess.stableFlags).colors().backgroundColor(),
            null,
            2,
            null,
        ),
        null,
        { graph: RouteGraphBuilder ->
            RouteGraphs.screen(
                graph,
                "experiment_list",
                null,
                null,
                ComposableLambdas.lambdaInstance(81808995, true,
                    { _: BackStackEntry, entryComposer: UiComposer?, entryChanged: Int ->
                        if (CompositionTracing.isTraceInProgress()) {
                            CompositionTracing.traceEventStart(
                                81808995, entryChanged, -1,
                                "com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsRoot.<anonymous>.<anonymous> (VirtualCoachExperimentsRoot.kt:28)",
                            )
                        }
                        ExperimentListScreen.show(controller, null, entryComposer, 8, 2)
                        if (CompositionTracing.isTraceInProgress()) {
                            CompositionTracing.traceEventEnd()
                        }
                    }) as Function3<BackStackEntry, UiComposer?, Int, Unit>,
                6,
                null,
            )
            // Each pass captures its own experimentEntry, so every route registered here shows the
            // content of the experiment whose routeName it uses.
            for (experimentEntry in VirtualCoachExperiment.all()) {
                RouteGraphs.screen(
                    graph,
                    experimentEntry.routeName(),
                    null,
                    null,
                    ComposableLambdas.lambdaInstance(-1794502907, true,
                        { _: BackStackEntry, entryComposer: UiComposer?, entryChanged: Int ->
                            if (CompositionTracing.isTraceInProgress()) {
                                CompositionTracing.traceEventStart(
                                    -1794502907, entryChanged, -1,
                                    "com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsRoot.<anonymous>.<anonymous> (VirtualCoachExperimentsRoot.kt:34)",
                                )
                            }
                            // Every experiment screen receives the shared experimentsContext and
                            // the same controller as the list screen.
                            experimentEntry.showContent(experimentsContext, controller, entryComposer, 72)
                            if (CompositionTracing.isTraceInProgress()) {
                                CompositionTracing.traceEventEnd()
                            }
                        }) as Function3<BackStackEntry, UiComposer?, Int, Unit>,
                    6,
                    null,
                )
            }
            // Runs after the list and experiment screens are added, so its routes join the same
            // graph and share the controller.
            ExperimentRoutes.register(graph, experimentsContext, controller)
        },
        restartComposer,
        8,
        8,
    )
    // Closes the trace event opened before the host was built, only when tracing is active.
    if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
    }
    // The rerun ORs 1 into changed before passing it through ChangedFlags.updateChangedFlags.
    // defaultsMask is passed on unchanged, so defaulted arguments stay defaulted on every rerun.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: UiComposer, _: Int ->
        VirtualCoachExperimentsRoot(
            experimentsContext,
            resolvedModifier,
            resolvedExperiment,
            nextComposer,
            ChangedFlags.updateChangedFlags(changed or 1),
            defaultsMask,
        )
    }
}

/*
 * Measures the child widgets of a getAllViews container and interleaves those measurements with
 * solve passes until sizes stop changing. measure first tries a direct solve when
 * postDelayed.values reports flag 128 or 64 in the optimization level and no child rules it out.
 * It returns at once if both dimensions are exact and solved. Otherwise it measures the children
 * at their own size, collects the children that have a MATCH_CONSTRAINT dimension, and runs a
 * first solve pass at the starting size. It then re-measures the collected children over at most
 * two rounds, running another solve pass after each round that changed a size or a baseline. Every
 * widget measurement goes through measureWidget, which fills one shared Measurement, hands it to
 * the container's Measurer and copies the results back onto the widget.
 */
package o;

import java.util.ArrayList;

public class setGone {
    /**
     * Root container fixed at construction. solvePass drives each solve through its disconnect and
     * onResult. measure reads its AudioAttributesImplBaseParcelizer and connect values as the
     * lower bounds for maxWidth and maxHeight.
     */
    private getAllViews container;
    /**
     * Rebuilt by every collectMatchConstraintWidgets call. measure reads it right after
     * collecting, so its contents belong to the current measure call only.
     */
    private final ArrayList<doOnNextLayout> matchConstraintWidgets = new ArrayList<>();
    /**
     * Single instance reused by every measureWidget call. A Measurer must read its inputs and
     * write its outputs within one measure call, before the next widget overwrites them.
     */
    private Measurement solverState = new Measurement();

    public setGone(getAllViews rootContainer) {
        container = rootContainer;
    }

    /**
     * A widget whose two dimensions are both MATCH_CONSTRAINT is still added once, because both
     * tests sit in one condition. An empty child list leaves the list empty. views.asBinder() runs
     * afterwards, the same call measure makes after changing the container's width or height.
     */
    public void collectMatchConstraintWidgets(getAllViews views) {
        matchConstraintWidgets.clear();
        int count = views.fromMediaItemList.size();
        for (int i = 0; i < count; i++) {
            doOnNextLayout widget = views.fromMediaItemList.get(i);
            if (widget.write() == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT || widget.getServiceComponent() == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT) {
                matchConstraintWidgets.add(widget);
            }
        }
        views.asBinder();
    }

    /**
     * Measures each eligible child once with STRATEGY_SELF. Children left unmeasured here are
     * picked up again by the match-constraint rounds in measure when they have a MATCH_CONSTRAINT
     * dimension.
     */
    private void measureChildren(getAllViews views) {
        int count = views.fromMediaItemList.size();
        boolean optimizeDirect = views.valueOf(64);
        Measurer measurer = views.INotificationSideChannel();
        for (int i = 0; i < count; i++) {
            doOnNextLayout widget = views.fromMediaItemList.get(i);
            // Skips getMarginBottom and drawToBitmap widgets and widgets whose
            // onConnectionSuspended() is true. When views.valueOf(64) holds, it also skips a
            // widget whose INotificationSideChannel$Default and
            // MediaBrowserCompat$MediaBrowserImplApi21$5 are both non-null with cancelAll.asBinder
            // set on each.
            if (!(widget instanceof getMarginBottom) && !(widget instanceof drawToBitmap) && !widget.onConnectionSuspended() && (!optimizeDirect || widget.INotificationSideChannel$Default == null || widget.MediaBrowserCompat$MediaBrowserImplApi21$5 == null || !widget.INotificationSideChannel$Default.cancelAll.asBinder || !widget.MediaBrowserCompat$MediaBrowserImplApi21$5.cancelAll.asBinder)) {
                doOnNextLayout.INotificationSideChannel horizontalBehaviour = widget.cancelAll(0);
                doOnNextLayout.INotificationSideChannel verticalBehaviour = widget.cancelAll(1);
                boolean skipMeasure;
                // Both dimensions MATCH_CONSTRAINT with neither isConnected nor sendCustomAction
                // equal to 1 means no self-measure. For example, isConnected 0 and
                // sendCustomAction 2 give skipMeasure true, and the widget is sized later by the
                // match-constraint rounds.
                if (horizontalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && widget.isConnected != 1 && verticalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && widget.sendCustomAction != 1) {
                    skipMeasure = true;
                } else {
                    skipMeasure = false;
                }
                // These extra skips apply only when views.valueOf(1) holds and the widget is not
                // an isInvisible.
                if (!skipMeasure && views.valueOf(1) && !(widget instanceof isInvisible)) {
                    // A horizontal MATCH_CONSTRAINT with isConnected 0 is skipped only if the
                    // vertical dimension is not MATCH_CONSTRAINT and
                    // MediaBrowserCompat$CallbackHandler() is false. The next test is the same
                    // rule with the axes swapped.
                    if (horizontalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && widget.isConnected == 0 && verticalBehaviour != doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && !widget.MediaBrowserCompat$CallbackHandler()) {
                        skipMeasure = true;
                    }
                    if (verticalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && widget.sendCustomAction == 0 && horizontalBehaviour != doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT && !widget.MediaBrowserCompat$CallbackHandler()) {
                        skipMeasure = true;
                    }
                    // A positive read on a widget with any MATCH_CONSTRAINT dimension also skips
                    // it. measureWidget uses the same read > 0 test when deciding whether to
                    // report a ratio dimension as FIXED.
                    if ((horizontalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT || verticalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT) && widget.read > 0.0F) {
                        skipMeasure = true;
                    }
                }
                if (!skipMeasure) {
                    measureWidget(measurer, widget, Measurement.STRATEGY_SELF);
                    // The counter lives on an optional object; when it is null, measuring still
                    // happens and only the count is lost.
                    if (views.MediaBrowserCompat$MediaBrowserImplBase$2 != null) {
                        views.MediaBrowserCompat$MediaBrowserImplBase$2.readTypedObject++;
                    }
                }
            }
        }
        // Runs once after the loop even when nothing was measured. The later re-measures in
        // measure are not followed by this call.
        measurer.onMeasuresDone();
    }

    /**
     * Applies width and height as the container size, then asks the container to solve. measure
     * passes pass 0 for the first solve and 1 or 2 for the solves that follow the re-measure
     * rounds.
     */
    private void solvePass(getAllViews views, String reason, int pass, int width, int height) {
        // The minimum size is cleared while the size is applied, then restored.
        int minWidth = views.AudioAttributesImplBaseParcelizer();
        int minHeight = views.connect();
        views.read(0);
        views.writeTypedObject(0);
        views.write(width);
        views.onTransact(height);
        views.read(minWidth);
        views.writeTypedObject(minHeight);
        // The size must be in place before disconnect and onResult, since these run the solve
        // against the container state just set.
        container.disconnect(pass);
        container.onResult();
    }

    /**
     * Returns 0L on both exits, the early direct-solve return and the end. Callers learn the
     * outcome only from the container and widget state left behind.
     */
    public long measure(getAllViews views, int optimizationLevel, int unusedStart, int unusedTop, int widthMode, int widthSize, int heightMode, int heightSize, int unusedWidth, int unusedHeight) {
        Measurer measurer = views.INotificationSideChannel();
        int childCount = views.fromMediaItemList.size();
        // Captured before any measuring. Every solvePass reapplies this starting size, so each
        // pass solves from the original size rather than one grown in between.
        int startingWidth = views.search();
        int startingHeight = views.readTypedObject();
        boolean optimizeWrap = postDelayed.values(optimizationLevel, 128);
        boolean directSolve;
        if (optimizeWrap || postDelayed.values(optimizationLevel, 64)) {
            directSolve = true;
        } else {
            directSolve = false;
        }
        // Any single child can veto the direct solve. Because the CallbackHandler and
        // ConnectionCallback tests also appear without useRatio, useRatio never changes the
        // result. An isInvisible child vetoes as well.
        if (directSolve) {
            for (int i = 0; i < childCount; i++) {
                doOnNextLayout widget = views.fromMediaItemList.get(i);
                boolean matchWidth = widget.write() == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT;
                boolean matchHeight = widget.getServiceComponent() == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT;
                boolean useRatio;
                if (matchWidth && matchHeight && widget.RemoteActionCompatParcelizer() > 0.0F) {
                    useRatio = true;
                } else {
                    useRatio = false;
                }
                if (widget.MediaBrowserCompat$CallbackHandler() && useRatio || widget.MediaBrowserCompat$ConnectionCallback() && useRatio || (widget instanceof isInvisible) || widget.MediaBrowserCompat$CallbackHandler() || widget.MediaBrowserCompat$ConnectionCallback()) {
                    directSolve = false;
                    break;
                }
            }
        }

        if (directSolve && isTransitionGroup.notify != null) {
            isTransitionGroup.notify.read++;
        }
        // 0x40000000 is the exact measure-spec mode.
        boolean allSolved = directSolve && (widthMode == 0x40000000 && heightMode == 0x40000000 || optimizeWrap);
        boolean solved;
        int solvedDimensions;
        if (allSolved) {
            // Each size is clamped to the container's own maximum. For example, disconnect() 500
            // and widthSize 400 give width 400.
            int width = Math.min(views.disconnect(), widthSize);
            int height = Math.min(views.MediaBrowserCompat(), heightSize);
            // The width is written only for an exact mode and only when it differs. This avoids
            // the asBinder call when nothing changes; the height check below follows the same
            // rule.
            if (widthMode == 0x40000000 && views.search() != width) {
                views.write(width);
                views.asBinder();
            }
            if (heightMode == 0x40000000 && views.readTypedObject() != height) {
                views.onTransact(height);
                views.asBinder();
            }
            // Both dimensions exact means one INotificationSideChannel call solves both and counts
            // 2. Otherwise notify runs, and each exact dimension adds its own values(optimizeWrap,
            // axis) result and one count. For example, exact width only gives solved = notify &&
            // values(…, 0) and solvedDimensions 1.
            if (widthMode == 0x40000000 && heightMode == 0x40000000) {
                solved = views.INotificationSideChannel(optimizeWrap);
                solvedDimensions = 2;
            } else {
                solved = views.notify(optimizeWrap);
                if (widthMode == 0x40000000) {
                    solved &= views.values(optimizeWrap, 0);
                    solvedDimensions = 1;
                } else {
                    solvedDimensions = 0;
                }
                if (heightMode == 0x40000000) {
                    solved = views.values(optimizeWrap, 1) & solved;
                    solvedDimensions++;
                }
            }
            // Only a successful solve is applied, telling the container which dimensions were
            // exact.
            if (solved) {
                views.valueOf(widthMode == 0x40000000, heightMode == 0x40000000);
            }
        } else {
            solved = false;
            solvedDimensions = 0;
        }
        // Only a full two-dimension solve skips measuring. A one-dimension or failed solve falls
        // through to the full path below.
        if (solved && solvedDimensions == 2) {
            return 0L;
        }
        // Read before measuring and written back at the end, so the rounds below can change this
        // value without it persisting.
        int savedOptimizationLevel = views.cancel();
        if (childCount > 0) {
            measureChildren(views);
        }
        // Runs even with zero children, leaving matchCount 0 so the re-measure block is skipped.
        collectMatchConstraintWidgets(views);
        int matchCount = matchConstraintWidgets.size();
        if (childCount > 0) {
            solvePass(views, "First pass", 0, startingWidth, startingHeight);
        }
        if (matchCount > 0) {
            boolean needSolverPass = false;
            boolean wrapWidth;
            // When the container wraps content on an axis, a child growing past the current bound
            // raises maxWidth or maxHeight during the rounds below.
            if (views.write() == doOnNextLayout.INotificationSideChannel.WRAP_CONTENT) {
                wrapWidth = true;
            } else {
                wrapWidth = false;
            }
            boolean wrapHeight;
            if (views.getServiceComponent() == doOnNextLayout.INotificationSideChannel.WRAP_CONTENT) {
                wrapHeight = true;
            } else {
                wrapHeight = false;
            }
            // The bounds start at the larger of the container's current size and the root
            // container's values.
            int maxWidth = Math.max(views.search(), container.AudioAttributesImplBaseParcelizer());
            int maxHeight = Math.max(views.readTypedObject(), container.connect());
            int index = 0;
            // The first round re-measures only isInvisible widgets, with STRATEGY_TRY_GIVEN. The
            // pass loop below skips isInvisible, so each collected widget is handled by exactly
            // one of the two loops.
            while (index < matchCount) {
                doOnNextLayout widget = matchConstraintWidgets.get(index);
                if (widget instanceof isInvisible) {
                    int previousWidth = widget.search();
                    int previousHeight = widget.readTypedObject();
                    // measureWidget has already written the new size onto the widget.
                    // previousWidth and previousHeight, read before the call, are what reveal a
                    // change.
                    boolean changed = measureWidget(measurer, widget, Measurement.STRATEGY_TRY_GIVEN);

                    if (views.MediaBrowserCompat$MediaBrowserImplBase$2 != null) {
                        views.MediaBrowserCompat$MediaBrowserImplBase$2.access$100++;
                    }

                    int measuredWidth = widget.search();
                    int measuredHeight = widget.readTypedObject();

                    // A changed width can raise maxWidth to getItem() plus the RIGHT anchor's
                    // values(). For example, getItem() 300 and RIGHT value 16 with maxWidth 280
                    // give 316.
                    if (measuredWidth != previousWidth) {
                        widget.write(measuredWidth);

                        if (wrapWidth && widget.getItem() > maxWidth) {
                            maxWidth = Math.max(maxWidth, widget.getItem() + widget.cancel(doOnPreDraw.valueOf.RIGHT).values());
                        }

                        changed = true;
                    }

                    if (measuredHeight != previousHeight) {
                        widget.onTransact(measuredHeight);

                        if (wrapHeight && widget.INotificationSideChannel$Stub$Proxy() > maxHeight) {
                            maxHeight = Math.max(maxHeight, widget.INotificationSideChannel$Stub$Proxy() + widget.cancel(doOnPreDraw.valueOf.BOTTOM).values());
                        }
                        changed = true;
                    }
                    // Accumulates across all isInvisible widgets. It also counts
                    // onReceiveResult(), so a widget with unchanged size can still force a solve.
                    needSolverPass |= changed | ((isInvisible) widget).onReceiveResult();
                }
                index++;
            }

            int pass = 0;

            // At most two rounds: round 0 uses STRATEGY_TRY_GIVEN and round 1 uses
            // STRATEGY_USE_GIVEN. A round that changed nothing ends the loop before its solve, so
            // solvePass runs here zero, one or two times, with pass 1 then 2.
            while (pass < 2) {
                for (int i = 0; i < matchCount; i++) {
                    doOnNextLayout widget = matchConstraintWidgets.get(i);
                    // Together with the final isInvisible test, every getAncestors widget is
                    // skipped here. Also skipped are getMarginBottom widgets, widgets whose
                    // isConnected() is 8, and widgets with both anchor flags set after a direct
                    // solve.
                    if (((widget instanceof getAncestors) && !(widget instanceof isInvisible)) || (widget instanceof getMarginBottom) || widget.isConnected() == 8 || allSolved && widget.INotificationSideChannel$Default.cancelAll.asBinder && widget.MediaBrowserCompat$MediaBrowserImplApi21$5.cancelAll.asBinder || (widget instanceof isInvisible)) {
                        continue;
                    }
                    int previousWidth = widget.search();
                    int previousHeight = widget.readTypedObject();
                    // Kept so that a baseline shift alone can demand another solve, checked after
                    // measuring.
                    int previousBaseline = widget.INotificationSideChannel$_Parcel();
                    int strategy = Measurement.STRATEGY_TRY_GIVEN;

                    if (pass == 1) {
                        strategy = Measurement.STRATEGY_USE_GIVEN;
                    }

                    needSolverPass = measureWidget(measurer, widget, strategy) | needSolverPass;

                    if (views.MediaBrowserCompat$MediaBrowserImplBase$2 != null) {
                        views.MediaBrowserCompat$MediaBrowserImplBase$2.access$100++;
                    }

                    int measuredWidth = widget.search();
                    int measuredHeight = widget.readTypedObject();

                    if (measuredWidth != previousWidth) {
                        widget.write(measuredWidth);
                        if (wrapWidth && widget.getItem() > maxWidth) {
                            maxWidth = Math.max(maxWidth, widget.getItem() + widget.cancel(doOnPreDraw.valueOf.RIGHT).values());
                        }
                        needSolverPass = true;
                    }

                    if (measuredHeight != previousHeight) {
                        widget.onTransact(measuredHeight);

                        if (wrapHeight && widget.INotificationSideChannel$Stub$Proxy() > maxHeight) {
                            maxHeight = Math.max(maxHeight, widget.INotificationSideChannel$Stub$Proxy() + widget.cancel(doOnPreDraw.valueOf.BOTTOM).values());
                        }
                        needSolverPass = true;
                    }

                    // A baseline change counts only for widgets whose subscribe() is true.
                    if (widget.subscribe() && previousBaseline != widget.INotificationSideChannel$_Parcel()) {
                        needSolverPass = true;
                    }
                }

                // needSolverPass here also carries any change from the isInvisible round, so round
                // 0 can solve because of that round alone.
                if (!needSolverPass) {
                    break;
                }

                pass++;
                solvePass(views, "intermediate pass", pass, startingWidth, startingHeight);
                needSolverPass = false;
            }

        }

        // Restores the value saved before measuring, on every path that reaches the end.
        views.INotificationSideChannel(savedOptimizationLevel);
        return 0L;
    }

    /**
     * Fills the shared Measurement from the widget, lets the Measurer set the outputs, and copies
     * width, height, baseline flag and baseline back onto the widget. A MATCH_CONSTRAINT dimension
     * with positive read and onProgressUpdate entry 4 is reported to the Measurer as FIXED, while
     * the widget keeps its own behaviour. For example, horizontal MATCH_CONSTRAINT, read 1.5 and
     * onProgressUpdate[0] 4 send FIXED horizontally. The return value is needsSolverPass, reset to
     * false here so only this Measurer call can set it.
     */
    private boolean measureWidget(Measurer measurer, doOnNextLayout widget, int strategy) {
        solverState.horizontalBehaviour = widget.write();
        solverState.verticalBehaviour = widget.getServiceComponent();
        solverState.horizontalDimension = widget.search();
        solverState.verticalDimension = widget.readTypedObject();
        solverState.needsSolverPass = false;
        solverState.strategy = strategy;
        boolean matchWidth = solverState.horizontalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT;
        boolean matchHeight = solverState.verticalBehaviour == doOnNextLayout.INotificationSideChannel.MATCH_CONSTRAINT;
        boolean ratioWidth;
        if (matchWidth && widget.read > 0.0F) {
            ratioWidth = true;
        } else {
            ratioWidth = false;
        }

        boolean ratioHeight;
        if (matchHeight && widget.read > 0.0F) {
            ratioHeight = true;
        } else {
            ratioHeight = false;
        }

        if (ratioWidth && widget.onProgressUpdate[0] == 4)
            solverState.horizontalBehaviour = doOnNextLayout.INotificationSideChannel.FIXED;

        if (ratioHeight && widget.onProgressUpdate[1] == 4)
            solverState.verticalBehaviour = doOnNextLayout.INotificationSideChannel.FIXED;

        measurer.measure(widget, solverState);
        widget.write(solverState.measuredWidth);
        widget.onTransact(solverState.measuredHeight);
        widget.cancel(solverState.hasBaseline);
        widget.INotificationSideChannel$Stub$Proxy(solverState.measuredBaseline);
        // Resets the strategy so the next user of the shared object does not inherit TRY_GIVEN or
        // USE_GIVEN.
        solverState.strategy = Measurement.STRATEGY_SELF;
        return solverState.needsSolverPass;
    }

    /**
     * Carries inputs to a Measurer and its results back. measureWidget sets the behaviours,
     * dimensions, strategy and a false needsSolverPass. The Measurer is expected to set the
     * measured sizes, hasBaseline, measuredBaseline and, when needed, needsSolverPass.
     */
    public static class Measurement {
        /**
         * Left at the int default of 0, distinct from TRY_GIVEN 1 and USE_GIVEN 2. measureChildren
         * uses SELF, while the re-measure rounds use TRY_GIVEN and then USE_GIVEN.
         */
        public static int STRATEGY_SELF;
        public static int STRATEGY_TRY_GIVEN = 1;
        public static int STRATEGY_USE_GIVEN = 2;
        public int strategy;
        public boolean needsSolverPass;
        public doOnNextLayout.INotificationSideChannel verticalBehaviour;
        public int verticalDimension;
        public int measuredHeight;
        public int measuredBaseline;
        public int horizontalDimension;
        public boolean hasBaseline;
        public int measuredWidth;
        public doOnNextLayout.INotificationSideChannel horizontalBehaviour;
    }

    /**
     * measure is called once per widget measurement with the shared Measurement. onMeasuresDone is
     * called at the end of measureChildren.
     */
    public interface Measurer {
        void measure(doOnNextLayout widget, Measurement measurement);

        void onMeasuresDone();
    }
}

/*
 * Provides Compose ripple helpers. rememberRipple fills omitted parameters from the defaults bit
 * mask, keeps the color in an updated state and caches a PlatformRippleIndication in the
 * composition, rebuilding it only when bounded or radius changes. getPressedRadius and
 * getHoveredRadius map an interaction event to a radius state, falling back to a shared default
 * built from 15.
 */
package o;

public final class DecoratedDurationField {
    /**
     * Built once and shared, so the fallback is always the same object, while the other radius
     * states are created anew on each call.
     */
    private static final ReadonlyStateFlow<Float> defaultRadius = new ReadonlyStateFlow<>(15, 0, SpecDefaults.getDefault(), 2, null);

    public static final ClassDataFinder rememberRipple(boolean bounded, float radius, long color, CompositionTracker composer, int changed, int defaults) {
        composer.startReplaceableGroup(1635163520);
        UndispatchedMarker.sourceInformation(composer, "C(rememberRipple)P(!1,2:c#ui.unit.Dp,1:c#ui.graphics.Color)81@3890L27,82@3929L85:Ripple.kt#vhb33q");
        // Each bit in defaults marks an omitted argument: bit 1 forces bounded to true, bit 2
        // makes radius unspecified and bit 4 makes color unspecified; e.g. defaults 6 keeps
        // bounded as passed but replaces radius and color.
        boolean bounded2 = (defaults & 1) != 0 || bounded;
        float radius2 = (defaults & 2) != 0 ? DpValue.Companion.getUnspecified() : radius;
        long color2 = (defaults & 4) != 0 ? ColorValue.Companion.getUnspecified() : color;
        if (UndispatchedMarker.isTraceInProgress()) {
            UndispatchedMarker.traceEventStart(1635163520, changed, -1, "androidx.compose.material.ripple.rememberRipple (Ripple.kt:80)");
        }
        // Color goes into an updated state rather than into the remember keys, so a new color
        // reaches the cached ripple without rebuilding it; the shifted changed mask forwards that
        // argument's change flags.
        ObservedState colorState = KotshiUserCaptionLocaleJsonAdapter.rememberUpdatedState(ColorValue.box(color2), composer, (changed >> 6) & 14);
        DpValue radiusValue = DpValue.box(radius2);
        composer.startReplaceableGroup(511388516);
        UndispatchedMarker.sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp");
        // Uses bitwise | so both changed calls run even when the first is true; the ripple is
        // rebuilt when either key differs or nothing is stored yet.
        boolean invalid = composer.changed(Boolean.valueOf(bounded2)) | composer.changed(radiusValue);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == CompositionTracker.Companion.getEmpty()) {
            PlatformRippleIndication rememberedValue = new PlatformRippleIndication(bounded2, radius2, colorState, null);
            composer.updateRememberedValue(rememberedValue);
            remembered = rememberedValue;
        }
        // Groups close in reverse order of opening: first the remember group, then the outer
        // rememberRipple group after the trace ends.
        composer.endReplaceableGroup();
        PlatformRippleIndication ripple = (PlatformRippleIndication) remembered;
        if (UndispatchedMarker.isTraceInProgress()) {
            UndispatchedMarker.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return (ClassDataFinder) ripple;
    }

    /**
     * Events of the RequirementsInteraction and ScopeInteraction kinds get a new state built from
     * 45; the KotshiRow2kBenchmarkTypeJsonAdapter kind and every other event, null included, get
     * the shared default.
     */
    private static final ReadableState<Float> pressedRadiusState(InteractionEvent interaction) {
        if (interaction instanceof KotshiRow2kBenchmarkTypeJsonAdapter.Event) {
            return (ReadableState) defaultRadius;
        }
        if (interaction instanceof RequirementsInteraction.Event) {
            return (ReadableState) new ReadonlyStateFlow<>(45, 0, SpecDefaults.getDefault(), 2, null);
        }
        if (interaction instanceof ScopeInteraction.Event) {
            return (ReadableState) new ReadonlyStateFlow<>(45, 0, SpecDefaults.getDefault(), 2, null);
        }
        return (ReadableState) defaultRadius;
    }

    /**
     * Only ScopeInteraction events get a different state, built from 150; every other event, null
     * included, gets the shared default.
     */
    private static final ReadableState<Float> hoveredRadiusState(InteractionEvent interaction) {
        if (interaction instanceof KotshiRow2kBenchmarkTypeJsonAdapter.Event) {
            return (ReadableState) defaultRadius;
        }
        if (interaction instanceof RequirementsInteraction.Event) {
            return (ReadableState) defaultRadius;
        }
        if (interaction instanceof ScopeInteraction.Event) {
            return (ReadableState) new ReadonlyStateFlow<>(150, 0, SpecDefaults.getDefault(), 2, null);
        }
        return (ReadableState) defaultRadius;
    }

    public static final ReadableState getHoveredRadius(InteractionEvent interaction) {
        return hoveredRadiusState(interaction);
    }

    public static final ReadableState getPressedRadius(InteractionEvent interaction) {
        return pressedRadiusState(interaction);
    }
}

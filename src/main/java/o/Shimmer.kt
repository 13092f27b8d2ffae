/*
 * Builds a composed shimmer modifier from two lambdas that both capture the optional custom
 * shimmer. The factory picks a shimmer, turns its width into pixels with the current density, and
 * caches an area keyed on that width and on rotation. It then caches a Striped1 keyed on the area
 * and the shimmer, and returns it. A collector registered in between feeds every bounds value the
 * shimmer emits into the area. The inspector lambda records the name and argument only when its
 * guard check is true.
 */
package o

import androidx.compose.runtime.Composer

/**
 * A modifier which applies a shimmer effect to the target.
 *
 * [customShimmer] replaces the shimmer that is otherwise remembered with default bounds.
 */
fun validateCustomAction.shimmer(customShimmer: sendIPCMessage? = null): validateCustomAction {
    // The inspector lambda and the factory come from the same customShimmer, so what is recorded
    // and what is drawn always match.
    return NullabilityAnnotationStates.findIgnoreUnknownProperties(
        this,
        inspectorInfo(customShimmer),
        factory(customShimmer),
    )
}

/**
 * Each composer.findIgnoreUnknownProperties(key) below is matched by a later
 * composer.ChannelKtcollect1(), four of each, so any added or removed step must keep these pairs
 * balanced and in order.
 */
private fun factory(
    customShimmer: sendIPCMessage?,
): (validateCustomAction, Composer, Int) -> validateCustomAction = { _, composer, changed ->
    composer.findIgnoreUnknownProperties(-1522903081)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        // Runs only while UndispatchedMarker.ChannelKtcollect1() is true and is paired with the
        // guarded getCertificatePinner() call near the end.
        UndispatchedMarker.findIgnoreUnknownProperties(
            -1522903081,
            changed,
            -1,
            "com.valentinilk.shimmer.shimmer.<anonymous> (ShimmerModifier.kt:17)"
        )
    }

    // falls back to a remembered default shimmer
    composer.findIgnoreUnknownProperties(131081008)
    val shimmer = customShimmer ?: SchedulerUtilitiesKt.setIconSize(
        setLineRoundLimit.setIconSize.INSTANCE,
        null,
        composer,
        setLineRoundLimit.setIconSize.ProtoBufTypeBuilder,
        2
    )
    composer.ChannelKtcollect1()

    // converts the theme's width to pixels with the current density
    val local: getBillingOrBuilder<getCreationStackBottomkotlinx_coroutines_core> =
        copyInto_sIZ3KeM.findIgnoreUnknownProperties()
    UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val density = composer.BuiltInFictitiousFunctionClassFactory(local)
    UndispatchedMarker.ProtoBufTypeBuilder(composer)
    val width = density.ProtoBufTypeBuilder(shimmer.BuiltInFictitiousFunctionClassFactory().buildTransitiondefault())
    val rotation = shimmer.BuiltInFictitiousFunctionClassFactory().findIgnoreUnknownProperties()

    // area is recreated only when width or rotation change
    composer.findIgnoreUnknownProperties(511388516)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
    val widthChanged = composer.ProtoBufTypeBuilder(width as Any)
    val rotationChanged = composer.ProtoBufTypeBuilder(rotation as Any)
    var area = composer.ClassifierNamePolicySHORT()
    if (rotationChanged or widthChanged || area == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
        // Rotation is read again from the shimmer here. Storing the area through accessgetALLcp
        // lets the next pass reuse it instead of the sentinel value.
        area = getExtensionRegistryLite(width, shimmer.BuiltInFictitiousFunctionClassFactory().findIgnoreUnknownProperties())
        composer.accessgetALLcp(area)
    }
    composer.ChannelKtcollect1()
    val shimmerArea = area as getExtensionRegistryLite

    // keeps the area's bounds in sync with the shimmer's bounds
    getFloatBuilder.setIconSize(
        shimmerArea,
        shimmer,
        { shimmer.findIgnoreUnknownProperties().collect { shimmerArea.accessgetALLcp(it) } },
        composer,
        584
    )

    composer.findIgnoreUnknownProperties(511388516)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
    val areaChanged = composer.ProtoBufTypeBuilder(shimmerArea)
    val shimmerChanged = composer.ProtoBufTypeBuilder(shimmer)
    var modifier = composer.ClassifierNamePolicySHORT()
    if (areaChanged or shimmerChanged || modifier == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
        // Rebuilt only when the area or the shimmer changed, or when nothing has been stored yet,
        // so the modifier follows the cached area.
        modifier = Striped1(shimmerArea, shimmer.accessgetALLcp())
        composer.accessgetALLcp(modifier)
    }
    composer.ChannelKtcollect1()
    val shimmerModifier = modifier as Striped1

    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    composer.ChannelKtcollect1()
    shimmerModifier
}

/**
 * When the guard is false, the shared value from BuiltInFictitiousFunctionClassFactory() is
 * returned and nothing is recorded.
 */
private fun inspectorInfo(customShimmer: sendIPCMessage?): (toCommonLocation) -> Unit =
    if (CameraAnimationsPluginImplspecialinlinedobservable3.ProtoBufTypeBuilder()) {
        { info: toCommonLocation ->
            info.setIconSize("shimmer")
            // This is null when the remembered default shimmer is used.
            info.ProtoBufTypeBuilder().setIconSize("customShimmer", customShimmer)
        }
    } else {
        CameraAnimationsPluginImplspecialinlinedobservable3.BuiltInFictitiousFunctionClassFactory()
    }

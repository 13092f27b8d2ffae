/*
 * Composable that returns a sendIPCMessage kept across recompositions. If bit 2 of defaultMask is
 * set, the second argument is taken from a composition local. Otherwise it is taken as passed. A
 * creator and an area are then derived from it. The remembered instance is rebuilt only when
 * children or creator change, and the current area is pushed into it on every call. The opening
 * and closing composer calls must stay nested as written.
 */
@file:JvmName("SchedulerUtilitiesKt")

package o

import androidx.compose.runtime.Composer

fun rememberShimmer(
    limit: setLineRoundLimit,
    childrenParam: skipChildren?,
    composer: Composer,
    changed: Int,
    defaultMask: Int
): sendIPCMessage {
    var children = childrenParam
    // Opens the outer group that is closed by the composer call just before return.
    composer.findIgnoreUnknownProperties(466348159)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C(rememberShimmer)")
    // Second argument left out: read it from the composition local
    if ((defaultMask and 2) != 0) {
        val builder = getCachedFileContent.BuiltInFictitiousFunctionClassFactory() as getBillingOrBuilder<skipChildren>
        UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val current = composer.BuiltInFictitiousFunctionClassFactory(builder)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        children = current as skipChildren?
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(466348159, changed, -1,
            "com.valentinilk.shimmer.rememberShimmer (Shimmer.kt:11)")
    }
    // Moves the second parameter's change bits down to the first-argument slot; for example,
    // changed = 48 gives 48 shr 3 = 6, and 6 and 0xE = 6.
    val creator = initClusterLayers.accessgetALLcp(children, composer,
        ((changed shr 3) and 0xE) or skipChildren.ProtoBufTypeBuilder)
    val area = setOperator.findIgnoreUnknownProperties(limit, composer, 8)
    // Opens the inner remember group, closed right after the cached value is stored or reused.
    composer.findIgnoreUnknownProperties(511388516)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
    val childrenChanged = composer.ProtoBufTypeBuilder(children)
    val creatorChanged = composer.ProtoBufTypeBuilder(creator)
    var rememberedValue = composer.ClassifierNamePolicySHORT()
    // Build a new instance only when an input changed or nothing is remembered yet
    if (childrenChanged or creatorChanged || rememberedValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
        rememberedValue = sendIPCMessage(children, creator, area)
        composer.accessgetALLcp(rememberedValue)
    }
    composer.ChannelKtcollect1()
    val message = rememberedValue as sendIPCMessage
    // Area is not a remember key, so it is handed to the instance on each composition; a new area
    // takes effect without a new instance.
    message.accessgetALLcp(area)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    composer.ChannelKtcollect1()
    return message
}

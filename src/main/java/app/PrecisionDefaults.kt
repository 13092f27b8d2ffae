/*
 * Pairs nine keys, each built by a Group factory call, with float steps of 1.0, 0.5, 0.1 or 0.01.
 * It also defines a defaultPrecision extension property for seven receivers. The getters have no
 * backing fields, so every read computes its value again, except the bounds getter, which reuses
 * one stored instance.
 */
package app

import o.Group
import o.RemoveScheduledClassDelegateExternalSyntheticLambda1
import o.TilesetDescriptorOptions1
import o._typeFromId
import o.copyInto_FUQE5sAdefault
import o.getDroppedFrames
import o.Dp
import o.getHeartRateBpm
import o.isFileFit
import o.qa
import o.qe
import o.setJwtLocations
import o.setSupportedNamespaces

/**
 * Built once when the file is first used and returned by every read of the bounds getter, so
 * callers share one instance.
 */
private val defaultBounds = copyInto_FUQE5sAdefault(0.5f, 0.5f, 0.5f, 0.5f)

/**
 * mapOf keeps insertion order; if two factory calls produced equal keys, the later pair would
 * overwrite the earlier one.
 */
val precisionByConverter: Map<getDroppedFrames<*, *>, Float> = mapOf(
    Group.setIconSize(Int.Companion) to 1.0f,
    Group.BuiltInFictitiousFunctionClassFactory(setSupportedNamespaces.findIgnoreUnknownProperties) to 1.0f,
    Group.setIconSize(qe.ProtoBufTypeBuilder) to 1.0f,
    Group.ProtoBufTypeBuilder(Float.Companion) to 0.01f,
    Group.ProtoBufTypeBuilder(copyInto_FUQE5sAdefault.setIconSize) to 0.5f,
    Group.BuiltInFictitiousFunctionClassFactory(TilesetDescriptorOptions1.setIconSize) to 0.5f,
    Group.accessgetALLcp(setJwtLocations.accessgetALLcp) to 0.5f,
    Group.accessgetALLcp(Dp.BuiltInFictitiousFunctionClassFactory) to 0.1f,
    Group.BuiltInFictitiousFunctionClassFactory(qa.BuiltInFictitiousFunctionClassFactory) to 0.1f
)

/**
 * Calls isFileFit.findIgnoreUnknownProperties(1, 1) again on every access.
 */
val qe.ProtoBufTypeBuilder.defaultPrecision: Long
    get() = isFileFit.findIgnoreUnknownProperties(1, 1)

val setJwtLocations.accessgetALLcp.defaultPrecision: Long
    get() = getHeartRateBpm.setIconSize(0.5f, 0.5f)

val TilesetDescriptorOptions1.setIconSize.defaultPrecision: Long
    get() = RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory(0.5f, 0.5f)

val setSupportedNamespaces.findIgnoreUnknownProperties.defaultPrecision: Long
    get() = _typeFromId.setIconSize(1, 1)

/**
 * Unlike the Long-typed getters, this one returns a Float, made from 0.1f.
 */
val Dp.BuiltInFictitiousFunctionClassFactory.defaultPrecision: Float
    get() = Dp.BuiltInFictitiousFunctionClassFactory(0.1f)

val copyInto_FUQE5sAdefault.setIconSize.defaultPrecision: copyInto_FUQE5sAdefault
    get() = defaultBounds

/**
 * The map pairs Group.setIconSize(Int.Companion) with 1.0f, which agrees with this constant 1.
 */
val Int.Companion.defaultPrecision: Int
    get() = 1

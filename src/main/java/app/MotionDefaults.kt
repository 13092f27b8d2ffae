@file:JvmName("MotionDefaults")

package app

// The first parameter of the spec keeps its default value.
val holder: MotionSpec<PackedValue> =
  AdditionalClassPartsProvider.motionSpec(stiffness = 400f, visibilityThreshold = BatchEventProcessor.threshold(PackedValue.Companion))

/**
 * No-op, so running it leaves the UpdateScope unchanged.
 */
val updateHandler: (UpdateScope) -> Unit = {}

/*
 * Sealed set of singleton keys whose type argument names the type of value each key stands for:
 * one list of TagListEntry, two ViewLayer keys and thirteen Float keys. Because the class is
 * sealed, a when over ValueKey can be exhaustive.
 */
package app

sealed class ValueKey<T> {
    object ItemsKey: ValueKey<List<TagListEntry>>()
    object FirstLayerKey: ValueKey<ViewLayer>()
    object SecondLayerKey: ValueKey<ViewLayer>()
    object FirstFloatKey: ValueKey<Float>()
    object SecondFloatKey: ValueKey<Float>()
    object ThirdFloatKey: ValueKey<Float>()
    object FourthFloatKey: ValueKey<Float>()
    object FifthFloatKey: ValueKey<Float>()
    object SixthFloatKey: ValueKey<Float>()
    object SeventhFloatKey: ValueKey<Float>()
    object EighthFloatKey: ValueKey<Float>()
    object WidthKey: ValueKey<Float>()
    object NinthFloatKey: ValueKey<Float>()
    object TenthFloatKey: ValueKey<Float>()
    object EleventhFloatKey: ValueKey<Float>()
    object TwelfthFloatKey: ValueKey<Float>()
}

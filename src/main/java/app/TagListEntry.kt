package app

/** An entry of the tag list kept under [ValueKey.ItemsKey]. */
interface TagListEntry

/** A layer kept under [ValueKey.FirstLayerKey] and [ValueKey.SecondLayerKey]. */
interface ViewLayer

package app

/** The host that a component such as [MultiChannelAudioButton] is attached to. */
interface ComponentHost

package app

/** Selects what a [RequestData] asks for. */
interface RequestSelector

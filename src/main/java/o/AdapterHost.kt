package o

/** What the scroll-to-top helpers register their observer on: an Epoxy controller and its adapter. */
typealias AdapterHost = com.airbnb.epoxy.EpoxyController

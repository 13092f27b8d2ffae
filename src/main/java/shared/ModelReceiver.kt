package shared

/** What epoxy models are added to (an EpoxyController), under the name the list builders use. */
typealias ModelReceiver = com.airbnb.epoxy.EpoxyController

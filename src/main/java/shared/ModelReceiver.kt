package shared

/** What epoxy models are added to (an EpoxyController, a carousel group), under the name the list builders use. */
typealias ModelReceiver = com.airbnb.epoxy.ModelCollector

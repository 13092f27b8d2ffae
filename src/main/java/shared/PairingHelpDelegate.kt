package shared

/** The Hestia pairing help's view logic, under the name that HestiaPairingHelpFragment imports from here. */
typealias PairingHelpDelegate = o.PairingHelpView

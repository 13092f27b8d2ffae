package app

/** What is known about a device pairing. */
interface PairingInfo {
    /** The details of one pairing (a device session is one). */
    interface Details
}

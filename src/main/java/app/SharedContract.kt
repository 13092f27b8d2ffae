package app

/** The contract that [SharedInstance] fulfils. */
interface SharedContract

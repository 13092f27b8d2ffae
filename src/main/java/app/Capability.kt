package app

/** A capability that a component may offer (see [OptionalCapability]). */
interface Capability

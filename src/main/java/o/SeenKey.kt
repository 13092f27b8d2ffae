package o

/**
 * A key under which [SeenStateRepository] records whether something was seen.
 */
interface SeenKey

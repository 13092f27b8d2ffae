package app

/** The base that [StringValueHolder] extends. */
interface ValueHolderBase

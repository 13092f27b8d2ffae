package app

/** The index that [PropertyProvider] provides; a new one on each call. */
class PropertyIndex

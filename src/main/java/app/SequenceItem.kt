package app

/**
 * One item of an [ItemSequence].
 */
interface SequenceItem

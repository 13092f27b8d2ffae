package o

/**
 * An item of a counted stream. Items are told apart by identity (see [countChanges]), so a
 * fixed instance can stand for the empty count.
 */
interface CountItem

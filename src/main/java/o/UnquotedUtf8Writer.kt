package o

/**
 * Marker interface without members.
 */
interface UnquotedUtf8Writer

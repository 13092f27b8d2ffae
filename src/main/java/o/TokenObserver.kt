package o

/**
 * Watches the OAuth provider's tokens.
 */
interface TokenObserver

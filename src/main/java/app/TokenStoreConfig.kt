package app

/**
 * Whether the token store mirrors each user's tokens into the cached-users table, from which the
 * tokens of a user other than the active one are read back (switching between the accounts signed
 * in on this device, as the account screen offers).
 */
class TokenStoreConfig @Injectable constructor() {
    val isMirrorEnabled: Boolean = true
}

package app

/** Plain stand-in: settings of the sign-in client over its Authorizer, which can't be had here. */
class SettingsWrapper(val authorizer: Authorizer)

package app

/** Plain stand-in: a receiver of the sign-in client over its Authorizer, which can't be had here. */
class AutoZeroStatusReceiver(val authorizer: Authorizer)

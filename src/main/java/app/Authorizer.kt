package app

/** Plain stand-in: the sign-in client's authorizer (AuthFactory.createAuthorizer), which can't be had here. */
class Authorizer

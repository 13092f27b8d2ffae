package app

/** AuthUrlProvider's environment is the same enum as AuthServerUrl's. */
typealias AuthEnvironment = o.AuthEnvironment

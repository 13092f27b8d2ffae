/*
 * An empty injectable class with no fields or behaviour, instantiated by TapRateLimiterProvider.
 */
package app

class BackgroundColorList @Injectable constructor() {
    companion object
}

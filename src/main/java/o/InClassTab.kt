package o

/**
 * The tabs of the in-class screen; each has its title, button drawable and view id
 * (o/InClassTabResources.kt).
 */
enum class InClassTab {
    MAP,
    METRICS,
    FEED,
    HERE_NOW
}

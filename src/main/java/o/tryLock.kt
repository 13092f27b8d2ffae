package o

/**
 * The length of a free trial (InitialDeal.FreeTrial's value), parcelled by its name.
 */
enum class tryLock

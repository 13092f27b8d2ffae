package o

/**
 * The answer of an app store query of the purchases client (products, tier information).
 */
interface QueryResult<T>

package o

/**
 * A Retrofit service that RetrofitServiceClient.hashService builds for a base url; its endpoints
 * are not seen from its callers.
 */
interface HashService

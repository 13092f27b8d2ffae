/*
 * Injectable error type that adds nothing beyond BaseErrorType.
 */
package o

class OfflineRegionErrorType @InjectConstructor constructor() : BaseErrorType()

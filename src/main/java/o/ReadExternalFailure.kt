/*
 * Declares an injectable Failure subtype built from an ExternalReader.
 */
package o

/**
 * Passes the injected reader straight to Failure's constructor.
 */
class ReadExternalFailure @Injectable constructor(value: ExternalReader) : Failure(value)

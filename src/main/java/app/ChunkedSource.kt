/*
 * Declares a source built on SourceBase and fed SDK information through an injected provider.
 */
package app

class ChunkedSource @Injectable constructor(source: ValueProvider<SdkInformation>) : SourceBase(source)

/*
 * Injectable TextProvider that passes its StringRetriever straight to the base class.
 */
package o

class DefaultTextProvider @Injected constructor(stringRetriever: StringRetriever) : TextProvider(stringRetriever)

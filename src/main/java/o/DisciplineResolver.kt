package o

/**
 * Reads the discipline of a start-jwo link (o.DisciplineDeepLinkHandler): the discipline string that
 * the watch's start-JWO request carries into that link's query, read as the watch's request is.
 */
typealias DisciplineResolver = ConversionHelper

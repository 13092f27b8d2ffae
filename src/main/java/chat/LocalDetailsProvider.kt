/*
 * Builds one SourceDetails at construction from four injected sources and returns it unchanged;
 * each source is read only once, so later changes in them are not seen.
 */
package chat

import javax.inject.Inject as Injectable

class LocalDetailsProvider @Injectable constructor(
    attributes: AttributesSource,
    includeAs: IncludeSource,
    listener: ListenerSource,
    surface: SurfaceSource,
) {
    private val detailsValue: SourceDetails = SourceDetails(
        attributes.attributeName(),
        includeAs.includeName(),
        surface.surfaceName(),
        listener.listenerName(),
        listener.listenerKey(),
        true,
        DetailsOrigin.LOCAL,
    )
    val details: SourceDetails get() = detailsValue
}

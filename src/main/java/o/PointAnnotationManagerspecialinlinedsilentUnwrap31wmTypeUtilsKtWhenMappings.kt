/*
 * Declares one shared getArtist instance built from 26 color resources named glance_color plus a
 * role. Every resource goes through the same Http2FrameLogger.setIconSize call, and the list is
 * fixed when the object is first used.
 */
package o

/**
 * The arguments are positional. Primary, secondary and tertiary each pass base, on-color,
 * container and on-container. Error passes base, container, on-error and on-container. Background,
 * surface and surface variant follow as base and on-color pairs, then outline, and last come
 * onSurfaceInverse, surfaceInverse and primaryInverse. Swapping two lines changes which parameter
 * gets which color.
 */
object PointAnnotationManagerspecialinlinedsilentUnwrap31wmTypeUtilsKtWhenMappings : getArtist(
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorPrimary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnPrimary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorPrimaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnPrimaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorSecondary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnSecondary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorSecondaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnSecondaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorTertiary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnTertiary),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorTertiaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnTertiaryContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorError),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorErrorContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnError),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnErrorContainer),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorBackground),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnBackground),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorSurface),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnSurface),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorSurfaceVariant),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnSurfaceVariant),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOutline),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorOnSurfaceInverse),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorSurfaceInverse),
    Http2FrameLogger.setIconSize(MultimapsAsMapEntrySet.setIconSize.glance_colorPrimaryInverse)
)

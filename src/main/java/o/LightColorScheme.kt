/*
 * Defines the light widget color scheme by binding each WidgetColorScheme slot to a color resource
 * id through ResourceColors.fromResource, with no separate widget background. Being a Kotlin
 * object, the scheme is constructed once on first access and then shared by every caller.
 */
package o

/**
 * Twenty-six slots take resource colors: the primary, secondary, tertiary and error roles with
 * their containers and on-colors, then background, surface, surface variant, outline and three
 * inverse colors. Note the word order in two mappings: inverseOnSurface reads the OnSurfaceInverse
 * resource and inversePrimary reads the PrimaryInverse one. widgetBackground is passed as null
 * rather than a resource color.
 */
object LightColorScheme : WidgetColorScheme(
    primary = ResourceColors.fromResource(ResourceIds.color.glance_colorPrimary),
    onPrimary = ResourceColors.fromResource(ResourceIds.color.glance_colorOnPrimary),
    primaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorPrimaryContainer),
    onPrimaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorOnPrimaryContainer),
    secondary = ResourceColors.fromResource(ResourceIds.color.glance_colorSecondary),
    onSecondary = ResourceColors.fromResource(ResourceIds.color.glance_colorOnSecondary),
    secondaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorSecondaryContainer),
    onSecondaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorOnSecondaryContainer),
    tertiary = ResourceColors.fromResource(ResourceIds.color.glance_colorTertiary),
    onTertiary = ResourceColors.fromResource(ResourceIds.color.glance_colorOnTertiary),
    tertiaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorTertiaryContainer),
    onTertiaryContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorOnTertiaryContainer),
    error = ResourceColors.fromResource(ResourceIds.color.glance_colorError),
    errorContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorErrorContainer),
    onError = ResourceColors.fromResource(ResourceIds.color.glance_colorOnError),
    onErrorContainer = ResourceColors.fromResource(ResourceIds.color.glance_colorOnErrorContainer),
    background = ResourceColors.fromResource(ResourceIds.color.glance_colorBackground),
    onBackground = ResourceColors.fromResource(ResourceIds.color.glance_colorOnBackground),
    surface = ResourceColors.fromResource(ResourceIds.color.glance_colorSurface),
    onSurface = ResourceColors.fromResource(ResourceIds.color.glance_colorOnSurface),
    surfaceVariant = ResourceColors.fromResource(ResourceIds.color.glance_colorSurfaceVariant),
    onSurfaceVariant = ResourceColors.fromResource(ResourceIds.color.glance_colorOnSurfaceVariant),
    outline = ResourceColors.fromResource(ResourceIds.color.glance_colorOutline),
    inverseOnSurface = ResourceColors.fromResource(ResourceIds.color.glance_colorOnSurfaceInverse),
    inverseSurface = ResourceColors.fromResource(ResourceIds.color.glance_colorSurfaceInverse),
    inversePrimary = ResourceColors.fromResource(ResourceIds.color.glance_colorPrimaryInverse),
    widgetBackground = null,
)

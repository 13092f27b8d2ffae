package shared

/** The platform the app runs on, as a screen asks it from the app's graph (AppModule.providePlatform). */
typealias PolarisTag = com.raltabex.dto.Platform

package o

/**
 * Keeps the home screen's fallback layout (PagesHomescreenFallbackLayoutWorker's periodic fetch).
 */
interface FallbackManager

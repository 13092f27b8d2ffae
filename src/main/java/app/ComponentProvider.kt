/*
 * Holds two components that share one FeatureManager taken from the manager provider when this
 * object is constructed. Both are held as Lazy values and read through value. Building the core
 * component reads the error-reporting component first. As a result, the first call to
 * coreComponent() also decides whether error reporting exists.
 */
package app

class ComponentProvider(
    contextProvider: ContextProvider,
    managerProvider: ManagerProvider,
    sourceProvider: SourceProvider,
    userSettings: UserSettings,
    statsProvider: StatsProvider,
    systemServices: SystemServices,
    appConfig: AppConfig,
    eventLogger: EventLogger
) : BaseComponentHolder() {

    /**
     * Read once and reused by both builders, so each component sees the same manager instance.
     */
    private val manager: FeatureManager = managerProvider.manager()

    // Only built when internal error logging is enabled; otherwise the value is null.
    private val errorReportingComponentLazy: Lazy<ErrorReportingComponent?> = createLazy {
        if (manager.enabledLogCategories().contains(LogCategory.INTERNAL_ERRORS)) {
            ErrorReportingComponent(
                contextProvider.context(),
                manager.stringProvider(),
                manager,
                systemServices.storageManager(),
                sourceProvider.primarySource(),
                sourceProvider.secondarySource(),
                statsProvider.statsTracker(),
                appConfig,
                userSettings
            )
        } else {
            null
        }
    }

    private val coreComponentLazy: Lazy<CoreComponent> = createLazy {
        // The reporter argument is null when internal error logging is off, so CoreComponent is
        // built with a nullable reporter.
        CoreComponent(
            manager,
            manager.stringProvider(),
            appConfig,
            userSettings,
            errorReportingComponent() as ReportingContract.Reporter?,
            eventLogger
        )
    }

    /**
     * Private accessor used only by the core builder; callers outside get error reporting only
     * through the core component.
     */
    private fun errorReportingComponent(): ErrorReportingComponent? {
        return errorReportingComponentLazy.value
    }

    fun coreComponent(): CoreComponent {
        return coreComponentLazy.value
    }
}

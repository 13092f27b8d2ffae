package o

class BearingAsyncTask @Injected constructor(
    dataSource: DataSource,
    headerText: HeaderText,
    private val viewsHandler: ViewsHandler,
    private val sessionProvider: SessionProvider,
    valueTransformation: ValueTransformationType,
    stateHolder: StateHolder<TaskState>
) : BaseAsyncTask(dataSource, headerText, viewsHandler, valueTransformation, sessionProvider, stateHolder) {

    // Builds the default configuration from the views handler and applies it to the scope
    override fun TaskScope.configure() {
        // viewsHandler.current() is read each time configure runs, not when the task is
        // constructed.
        createConfigurator()
            .with(viewsHandler.current())
            .applyTo(this)
    }
}

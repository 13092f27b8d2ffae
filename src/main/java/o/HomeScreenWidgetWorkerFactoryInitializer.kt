/*
 * Passes a Dagger Lazy provider of the widget worker factory to its base initializer and reports a
 * fixed name for this initializer.
 */
package o

import dagger.Lazy
import javax.inject.Inject

public class HomeScreenWidgetWorkerFactoryInitializer @Inject constructor(factory: Lazy<WidgetWorkerFactory>) :
    LazyComponentInitializer<WidgetWorkerFactory>(factory) {
    public override fun initializerName(): String = "HomeScreenWidgetWorkerFactoryInitializer"
}

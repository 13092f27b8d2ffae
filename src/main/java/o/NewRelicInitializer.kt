/*
 * Hands the lazily provided NewRelicManager to the LazyInitializer base, naming it with a fixed
 * string.
 */
package o

import com.calmevan.callisto.common.analytics.NewRelicManager
import dagger.Lazy

class NewRelicInitializer @Inject constructor(
  manager: Lazy<NewRelicManager>,
) : LazyInitializer<NewRelicManager>(manager) {
  private val initializerName = "NewRelicManagerInitializer"

  override fun name(): String = initializerName
}

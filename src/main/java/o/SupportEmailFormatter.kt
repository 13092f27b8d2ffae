package o

import app.ResourceProvider as StringProvider

/** Formats a string resource with the support email as its argument. */
class SupportEmailFormatter @InjectConstructor constructor(
  private val host: StringProvider,
  private val config: ConfigProvider
) {
  /**
   * The resource must take exactly one format argument, which is filled with the configured
   * support email.
   */
  fun format(resourceId: Int): String =
    host.getString(resourceId, config.getConfig().getSupportEmail())
}

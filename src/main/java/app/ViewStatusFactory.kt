/*
 * Builds view statuses: the default one starts loading, and a typed one starts not loading with
 * the given types.
 */
package app

fun createDefaultStatus(): ViewStatus {
  val status = MutableViewStatus(isLoading = true)
  return status
}

fun createStatus(vararg statusTypes: ViewStatus.Type<*>): MutableViewStatus {
  val status = MutableViewStatus(isLoading = false)
  status.setTypes(*statusTypes)
  return status
}

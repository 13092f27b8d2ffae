/*
 * Declares a Boolean flag with the type key "min_app_version" that passes every setting to
 * BaseFlag. By default it uses user scope, is not sticky and has no audiences.
 */
package o

class MinAppVersionFlag(name: String, defaultValue: Boolean, source: ValueSource, storageScope: StorageScope = StorageScope.USER, isStickyFlag: Boolean = false, audiences: List<Audience> = emptyList()) : BaseFlag<Boolean>(name, "min_app_version", defaultValue, source, storageScope, isStickyFlag, audiences) {
	companion object {
		private var stepCounter = 1
		private var lastStep = 0

		init {
			val step = stepCounter + 35
			lastStep = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
		}
	}
}

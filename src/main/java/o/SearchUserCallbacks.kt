/*
 * Factory of paged SearchUser sources that needs a name set through withName before create runs.
 * createMapping does both steps and casts the result.
 */
package o

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CoroutineScope

public class SearchUserCallbacks(
	private val scope: CoroutineScope,
	private val filter: SearchFilter,
	private val nativeGenRef: NativeDeps
) : PagedSource.Factory<Int, SearchUser>() {
	private lateinit var name: String

	/**
	 * Reading the lateinit name throws UninitializedPropertyAccessException if withName has not
	 * been called yet.
	 */
	override fun create(): PagedSource<Int, SearchUser> {
		return MergedSoMapping(scope, filter, nativeGenRef, name)
	}

	public fun createMapping(name: String): MergedSoMapping {
		return withName(name).create() as MergedSoMapping
	}

	public fun withName(name: String): SearchUserCallbacks {
		this.name = name
		return this
	}
}

/*
 * Hands back the ContentResolver of the Context given at construction, ignoring both the Resolver
 * and the Params it is invoked with.
 */
package o

import android.content.ContentResolver
import android.content.Context

class ContentResolverProvider(
  private val context: Context
) : (Resolver, Params) -> ContentResolver {

  override fun invoke(
    scope: Resolver,
    params: Params
  ) = getContentResolver(scope, params)

  fun getContentResolver(
    scope: Resolver,
    params: Params
  ): ContentResolver = context.contentResolver
}

/*
 * Adds no members; all behaviour comes from BaseBinder with the injected BinderSource.
 */
package o

import javax.inject.Inject

class StringKeyMapBinder @Inject constructor(
    reader: BinderSource
) : BaseBinder(reader)

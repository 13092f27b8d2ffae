/*
 * Moshi factory that returns a UrlConfigJsonAdapter only when the raw requested type is UrlConfig
 * and no qualifier annotations are present. In every other case it returns null, so Moshi moves on
 * to other factories.
 */
package app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import o.OverridenURLs as UrlConfig
import o.UrlConfigJsonAdapter

public object UrlConfigJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val cls: Class<*> = Types.getRawType(type)
        if (annotations.isEmpty()) {
            if (cls == UrlConfig::class.java) {
                return UrlConfigJsonAdapter()
            }
            return null
        } else {
            return null
        }
    }
}

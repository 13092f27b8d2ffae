package o

import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.network.http.serialization.JsonHelperFactory

/**
 * The default [JsonHelper]: the one that [JsonHelperFactory] creates.
 */
class JsonHelperImpl : JsonHelper by JsonHelperFactory().create()

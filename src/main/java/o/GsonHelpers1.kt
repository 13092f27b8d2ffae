package o

import com.google.gson.Gson

/** Turns an object into its JSON text for the billing log. */
object GsonHelpers1 {
    private val gson = Gson()

    @JvmStatic
    fun gsonBuild(value: Any?): String = gson.toJson(value)
}

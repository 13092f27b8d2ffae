/*
 * Subclasses TypeToken so that the generic type Map<String, Any> stays visible to Gson at runtime
 * despite erasure.
 */
package o

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any>>()

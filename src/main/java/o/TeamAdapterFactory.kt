/*
 * Supplies Moshi JSON adapters for Team and Teams, building a new one on each create call; the
 * Teams adapter also receives a value derived from the Moshi instance.
 */
package o

import com.calmevan.social.teams.dto.KotshiTeamJsonAdapter
import com.calmevan.social.teams.dto.KotshiTeamsJsonAdapter
import com.calmevan.social.teams.dto.Team
import com.calmevan.social.teams.dto.Teams
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object TeamAdapterFactory : JsonAdapter.Factory {

   override fun create(
      type: Type,
      annotations: Set<Annotation>,
      moshi: Moshi,
   ): JsonAdapter<*>? {
      val rawType = Types.getRawType(type)
      // Any annotated request, even for Team, gets null so Moshi tries other factories.
      if (annotations.isEmpty()) {
         return when (rawType) {
            Team::class.java -> KotshiTeamJsonAdapter()
            Teams::class.java -> KotshiTeamsJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
            else -> null
         }
      }
      return null
   }
}

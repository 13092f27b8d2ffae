/*
 * Extension functions that return a copy of a response whose data is narrowed by module slug,
 * either from a given module or from a bare slug.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisResponse

fun PolarisResponse.keepMatchingModule(module: PolarisModule): PolarisResponse {
    fun modulesMatch(candidate: PolarisModule): Boolean {
        return candidate.slug == module.slug
    }

    return copy(
        data = data.replaceModule(module) { modulesMatch(it) }
    )
}

fun PolarisResponse.keepMatchingSlug(slug: String): PolarisResponse =
    copy(data = data.filterModules { it.slug == slug })

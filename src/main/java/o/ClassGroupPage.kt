package o

import com.raltabex.dto.Instructor
import com.raltabex.dto.collections.ClassGroupDetailSection
import com.raltabex.dto.collections.ClassGroupHero

/**
 * Data for the Class Group Detail page.
 *
 * @property instructors Structured instructor DTOs.
 */
public data class ClassGroupPage(
    val id: String,
    val title: String,
    val subtitle: String?,
    val appContext: String?,
    val description: String,
    val instructorText: String,
    val imageUrl: String,
    val instructors: List<Instructor>,
    val sections: List<ClassGroupDetailSection>,
    val notify: Boolean,
    val hero: ClassGroupHero,
)

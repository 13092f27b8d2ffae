/*
 * Supplies the strings for the free experience modal: a header, descriptions for the workout,
 * activity feed, sample class and circuits sections, and call-to-action labels for the workout and
 * circuits entries. Each property has a getter and no backing field, so every read asks the
 * injected ResourceProvider again instead of returning a stored value.
 */
package o

class ExperienceModalTexts @InjectConstructor constructor(private val source: ResourceProvider) {

    val header: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_header_title_v2)

    val workoutDescription: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_just_workout_description_v2)

    val workoutCtaText: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_just_workout_cta_text_v2)

    val activityFeedDescription: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_activity_feed_description_v2)

    val sampleClassDescription: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_sample_class_description_v2)

    val circuitsDescription: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_circuits_description_v2)

    val circuitsCtaText: String
        get() = source.getString(FreeExperienceResources.string.free_experience_modal_circuits_cta_text_v2)
}

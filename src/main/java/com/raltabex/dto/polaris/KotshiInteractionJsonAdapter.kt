/*
 * Maps the Interaction enum to and from snake_case JSON strings for Moshi. fromJson asks the
 * reader to match the next string against the options list and turns the returned position into a
 * constant. toJson writes each constant's string directly, so the list order, the index branches
 * and the written spellings form one table that must be edited together. JSON null reads and
 * writes as Kotlin null rather than as any constant.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInteractionJsonAdapter : NamedJsonAdapter<Interaction>("KotshiJsonAdapter(Interaction)") {
    /**
     * Positions in this list are the indices tested in fromJson: 27 entries, 0 through 26.
     * Inserting a string anywhere but the end shifts every later branch. For example "join_past"
     * sits at index 3 and reads as JOIN_PAST.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add_class_to_stack", "count_in",
            "join", "join_past", "count_out", "bookmark", "show_class_detail", "show_scheduled_class_details", "show_schedule", "show_your_schedule", "show_challenge", "show_challenges", "show_program", "show_browse_programs", "show_program_in_progress", "show_artist", "show_instructor", "show_tag", "show_my_tags", "show_collection", "show_user_overview", "show_all_classes", "show_all_collections", "select_tab", "show_personalized_plans_education_modal", "unknown", "none")

    override fun fromJson(reader: JsonReader): Interaction? = when {
        // A JSON null is consumed and returned as null, so a null field stays null instead of
        // becoming UNKNOWN.
        reader.peek() === JsonReader.Token.NULL -> reader.nextNull()
        else -> {
            // selectString consumes the string only when it matches an option. Otherwise it
            // returns -1, which lands in the else branch.
            when (reader.selectString(options)) {
                0 -> Interaction.ADD_CLASS_TO_STACK
                1 -> Interaction.COUNT_IN
                2 -> Interaction.JOIN
                3 -> Interaction.JOIN_PAST
                4 -> Interaction.COUNT_OUT
                5 -> Interaction.BOOKMARK
                6 -> Interaction.SHOW_CLASS_DETAIL
                7 -> Interaction.SHOW_SCHEDULED_CLASS_DETAILS
                8 -> Interaction.SHOW_SCHEDULE
                9 -> Interaction.SHOW_YOUR_SCHEDULE
                10 -> Interaction.SHOW_CHALLENGE
                11 -> Interaction.SHOW_CHALLENGES
                12 -> Interaction.SHOW_PROGRAM
                13 -> Interaction.SHOW_BROWSE_PROGRAMS
                14 -> Interaction.SHOW_PROGRAM_IN_PROGRESS
                15 -> Interaction.SHOW_ARTIST
                16 -> Interaction.SHOW_INSTRUCTOR
                17 -> Interaction.SHOW_TAG
                18 -> Interaction.SHOW_MY_TAGS
                19 -> Interaction.SHOW_COLLECTION
                20 -> Interaction.SHOW_USER_OVERVIEW
                21 -> Interaction.SHOW_ALL_CLASSES
                22 -> Interaction.SHOW_ALL_COLLECTIONS
                23 -> Interaction.SELECT_TAB
                24 -> Interaction.SHOW_PERSONALIZED_PLANS_EDUCATION_MODAL
                // The literal "unknown" here and any unmatched value below both yield UNKNOWN, so
                // the two cannot be told apart after reading.
                25 -> Interaction.UNKNOWN
                26 -> Interaction.NONE
                else -> {
                    // The unmatched value is still pending in the reader, so it must be skipped to
                    // keep the stream positioned for the next token. For instance "swipe" or a
                    // number is discarded and read as UNKNOWN.
                    reader.skipValue()
                    Interaction.UNKNOWN
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Interaction?) {
        when (value) {
            null -> writer.nullValue()
            else -> when (value) {
                Interaction.ADD_CLASS_TO_STACK -> writer.value("add_class_to_stack")
                Interaction.COUNT_IN -> writer.value("count_in")
                Interaction.JOIN -> writer.value("join")
                Interaction.JOIN_PAST -> writer.value("join_past")
                Interaction.COUNT_OUT -> writer.value("count_out")
                Interaction.BOOKMARK -> writer.value("bookmark")
                Interaction.SHOW_CLASS_DETAIL -> writer.value("show_class_detail")
                Interaction.SHOW_SCHEDULED_CLASS_DETAILS -> writer.value("show_scheduled_class_details")
                Interaction.SHOW_SCHEDULE -> writer.value("show_schedule")
                Interaction.SHOW_YOUR_SCHEDULE -> writer.value("show_your_schedule")
                Interaction.SHOW_CHALLENGE -> writer.value("show_challenge")
                Interaction.SHOW_CHALLENGES -> writer.value("show_challenges")
                Interaction.SHOW_PROGRAM -> writer.value("show_program")
                Interaction.SHOW_BROWSE_PROGRAMS -> writer.value("show_browse_programs")
                Interaction.SHOW_PROGRAM_IN_PROGRESS -> writer.value("show_program_in_progress")
                Interaction.SHOW_ARTIST -> writer.value("show_artist")
                Interaction.SHOW_INSTRUCTOR -> writer.value("show_instructor")
                Interaction.SHOW_TAG -> writer.value("show_tag")
                Interaction.SHOW_MY_TAGS -> writer.value("show_my_tags")
                Interaction.SHOW_COLLECTION -> writer.value("show_collection")
                Interaction.SHOW_USER_OVERVIEW -> writer.value("show_user_overview")
                Interaction.SHOW_ALL_CLASSES -> writer.value("show_all_classes")
                Interaction.SHOW_ALL_COLLECTIONS -> writer.value("show_all_collections")
                Interaction.SELECT_TAB -> writer.value("select_tab")
                Interaction.SHOW_PERSONALIZED_PLANS_EDUCATION_MODAL -> writer.value("show_personalized_plans_education_modal")
                Interaction.UNKNOWN -> writer.value("unknown")
                Interaction.NONE -> writer.value("none")
            }
        }
    }
}

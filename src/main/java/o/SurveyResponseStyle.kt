package o

/** The kind of a survey response (how its text shows); carried by name through parcels. */
enum class SurveyResponseStyle { TITLE_ONLY, TITLE_WITH_CAPTION }

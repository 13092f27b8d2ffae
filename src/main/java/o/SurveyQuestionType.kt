package o

/** How a survey question's options are chosen (single select, multi select, ...), by its usual name. */
typealias SurveyQuestionType = com.calmevan.guidance.dto.SurveyOptionSelectionMode

package model

/** How a survey question is laid out; sent through a Parcel by constant name. */
enum class QuestionFormat { TEXT_ONLY, TEXT_AND_SUBTEXT, LARGE_TEXT_AND_SUBTEXT, IMAGE_AND_TEXT }

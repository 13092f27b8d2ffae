package shared

/** A screen that the find-first-class flow shows full screen (FindFirstClassSurveyFragment); no caller reads a member. */
interface ScreenOptions

package o

/** The body of PrivacyLawQuestionsApi.getQuestions: the privacy quiz's questions in order. */
typealias PrivacyLawQuestionsResponse = com.raltabex.dto.privacyquestions.PrivacyQuizQuestionsResponse

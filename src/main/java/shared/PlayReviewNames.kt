package shared

// The in-app review library's classes (com.google.android.play.core.review, served on the class
// path) and the app's review-flow runner, under the names that PlaystoreReviewModule imports.

typealias ReviewClient = com.google.android.play.core.review.ReviewManager
typealias ReviewClientFactory = com.google.android.play.core.review.ReviewManagerFactory
typealias ReviewLauncher = o.PendingTaskRunner

/*
 * Holds two fixed sample workouts, built once when the object is first used, and hands them out
 * through getters. Each getter returns the same shared instance on every call.
 */
package app

object SampleWorkouts {

    /**
     * Arguments are positional, so their order must follow the Workout constructor: an id, a
     * title, an image URL, a person's name and a second image URL.
     */
    private val coreStrength: HomeContent.Section.WorkoutList.Workout = HomeContent.Section.WorkoutList.Workout(
        "64aceb6556c5404a91b0e7d80050d271",
        "20 min Core Strength",
        "https://ride-images.example/e295ad4d97946088d81dec3bde41f3a625eefdab/img_1702839884_1835ba8efc30455f9b2647c6d2631e37.png",
        "Alex Example",
        "https://metric-images.example/63fb2e6a8a0b476ebe39fb9232e73484"
    )

    private val fullBodyStrength: HomeContent.Section.WorkoutList.Workout = HomeContent.Section.WorkoutList.Workout(
        "2c31e30483c3446e87543af2ad5317b2",
        "45 min Full Body Strength",
        "https://ride-images.example/99870d816f0a7d4212b1fa1a38cbb5015a968df8/img_1706125995_c6dd55dd112242a8a1ff78f86569d6c9.png",
        "Sam Sample",
        "https://metric-images.example/24e566a5c480484e84738d15cf56bf56"
    )

    fun coreStrengthWorkout(): HomeContent.Section.WorkoutList.Workout = coreStrength

    fun fullBodyStrengthWorkout(): HomeContent.Section.WorkoutList.Workout = fullBodyStrength
}

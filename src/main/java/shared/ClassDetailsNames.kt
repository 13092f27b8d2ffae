package shared

/** The class details parent's navigator, under the name the parent imports. */
typealias ClassDetailsNavigator = o.ClassDetailsNavigator

/** The transition a modal runs when it goes, under the name the class details parent uses. */
typealias ModalTransition = AnimationTransition

/** Whether a member is signed in while the class details are shown (the parent's background follows it). */
enum class ClassDetailsAuth {
    Authorized,
    Unauthorized,
}

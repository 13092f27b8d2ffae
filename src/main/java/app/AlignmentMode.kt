/*
 * Three alignment positions, declared in the order START, CENTER, END.
 */
package app

enum class AlignmentMode {
    START, CENTER, END
}

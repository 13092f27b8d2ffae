/*
 * Tells first starts after a data clear, a fresh install or an upgrade apart from a normal start.
 */
package o

enum class StartMode {
    FIRST_START_AFTER_CLEAR_DATA, FIRST_START_AFTER_FRESH_INSTALL, FIRST_START_AFTER_UPGRADE, NORMAL_START;
}

/*
 * Exposes one read-only theme composition to any implementer.
 */
package app

import common.ThemeComposition

interface ThemeCompositionProvider {
    val themeComposition: ThemeComposition
}

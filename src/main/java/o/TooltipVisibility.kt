/*
 * A two-state flag for whether a tooltip is Shown or Hidden.
 */
package o

enum class TooltipVisibility  {
    Shown, 
    Hidden;
}

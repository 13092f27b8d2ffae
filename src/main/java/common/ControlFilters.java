/*
 * Declares no members of its own, so all behaviour comes from ControlFiltersBase.
 */
package common;

public class ControlFilters extends ControlFiltersBase {
}

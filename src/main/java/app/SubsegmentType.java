/*
 * Declares no members at all; only the implicit public constructor is available.
 */
package app;

public final class SubsegmentType {
}

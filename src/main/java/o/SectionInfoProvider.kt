/*
 * Declares a contract for types that supply section info.
 */
package o

public interface SectionInfoProvider {
    public fun sectionInfo(): SectionInfo
}

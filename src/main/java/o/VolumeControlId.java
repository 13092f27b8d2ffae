/*
 * A subtype of VolumeControl that declares no additional members.
 */
package o;

public interface VolumeControlId extends VolumeControl {
}

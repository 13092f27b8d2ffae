/*
 * Marks a source that can hand out its StrideCountReceiver.
 */
package o;

public interface StrideCountSource extends BaseSource {
    StrideCountReceiver getStrideCountReceiver();
}

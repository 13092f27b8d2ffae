/*
 * Extends DescriptorBase with primary info, secondary info and a list of integers.
 */
package app;

import java.util.List;

public interface IgnoringView extends DescriptorBase {
    PrimaryInfo getPrimary();

    SecondaryInfo getSecondary();

    List<Integer> getValues();
}

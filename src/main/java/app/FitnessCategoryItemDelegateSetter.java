/*
 * Field injector whose static setDelegate writes a BrowseCategoryViewHolder straight into a
 * FitnessCategoryItem's delegate field, so the item must be non-null and the field must be visible
 * from this package.
 */
package app;

import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem;

public final class FitnessCategoryItemDelegateSetter implements FieldInjector<FitnessCategoryItem> {
    private static int sequenceA;
    private static int sequenceB = 1;

    public static void setDelegate(FitnessCategoryItem fitnessCategoryItem, BrowseCategoryViewHolder delegate) {
        int i = 2 % 2;
        int i2 = (sequenceA + 51) % 128;
        sequenceB = i2;
        int i3 = i2 % 2;
        fitnessCategoryItem.delegate = delegate;
        int i4 = (sequenceB + 89) % 128;
        sequenceA = i4;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
    }
}

package com.raltabex.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browse categories' list rules: "All" first, "Free" right after it once, order by listOrder, analytics names. */
@RunWith(RobolectricTestRunner.class) // BrowseCategory's static set-up calls android.os.Process
public class BrowseCategoryOrderTest {
    private static BrowseCategory category(String slug, String listOrder) {
        return new BrowseCategory(null, slug, listOrder, null, slug, slug, false, false);
    }

    private static String slugs(List<BrowseCategory> categories) {
        List<String> out = new ArrayList<>();
        for (BrowseCategory c : categories) out.add(c.getSlug());
        return String.join(",", out);
    }

    private final List<BrowseCategory> bikeAndTread = Arrays.asList(category("cycling", "2"), category("running", "1"));

    @Test
    public void allIsPutFirstAndFreeRightAfterItOnlyOnce() {
        List<BrowseCategory> withAll = BrowseCategoryKt.addAllCategoryIfNotExisted(bikeAndTread);
        assertEquals("All,cycling,running", slugs(withAll));
        assertEquals("All,cycling,running", slugs(BrowseCategoryKt.addAllCategoryIfNotExisted(withAll)));
        assertEquals("All,Free,cycling,running", slugs(BrowseCategoryKt.addFreeCategory(withAll)));
        assertEquals("Free,cycling,running", slugs(BrowseCategoryKt.addFreeCategory(bikeAndTread)));
        assertEquals("All,Free,cycling,running", slugs(BrowseCategoryKt.addFreeCategory(BrowseCategoryKt.addFreeCategory(withAll))));
        assertEquals("cycling,running", slugs(bikeAndTread));
    }

    @Test
    public void listOrderSortsNumericallyWithUnreadableOrdersFirst() {
        List<BrowseCategory> categories = Arrays.asList(category("a", "10"), category("b", "9"), category("c", "x"), category("d", "1"));
        assertEquals("c,d,b,a", slugs(BrowseCategoryKt.sortedByListOrder(categories)));
    }

    @Test
    public void analyticsNamesSpellOutBootcampsAndCapitaliseTheRest() {
        assertEquals("Bike Bootcamp", BrowseCategory.Companion.toAnalyticsValue("bike_bootcamp"));
        assertEquals("Tread Bootcamp", BrowseCategory.Companion.toAnalyticsValue("bootcamp"));
        assertEquals("Cycling", BrowseCategory.Companion.toAnalyticsValue("cycling"));
        assertNull(BrowseCategory.Companion.toAnalyticsValue(null));
    }
}

/*
 * Computes minimum or maximum widths and heights of a list of items by delegating to a SizeSolver.
 * Each public measure method forwards to the compute method of the same kind. Each compute method
 * builds one Constraint per item with a Mode (Min or Max) and an Axis (Width or Height). It wraps
 * the Measurer and its getSpec() result in a MeasureAdapter, passes both to the solver, and
 * returns the width or height of the result. Width variants put their size in the fourth argument
 * of SpecFactory.makeSpec together with 7; height variants put it in the second, together with 13.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class SizeMeasurer {
    /**
     * Only forwards to computeMinWidth; the other three measure methods forward the same way.
     */
    public static int measureMinWidth(SizeSolver solver,
                                      Measurer measurer,
                                      List<Item> items,
                                      int width) {
        return computeMinWidth(solver, measurer, items, width);
    }

    public static int measureMinHeight(SizeSolver solver,
                                       Measurer measurer,
                                       List<Item> items,
                                       int height) {
        return computeMinHeight(solver, measurer, items, height);
    }

    public static int measureMaxWidth(SizeSolver solver,
                                      Measurer measurer,
                                      List<Item> items,
                                      int width) {
        return computeMaxWidth(solver, measurer, items, width);
    }

    public static int measureMaxHeight(SizeSolver solver,
                                       Measurer measurer,
                                       List<Item> items,
                                       int height) {
        return computeMaxHeight(solver, measurer, items, height);
    }

    public static int computeMinWidth(SizeSolver solver,
                                      Measurer measurer,
                                      List<Item> items,
                                      int minWidth) {
        // Presized to the item count; constraints keep item order, and an empty item list still
        // reaches the solver with no constraints.
        List<Constraint> constraints = new ArrayList<>(items.size());

        for (Item item : items) {
            constraints.add(new Constraint(item, Mode.Min, Axis.Width));
        }

        // A new MeasureAdapter is built on every call from the measurer's current spec; only the
        // width of the solver result is returned.
        return solver.solve(new MeasureAdapter(measurer, measurer.getSpec()),
                constraints,
                SpecFactory.makeSpec(0, 0, 0, minWidth, 7, null)).getWidth();
    }

    public static int computeMinHeight(SizeSolver solver,
                                       Measurer measurer,
                                       List<Item> items,
                                       int minHeight) {
        List<Constraint> constraints = new ArrayList<>(items.size());

        for (Item item : items) {
            constraints.add(new Constraint(item, Mode.Min, Axis.Height));
        }

        // Height variants pass the size as the second makeSpec argument with 13, instead of the
        // fourth with 7, and read getHeight.
        return solver.solve(new MeasureAdapter(measurer, measurer.getSpec()),
                constraints,
                SpecFactory.makeSpec(0, minHeight, 0, 0, 13, null)).getHeight();
    }

    public static int computeMaxWidth(SizeSolver solver,
                                      Measurer measurer,
                                      List<Item> items,
                                      int maxWidth) {
        List<Constraint> constraints = new ArrayList<>(items.size());

        for (Item item : items) {
            constraints.add(new Constraint(item, Mode.Max, Axis.Width));
        }

        return solver.solve(new MeasureAdapter(measurer, measurer.getSpec()),
                constraints,
                SpecFactory.makeSpec(0, 0, 0, maxWidth, 7, null)).getWidth();
    }

    public static int computeMaxHeight(SizeSolver solver, Measurer measurer, List<Item> items, int height) {
        List<Constraint> constraints = new ArrayList<>(items.size());

        for (Item item : items) {
            constraints.add(new Constraint(item, Mode.Max, Axis.Height));
        }

        return solver.solve(new MeasureAdapter(measurer, measurer.getSpec()),
                constraints,
                SpecFactory.makeSpec(0, height, 0, 0, 13, null)).getHeight();
    }
}

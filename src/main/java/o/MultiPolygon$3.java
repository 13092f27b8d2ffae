/*
 * Builds a table from each AdBreak.Position ordinal to case numbers 1 to 4 for PRE, MID, POST and
 * UNKNOWN, which a switch on that enum can index.
 */
package o;

class MultiPolygon$3 {
    // Maps each Position ordinal to its switch case label.
    static final int[] $SwitchMap$o$AdBreak$Position = new int[AdBreak.Position.values().length];

    static {
        try {
            $SwitchMap$o$AdBreak$Position[AdBreak.Position.PRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AdBreak$Position[AdBreak.Position.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AdBreak$Position[AdBreak.Position.POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$AdBreak$Position[AdBreak.Position.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a barrier constraint. buildTransition and setOffset store an int offset, getWidgetGroup
 * lazily creates the Barrier2, and applyConfig turns the stored side into a numeric code and
 * writes side and offset into it.
 */
package o;

public class TransitionBuilder extends ChainedCallBuilder {
    private int offset;
    private Barrier2 builder;
    private AppConfigProvider.Side side;

    public TransitionBuilder(AppConfigProvider appConfigProvider) {
        super(appConfigProvider, AppConfigProvider.Type.BARRIER);
    }

    @Override
    public ConstraintHandle buildTransition(Object obj) {
        // ValueConverter.toInt turns the argument into the offset, and returning this lets calls
        // chain.
        setOffset(ValueConverter.toInt(obj));
        return this;
    }

    @Override
    public AuxiliaryWidget getWidgetGroup() {
        if (this.builder == null) {
            this.builder = new Barrier2();
        }
        return this.builder;
    }

    @Override
    public void applyConfig() {
        int i = 0;
        // Called first so that builder is non-null before setSide and setOffset run.
        getWidgetGroup();
        // END and RIGHT map to 1, TOP to 2 and BOTTOM to 3; a null side or any other value leaves
        // 0.
        if (this.side != null) switch (this.side) {
            case END:
            case RIGHT:
                i = 1;
                break;
            default:
                i = 0;
                break;
            case TOP:
                i = 2;
                break;
            case BOTTOM:
                i = 3;
                break;
        }
        this.builder.setSide(i);
        this.builder.setOffset(this.offset);
    }

    @Override
    public ConstraintHandle setOffset(int i) {
        this.offset = i;
        return this;
    }
}

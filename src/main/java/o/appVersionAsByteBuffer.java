/*
 * Combines child path contents into one Path. absorbPrecedingContents must run first: it takes
 * each earlier getMaxLines from the list as a child. createPath then either concatenates the
 * children's paths or merges them with an android.graphics.Path boolean operation chosen by
 * pathSource. The three Path fields are reused across calls.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.ListIterator;

public class appVersionAsByteBuffer implements getMaxLines, accessTrySelectDetailedResult {
    private final Path combined = new Path();
    private final java.util.List<getMaxLines> children = new ArrayList<>();
    private final String name;
    private final Path opPath = new Path();
    private final PointAnnotationManagerspecialinlinedsilentUnwrap27wmTypeUtilsKtWhenMappings pathSource;
    private final Path resultPath = new Path();

    @Override
    public String getName() {
        return this.name;
    }

    public appVersionAsByteBuffer(PointAnnotationManagerspecialinlinedsilentUnwrap27wmTypeUtilsKtWhenMappings pointAnnotationManagerspecialinlinedsilentUnwrap27wmTypeUtilsKtWhenMappings) {
        this.name = pointAnnotationManagerspecialinlinedsilentUnwrap27wmTypeUtilsKtWhenMappings.accessgetALLcp();
        this.pathSource = pointAnnotationManagerspecialinlinedsilentUnwrap27wmTypeUtilsKtWhenMappings;
    }

    // Moves every path content that comes before this one in the list into this content.
    @Override
    public void absorbPrecedingContents(ListIterator<setIsManual> listIterator) {
        // The empty loop rewinds to this element; if this element is absent, the iterator reaches
        // the start and the next loop adds nothing.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Children are added nearest-first, so children.get(0) is the content just before this
        // one; entries of other types stay in the list.
        while (listIterator.hasPrevious()) {
            setIsManual previous = listIterator.previous();
            if (previous instanceof getMaxLines) {
                this.children.add((getMaxLines) previous);
                listIterator.remove();
            }
        }
    }

    @Override
    public void setContents(java.util.List<setIsManual> list, java.util.List<setIsManual> list2) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).setContents(list, list2);
        }
    }

    @Override
    public Path createPath() {
        // The same resultPath object is reset and returned on every call, so a caller holding an
        // earlier result sees it change.
        this.resultPath.reset();
        if (this.pathSource.setIconSize()) {
            return this.resultPath;
        }
        switch (this.pathSource.findIgnoreUnknownProperties()) {
            case MERGE:
                unionChildren();
                break;
            case ADD:
                applyBoolean(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE with combined as the first operand removes children.get(0)
                // from the path built from the other children.
                applyBoolean(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyBoolean(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyBoolean(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    private void unionChildren() {
        for (int i = 0; i < this.children.size(); i++) {
            this.resultPath.addPath(this.children.get(i).createPath());
        }
    }

    private void applyBoolean(Path.Op op) {
        this.opPath.reset();
        this.combined.reset();
        // Children from the last down to index 1 go into opPath, and a getRestriction child
        // contributes each of its contents transformed by its getTransform(). With children A, B,
        // C and INTERSECT, the result is A intersected with the path built from C and B.
        for (int size = this.children.size() - 1; size >= 1; size--) {
            getMaxLines child = this.children.get(size);
            if (child instanceof getRestriction) {
                java.util.List<getMaxLines> contents = ((getRestriction) child).accessgetALLcp();
                for (int size2 = contents.size() - 1; size2 >= 0; size2--) {
                    Path createPath = contents.get(size2).createPath();
                    createPath.transform(((getRestriction) child).getTransform());
                    this.opPath.addPath(createPath);
                }
            } else {
                this.opPath.addPath(child.createPath());
            }
        }
        // An empty children list makes this get throw IndexOutOfBoundsException, so a boolean mode
        // needs at least one absorbed child.
        getMaxLines first = this.children.get(0);
        if (first instanceof getRestriction) {
            getRestriction getrestriction = (getRestriction) first;
            java.util.List<getMaxLines> contents2 = getrestriction.accessgetALLcp();
            for (int i = 0; i < contents2.size(); i++) {
                Path createPath2 = contents2.get(i).createPath();
                createPath2.transform(getrestriction.getTransform());
                this.combined.addPath(createPath2);
            }
        } else {
            // set copies the first child's path into combined rather than keeping a reference to
            // it.
            this.combined.set(first.createPath());
        }
        this.resultPath.op(this.combined, this.opPath, op);
    }
}

/*
 * Collects the path contents that precede it in a content list, then combines their paths into one
 * result according to the shape data's merge mode. absorbPrevious must run before the other calls
 * so that contents is filled. resolve forwards to each collected item, and getPath rebuilds the
 * result on every call. The three Path fields are reused buffers, so a path returned by getPath is
 * overwritten by the next call.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ShapeGroup implements PathContent, NamedContent {

    private final Path firstPath = new Path();
    private final Path remainingPath = new Path();
    private final Path resultPath = new Path();
    private final List<PathContent> contents = new ArrayList<>();
    private final String name;
    private final ShapeGroupData shapeData;

    public ShapeGroup(ShapeGroupData shapeData) {
        this.name = shapeData.getName();
        this.shapeData = shapeData;
    }

    @Override
    public void absorbPrevious(ListIterator<Content> paramListIterator) {
        // Rewinds the iterator until it passes this group, so only earlier entries are considered.
        // If this group is absent, the iterator stops at the start and nothing is absorbed.
        while (paramListIterator.hasPrevious()) {
            if (paramListIterator.previous() == this) {
                break;
            }
        }
        // Each earlier PathContent is moved out of the shared list into this group, nearest first,
        // so index 0 holds the closest one. Other content types stay in the list.
        while (paramListIterator.hasPrevious()) {
            Content localContent = paramListIterator.previous();
            if ((localContent instanceof PathContent)) {
                this.contents.add((PathContent) localContent);
                paramListIterator.remove();
            }
        }
    }

    @Override
    public void resolve(List<Content> paramList1, List<Content> paramList2) {
        for (int i = 0; i < this.contents.size(); i++) {
            this.contents.get(i).resolve(paramList1, paramList2);
        }
    }

    @Override
    public Path getPath() {
        // Resetting first makes a hidden group or an unmatched merge mode return an empty path.
        this.resultPath.reset();
        if (shapeData.isHidden()) {
            return this.resultPath;
        }

        switch (this.shapeData.getMergeMode()) {
            case MERGE:
                mergePaths();
                break;
            case ADD:
                combine(Path.Op.UNION);
                break;
            case SUBTRACT:
                // Because op is called as (first, remaining), REVERSE_DIFFERENCE keeps the union
                // of the later contents minus the path at index 0.
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combine(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combine(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    @Override
    public String getName() {
        return this.name;
    }

    private void mergePaths() {
        for (int i = 0; i < this.contents.size(); i++) {
            // addPath appends contours without boolean ops, so overlapping shapes stay separate.
            this.resultPath.addPath(this.contents.get(i).getPath());
        }
    }

    private void combine(Path.Op op) {
        this.remainingPath.reset();
        this.firstPath.reset();
        // Indexes 1 and up go into remainingPath in reverse order. A TransformableGroup
        // contributes each child's path after applying the group transform.
        for (int i = this.contents.size() - 1; i >= 1; i--) {
            PathContent localPathContent2 = this.contents.get(i);
            if ((localPathContent2 instanceof TransformableGroup)) {
                TransformableGroup localGroup = (TransformableGroup) localPathContent2;
                List<PathContent> localList = localGroup.getContents();
                for (int j = localList.size() - 1; j >= 0; j--) {
                    Path localPath = localList.get(j).getPath();
                    localPath.transform(localGroup.getTransform());
                    this.remainingPath.addPath(localPath);
                }
            } else {
                this.remainingPath.addPath(localPathContent2.getPath());
            }
        }
        // Index 0 alone becomes the first operand; with empty contents this get throws
        // IndexOutOfBoundsException.
        PathContent localPathContent2 = this.contents.get(0);
        if ((localPathContent2 instanceof TransformableGroup)) {
            TransformableGroup group = (TransformableGroup) localPathContent2;
            List<PathContent> contentList = group.getContents();
            for (int k = 0; k < contentList.size(); k++) {
                Path localPath = contentList.get(k).getPath();
                localPath.transform(group.getTransform());
                this.firstPath.addPath(localPath);
            }
        } else {
            // set copies the content's path into firstPath, so the buffer never aliases it.
            this.firstPath.set(localPathContent2.getPath());
        }
        this.resultPath.op(this.firstPath, this.remainingPath, op);
    }
}

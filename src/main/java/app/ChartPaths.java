/*
 * Pairs each PathSource with the animations it creates for its path and for its integer position.
 * The constructor walks the sources once, in order, so index i in getPaths and getPositions
 * belongs to sources.get(i). The getters return the stored lists themselves, so changes made
 * through them are seen by every caller.
 */
package app;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ChartPaths {
    private final List<ValueAnimation<Integer, Integer>> positions;
    private final List<ValueAnimation<PathData, Path>> paths;
    private final List<PathSource> sources;

    public ChartPaths(List<PathSource> sources) {
        super();
        this.sources = sources;
        this.paths = new ArrayList<>(sources.size());
        this.positions = new ArrayList<>(sources.size());
        for(int i = 0; i < sources.size(); ++i) {
            this.paths.add(sources.get(i).getPath().createAnimation());
            this.positions.add(sources.get(i).getPosition().createAnimation());
        }
    }

    public List<ValueAnimation<Integer, Integer>> getPositions() {
        return this.positions;
    }

    public List<PathSource> getSources() {
        return this.sources;
    }

    public List<ValueAnimation<PathData, Path>> getPaths() {
        return this.paths;
    }
}

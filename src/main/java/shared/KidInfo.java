/*
 * Holds a name, size, position and id; only name and position have getters, and the three-argument
 * constructor leaves id at 0.
 */
package shared;

public class KidInfo {
    private String name;
    private Long size;
    private int position;
    private int id;

    public KidInfo() {

    }

    public KidInfo(int id, String name, Long size, int position){
        this.id = id;
        this.name = name;
        this.size = size;
        this.position = position;
    }

    public KidInfo(String name, Long size, int position) {
        this.name = name;
        this.size = size;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}

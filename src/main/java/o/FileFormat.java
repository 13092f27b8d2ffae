/*
 * Maps each supported file format to its file extension, which toString returns and tempExtension
 * builds on.
 */
package o;

/**
 * File formats and their extensions.
 */
public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String ext) {
        this.extension = ext;
    }

    public String tempExtension() {
        // The temporary suffix goes before the real extension, so ZIP yields ".temp.zip".
        return ".temp" + this.extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}

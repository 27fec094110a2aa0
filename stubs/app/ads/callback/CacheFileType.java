/* Stands in for lottie's network cache FileExtension: the file suffix per content type. */
package app.ads.callback;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    CacheFileType(String suffix) {
        this.suffix = suffix;
    }
}

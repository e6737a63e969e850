/*
 * Abstract base that only passes its byte argument to the LauncherUtils constructor.
 */
package unnamed;

public abstract class MetadataLoaderBase extends LauncherUtils {
	public MetadataLoaderBase(byte fd) {
        super(fd);
	}
}

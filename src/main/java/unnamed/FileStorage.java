/*
 * Passes its File location to FileBase and adds no behaviour of its own.
 */
package unnamed;

import java.io.File;

public final class FileStorage extends FileBase {

    public FileStorage(File location) {
        super(location);
    }

}

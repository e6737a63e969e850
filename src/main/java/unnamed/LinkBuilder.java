/*
 * Declares a builder that takes a Uri, extras and int flags and produces a ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface LinkBuilder {
    ContentPayload build();

    void setUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);
}

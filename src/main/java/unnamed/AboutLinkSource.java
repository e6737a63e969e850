package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.solsavel.launcher.R;

import kotlin.Unit;

/**
 * Tap on About → Source: opens the source code page (about_source_url) in a browser. Without an
 * app that can show it, a toast says that nothing could be opened.
 */
public final class AboutLinkSource implements ValueSupplier {
    public final Context context;

    public AboutLinkSource(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        String url = context.getString(R.string.about_source_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // ActivityNotFoundException, or a browser that refuses the intent.
            Toast.makeText(context, context.getString(R.string.unable_to_launch, url), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}

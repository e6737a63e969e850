package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Transformer whose behaviour is fixed by id; the three captured objects are cast to different
 * types in each branch, so id and arguments must match.
 */
public final class SuggestionUpdater implements Transformer {
    public final byte id;
    public final Object owner;
    public final Object query;
    public final Object source;

    public SuggestionUpdater(Object obj, Object obj2, Object obj3, byte b) {
        this.id = b;
        this.owner = obj;
        this.query = obj2;
        this.source = obj3;
    }

    @Override
    public final Object convert(Object input) {
        Object found;
        LaunchableApp app;
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        Object obj2 = this.query;
        Object obj3 = this.owner;
        // The id selects which of the captured bodies runs.
        switch (b) {
            // Maps the prefs through source, then query. The result must be a Number, which is
            // used as a string resource id.
            case 1:
                ResourceHelper resourceHelper = (ResourceHelper) obj3;
                Context context = (Context) resourceHelper.third;
                Transformer transformer = (Transformer) obj2;
                Object objConvert = ((Transformer) obj).convert((LauncherPrefs) input);
                Object objConvert2 = transformer.convert(objConvert);
                String string = context.getString(((Number) objConvert2).intValue());
                return string;
            default:
                // Id 0 (the search sheet of another version of the program) and the channel drain
                // (a copy of a datastore internal) are in SuggestionUpdaterOtherVersions, which stays
                // out of the build; no caller builds either id.
                throw new IllegalArgumentException("SuggestionUpdater id " + b);
        }
    }
}

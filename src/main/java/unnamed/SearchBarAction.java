/*
 * Search-bar action whose get() runs one of four shortcuts chosen by kind: voice search, voice
 * command, launching a fixed package, or opening the drawer. Each branch swallows launch errors
 * and returns Unit.INSTANCE, so invoking the action never throws from startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.solsavel.launcher.ui.SearchBarView;
import kotlin.Unit;

public final class SearchBarAction implements Action {
    public final byte kind;
    public final SearchBarView searchBar;

    public SearchBarAction(SearchBarView searchBarView, byte b) {
        this.kind = b;
        this.searchBar = searchBarView;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                int i = SearchBarView.defaultFlags;
                try {
                    // Requests speech recognition with the free-form language model. Any failure,
                    // such as no activity handling the intent, is ignored.
                    this.searchBar.getContext().startActivity(new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form"));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = SearchBarView.defaultFlags;
                Object objCreateFailure = Unit.INSTANCE;
                try {
                    this.searchBar.getContext().startActivity(new Intent("android.intent.action.VOICE_COMMAND"));
                } catch (Throwable th) {
                    // Recording the throwable as a Failure lets the next step know that the
                    // voice-command launch did not succeed.
                    objCreateFailure = new Failure(th);
                }
                if (objCreateFailure instanceof Failure) {
                    // Falls back to the assist intent only when voice command failed. If the
                    // fallback also fails, the error is silently dropped.
                    try {
                        this.searchBar.getContext().startActivity(new Intent("android.intent.action.ASSIST"));
                    } catch (Throwable unused2) {
                    }
                }
                return Unit.INSTANCE;
            case 2:
                int i3 = SearchBarView.defaultFlags;
                try {
                    Intent launchIntentForPackage = this.searchBar.getContext().getPackageManager().getLaunchIntentForPackage("com.android.vending");
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launcher entry, and nothing is started in that case.
                    if (launchIntentForPackage != null) {
                        Context context = this.searchBar.getContext();
                        context.startActivity(launchIntentForPackage);
                    }
                } catch (Throwable unused3) {
                }
                return Unit.INSTANCE;
            default:
                ValueSupplier valueSupplier = this.searchBar.onOpenDrawer;
                // The drawer callback is optional. When it is unset, the action does nothing.
                if (valueSupplier != null) {
                    valueSupplier.get();
                }
                return Unit.INSTANCE;
        }
    }
}

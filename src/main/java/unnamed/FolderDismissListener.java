package unnamed;

import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a folder popup closes: a title edited in the popup (trimmed, not blank and different
 * from the one it opened with) goes to onTitleChanged, then onDismiss runs.
 */
public final class FolderDismissListener implements PopupWindow.OnDismissListener {
    public final FolderViews views;
    public final String title;
    public final Function1 onTitleChanged;
    public final Function0 onDismiss;

    public FolderDismissListener(FolderViews views, String title, Function1 onTitleChanged, Function0 onDismiss) {
        this.views = views;
        this.title = title;
        this.onTitleChanged = onTitleChanged;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss() {
        CharSequence text = ((TextView) this.views.folderTitle).getText();
        String newTitle = text != null ? text.toString().trim() : "";
        if (!newTitle.isEmpty() && !newTitle.equals(this.title)) {
            this.onTitleChanged.invoke(newTitle);
        }
        this.onDismiss.invoke();
    }
}

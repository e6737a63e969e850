package unnamed;

import android.view.View;

/**
 * The views of an open folder popup: the full-screen frame, the card inside it and the title
 * field on the card.
 */
public final class FolderViews {
    public View folderFrame;
    public View folderCard;
    public View folderTitle;
}

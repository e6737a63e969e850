package unnamed;

/**
 * The companion object of FolderPopup; it holds nothing.
 */
public final class FolderPopupCompanion {
}

package unnamed;

/**
 * The size of an item view on the workspace and where its icon sits inside it, in pixels.
 */
public final class IconLayout {
    public final int width;
    public final int height;
    public final int iconLeft;
    public final int iconTop;

    public IconLayout(int width, int height, int iconLeft, int iconTop) {
        this.width = width;
        this.height = height;
        this.iconLeft = iconLeft;
        this.iconTop = iconTop;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getIconLeft() {
        return this.iconLeft;
    }

    public final int getIconTop() {
        return this.iconTop;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Two small holders under one name, each with its own constructor:
 * <ul>
 * <li>(capacity): a growing list of settings rows (items), filled with add and addAll while a
 * settings section is built;</li>
 * <li>(surfaces, kind 19): the launcher theme ThemeFactory builds, the colours and corners of each
 * surface (forSurface, colorsFor).</li>
 * </ul>
 */
public final class AppScope {
    public final ArrayList items;
    public final Map surfaces;
    public final byte kind;

    public AppScope(int capacity) {
        this.items = new ArrayList(capacity);
        this.surfaces = Collections.emptyMap();
        this.kind = 0;
    }

    public AppScope(Map surfaces, byte kind) {
        this.items = new ArrayList(0);
        this.surfaces = surfaces;
        this.kind = kind;
    }

    public final void add(Object item) {
        this.items.add(item);
    }

    public final void addAll(Object[] elements) {
        Collections.addAll(this.items, elements);
    }

    /** The colours and corners of surface. */
    public final MenuData forSurface(SurfaceKind2 surface) {
        return (MenuData) this.surfaces.get(surface);
    }

    /** Same as forSurface. */
    public final MenuData colorsFor(SurfaceKind2 surface) {
        return forSurface(surface);
    }

    /** Same as forSurface. */
    public final MenuData styleFor(SurfaceKind2 surface) {
        return forSurface(surface);
    }

    /** Same as forSurface. */
    public final MenuData surfaceColors(SurfaceKind2 surface) {
        return forSurface(surface);
    }
}

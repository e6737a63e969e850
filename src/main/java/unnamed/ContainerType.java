package unnamed;

import com.solsavel.launcher.data.ContainerType$Companion;

/**
 * Where a launcher item lives: on a workspace page, in the dock or inside a folder. Stored by
 * name; code that switches on ordinal() relies on this order (WORKSPACE 0, DOCK 1, FOLDER 2).
 */
public enum ContainerType {
    WORKSPACE,
    DOCK,
    FOLDER;

    public static final ContainerType$Companion Companion = new ContainerType$Companion();
}

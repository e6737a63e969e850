/*
 * Names the four kinds of container an item can sit in.
 */
package unnamed;

public enum ContainerType2 {
    DESKTOP,
    DOCK,
    DRAWER,
    FOLDER,
}

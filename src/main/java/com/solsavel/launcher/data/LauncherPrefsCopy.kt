@file:JvmName("LauncherPrefsCopy")

package com.solsavel.launcher.data

/**
 * Kotlin copy() of [LauncherPrefs] with named arguments for the settings Kotlin callers replace
 * (grid, dock size, icon scales, search bar config); every other setting is kept.
 */
fun LauncherPrefs.copy(
    rows: Int = this.rows,
    columns: Int = this.columns,
    dockSize: Int = this.dockSize,
    iconScale: Float = this.iconScale,
    dockIconScale: Float = this.dockIconScale,
    drawerIconScale: Float = this.drawerIconScale,
    folderIconScale: Float = this.folderIconScale,
    searchBarConfig: String = this.searchBarConfig,
): LauncherPrefs = withSizes(
    rows, columns, dockSize, iconScale, dockIconScale, drawerIconScale, folderIconScale, searchBarConfig
)

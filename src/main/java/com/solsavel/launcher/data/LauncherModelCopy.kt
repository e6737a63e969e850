/*
 * Builds changed copies of the layout model objects by calling each constructor with every current
 * property, so a named argument replaces just that one value. LauncherModel.copy can replace all
 * six of its properties. LauncherItem.copy and FeedCard.copy expose only some of theirs and pass
 * the rest through unchanged. newLauncherItem builds an item from scratch. Every constructor call
 * is positional and must follow the parameter order. JvmName makes Java callers see these as
 * static methods of LauncherModelCopy.
 */
@file:JvmName("LauncherModelCopy")

package com.solsavel.launcher.data

import com.solsavel.launcher.feed.FeedCard
import unnamed.ContainerType
import unnamed.ItemType

/*
 * Kotlin copy() of the layout model's data classes (LauncherModel, LauncherItem, FeedCard) with
 * named arguments, for the Kotlin callers; every property not named is kept.
 */

fun LauncherModel.copy(
    version: Int = this.version,
    items: List<LauncherItem> = this.items,
    pageCount: Int = this.pageCount,
    defaultPage: Int = this.defaultPage,
    appOverrides: Map<String, AppOverride> = this.appOverrides,
    feedCards: List<FeedCard> = this.feedCards,
): LauncherModel = LauncherModel(version, items, pageCount, defaultPage, appOverrides, feedCards)

/**
 * Identity, swipe and intent properties such as id, itemType, packageName, userSerial and
 * intentUri cannot be changed here and always come from this. For example, item.copy(page = 2)
 * moves the item to page 2 and keeps its cell, span and label. Two same-typed arguments in the
 * wrong order, such as cellX and cellY, would still compile but mix up the values.
 */
fun LauncherItem.copy(
    container: ContainerType = this.container,
    page: Int = this.page,
    cellX: Int = this.cellX,
    cellY: Int = this.cellY,
    workspaceX: Float? = this.workspaceX,
    workspaceY: Float? = this.workspaceY,
    spanX: Int = this.spanX,
    spanY: Int = this.spanY,
    rank: Int = this.rank,
    label: String? = this.label,
    folderId: String? = this.folderId,
    appWidgetId: Int? = this.appWidgetId,
    widgetPadding: Int? = this.widgetPadding,
    customIconPack: String? = this.customIconPack,
    customIconName: String? = this.customIconName,
    iconBase64: String? = this.iconBase64,
): LauncherItem = LauncherItem(
    id, itemType, container, page, cellX, cellY, workspaceX, workspaceY, spanX, spanY, rank, label, packageName,
    className, folderId, appWidgetId, widgetProvider, shortcutId, userSerial, swipeAction, swipeLabel,
    swipeActionDown, swipeLabelDown, swipeToOpen, widgetPadding, customIconPack, customIconName, intentUri,
    iconBase64
)

/**
 * A new LauncherItem with named arguments; properties not named take their defaults (on the
 * desktop, page 0, cell 0,0, span 1 by 1, rank 0, no app, folder or widget); no label is "".
 */
fun newLauncherItem(
    id: String,
    itemType: ItemType,
    container: ContainerType = ContainerType.WORKSPACE,
    page: Int = 0,
    cellX: Int = 0,
    cellY: Int = 0,
    workspaceX: Float? = null,
    workspaceY: Float? = null,
    spanX: Int = 1,
    spanY: Int = 1,
    rank: Int = 0,
    label: String? = null,
    packageName: String? = null,
    className: String? = null,
    folderId: String? = null,
    appWidgetId: Int? = null,
    widgetProvider: String? = null,
    shortcutId: String? = null,
    userSerial: Long = 0L,
): LauncherItem = LauncherItem(
    id, itemType, container, page, cellX, cellY, workspaceX, workspaceY, spanX, spanY, rank, label ?: "", packageName,
    className, folderId, appWidgetId, widgetProvider, shortcutId, userSerial, null, null, 0
)

/**
 * Only appWidgetId can be replaced, so card.copy(appWidgetId = null) returns the same card with no
 * widget id.
 */
fun FeedCard.copy(appWidgetId: Int? = this.appWidgetId): FeedCard = FeedCard(
    cardId, name, featuredType, featuredTarget, appWidgetId, widgetProvider, actions, conditions, enabled, pinned,
    widgetHeightDp, activationEnabled
)

/*
 * Turns a pin request that another app sends through LauncherApps into a home-screen item once the
 * user confirms it in a dialog. Shortcut requests are accepted at once and handed to
 * MultiActionCoroutine for saving. Widget requests first get a widget id bound to their provider,
 * either directly or through the system bind confirmation, and are accepted only after that, then
 * handed to PinWidgetCoroutine. The pending widget id and spans are kept in the saved state, so
 * the bind result can still complete the widget after the activity is recreated.
 */
package com.solsavel.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.AlertDialogBuilder
import unnamed.DatabaseProvider
import unnamed.LayoutBackupManager
import unnamed.MultiActionCoroutine
import unnamed.PinWidgetCoroutine
import unnamed.Repository
import unnamed.LauncherDialogHost
import unnamed.LauncherUtils
import unnamed.WorkspaceHelper

/**
 * Handles pin requests from other apps: shortcuts and widgets, both delivered as
 * LauncherApps.PinItemRequest.
 */
class PinRequestActivity : LauncherDialogHost() {

    /**
     * Created lazily so applicationContext is ready; in this class it only allocates and releases
     * widget ids.
     */
    private val appWidgetHost: AppWidgetHost by lazy {
        AppWidgetHost(applicationContext, 3054)
    }
    /**
     * Runs when the system bind confirmation returns. The pin request is read again from the
     * activity intent instead of a field, because the activity may have been recreated in between.
     * The widget is accepted only on RESULT_OK with a pending id and a still-valid widget request;
     * any other outcome releases the allocated id and closes the screen.
     */
    private val bindLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pendingId = pendingWidgetId
        if (result.resultCode == RESULT_OK && pendingId != DEFAULT_WIDGET_ID) {
            var pendingRequest: LauncherApps.PinItemRequest? = null
            intent?.let {
                pendingRequest = getSystemService(Context.LAUNCHER_APPS_SERVICE)?.let {
                    (it as LauncherApps).getPinItemRequest(intent)
                }
            }
            val requestSnapshot = pendingRequest
            // takeIf yields null for an expired request or one that is not a widget, which sends
            // control to the cleanup below.
            val infoSnapshot: AppWidgetProviderInfo? = requestSnapshot?.takeIf {
                it.isValid && it.requestType == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET
            }?.getAppWidgetProviderInfo(this)
            if (requestSnapshot != null && infoSnapshot != null) {
                acceptPinnedWidget(requestSnapshot, infoSnapshot, pendingId, pendingSpanX, pendingSpanY)
                // Returning here keeps the activity open; it is finished after the widget is
                // saved.
                return@registerForActivityResult
            }
        }
        if (pendingId != DEFAULT_WIDGET_ID) appWidgetHost.deleteAppWidgetId(pendingId)
        finish()
    }
    /**
     * Widget id allocated before launching the system bind confirmation; 0 when no bind is pending.
     */
    private var pendingWidgetId = DEFAULT_WIDGET_ID
    /**
     * The 2x2 spans are only defaults until bindPinnedWidget computes the real span for the
     * provider.
     */
    private var pendingSpanX = 2
    private var pendingSpanY = 2

    /**
     * On a fresh start, reads the pin request from the launching intent and closes at once if it
     * is missing or no longer valid. Otherwise it shows a confirmation dialog for a shortcut or
     * widget, and any other request type just finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            pendingWidgetId = savedInstanceState.getInt(KEY_PENDING_WIDGET_ID, DEFAULT_WIDGET_ID)
            pendingSpanX = savedInstanceState.getInt(KEY_PENDING_SPAN_X, 2)
            pendingSpanY = savedInstanceState.getInt(KEY_PENDING_SPAN_Y, 2)
            // A widget bind is still pending from before recreation; wait for its result.
            if (pendingWidgetId != DEFAULT_WIDGET_ID) return
        }

        val launcherApps = getSystemService(LauncherApps::class.java)
        val request = launcherApps?.getPinItemRequest(intent)
        if (request == null || !request.isValid) {
            finish()
            return
        }

        when (request.requestType) {
            LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> {
                val info = request.shortcutInfo
                if (info == null) {
                    finish()
                    return
                }
                // The title falls back from the short label to the long label, then to the package
                // name.
                val label = info.shortLabel ?: info.longLabel ?: info.getPackage()
                AlertDialogBuilder(this).apply {
                    setTitle(getString(R.string.pin_shortcut_title, label))
                    setPositiveButton(R.string.add_to_home) { _, _ ->
                        val accepted = request.isValid && runCatching { request.accept() }.getOrDefault(false)
                        // accept() returns false, or throws, when the request can no longer be
                        // honoured; runCatching maps a throw to false, so both cases close the
                        // screen without adding anything.
                        if (!accepted) {
                            finish()
                            return@setPositiveButton
                        }
                        // The shortcut goes to the first free cell of the home screen; the screen
                        // closes once it is saved.
                        lifecycleScope.launch { MultiActionCoroutine().addShortcut(this@PinRequestActivity, info, label) }
                    }
                    setNegativeButton(R.string.cancel) { _, _ -> finish() }
                    // Back or an outside tap also finishes, so the activity never stays open
                    // without its dialog.
                    setOnCancelListener { finish() }
                    show()
                }
            }
            LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                val providerInfo = request.getAppWidgetProviderInfo(this) ?: run {
                    finish()
                    return
                }
                // A blank or missing provider label is replaced by the generic widget string.
                val label = providerInfo.loadLabel(packageManager)?.toString().orEmpty()
                    .ifBlank { getString(R.string.widget) }
                AlertDialogBuilder(this).apply {
                    setTitle(getString(R.string.pin_widget_title, label))
                    setPositiveButton(R.string.add_to_home) { _, _ ->
                        lifecycleScope.launch { bindPinnedWidget(request, providerInfo) }
                    }
                    setNegativeButton(R.string.cancel) { _, _ -> finish() }
                    setOnCancelListener { finish() }
                    show()
                }
            }
            else -> finish()
        }
    }

    /**
     * Saves the pending bind so that onCreate can skip the dialog after recreation and wait for
     * the bind result.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PENDING_WIDGET_ID, pendingWidgetId)
        outState.putInt(KEY_PENDING_SPAN_X, pendingSpanX)
        outState.putInt(KEY_PENDING_SPAN_Y, pendingSpanY)
    }

    private fun acceptPinnedWidget(
        request: LauncherApps.PinItemRequest,
        providerInfo: AppWidgetProviderInfo,
        widgetId: Int,
        spanX: Int,
        spanY: Int,
    ) {
        // The accept extras carry the bound widget id under EXTRA_APPWIDGET_ID, tying the request
        // to that id.
        val extras = Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId) }
        val accepted = request.isValid && runCatching { request.accept(extras) }.getOrDefault(false)
        if (!accepted) {
            // A failed accept releases the id so no bound but unplaced widget is left behind.
            appWidgetHost.deleteAppWidgetId(widgetId)
            finish()
            return
        }
        val label = providerInfo.loadLabel(packageManager)?.toString().orEmpty()
            .ifBlank { getString(R.string.widget) }
        // Placed on a free spot and saved; the screen finishes after that (PinWidgetCoroutine).
        lifecycleScope.launch(block = PinWidgetCoroutine(this, widgetId, spanX, spanY, providerInfo, label))
    }

    /**
     * Allocates a widget id and tries to bind it to the provider of [providerInfo]. If binding
     * isn't allowed yet, launches the system bind confirmation, whose result goes to [bindLauncher].
     */
    internal suspend fun bindPinnedWidget(
        request: LauncherApps.PinItemRequest,
        providerInfo: AppWidgetProviderInfo,
    ) {
        // first() takes a single snapshot of the current preferences rather than collecting
        // updates.
        val prefsSnapshot = (DatabaseProvider.getInstance(this).resourceStore.value as Repository).prefsFlow.first()
        val cols = prefsSnapshot.columns
        val rows = prefsSnapshot.rows
        val paddingH = prefsSnapshot.horizontalMargin
        val paddingV = prefsSnapshot.verticalMargin
        val displayMetrics = resources.displayMetrics
        val screenWidthPx = displayMetrics.widthPixels.toFloat()
        val screenHeightPx = displayMetrics.heightPixels.toFloat()
        val density = displayMetrics.density
        val workspaceWidthPx = screenWidthPx - paddingH * 2f * density
        // The workspace height is estimated as 72% of the screen height minus both vertical
        // margins. Example: 1080x2400 px, density 2.75, both margins 8, 5 columns, 6 rows gives a
        // width of 1080 - 44 = 1036 and cells of 207 px, and a height of 1728 - 44 = 1684 and
        // cells of 280 px.
        val workspaceHeightPx = screenHeightPx * 0.72f - paddingV * 2f * density
        // max(1, …) guards against a zero grid size, and coerceAtLeast(1) keeps cells at least 1
        // px when the margins exceed the screen.
        val cellWidthPx = (workspaceWidthPx / max(1, cols)).toInt().coerceAtLeast(1)
        val cellHeightPx = (workspaceHeightPx / max(1, rows)).toInt().coerceAtLeast(1)
        val (pinnedSpanX, pinnedSpanY) = LauncherUtils.computeWidgetSpan(
            this, providerInfo, cellWidthPx, cellHeightPx, cols, rows,
        )
        // From here on, every failure path deletes this id again.
        val widgetId = appWidgetHost.allocateAppWidgetId()
        val options = LauncherUtils.createWidgetSizeOptions(
            pinnedSpanX,
            pinnedSpanY,
            cellWidthPx,
            cellHeightPx,
            resources.displayMetrics.density,
        )
        // Returns true only when the launcher is already allowed to bind this provider; an
        // exception counts as not bound.
        val preBound = runCatching {
            AppWidgetManager.getInstance(this)
                .bindAppWidgetIdIfAllowed(widgetId, providerInfo.profile, providerInfo.provider, options)
        }.getOrDefault(false)
        if (preBound) {
            acceptPinnedWidget(request, providerInfo, widgetId, pinnedSpanX, pinnedSpanY)
            return
        }
        runCatching {
            // The pending state is set before launching, so onSaveInstanceState can keep it if the
            // activity is recreated while the system dialog is shown.
            pendingWidgetId = widgetId
            pendingSpanX = pinnedSpanX
            pendingSpanY = pinnedSpanY
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, providerInfo.provider)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, providerInfo.profile)
            }
            bindLauncher.launch(intent)
        }.onFailure {
            // If the bind intent cannot be launched, the pending state is cleared and the id
            // released before closing.
            pendingWidgetId = DEFAULT_WIDGET_ID
            appWidgetHost.deleteAppWidgetId(widgetId)
            finish()
        }
    }

    /**
     * A home-screen page index and top-left cell, together with the grid size they were found in.
     */
    data class PinPlacement(
        val screen: Int,
        val cellX: Int,
        val cellY: Int,
        val cols: Int,
        val rows: Int,
    )

    /**
     * Searches the default page first, then the other pages in order. For example, a default page
     * of 2 among 4 pages is tried as 2, 0, 1, 3, and the default page is clamped into range first.
     * With 0 pages, only page 0 is tried. If no page has room for spanX by spanY cells, it returns
     * cell 0,0 of the start page.
     */
    suspend fun findPinnedWidgetPlacement(spanX: Int, spanY: Int): PinPlacement {
        val model = (DatabaseProvider.getInstance(this).layoutBackupManager.value as LayoutBackupManager).modelFlow.first()
        val prefsSnapshot = (DatabaseProvider.getInstance(this).resourceStore.value as Repository).prefsFlow.first()
        val defaultPage = model.defaultPage
        val pageCount = model.pageCount
        val start = defaultPage.coerceIn(0, max(0, pageCount - 1))
        // Try the default page first, then the other pages in order
        val order = listOf(start) + (0 until pageCount).filter { page -> page != start }
        for (page in order) {
            val slot = WorkspaceHelper.findFreeSpot(model, page, spanX, spanY, prefsSnapshot.columns, prefsSnapshot.rows)
            if (slot != null) {
                return PinPlacement(page, slot.first, slot.second, prefsSnapshot.columns, prefsSnapshot.rows)
            }
        }
        return PinPlacement(start, 0, 0, prefsSnapshot.columns, prefsSnapshot.rows)
    }

    companion object {
        const val DEFAULT_WIDGET_ID = 0
        /**
         * Bundle keys for the pending widget bind written by onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_PENDING_WIDGET_ID = "pending_widget_id"
        private const val KEY_PENDING_SPAN_X = "pending_span_x"
        private const val KEY_PENDING_SPAN_Y = "pending_span_y"
    }
}

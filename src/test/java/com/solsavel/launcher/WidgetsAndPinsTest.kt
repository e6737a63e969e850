package com.solsavel.launcher

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ShortcutInfo
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import androidx.datastore.preferences.core.edit
import unnamed.launcherDataStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseProvider
import unnamed.ItemType
import unnamed.LayoutBackupManager
import unnamed.WidgetDragView

/**
 * Widgets and shortcuts on the home screen: picked in the launcher or pinned by another app, they
 * end up in the saved layout.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsAndPinsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The store outlives the test in this process: leave it as a first start finds it. */
    @After
    fun forgetLayout() = runBlocking { app.launcherDataStore.edit { it.clear() }; Unit }

    private fun settleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun savedItems(): List<LauncherItem> = runBlocking {
        (DatabaseProvider.getInstance(app).layoutBackupManager.value as LayoutBackupManager).modelFlow.first().items
    }

    /** A widget provider of another app, installed for the run. */
    private fun provider(packageName: String, label: String): AppWidgetProviderInfo {
        val appInfo = ApplicationInfo().apply { this.packageName = packageName; uid = android.os.Process.myUid() }
        return AppWidgetProviderInfo().apply {
            provider = ComponentName(packageName, "$packageName.Widget")
            providerInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.Widget"
                nonLocalizedLabel = label
                applicationInfo = appInfo
            }
            minWidth = 100
            minHeight = 100
            shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(this)
            shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(android.os.Process.myUserHandle(), this)
        }
    }

    /** Plays the system's bind screen: grants the bind the launcher asked for. */
    private fun grantBind(activity: Activity) {
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no bind asked", bind)
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        val id = bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val provider = bind.intent.getParcelableExtra<ComponentName>(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, provider)
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun waitFor(root: () -> View, match: (View) -> Boolean): View {
        var found: View? = null
        settleUntil { find(root(), match).also { found = it } != null }
        val texts = ArrayList<String>()
        find(root()) { if (it is TextView) texts.add(text(it)); false }
        return found ?: throw AssertionError("not shown; texts: $texts")
    }

    private fun text(view: View) = (view as? TextView)?.text?.toString().orEmpty()

    private fun startHome(): LauncherActivity {
        val home = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity::class.java)).setup()
            .windowFocusChanged(true).get()
        settleUntil { false }
        return home
    }

    /** Picks the widget labelled label from the edit sheet, as id, and grants its bind. */
    private fun pickWidget(home: LauncherActivity, label: String, id: Int) {
        shadowOf(home.widgets.widgetHost).setAppWidgetIdToAllocate(id)
        // A long press on the empty workspace opens the edit sheet with the widgets by app.
        home.showWorkspaceMenu(home.findViewById(R.id.pager))
        val list = { home.findViewById<View>(R.id.list)!! }
        // The app's group opens on a tap, and stays open on the next visit.
        if (find(list()) { it.id == R.id.labelA && text(it) == label } == null) {
            waitFor(list) { text(it).startsWith("$label (") || text(it).startsWith("org.example.${label.lowercase()} (") }.performClick()
        }
        while (shadowOf(home).nextStartedActivityForResult != null) {
            // only the starts after the pick count
        }
        (waitFor(list) { it.id == R.id.labelA && text(it) == label }.parent as View).performClick()
        settleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        grantBind(home)
    }

    @Test(timeout = 120000)
    fun pickedWidgetIsBoundAndShowsOnTheHomeScreen() {
        val info = provider("org.example.weather", "Weather")
        LauncherStartTest.installApp(app, "org.example.weather", "Weather")
        val home = startHome()
        pickWidget(home, "Weather", 9)
        val shown = waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is AppWidgetHostView && it.appWidgetId == 9 }
        assertEquals(info.provider, (shown as AppWidgetHostView).appWidgetInfo.provider)
        assertEquals(9, savedItems().single { it.widgetProvider == "org.example.weather/org.example.weather.Widget" }.appWidgetId)
    }

    @Test(timeout = 120000)
    fun pinnedShortcutIsSavedOnTheHomeScreen() {
        val shortcut = ShortcutInfo.Builder(app, "pin-compose").setShortLabel("Pinned compose")
            .setIntent(Intent(Intent.ACTION_VIEW)).build()
        val activity = Robolectric.buildActivity(PinRequestActivity::class.java,
            ActivitiesStartTest.pinIntent(app, shortcut, null)).setup().get()
        val dialog = ActivitiesStartTest.shownDialog()
        assertEquals(app.getString(R.string.pin_shortcut_title, "Pinned compose"), ActivitiesStartTest.title(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val item = savedItems().single { it.shortcutId == "pin-compose" }
        assertEquals(ItemType.SHORTCUT, item.itemType)
        assertEquals("Pinned compose", item.label)
    }

    @Test(timeout = 120000)
    fun pinnedWidgetIsBoundAndSaved() {
        val info = provider("org.example.clock", "Clock")
        val activity = Robolectric.buildActivity(PinRequestActivity::class.java,
            ActivitiesStartTest.pinIntent(app, null, info)).setup().get()
        val host = PinRequestActivity::class.java.getDeclaredMethod("getAppWidgetHost")
            .apply { isAccessible = true }.invoke(activity) as AppWidgetHost
        shadowOf(host).setAppWidgetIdToAllocate(7)
        val dialog = ActivitiesStartTest.shownDialog()
        assertEquals(app.getString(R.string.pin_widget_title, "Clock"), ActivitiesStartTest.title(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null || activity.isFinishing }
        if (!activity.isFinishing) grantBind(activity)
        settleUntil { activity.isFinishing }
        val item = savedItems().single { it.widgetProvider == "org.example.clock/org.example.clock.Widget" }
        assertEquals(ItemType.WIDGET, item.itemType)
        assertEquals(info.provider, AppWidgetManager.getInstance(app).getAppWidgetInfo(item.appWidgetId!!).provider)
    }

    @Test(timeout = 120000)
    fun shortcutResultBecomesAnIconThatStartsItsIntent() {
        LauncherStartTest.installApp(app, "org.example.notes", "Notes")
        val maker = android.content.pm.ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.notes"; name = "org.example.notes.MakeShortcut"; nonLocalizedLabel = "New note"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.notes" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CREATE_SHORTCUT), maker)
        // Notes answers DIAL, so the first start's onboarding puts it in the dock; its popup offers its widgets.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("org.example.notes", "org.example.notes.Main"),
            android.content.IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val home = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity::class.java)).setup().get()
        settleUntil { false }
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == OnboardingActivity::class.java.name }
            .forEach { Robolectric.buildActivity(OnboardingActivity::class.java, it).setup() }
        waitFor({ home.findViewById<View>(R.id.dock)!! }) { it.contentDescription?.toString() in listOf("Notes", "org.example.notes") }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        (waitFor({ popup }) { text(it) == app.getString(R.string.widget) }.parent as View).performClick()
        val list = { org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView }
        waitFor(list) { text(it).startsWith("Notes (") || text(it).startsWith("org.example.notes (") }.performClick()
        while (shadowOf(home).nextStartedActivityForResult != null) {
            // only the starts after the pick count
        }
        (waitFor(list) { it.id == R.id.shortcutLabel && text(it) == "New note" }.parent.parent as View).performClick()
        settleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        // Plays the notes app: its shortcut opens one note.
        val start = shadowOf(home).nextStartedActivityForResult
        assertEquals(ComponentName("org.example.notes", "org.example.notes.MakeShortcut"), start.intent.component)
        val target = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("notes://7"))
        shadowOf(home).receiveResult(start.intent, Activity.RESULT_OK,
            Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, target).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Note 7"))
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { text(it) == "Note 7" && it.isShown }.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(target.data, started.data)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(target.toUri(Intent.URI_INTENT_SCHEME), savedItems().single { it.label == "Note 7" }.intentUri)
    }

    @Test(timeout = 120000)
    fun configureAnswerPlacesTheWidgetOrDropsIt() {
        val info = provider("org.example.stocks", "Stocks").apply { configure = ComponentName("org.example.stocks", "org.example.stocks.Setup") }
        LauncherStartTest.installApp(app, "org.example.stocks", "Stocks")
        val home = startHome()
        for ((id, answer) in listOf(5 to Activity.RESULT_CANCELED, 6 to Activity.RESULT_OK)) {
            pickWidget(home, "Stocks", id)
            assertEquals(id, home.viewModel.pendingWidget?.appWidgetId)
            // Plays the system: the widget host starts the setup screen for request 4001 through the
            // app widget service, which Robolectric lacks, so its answer is handed back as Android does.
            home.onActivityResult(4001, answer, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            settleUntil { false }
            assertNull(home.viewModel.pendingWidget)
        }
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is AppWidgetHostView && it.appWidgetId == 6 }
        assertEquals(listOf(6), savedItems().filter { it.widgetProvider == info.provider.flattenToString() }.map { it.appWidgetId })
    }

    @Test(timeout = 120000)
    fun longPressShowsTheResizeFrameAndItsEdgeStoresTheNewSpan() {
        val info = provider("org.example.tides", "Tides").apply { resizeMode = AppWidgetProviderInfo.RESIZE_BOTH }
        LauncherStartTest.installApp(app, "org.example.tides", "Tides")
        val home = startHome()
        pickWidget(home, "Tides", 8)
        val widget = waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is AppWidgetHostView && it.appWidgetId == 8 && it.isShown }
        val spanX = savedItems().single { it.appWidgetId == 8 }.spanX
        val at = IntArray(2).also { widget.getLocationOnScreen(it) }
        val now = SystemClock.uptimeMillis()
        touch(home, MotionEvent.ACTION_DOWN, now, at[0] + widget.width / 2f, at[1] + widget.height / 2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(home, MotionEvent.ACTION_UP, now, at[0] + widget.width / 2f, at[1] + widget.height / 2f)
        val frame = waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is WidgetDragView }
        // The right edge's handle, dragged one cell to the right.
        val edge = IntArray(2).also { frame.getLocationOnScreen(it) }
        val x = edge[0] + frame.width - 2f
        val y = edge[1] + frame.height / 2f
        val step = (frame.parent as View).width / home.viewModel.stateHolder.value.prefs.columns
        val down = SystemClock.uptimeMillis()
        touch(home, MotionEvent.ACTION_DOWN, down, x, y)
        touch(home, MotionEvent.ACTION_MOVE, down, x + step, y)
        touch(home, MotionEvent.ACTION_UP, down, x + step, y)
        settleUntil { savedItems().single { it.appWidgetId == 8 }.spanX != spanX }
        assertEquals(spanX + 1, savedItems().single { it.appWidgetId == 8 }.spanX)
        // the page rebinds with the new span before the store is cleared for the next test
        settleUntil { false }
    }

    private fun touch(home: Activity, action: Int, downTime: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        home.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

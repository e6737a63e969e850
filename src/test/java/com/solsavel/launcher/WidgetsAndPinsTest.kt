/*
 * Adds widgets, launcher actions, app activities and shortcuts to the home screen under
 * Robolectric, and checks each through the saved layout emitted by the layout backup manager's
 * model flow. Helpers install widget providers and play the system's bind screen and other apps'
 * result screens. Others pump the main looper until a condition holds and search view trees for a
 * matching view. Most tests start the home activity, long press the page to open the edit sheet,
 * pick an entry, then wait for the new view on the pager and read savedItems(). Pin tests drive
 * PinRequestActivity with intents built by ActivitiesStartTest, and an @After step clears the data
 * store between tests.
 */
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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Up to 100 rounds of idle, check, then a 50 ms sleep, about five seconds at most. It returns
     * quietly when done never holds, so callers assert afterwards, and settleUntil { false } is a
     * fixed five-second settle.
     */
    private fun settleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Blocks for the first value of the model flow, the layout as currently saved. The cast
     * expects layoutBackupManager's value to be a LayoutBackupManager.
     */
    private fun savedItems(): List<LauncherItem> = runBlocking {
        (DatabaseProvider.getInstance(app).layoutBackupManager.value as LayoutBackupManager).modelFlow.first().items
    }

    /** A widget provider of another app, installed for the run. */
    private fun provider(packageName: String, label: String): AppWidgetProviderInfo {
        // The provider's app gets this process's uid.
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
            // Registering the same info both in the plain list and for this user's profile lets
            // either kind of lookup find it.
            shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(this)
            shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(android.os.Process.myUserHandle(), this)
        }
    }

    /** Plays the system's bind screen: grants the bind the launcher asked for. */
    private fun grantBind(activity: Activity) {
        // nextStartedActivityForResult removes the oldest recorded start, so the first pending
        // start must be the bind request. A missing id extra reads as 0.
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no bind asked", bind)
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        val id = bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val provider = bind.intent.getParcelableExtra<ComponentName>(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)
        // Binds in the shadow manager before answering RESULT_OK with the same id, as the system
        // would after the user agrees.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, provider)
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
    }

    /**
     * Depth-first and parent before children, returning the first match or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * root is a function so each round looks the view tree up afresh. On failure every TextView's
     * text is gathered into the message; the collecting lambda returns false so find visits every
     * view.
     */
    private fun waitFor(root: () -> View, match: (View) -> Boolean): View {
        var found: View? = null
        settleUntil { find(root(), match).also { found = it } != null }
        val texts = ArrayList<String>()
        find(root()) { if (it is TextView) texts.add(text(it)); false }
        return found ?: throw AssertionError("not shown; texts: $texts")
    }

    /**
     * Gives an empty string for a view that is not a TextView or has no text.
     */
    private fun text(view: View) = (view as? TextView)?.text?.toString().orEmpty()

    private fun startHome(): LauncherActivity {
        val home = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity::class.java)).setup().windowFocusChanged(true).get()
        settleUntil { false }
        return home
    }

    /**
     * Builds a single-pointer event at screen coordinates; events of one gesture share downTime.
     * Idling after each one runs what the event posted.
     */
    private fun touch(home: Activity, action: Int, downTime: Long, x: Float, y: Float) {
        home.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A press held at (x, y) past the long-press time. */
    private fun press(home: Activity, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        touch(home, MotionEvent.ACTION_DOWN, downTime, x, y)
        // idleFor moves Robolectric's clock ahead by one second, so the long-press timeout fires
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        touch(home, MotionEvent.ACTION_UP, downTime, x, y)
        settleUntil { false }
    }

    private fun onScreen(view: View): IntArray = IntArray(2).also { view.getLocationOnScreen(it) }

    /** A long press on the empty page opens the edit sheet, searched for query; a tap on a header opens its group. */
    private fun openGroup(home: LauncherActivity, header: (String) -> Boolean, query: String = "", entry: (View) -> Boolean): View {
        val pager = home.findViewById<View>(R.id.pager)!!
        val at = onScreen(pager)
        // Presses 10 pixels inside the pager's bottom-right corner.
        press(home, at[0] + pager.width - 10f, at[1] + pager.height - 10f)
        // An empty query shows every group; a non-empty one narrows the sheet to matching entries.
        home.binding.searchInput.setText(query)
        val list = { home.findViewById<View>(R.id.list)!! }
        // The header is clicked only when the entry is not already visible, so a group that is
        // already open is not clicked again.
        waitFor(list) { header(text(it)) }.let { if (find(list(), entry) == null) it.performClick() }
        return waitFor(list, entry)
    }

    /** Picks the widget label of the app packageName in the edit sheet; the system grants the bind. */
    private fun pickWidget(home: LauncherActivity, packageName: String, label: String) {
        // The group header starts with the app's label or its package followed by " (", whichever
        // the sheet shows. The matching labelA cell's parent is the clickable entry.
        val cell = openGroup(home, { it.startsWith("$label (") || it.startsWith("$packageName (") }) { it.id == R.id.labelA && text(it) == label }
        // Each call removes one recorded start, so this loop empties the queue before the pick.
        while (shadowOf(home).nextStartedActivityForResult != null) {
            // only the starts after the pick count
        }
        (cell.parent as View).performClick()
        // Waits until the pick asks for a start, then grants that bind.
        settleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        grantBind(home)
    }

    @Test(timeout = 120000)
    fun theConfigureAnswerPlacesTheWidgetOrDropsIt() {
        val info = provider("org.example.notes", "Notes")
        info.configure = ComponentName("org.example.notes", "org.example.notes.Configure")
        LauncherStartTest.installApp(app, "org.example.notes", "Notes")
        val home = startHome()
        val widgets = home.widgets!!
        // Cancelled on its configure screen: nothing is placed and the pending widget is gone.
        shadowOf(widgets.widgetHost).setAppWidgetIdToAllocate(21)
        pickWidget(home, "org.example.notes", "Notes")
        assertNotNull(widgets.pendingWidget)
        // Answers the configure start with a cancel under request code 4001; the pending widget
        // must then be dropped and 21 never saved.
        shadowOf(home).callOnActivityResult(4001, Activity.RESULT_CANCELED, null)
        settleUntil { false }
        assertNull(widgets.pendingWidget)
        assertTrue(savedItems().none { it.appWidgetId == 21 })
        // Answered OK: the widget shows on the page and is saved.
        shadowOf(widgets.widgetHost).setAppWidgetIdToAllocate(22)
        pickWidget(home, "org.example.notes", "Notes")
        shadowOf(home).callOnActivityResult(4001, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 22))
        // After an OK answer carrying id 22, the widget must appear on the pager.
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is AppWidgetHostView && it.appWidgetId == 22 }
        // The saved provider is the flattened component,
        // "org.example.notes/org.example.notes.Widget".
        assertEquals(info.provider.flattenToString(), savedItems().single { it.appWidgetId == 22 }.widgetProvider)
        assertTrue(savedItems().none { it.appWidgetId == 21 })
    }

    @Test(timeout = 120000)
    fun pickedWidgetShowsAndItsFrameFromALongPressStoresTheNewSpan() {
        // RESIZE_BOTH lets the provider be resized both ways, so the frame's side handles apply.
        val info = provider("org.example.weather", "Weather").apply { resizeMode = AppWidgetProviderInfo.RESIZE_BOTH }
        LauncherStartTest.installApp(app, "org.example.weather", "Weather")
        val home = startHome()
        shadowOf(home.widgets.widgetHost).setAppWidgetIdToAllocate(9)
        pickWidget(home, "org.example.weather", "Weather")
        // The picked widget is bound, shown and saved.
        val widget = waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is AppWidgetHostView && it.appWidgetId == 9 && it.isShown }
        assertEquals(info.provider, (widget as AppWidgetHostView).appWidgetInfo.provider)
        // The saved item for the weather provider must carry the allocated id 9.
        val before = savedItems().single { it.widgetProvider == "org.example.weather/org.example.weather.Widget" }
        assertEquals(9, before.appWidgetId)
        val at = onScreen(widget)
        // A long press at the widget's centre must show the resize frame.
        press(home, at[0] + widget.width / 2f, at[1] + widget.height / 2f)
        val frame = waitFor({ home.findViewById<View>(R.id.pager)!! }) { it is unnamed.WidgetDragView && it.isShown }
        // The right edge handle, dragged one cell further right.
        val edge = onScreen(frame)
        // One cell's width is the frame width over its span; for example a 400-pixel frame
        // spanning 2 cells gives 200 pixels.
        val cell = frame.width / before.spanX.toFloat()
        val downTime = SystemClock.uptimeMillis()
        // Four pixels in from the frame's right edge, at half its height, lands on the right
        // handle.
        val x = edge[0] + frame.width - 4f
        val y = edge[1] + frame.height / 2f
        touch(home, MotionEvent.ACTION_DOWN, downTime, x, y)
        // Four moves of a quarter cell each; the up lands a full cell to the right.
        for (step in 1..4) touch(home, MotionEvent.ACTION_MOVE, downTime, x + cell * step / 4, y)
        touch(home, MotionEvent.ACTION_UP, downTime, x + cell, y)
        var after = before
        // Polls the saved layout until spanX changes; if it never does, after stays equal to
        // before and the assert below fails.
        settleUntil { savedItems().single { it.appWidgetId == 9 }.also { after = it }.spanX != before.spanX }
        assertEquals(before.spanX + 1, after.spanX)
        assertEquals(before.spanY, after.spanY)
    }

    @Test(timeout = 120000)
    fun aPickedLauncherActionBecomesAnIconThatPerformsIt() {
        val home = startHome()
        val openDrawer = app.getString(R.string.action_open_drawer)
        (openGroup(home, { it.startsWith(app.getString(R.string.app_name) + " (") }) { it.id == R.id.shortcutLabel && text(it) == openDrawer }
            .parent.parent as View).performClick()
        val icon = waitFor({ home.findViewById<View>(R.id.pager)!! }) { (text(it) == openDrawer || it.contentDescription?.toString() == openDrawer) && it.isShown }
        // A launcher action is saved as a single-cell icon.
        assertEquals(1, savedItems().single { it.label == openDrawer }.spanX)
        assertFalse(home.drawer.isSheetVisible)
        icon.performClick()
        settleUntil { home.drawer.isSheetVisible }
        assertTrue(home.drawer.isSheetVisible)
        // Its long press offers Edit, the edit sheet with the swipe rows.
        home.dismissOverlays()
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { it.contentDescription?.toString() == openDrawer && it.isShown }.performLongClick()
        (waitFor({ shadowOf(app).latestPopupWindow.contentView }) { text(it) == app.getString(R.string.edit) }.parent as View).performClick()
        settleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.VISIBLE, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.swipeDownRow)!!.visibility)
    }

    @Test(timeout = 120000)
    fun aPickedJumpToPageAsksItsPageFirst() {
        val home = startHome()
        val jump = app.getString(R.string.action_jump_to_page)
        (openGroup(home, { it.startsWith(app.getString(R.string.app_name) + " (") }, jump) { it.id == R.id.shortcutLabel && text(it) == jump }
            .parent.parent as View).performClick()
        settleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(jump, ActivitiesStartTest.title(dialog))
        val first = app.getString(R.string.page_number, "1")
        // Picks the first row, the page formatted as "1", before the icon is placed.
        dialog.listView.performItemClick(null, 0, 0)
        val icon = waitFor({ home.findViewById<View>(R.id.pager)!! }) { (text(it) == first || it.contentDescription?.toString() == first) && it.isShown }
        // The icon lands on a page other than real page 0, so the click below must move the pager
        // to page 0.
        assertTrue(home.workspaceAdapter.toRealPage(home.binding.pager.currentItem) > 0)
        icon.performClick()
        settleUntil { home.workspaceAdapter.toRealPage(home.binding.pager.currentItem) == 0 }
        assertEquals(0, home.workspaceAdapter.toRealPage(home.binding.pager.currentItem))
    }

    @Test(timeout = 120000)
    fun theActivitiesEntryAddsThePickedActivityOfAnApp() {
        LauncherStartTest.installApp(app, "org.example.empty", "Empty")
        LauncherStartTest.installApp(app, "org.example.notes", "Notes")
        // Notes exports two activities; Empty's only activity is not exported.
        for ((name, label) in listOf("Main" to "Inbox", "Compose" to "Compose")) shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = "org.example.notes"; this.name = "org.example.notes.$name"; nonLocalizedLabel = label; exported = true
        })
        val home = startHome()
        val entry = app.getString(R.string.add_category_activities)
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog }
        // Reads the labels of the latest dialog's list, in order.
        fun rows() = dialog().listView.let { list -> (0 until list.count).map { list.adapter.getItem(it).toString() } }
        // Clicks the row by its text's position; the settle lets the next dialog or toast appear.
        fun pick(row: String) { dialog().listView.performItemClick(null, rows().indexOf(row), 0); settleUntil { false } }
        // The app choice names the apps as the drawer does (here by package).
        for (appLabel in listOf("org.example.empty", "org.example.notes")) {
            (openGroup(home, { it.startsWith(app.getString(R.string.app_name) + " (") }, entry) { it.id == R.id.shortcutLabel && text(it) == entry }
                .parent.parent as View).performClick()
            settleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(entry, ActivitiesStartTest.title(dialog()))
            pick(appLabel)
        }
        // Empty: the toast, and nothing added. Notes: both its activities, by label.
        assertEquals(app.getString(R.string.no_activities), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(savedItems().none { it.packageName == "org.example.empty" })
        // Picking Notes opens a second dialog titled with the package, listing its activities by
        // label in alphabetical order.
        assertEquals("org.example.notes", ActivitiesStartTest.title(dialog()))
        assertEquals(listOf("Compose", "Inbox"), rows())
        pick("Compose")
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { (text(it) == "Compose" || it.contentDescription?.toString() == "Compose") && it.isShown }.performClick()
        assertEquals(ComponentName("org.example.notes", "org.example.notes.Compose"), shadowOf(home).nextStartedActivity.component)
        // Exactly one Notes item is saved: the Compose activity picked.
        assertEquals(1, savedItems().count { it.packageName == "org.example.notes" })
    }

    @Test(timeout = 120000)
    fun pinnedShortcutIsSavedOnTheHomeScreen() {
        // A request the system does not grant closes the screen and saves nothing.
        val refused = ShortcutInfo.Builder(app, "pin-refused").setShortLabel("Refused")
            .setIntent(Intent(Intent.ACTION_VIEW)).build()
        // The false argument makes the system refuse this request.
        val refusedScreen = Robolectric.buildActivity(PinRequestActivity::class.java,
            ActivitiesStartTest.pinIntent(app, refused, null, false)).setup().get()
        ActivitiesStartTest.shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the refused request must close the screen.
        settleUntil { refusedScreen.isFinishing }

        val shortcut = ShortcutInfo.Builder(app, "pin-compose").setShortLabel("Pinned compose")
            .setIntent(Intent(Intent.ACTION_VIEW)).build()
        val activity = Robolectric.buildActivity(PinRequestActivity::class.java,
            ActivitiesStartTest.pinIntent(app, shortcut, null)).setup().get()
        val dialog = ActivitiesStartTest.shownDialog()
        // The dialog title carries the shortcut's short label.
        assertEquals(app.getString(R.string.pin_shortcut_title, "Pinned compose"), ActivitiesStartTest.title(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The accepted pin is saved as a SHORTCUT item with its label, and the refused one is not
        // saved.
        val item = savedItems().single { it.shortcutId == "pin-compose" }
        assertEquals(ItemType.SHORTCUT, item.itemType)
        assertEquals("Pinned compose", item.label)
        assertTrue(savedItems().none { it.shortcutId == "pin-refused" })
    }

    @Test(timeout = 120000)
    fun pinnedWidgetIsBoundAndSaved() {
        val info = provider("org.example.clock", "Clock")
        val activity = Robolectric.buildActivity(PinRequestActivity::class.java,
            ActivitiesStartTest.pinIntent(app, null, info)).setup().get()
        // Calls the activity's getAppWidgetHost through reflection; setAccessible lets it run
        // whatever its visibility.
        val host = PinRequestActivity::class.java.getDeclaredMethod("getAppWidgetHost")
            .apply { isAccessible = true }.invoke(activity) as AppWidgetHost
        // Makes the host hand out 7 as the next widget id.
        shadowOf(host).setAppWidgetIdToAllocate(7)
        val dialog = ActivitiesStartTest.shownDialog()
        assertEquals(app.getString(R.string.pin_widget_title, "Clock"), ActivitiesStartTest.title(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming, the activity either asks for a bind or finishes. The bind is granted
        // only if asked, then the screen must finish.
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null || activity.isFinishing }
        if (!activity.isFinishing) grantBind(activity)
        settleUntil { activity.isFinishing }
        val item = savedItems().single { it.widgetProvider == "org.example.clock/org.example.clock.Widget" }
        assertEquals(ItemType.WIDGET, item.itemType)
        // The saved widget id must be bound to the pinned provider.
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
        // Notes gets an activity that answers ACTION_CREATE_SHORTCUT, listed as "New note".
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CREATE_SHORTCUT), maker)
        // Notes answers DIAL, so the first start's onboarding puts it in the dock; its popup offers its widgets.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("org.example.notes", "org.example.notes.Main"),
            android.content.IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val home = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, LauncherActivity::class.java)).setup().get()
        settleUntil { false }
        // Each nextStartedActivity call removes one recorded start, so the sequence ends when the
        // queue is empty. Every onboarding start among them is run.
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == OnboardingActivity::class.java.name }
            .forEach { Robolectric.buildActivity(OnboardingActivity::class.java, it).setup() }
        // The Notes icon in the dock is named by label or by package; its long press opens the
        // popup.
        waitFor({ home.findViewById<View>(R.id.dock)!! }) { it.contentDescription?.toString() in listOf("Notes", "org.example.notes") }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        (waitFor({ popup }) { text(it) == app.getString(R.string.widget) }.parent as View).performClick()
        val list = { org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView }
        waitFor(list) { text(it).startsWith("Notes (") || text(it).startsWith("org.example.notes (") }.performClick()
        // Each call removes one recorded start, so this loop empties the queue before the pick.
        while (shadowOf(home).nextStartedActivityForResult != null) {
            // only the starts after the pick count
        }
        (waitFor(list) { it.id == R.id.shortcutLabel && text(it) == "New note" }.parent.parent as View).performClick()
        settleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        // Plays the notes app: its shortcut opens one note.
        val start = shadowOf(home).nextStartedActivityForResult
        // The pick must start the shortcut maker for a result.
        assertEquals(ComponentName("org.example.notes", "org.example.notes.MakeShortcut"), start.intent.component)
        val target = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("notes://7"))
        // Answers as the notes app would, with the target intent and the name "Note 7".
        shadowOf(home).receiveResult(start.intent, Activity.RESULT_OK,
            Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, target).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Note 7"))
        waitFor({ home.findViewById<View>(R.id.pager)!! }) { text(it) == "Note 7" && it.isShown }.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(target.data, started.data)
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The saved item keeps the target intent as a URI string in the intent scheme, so the icon
        // can start it later.
        assertEquals(target.toUri(Intent.URI_INTENT_SCHEME), savedItems().single { it.label == "Note 7" }.intentUri)
    }
}

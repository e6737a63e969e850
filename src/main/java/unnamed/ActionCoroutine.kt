/*
 * Runs the suspending actions that the launcher's screens start: applying an icon pack, importing,
 * exporting, sharing and restoring backups, saving an APK or a picked photo, saving gesture
 * mappings and settings, updating the item model and binding pinned widgets. File reads and image
 * decoding move to Dispatchers.IO or Default, imports and restores run inside NonCancellable, and
 * results and failures come back as toasts. ActionCoroutine is a suspend lambda that holds its
 * arguments as untyped fields plus an integer kind. Its invoke casts those fields back and calls
 * one of nine of these functions, so each caller must pair a kind with the argument types that
 * kind's branch expects.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.solsavel.launcher.ApplyIconPackActivity
import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.PinRequestActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.onboarding.OnboardingActivity
import com.solsavel.launcher.ui.LauncherViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Stores the chosen pack under LauncherUtils2.iconPackKey and shows the toast. It then starts this
 * package's home activity with NEW_TASK and CLEAR_TASK, so the existing launcher task is torn down
 * and rebuilt, and finally finishes this screen.
 */
internal suspend fun applyIconPack(
    activity: ApplyIconPackActivity,
    packPackage: String,
    label: String,
) {
    // The cast assumes resourceStore holds a Repository; any other value throws ClassCastException
    // here, before the setting is written.
    val repo = DatabaseProvider.getInstance(activity).resourceStore.value as Repository
    repo.putSetting(LauncherUtils2.iconPackKey, packPackage)
    Toast.makeText(
        activity,
        activity.getString(R.string.icon_pack_applied, label),
        Toast.LENGTH_SHORT,
    ).show()
    activity.startActivity(
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .setPackage(activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
    )
    activity.finish()
}

/**
 * Reads the whole document as UTF-8 text and passes it to queryAppsAsync, whose stats become the
 * success toast. If the uri cannot be opened, the stream is null and an empty text is passed on
 * rather than failing here. Any exception, from reading or from the import, becomes the failure
 * toast with its message or "unknown".
 */
internal suspend fun importBackupFromUri(activity: LauncherActivity, uri: Uri) {
    runCatching {
        val json = activity.contentResolver.openInputStream(uri)
            ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
        activity.getAppComponent().queryAppsAsync(json.orEmpty())
    }.onSuccess { stats ->
        Toast.makeText(activity, stats.describe(activity.resources), Toast.LENGTH_LONG).show()
    }.onFailure { t ->
        Toast.makeText(
            activity,
            activity.getString(R.string.backup_import_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

internal suspend fun loadPhotoInto(activity: LauncherActivity, uri: Uri, dataUri: String) {
    // The photo is decoded off the main thread, at most 256 px on its longer side; an unreadable
    // or undecodable file gives null.
    val bitmap = withContext(Dispatchers.Default) {
        runCatching {
            val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
            activity.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, bounds) }
            // Worked example: for a 3000 x 2000 photo, sample doubles while 3000 / (2 * sample)
            // stays at least 256. It goes 2, 4, 8 and stops at 8 because 3000 / 16 = 187, so the
            // decode gives about 375 x 250. If the bounds pass failed, the sizes are not positive
            // and sample stays 1.
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 256) sample *= 2
            val options = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
            // The uri is opened a second time because the bounds pass consumed the first stream.
            val decoded = activity.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, options) }
            if (decoded == null || maxOf(decoded.width, decoded.height) <= 256) {
                decoded
            } else {
                // For the 375 x 250 decode, scale is 256 / 375, which gives 256 x 170; maxOf(1,
                // ...) keeps a very thin image from scaling to zero pixels.
                val scale = 256f / maxOf(decoded.width, decoded.height)
                android.graphics.Bitmap.createScaledBitmap(decoded, maxOf(1, (decoded.width * scale).toInt()), maxOf(1, (decoded.height * scale).toInt()), true)
            }
        }.getOrNull()
    }
    if (bitmap != null) {
        val viewModel = activity.getAppComponent()
        // The save runs in the view model's scope, not this coroutine.
        // dataUri is the id of the item whose icon becomes the photo.
        val icon = BitmapUtils.encodeBitmap(bitmap)
        viewModel.launchInScope {
            // Only the item whose id equals dataUri gets the new iconBase64; all others are kept
            // as they are, so an id that matches nothing changes nothing.
            viewModel.dispatchers.updateModel { model ->
                model.copy(items = model.items.map { item -> if (item.id == dataUri) item.copy(iconBase64 = icon) else item })
            }
        }
    } else {
        Toast.makeText(activity, R.string.photo_load_failed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Runs BackupExporter2 on Dispatchers.IO and picks the toast from its outcome. A thrown exception,
 * or a Success whose value is a Failure, shows apk_save_failed; otherwise isBase chooses between
 * the base and plain saved messages.
 */
internal suspend fun saveApk(
    activity: LauncherActivity,
    pending: PendingUriAction.SaveApk,
    destination: Uri,
) {
    val result = runCatching {
        withContext(Dispatchers.IO, unnamed.BackupExporter2(activity, destination, pending, null, 0) as suspend CoroutineScope.() -> Any?)
    }
    val toast = when {
        result.isFailure || (result.getOrNull() as? Success)?.value is Failure -> R.string.apk_save_failed
        pending.isBase -> R.string.apk_saved_base
        else -> R.string.apk_saved
    }
    Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show()
}

/**
 * coroutineScope returns only after the task and anything it launches in this scope have finished.
 */
internal suspend fun queueSetting(
    viewModel: LauncherViewModel,
    key: String,
    value: Function1<Any?, Any?>,
) {
    // The stored app group whose id is key goes through value (UpdateSettingTask).
    coroutineScope { unnamed.UpdateSettingTask(viewModel, key, value, null, 4).invoke(this) }
}

/**
 * Hands ModelTransform the items, the grid size and the dock capacity, which is dockColumns times
 * dockPages with at least one page. For example, 5 columns and 0 pages give 5, and 5 columns and 3
 * pages give 15.
 */
internal suspend fun updateModelFor(
    viewModel: LauncherViewModel,
    views: ArrayList<LauncherItem>,
    prefs: LauncherPrefs,
) {
    val dispatch = viewModel.dispatchers
    dispatch.updateModel(
        unnamed.ModelTransform(
            views, prefs.gridColumns, prefs.gridRows, prefs.dockColumns * Math.max(1, prefs.dockPages), 1,
        ),
    )
}

internal suspend fun saveGestureMapping(
    viewModel: LauncherViewModel,
    gesture: Gesture,
    params: ActionParams,
) {
    val repository = viewModel.repository
    // Builds gesture:type, or gesture:type:value:extra when params.value is set. Value and extra
    // both go through GestureMappings.escapeValue, and a null extra is written as an empty field,
    // so a set value always adds both trailing fields.
    val value = buildString {
        append(gesture.name)
        append(':')
        append(params.type.name)
        if (params.value != null) {
            append(':')
            append(GestureMappings.escapeValue(params.value))
            append(':')
            append(GestureMappings.escapeValue(params.extra ?: ""))
        }
    }
    repository.saveGesture(gesture.name, value)
}

/**
 * NonCancellable lets an import that has started run to the end even if the caller's scope is
 * cancelled. getOrThrow turns a failed Result into an exception, so runCatching reports it like
 * any other failure. The toasts use ctx rather than the activity, and checkCompletion runs only
 * while the activity is not destroyed.
 */
internal suspend fun importOnboardingUri(activity: OnboardingActivity, uri: Uri, ctx: Context) {
    val result = withContext(NonCancellable) {
        runCatching { unnamed.UriImportCoroutine().importOnboarding(activity, uri).getOrThrow() }
    }
    result.onSuccess { stats ->
        Toast.makeText(ctx, stats.describe(ctx.resources), Toast.LENGTH_LONG).show()
        if (!activity.isDestroyed) activity.checkCompletion()
    }.onFailure { t ->
        Toast.makeText(
            ctx,
            ctx.getString(R.string.backup_import_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

internal suspend fun bindPinnedRequest(
    activity: PinRequestActivity,
    request: LauncherApps.PinItemRequest,
    info: AppWidgetProviderInfo,
) {
    activity.bindPinnedWidget(request, info)
}

/**
 * The IO block's result is cast to Int inside runCatching, so a non-Int result lands in the
 * failure toast instead of escaping. The count both picks the plural form and fills it in.
 */
internal suspend fun exportIcons(activity: SettingsActivity, zip: Uri) {
    val result = runCatching {
        withContext(Dispatchers.IO, unnamed.SettingsIoCoroutine(activity, zip, null, 0) as suspend CoroutineScope.() -> Any?) as Int
    }
    result.onSuccess { count ->
        Toast.makeText(
            activity,
            activity.resources.getQuantityString(R.plurals.labs_icons_exported, count, count),
            Toast.LENGTH_SHORT,
        ).show()
    }.onFailure { t ->
        Toast.makeText(
            activity,
            activity.getString(R.string.labs_export_icons_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

/**
 * Same flow as importOnboardingUri, without the completion check.
 */
internal suspend fun importSettingsUri(activity: SettingsActivity, uri: Uri, ctx: Context) {
    val result = withContext(NonCancellable) {
        runCatching { unnamed.UriImportCoroutine().importSettings(activity, uri).getOrThrow() }
    }
    result.onSuccess { stats ->
        Toast.makeText(ctx, stats.describe(ctx.resources), Toast.LENGTH_LONG).show()
    }.onFailure { t ->
        Toast.makeText(
            ctx,
            ctx.getString(R.string.backup_import_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

/**
 * Writes the prefs JSON to a timestamped file under cache/share and exposes it through the
 * FileProvider whose authority is the package name plus .fileprovider. The read-permission flag on
 * the intent lets the receiving app open the file. Any failure, such as getUriForFile rejecting a
 * path the provider does not cover, becomes the export-failed toast.
 */
internal suspend fun shareBackup(activity: SettingsActivity) {
    runCatching {
        val json = activity.getViewModel().savePrefs() as String
        val dir = File(activity.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "backup-${System.currentTimeMillis()}.json")
        file.writeText(json)
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider", file,
        )
        val share = Intent(Intent.ACTION_SEND)
            .setType("application/json")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(
            Intent.createChooser(share, activity.getString(R.string.share_backup)),
        )
    }.onFailure { t ->
        Toast.makeText(
            activity,
            activity.getString(R.string.backup_export_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

internal suspend fun restoreAutoBackup(activity: SettingsActivity, backup: File) {
    // As with an import, the current layout is saved first and widget ids of the backup are
    // dropped (LayoutBackupManager.restoreBackup); NonCancellable lets a started restore finish.
    val result = withContext(NonCancellable) {
        runCatching {
            // Only the file read moves to Dispatchers.IO; queryAppsAsync is called from the
            // caller's context.
            val json = withContext(Dispatchers.IO) { backup.readText() }
            activity.viewModel.queryAppsAsync(json)
        }
    }
    result.onSuccess { stats ->
        Toast.makeText(activity, stats.describe(activity.resources), Toast.LENGTH_LONG).show()
        // The launcher restarts only after a successful restore; a failure leaves it running and
        // shows a toast.
        restartLauncher(activity)
    }.onFailure { t ->
        Toast.makeText(
            activity,
            activity.getString(R.string.backup_import_failed, t.message ?: "unknown"),
            Toast.LENGTH_LONG,
        ).show()
    }
}

/**
 * The launch blocks of the functions above, as the Java callers start them: the arguments, a
 * completion that is not kept, and the kind that picks the function. Kinds of the three-argument
 * form: 0 applyIconPack (ApplyIconPackActivity, pack, label), 5 updateModelFor, 6
 * saveGestureMapping, 7 importOnboardingUri (activity, uri, application context), 8
 * bindPinnedRequest, 10 importSettingsUri (activity, uri, application context). Kind 9 of the
 * one-argument form is exportIcons (activity, zip uri), kind 11 restoreAutoBackup (activity,
 * backup file); the form with the activity alone is shareBackup.
 */
class ActionCoroutine private constructor(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Form for the kinds that take two arguments after the owner; the Byte kind is widened to Int
     * and the completion is dropped.
     */
    constructor(owner: Any?, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, kind: Byte) :
        this(owner, first, second, kind.toInt())

    /**
     * Form for the kinds that take one argument after the owner; second stays null.
     */
    constructor(owner: Any?, first: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, kind: Byte) :
        this(owner, first, null, kind.toInt())

    /**
     * Form with the activity alone, always tagged SHARE_BACKUP.
     */
    constructor(activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(activity, null, null, SHARE_BACKUP)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> applyIconPack(owner as ApplyIconPackActivity, first as String, second as String)
            5 -> updateModelFor(owner as LauncherViewModel, first as ArrayList<LauncherItem>, second as LauncherPrefs)
            6 -> saveGestureMapping(owner as LauncherViewModel, first as Gesture, second as ActionParams)
            7 -> importOnboardingUri(owner as OnboardingActivity, first as Uri, second as Context)
            8 -> bindPinnedRequest(owner as PinRequestActivity, first as LauncherApps.PinItemRequest, second as AppWidgetProviderInfo)
            9 -> exportIcons(owner as SettingsActivity, first as Uri)
            10 -> importSettingsUri(owner as SettingsActivity, first as Uri, second as Context)
            11 -> restoreAutoBackup(owner as SettingsActivity, first as File)
            SHARE_BACKUP -> shareBackup(owner as SettingsActivity)
            else -> error("unknown kind $kind")
        }
    }

    private companion object {
        /**
         * Negative, which keeps it apart from the kinds matched in invoke.
         */
        const val SHARE_BACKUP = -1
    }
}

/*
 * Runs one of two suspendable UI tasks, picked by caseId and driven through invoke, create and
 * invokeSuspend. Case 0 loads icon-pack labels on Dispatchers.Default and offers them, with
 * optional default and photo choices, in a change-icon dialog. Case 1 persists a LauncherModel and
 * then refreshes a folder popup's adapter, or dismisses the popup when the folder is empty. In
 * both cases the started flag separates the first call, which begins the suspending work with this
 * instance as continuation, from the resumed call, which consumes its result.
 */
package unnamed

import android.content.Context
import android.widget.PopupWindow
import android.widget.Toast

import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.ui.LauncherViewModel

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class IconPickerCoroutine : CoroutineBase, Function2<Any?, Any?, Any?> {
    val caseId: Byte
    /**
     * Set just before the suspending work starts, so that when the work resumes this object,
     * invokeSuspend reads the result instead of starting the work again.
     */
    var started: Boolean = false
    /**
     * host, target, anchor, callback and model hold different objects per case, matching the
     * parameters of the constructor that caseId selects.
     */
    val host: Any?
    val target: Any?
    val anchor: Any?
    val showDefault: Boolean
    val callback: Any?
    val model: Any?

    constructor(
        activity: LauncherActivity,
        item: LauncherItem,
        popupHolder: Ref.ObjectRef<Any?>?,
        showDefault: Boolean,
        adapterHolder: Ref.ObjectRef<Any?>?,
        model: LauncherModel,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        caseId = 1
        host = activity
        target = item
        anchor = popupHolder
        this.showDefault = showDefault
        callback = adapterHolder
        this.model = model
    }

    constructor(
        viewModel: LauncherViewModel,
        context: Context,
        showDefault: Boolean,
        photoPicker: ValueSupplier?,
        onIconChosen: Function2<Any?, Any?, Any?>?,
        iconTarget: CoroutineScope?,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        caseId = 0
        host = viewModel
        target = context
        this.showDefault = showDefault
        anchor = photoPicker
        callback = onIconChosen
        model = iconTarget
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // Each invocation runs on a fresh copy from create, so every run starts with started
        // false.
        return (create(p2 as Continuation<*>?, scope) as IconPickerCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return if (caseId.toInt() == 0) {
            IconPickerCoroutine(
                host as LauncherViewModel,
                target as Context,
                showDefault,
                anchor as ValueSupplier?,
                callback as Function2<Any?, Any?, Any?>?,
                model as CoroutineScope?,
                completion as Continuation<Unit>?
            )
        } else {
            IconPickerCoroutine(
                host as LauncherActivity,
                target as LauncherItem,
                anchor as Ref.ObjectRef<Any?>?,
                showDefault,
                callback as Ref.ObjectRef<Any?>?,
                model as LauncherModel,
                completion as Continuation<Unit>?
            )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        return if (caseId.toInt() == 0) invokeIconPicker(value) else invokeLauncherItem(value)
    }

    private fun invokeIconPicker(result: Any?): Any? {
        val viewModel = host as LauncherViewModel
        val loaded: Any?

        if (started) {
            ResultUtils.throwOnFailure(result)
            loaded = result
        } else {
            ResultUtils.throwOnFailure(result)
            started = true
            // this is passed as the continuation, so a suspended query later re-enters
            // invokeSuspend with the loaded list as its result.
            val value = CoroutineLauncher.runInContext(kotlinx.coroutines.Dispatchers.Default, IconPackQuery(viewModel, null, 1), this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            loaded = value
        }

        val iterable = loaded as List<LabelledItem>
        val ctx = target as Context
        val photoPicker = anchor as ValueSupplier?
        val onIconChosen = callback as Function2<Any?, Any?, Any?>?
        val iconTarget = model as CoroutineScope?
        val entries = mutableListOf<Pair<String, Any>>()

        // Rows come in a fixed order: default, then photo, then one row per pack; with showDefault
        // true, no photo picker and two packs, the dialog lists three rows.
        if (showDefault) {
            entries.add(
                Pair(
                    ctx.getString(R.string.option_default),
                    CallbackAction(onIconChosen, 3)
                )
            )
        }

        if (photoPicker != null) {
            entries.add(
                Pair(
                    ctx.getString(R.string.choose_photo),
                    photoPicker
                )
            )
        }

        for (pack in iterable) {
            val label = pack.label
            val action = IconPackAction(ctx, iconTarget, viewModel, pack, onIconChosen, 1)
            entries.add(Pair(label, action))
        }

        val finalEntries = entries.toList()
        val context1 = target as Context

        // The list is empty only when showDefault is false, photoPicker is null and the query
        // returned no packs.
        if (finalEntries.isEmpty()) {
            Toast.makeText(context1, R.string.icon_pack_none_installed, Toast.LENGTH_SHORT).show()
        } else {
            val dialog = AlertDialogBuilder(context1)
            dialog.setTitle(R.string.change_icon)
            // Labels keep the order of finalEntries, which the listener receives together with
            // them.
            val arrayList = ArrayList<String>(finalEntries.size)
            for (entry in finalEntries) {
                arrayList.add(entry.first)
            }
            dialog.setItems(arrayList.toTypedArray(), EntryClickListener(finalEntries, 2))
            dialog.setNegativeButton(R.string.cancel, null)
            dialog.show()
        }

        return Unit
    }

    private fun invokeLauncherItem(result: Any?): Any? {
        val activity = host as LauncherActivity

        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val savedModel = model as LauncherModel
            val task: suspend () -> Any? = {
                LauncherUtils.runWithTimeoutOrNull(1000L) { WorkspaceHelper.persist(activity, savedModel) }
            }
            started = true
            // The task runs directly with this as its completion; if it suspends, its outcome
            // returns through invokeSuspend with started already true and is only checked for
            // failure.
            if (task.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Folder items are looked up by the item's id only after the persist step.
        val list = activity.viewModel.getFolderItems((target as LauncherItem).id)

        if (list.isEmpty()) {
            // The holders are read here, after persistence, so whatever popup and adapter they
            // contain at that point are updated; a null popup or adapter is skipped.
            val popupWindow = (anchor as Ref.ObjectRef<Any?>).element as PopupWindow?
            popupWindow?.dismiss()
        } else {
            val adapter = (callback as Ref.ObjectRef<Any?>).element
            // In this case showDefault decides whether the folder items are sorted with
            // SortComparator(10) before being shown.
            if (showDefault) {
                val itemAdapter = adapter as FolderItemAdapter?
                itemAdapter?.setItems(CollectionUtils2.sortedWith(list, SortComparator(10)))
            } else {
                val itemAdapter = adapter as FolderItemAdapter?
                itemAdapter?.setItems(list)
            }
        }

        return Unit
    }
}

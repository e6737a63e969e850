/*
 * Packs three unrelated three-argument callbacks into one class, chosen by the mode byte given at
 * construction. Mode 0 hands the first argument, a Throwable, to a failure handler. Mode 1 opens a
 * folder popup on the launcher activity. Any other mode releases a Releasable and ignores its
 * arguments. Every mode returns Unit.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;

public final class LauncherCallbackAction implements TernaryFunction {
    public final byte mode;
    public final Object target;

    public LauncherCallbackAction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        // The target is cast to a type that depends on the mode, so a target of the wrong type
        // throws ClassCastException here. Casts of arguments that are never used still run and
        // still check their types.
        switch (b) {
            case 0:
                FailureHandler failureHandler = (FailureHandler) obj4;
                Throwable th = (Throwable) obj;
                Scope scope = (Scope) obj3;
                failureHandler.handle(th);
                return unit;
            case 1:
                LauncherActivity launcherActivity = (LauncherActivity) obj4;
                View view = (View) obj;
                FolderModel folderModel = (FolderModel) obj2;
                List list = (List) obj3;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                // These getClass calls throw NullPointerException on a null view, folder or list
                // before the popup is requested.
                view.getClass();
                folderModel.getClass();
                list.getClass();
                launcherActivity.showFolderPopup(view, folderModel, list);
                return unit;
            // Every mode byte other than 0 and 1, for example 2, ends up here.
            default:
                Releasable releasable = (Releasable) obj4;
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                Scope scope2 = (Scope) obj3;
                releasable.release();
                return unit;
        }
    }
}

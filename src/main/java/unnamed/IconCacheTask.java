/*
 * Coroutine body for two icon jobs on a LauncherViewModel, chosen by kind. invoke builds a fresh
 * task through create, which ignores the scope argument, and runs its invokeSuspend with Unit.
 * Kind 0 reloads the registry's icon pack and clears its caches, then returns Unit; kind 1 returns
 * the result of listThemeApps.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IconCacheTask extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LauncherViewModel viewModel;

    public IconCacheTask(LauncherViewModel launcherViewModel, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.viewModel = launcherViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            // Kind 0 drops the result of invokeSuspend and returns Unit, while kind 1 returns that
            // result.
            case 0:
                ((IconCacheTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((IconCacheTask) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new IconCacheTask(this.viewModel, continuation, (byte) 0);
            default:
                return new IconCacheTask(this.viewModel, continuation, (byte) 1);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // The resume value goes through UiUtils.throwIfFailed before any cache work.
                UiUtils.throwIfFailed(obj);
                IconCache iconCache = this.viewModel.launcherRegistry;
                // Reapply the current icon pack and drop all cached icons and colors
                synchronized (iconCache.lock) {
                    // Holding iconCache.lock keeps the pack reload and both cache clears together
                    // for any other code that synchronizes on the same lock.
                    IconPackLoader iconPackLoader = iconCache.iconDatabase;
                    String packageName = iconPackLoader.packageName;
                    if (packageName != null) {
                        // The field is nulled before setPackageName gets the saved name again;
                        // when no pack is set, nothing is reloaded.
                        iconPackLoader.packageName = null;
                        iconPackLoader.setPackageName(packageName);
                    }
                    iconCache.iconLruCache.evictAll();
                    iconCache.colorCache.clear();
                }
                return Unit.INSTANCE;
            }
            default:
                UiUtils.throwIfFailed(obj);
                return this.viewModel.launcherRegistry.iconDatabase.listThemeApps();
        }
    }
}

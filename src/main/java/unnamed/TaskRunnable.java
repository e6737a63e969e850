package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.PageIndicatorView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * Runs one of several unrelated actions picked by kind. The target must have the type that kind
 * expects, or the cast in run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind; /* 0: app-drawer-focus, 1: feed-refresh, 2: typeface-load, ... */
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((AppDrawerController) target).focusSearchAndShowKeyboard();
                return;
            }
            case 1: {
                FeedDrawerController controller = (FeedDrawerController) target;
                // Cards are loaded and the next refresh is scheduled only while the controller is
                // active, so an inactive controller stops rescheduling itself.
                if (controller.isAttached) {
                    controller.loadCards();
                    controller.scheduleRefresh();
                }
                return;
            }
            case 2: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // With no callback registered there is nobody to report to, so the font is not
                // fetched at all. This early return also skips cleanUp().
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    FontResult font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    // Any non-zero result is thrown here and reported through onFailed() in the
                    // outer catch, like every other failure in this block.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    Dispatcher2 repo;
                    try {
                        Method sectionMethod = TraceHelper.traceMethod;
                        // Trace sections must nest and close in reverse order. Every exit path
                        // below ends exactly the sections it opened, whether it returns or
                        // rethrows.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontResult[] fonts = new FontResult[]{font};
                        CompatBase impl = TypefaceProvider.impl;
                        UiUtils.beginSection("TypefaceCompat.createFromFontInfo");

                        Typeface typeface;
                        try {
                            typeface = TypefaceProvider.impl.createFromFontInfo(context, fonts, 0);
                        } catch (Throwable typefaceError) {
                            // Closes the createFromFontInfo section before rethrowing. The outer
                            // catch then closes buildTypeface.
                            Trace.endSection();
                            throw typefaceError;
                        }

                        Trace.endSection();
                        MappedByteBuffer buffer = LauncherUtils.mapUriToBuffer(loader.context, font.uri);
                        // A missing buffer or typeface is turned into an exception, so it reaches
                        // onFailed() instead of building a repo.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new Dispatcher2(typeface, LauncherUtils.parseTypefaceTables(buffer));
                        } catch (Throwable repoError) {
                            Method repoSectionMethod = TraceHelper.traceMethod;
                            Trace.endSection();
                            throw repoError;
                        }

                        Trace.endSection();
                    } catch (Throwable buildError) {
                        Method buildSectionMethod = TraceHelper.traceMethod;
                        Trace.endSection();
                        throw buildError;
                    }

                    // Closes buildTypeface on the success path.
                    Trace.endSection();
                    // The callback is read again under the lock because it may have changed since
                    // the check at the top. If it is null by now, the result is dropped.
                    synchronized (loader.lock) {
                        PopupHelper callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }

                    // cleanUp() runs after both success and failure, but only after the callback
                    // has been notified.
                    loader.cleanUp();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        PopupHelper callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }

                    loader.cleanUp();
                    return;
                }
            }
            case 3: {
                ((TransitionHost) target).execute();
                return;
            }
            case 4: {
                PageIndicatorView indicator = (PageIndicatorView) target;
                PageIndicatorCompanion companion = PageIndicatorView.Companion;
                // Scales the indicator down to 0.
                indicator.animateAlpha(0.0F);
                return;
            }
            case 5: {
                AppLifecycleOwner owner = (AppLifecycleOwner) target;
                LifecycleTracker registry = owner.registry;
                // ON_PAUSE is sent only when nothing is resumed.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }

                // ON_STOP also needs pauseSent, so it is never dispatched before ON_PAUSE.
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            default: {
                CornerWidgetHostView hostView = (CornerWidgetHostView) target;
                // Long-presses only a view that is still attached, focused and not already
                // long-pressed. The flag keeps the result of performLongClick(), so a press that
                // was not handled can fire again on a later run.
                if (hostView.getParent() != null && hostView.hasWindowFocus() && !hostView.longPressTriggered) {
                    hostView.longPressTriggered = hostView.performLongClick();
                }
            }
        }
    }
}

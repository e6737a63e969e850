/*
 * Runs one deferred task chosen by kind on target: kind 2 loads an EmojiCompat font with its
 * metadata and reports the result to the loader's callback, and kind 5 sends ON_PAUSE and ON_STOP
 * to the owner's registry once its resumed and started counts reach zero. Other kinds do nothing.
 * Kind 2 reads the callback only while holding loader.lock, the same lock that guards it while it
 * is set or cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * Kinds 2 and 5 of TaskRunnable.run moved here unchanged: a font load through FontMetadataLoader
 * (androidx emoji2 internals) and the process lifecycle owner's pause/stop dispatch (androidx
 * ProcessLifecycleOwner internals). They can't compile against the real libraries and no caller
 * builds them, so this file stays out of the build.
 */
final class TaskRunnableOtherVersions implements Runnable {
    public final byte kind;
    public final Object target;

    TaskRunnableOtherVersions(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                synchronized (loader.lock) {
                    // With no callback there is nobody to report to, so the font is not fetched at
                    // all.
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

                    // Any result code other than 0 becomes an exception, which the outer catch
                    // hands to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    Dispatcher2 repo;
                    try {
                        Method sectionMethod = TraceHelper.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontResult[] fonts = new FontResult[]{font};
                        CompatBase impl = TypefaceProvider.impl;
                        UiUtils.beginSection("TypefaceCompat.createFromFontInfo");

                        // Each catch below ends a trace section before rethrowing, matching the
                        // endSection the success path runs at the same depth, so a failure does
                        // not leave a section open on this thread.
                        Typeface typeface;
                        try {
                            typeface = TypefaceProvider.impl.createFromFontInfo(context, fonts, 0);
                        } catch (Throwable typefaceError) {
                            Trace.endSection();
                            throw typefaceError;
                        }

                        Trace.endSection();
                        MappedByteBuffer buffer = LauncherUtils.mapUriToBuffer(loader.context, font.uri);
                        // A font file that can't be mapped, or a missing typeface, fails the load
                        // through the same outer catch.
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

                    Trace.endSection();
                    // The callback is read again under the lock since it may have been cleared
                    // while the font loaded; a cleared callback gets no result.
                    synchronized (loader.lock) {
                        PopupHelper callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }

                    // cleanUp runs after both success and failure.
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
            case 5: {
                AppLifecycleOwner owner = (AppLifecycleOwner) target;
                LifecycleTracker registry = owner.registry;
                // No resumed activity left: ON_PAUSE goes out and pauseSent records it.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }

                // ON_STOP only follows a sent pause, so stop never goes out before pause; e.g.
                // resumedCount 0 and startedCount 0 send both events, while resumedCount 0 and
                // startedCount 1 send only ON_PAUSE.
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
        }
    }
}

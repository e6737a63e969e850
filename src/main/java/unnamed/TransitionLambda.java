/*
 * Provides two-argument function references whose body is chosen by kind. Kind 0 decides whether a
 * serial descriptor element is an unmarked null and records that on the receiver marker. Kinds 1
 * and 2 carry out LauncherActivity work for folder badges and long-press dragging. Kind 3 and
 * above apply a page transition to a View for a progress value p, and at p = 0 each effect leaves
 * the view in place. The constructors derive the reference name and JVM signature from kind, and
 * the receiver passed there is what cases 0 to 2 cast and use.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.notification.SupernovaNotificationListener;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;

// Two-argument function references selected by kind: element marking (0), LauncherActivity
// callbacks (1, 2) and page transition effects (3 and up).
public final class TransitionLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    /**
     * Selects the branch taken in invoke and, through effectName or handlerName, the name the
     * reference reports.
     */
    public final byte kind;

    @Override
    public final Object invoke(final Object view, final Object progress) {
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                SerialDescriptor descriptor = (SerialDescriptor) view;
                int index = ((Number) progress).intValue();
                NullableElementMarker marker = (NullableElementMarker) this.receiver;
                boolean unmarkedNull = false;
                // A required element whose type is nullable counts as an unmarked null
                if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                    unmarkedNull = true;
                }
                // The outcome is both stored on the marker and returned as a Boolean.
                marker.isUnmarkedNull = unmarkedNull;
                return unmarkedNull;
            }
            case 1: {
                Drawable badged = (Drawable) view;
                List<LaunchableApp> unreadAppsInFolder = (List) progress;
                LauncherCompanion companion = LauncherActivity.Companion;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                // Badging applies only when notification badges and folder badges are both on;
                // otherwise the drawable comes back as it was passed.
                LauncherPrefs prefs = ((LauncherState) activity.getAppComponent().stateHolder.getValue()).prefs;
                int unread;

                unread = 0;
                if (prefs.notificationBadges && prefs.folderBadges) {
                    Set hidden = prefs.badgeApps;

                    for (LaunchableApp key : unreadAppsInFolder) {
                        // An empty badgeApps set admits every app. Otherwise only apps keyed as
                        // serial/package/class are counted, e.g. serial 0, package a.b, class
                        // a.b.Main gives 0/a.b/a.b.Main.
                        if (hidden.isEmpty() || hidden.contains((key.userSerial + "/" + key.packageName) + "/" + key.className)) {
                            UserHandle user = activity.getAppComponent().launcherRegistry.getUserHandle(key.userSerial);
                            if (user == null) {
                                // A serial without a registered handle falls back to the calling
                                // process's user.
                                user = android.os.Process.myUserHandle();
                            }
                            // Counts are summed over the folder's apps, each looked up by the user
                            // handle's hash and the package name.
                            unread += SupernovaNotificationListener.Companion.unreadCount(user.hashCode(), key.packageName);
                        }
                    }
                    if (unread > 0) {
                        // Only a positive total replaces the drawable with the one built by
                        // makeIconBitmap.
                        badged = activity.makeIconBitmap(unread, badged);
                    }
                }
                return badged;
            }
            case 2: {
                View item = (View) view;
                LaunchableApp app = (LaunchableApp) progress;
                LauncherCompanion lc = LauncherActivity.Companion;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                // Starts dragging the app from the long-pressed view.
                activity.startDragApp(app, item);
                return result;
            }
            case 3: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                // Camera distance is scaled by screen density so that the perspective of the 3D
                // turn grows with the display density.
                v.setCameraDistance(v.getResources().getDisplayMetrics().density * 12000f);
                // With p = 0.25 on a 1000 px view, the view shifts -250 px and tilts -22.5 degrees
                // about X.
                v.setTranslationX(-p * v.getWidth());
                v.setPivotX(v.getWidth() / 2f);
                v.setPivotY(v.getHeight() / 2f);
                v.setRotationX(-90f * p);
                // The view vanishes once it has turned past 45 degrees, that is once |p| exceeds
                // 0.5.
                v.setAlpha(Math.abs(p) > 0.5f ? 0f : 1f);
                return result;
            }
            case 4: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                float intensity = Math.abs(p);
                if (intensity > 1f) {
                    intensity = 1f;
                }
                // triangle falls from 1 at rest to 0 at |p| = 0.5 and rises back to 1 at |p| = 1,
                // so the page shrinks to 0.7 midway and is full size at both ends.
                float triangle = Math.abs(1f - (intensity * 2f));
                float scale = 1f - 0.3f * (1f - triangle);
                v.setScaleX(scale);
                v.setScaleY(scale);
                v.setAlpha(1f);
                return result;
            }
            case 5: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                v.setTranslationX(-p * v.getWidth());
                // With p = 0.5 the view shifts -0.5 widths, has alpha 0.5 and scale 1.04; only
                // positive p enlarges the view and lifts it to Z 1.
                v.setAlpha(Math.max(0f, 1f - Math.abs(p)));
                float scale = 1f;
                if (p > 0f) {
                    scale = 1f + 0.08f * p;
                }
                v.setScaleX(scale);
                v.setScaleY(scale);
                float elevation = p > 0f ? 1f : 0f;
                v.setTranslationZ(elevation);
                return result;
            }
            case 6: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                if (p < 0f) {
                    v.setTranslationX(-p * v.getWidth());
                    v.setTranslationZ(0f);
                    v.setAlpha(1f);
                    // For negative p the view is held in place and clipped to its remaining width:
                    // p = -0.25 on a 1000 px view shifts it 250 px and leaves 750 px visible. The
                    // clamp covers p below -1.
                    int visibleWidth = (int) ((p + 1f) * v.getWidth());
                    if (visibleWidth < 0) {
                        visibleWidth = 0;
                    }
                    Rect clip = new Rect(0, 0, visibleWidth, v.getHeight());
                    v.setClipBounds(clip);
                } else {
                    v.setTranslationX(0f);
                    v.setTranslationZ(1f);
                    v.setAlpha(1f);
                    // Clearing the clip here undoes what the negative branch set.
                    v.setClipBounds(null);
                }
                return result;
            }
            case 7: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                float intensity = Math.abs(p);
                if (intensity > 1f) {
                    intensity = 1f;
                }
                // With p = 0.4 the scale is 0.9 and alpha 0.6; beyond |p| = 1 the view stays at
                // scale 0.75 and alpha 0.
                float scale = 1f - 0.25f * intensity;
                v.setScaleX(scale);
                v.setScaleY(scale);
                v.setAlpha(1f - intensity);
                return result;
            }
            case 8: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                if (p <= 0f) {
                    float w = v.getWidth();
                    // For negative p the view is moved, rotated and faded: p = -0.5 shifts it 0.25
                    // widths right and 0.35 heights up, rotates it -10 degrees and sets alpha 0.5.
                    v.setTranslationX(-p * w * 0.5f);
                    v.setTranslationY(v.getHeight() * p * 0.7f);
                    v.setTranslationZ(1f);
                    v.setRotation(20f * p);
                    v.setAlpha(Math.max(0f, p + 1f));
                } else {
                    // Positive p resets every property the negative branch may have changed.
                    v.setTranslationX(0f);
                    v.setTranslationY(0f);
                    v.setTranslationZ(0f);
                    v.setRotation(0f);
                    v.setAlpha(1f);
                }
                return result;
            }
            case 9: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                // The offset is zero at p = 0 and at |p| = 1 and peaks in between; p = 0.5 gives
                // -0.5 × 0.5 × 0.3 = -0.075 widths.
                v.setTranslationX(-p * (1f - Math.abs(p)) * v.getWidth() * 0.15f * 2f);
                v.setAlpha(1f);
                return result;
            }
            case 10: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                // Scale and alpha shrink with |p| but stop at 0.72 and 0.35: p = 0.2 gives 0.8 for
                // both, and p = 0.5 gives scale 0.72 and alpha 0.5.
                float scale = Math.max(0.72f, 1f - Math.abs(p));
                v.setScaleX(scale);
                v.setScaleY(scale);
                float alpha = Math.max(0.35f, 1f - Math.abs(p));
                v.setAlpha(alpha);
                return result;
            }
            case 11: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                // The pivot is the right edge for negative p and the left edge otherwise, so the
                // view squeezes toward that edge; p = -0.3 gives scaleX 0.7 and alpha 0.7.
                float px = p < 0f ? v.getWidth() : 0f;
                v.setPivotX(px);
                float sx = 1f - Math.abs(p);
                v.setScaleX(sx);
                float alpha = Math.max(0.35f, 1f - Math.abs(p));
                v.setAlpha(alpha);
                return result;
            }
            case 12: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                v.setCameraDistance(v.getResources().getDisplayMetrics().density * 12000f);
                v.setPivotX(v.getWidth() / 2f);
                v.setPivotY(v.getHeight() / 2f);
                v.setRotationY(90f * p);
                // Turns about Y by 90p and hides the view past |p| = 0.5, where the turn exceeds
                // 45 degrees.
                v.setAlpha(Math.abs(p) > 0.5f ? 0f : 1f);
                return result;
            }
            case 13: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                if (p <= 0f) {
                    v.setTranslationX(0f);
                    v.setTranslationZ(0f);
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    v.setAlpha(1f);
                } else {
                    // Positive p shifts the view back by p widths, drops it to Z -1 and shrinks
                    // it. Because 0.27999997 is 1 - 0.72 in float, the scale runs from about 1 at
                    // p = 0 to 0.72 at p = 1; p = 0.5 gives scale 0.86 and alpha 0.5.
                    v.setTranslationX(-v.getWidth() * p);
                    v.setTranslationZ(-1f);
                    float scale = 0.72f + (1f - Math.abs(p)) * 0.27999997f;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    float alpha = UiUtils.clamp(1f - p, 0f, 1f);
                    v.setAlpha(alpha);
                }
                return result;
            }
            case 14: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                // The pivot is the right edge for negative p and the left edge otherwise; p = -0.5
                // turns the view -45 degrees about its right edge.
                float px = p < 0f ? v.getWidth() : 0f;
                v.setPivotX(px);
                v.setPivotY(v.getHeight() / 2f);
                v.setRotationY(p * 90f);
                return result;
            }
            case 15: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                if (p <= 0f) {
                    float w = v.getWidth();
                    // Negative p holds the view in place while fading and shrinking it: p = -0.5
                    // gives alpha 0.5 and scale 0.97. Positive p lifts it to Z 1 at full size.
                    v.setTranslationX(-p * w);
                    v.setTranslationZ(0f);
                    float alpha = UiUtils.clamp(p + 1f, 0f, 1f);
                    v.setAlpha(alpha);
                    float scale = 1f + 0.06f * p;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                } else {
                    v.setTranslationX(0f);
                    v.setTranslationZ(1f);
                    v.setAlpha(1f);
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                }
                return result;
            }
            case 16: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                v.setCameraDistance(v.getResources().getDisplayMetrics().density * 12000f);
                v.setPivotX(v.getWidth() / 2f);
                v.setPivotY(v.getHeight() / 2f);
                // A shallow turn of 20 degrees per unit of p, with no fade.
                v.setRotationY(-20f * p);
                v.setAlpha(1f);
                return result;
            }
            default: {
                View v = (View) view;
                float p = ((Number) progress).floatValue();
                v.setCameraDistance(v.getResources().getDisplayMetrics().density * 12000f);
                // Reached by kind 17 and by any kind not handled above; the view turns about its
                // right edge for negative p and its left edge otherwise, and p = 0.5 gives -45
                // degrees.
                float px = p < 0f ? v.getWidth() : 0f;
                v.setPivotX(px);
                v.setPivotY(v.getHeight() / 2f);
                v.setRotationY(-90f * p);
                return result;
            }
        }
    }

    /**
     * Gives the reference name for each effect; kind 3 and any kind not listed fall through to
     * flipVertical.
     */
    private static String effectName(byte kind) {
        switch (kind) {
            case 4: return "inAndOut";
            case 5: return "glass";
            case 6: return "wipe";
            case 7: return "zoomFade";
            case 8: return "throwAway";
            case 9: return "simple";
            case 10: return "zoom";
            case 11: return "accordion";
            case 12: return "flip";
            case 13: return "depth";
            case 14: return "cube";
            case 15: return "cardStack";
            case 16: return "tablet";
            case 17: return "revolvingDoor";
            default: return "flipVertical";
        }
    }

    public TransitionLambda(final TypeCodeFactory transitions, final byte kind) {
        // The name and signature describe a (View, float) function on TypeCodeFactory, with
        // transitions as the receiver.
        super(2, transitions, TypeCodeFactory.class, effectName(kind), effectName(kind) + "(Landroid/view/View;F)V", 0);
        this.kind = kind;
    }

    public TransitionLambda(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
        // Leaves kind at 0, which selects the element-marking branch.
        this.kind = 0;
    }

    public TransitionLambda(final LauncherActivity a, final byte kind) {
        // Kind 2 is named longPressNewApp; any other kind is named withFolderBadge, which is the
        // branch invoke runs for kind 1.
        super(2, a, LauncherActivity.class, handlerName(kind), handlerSignature(kind), 0);
        this.kind = kind;
    }

    private static String handlerName(byte kind) {
        return kind == 2 ? "longPressNewApp" : "withFolderBadge";
    }

    private static String handlerSignature(byte kind) {
        if (kind == 2) {
            return "longPressNewApp(Landroid/view/View;Lcom/solsavel/launcher/data/LaunchableApp;)V";
        }
        return "withFolderBadge(Landroid/graphics/drawable/Drawable;Ljava/util/List;)Landroid/graphics/drawable/Drawable;";
    }
}

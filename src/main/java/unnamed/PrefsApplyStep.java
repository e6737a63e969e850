/*
 * Coroutine body that pushes chosen launcher preferences into the view model's icon cache. Each
 * update flag enables one step: icon pack, shape, badge mode, shadow, scale or themed background
 * colours. Apart from scale and colours, each step compares the new value with the cache's current
 * one under the cache lock. Only on a real change does it store the value, evict the icon LRU
 * cache and clear the colour cache. invoke builds a fresh instance with create and runs its body
 * straight through, because nothing in it suspends.
 */
package unnamed;

import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrefsApplyStep extends CoroutineBase implements Function2<Object, Object, Object> {

    public final BadgeMode badgeMode;
    public final boolean updateBadgeMode;
    public final boolean updateShadow;
    public final boolean updateScale;
    public final LauncherPrefs prefs;
    public final boolean updateBackground;
    public final LauncherViewModel viewModel;
    public final float iconScale;
    public final boolean updateIconPack;
    public final boolean updateShape;

    public PrefsApplyStep(boolean updateIconPack, LauncherViewModel launcherViewModel, LauncherPrefs launcherPrefs, boolean updateShape, boolean updateBadgeMode, BadgeMode badgeMode, boolean updateShadow, boolean updateScale, float iconScale, boolean updateBackground, Continuation continuation) {
        super(2, continuation);
        this.updateIconPack = updateIconPack;
        this.viewModel = launcherViewModel;
        this.prefs = launcherPrefs;
        this.updateShape = updateShape;
        this.updateBadgeMode = updateBadgeMode;
        this.badgeMode = badgeMode;
        this.updateShadow = updateShadow;
        this.updateScale = updateScale;
        this.iconScale = iconScale;
        this.updateBackground = updateBackground;
    }

    /**
     * Binds a new instance to the given continuation and runs its body once with Unit; whatever
     * invokeSuspend returns is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PrefsApplyStep step = (PrefsApplyStep) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every captured flag and value is copied, so each run works on its own instance with its
        // own continuation.
        return new PrefsApplyStep(this.updateIconPack, this.viewModel, this.prefs, this.updateShape, this.updateBadgeMode, this.badgeMode, this.updateShadow, this.updateScale, this.iconScale, this.updateBackground, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value the coroutine resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        if (this.updateIconPack) {
            IconCache iconCache = this.viewModel.launcherRegistry;
            String iconPack = this.prefs.iconPack;
            // The cache lock is taken before the loader's own monitor; keep this order wherever
            // both are held. The name check, the switch and the evictions happen as one step for
            // any other holder of the cache lock.
            synchronized (iconCache.lock) {
                IconPackLoader iconPackLoader = iconCache.iconPackLoader;
                boolean samePack;
                synchronized (iconPackLoader) {
                    samePack = DatabaseProvider.areEqual(iconPack, iconPackLoader.packageName);
                }
                // Caches are kept when the pack name is unchanged, so repeated runs with the same
                // prefs do not force icons to be redrawn.
                if (!samePack) {
                    iconCache.iconPackLoader.setPackageName(iconPack);
                    iconCache.iconLruCache.evictAll();
                    iconCache.colorCache.clear();
                }
            }
        }
        if (this.updateShape) {
            IconCache iconCache2 = this.viewModel.launcherRegistry;
            String shapeName = this.prefs.iconShape;
            // Shape and custom spec are parsed outside the lock, so the lock is held only for the
            // compare and the update.
            CardKind shape = ThemeModeParser.fromName(shapeName);
            CustomShapeSpec customShape = CustomShapeSpec.Companion.parse(this.prefs.customShape);
            synchronized (iconCache2.lock) {
                // The shape kind is compared by identity and the custom spec with equals; a
                // difference in either replaces both values and empties the caches.
                if (shape != iconCache2.iconSource || !customShape.equals(iconCache2.customShape)) {
                    iconCache2.iconSource = shape;
                    iconCache2.customShape = customShape;
                    iconCache2.iconLruCache.evictAll();
                    iconCache2.colorCache.clear();
                }
            }
        }
        if (this.updateBadgeMode) {
            IconCache iconCache3 = this.viewModel.launcherRegistry;
            BadgeMode style = this.badgeMode;
            synchronized (iconCache3.lock) {
                IconRenderer iconRenderer = iconCache3.iconFactory;
                // Badge mode is compared by reference, so only a different constant counts as a
                // change.
                if (iconRenderer.badgeMode != style) {
                    iconRenderer.badgeMode = style;
                    iconCache3.iconLruCache.evictAll();
                    iconCache3.colorCache.clear();
                }
            }
        }
        if (this.updateShadow) {
            IconCache iconCache4 = this.viewModel.launcherRegistry;
            boolean shadow = this.prefs.iconShadow;
            synchronized (iconCache4.lock) {
                IconRenderer renderer = iconCache4.iconFactory;
                if (renderer.shadowEnabled != shadow) {
                    renderer.shadowEnabled = shadow;
                    iconCache4.iconLruCache.evictAll();
                    iconCache4.colorCache.clear();
                }
            }
        }
        if (this.updateScale) {
            // Unlike the steps above, scale is handed to setIconScale without taking the cache
            // lock here.
            this.viewModel.launcherRegistry.setIconScale(this.iconScale);
        }
        if (this.updateBackground) {
            Pair colors = this.viewModel.iconBackgroundColors(this.prefs);
            // The pair's first and second colours are the themed icons' background and tint, in
            // that order. Themed icons are drawn monochrome; an icon without a monochrome layer gets
            // a generated one (Themed icons autogen) unless reshaping is off.
            int intValue = ((Number) colors.getFirst()).intValue();
            int intValue2 = ((Number) colors.getSecond()).intValue();
            IconCache iconCache5 = this.viewModel.launcherRegistry;
            LauncherPrefs launcherPrefs = this.prefs;
            iconCache5.setIconStyleOptions(intValue, intValue2, launcherPrefs.themedIcons, launcherPrefs.themedIconsAutogen && SizeScale.from(launcherPrefs) != BadgeMode.OFF);
        }
        // Always Unit, since the body never suspends.
        return Unit.INSTANCE;
    }
}

/*
 * Supplies one of many values picked by the kind byte at construction. These are a random int,
 * kotlinx serialization serializers for launcher data types, an empty list, Unit, a pair of view
 * ids, a reflected WallpaperManager method, or a single-thread executor. Most kinds build a new
 * object on each get(), so callers that need one shared instance must keep the result themselves.
 */
package unnamed;

import android.app.WallpaperManager;
import android.os.Build;
import android.os.IBinder;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;
import com.solsavel.launcher.ui.FastScrollerView;
import com.solsavel.launcher.ui.theme.ColorSpec;
import com.solsavel.launcher.ui.theme.StyleConfig;
import com.solsavel.launcher.ui.theme.SurfaceStyle;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class ServiceFactory implements ValueSupplier {
    public final byte kind;

    public ServiceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, so the value never falls below 65536 and never overflows int.
                return Integer.valueOf(java.util.concurrent.ThreadLocalRandom.current().nextInt(2147418112) + 65536);
            case 1: {
                ColorSpec.Companion companion = ColorSpec.Companion;
                // Comes from PaletteRole's cached holder rather than being built here.
                return PaletteRole.cachedSerializer.getValue();
            }
            case 2:
                // getClass() fails fast if values() ever returned null; the serializer gets every
                // constant in declaration order under the given serial name.
                ContainerType[] values = ContainerType.values();
                values.getClass();
                return new EnumSerializer("com.solsavel.launcher.data.ContainerType", values);
            case 3: {
                CustomShapeSpec.Companion companion = CustomShapeSpec.Companion;
                // List serializers whose elements are ints or strings.
                return new ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE);
            }
            case 4: {
                CustomShapeSpec.Companion companion = CustomShapeSpec.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 5: {
                DesktopSearchBarConfig.Companion companion = DesktopSearchBarConfig.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 6:
                int i = FastScrollerView.STABILITY_FLAGS;
                // Returns the shared empty list object, not a new list.
                return EmptyList.INSTANCE;
            case 7:
                ItemType[] values2 = ItemType.values();
                values2.getClass();
                return new EnumSerializer("com.solsavel.launcher.data.ItemType", values2);
            case 8:
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                return unit;
            case 9: {
                LauncherItem.Companion companion = LauncherItem.Companion;
                // These two delegate to each enum's own companion serializer instead of building
                // an EnumSerializer directly.
                return ItemType.Companion.serializer();
            }
            case 10: {
                LauncherItem.Companion companion = LauncherItem.Companion;
                return ContainerType.Companion.serializer();
            }
            case 11: {
                LauncherModel.Companion companion = LauncherModel.Companion;
                // Lists of items and feed cards, and a map from string keys to app overrides.
                return new ArrayListSerializer(LauncherItem.$serializer.INSTANCE);
            }
            case 12: {
                LauncherModel.Companion companion = LauncherModel.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, AppOverride.$serializer.INSTANCE);
            }
            case 13: {
                LauncherModel.Companion companion = LauncherModel.Companion;
                return new ArrayListSerializer(FeedCard.$serializer.INSTANCE);
            }
            case 14: {
                LauncherPrefs.Companion companion = LauncherPrefs.Companion;
                // Kinds 14 to 18 each return a new list-of-strings serializer and produce equal
                // results.
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 15: {
                LauncherPrefs.Companion companion = LauncherPrefs.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 16: {
                LauncherPrefs.Companion companion = LauncherPrefs.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 17: {
                LauncherPrefs.Companion companion = LauncherPrefs.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 18: {
                LauncherPrefs.Companion companion = LauncherPrefs.Companion;
                StringSerializer element = StringSerializer.INSTANCE;
                return new ArrayListSerializer(element);
            }
            case 19:
                // A new two-element array of view ids on each call, so a caller that changes it
                // affects no other caller.
                return new int[]{R.id.dragSparkles, R.id.dragOutline};
            case 20:
                PaletteRole[] values3 = PaletteRole.values();
                values3.getClass();
                return new EnumSerializer("com.solsavel.launcher.ui.theme.PaletteRole", values3);
            case 21:
                return unit;
            case 22: {
                StyleConfig.Companion companion = StyleConfig.Companion;
                // A map serializer keyed by SurfaceKind2 with SurfaceStyle values.
                return new LinkedHashMapSerializer(SurfaceKind2.Companion.serializer(), SurfaceStyle.$serializer.INSTANCE);
            }
            case 23:
                SurfaceKind2[] values4 = SurfaceKind2.values();
                values4.getClass();
                // The serial name is a fixed string passed in here, not derived from the
                // SurfaceKind2 class name.
                return new EnumSerializer("com.solsavel.launcher.ui.theme.SurfaceId", values4);
            case 24: {
                SurfaceStyle.Companion companion = SurfaceStyle.Companion;
                // List serializers with float or string elements.
                return new ArrayListSerializer(FloatSerializer.INSTANCE);
            }
            case 25: {
                SurfaceStyle.Companion companion = SurfaceStyle.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 26:
                int i2 = Build.VERSION.SDK_INT;
                // Below API level 30 the lookup is not tried and null is returned.
                if (i2 < 30) {
                    return null;
                }
                Object obj;
                try {
                    Class cls = Float.TYPE;
                    // Looks up setWallpaperZoomOut(IBinder, float) by reflection; any throwable,
                    // such as NoSuchMethodException, becomes a Failure and then null, so callers
                    // get either the Method or null.
                    obj = WallpaperManager.class.getMethod("setWallpaperZoomOut", IBinder.class, cls);
                } catch (Throwable th) {
                    obj = new Failure(th);
                }
                return obj instanceof Failure ? null : (Method) obj;
            default:
                // Every kind from 27 up, and any negative byte, lands here and gets a new
                // single-thread executor on each call.
                return Executors.newSingleThreadExecutor();
        }
    }
}

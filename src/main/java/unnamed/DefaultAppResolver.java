/*
 * Holds per-category lists of IntentSpec candidates (messaging, email, browser, gallery, calendar,
 * market, camera, maps and music, dialer) and a resolver that turns one Intent into a package name
 * through PackageManager. resolveDefaultPackage first asks for the single resolved activity, then
 * looks for it among every activity that can handle the intent, and returns its package on a
 * match. Otherwise it falls back to the first distinct candidate package whose application flags
 * have bit 1 set. Every failure along the way yields null rather than an exception.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * デフォルトアプリの解決を行う抽象クラス。
 * 各種アプリカテゴリのインテント仕様を定義し、
 * PackageManagerを通じて実際のデフォルトアプリを解決します。
 */
public abstract class DefaultAppResolver {

    /**
     * メッセージングアプリのインテント仕様リスト
     * SMS、MMSなど複数のプロトコルを試行
     */
    public static final List<IntentSpec> messagingIntents = CollectionUtils.listOf(
            IntentSpecs.INSTANCE,
            new CategoryIntentSpec("android.intent.category.APP_MESSAGING"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "sms:"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "smsto:"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "mms:"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "mmsto:")
    );

    /**
     * メールアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> emailIntents = CollectionUtils.listOf(
            new CategoryIntentSpec("android.intent.category.APP_EMAIL"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "mailto:")
    );

    /**
     * ブラウザアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> browserIntents = CollectionUtils.listOf(
            new ActionIntentSpec(4, "android.intent.action.VIEW", "http://www.example.com"),
            new CategoryIntentSpec("android.intent.category.APP_BROWSER")
    );

    /**
     * ギャラリーアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> galleryIntents = CollectionUtils.listOf(
            new CategoryIntentSpec("android.intent.category.APP_GALLERY"),
            new ActionIntentSpec(2, "android.intent.action.VIEW", null)
    );

    /**
     * カレンダーアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> calendarIntents = CoroutineLauncher.listOf(
            new CategoryIntentSpec("android.intent.category.APP_CALENDAR")
    );

    /**
     * マーケットアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> marketIntents = CollectionUtils.listOf(
            new CategoryIntentSpec("android.intent.category.APP_MARKET"),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "market://details?id=com.android.launcher")
    );

    /**
     * カメラアプリのインテント仕様リスト
     */
    public static final List<IntentSpec> cameraIntents = CollectionUtils.listOf(
            new ActionIntentSpec(6, "android.media.action.STILL_IMAGE_CAMERA", null),
            new ActionIntentSpec(6, "android.intent.action.CAMERA_BUTTON", null)
    );

    /**
     * 地図アプリ・音楽再生アプリのインテント仕様リスト
     */
    public static final List<IntentSpec> mapsIntents = CollectionUtils.listOf(
            new CategoryIntentSpec("android.intent.category.APP_MAPS"),
            new CategoryIntentSpec("android.intent.category.APP_MUSIC")
    );

    /**
     * 電話アプリのインテント仕様リスト
     */
    public static final List<IntentSpec> dialerIntents = CollectionUtils.listOf(
            new ActionIntentSpec(6, "android.intent.action.DIAL", null),
            new ActionIntentSpec(4, "android.intent.action.VIEW", "tel:123"),
            new ActionIntentSpec(6, "android.intent.action.CALL_BUTTON", null)
    );

    /**
     * 指定されたインテントを処理するデフォルトアプリのパッケージ名を解決します。
     * デフォルトが特定できない場合は、候補のうち最初のシステムアプリが返されます。
     *
     * @param packageManager PackageManagerインスタンス
     * @param intent 解決対象のインテント
     * @return アプリのパッケージ名、見つからない場合はnull
     */
    public static String resolveDefaultPackage(
            PackageManager packageManager,
            Intent intent
    ) {
        // Any Throwable, including a failed getApplicationInfo lookup for a single candidate in
        // the fallback loop, ends the whole call with null, not just that candidate.
        try {
            // デフォルトのインテントハンドラーを解決
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
            // Without a resolved activity the candidate list is never consulted, so the fallback
            // cannot rescue this case.
            if (resolveInfo == null || resolveInfo.activityInfo == null) {
                return null;
            }
            ActivityInfo defaultActivityInfo = resolveInfo.activityInfo;

            // このインテントを処理できるすべてのアプリを取得
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 65536);
            List<ActivityInfo> activityInfos = new ArrayList<>(
                    CollectionUtils2.sizeOrDefault(resolveInfos, 10)
            );
            for (ResolveInfo ri : resolveInfos) {
                activityInfos.add(ri.activityInfo);
            }

            // デフォルトが候補に含まれる場合、それを返す
            if (!activityInfos.isEmpty()) {
                // A match needs both package and activity class: if the resolved activity is a
                // different class in a candidate's package, this loop does not return and the
                // fallback runs.
                for (ActivityInfo ai : activityInfos) {
                    if (Intrinsics.areEqual(ai.packageName, defaultActivityInfo.packageName)
                            && Intrinsics.areEqual(ai.name, defaultActivityInfo.name)) {
                        return defaultActivityInfo.packageName;
                    }
                }
            }

            // デフォルトが不明な場合、システムアプリのみをフィルタリング
            List<String> packageNames = new ArrayList<>(
                    CollectionUtils2.sizeOrDefault(activityInfos, 10)
            );
            for (ActivityInfo ai : activityInfos) {
                packageNames.add(ai.packageName);
            }

            // LinkedHashSet drops repeats from one app exposing several matching activities while
            // keeping query order, so "first" below means first as queryIntentActivities listed
            // it. Example: candidates from packages a, b, a give a, b.
            Set<String> uniquePackages = new LinkedHashSet<>(packageNames);
            List<String> userPackages = new ArrayList<>();

            for (String pkg : ListUtils.toList(uniquePackages)) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
                // Only packages with bit 1 of ApplicationInfo.flags are kept; continuing the
                // example, if only b has it, b is returned.
                if ((appInfo.flags & 1) != 0) {
                    userPackages.add(pkg);
                }
            }

            // An empty list, when no candidate has the bit, gives null.
            return (String) ListUtils.firstOrNull(userPackages);
        } catch (Throwable e) {
            // 例外はすべて失敗として処理
            return null;
        }
    }
}

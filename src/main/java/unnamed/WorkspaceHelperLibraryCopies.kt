package unnamed

import android.app.Application
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.internal.ViewUtils

/**
 * Parts of WorkspaceHelper that copy library internals, moved here unchanged from
 * WorkspaceHelper.kt: a View constructor (kind 25, through zd1); Material's TabIndicatorInterpolator
 * (tab indicator bounds, which read TabLayout.TabView's package-private content size) and
 * EdgeTreatment.getEdgePath; protobuf's ByteString array copier; lifecycle's CreationExtras.Key
 * toString; datastore's DataMigrationInitializer.runMigrations (update: its InitializerApi is
 * internal, and the real PreferenceDataStoreFactory runs migrations itself). None of them is
 * public in its library and no app code calls them: getIndicatorBounds is called only by
 * SlideTabTransform (a copy of Material's package-private ElasticTabIndicatorInterpolator), update
 * only by CoroutineTask variant 1 (the migrations step of SupernovaStoreHolder's datastore copy).
 * They name classes the tree does not have, so this file stays out of the build.
 */
class WorkspaceHelperLibraryCopies(@JvmField val kind: Byte) : cn, he, sy0 {

    constructor(view: View, kind: Byte) : this(kind) {
        // Only kind 25 does extra work here. It goes through zd1 on API 30 and later, otherwise
        // through this constructor, both with kind 24.
        when (kind.toInt()) {
            25 -> if (Build.VERSION.SDK_INT >= 30) {
                zd1(view, 24.toByte())
            } else {
                WorkspaceHelper(view, 24.toByte())
            }
        }
    }

    companion object {
        @JvmStatic
        fun getIndicatorBounds(tabLayout: TabLayout, tabView: View?): RectF {
            // A missing tab yields an empty rect.
            if (tabView == null) {
                return RectF()
            }
            if (!tabLayout.F && tabView is ei1) {
                val contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                val minWidth = ViewUtils.dpToPx(tabView.context, 24).toInt()
                // Width is the content width, raised to at least the 24 dp minimum, and
                // centered on the tab. Example: center 200 with width 60 gives 170..230. Integer
                // division may lose half a pixel.
                val adjustedWidth = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                return RectF(
                    (centerX - adjustedWidth / 2).toFloat(),
                    (centerY - contentHeight / 2).toFloat(),
                    (centerX + adjustedWidth / 2).toFloat(),
                    (centerY + contentHeight / 2).toFloat()
                )
            }
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat()
            )
        }
    }

    fun isSpecial(): Boolean {
        return (this as Any) is dp0
    }

    /**
     * Copies i1 bytes starting at offset i. An out-of-range span throws from System.arraycopy.
     */
    override fun a(bs: ByteArray, i: Int, i1: Int): ByteArray {
        val copy = ByteArray(i1)
        System.arraycopy(bs, i, copy, 0, i1)
        return copy
    }

    override fun toString(): String {
        // Keys print as their identity hash in hex followed by the name of the class they carry.
        if (kind.toInt() == 20) {
            return "CreationExtras.Key@" + hashCode().toString(16) + "<" + i11.a(
                o31::class.java
            ).a() + ">"
        } else if (kind.toInt() == 21) {
            return "CreationExtras.Key@" + hashCode().toString(16) + "<" + i11.a(
                wn1::class.java
            ).a() + ">"
        } else if (kind.toInt() == 22) {
            return "CreationExtras.Key@" + hashCode().toString(16) + "<" + i11.a(
                Bundle::class.java
            ).a() + ">"
        } else {
            return if (kind.toInt() == 29) {
                "CreationExtras.Key@" + hashCode().toString(16) + "<" + i11.a(Application::class.java)
                    .a() + ">"
            } else {
                super.toString()
            }
        }
    }

    fun onScrollOffset(
        width: Float,
        maxScrollOffset: Float,
        lerp: Float,
        builder: oc1
    ) {
        builder.c(width, 0f)
    }

    fun updateIndicatorBounds(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        f: Float,
        indicator: Drawable
    ) {
        val startBounds = getIndicatorBounds(tabLayout, startTab)
        val endBounds = getIndicatorBounds(tabLayout, endTab)
        // Left and right edges are interpolated between the start and end tab bounds by f. Top and
        // bottom keep the indicator's current values.
        indicator.setBounds(
            s4.c(f, startBounds.left.toInt(), endBounds.left.toInt()),
            indicator.bounds.top,
            s4.c(f, startBounds.right.toInt(), endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    // Runs the collected cleanups in order; the first failure is rethrown with later ones suppressed.
    suspend fun update(
        queue: List<*>,
        api: qp
    ) {
        val cleanups = ArrayList<suspend () -> Unit>()
        // cleanups is filled by the call through api.a. It is only iterated afterwards.
        api.a(lp(queue, cleanups, null))
        var err: Throwable? = null
        // Every cleanup runs even after an earlier one throws.
        for (cleanup in cleanups) {
            try {
                cleanup()
            } catch (e: Throwable) {
                if (err == null) err = e else jb0.a(err, e)
            }
        }
        if (err != null) throw err
    }
}

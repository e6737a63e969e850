/*
 * Builds preview views and handles changes for the settings screen, with the branch chosen by a
 * byte kind fixed at construction. Kind 0 inflates and binds a custom feed card. Kind 1 builds a
 * sample card for a SourceKind, using placeholder text so nothing is loaded. Any other kind stores
 * an app's visibility change through the view model. Both preview branches take their colours from
 * the popup-surface theme, built from the prefs in the activity's view-model state.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.List;
import kotlin.Unit;

public final class FeedCardPreviewBinder implements BinaryFunction {
    public final byte kind;
    public final SettingsActivity activity;

    public FeedCardPreviewBinder(SettingsActivity settingsActivity, byte b) {
        this.kind = b;
        this.activity = settingsActivity;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // The getClass() calls on the arguments below act as null checks and throw
        // NullPointerException when an argument is null.
        byte kind = this.kind;
        ThemeFactory themeFactory = ThemeFactory.INSTANCE;
        SettingsActivity activity = this.activity;
        switch (kind) {
            // Arguments are a FeedCard and its parent. The returned view is the inflated root of
            // the custom card.
            case 0:
                FeedCard card = (FeedCard) obj;
                ViewGroup parent = (ViewGroup) obj2;
                SettingsCompanion companion = SettingsActivity.Companion;
                card.getClass();
                parent.getClass();
                CardBinder style = new CardBinder(new CardCallbacks(new DefaultBinder((byte) 0), new ItemBinder((byte) 4), new SettingsActionHandler2(activity, (byte) 0), new SettingsActionHandler2(activity, (byte) 1), null, null));
                // Theme colours come from the current LauncherState prefs, read once per call, so
                // the preview follows the latest settings.
                MenuData idle = themeFactory.getTheme(activity, ((LauncherState) activity.getViewModel().stateHolder.getValue()).prefs).forSurface(SurfaceKind2.POPUP);
                int i = idle.backgroundColor;
                int i2 = idle.textColor;
                // The colours are set before bind runs, so anything bind reads sees the popup
                // theme's values.
                style.primaryColor = i;
                style.secondaryColor = i2;
                FeedCustomCardBinding bind = FeedCustomCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                style.bind(bind, card);
                LinearLayout root = bind.rootView;
                root.getClass();
                return root;
            // Arguments are a SourceKind and its parent. The enum ordinal picks one of three
            // sample layouts.
            case 1:
                SourceKind kind2 = (SourceKind) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                SettingsCompanion companion2 = SettingsActivity.Companion;
                kind2.getClass();
                parent2.getClass();
                LauncherPrefs prefs = ((LauncherState) activity.getViewModel().stateHolder.getValue()).prefs;
                prefs.getClass();
                Context context = parent2.getContext();
                context.getClass();
                MenuData idle2 = themeFactory.getTheme(context, prefs).forSurface(SurfaceKind2.POPUP);
                LayoutInflater from = LayoutInflater.from(context);
                // Density turns the dp sizes below into pixels.
                float f = context.getResources().getDisplayMetrics().density;
                int ordinal = kind2.ordinal();
                Object root2 = null;
                // Media preview: the card is tinted, the title and artist get sample strings, the
                // cover is hidden and the button shows a play icon.
                if (ordinal == 0) {
                    FeedMediaCardBinding inflate = FeedMediaCardBinding.inflate(from, parent2);
                    TextView artistView = inflate.artistView;
                    TextView titleView = (TextView) inflate.titleView;
                    LinearLayout linearLayout = (LinearLayout) inflate.root;
                    linearLayout.getClass();
                    int i3 = idle2.backgroundColor;
                    int i4 = idle2.textColor;
                    FeedCardAdapter.tintCard(linearLayout, i3);
                    titleView.setTextColor(i4);
                    artistView.setTextColor(i4);
                    titleView.setText(R.string.card_sample_title);
                    artistView.setText(R.string.card_sample_artist);
                    ((ImageView) inflate.coverView).setVisibility(View.GONE);
                    ((ImageButton) inflate.playButton).setImageResource(R.drawable.ic_media_play);
                    root2 = linearLayout;
                } else if (ordinal == 1) {
                    // Calendar preview: the permission prompt and grant button are hidden, and the
                    // content is replaced with fixed sample events.
                    FeedPermissionCardBinding inflateCalendar = FeedPermissionCardBinding.inflateCalendar(from, parent2);
                    ViewGroup linearLayout2 = inflateCalendar.content;
                    LinearLayout linearLayout3 = inflateCalendar.root;
                    linearLayout3.getClass();
                    FeedCardAdapter.tintCard(linearLayout3, idle2.backgroundColor);
                    inflateCalendar.header.setTextColor(idle2.accentColor);
                    inflateCalendar.permissionText.setVisibility(View.GONE);
                    inflateCalendar.grantButton.setVisibility(View.GONE);
                    // The content is cleared first, so the inflated placeholder children never
                    // show next to the samples.
                    linearLayout2.removeAllViews();
                    // Each row joins a day label, a time and a sample event name with two spaces.
                    for (String next : (List<String>) CollectionUtils.listOf(new String[]{context.getString(R.string.today) + "  10:00  " + context.getString(R.string.card_sample_event), context.getString(R.string.tomorrow) + "  14:30  " + context.getString(R.string.card_sample_event_2)})) {
                        TextView textView = new TextView(context);
                        textView.setText(next);
                        textView.setTextColor(idle2.textColor);
                        textView.setTextSize(14.0f);
                        textView.setMaxLines(1);
                        // 6dp of vertical padding. At density 3 that is 18px above and below each
                        // row.
                        int i5 = (int) (6.0f * f);
                        textView.setPadding(0, i5, 0, i5);
                        linearLayout2.addView(textView);
                    }
                    root2 = linearLayout3;
                } else if (ordinal == 2) {
                    // Contacts preview: the prompt is hidden as in the calendar case, and three
                    // lettered circles stand in for contacts.
                    FeedPermissionCardBinding inflateContacts = FeedPermissionCardBinding.inflateContacts(from, parent2);
                    ViewGroup linearLayout4 = inflateContacts.content;
                    LinearLayout linearLayout5 = inflateContacts.root;
                    linearLayout5.getClass();
                    int i6 = idle2.backgroundColor;
                    int i7 = idle2.accentColor;
                    FeedCardAdapter.tintCard(linearLayout5, i6);
                    inflateContacts.header.setTextColor(i7);
                    inflateContacts.permissionText.setVisibility(View.GONE);
                    inflateContacts.grantButton.setVisibility(View.GONE);
                    linearLayout4.removeAllViews();
                    // Each circle is a 48dp square. At density 2.5 that is 120px, with a 10dp
                    // right margin.
                    int i8 = (int) (48.0f * f);
                    for (int i9 = 0; i9 < 3; i9++) {
                        char charAt = "ABC".charAt(i9);
                        TextView textView2 = new TextView(context);
                        textView2.setText(String.valueOf(charAt));
                        textView2.setGravity(17);
                        textView2.setTextSize(18.0f);
                        textView2.setTextColor(idle2.textColor);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(1);
                        // The circle fill is derived from the accent colour by a fixed bit mask
                        // and a fixed OR value.
                        gradientDrawable.setColor((i7 & 16777215) | 855638016);
                        textView2.setBackground(gradientDrawable);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i8, i8);
                        layoutParams.rightMargin = (int) (10.0f * f);
                        linearLayout4.addView(textView2, layoutParams);
                    }
                    root2 = linearLayout5;
                } else {
                    // Any other ordinal goes to WindowInsetsPadder.throwUnsupported. If that call
                    // returns, root2 stays null.
                    WindowInsetsPadder.throwUnsupported();
                }
                return root2;
            // Arguments are a LaunchableApp and a Boolean visibility. Unboxing a null Boolean
            // throws NullPointerException.
            default:
                LaunchableApp app = (LaunchableApp) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                SettingsCompanion companion3 = SettingsActivity.Companion;
                app.getClass();
                LauncherViewModel r = activity.getViewModel();
                // The update runs in the view model's scope, and Unit is returned at once without
                // waiting for it.
                r.launchInScope(new PrefsUpdater(r, app, visible, (byte) 2));
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Shared static helpers that the app calls as ColorMatrices (several unrelated groups; each
 * member says what it does).
 */
public final class ColorMatrices {

    /**
     * The notification candidates that count toward badges and previews, in their order: the
     * app allows badges (canShowBadge), the notification is not ongoing and has a title or text,
     * and it is not a group summary while another counted notification of its group exists.
     */
    public static ArrayList copyList(List candidates) {
        ArrayList counted = new ArrayList();
        HashSet groupsWithChildren = new HashSet();
        for (Object obj : candidates) {
            Candidate candidate = (Candidate) obj;
            if (isCounted(candidate) && !candidate.isGroupSummary && candidate.groupKey.length() != 0) {
                groupsWithChildren.add(candidate.appKey + "|" + candidate.groupKey);
            }
        }
        for (Object obj : candidates) {
            Candidate candidate = (Candidate) obj;
            if (!isCounted(candidate)) {
                continue;
            }
            if (candidate.isGroupSummary && groupsWithChildren.contains(candidate.appKey + "|" + candidate.groupKey)) {
                continue;
            }
            counted.add(candidate);
        }
        return counted;
    }

    /**
     * Badge count per app key over the candidates copyList keeps: each notification adds its
     * number, or 1 when it has none.
     */
    public static HashMap toHashMap(List candidates) {
        HashMap counts = new HashMap();
        for (Object obj : copyList(candidates)) {
            Candidate candidate = (Candidate) obj;
            int add = candidate.number > 0 ? candidate.number : 1;
            Integer current = (Integer) counts.get(candidate.appKey);
            counts.put(candidate.appKey, Integer.valueOf((current != null ? current.intValue() : 0) + add));
        }
        return counts;
    }

    private static boolean isCounted(Candidate candidate) {
        return candidate.canShowBadge && !candidate.ongoing && candidate.hasContent;
    }
    /**
     * Shows a themed list popup under anchor, starting at touchX (where the touch that opened it
     * went down). The labels are rows in colors' text colour, the selected one in its accent
     * colour, on its surface colour and corners. A tap on a row closes the popup and passes the
     * row's index to onPick. animate lets the list fade and grow in (off with reduced motion).
     */
    public static void showPicker(android.view.View anchor, float touchX, MenuData colors, java.util.List labels, int selectedIndex, boolean animate, kotlin.jvm.functions.Function1 onPick) {
        android.content.Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        android.widget.LinearLayout list = new android.widget.LinearLayout(context);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = Math.round(6 * density);
        list.setPadding(0, pad, 0, pad);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(colors.backgroundColor);
        float[] radii = colors.cornerRadii;
        if (radii != null && radii.length >= 4) {
            background.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        } else {
            background.setCornerRadius(16 * density);
        }
        list.setBackground(background);
        final android.widget.PopupWindow popup = new android.widget.PopupWindow(list, Math.round(220 * density), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setElevation(8 * density);
        popup.setOutsideTouchable(true);
        for (int i = 0; i < labels.size(); i++) {
            android.widget.TextView row = new android.widget.TextView(context);
            row.setText(String.valueOf(labels.get(i)));
            row.setTextSize(15.0f);
            row.setTextColor(i == selectedIndex ? colors.accentColor : colors.textColor);
            row.setMinHeight(Math.round(44 * density));
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            int side = Math.round(16 * density);
            row.setPadding(side, 0, side, 0);
            final int index = i;
            row.setOnClickListener(v -> {
                popup.dismiss();
                onPick.invoke(Integer.valueOf(index));
            });
            list.addView(row, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (animate) {
            list.setAlpha(0f);
            list.setScaleY(0.9f);
            list.animate().alpha(1f).scaleY(1f).setDuration(150L).start();
        }
        int xOffset = Math.max(0, Math.min(Math.round(touchX), anchor.getWidth()) - Math.round(110 * density));
        popup.showAsDropDown(anchor, xOffset, 0);
    }

    /** The same popup, under the name the onboarding rows call. */
    public static void showPopup(android.view.View anchor, float touchX, MenuData colors, java.util.List labels, int selectedIndex, boolean animate, kotlin.jvm.functions.Function1 onPick) {
        showPicker(anchor, touchX, colors, labels, selectedIndex, animate, onPick);
    }

    // ---- gesture shortcuts (SettingsCallback 5)

    /**
     * The shortcut in the result of an app's CREATE_SHORTCUT activity: a pinned-shortcut request
     * is accepted and named by its launch key (package|id@userSerial); otherwise the legacy
     * EXTRA_SHORTCUT_INTENT is kept as an intent URI. Null when the result holds neither, or the
     * request can't be accepted.
     */
    public static PickedShortcut resolveShortcut(android.content.Context context, android.content.Intent data) {
        android.content.pm.LauncherApps launcherApps = context.getSystemService(android.content.pm.LauncherApps.class);
        android.content.pm.LauncherApps.PinItemRequest request = null;
        try {
            request = launcherApps != null ? launcherApps.getPinItemRequest(data) : null;
        } catch (RuntimeException e) {
            // No request in this result: the legacy extras are read below.
        }
        if (request != null && request.isValid() && request.getRequestType() == android.content.pm.LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            android.content.pm.ShortcutInfo info = request.getShortcutInfo();
            if (info == null || !request.accept()) {
                return null;
            }
            android.os.UserManager userManager = context.getSystemService(android.os.UserManager.class);
            long serial = userManager != null ? userManager.getSerialNumberForUser(info.getUserHandle()) : 0L;
            CharSequence label = info.getShortLabel();
            return new PinnedShortcut(info.getPackage() + "|" + info.getId() + "@" + serial, label != null ? label.toString() : "");
        }
        android.content.Intent target = data.getParcelableExtra(android.content.Intent.EXTRA_SHORTCUT_INTENT);
        if (target == null) {
            return null;
        }
        String name = data.getStringExtra(android.content.Intent.EXTRA_SHORTCUT_NAME);
        return new LegacyShortcut(target.toUri(android.content.Intent.URI_INTENT_SCHEME), name != null ? name : "");
    }
}

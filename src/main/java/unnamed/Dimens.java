package unnamed;

import android.view.View;

/**
 * The app's dp-to-pixel conversion for the settings preview (CommonUtils.dp).
 */
public class Dimens {
    public static int dp(View view, int dp) {
        return CommonUtils.dp(view, dp);
    }
}

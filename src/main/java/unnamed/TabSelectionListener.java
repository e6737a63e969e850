package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout.OnTabSelectedListener under a renamed name.
 */
public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
}

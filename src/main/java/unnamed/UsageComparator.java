package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;
import java.util.Comparator;
import java.util.Map;

/**
 * Sorts apps by how often they were launched, most used first, using the view model's usage
 * counts (keyed by LauncherViewModel.appKey). Apps without a count rank as zero. kind only tells
 * the call sites apart (0 top apps, 1 the drawer's frequent sort).
 */
public final class UsageComparator implements Comparator<LaunchableApp> {
    public final LauncherViewModel viewModel;
    public final byte kind;

    public UsageComparator(LauncherViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = (byte) kind;
    }

    private int count(LaunchableApp app) {
        Map<String, Integer> counts = viewModel.getUsageCounts();
        Integer n = counts.get(LauncherViewModel.appKey(app));
        return n != null ? n : 0;
    }

    @Override
    public int compare(LaunchableApp a, LaunchableApp b) {
        return Integer.compare(count(b), count(a));
    }
}

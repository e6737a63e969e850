package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one onboarding page; the adapter binds the page through itemView.
 */
public final class OnboardingPageViewHolder extends RecyclerView.ViewHolder {
    public OnboardingPageViewHolder(View itemView) {
        super(itemView);
    }
}

package unnamed;

/**
 * Companion object of OnboardingActivity. It holds no members; callers read
 * OnboardingActivity.Companion only as a class-initialisation point.
 */
public final class OnboardingCompanion {
}

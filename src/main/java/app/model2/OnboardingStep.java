/*
 * Onboarding steps, each paired with the label string it stores publicly.
 */
package app.model2;

public enum OnboardingStep {
   ONBOARDING1("intro1"),
   ONBOARDING4("intro4");
    public final String label;

    OnboardingStep(String label) {
        this.label = label;
    }
}

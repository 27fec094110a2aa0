/* Stands in for Pangle's mediation adapter rewarded ad: the mediation callback it reports to. */
package adapter;

public class RewardedAdHandler {
    public AdHandlerCallback callback;
}

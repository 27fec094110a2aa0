package dispatch;

/** An input driven by the app itself: its owner calls backCompleted on a back press. */
public final class DefaultInput extends BackInput {
}

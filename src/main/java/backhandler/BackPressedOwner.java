package backhandler;

/** Something that owns a back-press helper, such as an activity. */
public interface BackPressedOwner {
    OnBackPressedHelper getOnBackPressedDispatcher();
}

package flow;

/** A value holder whose current value is saved with the state. */
public interface StateValue {
    Object getValue();
}

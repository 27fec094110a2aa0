package util;

import com.google.android.gms.internal.measurement.c6_2;

import java.util.Objects;

public final class SynchronizedLazySupplier implements Supplier {
  /**
   * Must be set before the first get; it is cleared afterwards.
   */
  public volatile c6_2 delegate;
  public volatile boolean initialized;
  public Object value;

  @Override
  public final Object get() {
    // Variant of Double Checked Locking
    //
    // We use a volatile boolean "initialized" to check, whether "delegate" had already been
    // invoked.
    //
    // Initialization is synchronized so that two initialize invocations
    // cannot happen in parallel.

    if (!initialized) { // The volatile read
      synchronized (this) {
        if (!initialized) {
          Supplier d = delegate;
          // Throws if delegate was never set.
          Objects.requireNonNull(d);
          Object t = d.get();
          value = t;
          // Written after value so the volatile read publishes it.
          initialized = true;
          // The delegate is not needed any more once the value is stored.
          delegate = null;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object delegate = this.delegate;
    // A null delegate means the value is already computed.
    if (delegate == null) {
      String valueString = String.valueOf(value);
      delegate = new StringBuilder(valueString.length() + 25)
          .append("<supplier that returned ")
          .append(valueString)
          .append(">")
          .toString();
    }
    // 19 is "Suppliers.memoize(" (18) plus ")" (1).
    return new StringBuilder(19 + String.valueOf(delegate).length())
        .append("Suppliers.memoize(")
        .append(delegate)
        .append(")")
        .toString();
  }
}

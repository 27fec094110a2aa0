/*
 * Memoizing supplier: the first get calls delegate.get under a lock and caches the result, and
 * later calls return the cache without locking. Because the flag, not the value, marks completion,
 * a null result is cached too.
 */
package util;

import com.google.android.gms.internal.measurement.c6_2;

import java.io.Serializable;

public final class LazySupplier implements Supplier, Serializable {
  public final c6_2 delegate;
  /**
   * Transient, so a deserialized copy starts uninitialized and calls delegate again.
   */
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  public transient Object value;

  public LazySupplier(c6_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // If this throws, initialized stays false and the next get retries.
          Object t = this.delegate.get();
          this.value = t;
          initialized = true;
          return t;
        }
      }
    }
    return this.value;
  }

  @Override
  public final String toString() {
    Object delegate = this.delegate;
    // Before the first get the text shows the delegate; afterwards it shows the cached value.
    if (initialized) {
      String valueString = String.valueOf(value);
      delegate = new StringBuilder(valueString.length() + 25)
          .append("<supplier that returned ")
          .append(valueString)
          .append(">")
          .toString();
    }
    return new StringBuilder(19 + String.valueOf(delegate).length())
        .append("Suppliers.memoize(")
        .append(delegate)
        .append(")")
        .toString();
  }

  private static final long serialVersionUID = 0L;
}

/*
 * Supplier that returns the instance passed at construction on each get, with equality, hash and
 * text based on that instance.
 */
package util;

import java.io.Serializable;
import java.util.Arrays;

/** Supplier that always returns the same instance. */
public final class FixedSupplier implements Supplier, Serializable {
  public final Object instance;

  public FixedSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof FixedSupplier) {
      Object that = ((FixedSupplier) obj).instance;
      // The reference check comes first, so two suppliers holding null compare equal without
      // calling equals on null.
      return this.instance == that || (this.instance != null && this.instance.equals(that));
    }
    return false;
  }

  @Override
  public final Object get() {
    return instance;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { instance });
  }

  @Override
  public final String toString() {
    // Capacity 22 is the length of the fixed text around the instance.
    return new StringBuilder(22 + String.valueOf(instance).length())
        .append("Suppliers.ofInstance(")
        .append(instance)
        .append(")")
        .toString();
  }

  private static final long serialVersionUID = 0;
}

/*
 * Present case of Optional: get returns the stored reference and isPresent is always true.
 */
package util;

/** Implementation of an {@link Optional} containing a reference. */
public final class PresentOptional extends Optional {
  public final Object reference;

  public PresentOptional(Object reference) {
    this.reference = reference;
  }

  @Override
  public final Object get() { return reference; }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof PresentOptional) {
      PresentOptional other = (PresentOptional) object;
      // Any other Optional subclass is never equal, even one holding the same object.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adding the same constant to the reference's hash keeps hashes equal whenever equals holds.
    return reference.hashCode() + 1502476572;
  }

  @Override
  public final String toString() {
    return "Optional.of(" + reference + ")";
  }

  private static final long serialVersionUID = 0;
}

package util;

import java.io.Serializable;

/**
 * An immutable object that may contain a non-null reference to another object.
 */
public abstract class Optional implements Serializable {
  public abstract Object get();

  public abstract boolean isPresent();

  /**
   * Fixed so serialized forms stay compatible across recompiles.
   */
  private static final long serialVersionUID = 0;
}

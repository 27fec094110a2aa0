package util;

/** Supplies one value on each get call. */
public interface Supplier {
  Object get();
}

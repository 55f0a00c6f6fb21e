/*
 * Immutable record of an index, a weight and an optional label; SortComparator kind 19 orders
 * these by weight, highest first.
 */
package unnamed;

public final class IndexedLabel {
  public final int index;
  public final double weight;
  public final Integer label;

  public IndexedLabel(int index, double weight, Integer label) {
    this.index = index;
    this.weight = weight;
    this.label = label;
  }
}

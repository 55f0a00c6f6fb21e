package unnamed;

/**
 * The colours of a text context menu, handed to each of its items when the menu's column draws
 * them (ComposeLambda2 kind 8, ScreenContent kind 2) and on to the item's row
 * (ComposableWrapper's five-argument call: label, enabled, colours, icon, click).
 */
public final class CollectionScope {
}

package unnamed;

/** The first argument of the app's surface-like container as ContentLambda restarts it (ContentDrawer.drawContent); no line reads it. */
public final class StyleHolder {
}

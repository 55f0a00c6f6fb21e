/*
 * Builds the layout tree for the composer: the SET_ functions apply a node's policy, locals, key
 * hash and modifier, and the modifier becomes a chain of nodes grouped into coordinators, one per
 * LayoutModifier with the measure policy innermost. Measure, intrinsics, draw and hit testing all
 * start at the outer coordinator. Placement fills placedChildren, which drawing and hit testing
 * then walk, so a node's children draw and take pointers only after a placement.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's LayoutNode: a node of the UI tree the composition builds through
 * RootHolder. It keeps its modifier as a chain of Modifier.Nodes, measures and places itself
 * through one Coordinator per LayoutModifier node plus an inner one that runs the
 * MeasurePolicy on the children, draws on an Android Canvas and hit-tests pointers.
 */
public final class LayoutNode implements Measurable {
    /** The node factory the composer's createNode takes. */
    public static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;

    public static final Function2<LayoutNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = (node, policy) -> {
        node.setMeasurePolicy(policy);
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, CompositionLocalMap, Unit> SET_COMPOSITION_LOCAL_MAP = (node, map) -> {
        node.compositionLocalMap = map;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = (node, hash) -> {
        node.compositeKeyHash = hash;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Modifier, Unit> SET_MODIFIER = (node, modifier) -> {
        node.setModifier(modifier);
        return Unit.INSTANCE;
    };

    /** The policy of a node nobody gave one: children stacked at the origin, size of the largest. */
    public static final MeasurePolicy DEFAULT_MEASURE_POLICY = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>();
        int w = Constraints.getMinWidth(constraints), h = Constraints.getMinHeight(constraints);
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(constraints);
            placeables.add(p);
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        return scope.layout(w, h, java.util.Collections.emptyMap(), placementScope -> {
            for (Placeable p : placeables) {
                ((Placeable.PlacementScope) placementScope).place(p, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };

    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public AndroidComposeView owner;
    /**
     * A node given no policy measures with DEFAULT_MEASURE_POLICY here, whereas Compose's
     * LayoutNode starts with a policy that throws when it is measured.
     */
    public MeasurePolicy measurePolicy = DEFAULT_MEASURE_POLICY;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public Density density = Density.of(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;

    /** The chain's nodes, outermost first, and the elements they came from. */
    public final List<Modifier.Node> nodes = new ArrayList<>();
    private final List<Modifier.Element> elements = new ArrayList<>();
    private final Coordinator inner = new Coordinator(null, null);
    public Coordinator outer = inner;
    /** Children placed in the last placement, in placement (drawing) order. */
    final List<LayoutNode> placedChildren = new ArrayList<>();

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != this.measurePolicy) {
            this.measurePolicy = policy;
            requestRelayout(false);
        }
    }

    public void setDensity(Density density) {
        this.density = density;
        requestRelayout(false);
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        requestRelayout(false);
    }

    // ---- tree, as the Applier edits it ----

    /** How many ancestors the node has while attached: 0 for the root. */
    public int depth;

    public LayoutNode parent() {
        return parent;
    }

    /** The order in which the parent places the node: the stand-in places children in their order. */
    public int placeOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    /**
     * This stub inserts a child that already has a parent without complaint, unlike Compose's
     * LayoutNode, which fails when the child is already attached to a parent.
     */
    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRelayout(false);
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRelayout(false);
    }

    public void move(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        children.addAll(dest, moved);
        requestRelayout(false);
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    public void attach(AndroidComposeView owner) {
        this.owner = owner;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.density = owner.density;
        this.layoutDirection = owner.layoutDirection;
        for (Modifier.Node n : nodes) {
            if (!n.isAttached) {
                n.attach(this);
            }
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (Modifier.Node n : nodes) {
            if (n.isAttached) {
                n.detach();
            }
        }
        this.owner = null;
    }

    /** Asks the host for a new measure, layout and draw. */
    public void requestRelayout(boolean forceRequest) {
        // forceRequest is ignored here: any request asks the whole host to measure, lay out and
        // draw again, where Compose marks only this node's layout as stale.
        if (owner != null) {
            owner.requestRelayout();
        }
    }

    public void requestRemeasure() {
        // Remeasure and relayout are one request in this stub, unlike Compose, which tracks the
        // two as separate dirty flags on the node.
        requestRelayout(false);
    }

    public void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    // ---- modifier chain ----

    /**
     * Replaces the chain: an element equal to the one at the same place keeps its node; one of
     * the same class updates it; any other creates a new node; nodes left over detach.
     */
    public void setModifier(Modifier modifier) {
        // Old and new elements are matched only by position, so one element inserted early makes
        // every later node that changes class be recreated; Compose's node chain diffs the two
        // lists instead.
        this.modifier = modifier;
        List<Modifier.Element> newElements = modifier.foldIn(new ArrayList<Modifier.Element>(), (list, element) -> {
            list.add(element);
            return list;
        });
        List<Modifier.Node> newNodes = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            Modifier.Element element = newElements.get(i);
            Modifier.Element old = i < elements.size() ? elements.get(i) : null;
            Modifier.Node node;
            if (old != null && old.getClass() == element.getClass()) {
                node = nodes.get(i);
                nodes.set(i, null);
                if (!old.equals(element)) {
                    if (element instanceof ModifierNodeElement) {
                        ((ModifierNodeElement) element).update(node);
                    } else {
                        ((ElementNode) node).element = element;
                    }
                }
            } else {
                node = element instanceof ModifierNodeElement ? ((ModifierNodeElement) element).create() : new ElementNode(element);
            }
            newNodes.add(node);
        }
        for (Modifier.Node leftover : nodes) {
            if (leftover != null && leftover.isAttached) {
                leftover.detach();
            }
        }
        nodes.clear();
        nodes.addAll(newNodes);
        elements.clear();
        elements.addAll(newElements);
        for (int i = 0; i < nodes.size(); i++) {
            Modifier.Node n = nodes.get(i);
            n.parent = i > 0 ? nodes.get(i - 1) : null;
            n.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            if (owner != null && !n.isAttached) {
                n.attach(this);
            }
        }
        rebuildCoordinators();
        requestRelayout(false);
    }

    /** What a chain node does: the node itself, or the element a plain Modifier.Element node holds. */
    static Object behaviour(Modifier.Node node) {
        return node instanceof ElementNode ? ((ElementNode) node).element : node;
    }

    private static void flatten(Modifier.Node node, List<Object> out) {
        out.add(behaviour(node));
        if (node.delegates != null) {
            for (Modifier.Node d : node.delegates) {
                flatten(d, out);
            }
        }
    }

    /** Each LayoutModifier gets a coordinator; other nodes join the next one inward. */
    private void rebuildCoordinators() {
        List<Object> all = new ArrayList<>();
        for (Modifier.Node n : nodes) {
            flatten(n, all);
        }
        Coordinator next = inner;
        inner.drawNodes.clear();
        inner.pointerNodes.clear();
        List<Object> pending = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Object b = all.get(i);
            if (b instanceof LayoutModifier) {
                next.adopt(pending);
                pending.clear();
                next = new Coordinator((LayoutModifier) b, next);
            }
            pending.add(0, b);
        }
        next.adopt(pending);
        outer = next;
    }

    // ---- measuring ----

    @Override
    public Placeable measure(long constraints) {
        return outer.measure(constraints);
    }

    @Override
    public Object getParentData() {
        // Always null in this stub, whereas Compose's LayoutNode gives the parent data that the
        // ParentDataModifier nodes of its chain build.
        return null;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outer.maxIntrinsicHeight(width);
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    // ---- drawing and hit testing ----

    public void draw(Canvas canvas) {
        outer.draw(canvas);
    }

    /** Adds the pointer-input nodes under (x, y) (parent coordinates), outermost first. */
    boolean hitTest(float x, float y, List<HitEntry> out) {
        return outer.hitTest(x, y, 0f, 0f, out);
    }

    /** A pointer-input node hit, with its origin in the host's coordinates and its size. */
    static final class HitEntry {
        final PointerInputReceiver receiver;
        final float originX;
        final float originY;
        final long size;

        HitEntry(PointerInputReceiver receiver, float originX, float originY, long size) {
            this.receiver = receiver;
            this.originX = originX;
            this.originY = originY;
            this.size = size;
        }
    }

    /** A Modifier.Element that is not a ModifierNodeElement, kept in the chain as it is. */
    static final class ElementNode extends Modifier.Node {
        Modifier.Element element;

        ElementNode(Modifier.Element element) {
            this.element = element;
        }
    }

    /**
     * One level of measuring: a LayoutModifier around the next level inward, or (innermost) the
     * measure policy around the children. Draw and pointer nodes of the level work at its size.
     */
    public final class Coordinator extends Placeable implements Measurable, MeasureScope {
        final LayoutModifier layoutModifier;
        final Coordinator wrapped;
        final List<DrawModifier> drawNodes = new ArrayList<>();
        final List<PointerInputReceiver> pointerNodes = new ArrayList<>();
        MeasureResult result;
        int x;
        int y;

        Coordinator(LayoutModifier layoutModifier, Coordinator wrapped) {
            this.layoutModifier = layoutModifier;
            this.wrapped = wrapped;
        }

        /** The layout node this coordinator measures. */
        public LayoutNode layoutNode() {
            return LayoutNode.this;
        }

        void adopt(List<Object> behaviours) {
            for (Object b : behaviours) {
                if (b instanceof DrawModifier) {
                    drawNodes.add((DrawModifier) b);
                }
                if (b instanceof PointerInputReceiver) {
                    pointerNodes.add((PointerInputReceiver) b);
                }
            }
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public Placeable measure(long constraints) {
            MeasureResult r = layoutModifier != null ? layoutModifier.measure(this, wrapped, constraints)
                    : measurePolicy.measure(this, children, constraints);
            this.result = r;
            setMeasuredSize(Constraints.constrainWidth(constraints, r.getWidth()), Constraints.constrainHeight(constraints, r.getHeight()));
            return this;
        }

        @Override
        protected void placeAt(long position, float zIndex) {
            this.x = IntOffset.getX(position);
            this.y = IntOffset.getY(position);
            if (wrapped == null) {
                placedChildren.clear();
            }
            if (result != null) {
                result.placeChildren();
            }
            if (this == outer && parent != null) {
                parent.placedChildren.add(LayoutNode.this);
            }
        }

        @Override
        public Object getParentData() {
            return null;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layoutModifier != null ? layoutModifier.minIntrinsicWidth(this, wrapped, height)
                    : measurePolicy.minIntrinsicWidth(this, children, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutModifier != null ? layoutModifier.maxIntrinsicWidth(this, wrapped, height)
                    : measurePolicy.maxIntrinsicWidth(this, children, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutModifier != null ? layoutModifier.minIntrinsicHeight(this, wrapped, width)
                    : measurePolicy.minIntrinsicHeight(this, children, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutModifier != null ? layoutModifier.maxIntrinsicHeight(this, wrapped, width)
                    : measurePolicy.maxIntrinsicHeight(this, children, width);
        }

        void draw(Canvas canvas) {
            int save = canvas.save();
            canvas.translate(x, y);
            canvas.scale(layerScale, layerScale);
            try {
                drawFrom(canvas, 0);
            } finally {
                canvas.restoreToCount(save);
            }
        }

        private void drawFrom(Canvas canvas, int index) {
            if (index < drawNodes.size()) {
                DrawContext context = new DrawContext(canvas, Size.of(width, height));
                drawNodes.get(index).draw(new ContentDrawScope(context, density, layoutDirection, () -> drawFrom(canvas, index + 1)));
            } else if (wrapped != null) {
                wrapped.draw(canvas);
            } else {
                for (LayoutNode child : new ArrayList<>(placedChildren)) {
                    child.draw(canvas);
                }
            }
        }

        /** (px, py) and (originX, originY) are in the coordinates of this level's parent. */
        boolean hitTest(float px, float py, float originX, float originY, List<HitEntry> out) {
            float lx = px - x, ly = py - y;
            if (lx < 0 || ly < 0 || lx >= width || ly >= height) {
                return false;
            }
            float ox = originX + x, oy = originY + y;
            for (PointerInputReceiver r : pointerNodes) {
                out.add(new HitEntry(r, ox, oy, IntSize.of(width, height)));
            }
            if (wrapped != null) {
                wrapped.hitTest(lx, ly, ox, oy, out);
            } else {
                for (int i = placedChildren.size() - 1; i >= 0; i--) {
                    if (placedChildren.get(i).outer.hitTest(lx, ly, ox, oy, out)) {
                        break;
                    }
                }
            }
            return true;
        }
    }
}

package unnamed

/**
 * Compose foundation and UI modifiers as the first commit carries them (scrolling, a padding, a
 * surface with its shape and its layer and draw callbacks, a change listener, a gradient
 * background, a content element), split from TypingStatsComposables with the static state they
 * read and its unread static state that has no class here. The app calls none of them
 * (DetachedComposeLambda3's kind 0, built by nothing, calls decorateWithFocus as withPointerInput); they
 * need library internals, so this copy stays out of the build.
 */
object LibraryModifiers {
    @JvmField
    var activeSession: ActiveSession? = null

    @JvmField
    val fallbackLoader = DirectionHolder(0.toByte())

    @JvmField
    val secondaryLoader = DirectionHolder(1.toByte())

    @JvmField
    val emptyFormatter = EmptyFormatter()

    @JvmField
    val bodyTextStyle = ComposableWrapper(636288403, false, LazyHolder(0.toByte()))

    @JvmField
    val titleTextStyle = ComposableWrapper(-1357803046, false, LazyHolder(1.toByte()))

    @JvmField
    val contentSpec = SpecHolder(6.toByte())

    @JvmField
    val emptySession = ActiveSession(null, null, null)

    @JvmField
    val placeholderItem = ComposeResultHolder(1.toByte())

    @JvmField
    val sharedResolver = LazyHolder(2.toByte())

    @JvmStatic
    fun withPaddingModifier(action: Modifier): Modifier = action.then(PaddingElement())

    @JvmStatic
    fun withCamera(action: Modifier, content: Function2<Any?, Any?, Any?>): Modifier = action.then(ContentElement(content))

    @JvmStatic
    fun decorateWithOverlay(
        modifier: Modifier, state: AnchorState, valueProvider: Function0<Any?>,
        onValue: Function1<Any?, Any?>, onSecondary: Function0<Any?>?, onPrimary: Function0<Any?>?,
        onFinish: Function1<Any?, Any?>?,
    ): Modifier {
        val keyHolder = KeyHolder(valueProvider)
        val emptyConstraints = EmptyModifier.INSTANCE
        var chain = modifier.then(emptyConstraints).then(emptyConstraints)
        // The same key holder is shared by the optional align and background elements and the
        // IdElement, so all of them read the same value provider.
        chain = chain.then(if (onPrimary != null) AlignHolder(keyHolder, onPrimary) else emptyConstraints)
        chain = chain.then(if (onSecondary != null) BackgroundElement(keyHolder, onSecondary) else emptyConstraints)
        chain = chain.then(IdElement(state, keyHolder, onValue, null, contentSpec, onFinish, null))
        return chain
    }

    @JvmStatic
    fun decorateWithFocus(
        modifier: Modifier, state: AnchorState, valueProvider: Function0<Any?>,
        onValue: Function1<Any?, Any?>, onFocus: Function1<Any?, Any?>?, onChange: Function1<Any?, Any?>?,
        onEnd: Function1<Any?, Any?>?,
    ): Modifier {
        val keyHolder = KeyHolder(valueProvider)
        val emptyConstraints = EmptyModifier.INSTANCE
        // The focus callback is wired into the chain ahead of the IdElement, which also
        // receives it.
        var chain = modifier.then(if (onFocus != null) InputModifiers.withCallback(emptyConstraints, onFocus) else emptyConstraints)
        chain = chain.then(IdElement(state, keyHolder, onValue, onFocus, contentSpec, onChange, onEnd))
        return chain
    }

    @JvmStatic
    fun withListener(model: Modifier, listener: ChangeListener): Modifier {
        return model.then(ListenerElement(listener))
    }

    @JvmStatic
    fun withGradient(model: Modifier, source: PaintSource, tint: ColorTint, defaults: Int): Modifier {
        return model.then(GradientElement(source, BrushDefaults.standard, 1.0f, tint))
    }

    @JvmStatic
    fun withOrientedScroll(
        model: Modifier, state: ScrollHost, direction: Orientation, overscroll: OverscrollSpec?,
        enabled: Boolean, reverse: Boolean, fling: FlingSpec?, interactions: InteractionSink?,
        viewSpec: ViewportSpec?,
    ): Modifier {
        val vertical = Orientation.Vertical
        val emptyConstraints = EmptyModifier.INSTANCE
        return model.then(
            if (direction == vertical) InputModifiers.withEdges(emptyConstraints, EdgeOutlines.vertical)
            else InputModifiers.withEdges(emptyConstraints, EdgeOutlines.horizontal)
        ).then(ScrollElement(overscroll, fling, interactions, direction, state, viewSpec, enabled, reverse, false))
    }
}

package unnamed

// Runs the animator along the state's orientation and writes the outcome into that axis of the target.
suspend fun AnimationParams.animateDimension(source: ScrollLogic, target: AnimatedProperty, size: Long) {
    val scope = DimensionScope(source, this)
    val animator = source.animator
    val start = target.value
    val initValue = source.let { state ->
        val dimension = if (state.orientation == Orientation.Horizontal) DimensionConverter.toFloatDp(size) else DimensionConverter.toFloatPx(size)
        state.convertDimension(dimension)
    }
    val lastValue = source.convertDimension(animator.animate(scope, initValue))
    // Only the animated axis is replaced; the other keeps the value read before the animation
    // started.
    target.value = if (source.orientation == Orientation.Horizontal) DimensionConverter.copy(start, lastValue, DimensionConverter.toFloatPx(start)) else DimensionConverter.copy(start, DimensionConverter.toFloatDp(start), lastValue)
}

/*
 * A function object whose invoke behaviour is chosen by the mode byte. Mode 0 keeps the owner's
 * ripple in step with a value read from the owner through ColorSpecs.SAVER, and returns Unit.
 * Every other mode does the same read and returns Comparison.DEFAULT.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ConditionalDisposable implements Function0 {

    public final byte mode;
    public final InteractionNode owner;

    public ConditionalDisposable(InteractionNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;

        switch(currentMode) {
            case 0:
                ColorState changedState = (ColorState) Objects2.readLocal(owner, ColorSpecs.SAVER);
                RippleIndication pressInteraction = owner.pressInteraction;
                // A null read releases any active ripple and clears pressInteraction. A non-null
                // read creates a ripple only when none is attached, so repeated invocations never
                // stack a second ripple.
                if (changedState == null) {
                    if(pressInteraction!=null)
                        owner.releaseRipple(pressInteraction);
                    owner.pressInteraction = null;
                } else if(pressInteraction==null){
                    StateCallback stateCallback = new StateCallback(this.owner, (byte) 10);
                    // The new ripple receives a mode 1 instance of this class, which takes the
                    // default branch when invoked.
                    ConditionalDisposable firstFrameRunner = new ConditionalDisposable(this.owner, (byte) 1);
                    EventEmitter interactionSource = this.owner.interactionSource;
                    boolean enabled = this.owner.enabled;
                    float radius = this.owner.radius;
                    ColorSpec color = ColorSpecsHolder.defaultColor;
                    RippleIndication rippleAnim = new RippleIndication(interactionSource,enabled,radius,stateCallback,firstFrameRunner);
                    owner.attachRipple(rippleAnim);
                    owner.pressInteraction = rippleAnim;
                }
                return Unit.INSTANCE;
            default:
                ColorState state = (ColorState) Objects2.readLocal(owner, ColorSpecs.SAVER);
                return Comparison.DEFAULT;
        }
    }
}

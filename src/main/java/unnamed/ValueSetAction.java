/*
 * Value action that writes each rule's raw value into the target store, under the inset type
 * mapped from that rule's id.
 */
package unnamed;

public class ValueSetAction extends BaseValueAction {
    public ValueSetAction() {
    }

    @Override
    public void applyValue(int ruleId, RuleValue value) {
        ValueStore.set(this.target, InsetsTypes.typeFor(ruleId), value.raw());
    }

    public ValueSetAction(WindowInsetsHolder source) {
        super(source);
    }
}

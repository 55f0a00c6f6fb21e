package unnamed;

public class ValueSetAction extends BaseValueAction {
    public ValueSetAction() {
    }

    @Override
    public void applyValue(int ruleId, RuleValue value) {
        ValueStore.set(this.target, RuleKeys.forId(ruleId), value.raw());
    }

    public ValueSetAction(ActionSource source) {
        super(source);
    }
}

/*
 * A ValueSetAction whose bind does nothing and whose applyValue defers to the base class. Its
 * one-argument constructor also starts the host's session.
 */
package unnamed;

public class DefaultValueSetAction extends ValueSetAction {
    public DefaultValueSetAction(ValueSetHost value) {
        super(value);
        value.session.start();
    }

    @Override
    public void bind(ValueSetHost value) {
    }

    @Override
    public void applyValue(int index, ValueEntry entry) {
        super.applyValue(index, entry);
    }

    public DefaultValueSetAction() {
    }
}

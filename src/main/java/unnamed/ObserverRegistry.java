/*
 * Maps lifecycle events to observer methods and invokes them by reflection. The constructor
 * inverts methodsByObserver, which maps each ObserverMethod to a LifecycleEvent, into
 * observersByState, with one list per event in the map's iteration order. dispatch then runs one
 * such list against a target, choosing the arguments from each method's kind.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap methodsByObserver;
    public final HashMap observersByState;

    public ObserverRegistry(HashMap methodsByObserver) {
            this.methodsByObserver = methodsByObserver;
            this.observersByState = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) methodsByObserver.entrySet()) {
                LifecycleEvent value = (LifecycleEvent) entry.getValue();
                List list = (List) this.observersByState.get(value);
                if (list == null) {
                    list = new ArrayList();
                    this.observersByState.put(value, list);
                }
                list.add((ObserverMethod) entry.getKey());
            }
        }

        /**
         * A null list does nothing, and the methods run from the last in the list to the first.
         */
        public static void dispatch(List list, LifecycleSource lifecycleOwner, LifecycleEvent currentState, ObserverTarget event) {
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    ObserverMethod methodRef = (ObserverMethod) list.get(i);
                    Method method = methodRef.method;
                    try {
                        // Kind 0 passes a null argument array, which calls the method with no
                        // arguments. Kind 1 passes the owner, and kind 2 the owner and the state.
                        // Any other kind is skipped, and the method is invoked on the event
                        // argument.
                        byte kind = methodRef.kind;
                        if (kind != 0) {
                            if (kind != 1) {
                                if (kind == 2) {
                                    method.invoke(event, lifecycleOwner, currentState);
                                }
                            } else {
                                method.invoke(event, lifecycleOwner);
                            }
                        } else {
                            method.invoke(event, null);
                        }
                    } catch (InvocationTargetException e) {
                        // A throw from an observer method is rethrown with its original cause and
                        // stops the remaining methods.
                        throw new RuntimeException("Failed to call observer method", e.getCause());
                    } catch (IllegalAccessException e2) {
                        throw new RuntimeException(e2);
                    }
                }
            }
        }
}

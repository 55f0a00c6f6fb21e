/*
 * Source identified by id and priority that produces a RuntimeShaderHolder on each schedule call.
 */
package unnamed;

public interface ScheduleSource {
    ScheduleDefaults DEFAULT = ScheduleDefaults.INSTANCE;
    long getId();

    int getPriority();

    RuntimeShaderHolder schedule(DrawScope drawScope, Timing timing, ShaderFactory factory);
}

package unnamed;

/** Stand-in for foundation's Interaction: an event an interaction source (EventEmitter) carries. */
public interface AppEvent {
}

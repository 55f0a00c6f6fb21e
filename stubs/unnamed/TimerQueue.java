package unnamed;

/** Stand-in for OkHttp's TaskQueue, the queue a NamedTimer (a Task) belongs to; NamedTimer shows no member of it. */
public class TimerQueue {
}

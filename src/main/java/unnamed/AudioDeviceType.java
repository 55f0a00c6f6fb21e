package unnamed;

/** The kinds of microphone the voice settings list and the capture can be routed to. */
public enum AudioDeviceType {
    PHONE,
    BLUETOOTH,
    WIRED,
    USB
}

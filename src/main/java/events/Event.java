package events;

/**
 * One navigation (or other one-off) value posted through LiveData.
 */
public class Event<T> {
    public final T content;

    /**
     * content may be null; nothing here records whether it was read.
     */
    public Event(T content) {
        this.content = content;
    }
}

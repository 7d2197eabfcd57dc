package event;

/**
 * One page view sent to the analytics log: a start event has duration -1, the end event carries the
 * time spent on the page.
 */
public class PageEvent implements Cloneable {
    public String name;
    public long timestamp;
    public long duration;
    public String lastPage;
    public int revisit;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

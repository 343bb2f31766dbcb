package model;

/** Posted on EventBus when a job needs a permission the user has not given. */
public class PermissionEvent {
    /**
     * Final, so one subscriber can't change a posted event for the others.
     */
    public final int type;

    public PermissionEvent(int type) {
        this.type = type;
    }
}

package app.actions;

import app.update.AppUpdater;

/**
 * kind picks one of four handlers. Any value other than 0, 1 or 2 falls through to the secondary
 * canceled handler. Every path returns kotlin.Unit.INSTANCE.
 */
public final class EventActionHandler implements K6.l_2 {

    public final AppUpdater owner;
    public final int kind;

    public EventActionHandler(AppUpdater appUpdater, int i) {
        this.kind = i;
        this.owner = appUpdater;
    }

    /**
     * Case 0: when field a is 3 and type 0 is allowed, starts the flow with type-0 options.
     * When field b is 11, calls a() on the owner's update manager.
     */
    public final Object checkPrimaryPermissionAndHandleAction(p4.a_2 event) {
        boolean statusMatches = event.a == 3;
        boolean typeAllowed = event.a(0);

        if (statusMatches && typeAllowed) {
            p4.m_2 actionData = p4.m_2.a(0).a();
            // The result is discarded. The call only throws NullPointerException when
            // getUpdateManager() returns null, which stops before the flow starts.
            owner.getUpdateManager().getClass();
            // owner.launcher must be an f.f_2, or this cast throws ClassCastException.
            p4.d_2.c(event, (f.f_2) owner.launcher, actionData);
        }

        // Tested independently of the first condition, so one event can both start the flow and
        // reach a().
        if (event.b == 11) {
            owner.getUpdateManager().a();
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Case 1: when field a is 3 and type 1 is allowed, starts the flow with type-1 options.
     */
    public final Object checkSecondaryPermissionAndHandleAction(p4.a_2 event) {
        boolean statusMatches = event.a == 3;
        boolean typeAllowed = event.a(1);

        if (statusMatches && typeAllowed) {
            p4.m_2 actionData = p4.m_2.a(1).a();
            owner.getUpdateManager().getClass();
            p4.d_2.c(event, (f.f_2) owner.launcher, actionData);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Case 2: when field a is 2 and type 0 is allowed, starts the flow with type-0 options.
     */
    public final Object handlePrimaryPermissionCanceledAction(p4.a_2 event) {
        boolean statusMatches = event.a == 2;
        boolean typeAllowed = event.a(0);

        if (statusMatches && typeAllowed) {
            p4.m_2 actionData = p4.m_2.a(0).a();
            owner.getUpdateManager().getClass();
            p4.d_2.c(event, (f.f_2) owner.launcher, actionData);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Any other kind: when field a is 2 and type 1 is allowed, starts the flow with type-1 options.
     */
    public final Object handleSecondaryPermissionCanceledAction(p4.a_2 event) {
        boolean statusMatches = event.a == 2;
        boolean typeAllowed = event.a(1);

        if (statusMatches && typeAllowed) {
            p4.m_2 actionData = p4.m_2.a(1).a();
            owner.getUpdateManager().getClass();
            p4.d_2.c(event, (f.f_2) owner.launcher, actionData);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object obj) {
        p4.a_2 event = (p4.a_2) obj;
        switch (kind) {
            case 0:
                return checkPrimaryPermissionAndHandleAction(event);
            case 1:
                return checkSecondaryPermissionAndHandleAction(event);
            case 2:
                return handlePrimaryPermissionCanceledAction(event);
            default:
                return handleSecondaryPermissionCanceledAction(event);
        }
    }
}

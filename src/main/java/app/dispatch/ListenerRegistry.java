/*
 * Keeps four lists of session lifecycle handlers, each created only when first needed, and
 * forwards lifecycle events to them. Create and view handlers are added through methods; pause and
 * stop lists must be assigned through their public fields. Each dispatch method skips a null list,
 * otherwise calls every handler with the session.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered dispatch listeners, created lazily.
 */
public final class ListenerRegistry {
    /**
     * A null list means no handlers, and dispatch then does nothing.
     */
    public List<CreateHandler>  createHandlers    = null;
    public List<ViewHandler>    viewHandlers      = null;
    public List<PauseHandler>   pauseHandlers     = null;
    public List<StopHandler>    stopHandlers      = null;

    public ListenerRegistry() {
    }

    public void addCreateHandler(CreateHandler h) {
        if(createHandlers == null) {
            // Starts with room for one handler and grows as more are added; adding the same
            // handler twice makes it run twice.
            createHandlers = new ArrayList<>(1);
        }
        createHandlers.add(h);
    }

    public void addViewHandler(ViewHandler h) {
        if(viewHandlers == null) {
            viewHandlers = new ArrayList<>(1);
        }
        viewHandlers.add(h);
    }

    public void dispatchCreate(Session session) {
        if(createHandlers != null) {
            // Handlers run in registration order on the caller's thread, and an exception from one
            // stops the rest.
            for(CreateHandler ch : createHandlers) {
                ch.onCreate(session);
            }
        }
    }

    public void dispatchStop(Session session) {
        if(stopHandlers != null) {
            for(StopHandler ch : stopHandlers) {
                ch.onStop(session);
            }
        }
    }

    public void dispatchStart(Session session) {
        // Start events go to the stop handler list, through each handler's onStart.
        if(stopHandlers != null) {
            for(StopHandler ch : stopHandlers) {
                ch.onStart(session);
            }
        }
    }

    public void dispatchResume(Session session) {
        if(pauseHandlers != null) {
            for(PauseHandler ch : pauseHandlers) {
                ch.onResume(session);
            }
        }
    }

    public void dispatchPause(Session session) {
        if(pauseHandlers != null) {
            for(PauseHandler ch : pauseHandlers) {
                ch.onPause(session);
            }
        }
    }

    public void dispatchDestroy(Session session) {
        if(viewHandlers != null) {
            for(ViewHandler ch : viewHandlers) {
                ch.onDestroyView(session);
            }
        }
    }

    public void dispatchDetach(Session session) {
        if(viewHandlers != null) {
            for(ViewHandler ch : viewHandlers) {
                ch.onDetach(session);
            }
        }
    }
}

/*
 * Exercises the dialog layer and its handler registry under Robolectric by recording each callback
 * as a string in the shared log and comparing the log with an expected order. showDismiss attaches
 * create, pause, stop and view handlers to one layer on a real activity window. It then checks
 * that showing twice and dismissing twice each fire the lifecycle only once. registry checks that
 * an empty registry dispatches without failing and that its lists stay null until a handler is
 * added.
 */
package com.taldanex.ale.r6lw;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import app.dispatch.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DispatchTest extends AppTestBase {
    /**
     * Shared by the calls within one test. showDismiss clears it between the show and dismiss
     * phases, so each expected list covers only one phase.
     */
    final List<String> log = new ArrayList<>();

    /** show() adds the layer and runs create handlers in order; dismiss() removes it and dispatches teardown once. */
    @Test
    public void showDismiss() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View d = a.getWindow().getDecorView();
        DialogLayer layer = DialogLayer.with(a);
        layer.contentView(R.layout.dialog_exit);
        // The appended flag records whether the content view could already be found when the
        // create handler ran, so "c1true" means binding happens after inflation.
        layer.bindData(s -> log.add("c1" + (s.getView(R.id.tvConfirm) != null)));
        layer.bindData(s -> log.add("c2"));
        layer.registry.pauseHandlers = List.of(new PauseHandler() {
            public void onResume(Session s) { log.add("resume"); }
            public void onPause(Session s) { log.add("pause"); }
        });
        layer.registry.stopHandlers = List.of(new StopHandler() {
            public void onStart(Session s) { log.add("start"); }
            public void onStop(Session s) { log.add("stop"); }
        });
        layer.registry.addViewHandler(new ViewHandler() {
            public void onDestroyView(Session s) { log.add("destroy"); }
            public void onDetach(Session s) { log.add("detach"); }
        });
        layer.show();
        // The second show is expected to be ignored, so the log must still hold each entry once.
        layer.show();
        assertNotNull(d.findViewById(R.id.tvConfirm));
        // The expected order puts every create handler before start, and start before resume.
        assertEquals(List.of("c1true", "c2", "start", "resume"), log);
        log.clear();
        layer.dismiss();
        // A repeated dismiss must not dispatch teardown again, so each teardown entry appears
        // once.
        layer.dismiss();
        assertNull(d.findViewById(R.id.tvConfirm));
        // Teardown runs in the reverse order of setup: pause, then stop, then the view handler's
        // destroy and detach.
        assertEquals(List.of("pause", "stop", "destroy", "detach"), log);
    }

    /** Lists stay null until a handler is added; a handler added twice runs twice. */
    @Test
    public void registry() {
        ListenerRegistry r = new ListenerRegistry();
        // Every dispatch is called on an empty registry with a null session; the test passes only
        // if none of them throws.
        r.dispatchCreate(null);
        r.dispatchStart(null);
        r.dispatchResume(null);
        r.dispatchPause(null);
        r.dispatchStop(null);
        r.dispatchDestroy(null);
        r.dispatchDetach(null);
        assertNull(r.createHandlers);
        assertNull(r.viewHandlers);
        CreateHandler h = s -> log.add("c");
        r.addCreateHandler(h);
        // The same instance is registered twice and no duplicate check is expected, so one
        // dispatch logs "c" twice.
        r.addCreateHandler(h);
        assertNull(r.viewHandlers);
        r.dispatchCreate(null);
        assertEquals(List.of("c", "c"), log);
    }
}

/*
 * Checks EventBus. dispatchToAll registers a listener's @EventHandler methods, and post calls
 * those whose parameter is exactly the posted class, in ascending priority, then returns the
 * event. A throwing handler does not stop the rest, while a handler that calls enable on a
 * SwitchableBase event ends delivery. Each test registers a Listener that records handler names in
 * calls, and unregister removes the three test event classes afterwards.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class EventBusTest {
    /**
     * Handler names in call order; Listener is an inner class so its handlers append here.
     */
    private final List<String> calls = new ArrayList<>();

    public static class Ping extends ToggleState {
    }

    public static class SubPing extends Ping {
    }

    public static class Stoppable extends SwitchableBase {
    }

    public class Listener {
        @EventHandler(priority = 4)
        void last(Ping ping) {
            calls.add("last");
        }

        @EventHandler(priority = 0)
        void first(Ping ping) {
            calls.add("first");
        }

        /**
         * With no priority given it still runs after priority 0 and before priority 4.
         */
        @EventHandler
        void middle(Ping ping) {
            calls.add("middle");
            // Throws after recording, so the test can see that last still runs.
            throw new IllegalStateException("a failing handler does not stop the others");
        }

        @EventHandler(priority = 0)
        void stop(Stoppable event) {
            calls.add("stop");
            // Enabling the event here keeps afterStop, at priority 3, from running.
            event.enable();
        }

        @EventHandler(priority = 3)
        void afterStop(Stoppable event) {
            calls.add("afterStop");
        }
    }

    /** Drops this test's event classes only: the game's own subscribers stay for the later tests. */
    @After
    public void unregister() {
        EventBus.removeClass(Ping.class);
        EventBus.removeClass(SubPing.class);
        EventBus.removeClass(Stoppable.class);
    }

    @Test
    public void postReachesHandlersInPriorityOrderAndReturnsTheEvent() {
        EventBus.dispatchToAll(new Listener());
        Ping ping = new Ping();
        assertSame(ping, EventBus.post(ping));
        assertEquals(Arrays.asList("first", "middle", "last"), calls);
    }

    @Test
    public void aListenerRegisteredTwiceGetsEachEventOnce() {
        Listener listener = new Listener();
        EventBus.dispatchToAll(listener);
        // Registering the same object twice must not double its handlers.
        EventBus.dispatchToAll(listener);
        EventBus.post(new Ping());
        assertEquals(Arrays.asList("first", "middle", "last"), calls);
    }

    @Test
    public void aHandlerThatEnablesASwitchableEventStopsDelivery() {
        EventBus.dispatchToAll(new Listener());
        EventBus.post(new Stoppable());
        assertEquals(Arrays.asList("stop"), calls);
    }

    @Test
    public void nothingIsDeliveredAfterUnregisterAll() {
        Listener listener = new Listener();
        EventBus.dispatchToAll(listener);
        EventBus.unregisterAll(listener);
        EventBus.post(new Ping());
        EventBus.post(new Stoppable());
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void handlersGetOnlyTheirExactEventClass() {
        EventBus.dispatchToAll(new Listener());
        // SubPing extends Ping, yet no Ping handler receives it.
        EventBus.post(new SubPing());
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void dispatchExceptRegistersOnlyTheGivenClass() {
        // Only the Stoppable handlers get registered, so the posted Ping reaches nothing.
        EventBus.dispatchExcept(new Listener(), Stoppable.class);
        EventBus.post(new Ping());
        EventBus.post(new Stoppable());
        assertEquals(Arrays.asList("stop"), calls);
    }
}

/*
 * Keeps a static map from each event class to a priority-ordered list of subscribers, where each
 * subscriber pairs a target object with a one-parameter method annotated EventHandler.
 * dispatchToAll and dispatchExcept scan an object's declared methods and hand each qualifying one
 * to subscribeMethod. subscribeMethod adds it and rebuilds that class's list through
 * sortByPriority, while unregister, unregisterAll, removeClass and removeAll take entries back
 * out. post looks up the list for the event's exact runtime class and invokes each subscriber
 * reflectively through deliver, stopping early for SwitchableBase events once isEnabled reports
 * true. Most map, list, iterator and reflection calls go through small static wrappers that first
 * fill a numbered CallSiteLinker cell once and then make the plain call. The static halted flag
 * makes every public entry point return at once.
 */
package app.linkage;

import java.lang.annotation.Annotation;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Dispatches events to subscriber methods in priority order.<br>
 * <p>
 * Subscribers are methods with exactly one parameter (the event) that are annotated with {@link EventHandler}.<br>
 * For events that are a {@link SwitchableBase}, delivery to the remaining subscribers stops
 * once {@code isEnabled} returns true for the event.
 */
public final class EventBus {

    /**
     * When true, each method here returns at entry with no effect: post returns null, and the two
     * predicates return true, which their callers read as reject. Each method copies the flag into
     * a local at entry and tests that copy. Its separate re-reads of the field run throw null,
     * which raises a NullPointerException, if the flag becomes true while the method is already
     * running.
     */
    public static boolean halted;

    /**
     * Maps each event class to its subscribers, ordered by priority.
     */
    private static final Map<Class<? extends LinkageFlags>, List<Subscriber>> subscribers = new HashMap<>();

    /**
     * Removes the subscriber list registered for the given class.
     *
     * @param clazz The class whose subscriber list is removed.
     */
    public static void removeClass(final Class<? extends LinkageFlags> clazz) {
        // The scan stops after the first key equal to clazz, and map keys are unique, so at most
        // one mapping goes. With no match, or an empty map, it returns with nothing changed.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        // Iterates the live entry set, so calling remove on the iterator deletes the mapping from
        // subscribers itself rather than from a copy.
        final Iterator<Map.Entry<Class<?>, List<Subscriber>>> it = entryIterator(entrySetOf(subscribers));
        if (halted) return;
        while (true) {
            if (hasNextEntry(it)) {
                if (halted || halted) return;

                // Class equality is identity, so an entry for a subclass or superclass of clazz
                // does not match. A non-matching entry loops back to fetch the next one.
                if (!sameClass((Class) entryKey(nextEntry(it)), clazz)) continue;
                if (halted || halted) return;

                // Drops the whole list whatever it holds, so post delivers nothing for this class
                // until something subscribes to it again.
                removeEntry(it);
                if (halted || halted) return;

                // Re-reads the field: if halted was set after entry, the NullPointerException from
                // throw null surfaces here, after the removal has already taken effect.
                if (EventBus.halted) {
                    throw null;
                }
            }
            // Reached both after a single removal and when the iterator runs out of entries.
            return;
        }
    }

    /**
     * Removes the target object from the subscribers of the given class,
     * then drops event classes that are left without subscribers.
     *
     * @param target The object to remove all links to.
     * @param clazz The class whose lists will have the object removed.
     */
    public static void unregister(final Object target, final Class<? extends LinkageFlags> clazz) {
        // Does nothing when clazz has no entry, and in that case it also skips the sweep of empty
        // classes at the end.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        if (containsKey(subscribers, clazz)) {
            if (halted || halted) return;
            // The list is a CopyOnWriteArrayList, so this iterator walks a snapshot and the
            // removals below cannot disturb it or throw ConcurrentModificationException.
            final Iterator<Subscriber> itr = listIterator((List) subscribersFor(subscribers, clazz));
            if (halted) return;
            while (true) {
                if (hasNextSubscriber(itr)) {
                    if (halted) return;

                    final Subscriber s = (Subscriber) nextSubscriber(itr);
                    if (halted || halted) return;

                    // Calls equals on the stored target with the given object as its argument, so
                    // an equals override on the target's class decides what counts as the same
                    // object here.
                    if (targetEquals(targetOf(s), target)) {
                        if (halted || halted) return;
                        // Fetches the list from the map again and removes by Subscriber.equals,
                        // which requires the same target instance and an equal Method. Only the
                        // first equal element is removed per match.
                        listRemove((List) subscribersOf(subscribers, clazz), s);
                        if (halted) return;
                    }
                    if (halted) return;

                    if (EventBus.halted) {
                        throw null;
                    }
                    continue;
                }
                if (halted) return;
                // The XOR gives 1, so guardTrue receives true and runs removeAll(true), which
                // drops every class whose list is now empty, not only clazz.
                guardTrue((0xbc32ea9f ^ 0xbc32ea9e) != 0);
                break;
            }
        }
    }

    /**
     * Removes the target object from all lists, then drops event classes that are left without subscribers.
     *
     * @param target The object to remove all links to.
     */
    public static void unregisterAll(final Object target) {
        // Walks every registered list rather than one class, so a target subscribed to several
        // event types leaves all of them in a single call.
        boolean halted = EventBus.halted;
        if (halted || halted) return;

        // A values view of the map: this loop only edits lists and never removes a mapping, so the
        // view's iterator stays valid throughout.
        final Iterator<List<Subscriber>> it = valueIterator(valuesOf(subscribers));
        if (halted) return;
        lists:
        while (true) {
            if (hasNextValue(it)) {
                if (halted) return;

                final List<Subscriber> list = (List) nextValue(it);
                if (halted || halted) return;

                // A snapshot iterator of the CopyOnWriteArrayList, which is why listRemove2 may
                // edit the same list inside this loop.
                final Iterator<Subscriber> itr = subscriberIterator(list);
                if (halted) return;
                while (true) {
                    if (hasNextList(itr)) {
                        if (halted) return;

                        final Subscriber s = (Subscriber) nextList(itr);
                        if (halted || halted) return;

                        // The same test as in unregister: the stored target's equals method is
                        // called with the given object.
                        if (targetEquals2(targetOf2(s), target)) {
                            if (halted || halted) return;
                            listRemove2(list, s);
                            if (halted) return;
                        }
                        if (halted) return;

                        if (EventBus.halted) {
                            throw null;
                        }
                        continue;
                    }
                    if (halted) return;

                    if (EventBus.halted) {
                        throw null;
                    }
                    // Moves on to the next list once this one's snapshot is exhausted.
                    continue lists;
                }
            }
            if (halted) return;
            // The XOR gives 1, so guardTrue2 runs removeAll(true) and drops classes left empty.
            // This sweep runs even when no subscriber matched.
            guardTrue2((0x49510083 ^ 0x49510082) != 0);
            return;
        }
    }

    /**
     * Returns false if and only if the method is a subscriber method whose parameter type is exactly the given class.
     *
     * @param method The method whose parameter we're checking.
     * @param clazz  The class the parameter type is compared with.
     * @return false if and only if the method subscribes to exactly this class.
     */
    private static boolean acceptsMethod(final Method method, final Class<? extends LinkageFlags> clazz) {
        // The answer is inverted: false means accept. Example: a method annotated EventHandler
        // whose only parameter is exactly clazz makes checkSubscriberMethod return false, then
        // passes the equality test and returns 0 != 0, that is false.
        boolean halted = EventBus.halted;
        if (halted || halted) return true;
        // checkSubscriberMethod also answers inverted, so this branch runs only for real
        // single-parameter EventHandler methods.
        if (!checkSubscriberMethod(method)) {
            if (halted) return true;
            // The index XOR cancels to 0, the lone parameter. The comparison is Class.equals, so a
            // parameter typed as a supertype or subtype of clazz is rejected.
            if (isAssignable(((Class[]) parameterTypesOf(method))[0x3418a2a7 ^ 0x3418a2a7], clazz)) {
                return (0x327b78d6 ^ 0x327b78d6) != 0;
            }
            if (halted) return true;
        }
        if (halted) return true;

        // Evaluates to 1, so every path that is not an exact match returns true, which
        // dispatchExcept reads as skip.
        final int xor = 0x5721432b ^ 0x5721432a;
        if (EventBus.halted) {
            throw null;
        }
        return xor != 0;
    }

    private EventBus() {
        boolean halted = EventBus.halted;
        if (halted) return;
        //Should never be instantiated
    }

    /**
     * Returns false if and only if the method has one parameter and is annotated with EventHandler.
     *
     * @param method The method to check.
     * @return false if and only if the method has one parameter and is annotated with EventHandler.
     */
    private static boolean isSubscriberMethod(final Method method) {
        // Inverted like acceptsMethod, so false means the method qualifies. The count XOR
        // evaluates to 1, so annotated methods with zero or several parameters are rejected.
        boolean halted = EventBus.halted;
        if (halted || halted) return true;
        if (((Class[]) parameterTypesOf2(method)).length == (0x212d2b3 ^ 0x212d2b2)) {
            if (halted) return true;
            // isAnnotationPresent only sees EventHandler if that annotation is retained at run
            // time. Without runtime retention, no method would ever pass this check.
            if (isAnnotated(method, EventHandler.class)) {
                return (0xe84755bc ^ 0xe84755bc) != 0;
            }
            if (halted) return true;
        }
        if (halted) return true;

        // Equals 1, so a method failing either test yields true.
        final int xor = 0x433fef39 ^ 0x433fef38;
        if (EventBus.halted) {
            throw null;
        }
        return xor != 0;
    }

    /**
     * Sorts the subscribers of a particular class according to their priority.
     *
     * @param clazz The class whose subscribers will be sorted.
     */
    private static void sortByPriority(final Class<? extends LinkageFlags> clazz) {
        // Rebuilds the list bucket by bucket. For each byte of MovementModes.TABLE in table order,
        // it copies every subscriber with that priority and keeps their current relative order.
        // Example: table {2, 0} with subscribers A(0), B(2), C(0) gives B, A, C. A priority
        // missing from the table drops its subscribers from the new list, and a byte listed twice
        // copies its subscribers twice.
        boolean halted = EventBus.halted;
        if (halted || halted) return;

        // Fills a fresh list instead of reordering in place, so a post already iterating the old
        // list during a sort is unaffected.
        final CopyOnWriteArrayList<Subscriber> list = new CopyOnWriteArrayList<>();

        if (halted || halted) return;
        for (final byte b : MovementModes.TABLE) {
            if (halted) return;

            // The current list is fetched again on each table pass. It stays unchanged until
            // mapPut at the end, so every pass sees the same contents.
            final Iterator<Subscriber> itr = listIteratorOf((List) subscribersFor2(subscribers, clazz));
            if (halted) return;

            while (true) {
                if (halted) return;

                if (hasNextSubscriber2(itr)) {
                    if (halted) return;
                } else {
                    break;
                }
                if (halted) return;

                final Subscriber s = (Subscriber) nextSubscriber2(itr);
                if (halted || halted) return;

                // Exact byte comparison. While Subscriber.entryGuard is set, getPriority returns
                // 69 for every subscriber, so all of them would fall into the bucket for that
                // value.
                if (priorityOf(s) == b) {
                    if (halted || halted) return;
                    listAdd(list, s);
                    if (halted) return;
                }
                if (halted) return;

                if (EventBus.halted) {
                    throw null;
                }
            }
            if (halted) return;

            if (EventBus.halted) {
                throw null;
            }
        }
        if (halted) return;
        // Swaps in the new list with one put. Callers that captured the old list keep seeing the
        // old order.
        mapPut(subscribers, clazz, list);
        if (halted || halted) return;
    }

    /**
     * Registers the object's subscriber methods whose parameter type is exactly the given class.
     *
     * @param object The object whose subscriber methods are registered.
     * @param clazz  The event class the subscriber methods must take.
     */
    public static void dispatchExcept(final Object object, final Class<? extends LinkageFlags> clazz) {
        // Scans only methods declared on the object's runtime class: inherited methods are not
        // seen, and private ones are included and later made accessible by subscribeMethod.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        final Method[] methods = (Method[]) declaredMethods(classOf(object));
        if (halted) return;

        // i starts at 0 because the XOR cancels. An object whose class declares no methods
        // registers nothing.
        for (int i = 0xaff24583 ^ 0xaff24583, length = methods.length; ; ) {
            if (halted) return;

            if (!(i < length)) break;
            if (halted) return;

            final Method method = methods[i];
            if (halted || halted) return;

            // true means the method is not a subscriber taking exactly clazz, so it is skipped.
            if (checkAcceptsMethod(method, clazz)) {
                if (halted || halted) return;

                if (EventBus.halted) {
                    throw null;
                }
            } else {
                if (halted) return;
                // Registers under the method's own parameter type, which the check above has fixed
                // to equal clazz.
                checkSubscribe(method, object);
                if (halted) return;
            }

            if (halted) return;
            ++i;
            if (halted) return;

            if (EventBus.halted) {
                throw null;
            }
        }
        if (halted) return;
    }

    /**
     * Posts an event to all of its subscribers.
     *
     * @param event The event to post.
     * @return the posted event.
     */
    public static final LinkageFlags post(final LinkageFlags event) {
        // Uses the event's exact runtime class as the key, so handlers registered for a superclass
        // or interface of it are not called. With no list for that class, the event comes back
        // untouched.
        boolean halted = EventBus.halted;
        if (halted || halted) return null;
        final List<Subscriber> list = (List) subscribersForKey(subscribers, classOfObject(event));
        if (halted || halted) return null;
        if (list != null) {
            if (halted || halted) return null;

            // Events that are a SwitchableBase take the early-stop loop; all others reach every
            // subscriber in list order.
            final boolean customEvent = event instanceof SwitchableBase;
            if (customEvent) {
                if (halted || halted) return null;
                final SwitchableBase switchable = (SwitchableBase) event;
                if (halted || halted) return null;
                // A snapshot iterator: subscribers added or removed by a handler during this post
                // do not change who receives this event.
                final Iterator<Subscriber> itr = listIterator2(list);
                if (halted) return null;
                while (true) {
                    if (hasNextSubscriber3(itr)) {
                        if (halted) return null;

                        final Subscriber s = (Subscriber) nextSubscriber3(itr);
                        if (halted || halted) return null;

                        // An exception thrown by the handler arrives wrapped in
                        // InvocationTargetException, which deliver swallows, so one failing
                        // subscriber does not end the loop.
                        deliverTo(s, event);

                        if (halted || halted) return null;

                        // Checked after each delivery, so the subscriber that turns the flag on
                        // still receives the event, and an event already enabled before posting
                        // still reaches the first subscriber. Example: subscribers A, B, C where B
                        // enables it: A and B run, C does not.
                        if (!isEnabled(switchable)) {
                            if (halted) return null;

                            if (EventBus.halted) {
                                throw null;
                            }
                            continue;
                        }
                        // Once the check reports true, the remaining subscribers are skipped
                        if (halted || halted) return null;
                        if (EventBus.halted) {
                            throw null;
                        }
                    }
                    if (halted) return null;

                    if (EventBus.halted) {
                        throw null;
                    }
                    // Reached when isEnabled reported true or the snapshot ran out; both end
                    // delivery.
                    break;
                }
            } else {
                if (halted) return null;
                // Every subscriber is called in priority order with no early exit.
                final Iterator<Subscriber> itr = listIterator3(list);
                if (halted) return null;
                while (true) {
                    if (!hasNextSubscriber4(itr)) {
                        break;
                    }
                    if (halted) return null;
                    final Subscriber s = (Subscriber) nextSubscriber4(itr);
                    if (halted || halted) return null;

                    deliverTo2(s, event);
                    if (halted || halted) return null;

                    if (EventBus.halted) {
                        throw null;
                    }
                }
            }
        }
        if (halted) return null;
        // Returns the same instance, so callers can read whatever the handlers set on it; null
        // comes back only when halted.
        return event;
    }

    /**
     * Adds a subscriber method to the list of subscribers.
     *
     * @param method      The subscriber method to add.
     * @param subscriber  The object with a subscriber method to add.
     */
    private static void subscribeMethod(final Method method, final Object subscriber) {
        // Expects a method with exactly one parameter that carries EventHandler; both callers
        // check this first. Without the annotation, getAnnotation yields null and priorityOf2
        // would fail on it.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        // The declared type of parameter 0 becomes the map key that post later looks up by the
        // event's runtime class.
        final Class<?> clazz = ((Class[]) parameterTypesOf3(method))[0x343f12f ^ 0x343f12f];
        if (halted || halted) return;
        // Registering the same target instance and the same method twice builds two Subscribers
        // that are equal, which the contains check below relies on.
        final Subscriber s = new Subscriber(subscriber, method, priorityOf2((EventHandler) getAnnotation(method, EventHandler.class)));
        if (halted || halted) return;

        // Turns off access checks on this Method so deliver can invoke private or package-private
        // handlers.
        if (!isAccessible(methodOf(s))) {
            if (halted || halted) return;

            setAccessibleFlag(methodOf2(s), (0x50707eb8 ^ 0x50707eb9) != 0);
            if (halted) return;
        }
        if (halted) return;

        // For a class already present, the subscriber is added only if no equal one exists, so
        // registering an object twice leaves one entry per method.
        if (containsKey2(subscribers, clazz)) {
            if (halted || halted) return;
            if (!listContains((List) subscribersFor3(subscribers, clazz), s)) {
                if (halted || halted) return;
                listAdd2((List) subscribersFor4(subscribers, clazz), s);
                if (halted || halted) return;
                // add appends at the end whatever the priority, so the list is rebuilt in priority
                // order, and the map then holds a new list object.
                sortSubscribers(clazz);
                if (halted) return;

                if (EventBus.halted) {
                    throw null;
                }
            }
        } else {
            if (halted) return;

            // A new class starts with a one-element list, so no sort is needed. The anonymous
            // subclass adds s from its instance initializer.
            @SuppressWarnings("serial")
            final List<Subscriber> list = new CopyOnWriteArrayList<Subscriber>() {
                private static final long serialVersionUID = 666;

                {
                    // Runs during construction, so the list already holds s when mapPut2 stores
                    // it.
                    addSubscriber(this, s);
                }

                // Fills cell 0 once, using this list's own bootstrap handle, then calls List.add
                // on the receiver and returns its result. Any throwable from add leaves unchanged
                // through pass.
                private boolean addSubscriber(Object receiver, Object argument) {
                    CallSiteLinker linked = CallSiteLinker.cells.get(0);
                    if (linked == null) {
                        try {
                            linked = CallSiteLinker.keep(0, CallSiteLinker.site(listBootstrapHandle(), MethodHandles.lookup(), "\u2008\u2008\u2006\u200a\u2005\u2003\u2006\u200d\u200c\u200a", addType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b14\u0b03\u0b0c\u0b02", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
                        } catch (LinkageError e) {
                            linked = CallSiteLinker.keep(0, null, e);
                        }
                    }
                    try {
                        return ((List) receiver).add(argument);
                    } catch (Throwable t) {
                        throw CallSiteLinker.pass(t);
                    }
                }

                // Resolves the factory handle into cell 1, separate from cell 3 used by the outer
                // wrappers. A failed lookup is turned into a LinkageError by failure, and get()
                // rethrows that stored error on every later call.
                private MethodHandle listBootstrapHandle() {
                    CallSiteLinker linked = CallSiteLinker.cells.get(1);
                    if (linked == null) {
                        try {
                            linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", listDecodeType()), null);
                        } catch (ReflectiveOperationException e) {
                            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
                        } catch (LinkageError e) {
                            linked = CallSiteLinker.keep(1, null, e);
                        }
                    }
                    return (MethodHandle) linked.get();
                }

                // Seven Object parameters and an Object result: the exact type findStatic must
                // match in CallSiteFactory.
                private MethodType listDecodeType() {
                    Class<?>[] p = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
                    return MethodType.methodType(Object.class, p);
                }

                // (Object, Object)boolean, the shape of List.add taken as a static call; site()
                // rejects a call site whose target has any other type.
                private MethodType addType() {
                    Class<?>[] p = {Object.class, Object.class};
                    return MethodType.methodType(Boolean.TYPE, p);
                }
            };
            // Stores the new list under the parameter type.
            mapPut2(subscribers, clazz, list);
            if (halted) return;
        }

        if (halted) return;
    }

    /**
     * Calls a subscriber method of a particular object and delivers an event to it.
     * Failures of the call are ignored.
     *
     * @param s     The subscriber to deliver the event to.
     * @param event The event to invoke the subscriber method with.
     */
    private static void deliver(final Subscriber s, final LinkageFlags event) {
        // Runs the handler reflectively with the event as its only argument and drops the three
        // reflective failures caught below. Any other exception raised by invoke itself still
        // propagates up to post.
        boolean halted = EventBus.halted;
        if (halted) return;
        try {
            // Lets the checked reflection exceptions be caught below; invokeMethod does not declare them
            if (false) {
                throw (IllegalAccessException) null;
            }
            if (false) {
                throw (InvocationTargetException) null;
            }
            if (halted) return;

            final Method method = methodOf3(s);
            final Object target = receiverOf(s);
            // Length 1, because that XOR yields 1; the next line stores the event at index 0,
            // because that XOR cancels.
            final Object[] arguments = new Object[0xcf9558d2 ^ 0xcf9558d3];
            arguments[0xcbc00942 ^ 0xcbc00942] = event;
            // The handler's return value is discarded.
            invokeMethod(method, target, arguments);
            if (halted || halted) return;

            if (EventBus.halted) {
                throw null;
            }
        } catch (final IllegalAccessException e) {
            if (halted || halted) return;

            if (EventBus.halted) {
                throw null;
            }
        } catch (final IllegalArgumentException e) {
            if (halted || halted) return;

            if (EventBus.halted) {
                throw null;
            }
        } catch (final InvocationTargetException e) {
            if (halted) return;
        }
        if (halted) return;
    }

    /**
     * Registers every subscriber method declared by the object's class.
     *
     * @param object The object whose subscriber methods are registered.
     */
    public static void dispatchToAll(final Object object) {
        // Like dispatchExcept without the class filter: every declared single-parameter
        // EventHandler method of the runtime class is registered under its own parameter type, so
        // one object may subscribe to several event classes at once.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        final Method[] methods = (Method[]) declaredMethods2(classOf3(object));
        if (halted) return;
        // i starts at 0 because the XOR cancels.
        for (int i = 0x2358e85f ^ 0x2358e85f, length = methods.length; ; ) {
            if (halted) return;

            if (!(i < length)) break;
            if (halted) return;

            final Method method = methods[i];
            if (halted || halted) return;

            // true means the method is not a subscriber method, so it is skipped.
            if (checkSubscriberMethod2(method)) {
                if (halted || halted) return;

                if (EventBus.halted) {
                    throw null;
                }
            } else {
                if (halted) return;
                subscribeMethod2(method, object);
                if (halted) return;
            }
            if (halted) return;

            ++i;
            if (halted) return;

            if (EventBus.halted) {
                throw null;
            }
        }
        if (halted) return;
    }

    /**
     * Removes event types from the dispatcher.
     *
     * @param force If true, will only remove classes with no subscribers. If false, will remove all classes, regardless of subscriber list.
     */
    public static void removeAll(final boolean force) {
        // Walks the live entry set and deletes through the iterator, which is how a HashMap allows
        // removal during iteration without ConcurrentModificationException.
        boolean halted = EventBus.halted;
        if (halted || halted) return;
        final Iterator<Map.Entry<Class<?>, List<Subscriber>>> iterator = entryIterator2(entrySetOf2(subscribers));
        if (halted) return;
        while (true) {
            if (halted) return;

            if (hasNextEntry2(iterator)) {
                if (halted || halted) return;
            } else {
                break;
            }

            // With force true, an entry is removed only when its list is empty; a non-empty one is
            // skipped after next() has already consumed it.
            if (force) {
                if (halted) return;
                if (!isEmptyList((List) entryValue(nextEntry2(iterator)))) continue;
                if (halted) return;
            } else {
                // next() must still run so that remove() has a current element; calling remove()
                // without it would throw IllegalStateException.
                nextEntry2(iterator);
            }
            if (halted) return;
            // Removes the entry returned by the most recent next().
            removeEntry2(iterator);
            if (halted) return;

            if (EventBus.halted) {
                throw null;
            }
        }
        if (halted) return;
    }

    /**
     * Fills cell 2 once through bootstrapHandle, keeping either the call site or the LinkageError,
     * then returns an iterator over the given Set. removeClass passes the map's entry set, so this
     * iterator's remove edits the map.
     */
    private static Iterator entryIterator(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2001\u2009\u2002\u200a\u2009\u2008\u2006\u2005\u200f", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1e\u0b28\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            return ((Set) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 3 holds the CallSiteFactory handle shared by all outer wrappers. The first call
     * resolves it with findStatic and converts a ReflectiveOperationException through failure.
     * After that, get() returns the handle or throws the stored error on each call, so a failed
     * lookup fails the same way every time.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", decodeType()), null);
            } catch (ReflectiveOperationException e) {
                linked = CallSiteLinker.keep(3, null, CallSiteLinker.failure(e));
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(3, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters returning Object; a factory method of any other type makes
     * findStatic fail, and failure then reports it as NoSuchMethodError.
     */
    private static MethodType decodeType() {
        Class<?>[] p = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, p);
    }

    /**
     * (Object)Iterator; site() requires the built call site's target to have exactly this type.
     */
    private static MethodType iteratorType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Iterator.class, p);
    }

    /**
     * Cell 4. Returns the map's entry set, a live view of subscribers, so changes made through its
     * iterator reach the map.
     */
    private static Set entrySetOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200b\u2005\u2008\u2009\u2001\u200c\u2008\u200a\u2005", setType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd4\u0bdf\u0bc5\u0bc3\u0bc8\u0be2\u0bd4\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e7\u20d1\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(4, null, e);
            }
        }
        try {
            return ((Map) receiver).entrySet();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Set, the type checked against entrySetOf's call site.
     */
    private static MethodType setType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Set.class, p);
    }

    /**
     * Cell 5. Reports whether removeClass's entry iterator holds another mapping.
     */
    private static boolean hasNextEntry(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2002\u2005\u2009\u2008\u200c\u200f\u200b\u2009\u2003", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(5, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)boolean, shared by every hasNext wrapper as well as isEmptyList, isAccessible and
     * isEnabled.
     */
    private static MethodType booleanType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Boolean.TYPE, p);
    }

    /**
     * Cell 6. Compares an entry key with clazz through equals, which for Class objects is
     * identity. Anything thrown, including a NullPointerException for a null receiver, leaves
     * unchanged through pass.
     */
    private static boolean sameClass(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2006\u200c\u200a\u2001\u2003\u2007\u2007\u200a\u2005", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(6, null, e);
            }
        }
        try {
            return receiver.equals(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Object)boolean, shared by the equals, containsKey, contains, add and remove
     * wrappers, which all have this shape.
     */
    private static MethodType equalsType() {
        Class<?>[] p = {Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, p);
    }

    /**
     * Cell 7. Returns the key of the entry just taken from removeClass's iterator.
     */
    private static Object entryKey(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2009\u2009\u200d\u2003\u2000\u2008\u2003\u2000\u2008", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d\u0b69\u0b08\u0b23\u0b39\u0b3f\u0b34", "\u0bd6\u0bd4\u0bc5\u0bfa\u0bd4\u0bc8", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(7, null, e);
            }
        }
        try {
            return ((Map.Entry) receiver).getKey();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Object, shared by the next(), getKey, getValue and target-getter wrappers.
     */
    private static MethodType objectType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Object.class, p);
    }

    /**
     * Cell 8. Advances removeClass's iterator; this must happen before removeEntry so that remove
     * has a current element.
     */
    private static Object nextEntry(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200d\u200a\u2005\u2005\u2007\u2002\u2005\u200e\u200d", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(8, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 9. Calls remove on the entry iterator, deleting that mapping from subscribers.
     */
    private static void removeEntry(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2002\u2005\u200e\u200c\u2000\u200f\u200f\u2009\u200d", voidType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(9, null, e);
            }
        }
        try {
            ((Iterator) receiver).remove();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)void for the two wrappers that call Iterator.remove.
     */
    private static MethodType voidType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 10. containsKey on the map; unregister uses it to skip classes that were never
     * registered.
     */
    private static boolean containsKey(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2004\u2005\u200f\u2004\u200e\u2006\u2009\u2002\u200b", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2\u0bfa\u0bd4\u0bc8", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(10, null, e);
            }
        }
        try {
            return ((Map) receiver).containsKey(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 11. Iterator over one subscriber list; on a CopyOnWriteArrayList it is a snapshot that
     * ignores later edits.
     */
    private static Iterator listIterator(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2004\u200c\u200a\u2001\u200f\u200e\u200e\u2005\u200b", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(11, null, e);
            }
        }
        try {
            return ((List) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 12. Map.get for unregister's loop; it returns null for an absent key, but unregister
     * calls it only after containsKey has said true.
     */
    private static Object subscribersFor(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2001\u200e\u200d\u2008\u2005\u2002\u200f\u200d\u2004", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(12, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Object)Object, used by every Map.get wrapper.
     */
    private static MethodType objectPairType() {
        Class<?>[] p = {Object.class, Object.class};
        return MethodType.methodType(Object.class, p);
    }

    /**
     * Cell 13. hasNext on unregister's snapshot iterator.
     */
    private static boolean hasNextSubscriber(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200a\u2004\u2006\u200f\u2002\u200a\u2000\u200e\u2003", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(13, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 14. next on unregister's snapshot iterator; the caller casts the result back to
     * Subscriber.
     */
    private static Object nextSubscriber(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2006\u2008\u200d\u200f\u2000\u2008\u2002\u200f\u2009", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(14, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 15. The subscriber's stored target calls equals with the object being unregistered; a
     * null stored target would raise NullPointerException, passed on as is.
     */
    private static boolean targetEquals(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2003\u2003\u200b\u2008\u2003\u200c\u2000\u200a\u200a", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(15, null, e);
            }
        }
        try {
            return receiver.equals(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 16. Returns the subscriber's target through getTarget2, which yields null while
     * Subscriber.entryGuard is true.
     */
    private static Object targetOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200e\u200c\u200a\u200c\u200c\u2002\u2009\u200e\u2003", objectType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bd9\u0bc5\u0bf0\u0be1", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(16, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getTarget2();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 17. List.remove(Object), which finds the element by Subscriber.equals and removes only
     * its first occurrence; unregister ignores the boolean result.
     */
    private static boolean listRemove(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2002\u2006\u2005\u200f\u200e\u2000\u200f\u2002\u200e", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(17, null, e);
            }
        }
        try {
            return ((List) receiver).remove(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 18. A second Map.get, so each removal in unregister acts on the list the map holds at
     * that moment.
     */
    private static Object subscribersOf(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200f\u2009\u2008\u200b\u2005\u200d\u2003\u2000\u2008", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(18, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 19. Hands its flag straight to removeAll; unregister passes true, so only empty classes
     * are dropped.
     */
    private static void guardTrue(boolean flag) {
        CallSiteLinker linked = CallSiteLinker.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2004\u200e\u2005\u2009\u200a\u200a\u200a\u200f\u2009", booleanVoidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bd4\u0bc8\u0bf9\u0be5", "\u209c\u20ee\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(19, null, e);
            }
        }
        try {
            removeAll(flag);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (boolean)void, matching removeAll.
     */
    private static MethodType booleanVoidType() {
        Class<?>[] p = {boolean.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 20. Iterator over the values view for unregisterAll; it stays valid because that loop
     * never adds or removes mappings.
     */
    private static Iterator valueIterator(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200e\u2008\u200e\u200f\u200e\u200b\u200d\u200b\u2007", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0e\u0b22\u0b21\u0b21\u0b28\u0b2e\u0b39\u0b24\u0b22\u0b23", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(20, null, e);
            }
        }
        try {
            return ((Collection) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 21. Map.values, a live view of the subscriber lists rather than a copy.
     */
    private static Collection valuesOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2000\u2007\u200c\u200e\u2004\u200a\u200e\u200d\u2009", collectionType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bc7\u0bd0\u0bdd\u0bc4\u0bd4\u0bc2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f7\u20db\u20d8\u20d8\u20d1\u20d7\u20c0\u20dd\u20db\u20da\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(21, null, e);
            }
        }
        try {
            return ((Map) receiver).values();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Collection for valuesOf's call site.
     */
    private static MethodType collectionType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Collection.class, p);
    }

    /**
     * Cell 22. hasNext over the lists in unregisterAll's outer loop.
     */
    private static boolean hasNextValue(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2001\u2002\u2008\u200c\u2002\u200f\u2004\u2002\u200a", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(22, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 23. Returns the next subscriber list in unregisterAll's outer loop.
     */
    private static Object nextValue(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200e\u2003\u2008\u2001\u2008\u2008\u200a\u2008\u2006", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(23, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 24. Snapshot iterator over one list, letting unregisterAll remove from that list while
     * walking it.
     */
    private static Iterator subscriberIterator(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2006\u2003\u2002\u200a\u200a\u200d\u2002\u200e\u200c", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(24, null, e);
            }
        }
        try {
            return ((List) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 25. hasNext on unregisterAll's inner snapshot iterator.
     */
    private static boolean hasNextList(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2005\u2005\u200c\u2005\u2003\u2007\u2003\u2001\u2008", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(25, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 26. next on unregisterAll's inner snapshot iterator, yielding a Subscriber.
     */
    private static Object nextList(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2001\u2002\u2008\u200a\u2001\u2001\u2004\u2000\u200c", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(26, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 27. Same test as targetEquals: the stored target's equals, called with the object being
     * removed.
     */
    private static boolean targetEquals2(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200b\u200c\u2009\u200f\u2005\u2007\u200f\u200e\u2002", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(27, null, e);
            }
        }
        try {
            return receiver.equals(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 28. The subscriber's target for unregisterAll, null while Subscriber.entryGuard is set.
     */
    private static Object targetOf2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200c\u2006\u2001\u2009\u2001\u200c\u2000\u2003\u2001", objectType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bd9\u0bc5\u0bf0\u0be1", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(28, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getTarget2();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 29. List.remove(Object) on the list being walked, matching by Subscriber.equals.
     */
    private static boolean listRemove2(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2009\u2008\u200b\u2002\u200f\u2001\u200d\u200a\u2001", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(29, null, e);
            }
        }
        try {
            return ((List) receiver).remove(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 30. Runs removeAll with its flag; unregisterAll passes true, so only classes with empty
     * lists go.
     */
    private static void guardTrue2(boolean flag) {
        CallSiteLinker linked = CallSiteLinker.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200b\u200f\u200a\u200a\u2005\u2007\u200d\u200c\u2008", booleanVoidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bd4\u0bc8\u0bf9\u0be5", "\u209c\u20ee\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(30, null, e);
            }
        }
        try {
            removeAll(flag);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 31. Forwards to isSubscriberMethod and keeps its inverted answer: false for a
     * single-parameter EventHandler method.
     */
    private static boolean checkSubscriberMethod(Method method) {
        CallSiteLinker linked = CallSiteLinker.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2000\u2008\u2007\u2008\u2001\u2009\u2006\u2008\u200d", methodBooleanType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bfd\u0bd0\u0be8\u0bfb", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(31, null, e);
            }
        }
        try {
            return isSubscriberMethod(method);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Method)boolean for both subscriber-check wrappers.
     */
    private static MethodType methodBooleanType() {
        Class<?>[] p = {Method.class};
        return MethodType.methodType(Boolean.TYPE, p);
    }

    /**
     * Cell 32. This is Object.equals on two classes, so acceptsMethod demands that the parameter
     * type be exactly clazz.
     */
    private static boolean isAssignable(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u200d\u2003\u2003\u200d\u200d\u2009\u200f\u200d\u200c", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(32, null, e);
            }
        }
        try {
            return receiver.equals(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 33. Method.getParameterTypes for acceptsMethod, which reads element 0.
     */
    private static Class[] parameterTypesOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2003\u2005\u2009\u2004\u2006\u200c\u2006\u2007\u2003", classArrayType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd6\u0bd4\u0bc5\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0be5\u0bc8\u0bc1\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(33, null, e);
            }
        }
        try {
            return ((Method) receiver).getParameterTypes();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Class[] for the three parameter-type wrappers.
     */
    private static MethodType classArrayType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Class[].class, p);
    }

    /**
     * Cell 34. Parameter types for isSubscriberMethod, which checks only the array length.
     */
    private static Class[] parameterTypesOf2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u200b\u200c\u2002\u2005\u200e\u2005\u2008\u2002\u2000", classArrayType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd6\u0bd4\u0bc5\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0be5\u0bc8\u0bc1\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(34, null, e);
            }
        }
        try {
            return ((Method) receiver).getParameterTypes();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 35. isAnnotationPresent on the method for the given annotation class.
     */
    private static boolean isAnnotated(Object receiver, Class aClass) {
        CallSiteLinker linked = CallSiteLinker.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200b\u2007\u200c\u2005\u2000\u2005\u2005\u2004\u2007", objectClassBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd8\u0bc2\u0bf0\u0bdf\u0bdf\u0bde\u0bc5\u0bd0\u0bc5\u0bd8\u0bde\u0bdf\u0be1\u0bc3\u0bd4\u0bc2\u0bd4\u0bdf\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(35, null, e);
            }
        }
        try {
            return ((Method) receiver).isAnnotationPresent(aClass);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Class)boolean for isAnnotated.
     */
    private static MethodType objectClassBooleanType() {
        Class<?>[] p = {Object.class, Class.class};
        return MethodType.methodType(Boolean.TYPE, p);
    }

    /**
     * Cell 36. A fresh snapshot iterator of the current list for each table pass in
     * sortByPriority.
     */
    private static Iterator listIteratorOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2001\u200c\u2004\u200b\u200a\u200d\u200b\u200d\u2002", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(36, null, e);
            }
        }
        try {
            return ((List) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 37. Map.get for sortByPriority; if clazz has no list this returns null and the iterator
     * call after it fails.
     */
    private static Object subscribersFor2(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200b\u2008\u200c\u200c\u200e\u2006\u2003\u2004\u200e", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(37, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 38. hasNext on sortByPriority's snapshot iterator.
     */
    private static boolean hasNextSubscriber2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(38, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u200e\u2009\u2008\u2006\u200a\u200a\u2000\u2000\u2004", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(38, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 39. next on sortByPriority's snapshot iterator.
     */
    private static Object nextSubscriber2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(39, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2001\u200e\u2007\u2007\u2002\u200f\u2007\u2004\u2009", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(39, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 40. The subscriber's priority byte, or 69 while Subscriber.entryGuard is true.
     */
    private static byte priorityOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(40, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2001\u200d\u200c\u200c\u2009\u200b\u2006\u200f\u200f", byteType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0be3\u0bfd\u0bcb\u0bc4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(40, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getPriority();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)byte for both priority wrappers.
     */
    private static MethodType byteType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Byte.TYPE, p);
    }

    /**
     * Cell 41. Appends to the list being built, so insertion order becomes table-bucket order.
     */
    private static boolean listAdd(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(41, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2008\u2007\u200b\u2000\u200c\u2005\u2009\u2003\u200e", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(41, null, e);
            }
        }
        try {
            return ((List) receiver).add(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 42. Map.put replacing the class's list with the sorted one; the previous list is
     * returned and discarded.
     */
    private static Object mapPut(Object receiver, Object argument, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(42, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2003\u200c\u2001\u2005\u200e\u2004\u2005\u2002\u2009", objectTripleType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bc1\u0bc4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(42, null, e);
            }
        }
        try {
            return ((Map) receiver).put(argument, object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Object, Object)Object for both Map.put wrappers.
     */
    private static MethodType objectTripleType() {
        Class<?>[] p = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, p);
    }

    /**
     * Cell 43. getDeclaredMethods for dispatchExcept: every method declared on that class,
     * including private ones, but none that are inherited.
     */
    private static Method[] declaredMethods(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(43, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200b\u2007\u200a\u200f\u2002\u2000\u2003\u2009\u2009", methodArrayType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b0e\u0b21\u0b2c\u0b3e\u0b3e", "\u0bd6\u0bd4\u0bc5\u0bf5\u0bd4\u0bd2\u0bdd\u0bd0\u0bc3\u0bd4\u0bd5\u0bfc\u0bd4\u0bc5\u0bd9\u0bde\u0bd5\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(43, null, e);
            }
        }
        try {
            return ((Class) receiver).getDeclaredMethods();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Method[] for both declared-methods wrappers.
     */
    private static MethodType methodArrayType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Method[].class, p);
    }

    /**
     * Cell 44. getClass on the object to register; a null object raises NullPointerException here.
     */
    private static Class classOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(44, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2009\u2004\u2000\u2004\u2007\u200d\u2001\u2001\u200e", classType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf2\u0bdd\u0bd0\u0bc2\u0bc2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(44, null, e);
            }
        }
        try {
            return receiver.getClass();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Class for the three getClass wrappers.
     */
    private static MethodType classType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Class.class, p);
    }

    /**
     * Cell 45. Forwards to acceptsMethod and keeps its inverted answer.
     */
    private static boolean checkAcceptsMethod(Method method, Class clazz) {
        CallSiteLinker linked = CallSiteLinker.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(45, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2005\u2003\u200d\u2004\u200d\u2005\u2003\u2008\u200e", methodClassBooleanType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bd5\u0bf4\u0beb\u0be9", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(45, null, e);
            }
        }
        try {
            return acceptsMethod(method, clazz);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Method, Class)boolean for checkAcceptsMethod.
     */
    private static MethodType methodClassBooleanType() {
        Class<?>[] p = {Method.class, Class.class};
        return MethodType.methodType(Boolean.TYPE, p);
    }

    /**
     * Cell 46. Forwards to subscribeMethod for dispatchExcept.
     */
    private static void checkSubscribe(Method method, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(46, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2006\u2009\u2002\u2004\u2003\u2000\u2009\u2001\u2002", methodObjectVoidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bf0\u0bdb\u0bf0\u0be3", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(46, null, e);
            }
        }
        try {
            subscribeMethod(method, object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Method, Object)void for both subscribe wrappers.
     */
    private static MethodType methodObjectVoidType() {
        Class<?>[] p = {Method.class, Object.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 47. Map.get for post; null for an unregistered event class, which post handles by
     * skipping delivery.
     */
    private static Object subscribersForKey(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(47, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2007\u2006\u2009\u200c\u2009\u200d\u200f\u2001\u2008", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(47, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 48. The event's runtime class, used as post's lookup key; a null event raises
     * NullPointerException here.
     */
    private static Class classOfObject(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(48, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2006\u200b\u2002\u2006\u200e\u200d\u200a\u2004\u2004", classType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf2\u0bdd\u0bd0\u0bc2\u0bc2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(48, null, e);
            }
        }
        try {
            return receiver.getClass();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 49. Snapshot iterator for post's early-stop loop.
     */
    private static Iterator listIterator2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(49, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2002\u200b\u200d\u2007\u200d\u2001\u2004\u2002\u2004", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(49, null, e);
            }
        }
        try {
            return ((List) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 50. hasNext in post's early-stop loop.
     */
    private static boolean hasNextSubscriber3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(50, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2008\u200f\u2002\u200c\u200c\u2001\u2001\u200e\u2008", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(50, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 51. next in post's early-stop loop.
     */
    private static Object nextSubscriber3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(51, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2005\u200b\u2002\u2006\u200c\u2002\u200e\u2004\u2002", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(51, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 52. Forwards to deliver for the SwitchableBase path of post.
     */
    private static void deliverTo(Subscriber receiver, LinkageFlags argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(52, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2002\u2003\u200f\u2008\u2002\u200c\u2002\u2001\u200c", deliverType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bd3\u0bde\u0bf8\u0be6", "\u209c\u20f8\u20c3\u20c3\u20d1\u209b\u20db\u20c2\u20cd\u20e4\u208f\u20f8\u20c3\u20c3\u20d1\u209b\u20ce\u20e6\u20ff\u20f0\u208f\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(52, null, e);
            }
        }
        try {
            deliver(receiver, argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Subscriber, LinkageFlags)void for both deliver wrappers.
     */
    private static MethodType deliverType() {
        Class<?>[] p = {Subscriber.class, LinkageFlags.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 53. Reads isEnabled on the SwitchableBase after each delivery; true ends post's
     * early-stop loop.
     */
    private static boolean isEnabled(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(53);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(53, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200c\u2009\u2009\u2000\u2008\u2001\u200f\u200d\u2004", booleanType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b00\u0b14\u0b20\u0b3d", "\u0bd4\u0beb\u0bdd\u0be6", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(53, null, e);
            }
        }
        try {
            return ((SwitchableBase) receiver).isEnabled();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 54. Snapshot iterator for post's plain loop.
     */
    private static Iterator listIterator3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(54, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200c\u2002\u2006\u2007\u200c\u2004\u200a\u2007\u2001", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(54, null, e);
            }
        }
        try {
            return ((List) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 55. hasNext in post's plain loop.
     */
    private static boolean hasNextSubscriber4(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(55, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2006\u2003\u2000\u2000\u200f\u200d\u200a\u2007\u2003", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(55, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 56. next in post's plain loop.
     */
    private static Object nextSubscriber4(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(56, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2003\u200a\u200d\u200f\u200d\u2000\u200b\u200e\u200a", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(56, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 57. Forwards to deliver for post's plain loop.
     */
    private static void deliverTo2(Subscriber receiver, LinkageFlags argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(57, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2000\u200d\u200c\u200c\u2002\u200f\u2001\u2002\u2000", deliverType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bd3\u0bde\u0bf8\u0be6", "\u209c\u20f8\u20c3\u20c3\u20d1\u209b\u20db\u20c2\u20cd\u20e4\u208f\u20f8\u20c3\u20c3\u20d1\u209b\u20ce\u20e6\u20ff\u20f0\u208f\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(57, null, e);
            }
        }
        try {
            deliver(receiver, argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 58. Parameter types for subscribeMethod, which takes element 0 as the event key.
     */
    private static Class[] parameterTypesOf3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(58);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(58, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2009\u2001\u2005\u2003\u2007\u2007\u200b\u2009\u2006", classArrayType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd6\u0bd4\u0bc5\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0be5\u0bc8\u0bc1\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(58, null, e);
            }
        }
        try {
            return ((Method) receiver).getParameterTypes();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 59. Reads priority() from the EventHandler annotation of the method being registered.
     */
    private static byte priorityOf2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(59);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(59, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2001\u2007\u200c\u2009\u2008\u2003\u2007\u2004\u200b", byteType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b3f\u0b21\u0b17\u0b08", "\u0bc5\u0bc7\u0bf7\u0bd0", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(59, null, e);
            }
        }
        try {
            return ((EventHandler) receiver).priority();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 60. getAnnotation on the method; null when EventHandler is absent.
     */
    private static Annotation getAnnotation(Object receiver, Class argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(60);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(60, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2001\u2005\u2001\u2002\u2009\u2006\u2008\u200a\u200c", annotationType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bdf\u0bdf\u0bde\u0bc5\u0bd0\u0bc5\u0bd8\u0bde\u0bdf", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20d5\u20da\u20da\u20db\u20c0\u20d5\u20c0\u20dd\u20db\u20da\u209b\u20f5\u20da\u20da\u20db\u20c0\u20d5\u20c0\u20dd\u20db\u20da\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(60, null, e);
            }
        }
        try {
            return ((Method) receiver).getAnnotation(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Class)Annotation for getAnnotation.
     */
    private static MethodType annotationType() {
        Class<?>[] p = {Object.class, Class.class};
        return MethodType.methodType(Annotation.class, p);
    }

    /**
     * Cell 61. Reports the Method's accessible flag; subscribeMethod sets it only when this
     * returns false.
     */
    private static boolean isAccessible(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(61);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(61, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u200f\u200d\u2000\u2006\u200f\u200b\u2005\u2006\u2005", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd8\u0bc2\u0bf0\u0bd2\u0bd2\u0bd4\u0bc2\u0bc2\u0bd8\u0bd3\u0bdd\u0bd4", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(61, null, e);
            }
        }
        try {
            return ((Method) receiver).isAccessible();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 62. Returns the subscriber's Method, or null while Subscriber.entryGuard is true.
     */
    private static Method methodOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(62);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(62, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2000\u2004\u2003\u2002\u200c\u2005\u2006\u2008\u200b", methodType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bdf\u0bd5\u0bd5\u0bf2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(62, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getMethod();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object)Method for the three methodOf wrappers.
     */
    private static MethodType methodType() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Method.class, p);
    }

    /**
     * Cell 63. setAccessible on the subscriber's Method, so deliver may call non-public handlers.
     */
    private static void setAccessibleFlag(Object receiver, boolean argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(63);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(63, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200b\u2008\u2006\u200a\u2009\u200e\u200a\u2007\u200f", setAccessibleType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bc2\u0bd4\u0bc5\u0bf0\u0bd2\u0bd2\u0bd4\u0bc2\u0bc2\u0bd8\u0bd3\u0bdd\u0bd4", "\u209c\u20ee\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(63, null, e);
            }
        }
        try {
            ((Method) receiver).setAccessible(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, boolean)void for setAccessibleFlag.
     */
    private static MethodType setAccessibleType() {
        Class<?>[] p = {Object.class, boolean.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 64. The subscriber's Method again, fetched for the setAccessible call.
     */
    private static Method methodOf2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(64);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(64, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2002\u2002\u200a\u2000\u2008\u200b\u2009\u200c\u200e", methodType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bdf\u0bd5\u0bd5\u0bf2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(64, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getMethod();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 65. containsKey deciding whether subscribeMethod extends an existing list or creates a
     * new one.
     */
    private static boolean containsKey2(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(65);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(65, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u200c\u200a\u2000\u2004\u2006\u2004\u200e\u2006\u200a", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2\u0bfa\u0bd4\u0bc8", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(65, null, e);
            }
        }
        try {
            return ((Map) receiver).containsKey(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 66. List.contains using Subscriber.equals, which keeps one entry per target instance
     * and method.
     */
    private static boolean listContains(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(66);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(66, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u200b\u2006\u200e\u200c\u2005\u2004\u200b\u2002\u2003", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(66, null, e);
            }
        }
        try {
            return ((List) receiver).contains(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 67. Map.get for the contains check in subscribeMethod.
     */
    private static Object subscribersFor3(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(67);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(67, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200c\u2003\u2001\u200e\u2006\u2003\u2000\u2006\u200c", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(67, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 68. Appends the new subscriber at the end, before sortSubscribers restores priority
     * order.
     */
    private static boolean listAdd2(Object receiver, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(68);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(68, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200d\u2002\u2007\u2001\u2009\u200b\u2004\u2009\u2004", equalsType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(68, null, e);
            }
        }
        try {
            return ((List) receiver).add(object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 69. Map.get fetching the list that receives the new subscriber.
     */
    private static Object subscribersFor4(Object receiver, Object argument) {
        CallSiteLinker linked = CallSiteLinker.cells.get(69);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(69, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2004\u2007\u200e\u2004\u2005\u2005\u200c\u200a\u2002", objectPairType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd6\u0bd4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(69, null, e);
            }
        }
        try {
            return ((Map) receiver).get(argument);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 70. Forwards to sortByPriority after each addition to an existing class.
     */
    private static void sortSubscribers(Class clazz) {
        CallSiteLinker linked = CallSiteLinker.cells.get(70);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(70, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2001\u200a\u2006\u2003\u200c\u2009\u200b\u200b\u2008", classVoidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bfd\u0bf0\u0be9\u0bff", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(70, null, e);
            }
        }
        try {
            sortByPriority(clazz);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Class)void for sortSubscribers.
     */
    private static MethodType classVoidType() {
        Class<?>[] p = {Class.class};
        return MethodType.methodType(Void.TYPE, p);
    }

    /**
     * Cell 71. Map.put storing a new class's one-element list.
     */
    private static Object mapPut2(Object receiver, Object argument, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(71);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(71, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2000\u2009\u2007\u2008\u2004\u200b\u2000\u200e\u200b", objectTripleType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bc1\u0bc4\u0bc5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(71, null, e);
            }
        }
        try {
            return ((Map) receiver).put(argument, object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 72. The Method that deliver invokes.
     */
    private static Method methodOf3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(72);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(72, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2007\u2004\u200d\u2000\u200a\u2009\u2009\u2003\u2000", methodType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bdf\u0bd5\u0bd5\u0bf2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(72, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getMethod();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 73. The target that deliver invokes the method on; null while Subscriber.entryGuard is
     * set.
     */
    private static Object receiverOf(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(73);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(73, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2006\u200f\u2008\u2001\u200c\u2001\u2005\u2004\u2000", objectType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b22\u0b3b\u0b34\u0b1d", "\u0bd9\u0bc5\u0bf0\u0be1", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(73, null, e);
            }
        }
        try {
            return ((Subscriber) receiver).getTarget2();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 74. Method.invoke with the target and argument array. Its checked exceptions leave
     * undeclared through pass, which is why deliver needs the unreachable throws to catch them.
     */
    private static Object invokeMethod(Object receiver, Object argument, Object[] arguments) {
        CallSiteLinker linked = CallSiteLinker.cells.get(74);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(74, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2009\u2006\u200f\u200f\u200d\u200e\u2005\u200f\u2009", invokeType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b3f\u0b28\u0b2b\u0b21\u0b28\u0b2e\u0b39\u0b63\u0b00\u0b28\u0b39\u0b25\u0b22\u0b29", "\u0bd8\u0bdf\u0bc7\u0bde\u0bda\u0bd4", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(74, null, e);
            }
        }
        try {
            return ((Method) receiver).invoke(argument, arguments);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * (Object, Object, Object[])Object for invokeMethod.
     */
    private static MethodType invokeType() {
        Class<?>[] p = {Object.class, Object.class, Object[].class};
        return MethodType.methodType(Object.class, p);
    }

    /**
     * Cell 75. getDeclaredMethods for dispatchToAll, again without inherited methods.
     */
    private static Method[] declaredMethods2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(75);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(75, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200a\u2001\u200e\u2007\u2008\u200a\u2009\u2003\u2007", methodArrayType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b0e\u0b21\u0b2c\u0b3e\u0b3e", "\u0bd6\u0bd4\u0bc5\u0bf5\u0bd4\u0bd2\u0bdd\u0bd0\u0bc3\u0bd4\u0bd5\u0bfc\u0bd4\u0bc5\u0bd9\u0bde\u0bd5\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(75, null, e);
            }
        }
        try {
            return ((Class) receiver).getDeclaredMethods();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 76. Runtime class of the object passed to dispatchToAll.
     */
    private static Class classOf3(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(76);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(76, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200e\u2007\u2007\u200f\u2009\u2007\u2002\u2002\u200b", classType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b02\u0b2f\u0b27\u0b28\u0b2e\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf2\u0bdd\u0bd0\u0bc2\u0bc2", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(76, null, e);
            }
        }
        try {
            return receiver.getClass();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 77. Forwards to isSubscriberMethod for dispatchToAll, inverted: false means register.
     */
    private static boolean checkSubscriberMethod2(Method method) {
        CallSiteLinker linked = CallSiteLinker.cells.get(77);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(77, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200a\u2003\u200e\u2007\u2008\u2009\u200c\u2006\u2003", methodBooleanType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bfd\u0bd0\u0be8\u0bfb", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(77, null, e);
            }
        }
        try {
            return isSubscriberMethod(method);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 78. Forwards to subscribeMethod for dispatchToAll.
     */
    private static void subscribeMethod2(Method method, Object object) {
        CallSiteLinker linked = CallSiteLinker.cells.get(78);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(78, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u200a\u200d\u2000\u2007\u2001\u2005\u200a\u200f\u2005", methodObjectVoidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b1b\u0b1d\u0b2b\u0b17", "\u0bf0\u0bdb\u0bf0\u0be3", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20c6\u20d1\u20d2\u20d8\u20d1\u20d7\u20c0\u209b\u20f9\u20d1\u20c0\u20dc\u20db\u20d0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(78, null, e);
            }
        }
        try {
            subscribeMethod(method, object);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 79. Iterator over the live entry set for removeAll.
     */
    private static Iterator entryIterator2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(79);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(79, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200f\u2009\u2003\u2006\u2002\u2007\u200f\u2005\u2000", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1e\u0b28\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(79, null, e);
            }
        }
        try {
            return ((Set) receiver).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 80. The entry-set view that removeAll walks and deletes from.
     */
    private static Set entrySetOf2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(80);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(80, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2008\u2004\u200c\u2002\u2005\u200b\u200f\u2007\u200f", setType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d", "\u0bd4\u0bdf\u0bc5\u0bc3\u0bc8\u0be2\u0bd4\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e7\u20d1\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(80, null, e);
            }
        }
        try {
            return ((Map) receiver).entrySet();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 81. hasNext in removeAll's loop.
     */
    private static boolean hasNextEntry2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(81);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(81, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u200e\u2000\u200f\u2006\u2005\u200e\u2001\u2009\u2005", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(81, null, e);
            }
        }
        try {
            return ((Iterator) receiver).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 82. Reports whether a class's list is empty, the test removeAll applies when force is
     * true.
     */
    private static boolean isEmptyList(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(82);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(82, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2002\u2008\u2000\u200e\u2009\u2009\u2003\u2009\u200d", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc2\u0bf4\u0bdc\u0bc1\u0bc5\u0bc8", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(82, null, e);
            }
        }
        try {
            return ((List) receiver).isEmpty();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 83. The list held by the current entry in removeAll.
     */
    private static Object entryValue(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(83);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(83, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2004\u200e\u200e\u2009\u200b\u200f\u200e\u200a\u2005", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d\u0b69\u0b08\u0b23\u0b39\u0b3f\u0b34", "\u0bd6\u0bd4\u0bc5\u0be7\u0bd0\u0bdd\u0bc4\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(83, null, e);
            }
        }
        try {
            return ((Map.Entry) receiver).getValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 84. Advances removeAll's iterator and returns the entry it passes.
     */
    private static Object nextEntry2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(84);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(84, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2008\u2006\u200a\u200e\u200c\u200c\u200f\u2007\u200e", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(84, null, e);
            }
        }
        try {
            return ((Iterator) receiver).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Cell 85. Deletes the current entry from the map through the iterator.
     */
    private static void removeEntry2(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(85);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(85, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2004\u2005\u2009\u2002\u2008\u2006\u200e\u2006\u2003", voidType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError e) {
                linked = CallSiteLinker.keep(85, null, e);
            }
        }
        try {
            ((Iterator) receiver).remove();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Holds a subscriber method, the object it is invoked on, and its priority.
     */
    private final static class Subscriber {

        /**
         * When true, getMethod, getTarget2 and getPriority return null, null and 69 instead of the
         * stored values; the constructor stores its arguments regardless.
         */
        public static boolean entryGuard;

        private final Method method;
        private final Object target;
        /**
         * Matched against the bytes of MovementModes.TABLE by sortByPriority to place this
         * subscriber.
         */
        private final byte priority;



        public Method getMethod() {
            boolean halted = entryGuard;
            if (halted || halted) return null;
            return this.method;
        }



        public Object getTarget2() {
            boolean halted = entryGuard;
            if (halted || halted) return null;
            return this.target;
        }



        public byte getPriority() {
            boolean halted = entryGuard;
            if (halted || halted) return 69;
            return this.priority;
        }



        /**
         * Stores all three without checks; a null method would later fail in equals and hashCode.
         */
        public Subscriber(final Object target, final Method method, final byte priority) {
            boolean halted = entryGuard;
            this.target = target;
            this.method = method;
            this.priority = priority;
        }

        /**
         * Compares the target by identity and the method by Method.equals, ignoring priority. So
         * the same object registered twice is one subscriber, while two distinct but equal target
         * objects are two.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Subscriber)) return false;
            final Subscriber that = (Subscriber) other;
            return this.target == that.target && this.method.equals(that.method);
        }

        /**
         * Uses identityHashCode so the hash agrees with the == comparison of targets in equals.
         */
        @Override
        public int hashCode() {
            return 31 * System.identityHashCode(this.target) + this.method.hashCode();
        }
    }

    /**
     * Each instance is a cached linkage outcome for one wrapper: either a value (a call site or
     * method handle) or the LinkageError raised while building it.
     */
    private static final class CallSiteLinker {

        /**
         * 86 slots, indexes 0 to 85, one per wrapper; a null slot means that wrapper has not been
         * linked yet.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(86);

        final Object value;

        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so when threads race the first stored result
         * wins, and every caller gets that same instance back.
         */
        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return cells.get(cell);
        }

        /**
         * A stored failure is rethrown on every call, so it stays sticky; otherwise the handle or
         * call site is returned.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Invokes the factory with the lookup, name, type and constant arguments, then requires a
         * CallSite whose target type equals arguments[2], the MethodType the wrapper passed in.
         * Errors pass through as they are. Any other throwable becomes a BootstrapMethodError, a
         * LinkageError the wrapper catches and caches.
         */
        static Object site(MethodHandle factory, Object... arguments) {
            try {
                Object result = factory.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a factory of at least two parameters whose first is a Lookup, invokes it, then
         * runs the result through identity on the class in arguments[2], which converts it to that
         * type.
         */
        static Object constant(MethodHandle factory, Object... arguments) {
            try {
                if (factory.type().parameterCount() < 2 || factory.type()
                        .parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(factory.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception to the matching linkage error: IllegalAccessException to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError. A cause that is
         * already a LinkageError is returned directly.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof java.lang.IllegalAccessException) error = new java.lang.IllegalAccessError(e.getMessage());
            if (e instanceof java.lang.NoSuchMethodException) error = new java.lang.NoSuchMethodError(e.getMessage());
            if (e instanceof java.lang.NoSuchFieldException) error = new java.lang.NoSuchFieldError(e.getMessage());
            // Keeps the underlying cause as the error's cause, or the exception itself when it has
            // none.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Erasure turns the cast to T into no cast at all, so any Throwable, checked or not,
         * leaves unchanged without being declared. The RuntimeException return type lets callers
         * write throw pass(t) so the compiler sees the branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}

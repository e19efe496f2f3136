/*
 * Tracks a list of Sample points and keeps maxPosX as the largest posX seen, starting from the int
 * default of zero. updateMaxX walks samples through three static helpers. Each helper links a call
 * site once through a bootstrap handle found on CallSiteFactory, and caches the link or its
 * LinkageError in a shared AtomicReferenceArray slot. It then makes the List or Iterator call
 * directly. Slot 1 holds the bootstrap handle, which slots 0, 2 and 3 reuse for iterator, hasNext
 * and next.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ExtentTracker {
    /**
     * Assigned from the constructor argument; updateMaxX neither reads nor changes it.
     */
    public int baseValue;
    /**
     * Starts at 0 and only grows inside updateMaxX, so when every posX is negative it stays 0;
     * e.g. posX values -3 and -1 leave it at 0.
     */
    public int maxPosX;
    public ArrayList<Integer> countList = new ArrayList<>();
    public ArrayList<Integer> indexList = new ArrayList<>();
    /**
     * Read by updateMaxX; every element must be a non-null Sample, since each is cast and its posX
     * read.
     */
    public ArrayList<Sample> samples;

    public static boolean guardFlag;

    public ExtentTracker(int baseValue) {
        boolean guard = guardFlag;
        this.samples = new ArrayList<>();
        this.baseValue = baseValue;
    }

    /**
     * Scans samples in list order and raises maxPosX to each posX that exceeds it, ending at the
     * larger of its old value and every posX. E.g. maxPosX 0 with posX 3, -1, 7 becomes 3, stays
     * 3, then becomes 7. An empty list returns at once with maxPosX unchanged; a null element
     * throws NullPointerException.
     */
    public void updateMaxX() {
        // The flag is copied once; if it is true on entry the method returns before touching
        // samples.
        boolean guard = guardFlag;
        if (guard || guard) {
            return;
        }
        Iterator iterator = siteIterator(this.samples);
        if (guard) {
            return;
        }
        Sample sample;
        do {
            if (guard) {
                break;
            }

            // Normal exit: the scan ends here once the iterator is exhausted.
            if (!siteHasNext(iterator)) {
                return;
            }

            if (guard) {
                return;
            }

            sample = (Sample) siteNext(iterator);
            if (guard) {
                break;
            }


            // Strict comparison, so a posX equal to the current maximum leaves it as is.
            if (sample.posX > this.maxPosX) {
                if (guard || guard) {
                    return;
                }

                this.maxPosX = sample.posX;
                if (guard) {
                    return;
                }
            }

            // Unlike guard, guardFlag is re-read on each pass, so setting it mid-scan ends the
            // scan with a NullPointerException.
            if (guardFlag) {
                throw null;
            }
        } while (!guard);

    }

    /**
     * Returns the iterator of callee, which must be a java.util.List. On first use it links slot 0
     * through the bootstrap handle and stores either the CallSite or the LinkageError. The List
     * call then runs directly, and any throwable it raises is rethrown unchanged by pass.
     */
    private static Iterator siteIterator(Object callee) {
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) try {
            linked = CallSiteLinker.keep(0, CallSiteLinker.site(decodeHandle(),
                    MethodHandles.lookup(), "\u2002\u200c\u200f\u200d\u200f\u2006\u200e\u200c\u2001\u2003",
                    siteIteratorType(), 1,
                    "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                    "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                    "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                    null);
        } catch (LinkageError error) {
            // A failed link is stored too, so later calls find slot 0 filled and skip linking.
            linked = CallSiteLinker.keep(0, null, error);
        }
        Iterator result;
        try {
            result = ((java.util.List) callee).iterator();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
        return result;
    }

    /**
     * Looks up the static QGJm on CallSiteFactory, typed by decodeType, and caches it in slot 1.
     * get rethrows a cached failure on every later call, so each caller fails the same way.
     */
    private static MethodHandle decodeHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) try {
            linked = CallSiteLinker.keep(1, MethodHandles.lookup()
                    .findStatic(CallSiteFactory.class, "QGJm", decodeType()), null);
        } catch (ReflectiveOperationException error) {
            // Reflective failures become the matching LinkageError before caching, so get can
            // throw them unchecked.
            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
        } catch (LinkageError error) {
            linked = CallSiteLinker.keep(1, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters and an Object result; findStatic needs QGJm to match this type
     * exactly.
     */
    private static MethodType decodeType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * The type the linked CallSite target must have; site compares it with args[2], which is this
     * value.
     */
    private static MethodType siteIteratorType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Same pattern as siteIterator using slot 2; callee must be an Iterator.
     */
    private static boolean siteHasNext(Object callee) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) try {
            linked = CallSiteLinker.keep(2, CallSiteLinker.site(decodeHandle(),
                    MethodHandles.lookup(), "\u200c\u2009\u200e\u200b\u200c\u200a\u2007\u200f\u200b\u200b",
                    siteHasNextType(), 1,
                    "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                    "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5",
                    "\u209c\u209d\u20ee"), null);
        } catch (LinkageError error) {
            linked = CallSiteLinker.keep(2, null, error);
        }
        boolean result;
        try {
            result = ((Iterator) callee).hasNext();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
        return result;
    }

    private static MethodType siteHasNextType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Same pattern using slot 3; returns the next element uncast, leaving the Sample cast to
     * updateMaxX.
     */
    private static Object siteNext(Object callee) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) try {
            linked = CallSiteLinker.keep(3, CallSiteLinker.site(decodeHandle(),
                    MethodHandles.lookup(), "\u2009\u200c\u200c\u2000\u200a\u2004\u2008\u200f\u2002\u2002",
                    siteNextType(), 1,
                    "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                    "\u0bdf\u0bd4\u0bc9\u0bc5",
                    "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                    null);
        } catch (LinkageError error) {
            linked = CallSiteLinker.keep(3, null, error);
        }
        Object result;
        try {
            result = ((Iterator) callee).next();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
        return result;
    }

    private static MethodType siteNextType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Holder of three integer coordinates; only posX is read by ExtentTracker.
     */
    public static class Sample {
        public int posX;
        public int posY;
        public int posZ;

        public static boolean guardFlagA;
        public static boolean guardFlagB;

        public Sample(int px, int py, int pz) {
            // The flag is read but not acted on; the fields are assigned exactly as given.
            boolean guard = guardFlagB;
            this.posX = px;
            this.posY = py;
            this.posZ = pz;
        }
    }

    // Caches each linked value or linkage failure in its own slot.
    private static final class CallSiteLinker {
        /**
         * Four slots: 0 iterator link, 1 bootstrap handle, 2 hasNext link, 3 next link; a null
         * slot means not yet linked.
         */
        final static AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty slot, and the slot is then re-read. If two threads
         * link at once, both return the first stored entry and the other one is dropped.
         */
        static CallSiteLinker keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new CallSiteLinker(value, error));
            return (CallSiteLinker) cells.get(slot);
        }

        /**
         * An entry holds either a value or an error; a stored error is thrown again on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * args[2] must be the expected MethodType, since the returned CallSite's target type is
         * checked against it. Errors pass through as they are. Any other throwable becomes a
         * BootstrapMethodError, including the ClassCastException and WrongMethodTypeException
         * raised here.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only a bootstrap with at least two parameters whose first is
         * MethodHandles.Lookup. Its result goes through an identity handle of the class in
         * args[2], which checks the result against that class.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type()
                        .parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class) args[2])
                            .invoke(bootstrap.invokeWithArguments(args));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is;
         * otherwise IncompatibleClassChangeError is the default, replaced by the matching access,
         * method or field error. For example, NoSuchMethodException becomes NoSuchMethodError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
                if (ex instanceof IllegalAccessException) {
                    error = new IllegalAccessError(ex.getMessage());
                }

                if (ex instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(ex.getMessage());
                }

                if (ex instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(ex.getMessage());
                }

                // Records ex's own cause when it has one, falling back to ex itself.
                error.initCause(ex.getCause() == null ? ex : ex.getCause());
                return error;
            }
        }

        /**
         * Throws ex unchanged, checked or not, because the cast to T is erased. The
         * RuntimeException return type lets callers write throw pass(...) so the compiler sees
         * that path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T) ex;
        }
    }
}

/*
 * Watches the client's player list and posts a randomly chosen join or leave line in chat when the
 * list changes. loadMessages fills two message pools from lines supplied by a ClientContext and
 * takes a first snapshot of the list. tick runs only when the gridToggle setting is true; it asks
 * a Stopwatch whether 500 has elapsed and, if so, calls checkPlayerChanges, which diffs the live
 * list against the previousPlayers snapshot, sends one message per added or removed entry, then
 * re-snapshots. previousPlayers and playerCount are the shared state, and playerCount is -1 until
 * the first snapshot. Most game and JDK calls go through private static wrappers that first fill
 * one slot of the CallSiteLinkage cache and then make the call directly, and the static disabled
 * flag stops the public methods other than the constructor at their next check.
 */
package app.linkage;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;

/**
 * Holds the snapshot of the player list and its size, the two message pools, the check timer and
 * the settings, all reachable directly through public fields.
 */
public class PlayerListWatcher
{
    /**
     * Last snapshot of the player entries, replaced wholesale by snapshotPlayers;
     * checkPlayerChanges diffs against it with removeAll, so whether an entry counts as present is
     * decided by NetworkPlayerInfo.equals.
     */
    public ArrayList<NetworkPlayerInfo> previousPlayers = new ArrayList<NetworkPlayerInfo>();
    /**
     * Size of the last snapshot, or -1 before the first one; tick treats -1 as the signal to
     * snapshot, and checkPlayerChanges only diffs when the live size differs from this value.
     */
    public int playerCount = -1;
    /**
     * Pool of join templates filled by loadMessages; one is picked uniformly at random for each
     * new entry, and an empty pool suppresses join messages entirely.
     */
    public ArrayList<String> joinMessages = new ArrayList<String>();
    /**
     * Pool of leave templates, used the same way for entries that disappear; empty means no leave
     * messages are sent.
     */
    public ArrayList<String> leaveMessages = new ArrayList<String>();
    /**
     * Paces checkPlayerChanges: tick asks it whether 500 has elapsed and calls markEnd on it after
     * a check completes.
     */
    public Stopwatch timer = new Stopwatch();
    /**
     * Source of the gridToggle binding that tick reads on each call; tick dereferences it without
     * a null check, so a null here makes tick throw once it passes the disabled tests.
     */
    public ConnectionState settings;

    /**
     * Global switch shared by all instances; the public methods test it before almost every step
     * and return early, so setting it mid-run can leave work half done, for example joins sent but
     * leaves and the re-snapshot skipped.
     */
    public static boolean disabled;

    /**
     * Stores the settings only; the message pools stay empty until loadMessages runs, and
     * playerCount stays -1 until the first snapshot.
     */
    public PlayerListWatcher(ConnectionState setting) {
        settings = setting;
    }

    /**
     * Picks a random join template, substitutes the entry's profile name into it and passes the
     * result to func_71165_d on the client player field_71439_g. checkPlayerChanges reaches it
     * through callSendJoin, once per new entry.
     */
    public void sendJoinMessage(NetworkPlayerInfo player) {
        if (disabled) return;
        if (disabled) return;
        // Needed because Random.nextInt(0) throws IllegalArgumentException; with the pool
        // non-empty, the index drawn below always lies in 0..size-1.
        if (this.joinMessages.isEmpty()) return;
        // The inner calls run first: joinCount gives the size n, a fresh Random draws an index in
        // [0, n), joinMessageAt fetches that template, joinProfile and joinProfileName yield the
        // name, and formatJoinMessage runs replaceAll with a decoded pattern. With three
        // templates, nextInt(3) returning 2 selects the third. The name is used as a regex
        // replacement string, so a backslash or dollar sign in it is read as an escape or a group
        // reference.
        sendJoinChat(MinecraftRef.minecraft.field_71439_g, formatJoinMessage((String) joinMessageAt(this.joinMessages, joinRandomIndex(new Random(), joinCount(this.joinMessages))), StringDecoder.decode("", 286714995), joinProfileName(joinProfile(player))));
    }

    /**
     * Leave-side counterpart of sendJoinMessage for entries that vanished from the list, drawing
     * from leaveMessages through the leave-side wrappers and their own cells.
     */
    public void sendLeaveMessage(NetworkPlayerInfo player) {
        if (disabled) return;
        if (disabled) return;
        // Same guard as on the join side: it keeps nextInt away from a zero bound.
        if (this.leaveMessages.isEmpty()) return;
        // Same chain as the join side with its own decoded pattern; each match in the chosen
        // template is replaced with the name of the entry that left.
        sendLeaveChat(MinecraftRef.minecraft.field_71439_g, formatLeaveMessage((String) leaveMessageAt(this.leaveMessages, leaveRandomIndex(new Random(), leaveCount(this.leaveMessages))), StringDecoder.decode("", 1451044272), leaveProfileName(leaveProfile(player))));
    }

    /**
     * Appends message templates from the ClientContext lines and then, if a world, a player and
     * that player's handler all exist, takes the first snapshot so entries already listed are not
     * treated as new. The pools are never cleared here, so a second call adds every template again
     * and doubles its weight in the random pick.
     */
    public void loadMessages() {
        if (disabled) return;
        try {
            // openSource obtains the ClientContext from MinecraftRef.getInstance and readLines
            // asks it for its raw lines; a throw from either lands in the catch below and leaves
            // both pools unchanged.
            ArrayList<String> lines = readLines(openSource());
            // Walks the lines through the iterator wrappers; the loop leaves early only through a
            // disabled check or an exception.
            for (Iterator<String> iterator = linesIterator(lines); hasNextLine(iterator);) {
                if (disabled) return;
                String line = (String) nextLine(iterator);
                if (disabled) return;
                // Lines without the decoded marker are skipped silently.
                if (stringContains(line, StringDecoder.decode("", -780048835))) {
                    if (disabled) return;
                    // String.split treats the decoded separator as a regex; if the split yields an
                    // empty array, split[0] below throws and the catch ends loading, keeping the
                    // templates added before that line.
                    String[] split = stringSplit(line, StringDecoder.decode("", -910005169));
                    if (disabled) return;
                    // The first field is compared case-insensitively with the join tag; a match
                    // sends the line to joinMessages, otherwise the leave tag is tried, and a line
                    // matching neither is dropped.
                    if (isJoinTag(split[0], StringDecoder.decode("", -1344912306))) {
                        if (disabled) return;
                        // The stored template is the whole line after a regex replaceAll with two
                        // decoded strings, not only the text after the separator.
                        addJoinMessage(this.joinMessages, joinText(line, StringDecoder.decode("", 1953312068), StringDecoder.decode("", -927195656)));
                        if (disabled) return;
                        if (disabled) return;
                    } else if (disabled) return; else if (isLeaveTag(split[0], StringDecoder.decode("", 1169187806))) {
                        if (disabled) return;
                        // Leave lines go through the same whole-line replaceAll, with their own
                        // decoded pattern and replacement.
                        addLeaveMessage(this.leaveMessages, leaveText(line, StringDecoder.decode("", -1786890274), StringDecoder.decode("", -1269042302)));
                        if (disabled) return;
                    }
                }
                if (disabled) return;
                if (disabled) return;
            }
        }
        catch (Exception e) {
            if (disabled) return;
            if (disabled) return;
            // Failures are only printed; control falls through to the snapshot step, so a bad
            // source still leaves the watcher with a snapshot when the game state allows one.
            printStackTrace(e);
        }
        if (disabled) return;

        // Snapshotting reads the player's field_71174_a handler, so the world, the player and the
        // handler must all be non-null; otherwise playerCount keeps its value (-1 on first use)
        // and tick takes the snapshot later.
        if (MinecraftRef.minecraft.field_71441_e != null && MinecraftRef.minecraft.field_71439_g != null && MinecraftRef.minecraft.field_71439_g.field_71174_a != null) {
            if (disabled) return;
            if (disabled) return;
            // Goes through takeSnapshot, which calls snapshotPlayers on this instance.
            takeSnapshot(this);
        }
    }

    /**
     * Diffs the live list against previousPlayers whenever its size has changed, announces each
     * added entry as a join and each removed one as a leave, then re-snapshots. A join and a leave
     * inside one interval keep the size equal and are not seen until a later size change, when the
     * diff against the older snapshot includes them. The unchecked cast covers the Object results
     * of the clone wrappers.
     */
    @SuppressWarnings("unchecked")
    public void checkPlayerChanges() {
        if (disabled) return;
        if (disabled) return;
        // Copies the handler's func_175106_d collection into a new list, so the removeAll calls
        // below work on copies and never on the collection the game holds. field_71439_g and its
        // field_71174_a are dereferenced here without a null check.
        ArrayList<NetworkPlayerInfo> currentPlayers = new ArrayList<NetworkPlayerInfo>(currentPlayerInfos(MinecraftRef.minecraft.field_71439_g.field_71174_a));
        if (disabled) return;
        int currentCount = currentCount(currentPlayers);
        if (disabled) return;
        // Equal sizes skip all work, including the re-snapshot, so previousPlayers keeps its older
        // content until a size change.
        if (currentCount != this.playerCount) {
            if (disabled) return;
            // Starts as a shallow clone of the current list. Example: previous A, B, C with
            // playerCount 3 and current A, C, D, E (size 4) take this branch.
            ArrayList<NetworkPlayerInfo> newPlayers = (ArrayList<NetworkPlayerInfo>) copyCurrent(currentPlayers);
            if (disabled) return;
            // Drops every entry equal to one in the old snapshot; in the example newPlayers
            // becomes D, E.
            removeAllFrom(newPlayers, this.previousPlayers);
            if (disabled) return;
            // More than five new entries at once: only the count is taken over, nobody is announced
            if (newCount(newPlayers) > 5) {
                if (disabled) return;
                // This value holds only briefly: onCountUpdated calls snapshotPlayers, which
                // re-reads the list and overwrites both previousPlayers and playerCount. With
                // eight new entries, for instance, the snapshot jumps straight to the new list, no
                // join is sent, and leaves in the same interval are not announced either.
                this.playerCount = previousCount(this.previousPlayers);
                if (disabled) return;
                onCountUpdated(this);
                return;
            }
            if (disabled) return; else {
                if (disabled) return;
                // Shallow clone of the old snapshot, reduced below to the entries no longer
                // listed.
                ArrayList<NetworkPlayerInfo> missingPlayers = (ArrayList<NetworkPlayerInfo>) copyPrevious(this.previousPlayers);
                if (disabled) return;
                // previous minus current; in the example missingPlayers becomes B, so one leave
                // follows the two joins.
                removeAllFromPrevious(missingPlayers, currentPlayers);
                if (disabled) return;
                // Joins go first, one chat line per new entry, in the order the handler's
                // collection yielded them.
                for (Iterator<NetworkPlayerInfo> newPlayerIterator = newPlayersIterator(newPlayers); hasNextNew(newPlayerIterator);) {
                    if (disabled) return;
                    if (disabled) return;
                    this.callSendJoin(this, (NetworkPlayerInfo) nextNew(newPlayerIterator));
                    if (disabled) return;
                    if (disabled) return;
                }
                if (disabled) return;

                // Leaves follow the joins; an exception from any send leaves this method before
                // the re-snapshot, so previousPlayers stays at its older content.
                for (Iterator<NetworkPlayerInfo> missingPlayerIterator = previousPlayersIterator(missingPlayers); hasNextPrevious(missingPlayerIterator);) {
                    if (disabled) return;
                    if (disabled) return;
                    this.callSendLeave(this, (NetworkPlayerInfo) nextPrevious(missingPlayerIterator));
                    if (disabled) return;
                    if (disabled) return;
                }
                if (disabled) return;
                // Briefly sets the count to the old snapshot size (3 in the example);
                // onCountRefreshed then re-snapshots and replaces it with the live size, 4.
                this.playerCount = previousCountAfter(this.previousPlayers);
                if (disabled) return;
                onCountRefreshed(this);
                if (disabled) return;
            }
        }
        if (disabled) return;
    }

    /**
     * Replaces previousPlayers and playerCount with the current state of the handler's player
     * collection; loadMessages, tick and both branches of checkPlayerChanges reach it through
     * wrappers.
     */
    @SuppressWarnings("unchecked")
    public void snapshotPlayers() {
        if (disabled) return;
        if (disabled) return;
        // new ArrayList copies the elements of func_175106_d, so later changes to the game's
        // collection do not alter the snapshot. The player and its handler are dereferenced here
        // without a null check.
        this.previousPlayers = new ArrayList<NetworkPlayerInfo>(snapshotPlayerInfos(MinecraftRef.minecraft.field_71439_g.field_71174_a));
        if (disabled) return;
        // Keeps playerCount equal to the snapshot size, which also clears the -1 marker after the
        // first call.
        this.playerCount = snapshotCount(this.previousPlayers);
        if (disabled) return;
    }

    /**
     * Entry point meant to be called repeatedly: it does nothing unless gridToggle is true and a
     * client player exists, snapshots on first use, and runs checkPlayerChanges whenever the
     * Stopwatch reports 500 elapsed.
     */
    public void tick() {
        if (disabled) return;
        if (disabled) return;
        // readSetting fetches the Binding's value and unboxBoolean unwraps it; a null value throws
        // NullPointerException from booleanValue, which pass rethrows unchanged.
        if (!unboxBoolean((Boolean) readSetting(this.settings.gridToggle))) return;
        if (disabled) return;
        // Without a client player there is no handler to read, so neither a snapshot nor a check
        // happens on this call.
        if (MinecraftRef.minecraft.field_71439_g == null) return;
        if (disabled) return;
        // -1 means no snapshot exists yet; taking one here keeps the first check from treating
        // every listed entry as new.
        if (this.playerCount == -1) {
            if (disabled) return;
            // After the snapshot, control continues into the timer block in the same call instead
            // of returning.
            snapshotPlayersIfUnset(this);
        }
        if (disabled) return;
        else if (disabled) return; else {
            if (disabled) return;
            // updateTimer calls resetStart on the Stopwatch before the elapsed test; how that
            // affects the measured interval is decided inside Stopwatch.
            updateTimer(this.timer);
            if (disabled) return;

            // The threshold 500 is passed to hasElapsed as a double; only a true result runs the
            // player check.
            if (elapsed(this.timer, 500)) {
                if (disabled) return;
                // runPlayerCheck calls checkPlayerChanges; an exception from it leaves tick, so
                // markEnd below is skipped for that call.
                runPlayerCheck(this);
                if (disabled) return;
                // markEnd is reached only after a completed check.
                restartTimer(this.timer);
            }
            if (disabled) return;
        }
    }

    /**
     * Wrapper for the join-side chat send: on first use it fills cell 0 with a linked call site,
     * then calls func_71165_d on the player directly. The other wrappers below follow the same
     * pattern with their own cell index and type, apart from bootstrapHandle and the MethodType
     * builders.
     */
    private static void sendJoinChat(Object obj, String str) {
        // A null cell means this site has not been linked yet; once a CallSiteLinkage holding
        // either a value or an error is stored, later calls skip linking.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                // site receives seven arguments, matching bootstrapType: the lookup, a string, the
                // voidObjectString type, the int 1 and three more strings. keep stores the result
                // unless another thread filled cell 0 first, in which case that entry is returned.
                linked = CallSiteLinkage.keep(0,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                // A LinkageError from bootstrapHandle or site is cached in the cell instead, so
                // linking is not retried on later calls.
                linked = CallSiteLinkage.keep(0, null, error);
            }
        }
        // The operation itself is a direct call made whatever the cell now holds; the cached entry
        // is not consulted here.
        try {
            ((EntityPlayerSP) obj).func_71165_d(str);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not, so callers see
            // exactly what the direct call raised; pass never returns normally, and the throw
            // keyword lets the method end without a return statement.
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Returns the shared bootstrap handle, a static method of CallSiteFactory looked up once and
     * cached in cell 1. If that lookup failed, get rethrows the cached LinkageError on every call,
     * and each calling wrapper's catch then stores it in that wrapper's own cell.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the exact seven-Object-to-Object type from bootstrapType; a
                // method with any other type is reported as NoSuchMethodException, handled below.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError so that
                // callers only have to catch LinkageError.
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised by the lookup itself is cached as it is.
                linked = CallSiteLinkage.keep(1, null, error);
            }
        }
        // get either returns the stored handle or throws the stored error; the cast holds because
        // cell 1 only ever receives a MethodHandle from findStatic or a null value paired with an
        // error.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters and an Object result, matching the seven arguments that site passes
     * to invokeWithArguments.
     */
    private static MethodType bootstrapType () {
        Class<?>[] parameters = new Class<?>[7];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        parameters[3] = Object.class;
        parameters[4] = Object.class;
        parameters[5] = Object.class;
        parameters[6] = Object.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Call-site type for a void call on an Object receiver with one String argument; site compares
     * the linked target's type with it using equals, so every parameter and the return class must
     * match exactly.
     */
    private static MethodType voidObjectString () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = String.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Join-side substitution, cell 2: returns the template with each match of the regex str
     * replaced by other, following String.replaceAll.
     */
    private static String formatJoinMessage(Object obj, String str, String other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(2,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectStringString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(2, null, error);
            }
        }
        try {
            // A ClassCastException from the cast or a PatternSyntaxException from an invalid
            // pattern reaches the caller through pass.
            return ((String) obj).replaceAll(str, other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a String-returning call on an Object receiver with two String arguments, shared by
     * the four replaceAll wrappers.
     */
    private static MethodType stringObjectStringString () {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = Object.class;
        parameters[1] = String.class;
        parameters[2] = String.class;
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Fetches element i of the join pool, cell 3; i comes from joinRandomIndex and stays below the
     * size read just before.
     */
    private static Object joinMessageAt(Object obj, int i) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(3,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectInt(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(3, null, error);
            }
        }
        try {
            // ArrayList.get throws IndexOutOfBoundsException for i outside [0, size), and pass
            // rethrows it unchanged.
            return ((ArrayList) obj).get(i);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an Object-returning call on a receiver with one int argument, used by both
     * template-lookup wrappers.
     */
    private static MethodType objectObjectInt () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = int.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Draws the join index, cell 4; Random.nextInt(i) returns a value in [0, i) and requires i to
     * be positive, which the isEmpty guard in sendJoinMessage ensures.
     */
    private static int joinRandomIndex(Object obj, int i) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(4,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObjectInt(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(4, null, error);
            }
        }
        try {
            return ((Random) obj).nextInt(i);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an int-returning call on a receiver with one int argument, shared by both
     * random-index wrappers.
     */
    private static MethodType intObjectInt () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = int.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Size of the join pool, cell 5, used as the exclusive upper bound of the random index.
     */
    private static int joinCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(5,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(5, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an int-returning call on a receiver alone; all seven size wrappers use it.
     */
    private static MethodType intObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Reads getName from the GameProfile, cell 6; the result becomes the replacement text in
     * formatJoinMessage.
     */
    private static String joinProfileName(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(6,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(6, null, error);
            }
        }
        try {
            return ((GameProfile) obj).getName();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a String-returning call on a receiver alone.
     */
    private static MethodType stringObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Gets the GameProfile of a new entry through func_178845_a, cell 7.
     */
    private static GameProfile joinProfile(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(7,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", profileObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(7, null, error);
            }
        }
        try {
            return ((NetworkPlayerInfo) obj).func_178845_a();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a GameProfile-returning call on a receiver alone, used by both profile wrappers.
     */
    private static MethodType profileObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(GameProfile.class, parameters);
    }

    /**
     * Leave-side counterpart of sendJoinChat with its own cell 8; it makes the same direct call on
     * the player.
     */
    private static void sendLeaveChat(Object obj, String str) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(8,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(8, null, error);
            }
        }
        try {
            ((EntityPlayerSP) obj).func_71165_d(str);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Leave-side replaceAll, cell 9, behaving exactly like formatJoinMessage.
     */
    private static String formatLeaveMessage(Object obj, String str, String other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(9,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectStringString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(9, null, error);
            }
        }
        try {
            return ((String) obj).replaceAll(str, other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Element lookup in the leave pool, cell 10; the index is bounded by leaveCount.
     */
    private static Object leaveMessageAt(Object obj, int i) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(10,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectInt(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(10, null, error);
            }
        }
        try {
            return ((ArrayList) obj).get(i);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Leave-side random index, cell 11; its bound comes from leaveCount and is positive because of
     * the isEmpty guard.
     */
    private static int leaveRandomIndex(Object obj, int i) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(11,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObjectInt(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(11, null, error);
            }
        }
        try {
            return ((Random) obj).nextInt(i);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Size of the leave pool, cell 12.
     */
    private static int leaveCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(12,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(12, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Profile name for the leave message, cell 13.
     */
    private static String leaveProfileName(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(13,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(13, null, error);
            }
        }
        try {
            return ((GameProfile) obj).getName();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Profile of a departed entry, cell 14; the NetworkPlayerInfo comes from the old snapshot, so
     * it is the object that was stored when that snapshot was taken.
     */
    private static GameProfile leaveProfile(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(14,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", profileObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(14, null, error);
            }
        }
        try {
            return ((NetworkPlayerInfo) obj).func_178845_a();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Asks the ClientContext for its raw message lines, cell 15; loadMessages only iterates the
     * returned list and never modifies it.
     */
    private static ArrayList readLines(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(15,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", arrayListObject(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(15, null, error);
            }
        }
        try {
            return ((ClientContext) obj).loadJoinLeaveMessages();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an ArrayList-returning call on a receiver alone.
     */
    private static MethodType arrayListObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Obtains the ClientContext from MinecraftRef.getInstance, cell 16; it is the only wrapper
     * whose site type has no receiver parameter, and it passes 0 where all the others pass 1.
     */
    private static ClientContext openSource() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(16,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", bridgeNoArgs(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(16, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * No parameters and a ClientContext result, matching the static call below.
     */
    private static MethodType bridgeNoArgs () {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(ClientContext.class, parameters);
    }

    /**
     * Iterator over the raw lines, cell 17.
     */
    private static Iterator linesIterator(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(17,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", iteratorObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(17, null, error);
            }
        }
        try {
            return ((ArrayList) obj).iterator();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an Iterator-returning call on a receiver alone, used by all three iterator
     * wrappers.
     */
    private static MethodType iteratorObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * hasNext on the line iterator, cell 18.
     */
    private static boolean hasNextLine(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(18,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(18, null, error);
            }
        }
        try {
            return ((Iterator) obj).hasNext();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver alone, shared by the three hasNext wrappers
     * and unboxBoolean.
     */
    private static MethodType booleanObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * next on the line iterator, cell 19; the caller casts the result to String.
     */
    private static Object nextLine(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(19,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(19, null, error);
            }
        }
        try {
            return ((Iterator) obj).next();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for an Object-returning call on a receiver alone, used by the next, clone and
     * readSetting wrappers.
     */
    private static MethodType objectObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Plain substring test, cell 20; unlike split and replaceAll, contains does not read its
     * argument as a regex.
     */
    private static boolean stringContains(Object obj, CharSequence charSequence) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(20,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectCharSequence(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(20, null, error);
            }
        }
        try {
            return ((String) obj).contains(charSequence);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver with one CharSequence argument.
     */
    private static MethodType booleanObjectCharSequence () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = CharSequence.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * String.split with a regex, cell 21; trailing empty strings are dropped from the result.
     */
    private static String[] stringSplit(Object obj, String str) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(21,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringArrayObjectString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(21, null, error);
            }
        }
        try {
            return ((String) obj).split(str);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a String[]-returning call on a receiver with one String argument.
     */
    private static MethodType stringArrayObjectString () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = String.class;
        return MethodType.methodType(String[].class, parameters);
    }

    /**
     * Case-insensitive comparison of a line's first field with the join tag, cell 22.
     */
    private static boolean isJoinTag(Object obj, String str) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(22,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(22, null, error);
            }
        }
        try {
            return ((String) obj).equalsIgnoreCase(str);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver with one String argument, shared by both tag
     * checks.
     */
    private static MethodType booleanObjectString () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = String.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Appends a template to the join pool, cell 23; ArrayList.add returns true, and loadMessages
     * ignores the result.
     */
    private static boolean addJoinMessage(Object obj, Object other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(23,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(23, null, error);
            }
        }
        try {
            return ((ArrayList) obj).add(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver with one Object argument, shared by both add
     * wrappers.
     */
    private static MethodType booleanObjectObject () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Whole-line replaceAll for join templates, cell 24.
     */
    private static String joinText(Object obj, String str, String other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(24,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectStringString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(24, null, error);
            }
        }
        try {
            return ((String) obj).replaceAll(str, other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Case-insensitive tag check for leave lines, cell 25, reached only when the join tag did not
     * match.
     */
    private static boolean isLeaveTag(Object obj, String str) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(25,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(25, null, error);
            }
        }
        try {
            return ((String) obj).equalsIgnoreCase(str);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Appends a template to the leave pool, cell 26.
     */
    private static boolean addLeaveMessage(Object obj, Object other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(26,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(26, null, error);
            }
        }
        try {
            return ((ArrayList) obj).add(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Whole-line replaceAll for leave templates, cell 27.
     */
    private static String leaveText(Object obj, String str, String other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(27,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectStringString(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(27, null, error);
            }
        }
        try {
            return ((String) obj).replaceAll(str, other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Prints the throwable's stack trace to standard error, cell 28.
     */
    private static void printStackTrace(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(28,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(28, null, error);
            }
        }
        try {
            ((Throwable) obj).printStackTrace();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a void call on a receiver alone, used by each wrapper around a no-argument void
     * method.
     */
    private static MethodType voidObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Calls snapshotPlayers on the watcher, cell 29; loadMessages uses it for the first snapshot.
     */
    private static void takeSnapshot(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(29,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(29, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).snapshotPlayers();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Reads the live player collection from the handler through func_175106_d, cell 30.
     */
    private static Collection currentPlayerInfos(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(30,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", collectionObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(30, null, error);
            }
        }
        try {
            return ((NetHandlerPlayClient) obj).func_175106_d();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a Collection-returning call on a receiver alone.
     */
    private static MethodType collectionObject () {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Collection.class, parameters);
    }

    /**
     * Size of the copied current list, cell 31.
     */
    private static int currentCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(31,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(31, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Shallow clone of the current list, cell 32: entries are shared and only the list is new, so
     * removeAll on the clone leaves currentPlayers intact.
     */
    private static Object copyCurrent(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(32,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(32, null, error);
            }
        }
        try {
            return ((ArrayList) obj).clone();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Removes from the clone each element equal to some element of the snapshot, cell 33;
     * duplicates of such an element are all removed.
     */
    private static boolean removeAllFrom(Object obj, Collection other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(33,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectCollection(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(33, null, error);
            }
        }
        try {
            return ((ArrayList) obj).removeAll(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver with one Collection argument.
     */
    private static MethodType booleanObjectCollection () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Collection.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Number of new entries, compared with the limit of five, cell 34.
     */
    private static int newCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(34,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(34, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Size of the old snapshot, cell 35, assigned to playerCount just before the re-snapshot.
     */
    private static int previousCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(35,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(35, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Re-snapshot after a burst of more than five new entries, cell 36.
     */
    private static void onCountUpdated(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(36,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(36, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).snapshotPlayers();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Shallow clone of the old snapshot, cell 37.
     */
    private static Object copyPrevious(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(37,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(37, null, error);
            }
        }
        try {
            return ((ArrayList) obj).clone();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Removes the entries still listed, cell 38; what remains are the ones announced as leaves.
     */
    private static boolean removeAllFromPrevious(Object obj, Collection other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(38,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectCollection(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(38, null, error);
            }
        }
        try {
            return ((ArrayList) obj).removeAll(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Iterator over the new entries, cell 39.
     */
    private static Iterator newPlayersIterator(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(39,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", iteratorObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(39, null, error);
            }
        }
        try {
            return ((ArrayList) obj).iterator();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * hasNext on the new-entry iterator, cell 40.
     */
    private static boolean hasNextNew(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(40,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(40, null, error);
            }
        }
        try {
            return ((Iterator) obj).hasNext();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * next on the new-entry iterator, cell 41.
     */
    private static Object nextNew(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(41,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(41, null, error);
            }
        }
        try {
            return ((Iterator) obj).next();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls sendJoinMessage for one new entry, cell 42; an exception from it ends the whole check.
     */
    private static void callSendJoin(Object obj, NetworkPlayerInfo other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(42,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectPlayer(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(42, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).sendJoinMessage(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a void call on a receiver with one NetworkPlayerInfo argument, shared by both send
     * wrappers.
     */
    private static MethodType voidObjectPlayer () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = NetworkPlayerInfo.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Iterator over the missing entries, cell 43.
     */
    private static Iterator previousPlayersIterator(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(43,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", iteratorObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(43, null, error);
            }
        }
        try {
            return ((ArrayList) obj).iterator();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * hasNext on the missing-entry iterator, cell 44.
     */
    private static boolean hasNextPrevious(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(44,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(44, null, error);
            }
        }
        try {
            return ((Iterator) obj).hasNext();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * next on the missing-entry iterator, cell 45.
     */
    private static Object nextPrevious(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(45,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(45, null, error);
            }
        }
        try {
            return ((Iterator) obj).next();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls sendLeaveMessage for one missing entry, cell 46.
     */
    private static void callSendLeave(Object obj, NetworkPlayerInfo other) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(46,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectPlayer(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(46, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).sendLeaveMessage(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Size of previousPlayers before the re-snapshot, cell 47.
     */
    private static int previousCountAfter(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(47,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(47, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Re-snapshot after the announcements, cell 48.
     */
    private static void onCountRefreshed(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(48,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(48, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).snapshotPlayers();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Live player collection for snapshotPlayers, cell 49; the same handler call as
     * currentPlayerInfos, tracked in a separate cell.
     */
    private static Collection snapshotPlayerInfos(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(49,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", collectionObject(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(49, null, error);
            }
        }
        try {
            return ((NetHandlerPlayClient) obj).func_175106_d();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Size of the fresh snapshot, cell 50.
     */
    private static int snapshotCount(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(50,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObject(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(50, null, error);
            }
        }
        try {
            return ((ArrayList) obj).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Unboxes the setting value, cell 51.
     */
    private static boolean unboxBoolean(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(51,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObject(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(51, null, error);
            }
        }
        try {
            return ((Boolean) obj).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Reads the Binding's current value, cell 52; tick casts it to Boolean, so a value of another
     * type throws ClassCastException there.
     */
    private static Object readSetting(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(52,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObject(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(52, null, error);
            }
        }
        try {
            return ((Binding) obj).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * First-use snapshot requested by tick, cell 53.
     */
    private static void snapshotPlayersIfUnset(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(53,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(53, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).snapshotPlayers();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls resetStart on the Stopwatch, cell 54.
     */
    private static void updateTimer(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(54,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(54, null, error);
            }
        }
        try {
            ((Stopwatch) obj).resetStart();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Asks the Stopwatch whether d has elapsed, cell 55; tick passes 500.
     */
    private static boolean elapsed(Object obj, double d) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(55,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanObjectDouble(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(55, null, error);
            }
        }
        try {
            return ((Stopwatch) obj).hasElapsed(d);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Type for a boolean-returning call on a receiver with one double argument.
     */
    private static MethodType booleanObjectDouble () {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = double.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Runs checkPlayerChanges on the watcher, cell 56.
     */
    private static void runPlayerCheck(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(56,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(56, null, error);
            }
        }
        try {
            ((PlayerListWatcher) obj).checkPlayerChanges();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls markEnd on the Stopwatch after a check, cell 57, the highest of the 58 cells.
     */
    private static void restartTimer(Object obj) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(57,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObject(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(57, null, error);
            }
        }
        try {
            ((Stopwatch) obj).markEnd();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    // Caches, per cell, either the linked call site or the linkage error raised while linking it
    private static final class CallSiteLinkage {
        /**
         * One slot per call site, indices 0 through 57; keep writes a slot only while it is still
         * null, so each slot is set at most once.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<CallSiteLinkage>(58);
        /**
         * Linked result, a CallSite for most cells and a MethodHandle for cell 1, or null when
         * linking failed.
         */
        final Object value;
        /**
         * Error caught while linking; when non-null, get throws it instead of returning value.
         */
        final LinkageError error;

        CallSiteLinkage(Object linkedValue, LinkageError linkageError) {
            value = linkedValue;
            error = linkageError;
        }

        /**
         * Publishes a result for a cell once: compareAndSet succeeds only while the slot is null,
         * so if two threads link the same cell at once, the first write wins.
         */
        static CallSiteLinkage keep(int cell, Object linkedValue, LinkageError linkageError) {
            cells.compareAndSet(cell, null, new CallSiteLinkage(linkedValue, linkageError));
            // Reading the slot back instead of returning the new object makes a thread that lost
            // the race use the winner's entry.
            return cells.get(cell);
        }

        /**
         * Throws the cached error if there is one, otherwise returns the cached value; the same
         * error object is rethrown on each call.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Runs a bootstrap handle on the given arguments and checks its result; the arguments put
         * the expected MethodType at index 2, after the lookup and a string.
         */
        static Object site(MethodHandle bootstrap, Object... bootstrapArguments) {
            try {
                // invokeWithArguments spreads the array over the handle's parameters; against
                // bootstrapType's seven Object parameters the array must hold exactly seven
                // entries.
                Object siteObject = bootstrap.invokeWithArguments(bootstrapArguments);
                // A result that is not a CallSite is rejected with ClassCastException, which the
                // catch below wraps.
                if (!(siteObject instanceof CallSite)) throw new ClassCastException();
                // The target's type must equal the requested type exactly; a site built for
                // voidObjectString, for example, must have the type (Object,String)void.
                if (!((CallSite) siteObject).getTarget().type().equals(bootstrapArguments[2]))
                    throw new WrongMethodTypeException();
                return siteObject;
            } catch (Error err) {
                // Errors, including LinkageError subclasses such as BootstrapMethodError, pass
                // through unwrapped so the wrappers' LinkageError catch can cache them.
                throw err;
            } catch (Throwable th) {
                // Any other throwable, including the ClassCastException and
                // WrongMethodTypeException raised above, becomes the cause of a
                // BootstrapMethodError.
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * Variant of site that yields a value instead of a call site: it runs the bootstrap and
         * converts the result to the class given at index 2 through an identity handle of that
         * class.
         */
        static Object constant(MethodHandle bootstrap, Object... bootstrapArguments) {
            try {
                // A bootstrap with fewer than two parameters, or whose first parameter is not a
                // Lookup, is rejected before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // If index 2 is not a Class, the cast throws ClassCastException, which the catch
                // below wraps in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) bootstrapArguments[2]).invoke(bootstrap.invokeWithArguments(bootstrapArguments));
            } catch (Error err) {
                throw err;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError: a LinkageError cause is returned as it is;
         * otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflectionFailure) {
            if (reflectionFailure.getCause() instanceof LinkageError)
                return (LinkageError) reflectionFailure.getCause();
            LinkageError result = new IncompatibleClassChangeError(reflectionFailure.getMessage());
            if (reflectionFailure instanceof IllegalAccessException)
                result = new IllegalAccessError(reflectionFailure.getMessage());
            if (reflectionFailure instanceof NoSuchMethodException)
                result = new NoSuchMethodError(reflectionFailure.getMessage());
            if (reflectionFailure instanceof NoSuchFieldException)
                result = new NoSuchFieldError(reflectionFailure.getMessage());
            // The new error's cause is the exception's own cause when it has one, otherwise the
            // exception itself, so the failed lookup's stack trace stays reachable.
            result.initCause(reflectionFailure.getCause() == null ? reflectionFailure : reflectionFailure.getCause());
            return result;
        }

        /**
         * Rethrows any throwable without wrapping: the cast to T is erased at run time, so checked
         * exceptions leave methods that do not declare them. No RuntimeException is ever returned;
         * the return type only lets callers write throw pass(thrown).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

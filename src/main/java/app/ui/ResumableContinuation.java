/*
 * Holds the locals of a suspended PakPatcher.applyPatches call so the coroutine can continue. On
 * resumption, invokeSuspend stores the incoming result, sets the sign bit of flags and calls
 * applyPatches again with itself as the continuation. The null and false arguments are only
 * placeholders; the state to resume from travels in this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResumableContinuation extends ContinuationImpl {
    public ArrayList completedFiles;
    public List deps;
    public List entries;
    public File inputFile;
    public LinkedHashSet seenSet;
    public boolean done;
    public long timestamp;
    public Pair2 scope;
    public DecodeException state;
    public int counter;
    public File outputFile;
    public List inputs;
    public Object result;
    public Map index;
    public List queue;
    public Map registry;
    public List results;
    public List outputs;
    public int flags;
    public Iterator iterator;
    public List stack;
    public List children;
    public List params;
    public List fields;
    public Function1 initial;
    public LinkedHashMap cacheMap;
    public List keys;
    public ArrayList pendingFiles;
    public Set names;
    public LinkedHashSet visitedSet;
    public List modules;
    public Map lookup;
    public PreparedPakSession session;

    /**
     * The calling continuation goes to super, and owner is the PakPatcher whose applyPatches is
     * re-entered.
     */
    public ResumableContinuation(PakPatcher pakPatcher, ContinuationImpl continuation) {
        super(continuation);
        owner = pakPatcher;
    }

    public final PakPatcher owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the value or failure that the suspended call resumed with.
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return owner.applyPatches(null, null, null, null, null, false, null, null, this);
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity's result registry: each launcher key gets a request code (StateLambda kind 0 registers it); a result
 * that comes back goes to the key's callback, or waits under the key until a callback is registered.
 */
public final class ResultRegistry {
    public final Activity host;
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap<String, CallbackAndContract> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final ArrayList<String> launchingKeys = new ArrayList<>();

    public ResultRegistry(Activity host) {
        this.host = host;
    }

    /** Delivers an activity's result to the callback of the key its request code belongs to; false for a code not from here. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = keyToCallback.get(key);
        if (callbackAndContract != null && launchingKeys.contains(key)) {
            launchingKeys.remove(key);
            callbackAndContract.callback.onActivityResult(callbackAndContract.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }

    /** Keeps the request codes, the launches under way and the waiting results in the saved state: a result comes to the next instance after a rotation or process death. */
    public void save(Bundle outState) {
        outState.putStringArrayList("result_registry_keys", new ArrayList<>(keyToRc.keySet()));
        outState.putIntegerArrayList("result_registry_codes", new ArrayList<>(keyToRc.values()));
        outState.putStringArrayList("result_registry_launching", new ArrayList<>(launchingKeys));
        outState.putBundle("result_registry_pending", new Bundle(pendingResults));
    }

    public void restore(Bundle savedState) {
        ArrayList<String> keys = savedState != null ? savedState.getStringArrayList("result_registry_keys") : null;
        if (keys == null) {
            return;
        }
        ArrayList<Integer> codes = savedState.getIntegerArrayList("result_registry_codes");
        for (int i = 0; i < keys.size(); i++) {
            keyToRc.put(keys.get(i), codes.get(i));
            rcToKey.put(codes.get(i), keys.get(i));
        }
        launchingKeys.addAll(savedState.getStringArrayList("result_registry_launching"));
        pendingResults.putAll(savedState.getBundle("result_registry_pending"));
    }

    public void unregister(String key) {
        if (!launchingKeys.contains(key)) {
            Integer requestCode = keyToRc.remove(key);
            if (requestCode != null) {
                rcToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
    }
}

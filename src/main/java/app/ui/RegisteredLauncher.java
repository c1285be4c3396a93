/*
 * Launching looks up the request code registered for key, marks key as launching, then asks the
 * host to start the intent the contract builds; unregister hands the key back to the registry.
 */
package app.ui;

/** The launcher the registry made for one key: launch starts the contract's intent under the key's request code. */
public final class RegisteredLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        Integer requestCode = registry.keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The key is marked before the start call; a RuntimeException from building the intent or
        // starting it removes the mark again and is rethrown, so a failed launch leaves no key
        // marked.
        registry.launchingKeys.add(key);
        try {
            registry.host.startActivityForResult(contract.createIntent(registry.host, input), requestCode);
        } catch (RuntimeException e) {
            registry.launchingKeys.remove(key);
            throw e;
        }
    }

    public void unregister() {
        registry.unregister(key);
    }
}

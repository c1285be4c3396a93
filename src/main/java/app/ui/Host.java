package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The base of the app's activities: a lifecycle that follows the activity's callbacks, a view-model store that
 * lives across configuration changes' ends (cleared on the last destroy by WindowLifecycleObserver kind 1), and a
 * saved-state registry restored in onCreate and saved with the instance state.
 */
public class Host extends Activity implements LifecycleOwner, Describable, SavedStateOwner, ActivityResultRegistryOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry(this);
    public final ModelStore modelStore = new ModelStore();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final ContextHelper contextHelper = new ContextHelper();
    public final DrawListenerRunnable drawListener = new DrawListenerRunnable(this);

    public Host() {
        lifecycle.addObserver(new WindowLifecycleObserver(this, 0));
        lifecycle.addObserver(new WindowLifecycleObserver(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        contextHelper.context = this;
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) > 0) {
            lifecycle.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ModelStore getModelStore() {
        return modelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }
}

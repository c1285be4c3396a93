package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The base of the app's activities: a lifecycle that follows the activity's callbacks, a view-model store that
 * lives across configuration changes' ends (cleared on the last destroy by WindowLifecycleObserver kind 1), a
 * saved-state registry restored in onCreate and saved with the instance state, and the back dispatcher that the
 * screens' back handlers register with (found on the window's view).
 */
public class Host extends Activity implements LifecycleOwner, Describable, SavedStateOwner, ActivityResultRegistryOwner, NavigationDispatcherOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry(this);
    public ModelStore modelStore = new ModelStore();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final EventDispatcher backDispatcher = new EventDispatcher();
    public final ContextHelper contextHelper = new ContextHelper();
    public final DrawListenerRunnable drawListener = new DrawListenerRunnable(this);

    public Host() {
        lifecycle.addObserver(new WindowLifecycleObserver(this, 0));
        lifecycle.addObserver(new WindowLifecycleObserver(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        contextHelper.context = this;
        if (getLastNonConfigurationInstance() instanceof ModelStore) {
            modelStore = (ModelStore) getLastNonConfigurationInstance();
        }
        savedStateRegistry.performRestore(savedInstanceState);
        resultRegistry.restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setTag(com.lk.mhzs.R.id.view_tree_navigation_event_dispatcher_owner, this);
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
        resultRegistry.save(outState);
    }

    /** The view models outlive a configuration change: the next instance takes this store in onCreate. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return modelStore;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The system back press goes to the last enabled back handler of the screens; with none, the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatchBack()) {
            super.onBackPressed();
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

    @Override
    public EventDispatcher getDispatcher() {
        return backDispatcher;
    }
}

package com.lk.mhzs.ui.component;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.IBinder;
import android.view.WindowManager;

import com.lk.mhzs.R;
import com.lk.mhzs.ui.MainActivity;

import org.jetbrains.annotations.Nullable;

import app.ui.ThemeSettings;
import app.ui.AppUtils;
import app.ui.ComposableBlock;
import app.ui.ComposeView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.Describable;
import app.ui.DisplayMetricsHelper;
import app.ui.DisplayMode;
import app.ui.DownloadProgressKt;
import app.ui.LifecycleOwner;
import app.ui.LifecycleRegistry;
import app.ui.LifecycleState;
import app.ui.ModelStore;
import app.ui.MultiTypeHolder;
import app.ui.OverlayView;
import app.ui.PanelContent;
import app.ui.ResultBox;
import app.ui.SavedStateController;
import app.ui.SavedStateOwner;
import app.ui.SettingsStore;
import app.ui.SpecVersion;
import app.ui.PaletteStyle;
import app.ui.UnitValue;

public final class LiquidFloatingWindowService extends Service implements LifecycleOwner, Describable, SavedStateOwner {
    @org.jetbrains.annotations.NotNull
    public static final String CHANNEL_ID = AppUtils.xorToString(new byte[]{}, new byte[]{});
    @org.jetbrains.annotations.NotNull
    public static final String STOP_ACTION = AppUtils.xorToString(new byte[]{}, new byte[]{});

    @org.jetbrains.annotations.NotNull
    public static final Launcher Companion = new Launcher(0);

    @Nullable
    public WindowManager windowManager;

    @Nullable
    public ComposeView panelView;

    @Nullable
    public OverlayView overlayView;

    @Nullable
    public WindowManager.LayoutParams overlayParams;

    @Nullable
    public WindowManager.LayoutParams panelParams;
    public boolean collapsed;
    public boolean expanded;
    public boolean overlayEnabled;
    public int overlaySize = 220;

    @org.jetbrains.annotations.NotNull
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    @org.jetbrains.annotations.NotNull
    public final SavedStateController savedStateController = SavedStateController.Companion.create(this);

    @org.jetbrains.annotations.NotNull
    public final ModelStore modelStore = new ModelStore();

    @org.jetbrains.annotations.NotNull
    public final LifecycleRegistry lifecycle = this.lifecycleRegistry;

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker holder) {
        }

        public Launcher(int i) {
        }

        public final void sync(@org.jetbrains.annotations.NotNull Context context, boolean z) {
            Intrinsics.checkNotNullParameter(context, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, LiquidFloatingWindowService.class);
            try {
                if (z && DownloadProgressKt.hasOverlayPermission(context)) {
                    context.startForegroundService(intent);
                } else {
                    context.stopService(intent);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final MultiTypeHolder getSavedStateRegistry() {
        return this.savedStateController.savedStateRegistry;
    }

    public final void showPanel() {
        ThemeSettings settings = AppUtils.loadSettings(this);
        DisplayMode mode = DisplayMode.FLOATING;
        int size = settings.accent;
        PaletteStyle style = settings.paletteStyle;
        SpecVersion specVersion = settings.specVersion;
        Intrinsics.checkNotNullParameter(mode, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(style, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(specVersion, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        ThemeSettings floatingSettings = new ThemeSettings(settings.mode, size, style, specVersion);
        ComposeView composeView = new ComposeView(this);
        AppUtils.setLifecycleOwner(composeView, this);
        composeView.setTag(R.id.view_tree_view_model_store_owner, this);
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        PanelContent panelContent = new PanelContent(floatingSettings, this, 0);
        composeView.setContent(new ComposableBlock(-1686006446, true, panelContent));
        int widthDp = panelWidthDp();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(dpToPx(widthDp), dpToPx(292), 2038, 264, -3);
        layoutParams.gravity = 8388659;
        layoutParams.x = centeredX(widthDp);
        int top = (screenSize().y - dpToPx(292)) / 2;
        layoutParams.y = top >= 0 ? top : 0;
        this.panelParams = layoutParams;
        this.panelView = composeView;
        WindowManager windowManager = this.windowManager;
        if (windowManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            throw null;
        }
        windowManager.addView(this.panelView, this.panelParams);
        DisplayMetricsHelper.INSTANCE.getClass();
        this.overlayEnabled = DisplayMetricsHelper.isOverlayEnabled(this);
        this.overlaySize = DisplayMetricsHelper.getOverlaySize(this);
        if (this.overlayEnabled) {
            showOverlay();
        }
    }

    public final int panelWidthDp() {
        int screenWidthDp = (int) (screenSize().x / getResources().getDisplayMetrics().density);
        return Math.min(352, screenWidthDp < 1 ? 1 : screenWidthDp);
    }

    public final int centeredX(int widthDp) {
        int x = (screenSize().x - dpToPx(widthDp)) / 2;
        if (x < 0) {
            return 0;
        }
        return x;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ModelStore getModelStore() {
        return this.modelStore;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycle;
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final Point screenSize() {
        Point point = new Point();
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(point);
            return point;
        }
        Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final void removeOverlay() {
        OverlayView view = this.overlayView;
        if (view != null) {
            try {
                WindowManager windowManager = this.windowManager;
                if (windowManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                windowManager.removeView(view);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        this.overlayView = null;
        this.overlayParams = null;
    }

    public final void showOverlay() {
        Object result;
        if (this.overlayView != null || !DownloadProgressKt.hasOverlayPermission(this)) {
            return;
        }
        OverlayView view = new OverlayView(this);
        int sizePx = dpToPx(this.overlaySize);
        int minSizePx = (int) (80 * view.getResources().getDisplayMetrics().density);
        if (sizePx < minSizePx) {
            sizePx = minSizePx;
        }
        view.size = sizePx;
        view.invalidate();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, 2038, 792, -3);
        layoutParams.gravity = 8388659;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.layoutInDisplayCutoutMode = 1;
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                throw null;
            }
            windowManager.addView(view, layoutParams);
            this.overlayView = view;
            this.overlayParams = layoutParams;
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (ResultBox.exceptionOrNull(result) != null) {
            this.overlayView = null;
            this.overlayParams = null;
        }
    }

    public final void updateOverlay() {
        OverlayView view = this.overlayView;
        if (view == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = this.overlayParams;
        if (layoutParams == null) {
            return;
        }
        int sizePx = dpToPx(this.overlaySize);
        int minSizePx = (int) (80 * view.getResources().getDisplayMetrics().density);
        if (sizePx < minSizePx) {
            sizePx = minSizePx;
        }
        view.size = sizePx;
        view.invalidate();
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.gravity = 8388659;
        layoutParams.x = 0;
        layoutParams.y = 0;
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                windowManager.updateViewLayout(view, layoutParams);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                throw null;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void updatePanelLayout(boolean z) {
        int widthDp;
        int position;
        ComposeView view = this.panelView;
        if (view == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = this.panelParams;
        if (layoutParams == null) {
            return;
        }
        this.collapsed = z;
        layoutParams.gravity = 8388659;
        // A collapsed panel shrinks to a small bar near the top edge
        if (z) {
            widthDp = 128;
        } else if (this.expanded) {
            int baseWidthDp = panelWidthDp();
            int left = centeredX(baseWidthDp);
            int availableDp = (int) ((screenSize().x - left) / getResources().getDisplayMetrics().density);
            if (availableDp >= baseWidthDp) {
                baseWidthDp = availableDp;
            }
            widthDp = Math.min(440, baseWidthDp);
        } else {
            widthDp = panelWidthDp();
        }
        int heightDp = z ? 34 : this.expanded ? 316 : 292;
        layoutParams.width = dpToPx(widthDp);
        layoutParams.height = dpToPx(heightDp);
        if (z) {
            position = centeredX(widthDp);
        } else {
            position = centeredX(panelWidthDp());
        }
        layoutParams.x = position;
        if (z) {
            position = dpToPx(9);
        } else {
            position = (screenSize().y - dpToPx(292)) / 2;
            if (position < 0) {
                position = 0;
            }
        }
        layoutParams.y = position;
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                windowManager.updateViewLayout(view, layoutParams);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                throw null;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // android.app.Service
    @Nullable
    public final IBinder onBind(@Nullable Intent intent) {
        return null;
    }

    @Override // android.app.Service, android.content.ComponentCallbacks
    public final void onConfigurationChanged(@org.jetbrains.annotations.NotNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        super.onConfigurationChanged(configuration);
        updatePanelLayout(this.collapsed);
        updateOverlay();
    }

    @Override // android.app.Service
    public final void onCreate() {
        Object result;
        super.onCreate();
        this.savedStateController.performRestore(null);
        this.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        Object systemService = getSystemService(WindowManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        this.windowManager = (WindowManager) systemService;
        String channelName = AppUtils.xorToString(new byte[]{}, new byte[]{});
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, 2);
        notificationChannel.setDescription(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        notificationChannel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, (Class<?>) MainActivity.class), 201326592);
        Notification notification = new Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_launcher_monochrome).setContentTitle(AppUtils.xorToString(new byte[]{}, new byte[]{})).setContentText(AppUtils.xorToString(new byte[]{}, new byte[]{})).setOngoing(true).setShowWhen(false).setContentIntent(activity).build();
        Intrinsics.checkNotNullExpressionValue(notification, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        startForeground(20240529, notification);
        if (!DownloadProgressKt.hasOverlayPermission(this)) {
            stopSelf();
            return;
        }
        try {
            showPanel();
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Failure)) {
            this.lifecycleRegistry.setCurrentState(LifecycleState.STARTED);
            this.lifecycleRegistry.setCurrentState(LifecycleState.RESUMED);
        }
        if (ResultBox.exceptionOrNull(result) != null) {
            getSharedPreferences(SettingsStore.PREFS_NAME, 0).edit().putBoolean(SettingsStore.entries[9].getName(), false).apply();
            stopSelf();
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        removeOverlay();
        ComposeView view = this.panelView;
        if (view != null) {
            try {
                WindowManager windowManager = this.windowManager;
                if (windowManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                windowManager.removeView(view);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        this.panelView = null;
        this.lifecycleRegistry.setCurrentState(LifecycleState.DESTROYED);
        this.modelStore.clear();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(@Nullable Intent intent, int i, int i2) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, STOP_ACTION)) {
            stopSelf();
            return 2;
        }
        if (this.panelView == null && DownloadProgressKt.hasOverlayPermission(this)) {
            Object result;
            try {
                showPanel();
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (ResultBox.exceptionOrNull(result) != null) {
                getSharedPreferences(SettingsStore.PREFS_NAME, 0).edit().putBoolean(SettingsStore.entries[9].getName(), false).apply();
                stopSelf();
                return 2;
            }
        }
        return 1;
    }
}

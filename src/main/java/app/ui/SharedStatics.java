package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.os.Trace;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;

import com.lk.mhzs.R;

import internal.J.N;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.chromium.net.AndroidCertVerifyResult;
import org.json.JSONObject;

/**
 * Holds only static members; none of its methods depend on an instance.
 */
public abstract class SharedStatics {

    /**
     * Written once under the class monitor in getHermeticOverrides; volatile so the unsynchronized
     * first read there sees a fully built value.
     */
    public static volatile Overrides hermeticOverrides;
    public static StaticResource sharedResource;
    public static String cachedValue;
    /**
     * Created lazily by ensureCertStoresLoaded and used by verifyCertChain to parse the DER bytes
     * of every certificate in a chain.
     */
    public static CertificateFactory certFactory;
    /**
     * Primary trust manager wrapper over the platform default trust store; resetCertState clears
     * it and the next load rebuilds it. While it is null, verifyCertChain returns -1.
     */
    public static X509TrustManagerExtensions trustExtensions;
    /**
     * Registered once for keychain and trust-store change broadcasts and never cleared, so a reset
     * does not register a second receiver.
     */
    public static KeychainReceiver keychainReceiver;
    /**
     * Second trust manager that verifyCertChain tries when the primary one rejects a chain; only
     * ensureTrustStoreLoaded assigns it.
     */
    public static X509TrustManagerExtensions fallbackTrustExtensions;
    public static KeyStore defaultKeyStore;
    /**
     * Stays null when the AndroidCAStore keystore type is unavailable, and isSystemTrustAnchor
     * then returns false for every certificate.
     */
    public static KeyStore androidCaStore;
    public static File systemCertDir;
    /**
     * Pairs of subject principal and public key already matched to a system anchor, so repeat
     * lookups skip probing the files.
     */
    public static HashSet trustedCertCache;
    /**
     * Set after the first attempt to open the CA keystore, whether or not it worked, so a failed
     * attempt is not retried.
     */
    public static boolean initialized;
    /**
     * Filled on the first call to buildAutoAwesomeIcon and returned by later calls.
     */
    public static ImageVector autoAwesomeIconCache;
    public static final TextJoiner RESUME_TOKEN = new TextJoiner(3, "RESUME_TOKEN");
    public static final ComposableBlock composableBlock = new ComposableBlock(-1091980426, false, new IconLambda(15, (byte) 0));
    /**
     * Used by applyBackdropEffects as the inner-shadow provider when bit 0x10 of its defaults is
     * set.
     */
    public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider(17);
    /**
     * Passed to every BackdropElement that applyBackdropEffects builds.
     */
    public static final SwitchFunction SWITCH_FUNCTION = new SwitchFunction(5);
    public static final Object firstLock = new Object();
    public static final Object secondLock = new Object();
    /**
     * Shared empty result of toArrayOrEmpty, so callers can receive an array without a new
     * allocation.
     */
    public static final ItemList3[] EMPTY_ITEMS = new ItemList3[0];
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Guards every certificate field above; ensureCertStoresLoaded expects its caller to hold it.
     */
    public static final Object certLock = new Object();
    /**
     * Lowercase hex digits used to build the CA file names in isSystemTrustAnchor.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Raises the tone of a colour to 70 when its rounded hue lies within 90 to 111, its rounded
     * chroma is above 16 and its rounded tone is below 65; any other colour is returned as passed.
     * For hue 100.4, chroma 20 and tone 50 all three tests pass, so a colour is solved from the
     * unrounded hue 100.4 and chroma 20 at tone 70. A tone of exactly 65 fails the third test and
     * leaves the colour unchanged.
     */
    public static Hct fromHctSafe(Hct hct) {
        Intrinsics.checkNotNullParameter(hct, "");
        double dRint = Math.rint(hct.hue);
        boolean z = 90.0d <= dRint && dRint <= 111.0d;
        boolean z2 = Math.rint(hct.chroma) > 16.0d;
        boolean z3 = Math.rint(hct.tone) < 65.0d;
        if (z && z2 && z3) {
            double hue = hct.hue;
            double chroma = hct.chroma;
            hct = Hct.solver.from(hue, chroma, 70.0d);
        }
        return hct;
    }

    /**
     * Builds the outlined 24 by 24 vector once from three filled paths and stores it in
     * autoAwesomeIconCache; later calls return that same instance without rebuilding.
     */
    public static final ImageVector buildAutoAwesomeIcon() {
        ImageVector imageVector = autoAwesomeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultRes = ColorRes.DEFAULT;
        long j = ColorDefaults.BLACK;
        SolidBrush solidBrush = new SolidBrush(j);
        ContextBridge pathBuilder = new ContextBridge(21);
        pathBuilder.addMoveTo(19.0f, 9.0f);
        pathBuilder.addRelativeTo(1.25f, -2.75f);
        pathBuilder.addRelativeTo(2.75f, -1.25f);
        pathBuilder.addRelativeTo(-2.75f, -1.25f);
        pathBuilder.addRelativeTo(-1.25f, -2.75f);
        pathBuilder.addRelativeTo(-1.25f, 2.75f);
        pathBuilder.addRelativeTo(-2.75f, 1.25f);
        pathBuilder.addRelativeTo(2.75f, 1.25f);
        pathBuilder.addClose();
        // Each addPath call takes the finished command list held in one builder's delegate,
        // together with a solid brush made from ColorDefaults.BLACK; the third builder holds two
        // closed subpaths.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.delegate, 0, solidBrush, 1.0f, 2, 1.0f);
        SolidBrush solidBrush2 = new SolidBrush(j);
        ContextBridge pathBuilder2 = new ContextBridge(21);
        pathBuilder2.addMoveTo(19.0f, 15.0f);
        pathBuilder2.addRelativeTo(-1.25f, 2.75f);
        pathBuilder2.addRelativeTo(-2.75f, 1.25f);
        pathBuilder2.addRelativeTo(2.75f, 1.25f);
        pathBuilder2.addRelativeTo(1.25f, 2.75f);
        pathBuilder2.addRelativeTo(1.25f, -2.75f);
        pathBuilder2.addRelativeTo(2.75f, -1.25f);
        pathBuilder2.addRelativeTo(-2.75f, -1.25f);
        pathBuilder2.addClose();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.delegate, 0, solidBrush2, 1.0f, 2, 1.0f);
        SolidBrush solidBrush3 = new SolidBrush(j);
        ContextBridge pathBuilder3 = new ContextBridge(21);
        pathBuilder3.addMoveTo(11.5f, 9.5f);
        pathBuilder3.addLineTo(9.0f, 4.0f);
        pathBuilder3.addLineTo(6.5f, 9.5f);
        pathBuilder3.addLineTo(1.0f, 12.0f);
        pathBuilder3.addRelativeTo(5.5f, 2.5f);
        pathBuilder3.addLineTo(9.0f, 20.0f);
        pathBuilder3.addRelativeTo(2.5f, -5.5f);
        pathBuilder3.addLineTo(17.0f, 12.0f);
        pathBuilder3.addLineTo(11.5f, 9.5f);
        pathBuilder3.addClose();
        pathBuilder3.addMoveTo(9.99f, 12.99f);
        pathBuilder3.addLineTo(9.0f, 15.17f);
        pathBuilder3.addRelativeTo(-0.99f, -2.18f);
        pathBuilder3.addLineTo(5.83f, 12.0f);
        pathBuilder3.addRelativeTo(2.18f, -0.99f);
        pathBuilder3.addLineTo(9.0f, 8.83f);
        pathBuilder3.addRelativeTo(0.99f, 2.18f);
        pathBuilder3.addLineTo(12.17f, 12.0f);
        pathBuilder3.addLineTo(9.99f, 12.99f);
        pathBuilder3.addClose();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder3.delegate, 0, solidBrush3, 1.0f, 2, 1.0f);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        autoAwesomeIconCache = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Returns the line under a packed position, or -1 when the point lies outside that line's box
     * widened by the touch padding. The long carries x as float bits in its high 32 bits and y in
     * its low 32 bits. With padding 4 and a line width of 100, x = 102 is still accepted while x =
     * 105 or x = -5 gives -1; a null bounds2 means no padding.
     */
    public static final int findLineIndex(LineLayout lineLayout, long j, Bounds2 bounds2) {
        float fF = bounds2 != null ? bounds2.getTouchPadding() : 0.0f;
        // The line chosen for y is then tested against its own top and bottom, widened by the
        // padding, before it is accepted.
        int iE = lineLayout.getLineForVertical(Float.intBitsToFloat((int) (j & 4294967295L)));
        return (Float.intBitsToFloat((int) (j & 4294967295L)) < lineLayout.getLineTop(iE) - fF || Float.intBitsToFloat((int) (j & 4294967295L)) > lineLayout.getLineBottom(iE) + fF || Float.intBitsToFloat((int) (j >> 32)) < (-fF) || Float.intBitsToFloat((int) (j >> 32)) > lineLayout.width + fF) ? -1 : iE;
    }

    /**
     * Picks the viewport extent along the scroll axis: the low 32 bits of the packed size when
     * vertical, and the high 32 bits otherwise.
     */
    public static final int mainAxisSize(ScrollConfig config) {
        return (int) (config.orientation == Orientation.Vertical ? config.viewportSize() & 4294967295L : config.viewportSize() >> 32);
    }

    /**
     * Lazily attaches one ItemList to each view under a fixed tag id, so repeated calls on the
     * same view return the same holder.
     */
    public static final ItemList getPoolingContainerListener(View view) {
        ItemList poolingContainerListener = (ItemList) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListener == null) {
            poolingContainerListener = new ItemList();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListener);
        }
        return poolingContainerListener;
    }

    /**
     * Maps a rectangle to a packed text range using the current line layout. TextSpan.ZERO is
     * returned when the layout result or the coordinates are not available yet; computeRangeSpan
     * checks each result with TextSpan.isCollapsed.
     */
    public static final long measureSegment(TextLayoutState state, Bounds bounds, int i, MeasureParams params) {
        LayoutInfo layoutInfo = state.getLayoutResult();
        TextLayoutInfo textLayoutInfo;
        LineLayout lineLayout;
        if (layoutInfo != null && (textLayoutInfo = layoutInfo.value) != null) {
            lineLayout = textLayoutInfo.lineLayout;
        } else {
            lineLayout = null;
        }
        Renderable coordinates = state.getCoordinates();
        if (lineLayout != null && coordinates != null) {
            return lineLayout.getRangeForRect(bounds.translate(coordinates.scaleBy(0L)), i, params);
        }
        return TextSpan.ZERO;
    }

    /**
     * Climbs from the layer's host node by repeatedly moving to getParent().parentNode until that
     * value is null, then returns the lookahead layer of the node it reached. The checkNotNull
     * calls turn a missing parent or a missing lookahead layer into an exception instead of a null
     * result.
     */
    public static final NodeLayer findRootNode(NodeLayer layer) {
        LayoutNode layoutNode = layer.host.layoutNode;
        while (true) {
            LayoutNode parent = layoutNode.getParent();
            LayoutNode root = null;
            if ((parent != null ? parent.parentNode : null) == null) {
                break;
            }
            LayoutNode parent2 = layoutNode.getParent();
            if (parent2 != null) {
                root = parent2.parentNode;
            }
            Intrinsics.checkNotNull(root);
            LayoutNode parent3 = layoutNode.getParent();
            Intrinsics.checkNotNull(parent3);
            layoutNode = parent3.parentNode;
            Intrinsics.checkNotNull(layoutNode);
        }
        NodeLayer result = ((Drawing) layoutNode.outerCoordinator).getLookaheadLayer();
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Returns the intercepted form of a ContinuationImpl. When intercepted() gives null, a
     * DispatchedContinuation is built from the context's interceptor, and a context without an
     * interceptor yields the ContinuationImpl itself. Any other continuation is returned as
     * passed. The interceptor is cast to CoroutineDispatcher, so an interceptor of another type
     * throws ClassCastException here.
     */
    public static kotlin.coroutines.Continuation cachedDelegate(kotlin.coroutines.Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl3 = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl3 != null) {
            continuation = continuationImpl3.intercepted();
            if (continuation == null) {
                kotlin.coroutines.ContinuationInterceptor element = (kotlin.coroutines.ContinuationInterceptor) continuationImpl3.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                kotlin.coroutines.Continuation delegate = element != null ? new kotlinx.coroutines.internal.DispatchedContinuation((kotlinx.coroutines.CoroutineDispatcher) element, continuationImpl3) : continuationImpl3;
                // ContinuationImpl.intercepted() keeps this delegate itself
                return delegate;
            }
        }
        return continuation;
    }

    /**
     * A scope without a Job in its context counts as active, so callers stop only when a job
     * exists and reports that it is inactive.
     */
    public static final boolean isJobActive(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Decides whether a certificate matches a system CA file by subject and public key. A cached
     * pair returns true at once. Otherwise the subject digest names files tried as name.0, name.1
     * and so on until one is missing, so a subject with several anchors is checked against each of
     * them. Entries that are not X509 are logged and skipped, and a match is added to
     * trustedCertCache, which ensureCertStoresLoaded must have created. verifyCertChain calls this
     * while holding certLock.
     */
    public static boolean isSystemTrustAnchor(X509Certificate x509Certificate) throws KeyStoreException, NoSuchAlgorithmException {
        if (androidCaStore != null) {
            Pair pair = new Pair<>(x509Certificate.getSubjectX500Principal(), x509Certificate.getPublicKey());
            if (trustedCertCache.contains(pair)) {
                return true;
            }
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            byte[] bArrDigest = MessageDigest.getInstance("").digest(subjectX500Principal.getEncoded());
            // System CA files are named after the first four digest bytes, in reverse order, as hex
            char[] cArr = new char[8];
            for (int i = 0; i < 4; i++) {
                int i2 = i * 2;
                // Bytes are taken from index 3 down to 0, so digest bytes 12 34 56 78 (hex) give
                // the name 78563412. Masking after each shift keeps a negative byte to one hex
                // digit per nibble.
                byte b = bArrDigest[3 - i];
                char[] cArr2 = HEX_DIGITS;
                cArr[i2] = cArr2[(b >> 4) & 15];
                cArr[i2 + 1] = cArr2[b & 15];
            }
            String str = new String(cArr);
            int i3 = 0;
            while (true) {
                String str2 = str + "." + i3;
                // The first missing index ends the search with false, even if higher indexes
                // exist.
                if (!new File(systemCertDir, str2).exists()) {
                    return false;
                }
                // AndroidCAStore aliases are the file name with the system: prefix; a null entry
                // just moves on to the next index.
                Certificate certificate = androidCaStore.getCertificate("system:" + str2);
                if (certificate != null) {
                    if (!(certificate instanceof X509Certificate)) {
                        LogHelper.logError("X509Util", "Anchor " + str2 + " not an X509Certificate: " + certificate.getClass().getName());
                    } else {
                        X509Certificate x509Certificate2 = (X509Certificate) certificate;
                        // Both subject and key must match; an equal subject with a different key
                        // moves on to the next file.
                        if (x509Certificate.getSubjectX500Principal().equals(x509Certificate2.getSubjectX500Principal()) && x509Certificate.getPublicKey().equals(x509Certificate2.getPublicKey())) {
                            trustedCertCache.add(pair);
                            return true;
                        }
                    }
                }
                i3++;
            }
        }
        return false;
    }

    /**
     * True for the Character general categories that are punctuation: dash, start, end, connector
     * and other punctuation, and initial and final quote (getType values 20 to 24, 29 and 30).
     */
    public static final boolean isPunctuationCodePoint(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Adds 160, the no-break space, which Character.isWhitespace does not accept.
     */
    public static final boolean isWhitespaceCodePoint(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    /**
     * Whitespace that does not end a line: the line and paragraph separator categories (13 and 14)
     * and the code point 10 are rejected. 10 is tested on its own because its category is control,
     * not a separator. So 32 and 160 pass while 10 and 8232 fail.
     */
    public static final boolean isSpaceNotLineBreak(int i) {
        if (!isWhitespaceCodePoint(i)) {
            return false;
        }
        int type = Character.getType(i);
        return (type == 14 || type == 13 || i == 10) ? false : true;
    }

    /**
     * Finds the service that answers the FLAGS_FILE_PROVIDER intent and reads flags.binarypb from
     * the app_httpflags folder in that package's device-protected data directory. No matching
     * service, a missing file, or any RuntimeException, including the one readHttpFlags throws on
     * an I/O error, gives null.
     */
    public static FlagsMessage loadHttpFlags(Context context) {
        try {
            // The trace section is closed in the finally block whether or not resolving the
            // service throws.
            Trace.beginSection("");
            ApplicationInfo applicationInfo;
            try {
                ResolveInfo info = context.getPackageManager()
                        .resolveService(new Intent("android.net.http.FLAGS_FILE_PROVIDER"), 1048576);
                applicationInfo = info == null ? null : info.serviceInfo.applicationInfo;
            } finally {
                Trace.endSection();
            }
            if (applicationInfo != null) {
                File file = new File(new File(new File(applicationInfo.deviceProtectedDataDir), "app_httpflags"),
                        "flags.binarypb");
                file.getAbsolutePath();
                FlagsMessage flags = readHttpFlags(file);
                if (flags != null) {
                    flags.toString();
                    return flags;
                }
            }
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     * Parses the whole file as a FlagsMessage. A missing file returns null, and any other I/O
     * failure becomes a RuntimeException that loadHttpFlags catches. Try-with-resources closes the
     * stream, and the trace section ends on every path.
     */
    public static FlagsMessage readHttpFlags(File file) {
        Trace.beginSection("");
        try {
            try (FileInputStream stream = new FileInputStream(file)) {
                return FlagsMessage.parseFrom(stream);
            } catch (FileNotFoundException e) {
                file.getPath();
                return null;
            } catch (IOException e) {
                throw new RuntimeException("Unable to read HTTP flags file", e);
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Maps a theme style name in any letter case to a PaletteStyle. SPRITZ and NEUTRAL both give
     * Neutral, MONOCHROME and MONOCHROMATIC both give Monochrome, and TONAL_SPOT or any unknown
     * name gives TonalSpot. For "vibrant", the upper-cased VIBRANT matches its case and returns
     * Vibrant.
     */
    public static final PaletteStyle parseThemeStyle(String str) {
        // Locale.ROOT keeps upper-casing independent of the device language, so the hash and
        // equals checks below see the same text on every device.
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        PaletteStyle tonalSpot = PaletteStyle.TonalSpot;
        PaletteStyle neutral = PaletteStyle.Neutral;
        PaletteStyle monochrome = PaletteStyle.Monochrome;
        // The switch is on String hash codes. Each case still compares with equals because
        // different strings can share a hash, and a failed equals falls through to the TonalSpot
        // default.
        switch (upperCase.hashCode()) {
            case -2057695229:
                // The result is ignored: TONAL_SPOT and any string with the same hash both reach
                // the TonalSpot default.
                upperCase.equals("TONAL_SPOT");
                break;
            case -1842350374:
                if (!upperCase.equals("SPRITZ")) {
                    break;
                }
                return neutral;
            case -1732662873:
                if (!upperCase.equals("NEUTRAL")) {
                    break;
                }
                return neutral;
            case -1420885219:
                if (!upperCase.equals("MONOCHROME")) {
                    break;
                }
                return monochrome;
            case -1310359704:
                if (!upperCase.equals("EXPRESSIVE")) {
                    break;
                }
                return PaletteStyle.Expressive;
            case -766121898:
                if (!upperCase.equals("FRUIT_SALAD")) {
                    break;
                }
                return PaletteStyle.FruitSalad;
            case -181226682:
                if (!upperCase.equals("FIDELITY")) {
                    break;
                }
                return PaletteStyle.Fidelity;
            case 1169293476:
                if (!upperCase.equals("VIBRANT")) {
                    break;
                }
                return PaletteStyle.Vibrant;
            case 1606074037:
                if (!upperCase.equals("MONOCHROMATIC")) {
                    break;
                }
                return monochrome;
            case 1669513305:
                if (!upperCase.equals("CONTENT")) {
                    break;
                }
                return PaletteStyle.Content;
            case 1691559318:
                if (!upperCase.equals("RAINBOW")) {
                    break;
                }
                return PaletteStyle.Rainbow;
            default:
                break;
        }
        return tonalSpot;
    }

    /**
     * Runs exit callbacks from the deepest focused node upward. State ordinal 1 must have a
     * focused child, and that child is handled first; only when the child gives None does this
     * node run its own onExit. Ordinal 2 gives Cancelled, ordinals 0 and 3 give None, and any
     * other value throws.
     */
    public static final FocusResult performCustomExit(FocusNode focusNode, int direction) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult cancelled = FocusResult.Cancelled;
            if (ordinal == 1) {
                FocusNode child = UnitMath.focusedChild(focusNode);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                // Recursion goes as deep as the focused chain. A result other than None from below
                // is returned unchanged, so the outermost caller sees the deepest decision.
                FocusResult childResult = performCustomExit(child, direction);
                if (childResult == none) {
                    childResult = null;
                }
                if (childResult == null) {
                    // exitInProgress stops the callback from starting another exit on this same
                    // node; such a nested call returns None. The finally block clears the flag
                    // even if onExit throws.
                    if (!focusNode.exitInProgress) {
                        focusNode.exitInProgress = true;
                        try {
                            FocusCallbacks callbacks = focusNode.getFocusCallbacks();
                            FocusDirectionRequest request = new FocusDirectionRequest(direction);
                            FocusController focusOwner = (FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner();
                            // The active node is read before and after the callback; a different,
                            // non-null node afterwards means the callback moved focus.
                            FocusNode before = focusOwner.getActiveNode();
                            ((Function1) callbacks.onExit).invoke(request);
                            FocusNode after = focusOwner.getActiveNode();
                            // A cancelled request wins over any focus change made in the same
                            // callback.
                            if (request.cancelled) {
                                FocusRequests cancel = FocusRequests.CANCEL;
                                return cancelled;
                            }
                            if (before == after || after == null) {
                                return none;
                            }
                            if (FocusRequests.REDIRECT == FocusRequests.DEFAULT) {
                                return cancelled;
                            }
                            return FocusResult.Redirected;
                        } finally {
                            focusNode.exitInProgress = false;
                        }
                    }
                    return none;
                }
                return childResult;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                throw new ArgumentError(false);
            }
        }
        return none;
    }

    /**
     * Runs the node's onEnter callback once, with enterInProgress blocking reentry. Cancelling
     * gives Cancelled, a move to a different non-null active node gives the redirect result, and
     * anything else, including a nested call during the callback, gives None.
     */
    public static final FocusResult performCustomEnter(FocusNode focusNode, int direction) {
        if (!focusNode.enterInProgress) {
            focusNode.enterInProgress = true;
            try {
                FocusCallbacks callbacks = focusNode.getFocusCallbacks();
                FocusDirectionRequest request = new FocusDirectionRequest(direction);
                FocusController focusOwner = (FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner();
                FocusNode before = focusOwner.getActiveNode();
                ((Function1) callbacks.onEnter).invoke(request);
                FocusNode after = focusOwner.getActiveNode();
                FocusResult cancelled = FocusResult.Cancelled;
                if (request.cancelled) {
                    FocusRequests cancel = FocusRequests.CANCEL;
                    return cancelled;
                }
                if (before != after && after != null) {
                    if (FocusRequests.REDIRECT == FocusRequests.DEFAULT) {
                        return cancelled;
                    }
                    return FocusResult.Redirected;
                }
                return FocusResult.None;
            } finally {
                focusNode.enterInProgress = false;
            }
        }
        return FocusResult.None;
    }

    /**
     * Decides what a focus request on this node must run before it can go ahead. Ordinal 1 exits
     * through its focused child. Ordinal 3 finds the nearest focus-node ancestor and consults it.
     * Ordinals 0 and 2 give None, and any other value throws.
     */
    public static final FocusResult performCustomRequestFocus(FocusNode focusNode, int direction) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode child = UnitMath.focusedChild(focusNode);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                return performCustomExit(child, direction);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new ArgumentError(false);
                }
                // The ancestor walk needs an attached node; an unattached one throws here.
                if (!focusNode.node.updated) {
                    Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
                }
                ModifierNode node = focusNode.node.parent;
                LayoutNode layoutNode = NodeUtils.requireLayoutNode(focusNode);
                FocusResult result;
                ModifierNode found;
                // Walk up the tree to the nearest ancestor focus node
                search:
                while (true) {
                    result = null;
                    if (layoutNode == null) {
                        found = null;
                        break;
                    }
                    // When the head node's aggregateChildKindSet lacks bit 0x400, the inner scan
                    // of that layout node's chain is skipped.
                    if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; node != null; node = node.parent) {
                            if ((node.kindSet & 0x400) != 0) {
                                found = node;
                                NodeVector stack = null;
                                // Delegating nodes are expanded. A single matching delegate is
                                // followed directly, while two or more are pushed on a stack that
                                // starts with room for 16 and are popped one at a time, so every
                                // matching delegate is visited.
                                while (found != null) {
                                    if (found instanceof FocusNode) {
                                        break search;
                                    }
                                    if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) found).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    found = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ModifierNode[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.add(found);
                                                        found = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    found = NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    // Once a chain is used up, the walk moves to the parent layout node and
                    // resumes from the tail of its chain; passing the root leaves found null.
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            node = (ModifierNode) nodes.tail;
                            continue;
                        }
                    }
                    node = null;
                }
                // The first FocusNode met is the nearest focus ancestor; when there is none, the
                // request goes ahead with None.
                FocusNode parentFocus = (FocusNode) found;
                if (parentFocus == null) {
                    return none;
                }
                // The ancestor's state picks the next step: 0 runs its enter callback, 1 repeats
                // the request one level up, 2 cancels, and 3 first repeats the request upward and
                // runs the ancestor's enter callback only if that gave None.
                int parentOrdinal = parentFocus.getFocusState().ordinal();
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw new ArgumentError(false);
                            }
                            FocusResult parentResult = performCustomRequestFocus(parentFocus, direction);
                            if (parentResult != none) {
                                result = parentResult;
                            }
                            if (result == null) {
                                return performCustomEnter(parentFocus, direction);
                            }
                            return result;
                        }
                        return FocusResult.Cancelled;
                    }
                    return performCustomRequestFocus(parentFocus, direction);
                }
                return performCustomEnter(parentFocus, direction);
            }
        }
        return none;
    }

    /**
     * Makes focusNode the active node and rewrites focus states along both ancestor chains. With
     * the old active node A under P2 and root R, and focusNode B under P1 and R, R appears in both
     * chains and keeps its state, A is deactivated, P2 goes from ActiveParent to Inactive, P1
     * becomes ActiveParent and B becomes Active. The method returns false as soon as the owner's
     * active node stops being focusNode partway through, and true only when B ends as the active
     * node.
     */
    public static final boolean performRequestFocus(FocusNode focusNode) {
        FocusController focusOwner = (FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner();
        FocusNode activeNode = focusOwner.getActiveNode();
        FocusStatus previousState = focusNode.getFocusState();
        // Requesting focus on the node that already holds it just re-applies its current state and
        // succeeds.
        if (activeNode == focusNode) {
            focusNode.transitionFocus(previousState, previousState);
            return true;
        }
        // The request goes ahead only if an active node exists with no pending request, this node
        // has a pending request, or the owner's root already has focus; otherwise it returns
        // false.
        if (activeNode != null && !activeNode.requestPending || focusNode.requestPending
                || ((FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).root.hasFocus()) {
            NodeVector activeAncestors;
            if (activeNode != null) {
                // Focus ancestors of the old active node, nearest first, gathered with the same
                // chain walk used in performCustomRequestFocus.
                activeAncestors = new NodeVector(new FocusNode[16]);
                if (!activeNode.node.updated) {
                    Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
                }
                ModifierNode node = activeNode.node.parent;
                LayoutNode layoutNode = NodeUtils.requireLayoutNode(activeNode);
                while (layoutNode != null) {
                    if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; node != null; node = node.parent) {
                            if ((node.kindSet & 0x400) != 0) {
                                ModifierNode current = node;
                                NodeVector stack = null;
                                while (current != null) {
                                    if (current instanceof FocusNode) {
                                        activeAncestors.add((FocusNode) current);
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            node = (ModifierNode) nodes.tail;
                            continue;
                        }
                    }
                    node = null;
                }
            } else {
                activeAncestors = null;
            }
            // Ancestors of focusNode that are also in the old chain are removed from
            // activeAncestors and kept as shared; the rest are new and will become ActiveParent.
            // Both arrays start with 16 slots and grow to the larger of the needed size and double
            // the old size, so a 17th entry grows 16 to 32.
            Object[] sharedAncestors = new FocusNode[16];
            Object[] newAncestors = new FocusNode[16];
            if (!focusNode.node.updated) {
                Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode node = focusNode.node.parent;
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(focusNode);
            int activeOutside = 1;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                    for (; node != null; node = node.parent) {
                        if ((node.kindSet & 0x400) != 0) {
                            ModifierNode current = node;
                            NodeVector stack = null;
                            while (current != null) {
                                int notFocus;
                                if (current instanceof FocusNode) {
                                    FocusNode ancestor = (FocusNode) current;
                                    if (Intrinsics.areEqual(activeAncestors != null ? Boolean.valueOf(activeAncestors.remove(ancestor)) : null, Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // If the old active node is itself an ancestor, activeOutside
                                    // becomes 0: it is handled with the new ancestors and is not
                                    // deactivated first.
                                    if (ancestor == activeNode) {
                                        activeOutside = 0;
                                    }
                                    notFocus = 0;
                                } else {
                                    notFocus = 1;
                                }
                                if (notFocus != 0 && (current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent();
                NodeChain nodes;
                if (layoutNode != null && (nodes = layoutNode.nodes) != null) {
                    node = (ModifierNode) nodes.tail;
                } else {
                    node = null;
                }
            }
            // When the old active node lies outside the new chain it must agree to give up focus.
            // canDeactivateFocus with false refuses for state ordinal 2 and otherwise clears its
            // focused descendants.
            if (activeOutside == 0 || activeNode == null || canDeactivateFocus(activeNode, false)) {
                BuildersKt.observeReads(focusNode, new FocusNodeBlock(6, focusNode));
                // Only state ordinals 1 and 3 set the owner's active node here. Ordinals 0 and 2
                // leave it as it is, and then the later checks return false unless the owner's
                // active node is already focusNode.
                int ordinal = focusNode.getFocusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new ArgumentError(false);
                            }
                            ((FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).setActiveNode(focusNode);
                        }
                    } else {
                        ((FocusController) ((AndroidComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).setActiveNode(focusNode);
                    }
                }
                FocusStatus inactive = FocusStatus.Inactive;
                FocusStatus active = FocusStatus.Active;
                // The old active node goes from Active to Inactive only when it lies outside the
                // new chain.
                if (activeOutside != 0 && activeNode != null) {
                    activeNode.transitionFocus(active, inactive);
                }
                FocusStatus activeParent = FocusStatus.ActiveParent;
                if (activeAncestors != null) {
                    // The old ancestors that are not shared are reset from the outermost one down
                    // to the nearest. The loop stops with false if a state callback moved focus
                    // elsewhere.
                    int index = activeAncestors.size - 1;
                    Object[] content = activeAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            FocusNode ancestor = (FocusNode) content[index];
                            if (focusOwner.getActiveNode() != focusNode) {
                                return false;
                            }
                            ancestor.transitionFocus(activeParent, inactive);
                        }
                    }
                }
                // New ancestors are also applied from the outermost one down. One that was the old
                // active node moves from Active to ActiveParent, and the others move from
                // Inactive.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusNode ancestor = (FocusNode) newAncestors[newCount];
                        if (focusOwner.getActiveNode() != focusNode) {
                            return false;
                        }
                        ancestor.transitionFocus(ancestor == activeNode ? active : inactive, activeParent);
                    }
                }
                // The final check after the last transition catches a callback on focusNode itself
                // that moved focus away.
                if (focusOwner.getActiveNode() == focusNode) {
                    focusNode.transitionFocus(previousState, active);
                    if (focusOwner.getActiveNode() == focusNode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the app colour scheme from the system palette. On API 33 and up, the theme overlay
     * JSON in secure settings supplies a seed colour and a style, and spec 2025 is used from API
     * 36. If that setting is missing or any step throws, the API 31 path builds the scheme from
     * system colour resources, and below API 31 a fixed seed with TonalSpot is used. z is passed
     * to DynamicColorSchemes and picks which resource shades fill each role. Every return ends the
     * replace group opened at entry.
     */
    public static final ColorScheme dynamicColorScheme(boolean z, TaskProvider composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1238673096);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        int sdkInt = Build.VERSION.SDK_INT;
        SpecVersion colorSpec = SpecVersion.SPEC_2021;
        if (sdkInt >= 33) {
            SystemPaletteInfo systemPaletteInfo = null;
            try {
                String string = Settings.Secure.getString(context.getContentResolver(), "theme_customization_overlay_packages");
                if (string != null) {
                    JSONObject jSONObject = new JSONObject(string);
                    String strOptString = jSONObject.optString("android.theme.customization.system_palette", "");
                    Intrinsics.checkNotNull(strOptString);
                    // A palette value without a leading # gets one before Color.parseColor, so
                    // "ff0000" is read as "#ff0000"; a blank value falls back to the
                    // system_accent1_500 resource.
                    long seedColor = !StringUtils.isBlank(strOptString) ? ColorDefaults.fromArgb(Color.parseColor(!StringChecker.startsWith(strOptString, "#", false) ? "#".concat(strOptString) : strOptString))
                            : getColorFromResource(context, android.R.color.system_accent1_500);
                    String strOptString2 = jSONObject.optString("android.theme.customization.theme_style", "TONAL_SPOT");
                    Intrinsics.checkNotNull(strOptString2);
                    PaletteStyle themeStyle = parseThemeStyle(strOptString2);
                    SpecVersion spec = sdkInt >= 36 ? SpecVersion.SPEC_2025 : colorSpec;
                    systemPaletteInfo = new SystemPaletteInfo(seedColor, themeStyle, spec);
                }
            } catch (Exception unused) {
            }
            // systemPaletteInfo is still null here when the setting was absent or when malformed
            // JSON or an unparsable colour raised an exception; the code then drops through to the
            // resource-based path.
            Objects.toString(systemPaletteInfo);
            if (systemPaletteInfo != null) {
                ColorScheme colorSchemeFromSeed = DynamicColorSchemes.fromSeed(systemPaletteInfo.seedColor, systemPaletteInfo.colorSpec, systemPaletteInfo.paletteStyle, z);
                impl.end(false);
                return colorSchemeFromSeed;
            }
        }
        int sdkInt2 = Build.VERSION.SDK_INT;
        if (sdkInt2 >= 31) {
            Integer shade800 = 800;
            Integer shade600 = 600;
            Integer shade10 = 10;
            Integer shade900 = 900;
            Integer shade0 = 0;
            Integer shade700 = 700;
            Integer shade200 = 200;
            Integer shade100 = 100;
            // ColorResolver indexes 0 to 4 select the five families named by these variables. Each
            // resolve call takes a shade number such as 0, 100 or 900 and yields a ColorDefaults
            // whose value is the packed colour.
            ColorResolver accent1 = new ColorResolver(context, 0);
            ColorResolver accent2 = new ColorResolver(context, 1);
            ColorResolver accent3 = new ColorResolver(context, 2);
            ColorResolver neutral1 = new ColorResolver(context, 3);
            ColorResolver neutral2 = new ColorResolver(context, 4);
            // From API 34, the neutral roles are derived by setting HCT tones on neutral1 shade
            // 100 when z is false, or on neutral1 shade 10 when z is true. Earlier versions derive
            // them from neutral2 shade 600 and read some roles directly from neutral2 shades.
            boolean atLeast34 = sdkInt2 >= 34;
            ColorSchemeData colorSchemeData;
            if (!z) {
                if (atLeast34) {
                    // Fixed ARGB constants fill four of the roles in all four branches, so those
                    // roles do not follow the system palette.
                    colorSchemeData = new ColorSchemeData(((ColorDefaults) accent1.resolve(shade600)).value, ((ColorDefaults) accent1.resolve(shade0)).value, ((ColorDefaults) accent1.resolve(shade200)).value,
                            ((ColorDefaults) accent1.resolve(shade0)).value, ColorDefaults.fromArgb(4289930782L), ColorDefaults.fromArgb(4294967295L), ColorDefaults.fromArgb(4294565596L),
                            ColorDefaults.fromArgb(4282453515L), ((ColorDefaults) accent1.resolve(shade100)).value, ((ColorDefaults) accent1.resolve(shade900)).value,
                            ((ColorDefaults) accent2.resolve(shade600)).value, ((ColorDefaults) accent2.resolve(shade0)).value, ((ColorDefaults) accent2.resolve(shade100)).value,
                            ((ColorDefaults) accent2.resolve(shade900)).value, ((ColorDefaults) accent3.resolve(shade100)).value, ((ColorDefaults) accent3.resolve(shade900)).value,
                            setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 98.0), setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 10.0),
                            setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 98.0), setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 10.0),
                            setHctTone(((ColorDefaults) neutral2.resolve(shade200)).value, 90.0), setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 94.0),
                            setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 92.0), setHctTone(((ColorDefaults) neutral1.resolve(shade100)).value, 90.0),
                            setHctTone(((ColorDefaults) neutral2.resolve(shade200)).value, 50.0), setHctTone(((ColorDefaults) neutral2.resolve(shade200)).value, 80.0),
                            setHctTone(((ColorDefaults) neutral2.resolve(shade200)).value, 30.0));
                } else {
                    long base = ((ColorDefaults) neutral2.resolve(shade600)).value;
                    long tone98 = setHctTone(base, 98.0);
                    long tone94 = setHctTone(base, 94.0);
                    long tone92 = setHctTone(base, 92.0);
                    long darkest = ((ColorDefaults) neutral2.resolve(shade900)).value;
                    colorSchemeData = new ColorSchemeData(((ColorDefaults) accent1.resolve(shade600)).value, ((ColorDefaults) accent1.resolve(shade0)).value, ((ColorDefaults) accent1.resolve(shade200)).value,
                            ((ColorDefaults) accent1.resolve(shade0)).value, ColorDefaults.fromArgb(4289930782L), ColorDefaults.fromArgb(4294967295L), ColorDefaults.fromArgb(4294565596L),
                            ColorDefaults.fromArgb(4282453515L), ((ColorDefaults) accent1.resolve(shade100)).value, ((ColorDefaults) accent1.resolve(shade900)).value,
                            ((ColorDefaults) accent2.resolve(shade600)).value, ((ColorDefaults) accent2.resolve(shade0)).value, ((ColorDefaults) accent2.resolve(shade100)).value,
                            ((ColorDefaults) accent2.resolve(shade900)).value, ((ColorDefaults) accent3.resolve(shade100)).value, ((ColorDefaults) accent3.resolve(shade900)).value, tone98, darkest, tone98, darkest,
                            ((ColorDefaults) neutral2.resolve(shade100)).value, tone94, tone92, ((ColorDefaults) neutral2.resolve(shade100)).value, ((ColorDefaults) neutral2.resolve(500)).value,
                            ((ColorDefaults) neutral2.resolve(shade200)).value, ((ColorDefaults) neutral2.resolve(shade700)).value);
                }
            } else if (atLeast34) {
                colorSchemeData = new ColorSchemeData(((ColorDefaults) accent1.resolve(shade200)).value, ((ColorDefaults) accent1.resolve(shade800)).value, ((ColorDefaults) accent1.resolve(shade200)).value,
                        ((ColorDefaults) accent1.resolve(shade800)).value, ColorDefaults.fromArgb(4289930782L), ColorDefaults.fromArgb(4294967295L), ColorDefaults.fromArgb(4287372568L),
                        ColorDefaults.fromArgb(4294565596L), ((ColorDefaults) accent1.resolve(shade700)).value, ((ColorDefaults) accent1.resolve(shade100)).value, ((ColorDefaults) accent2.resolve(shade200)).value,
                        ((ColorDefaults) accent2.resolve(shade800)).value, ((ColorDefaults) accent2.resolve(shade700)).value, ((ColorDefaults) accent2.resolve(shade100)).value,
                        ((ColorDefaults) accent3.resolve(shade700)).value, ((ColorDefaults) accent3.resolve(shade100)).value, setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 6.0),
                        setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 90.0), setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 6.0),
                        setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 90.0), setHctTone(((ColorDefaults) neutral2.resolve(shade700)).value, 30.0),
                        setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 12.0), setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 17.0),
                        setHctTone(((ColorDefaults) neutral1.resolve(shade10)).value, 22.0), setHctTone(((ColorDefaults) neutral2.resolve(shade700)).value, 60.0),
                        setHctTone(((ColorDefaults) neutral2.resolve(shade700)).value, 30.0), setHctTone(((ColorDefaults) neutral2.resolve(shade700)).value, 80.0));
            } else {
                long base = ((ColorDefaults) neutral2.resolve(shade600)).value;
                long tone6 = setHctTone(base, 6.0);
                long tone12 = setHctTone(base, 12.0);
                long tone17 = setHctTone(base, 17.0);
                long tone22 = setHctTone(base, 22.0);
                long lightest = ((ColorDefaults) neutral2.resolve(shade100)).value;
                colorSchemeData = new ColorSchemeData(((ColorDefaults) accent1.resolve(shade200)).value, ((ColorDefaults) accent1.resolve(shade800)).value, ((ColorDefaults) accent1.resolve(shade200)).value,
                        ((ColorDefaults) accent1.resolve(shade800)).value, ColorDefaults.fromArgb(4289930782L), ColorDefaults.fromArgb(4294967295L), ColorDefaults.fromArgb(4287372568L),
                        ColorDefaults.fromArgb(4294565596L), ((ColorDefaults) accent1.resolve(shade700)).value, ((ColorDefaults) accent1.resolve(shade100)).value, ((ColorDefaults) accent2.resolve(shade200)).value,
                        ((ColorDefaults) accent2.resolve(shade800)).value, ((ColorDefaults) accent2.resolve(shade700)).value, ((ColorDefaults) accent2.resolve(shade100)).value,
                        ((ColorDefaults) accent3.resolve(shade700)).value, ((ColorDefaults) accent3.resolve(shade100)).value, tone6, lightest, tone6, lightest, ((ColorDefaults) neutral2.resolve(shade700)).value, tone12,
                        tone17, tone22, ((ColorDefaults) neutral2.resolve(400)).value, ((ColorDefaults) neutral2.resolve(shade700)).value, ((ColorDefaults) neutral2.resolve(shade200)).value);
            }
            ColorScheme colorSchemeFromCorePalette = DynamicColorSchemes.toColorScheme(colorSchemeData, z);
            impl.end(false);
            return colorSchemeFromCorePalette;
        }
        CompositionLocal schemeKey = AppColorsKt.LocalAppColors;
        ColorScheme colorSchemeFromSeed2 = DynamicColorSchemes.fromSeed(ColorDefaults.fromArgb(4284960932L), colorSpec, PaletteStyle.TonalSpot, z);
        impl.end(false);
        return colorSchemeFromSeed2;
    }

    /**
     * Combines two chars into one int as the first times 128 plus the second; 'a' (97) and 'b'
     * (98) at i give 97 * 128 + 98 = 12514. It reads index i + 1, so i must be at most the length
     * minus 2.
     */
    public static final int readPackedChar(int i, String s) {
        return (s.charAt(i) << 7) + s.charAt(i + 1);
    }

    /**
     * Puts a clip chosen by orientation, vertical or horizontal, ahead of a ScrollingElement that
     * carries the other arguments; the last ScrollingElement argument is the literal false.
     */
    public static final Combinable scrollableModifier(Combinable modifier, ScrollTarget state, Orientation orientation, OverscrollHandler overscroll, boolean enabled, boolean reverse, FlingHandler flingHandler, InteractionSource interactions, BringIntoViewHandler bringIntoView) {
        float scrollFactor = ScrollDefaults.SCROLL_FACTOR;
        return modifier.then(orientation == Orientation.Vertical ? BackgroundModifiers.clipWith(Combinable.EMPTY, ScrollElements.VERTICAL) : BackgroundModifiers.clipWith(Combinable.EMPTY, ScrollElements.HORIZONTAL))
                .then(new ScrollingElement(bringIntoView, flingHandler, interactions, orientation, overscroll, state, enabled, reverse, false));
    }

    /**
     * Resolves a colour resource against the context's theme and converts the int ARGB into the
     * packed ColorDefaults form that the scheme builders use.
     */
    public static final long getColorFromResource(Context context, int i) {
        return ColorDefaults.fromArgb(context.getResources().getColor(i, context.getTheme()));
    }

    public static final Hct toHctColor(long j) {
        return Hct.solver.fromInt(ColorDefaults.toArgb(j));
    }

    /**
     * Keeps the hue and chroma of the colour and solves a new colour at the requested tone,
     * returning it in packed form; the scheme builder above calls it with tones such as 98, 10 or
     * 6 on a system shade.
     */
    public static final long setHctTone(long j, double tone) {
        int argb = ColorDefaults.toArgb(j);
        Hct fromInt = Hct.solver.fromInt(argb);
        double hue = fromInt.hue;
        double chroma = fromInt.chroma;
        ColorMath.labF(ColorMath.multiply(new double[]{ColorMath.linearize((argb >> 16) & 255), ColorMath.linearize((argb >> 8) & 255), ColorMath.linearize(argb & 255)}, ColorMath.SRGB_TO_XYZ)[1] / 100.0);
        return ColorDefaults.fromArgb(Hct.solver.from(hue, chroma, tone).argb);
    }

    /**
     * Drops the primary trust manager and the anchor cache and rebuilds them under certLock, so
     * the next verification sees the current trust store. The CA keystore, certificate factory and
     * receiver are kept, because initialized and their fields stay set. The lock is released
     * before the following call.
     */
    public static void resetCertState() throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized (certLock) {
            trustExtensions = null;
            trustedCertCache = null;
            ensureCertStoresLoaded();
        }
        N.M6C2IQIc();
    }

    /**
     * True when the certificate has no extended key usage at all, or lists one of the usages
     * compared below. False when the list holds none of them or when reading it throws
     * NullPointerException.
     */
    public static boolean hasServerAuthUsage(X509Certificate x509Certificate) throws CertificateParsingException {
        List<String> extendedKeyUsage;
        try {
            extendedKeyUsage = x509Certificate.getExtendedKeyUsage();
            if (extendedKeyUsage == null) {
                return true;
            }
        } catch (NullPointerException unused) {
            return false;
        }
        for (String str : extendedKeyUsage) {
            if (str.equals("") || str.equals("") || str.equals("") || str.equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Composable that picks its content from the current DisplayMode: ordinal 0 draws
     * backdropContent, ordinal 1 draws emptyContent, and any other value throws after ending its
     * replace group. When no tracked argument changed it skips to the group end. After a normal
     * finish it records a restart lambda that captures all the arguments.
     */
    public static final void backdropLayer(ColorSchemeHolder k, ColorSchemeSpec m, Backdrop backdrop, Combinable ex, TaskProvider composer, int i) {
        Intrinsics.checkNotNullParameter(k, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(m, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(backdrop, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(775362922);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Change bits: each argument has a slot with two bits, and the higher bit is set when the
        // composer reports a change; the caller's bits in i are merged in. An unchanged m adds 16
        // and a changed one adds 32.
        int dirty = (impl.changed(m) ? 32 : 16) | i | (impl.changedInstance(backdrop) ? 256 : 128) | (impl.changed(ex) ? 2048 : 1024);
        // The body runs when bit 0 is set or when the masked bits differ from 1170, which is 2 +
        // 16 + 128 + 1024, the pattern where every slot reports unchanged.
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            CompositionLocal themeLocal = ThemeLocals.MODE;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            int ordinal = ((DisplayMode) impl.consume(themeLocal)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    impl.startReplaceGroup(2094430284);
                    impl.end(false);
                    throw new ArgumentError(false);
                }
                impl.startReplaceGroup(2094434525);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                UnitMath.emptyContent(impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(2094431874);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // dirty & 8190 passes the change bits of all argument slots on while dropping bit
                // 0.
                BackdropLayers.backdropContent(k, m, backdrop, ex, impl, dirty & 8190);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda lets the composer run this function again on its own with the
            // same arguments.
            restartScope.block = new SettingsRecomposer(k, m, backdrop, ex, i);
        }
    }

    /**
     * Verifies a DER chain, leaf first, against the platform trust store and returns either a
     * result code or the verified chain. Failures map to codes: -1 when the stores cannot be
     * loaded, when the validity check throws another certificate error, or when there is no
     * primary trust manager; -5 when the leaf cannot be parsed; -3 when it has expired; -4 when it
     * is not yet valid; -6 when it lacks server-auth usage; and -2 when both trust managers reject
     * the chain. A null or empty chain, or a null leaf, throws IllegalArgumentException.
     */
    public static AndroidCertVerifyResult verifyCertChain(byte[][] bArr, String str, String str2, byte[] bArr2, byte[] bArr3) throws KeyStoreException, NoSuchAlgorithmException {
        if (bArr != null && bArr.length != 0 && bArr[0] != null) {
            try {
                synchronized (certLock) {
                    // Loading runs under certLock, and any CertificateException it raises maps to
                    // -1.
                    ensureCertStoresLoaded();
                }
            } catch (CertificateException unused) {
                return new AndroidCertVerifyResult(-1);
            }
            ArrayList arrayList = new ArrayList<>();
            try {
                byte[] leafBytes = bArr[0];
                synchronized (certLock) {
                    ensureCertStoresLoaded();
                }
                arrayList.add((X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(leafBytes)));
            } catch (CertificateException unused) {
                return new AndroidCertVerifyResult(-5);
            }
            // An intermediate that fails to parse is logged with its index and left out, so the
            // trust managers see a shorter chain instead of the call failing.
            for (int i = 1; i < bArr.length; i++) {
                try {
                    byte[] certBytes = bArr[i];
                    synchronized (certLock) {
                        ensureCertStoresLoaded();
                    }
                    arrayList.add((X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(certBytes)));
                } catch (CertificateException unused) {
                    String message = ValueUtils.buildText(i, "intermediate ", " failed parsing");
                    Log.w(LogHelper.logTag("X509Util"), message);
                }
            }
            X509Certificate[] x509CertificateArr = (X509Certificate[]) arrayList.toArray(new X509Certificate[arrayList.size()]);
            try {
                // Only the leaf's validity dates and key usage are checked here; the whole path is
                // left to the trust manager's checkServerTrusted.
                x509CertificateArr[0].checkValidity();
                if (!hasServerAuthUsage(x509CertificateArr[0])) {
                    return new AndroidCertVerifyResult(-6);
                }
            } catch (CertificateExpiredException unused) {
                return new AndroidCertVerifyResult(-3);
            } catch (CertificateNotYetValidException unused) {
                return new AndroidCertVerifyResult(-4);
            } catch (CertificateException unused) {
                return new AndroidCertVerifyResult(-1);
            }
            AndroidCertVerifyResult result;
            synchronized (certLock) {
                // The trust managers are read and used under certLock, so resetCertState cannot
                // replace them during a check.
                X509TrustManagerExtensions x509TrustManagerExtensions = trustExtensions;
                if (x509TrustManagerExtensions != null) {
                    List verifiedChain;
                    try {
                        verifiedChain = checkServerTrusted(x509TrustManagerExtensions, str, str2, bArr2, bArr3, x509CertificateArr);
                    } catch (CertificateException e) {
                        e.getMessage();
                        // The fallback, which only ensureTrustStoreLoaded assigns, is tried with
                        // the same arguments after the primary rejects the chain; if both reject
                        // it, the result is -2.
                        X509TrustManagerExtensions x509TrustManagerExtensions2 = fallbackTrustExtensions;
                        verifiedChain = null;
                        if (x509TrustManagerExtensions2 != null) {
                            try {
                                verifiedChain = checkServerTrusted(x509TrustManagerExtensions2, str, str2, bArr2, bArr3, x509CertificateArr);
                            } catch (CertificateException e2) {
                                e2.getMessage();
                            }
                        }
                        if (verifiedChain == null) {
                            LogHelper.logTag("X509Util");
                            return new AndroidCertVerifyResult(-2);
                        }
                    }
                    // The last element of the verified chain is its root. The result records
                    // whether that root matches a system CA file, and an empty chain counts as not
                    // known.
                    boolean isIssuedByKnownRoot = verifiedChain.size() > 0 ? isSystemTrustAnchor((X509Certificate) verifiedChain.get(verifiedChain.size() - 1)) : false;
                    return new AndroidCertVerifyResult(verifiedChain, isIssuedByKnownRoot);
                }
                result = new AndroidCertVerifyResult(-1);
            }
            return result;
        }
        throw new IllegalArgumentException(StringUtils.concat("Expected non-null and non-empty certificate chain passed as |certChain|. |certChain|=", Arrays.deepToString(bArr)));
    }

    /**
     * Emits a layout node whose modifier draws action behind ex, and skips when neither argument
     * changed. The composer is asked about ex only when the caller's bits for that slot, masked by
     * 6, are zero.
     */
    public static final void bindAnimatedLayer(Combinable ex, Function1 action, TaskProvider composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-932836462);
        int dirty = ((i & 6) == 0 ? (impl.changed(ex) ? 4 : 2) | i : i) | (impl.changedInstance(action) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ProgramUtils.emitLayoutNode(impl, UiHelpers.drawBehind(ex, action));
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierLambda(i, 1, ex, action);
        }
    }

    /**
     * Calls block with obj and a wrapper around continuation: a DirectContinuation for the empty
     * context and a ScopedContinuation for any other. checkArity(2, block) runs before the call.
     */
    public static Object invokeInContext(kotlin.jvm.functions.Function2 block, Object obj, kotlin.coroutines.Continuation continuation) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        kotlin.coroutines.jvm.internal.BaseContinuationImpl wrapped = context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? new DirectContinuation(continuation) : new ScopedContinuation(continuation, context);
        BoxModifiers.checkArity(2, block);
        return block.invoke(obj, wrapped);
    }

    /**
     * Builds a scope over the given context and adds a fresh JobImpl when the context has no Job,
     * so cancelScope can later cancel it.
     */
    public static final kotlinx.coroutines.internal.ContextScope createCoroutineScope(kotlin.coroutines.CoroutineContext context) {
        return new kotlinx.coroutines.internal.ContextScope(context.get(kotlinx.coroutines.Job.Key) == null ? context.plus(new kotlinx.coroutines.JobImpl(null)) : context);
    }

    /**
     * Loads flag overrides once per process, using double-checked locking on the class monitor. A
     * file is read only on builds whose Build.TYPE passes the first test and whose tags contain
     * dev-keys or test-keys; on all other builds the result is NoOverrides. The result is stored
     * in hermeticOverrides. An I/O error is rethrown as RuntimeException and leaves the field
     * unset, so a later call tries again.
     */
    public static Overrides getHermeticOverrides(Context context) {
        Overrides current = hermeticOverrides;
        if (current == null) {
            Overrides result;
            synchronized (SharedStatics.class) {
                result = hermeticOverrides;
                if (result == null) {
                    String str = Build.TYPE;
                    String str2 = Build.TAGS;
                    OverrideFlags defaults = HermeticDefaults.DEFAULTS;
                    // Read as a boolean, the condition picks NoOverrides when the type is neither
                    // of the two compared values, or when neither tag marker is present.
                    if (!str.equals("") && !str.equals("userdebug")
                            || !str2.contains("dev-keys") && !str2.contains("test-keys")) {
                        result = NoOverrides.INSTANCE;
                    } else {
                        Context storageContext;
                        // The overrides file is kept in device-protected storage, so a normal
                        // context is first switched to its device-protected storage context.
                        if (!context.isDeviceProtectedStorage()) {
                            storageContext = context.createDeviceProtectedStorageContext();
                        } else {
                            storageContext = context;
                        }
                        // Disk access is allowed under StrictMode only while the file is read; the
                        // policy saved before both changes is restored in the finally block.
                        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();
                            Overrides fileRef;
                            File overridesFile = null;
                            try {
                                // A RuntimeException from getDir is logged and treated as if there
                                // were no overrides file.
                                overridesFile = new File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e) {
                                Log.e("HermeticFileOverrides", "no data dir", e);
                            }
                            if (overridesFile == null) {
                                fileRef = NoOverrides.INSTANCE;
                            } else if (overridesFile.exists()) {
                                fileRef = new FileOverrides(overridesFile);
                            } else {
                                fileRef = NoOverrides.INSTANCE;
                            }
                            if (!fileRef.isReady()) {
                                result = NoOverrides.INSTANCE;
                            } else {
                                File file = (File) fileRef.getValue();
                                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                    OverrideMap map = new OverrideMap(0);
                                    HashMap decodedValues = new HashMap<>();
                                    while (true) {
                                        // Each line holds three space-separated fields: a package
                                        // key, a URI-encoded flag name and a URI-encoded value.
                                        // The split limit of 3 keeps any later spaces inside the
                                        // value, so "pkg flag%20x a b" gives the flag name "flag
                                        // x" and the value "a b".
                                        String line = bufferedReader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        String[] strArrSplit = line.split(" ", 3);
                                        // A line with fewer than three fields, such as an empty
                                        // one, is logged and skipped, and the rest of the file is
                                        // still read.
                                        if (strArrSplit.length != 3) {
                                            int capacity = line.length() + 9;
                                            Log.e("HermeticFileOverrides",
                                                    new StringBuilder(capacity).append("Invalid: ").append(line).toString());
                                            continue;
                                        }
                                        String packageKey = new String(strArrSplit[0]);
                                        String flagName = Uri.decode(new String(strArrSplit[1]));
                                        // decodedValues maps the raw value text to its decoded
                                        // form, so a repeated value is decoded only once.
                                        String value = (String) decodedValues.get(strArrSplit[2]);
                                        if (value == null) {
                                            String rawValue = new String(strArrSplit[2]);
                                            value = Uri.decode(rawValue);
                                            // Only short or unchanged values are cached
                                            if (value.length() < 1024 || value == rawValue) {
                                                decodedValues.put(rawValue, value);
                                            }
                                        }
                                        // Entries are grouped by package key, and an inner map is
                                        // created the first time a key appears.
                                        OverrideMap overrideMap = (OverrideMap) map.get(packageKey);
                                        if (overrideMap == null) {
                                            overrideMap = new OverrideMap(0);
                                            map.put(packageKey, overrideMap);
                                        }
                                        overrideMap.put(flagName, value);
                                    }
                                    String fileName = file.toString();
                                    String packageName = storageContext.getPackageName();
                                    int capacity = fileName.length() + 28 + String.valueOf(packageName).length();
                                    Log.w("HermeticFileOverrides",
                                            new StringBuilder(capacity).append("Parsed ").append(fileName)
                                            .append(" for Android package ").append(packageName).toString());
                                    result = new FileOverrides(new ParsedOverrides(map));
                                } catch (IOException e2) {
                                    throw new RuntimeException(e2);
                                }
                            }
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                        }
                    }
                    hermeticOverrides = result;
                }
            }
            return result;
        }
        return current;
    }

    /**
     * Composable that fills in defaults and forwards to navigationEventEffect with false as its
     * second argument. Bit 4 of defaults replaces onBack with a remembered DefaultProvider(10).
     * onStarted and onProgressed are remembered DefaultProvider(10) instances, so they stay the
     * same objects across recompositions.
     */
    public static final void installNavigationDispatcher(NavigationEventState keyedMap, boolean z, Function0 onBack, Function0 onCompleted, TaskProvider composer, int i, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1220469155);
        int dirty = (impl.changed(keyedMap) ? 4 : 2) | i | (impl.changed(z) ? 32 : 16);
        int onBackDefault = defaults & 4;
        // A defaulted onBack gets 0x180 in its slot instead of a change check.
        int dirty2 = (onBackDefault != 0 ? dirty | 0x180 : dirty | (impl.changedInstance(onBack) ? 256 : 128)) | (impl.changedInstance(onCompleted) ? 2048 : 1024);
        Function0 resolvedOnBack;
        if (impl.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (onBackDefault != 0) {
                Object objRememberedValue = impl.rememberedValue();
                if (objRememberedValue == composerCompanion.getEmpty()) {
                    objRememberedValue = new DefaultProvider(10);
                    impl.updateRememberedValue(objRememberedValue);
                }
                onBack = (Function0) objRememberedValue;
            }
            resolvedOnBack = onBack;
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == composerCompanion.getEmpty()) {
                objRememberedValue2 = new DefaultProvider(10);
                impl.updateRememberedValue(objRememberedValue2);
            }
            Function0 onStarted = (Function0) objRememberedValue2;
            Object objRememberedValue3 = impl.rememberedValue();
            if (objRememberedValue3 == composerCompanion.getEmpty()) {
                objRememberedValue3 = new DefaultProvider(10);
                impl.updateRememberedValue(objRememberedValue3);
            }
            Function0 onProgressed = (Function0) objRememberedValue3;
            // Shifting by 9 moves this function's change bits into the callee's slots: z at 32
            // becomes 16384, onBack at 256 becomes 131072 and onCompleted at 2048 becomes 1048576,
            // matching the masks navigationEventEffect tests for z2, qv3 and qv4. 0xdb0 is 0x30 +
            // 0x180 + 0xc00, the slots of the three fixed arguments.
            int shifted = dirty2 << 9;
            navigationEventEffect(keyedMap, false, onStarted, onProgressed, z, resolvedOnBack, onCompleted, impl, dirty2 & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        } else {
            impl.skipToGroupEnd();
            resolvedOnBack = onBack;
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries defaults, so a rerun applies the same defaulting.
            restartScope.block = new NavigationLambda(keyedMap, z, resolvedOnBack, onCompleted, i, defaults);
        }
    }

    /**
     * Composable that registers navigation callbacks with the nearest event dispatcher. In
     * inspection mode it returns right after ending the restart group. Otherwise it takes the
     * dispatcher owner from the composition local, or failing that from view tags up the view
     * tree, and throws when neither gives one. It remembers a NavigationCallback for keyedMap,
     * applies a NavigationEventEffect through SideEffect, and uses a DisposableEffect keyed on
     * keyedMap to connect the callback to the dispatcher.
     */
    public static final void navigationEventEffect(NavigationEventState keyedMap, boolean z, Function0 qv, Function0 qv2, boolean z2, Function0 qv3, Function0 qv4, TaskProvider composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(898330592);
        int dirty;
        // Each of these blocks asks the composer about an argument only when the caller's bits for
        // that slot are zero.
        if ((i & 6) == 0) {
            dirty = (impl.changed(keyedMap) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x6000) == 0) {
            dirty |= impl.changed(z2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= impl.changedInstance(qv3) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= impl.changedInstance(qv4) ? 1048576 : 524288;
        }
        RecomposeScopeImpl restartScope;
        // 0x92493 masks bit 0 and the low bit of every tracked slot; 599186 is 2 + 16 + 128 + 1024
        // + 8192 + 65536 + 524288, the unchanged bit of each slot, so the body is skipped only
        // when every slot reads unchanged.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if ((Boolean) impl.consume(FeatureLocals.INSPECTION_MODE)) {
                restartScope = impl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new NavigationEffectBlock(keyedMap, z, qv, qv2, z2, qv3, qv4, i, 0);
                }
                return;
            }
            NavigationDispatcherOwner owner = (NavigationDispatcherOwner) impl.consume(NavigationLocals.DISPATCHER_OWNER);
            if (owner == null) {
                impl.startReplaceGroup(950836184);
                View view = (View) impl.consume(AndroidCompositionLocals.LocalView);
                Intrinsics.checkNotNullParameter(view, "<this>");
                // Look up the dispatcher owner on the view or its ancestors
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        if (tag instanceof NavigationDispatcherOwner) {
                            owner = (NavigationDispatcherOwner) tag;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            // When a view has no owner in its tag, the walk moves to its parent
                            // only if that parent is a View; a parent of another type or the top
                            // of the tree ends the walk with null.
                            ViewParent parent = DpDefaults.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        owner = null;
                    }
                    // The replace group opened for the lookup is ended once, however the walk
                    // finishes.
                    impl.end(false);
                    break;
                }
            } else {
                impl.startReplaceGroup(950834231);
                impl.end(false);
            }
            if (owner == null) {
                throw new IllegalStateException("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
            }
            EventDispatcher dispatcher = owner.getDispatcher();
            int keyBits = dirty & 0xe;
            // keyBits == 4 means the composer reported keyedMap as changed, which forces a new
            // callback object.
            boolean keyChanged = keyBits == 4;
            Object objRememberedValue = impl.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (keyChanged || objRememberedValue == composerCompanion.getEmpty()) {
                objRememberedValue = new NavigationCallback((NavigationHandler) keyedMap.handlerState.getValue(), new NavigationBlock(1, keyedMap));
                impl.updateRememberedValue(objRememberedValue);
            }
            NavigationCallback navigationCallback = (NavigationCallback) objRememberedValue;
            // The effect object is rebuilt when the callback object, z2, qv3, qv4 or keyedMap
            // changed; the other arguments are captured when it is built.
            boolean zChanged = (dirty & 0x380000) == 1048576 | (impl.changedInstance(navigationCallback) | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072)
                    | keyBits == 4;
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged || objRememberedValue2 == composerCompanion.getEmpty()) {
                NavigationEventEffect navigationEventEffect = new NavigationEventEffect(navigationCallback, z, qv, qv2, z2, qv3, qv4, keyedMap);
                impl.updateRememberedValue(navigationEventEffect);
                objRememberedValue2 = navigationEventEffect;
            }
            // SideEffect runs the remembered effect after each composition that reaches this
            // point.
            Effects.SideEffect((Function0) objRememberedValue2, impl);
            boolean zChanged2 = impl.changedInstance(navigationCallback) | keyBits == 4 | impl.changedInstance(dispatcher);
            Object objRememberedValue3 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue3 == composerCompanion.getEmpty()) {
                objRememberedValue3 = new EffectBlock(keyedMap, navigationCallback, dispatcher, 16);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // The disposable effect restarts only when keyedMap changes, while the remembered
            // block it would run changes with the callback or the dispatcher.
            Effects.DisposableEffect(keyedMap, (Function1) objRememberedValue3, impl);
        } else {
            impl.skipToGroupEnd();
        }
        restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new NavigationEffectBlock(keyedMap, z, qv, qv2, z2, qv3, qv4, i, 1);
    }

    /**
     * Composable that runs a DisposableEffect keyed on pn. The block built from pn, action and qv
     * is remembered and rebuilt when any of them changes, but the effect itself restarts only when
     * pn changes.
     */
    public static final void effectOnChange(LifecycleOwner pn, Function1 action, Function0 qv, TaskProvider composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1868327245);
        int dirty = (impl.changedInstance(pn) ? 4 : 2) | i | (impl.changedInstance(action) ? 32 : 16) | (impl.changedInstance(qv) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean zChanged = (dirty & 112) == 32 | impl.changedInstance(pn) | (dirty & 896) == 256;
            Object objRememberedValue = impl.rememberedValue();
            if (zChanged || objRememberedValue == TaskProvider.Companion.getEmpty()) {
                objRememberedValue = new EffectBlock(pn, action, qv, 0);
                impl.updateRememberedValue(objRememberedValue);
            }
            Effects.DisposableEffect(pn, (Function1) objRememberedValue, impl);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchLambda(pn, action, qv, i, 1);
        }
    }

    /**
     * Composable like backdropLayer but without a backdrop: DisplayMode ordinal 0 draws
     * iconContent, ordinal 1 draws iconLayer, and other values throw after closing the replace
     * group. The content receives Combinable.EMPTY, and ex is carried into the restart lambda only
     * when the body is skipped. The constant 384 fills the ex slot, so no change check is made for
     * it.
     */
    public static final void iconBackdrop(ColorSchemeHolder k, ColorSchemeSpec m, Combinable ex, TaskProvider composer, int i) {
        Intrinsics.checkNotNullParameter(k, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(m, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1543544529);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty = (impl.changed(m) ? 32 : 16) | i | 384;
        Combinable combinable;
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ModifierCompanion empty = Combinable.EMPTY;
            CompositionLocal themeLocal = ThemeLocals.MODE;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            int ordinal = ((DisplayMode) impl.consume(themeLocal)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    impl.startReplaceGroup(-1582571591);
                    impl.end(false);
                    throw new ArgumentError(false);
                }
                impl.startReplaceGroup(-1582567505);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                BackdropLayers.iconLayer(empty, impl, 6);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1582570014);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                BackdropLayers.iconContent(k, m, empty, impl, dirty & 1022);
                impl.end(false);
            }
            combinable = empty;
        } else {
            impl.skipToGroupEnd();
            combinable = ex;
        }
        RecomposeScopeImpl restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchLambda(k, m, combinable, i, 6);
        }
    }

    /**
     * Returns the position of an alignment line, or Integer.MIN_VALUE when neither the measure
     * result nor the child provides it. A value in the measure result wins. Otherwise the child's
     * own value is offset by the child's position on the matching axis: the low 32 bits for
     * HorizontalAlignmentKey lines and the high 32 bits otherwise. A child line at 5 with a child
     * offset of 20 gives 25.
     */
    public static final int calculateAlignmentLine(LayoutNodeWrapper wrapper, AlignmentLine line) {
        Drawing child = wrapper.getChild();
        if (child == null) {
            Intrinsics.throwIllegalState("Child of " + wrapper + " cannot be null when calculating alignment line");
        }
        if (wrapper.getMeasureResult().getAlignmentLines().containsKey(line)) {
            Integer num = (Integer) wrapper.getMeasureResult().getAlignmentLines().get(line);
            // A key that is present with a null value falls through to Integer.MIN_VALUE without
            // asking the child.
            if (num != null) {
                return num;
            }
        } else {
            int position = child.getAlignmentLine(line);
            if (position != Integer.MIN_VALUE) {
                // Both flags are set only around the placeChildren call that runs to learn
                // positions, and they are cleared right after it.
                child.isPlacingForAlignment = true;
                wrapper.isShallowPlacing = true;
                wrapper.placeChildren();
                child.isPlacingForAlignment = false;
                wrapper.isShallowPlacing = false;
                return position + (int) (line instanceof HorizontalAlignmentKey ? child.getPosition() & 4294967295L : child.getPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns false only when the holder has a detail whose direction equals 1; a missing info or
     * detail counts as true.
     */
    public static final boolean isNotRtlDirection(TextDirectionHolder holder) {
        TextDirectionInfo textDirectionInfo = holder.info;
        TextDirectionDetail textDirectionDetail;
        TextDirectionDetail themeKey;
        if (textDirectionInfo != null && (textDirectionDetail = textDirectionInfo.detail) != null) {
            int value = textDirectionDetail.direction;
            themeKey = new TextDirectionDetail(value);
        } else {
            themeKey = null;
        }
        return !(themeKey != null && themeKey.direction == 1);
    }

    /**
     * Maps a position to a text offset. The point is converted by the coordinates and matched to a
     * line with findLineIndex, and the offset is then looked up at that line's vertical middle, so
     * a touch near a line's edge still resolves inside it. For a line spanning 10 to 30 the lookup
     * uses y 20. Returns -1 when there is no layout, no coordinates or no line hit.
     */
    public static final int findLineAtOffset(TextLayoutState state, long j, Bounds2 bounds2) {
        LayoutInfo layoutInfo = state.getLayoutResult();
        if (layoutInfo != null) {
            TextLayoutInfo textLayoutInfo = layoutInfo.value;
            if (textLayoutInfo != null) {
                LineLayout lineLayout = textLayoutInfo.lineLayout;
                Renderable coordinates = state.getCoordinates();
                if (coordinates != null) {
                    long local = coordinates.scaleBy(j);
                    int lineIndex = findLineIndex(lineLayout, local, bounds2);
                    if (lineIndex != -1) {
                        float top = lineLayout.getLineTop(lineIndex);
                        return lineLayout.getOffsetForPosition(FloatValue.withY((lineLayout.getLineBottom(lineIndex) + top) / 2.0F, 1, local));
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Merges the ranges under two rectangles into one span from the smaller start to the larger
     * end, with the start in the high 32 bits and the end in the low 32 bits; (5, 9) and (12, 20)
     * give (5, 20). A collapsed range from either rectangle gives TextSpan.ZERO, and the second
     * measure is skipped when the first collapses.
     */
    public static final long computeRangeSpan(TextLayoutState state, Bounds start, Bounds end, int i, MeasureParams params) {
        long startRange = measureSegment(state, start, i, params);
        if (TextSpan.isCollapsed(startRange)) {
            return TextSpan.ZERO;
        }
        long endRange = measureSegment(state, end, i, params);
        if (TextSpan.isCollapsed(endRange)) {
            return TextSpan.ZERO;
        }
        int startOffset = (int) (startRange >> 32);
        int min = Math.min(startOffset, (int) (endRange >> 32));
        int endOffset = (int) (endRange & 4294967295L);
        return OffsetHelper.pack(min, Math.max((int) (startRange & 4294967295L), endOffset));
    }

    /**
     * At a line's start or end, compares the paragraph direction at i with the run direction at i;
     * inside a line, compares the run directions at i and i - 1. True means the direction changes
     * at i.
     */
    public static final boolean isLineBoundary(TextLayoutInfo info, int i) {
        int line = info.lineLayout.getLineForOffset(i);
        return (i != info.getLineStart(line) && i != info.lineLayout.getLineEnd(line, false)) ? info.getBidiRunDirection(i) != info.getBidiRunDirection(i - 1) : info.getParagraphDirection(i) != info.getBidiRunDirection(i);
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, so PointF(1, 2)
     * gives 0x3F80000040000000. The mask stops a negative y from filling the high half with ones.
     */
    public static final long packPoint(PointF pointF) {
        return ((long) Float.floatToRawIntBits(pointF.x) << 32) | (Float.floatToRawIntBits(pointF.y) & 4294967295L);
    }

    /**
     * Collects pinned items for a lazy list and places them at the leading edge. It runs only with
     * a non-null measure, a non-empty item list and at least one index, and returns an empty list
     * otherwise. Items taken into the result are removed from itemList, and an index not in the
     * list is created through createItem.
     */
    public static final List reorderMeasuredItems(ListMeasure measure, int i, int i2, ArrayList itemList, ItemIndexes indexes, int beforeContentPadding, int crossAxis, int mainAxis, Function1 createItem) {
        if (measure != null && !itemList.isEmpty()) {
            int indexCount = indexes.size;
            if (indexCount != 0) {
                ItemIndexes pinned;
                // Reading indexes in order, the scan keeps the last value not above i and stops at
                // the first larger one. With indexes 2, 5, 9 and i = 6 it picks 5; with i = 1 it
                // picks nothing, and nothing is pinned.
                if (i2 - i >= 0 && indexCount != 0) {
                    IntRange range = RangesKt.until(0, indexCount);
                    int first = range.getFirst();
                    int last = range.getLast();
                    int lastBefore = -1;
                    if (first <= last) {
                        for (; indexes.get(first) <= i; first++) {
                            lastBefore = indexes.get(first);
                            if (first == last) {
                                break;
                            }
                        }
                    }
                    if (lastBefore == -1) {
                        pinned = ItemIndexes.EMPTY;
                    } else {
                        ItemIndexes empty = ItemIndexes.EMPTY;
                        pinned = new ItemIndexes(1);
                        pinned.add(lastBefore);
                    }
                } else {
                    pinned = ItemIndexes.EMPTY;
                }
                ArrayList arrayList = new ArrayList<>();
                // visible keeps, in list order, the measured items whose index is in indexes; it
                // is built before any removal below.
                ArrayList visible = new ArrayList<>(itemList.size());
                int size = itemList.size();
                for (int i8 = 0; i8 < size; i8++) {
                    Object obj = itemList.get(i8);
                    int index = ((ListItem) obj).getIndex();
                    int[] values = indexes.values;
                    int count = indexes.size;
                    for (int i9 = 0; i9 < count; i9++) {
                        if (values[i9] == index) {
                            visible.add(obj);
                            break;
                        }
                    }
                }
                int[] pinnedValues = pinned.values;
                int pinnedCount = pinned.size;
                for (int i10 = 0; i10 < pinnedCount; i10++) {
                    int itemIndex = pinnedValues[i10];
                    int listSize = itemList.size();
                    int position = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= listSize) {
                            position = -1;
                            break;
                        }
                        Object obj2 = itemList.get(cursor);
                        cursor++;
                        if (((ListItem) obj2).getIndex() == itemIndex) {
                            break;
                        }
                        position++;
                    }
                    ListItem item;
                    // An item that is not already in the list is created and has no current
                    // offset, which is marked with Integer.MIN_VALUE.
                    if (position == -1) {
                        item = (ListItem) createItem.invoke(itemIndex);
                    } else {
                        item = (ListItem) itemList.remove(position);
                    }
                    int itemSize = item.getMainAxisSize();
                    int currentOffset;
                    if (position == -1) {
                        currentOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = item.getOffset(0);
                        // Offsets are packed: the main-axis half is the low 32 bits for vertical
                        // items and the high 32 bits otherwise.
                        currentOffset = (int) (item.isVertical() ? offset & 4294967295L : offset >> 32);
                    }
                    // The first visible item with a different index is the one the pinned item
                    // must not overlap.
                    int size2 = visible.size();
                    int i13 = 0;
                    Object next;
                    while (true) {
                        if (i13 >= size2) {
                            next = null;
                            break;
                        }
                        next = visible.get(i13);
                        if (((ListItem) next).getIndex() != itemIndex) {
                            break;
                        }
                        i13++;
                    }
                    ListItem nextItem = (ListItem) next;
                    int nextOffset;
                    if (nextItem != null) {
                        long offset = nextItem.getOffset(0);
                        nextOffset = (int) (nextItem.isVertical() ? offset & 4294967295L : offset >> 32);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    // The placed offset is at least -beforeContentPadding and is then capped so
                    // the item ends where the next item starts. With padding 8, a current offset
                    // of -20, an item size of 50 and the next item at 30, max gives -8 and min(-8,
                    // 30 - 50) gives -20.
                    int iMin;
                    if (currentOffset == Integer.MIN_VALUE) {
                        iMin = -beforeContentPadding;
                    } else {
                        iMin = Math.max(-beforeContentPadding, currentOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        iMin = Math.min(iMin, nextOffset - itemSize);
                    }
                    item.markNonLazy();
                    item.position(iMin, crossAxis, mainAxis);
                    arrayList.add(item);
                }
                return arrayList;
            }
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Cancels the scope's Job with the given exception; a scope with no Job throws
     * IllegalStateException instead.
     */
    public static final void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException handle) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        job.cancel(handle);
    }

    /**
     * On API 36 and up, when either byte array is present, verification goes through
     * CertChainVerifier with both arrays; otherwise the three-argument checkServerTrusted is used.
     * A RuntimeException from either is logged and rethrown as CertificateException, so
     * verifyCertChain's fallback handling covers it too.
     */
    public static List checkServerTrusted(X509TrustManagerExtensions x509TrustManagerExtensions, String str, String str2, byte[] bArr, byte[] bArr2, X509Certificate[] x509CertificateArr) throws CertificateException {
        try {
            if (Build.VERSION.SDK_INT >= 36 && (bArr != null || bArr2 != null)) {
                return CertChainVerifier.verifyChain(x509TrustManagerExtensions, str, str2, bArr, bArr2, x509CertificateArr);
            }
            return x509TrustManagerExtensions.checkServerTrusted(x509CertificateArr, str, str2);
        } catch (RuntimeException e) {
            LogHelper.logWarning("X509Util", "checkServerTrusted() unexpectedly threw: %s", e);
            throw new CertificateException(e);
        }
    }

    /**
     * Tries to release focus held by this node or below it. State ordinal 1 first clears its
     * focused child recursively and then moves itself from ActiveParent to Inactive; if the child
     * refuses, this node keeps its state and false is returned. Ordinal 2 returns z, ordinals 0
     * and 3 return true without any change, and any other value throws.
     */
    public static final boolean canDeactivateFocus(FocusNode focusNode, boolean z) {
        int iOrdinal = focusNode.getFocusState().ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                FocusNode focusedChild = UnitMath.focusedChild(focusNode);
                if (focusedChild != null ? canDeactivateFocus(focusedChild, z) : true) {
                    focusNode.transitionFocus(FocusStatus.ActiveParent, FocusStatus.Inactive);
                    return true;
                }
                return false;
            }
            if (iOrdinal == 2) {
                return z;
            }
            if (iOrdinal != 3) {
                throw new ArgumentError(false);
            }
        }
        return true;
    }

    /**
     * Returns the list's contents as an array, or the shared EMPTY_ITEMS for a null or empty list.
     */
    public static final ItemList3[] toArrayOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            ItemList3[] itemList3Arr = (ItemList3[]) list.toArray(new ItemList3[0]);
            if (itemList3Arr != null) {
                return itemList3Arr;
            }
        }
        return EMPTY_ITEMS;
    }

    /**
     * Runs block inside a SuspendCoroutine built on the caller's continuation and its context, and
     * returns whatever DpDefaults.runSuspended returns.
     */
    public static final Object invokeBlocking(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        SuspendCoroutine coroutine = new SuspendCoroutine(continuation, continuation.getContext());
        return DpDefaults.runSuspended(coroutine, true, coroutine, block);
    }

    /**
     * Creates the first continuation for block. A block that is already a BaseContinuationImpl
     * builds it through create; any other block is wrapped in an UnconfinedContinuation for the
     * empty context or a ScopedContinuation2 for any other context.
     */
    public static kotlin.coroutines.Continuation createContinuation(kotlin.coroutines.Continuation receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
        }
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return new UnconfinedContinuation(completion, receiver, block);
        }
        return new ScopedContinuation2(completion, context, block, receiver);
    }

    /**
     * Initialises a TrustManagerFactory of the default algorithm with keyStore, where null means
     * the platform default trust store, and wraps the first X509TrustManager that
     * X509TrustManagerExtensions accepts. A manager that raises IllegalArgumentException is logged
     * and the next one is tried. When none is suitable the result is null, which verifyCertChain
     * reports as -1 for the primary manager.
     */
    public static X509TrustManagerExtensions createTrustManagerExtensions(KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers;
        try {
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (RuntimeException e) {
            LogHelper.logWarning("X509Util", "TrustManagerFactory.getTrustManagers() unexpectedly threw: %s", e);
            throw new KeyStoreException(e);
        }
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                try {
                    return new X509TrustManagerExtensions((X509TrustManager) trustManager);
                } catch (IllegalArgumentException e) {
                    LogHelper.logError("X509Util", "Error creating trust manager (" + trustManager.getClass().getName() + "): " + e);
                }
            }
        }
        LogHelper.logError("X509Util", "Could not find suitable trust manager");
        return null;
    }

    /**
     * Reads a composition local from the layout node that the measuring node belongs to; reading
     * from a detached node throws. getClass() throws NullPointerException if the local map is
     * null.
     */
    public static final Object readCompositionLocal(Measuring measuring, CompositionLocal key) {
        if (!((ModifierNode) measuring).node.updated) {
            Intrinsics.throwIllegalState("Cannot read CompositionLocal because the Combinable node is not currently attached.");
        }
        CompositeEffect compositionLocals = (CompositeEffect) NodeUtils.requireLayoutNode(measuring).compositionLocalMap;
        compositionLocals.getClass();
        return PersistentLocals.read(compositionLocals, key);
    }

    /**
     * Builds the backdrop modifier chain in a fixed order: an optional layer, then shadow,
     * inner-shadow and highlight elements, then the BackdropElement. Bits 0x10, 0x20 and 0x40 of
     * defaults replace qv2 with DEFAULT_PROVIDER, qv3 with null and layerBlock with null, so
     * defaults 0x30 gives an inner shadow from DEFAULT_PROVIDER and no shadow. A null provider
     * leaves its place as Combinable.EMPTY.
     */
    public static Combinable applyBackdropEffects(Combinable ex, Backdrop backdrop, Function0 shape, Function1 effects, Function0 qv1, Function0 qv2, Function0 qv3, Function1 layerBlock, Function1 onDraw, int defaults) {
        Function0 qv5 = (defaults & 0x10) != 0 ? DEFAULT_PROVIDER : qv2;
        Function0 qv6 = (defaults & 0x20) != 0 ? null : qv3;
        Function1 layer = (defaults & 0x40) != 0 ? null : layerBlock;
        Intrinsics.checkNotNullParameter(ex, "<this>");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(effects, "effects");
        // One CachedMeasurer wraps shape and is shared by every element in the chain, so they all
        // read the same shape source.
        CachedMeasurer contentSurfaceShape = new CachedMeasurer(shape::invoke);
        return ex.then(layer != null ? BoxModifiers.withLayer(Combinable.EMPTY, layer) : Combinable.EMPTY).then(qv6 != null ? new SurfaceEffectElement(contentSurfaceShape, qv6, SurfaceEffectElement.SHADOW) : Combinable.EMPTY)
                .then(qv5 != null ? new SurfaceEffectElement(contentSurfaceShape, qv5, SurfaceEffectElement.INNER_SHADOW) : Combinable.EMPTY).then(qv1 != null ? new SurfaceEffectElement(contentSurfaceShape, qv1, SurfaceEffectElement.HIGHLIGHT) : Combinable.EMPTY)
                .then(new BackdropElement(backdrop, contentSurfaceShape, effects, layer, SWITCH_FUNCTION, onDraw));
    }

    /**
     * Fills in any missing certificate state; callers must hold certLock, as every caller in this
     * class does. Each field is created only when it is null, so repeat calls do little, and
     * resetCertState relies on this to rebuild only what it cleared. The keychain receiver is
     * registered on the application context once, and later calls find it already set.
     */
    public static void ensureCertStoresLoaded() throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (certFactory == null) {
            certFactory = CertificateFactory.getInstance("");
        }
        if (trustExtensions == null) {
            trustExtensions = createTrustManagerExtensions(null);
        }
        if (!initialized) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                androidCaStore = keyStore;
                try {
                    // Loading with a null stream opens the system CA store; an IOException is
                    // ignored and the keystore is still kept.
                    keyStore.load(null);
                } catch (IOException unused) {
                }
                systemCertDir = new File(System.getenv("ANDROID_ROOT") + "/etc/security/cacerts");
            } catch (KeyStoreException unused2) {
            }
            initialized = true;
        }
        if (trustedCertCache == null) {
            trustedCertCache = new HashSet<>();
        }
        if (keychainReceiver == null) {
            keychainReceiver = new KeychainReceiver(1);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.security.action.KEYCHAIN_CHANGED");
            intentFilter.addAction("android.security.action.KEY_ACCESS_CHANGED");
            intentFilter.addAction("android.security.action.TRUST_STORE_CHANGED");
            AppContextUtils.registerReceiver(AppContextUtils.appContext, keychainReceiver, intentFilter);
        }
    }

    /**
     * Builds the fallback trust manager over a keystore of the default type that is loaded without
     * a stream; each step runs only when its field is null. It takes no lock itself.
     */
    public static void ensureTrustStoreLoaded() throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (defaultKeyStore == null) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            defaultKeyStore = keyStore;
            try {
                keyStore.load(null);
            } catch (IOException unused) {
            }
        }
        if (fallbackTrustExtensions == null) {
            fallbackTrustExtensions = createTrustManagerExtensions(defaultKeyStore);
        }
    }
}

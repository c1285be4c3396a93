/*
 * Runs one polling attempt against a page loaded in a WebView. It checks shared flags, counts the
 * attempt, and injects a script that inspects the page and may click a download control. The
 * script's JSON answer goes to a ScriptResultCallback, which gets the same flag objects, counter,
 * cookie manager, continuation and config. Because those objects are shared, this run and the
 * callback act on the same state.
 */
package app.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

import android.webkit.CookieManager;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ResolverScriptRunner implements Runnable {
    public final BooleanRef primaryTask;
    /**
     * While this is set, run returns before counting or injecting anything.
     */
    public final BooleanRef secondaryTask;
    public final AttemptCounter attemptCounter;
    public final WebView webView;
    public final QqFlashResolver config;
    /**
     * Whitespace is stripped from both this text and the page text before they are compared; an
     * empty value always counts as found.
     */
    public final String expectedText;
    public final ValueHolder2 callbackState;
    public final CancellableContinuation resultChannel;
    public final CookieManager cookieManager;
    public final String url;
    public final String label;
    public final WebViewCleanup jsBridge;

    public ResolverScriptRunner(CookieManager manager, WebView view, String expectedText, String url, String label, CancellableContinuation resultChannel, WebViewCleanup jsBridge, QqFlashResolver config, BooleanRef primaryTask, BooleanRef secondaryTask,
            AttemptCounter attemptCounter, ValueHolder2 callbackState) {
        this.primaryTask = primaryTask;
        this.secondaryTask = secondaryTask;
        this.attemptCounter = attemptCounter;
        webView = view;
        this.config = config;
        this.expectedText = expectedText;
        this.callbackState = callbackState;
        this.resultChannel = resultChannel;
        cookieManager = manager;
        this.url = url;
        this.label = label;
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        BooleanRef primary = primaryTask;
        // The primary flag is reset even when the run then stops on the secondary flag.
        primary.element = false;
        BooleanRef secondary = secondaryTask;
        if (secondary.element) {
            return;
        }
        AttemptCounter attempts = attemptCounter;
        // The count goes up before the script is injected, and evaluateJavascript answers
        // asynchronously, so it includes attempts whose result has not arrived yet.
        attempts.value++;
        // JSONObject.quote embeds expectedText as a JavaScript string literal, and trimIndent
        // strips the shared indentation. The script reports expired or limited when the body text
        // contains any of several fixed phrases, and foundExpected false when the compacted
        // expected text is missing; in those cases nothing is clicked. Otherwise it keeps controls
        // that are visible and inside the viewport. It picks the last visible leaf whose text
        // equals a fixed label, then a control matching a label-number-label pattern, then a fixed
        // all label. findControl scans backwards, so later controls win.
        String script = StringsKt.trimIndent("\n            (function() {\n                try {\n                    const expected = "
                + JSONObject.quote(expectedText)
                + ";\n                    const text = document.body ? document.body.innerText : '';\n                    const expired = text.includes('\\u5df2\\u5931\\u6548') ||\n                        text.includes('\\u4efb\\u52a1\\u5df2\\u5220\\u9664') ||\n                        text.includes('\\u6587\\u4ef6\\u5df2\\u5220\\u9664') ||\n                        text.includes('\\u5206\\u4eab\\u5df2\\u53d6\\u6d88');\n                    const limited = text.includes('\\u9650\\u5236\\u7b2c\\u4e09\\u65b9\\u4e0b\\u8f7d') ||\n                        text.includes('\\u8bf7\\u4f7f\\u7528QQ\\u6216\\u5fae\\u4fe1\\u4e0b\\u8f7d');\n                    const compactText = text.replace(/\\s+/g, '');\n                    const compactExpected = expected.replace(/\\s+/g, '');\n                    const foundExpected = !expected || compactText.includes(compactExpected);\n                    if (expired || limited || !foundExpected) {\n                        return JSON.stringify({\n                            expired: expired,\n                            limited: limited,\n                            foundExpected: foundExpected,\n                            directUrl: ''\n                        });\n                    }\n                    const visible = function(e) {\n                        if (!e) return false;\n                        const style = window.getComputedStyle(e);\n                        const rect = e.getBoundingClientRect();\n                        return style.display !== 'none' &&\n                            style.visibility !== 'hidden' &&\n                            style.opacity !== '0' &&\n                            rect.width > 0 && rect.height > 0 &&\n                            rect.right > 0 && rect.bottom > 0 &&\n                            rect.left < window.innerWidth && rect.top < window.innerHeight;\n                    };\n                    const normalize = function(value) {\n                        return (value || '').replace(/\\s+/g, ' ').trim();\n                    };\n                    const controls = Array.from(document.querySelectorAll(\n                        'button, a, [role=\"button\"], .dialog-btns'\n                    )).filter(visible);\n                    const labelOf = function(e) {\n                        return normalize(\n                            (e.innerText || e.textContent || '') + ' ' +\n                            (e.title || '') + ' ' +\n                            (e.getAttribute('aria-label') || '')\n                        );\n                    };\n                    const findControl = function(predicate) {\n                        for (let index = controls.length - 1; index >= 0; index--) {\n                            const element = controls[index];\n                            if (predicate(labelOf(element))) {\n                                return element;\n                            }\n                        }\n                        return null;\n                    };\n\n                    // QQ currently uses three distinct steps. Clicking every control that\n                    // contains \"download\" toggles selection back off, so advance one step only.\n                    const exactDownloadNodes = Array.from(\n                        document.querySelectorAll('body *')\n                    ).filter(function(element) {\n                        return visible(element) && element.children.length === 0 &&\n                            normalize(element.textContent) === '\\u4e0b\\u8f7d';\n                    });\n                    const finalDownload = exactDownloadNodes.length\n                        ? exactDownloadNodes[exactDownloadNodes.length - 1]\n                        : findControl(function(label) {\n                            return label === '\\u4e0b\\u8f7d';\n                        });\n                    const selectedDownload = findControl(function(label) {\n                        return /^\\u4e0b\\u8f7d\\s*\\d+\\s*\\u9879$/.test(label);\n                    });\n                    const downloadAll = findControl(function(label) {\n                        return label === '\\u4e0b\\u8f7d\\u5168\\u90e8';\n                    });\n                    const control = finalDownload || selectedDownload || downloadAll;\n                    const controlLabel = control ? labelOf(control) : '';\n                    const shouldClick = !!control &&\n                        window.__qqResolverLastLabel !== controlLabel;\n                    const syntheticClick = shouldClick &&\n                        controlLabel === '\\u4e0b\\u8f7d';\n                    const controlRect = control ? control.getBoundingClientRect() : null;\n                    if (shouldClick) {\n                        window.__qqResolverLastLabel = controlLabel;\n                        if (syntheticClick) control.click();\n                    }\n                    return JSON.stringify({\n                        expired: false,\n                        limited: false,\n                        foundExpected: foundExpected,\n                        clicked: shouldClick,\n                        clickedLabel: shouldClick ? controlLabel : '',\n                        syntheticClick: syntheticClick,\n                        tapX: shouldClick ? controlRect.left + controlRect.width / 2 : 0,\n                        tapY: shouldClick ? controlRect.top + controlRect.height / 2 : 0,\n                        pixelRatio: window.devicePixelRatio || 1,\n                        downloadLabels: controls.map(labelOf).filter(function(label) {\n                            return label.includes('\\u4e0b\\u8f7d');\n                        }).join(' | '),\n                        directUrl: ''\n                    });\n                } catch (error) {\n                    return JSON.stringify({ error: String(error) });\n                }\n            })();\n        ");
        // Every field is handed on to the callback; this run itself only reads the flags, the
        // counter, expectedText and webView.
        String label = this.label;
        WebViewCleanup jsBridge = this.jsBridge;
        CookieManager manager = cookieManager;
        WebView view = webView;
        String expected = expectedText;
        String pageUrl = url;
        CancellableContinuation resultChannel = this.resultChannel;
        QqFlashResolver config = this.config;
        ValueHolder2 callbackState = this.callbackState;
        // The script acts only when the chosen label differs from the one a previous run stored on
        // window, and calls click() only for the exact single label. Other labels are reported
        // with tapX and tapY at the control's centre in CSS pixels, plus pixelRatio. directUrl is
        // always empty, and any exception becomes an object holding only an error field.
        view.evaluateJavascript(script, new ScriptResultCallback(manager, view, expected, pageUrl, label, resultChannel, jsBridge, config, secondary, primary, attempts, callbackState));
    }
}

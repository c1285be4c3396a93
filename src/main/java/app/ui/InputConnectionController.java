/*
 * Builds input connections for a text-editing View. createInputConnection turns the current
 * ImeConfig into EditorInfo settings: IME action, input type, capitalization, autocorrect, locale
 * hints and stylus handwriting. It seeds the initial text and selection from textFieldValue. It
 * then returns a new ActionController built from the current value, state, selection and layout
 * fields. Each returned connection is recorded only through a WeakReference in connectionRefs.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class InputConnectionController {

    public final EditingController editProcessor;

    public final Object lazyHandler;

    public Bounds2 textLayout;

    public InputFieldState connectionState;

    public Rect focusBounds;

    /**
     * Holds a WeakReference to each ActionController that createInputConnection returns. The list
     * does not keep the connections alive.
     */
    public final ArrayList connectionRefs;

    public EditingValue textFieldValue;

    public ImeConfig imeOptions;

    public final ViewAutofillHelper inputCallbacks;

    public Function1 onImeAction;

    public Function1 onEditorAction;

    public final View view;

    public MigrationState textSelection;

    public InputConnectionController(View view, TextConfig config, ViewAutofillHelper inputCallbacks) {
        this.view = view;
        this.inputCallbacks = inputCallbacks;
        this.onImeAction = new LambdaSelector(5);
        this.onEditorAction = new LambdaSelector(6);
        // A new controller starts with empty text and SelectionRange.EMPTY.
        this.textFieldValue = new EditingValue(4, SelectionRange.EMPTY, "");
        this.imeOptions = ImeConfig.DEFAULT;
        this.connectionRefs = new ArrayList();
        this.lazyHandler = Preconditions.lazy(kotlin.LazyThreadSafetyMode.NONE, new ActionDispatcher2(17, this));
        this.editProcessor = new EditingController(config, inputCallbacks);
    }

    public final ActionController createInputConnection(EditorInfo outAttrs) {
        int i2;
        EditingValue textRange = this.textFieldValue;
        String originalAnnotatedString = textRange.annotated.text;
        long j = textRange.selection;
        ImeConfig imeOptions = this.imeOptions;
        int i4 = imeOptions.imeAction;
        int i5 = 1;
        int i7 = imeOptions.keyboardType;
        boolean z = imeOptions.singleLine;
        // Maps imeAction codes to EditorInfo IME_ACTION values. Code 1 gives 0 for multi-line
        // fields and 6 (IME_ACTION_DONE) for single-line fields. Codes 0 and 2 through 7 each map
        // to a fixed value, and any other code throws.
        if (i4 == 1) {
            if (!z) {
                i5 = 0;
            } else {
                i5 = 6;
            }
        } else if (i4 == 0) {
            i5 = 1;
        } else if (i4 == 2) {
            i5 = 2;
        } else if (i4 == 6) {
            i5 = 5;
        } else if (i4 == 5) {
            i5 = 7;
        } else if (i4 == 3) {
            i5 = 3;
        } else if (i4 == 4) {
            i5 = 4;
        } else if (i4 == 7) {
            i5 = 6;
        } else {
            throw new IllegalStateException("invalid ImeAction");
        }
        outAttrs.imeOptions = i5;
        LocaleHints localeHints = imeOptions.hintLocales;
        // Empty LocaleHints clear hintLocales to null instead of setting an empty LocaleList.
        if (Intrinsics.areEqual(localeHints, LocaleHints.EMPTY)) {
            outAttrs.hintLocales = null;
        } else {
            List<LocaleEntry> list = localeHints.entries;
            ArrayList arrayList = new ArrayList(CollectionMapper.mapSize(localeHints, 10));
            Iterator<LocaleEntry> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().locale);
            }
            Object[] array = arrayList.toArray(new Locale[0]);
            Locale[] localeArr = (Locale[]) array;
            outAttrs.hintLocales = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        }
        // i8 carries the IME options chosen above. Keyboard type 2 keeps plain text input but adds
        // IME_FLAG_FORCE_ASCII. An unknown type throws after imeOptions has already been written
        // at 357.
        int i8 = outAttrs.imeOptions;
        if (i7 == 1) {
            i2 = 1;
        } else if (i7 == 2) {
            i8 |= 0x80000000;
            i2 = 1;
        } else if (i7 == 3) {
            i2 = 2;
        } else if (i7 == 4) {
            i2 = 3;
        } else if (i7 == 5) {
            i2 = 17;
        } else if (i7 == 6) {
            i2 = 33;
        } else if (i7 == 7) {
            i2 = 129;
        } else if (i7 == 8) {
            i2 = 18;
        } else if (i7 == 9) {
            i2 = 8194;
        } else {
            throw new IllegalStateException("Invalid Keyboard Type");
        }
        outAttrs.imeOptions = i8;
        outAttrs.inputType = i2;
        // Multi-line text fields get TYPE_TEXT_FLAG_MULTI_LINE. With action code 1 they also get
        // IME_FLAG_NO_ENTER_ACTION, so the IME keeps Enter as Enter.
        if (!z && (i2 & 1) == 1) {
            outAttrs.inputType = i2 | 131072;
            if (imeOptions.imeAction == 1) {
                outAttrs.imeOptions = 0x40000000 | outAttrs.imeOptions;
            }
        }
        int i9 = outAttrs.inputType;
        // Capitalization and autocorrect flags apply only when bit 1 of inputType is set. For
        // example, keyboard type 3 maps to input type 2, which skips them.
        if ((i9 & 1) == 1) {
            int capitalization = imeOptions.capitalization;
            if (capitalization == 1) {
                outAttrs.inputType = i9 | 4096;
            } else if (capitalization == 2) {
                outAttrs.inputType = i9 | 8192;
            } else if (capitalization == 3) {
                outAttrs.inputType = i9 | 16384;
            }
            if (imeOptions.autoCorrect) {
                outAttrs.inputType |= 32768;
            }
        }
        int i10 = SelectionRange.DEFAULT_INDEX;
        // The selection is packed with the start in the high 32 bits and the end in the low 32
        // bits.
        outAttrs.initialSelStart = (int) (j >> 32);
        outAttrs.initialSelEnd = (int) (j & 4294967295L);
        EditorInfoHelper.setInitialText(outAttrs, originalAnnotatedString);
        // IME_FLAG_NO_FULLSCREEN is added for every keyboard type.
        outAttrs.imeOptions |= 33554432;
        // Handwriting is off when disabled globally and for keyboard types 7 and 8, the password
        // mappings at 387 and 389.
        if (!HandwritingConfig.ENABLED || i7 == 7 || i7 == 8) {
            EditorInfoHelper.setStylusHandwriting(outAttrs, false);
        } else {
            EditorInfoHelper.setStylusHandwriting(outAttrs, true);
            outAttrs.setSupportedHandwritingGestures(ByteArrays.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
            outAttrs.setSupportedHandwritingGesturePreviews(TableSets.setOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        }
        CoreStyle editorStyle = CoreDefaults2.DEFAULT_STYLE;
        if (EditorInfoDecorator.isAvailable()) {
            EditorInfoDecorator.getInstance().applyInfo(outAttrs);
        }
        EditingValue textValue = this.textFieldValue;
        boolean z2 = this.imeOptions.autoCorrect;
        ContextBridge contextBridge = new ContextBridge(this);
        InputFieldState scrollState = this.connectionState;
        MigrationState migrationState = this.textSelection;
        Bounds2 bounds2 = this.textLayout;
        ActionController inputConnection = new ActionController(textValue, contextBridge, z2, scrollState, migrationState, bounds2);
        // The connection is recorded only weakly, then handed to the caller.
        this.connectionRefs.add(new WeakReference(inputConnection));
        return inputConnection;
    }
}

/*
 * Static wrappers around single Android framework calls: requesting text classification on a
 * selection request, building view translation requests and reading their responses, creating an
 * offset render effect, and querying picture-in-picture UI state. Each method makes one framework
 * call and keeps no state.
 */
package app.ui;

import android.app.PictureInPictureUiState;
import android.graphics.RenderEffect;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {
  public static void enableTextClassification(TextSelection.Request.Builder builder) {
    builder.setIncludeTextClassification(true);
  }

  public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
    // The value is stored under the "android:text" key, the same key getTranslationValue reads, so
    // a request's text and its response text use the same slot.
    builder.setValue("android:text", translationRequestValue);
  }

  public static RenderEffect createZeroOffsetEffect() {
    // An offset of 0 on both axes draws the content in place, so the effect changes nothing
    // visually.
    return RenderEffect.createOffsetEffect(0.0f, 0.0f);
  }

  public static TranslationResponseValue getTranslationValue(ViewTranslationResponse viewTranslationResponse) {
    return viewTranslationResponse.getValue("android:text");
  }

  public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
    return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
  }

  /**
   * Empty body; calling it has no effect.
   */
  public static void doNothing() {}

  public static boolean checkStashed(PictureInPictureUiState pictureInPictureUiState) {
    return pictureInPictureUiState.isStashed();
  }

  /**
   * Despite the name, this only reports whether the window is moving into picture-in-picture; it
   * changes nothing.
   */
  public static boolean applyState(PictureInPictureUiState pictureInPictureUiState) {
    return pictureInPictureUiState.isTransitioningToPip();
  }
}

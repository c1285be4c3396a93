/*
 * Turns a font request whose URI has the systemfont scheme into a platform Font. The family name
 * comes from the URI authority, and variation settings are applied when present. Any other scheme,
 * an unknown family or a failed copy gives null, so the caller must handle a missing font.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class Api31FontProvider extends FontProviderBase {
   @Override
   public final Font loadFont(FontRequest request) {
      Uri uri = request.uri;
      boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
      String fontSelectSpec = request.variationSettings;
      String authority;
      if (isSystemFont) {
         authority = uri.getAuthority();
      } else {
         authority = null;
      }

      if (authority != null) {
         Typeface typeface = Typeface.create(authority, 0);
         Typeface basicTypeface = Typeface.create(Typeface.DEFAULT, 0);
         // Typeface.create falls back to the default typeface for names it does not know, so a
         // result equal to the plain default counts as not found.
         if (typeface == null || typeface.equals(basicTypeface)) {
            typeface = null;
         }

         if (typeface != null) {
            Font font = FontUtils.fromTypeface(typeface);
            if (font != null) {
               if (TextUtils.isEmpty(fontSelectSpec)) {
                  return font;
               }

               // Copying the font with variation settings can throw IOException; that case logs
               // and returns null instead of the unvaried font.
               try {
                  return new Font.Builder(font).setFontVariationSettings(fontSelectSpec).build();
               } catch (IOException e) {
                  Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                  return null;
               }
            }
         }
      }

      return null;
   }
}

/*
 * Factory that builds an RgbTriple from a Context, a name and options.
 */
package app.ui;

import android.content.Context;

public interface ConnectionFactory2 {
    RgbTriple create(Context context, String name, dk0 options);
}

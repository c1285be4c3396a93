/*
 * Builds one shared RequestFactory at class load, backed by a DefaultProvider.
 */
package app.ui;

public abstract class CodecHolder2 {
   public static final RequestFactory codec;

   static {
      DefaultProvider source = new DefaultProvider(11);
      codec = new RequestFactory(source);
   }
}

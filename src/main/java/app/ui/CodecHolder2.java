package app.ui;

public abstract class CodecHolder2 {
   public static final RequestFactory codec;

   static {
      CaseFunction source = new CaseFunction(11);
      codec = new RequestFactory(source);
   }
}

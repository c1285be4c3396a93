/*
 * Message type with two string fields, appId and appVersion. Its single default instance is
 * created and registered with MessageLite when the class loads, and dynamicMethod hands out that
 * instance, new instances, builders and a shared parser by selector number.
 */
package app.ui;

public final class AppInfo extends MessageLite {
   private static volatile MessageParser PARSER;
   private static final AppInfo DEFAULT_INSTANCE;
   private int bitField0_;
   private String appId_ = "";
   private String appVersion_ = "";

   static {
      AppInfo defaultInstance = new AppInfo();
      DEFAULT_INSTANCE = defaultInstance;
      MessageLite.registerDefaultInstance(AppInfo.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Selectors are shifted down by one, so selector 1 yields the byte 1 and selector 7 yields
      // the parser. Any selector without a case reaches throw null, which throws
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return new Provider2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new AppInfo();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates at most one parser, even when
            // threads race.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (AppInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final String getAppId() {
      return this.appId_;
   }

   public final String getAppVersion() {
      return this.appVersion_;
   }
}

/*
 * Holds one repeated field and exposes the message-lite hooks through dynamicMethod. A single
 * default instance is registered in the static block, and the parser is created lazily from that
 * default.
 */
package app.ui;

public final class ConfigMessage2 extends MessageLite {
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private ProtoList fields;

   static {
      ConfigMessage2 instance = new ConfigMessage2();
      DEFAULT_INSTANCE = instance;
      MessageLite.registerDefaultInstance(ConfigMessage2.class, instance);
   }

   public ConfigMessage2() {
      this.fields = ProtoArrayList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The requested method code is shifted down by one, so code 1 answers the initialized byte
      // 1, code 4 gives a new empty instance, and code 7 gives the parser.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            return new Provider2(DEFAULT_INSTANCE, "", new Object[]{""});
         case 3:
            return new ConfigMessage2();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is built at most once. PARSER is volatile, and it is checked again inside
            // the class lock so two racing callers cannot both build one.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ConfigMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }
}

/*
 * Protocol-buffer message holding a single map field of flags, with a shared default instance
 * registered at class load. Parsing reads one length-delimited message from a file stream, decodes
 * it through the schema for this class, and freezes it. Builders, the schema description, new
 * instances and the parser all come from dynamicMethod, which switches on an index derived from
 * its argument.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class FlagsMessage extends MessageLite {
   /**
    * Created and registered in the static block so the message runtime can find it by class.
    */
   private static final FlagsMessage DEFAULT_INSTANCE;
   public static final int FLAGS_FIELD_NUMBER = 1;
   /**
    * Lazily created in dynamicMethod and shared by all callers.
    */
   private static volatile MessageParser PARSER;
   private ProtoMapField flags_;

   static {
      FlagsMessage instance = new FlagsMessage();
      DEFAULT_INSTANCE = instance;
      MessageLite.registerDefaultInstance(FlagsMessage.class, instance);
   }

   public FlagsMessage() {
      // A fresh message starts with the empty map rather than null.
      this.flags_ = ProtoMapField.EMPTY;
   }

   public static WrappedContext newBuilder() {
      return (WrappedContext)((MessageBuilderBase)DEFAULT_INSTANCE.dynamicMethod(5));
   }

   // Reads a varint length prefix, then parses exactly that many bytes; returns null at end of stream.
   public static FlagsMessage parseFrom(FileInputStream stream) {
      try {
         MessageLite defaultInstance = DEFAULT_INSTANCE;
         ExtensionRegistryLite registry = ExtensionRegistryLite.getInstance();
         MessageLite message;
         parse: {
            int length;
            // Only the length-prefix read is in this try, so an empty stream returns null before
            // any message is allocated.
            try {
               int firstByte = stream.read();
               if (firstByte == -1) {
                  message = null;
                  break parse;
               }
               length = CodedInput.readRawVarint32(firstByte, stream);
            } catch (ProtoParseException e) {
               // An error already flagged as coming from an input stream is rewrapped in a new
               // ProtoParseException; any other is rethrown unchanged.
               throw e.fromInputStream ? new ProtoParseException(e.getMessage(), e) : e;
            } catch (IOException e) {
               throw new ProtoParseException(e.getMessage(), e);
            }
            // Limits decoding to the prefixed length so bytes after this message stay unread in
            // the stream.
            BoundedInputStream limited = new BoundedInputStream(length, stream);
            CodedInput decoder = new CodedInput(limited);
            message = defaultInstance.newMutableInstance();
            try {
               SchemaRegistry schemas = SchemaRegistry.INSTANCE;
               MessageSchema schema = schemas.schemaFor(message.getClass());
               CodedInputReader reader = (CodedInputReader)decoder.reader;
               // Reuses the decoder's existing reader when it has one, otherwise wraps the decoder
               // in a new one.
               schema.mergeFrom(message, reader == null ? new CodedInputReader(decoder) : reader, registry);
               // Freezes the parsed message once all fields are merged.
               schema.makeImmutable(message);
            } catch (ProtoParseException e) {
               throw e.fromInputStream ? new ProtoParseException(e.getMessage(), e) : e;
            } catch (MissingFieldsException e) {
               throw new ProtoParseException(e.getMessage());
            } catch (IOException e) {
               if (e.getCause() instanceof ProtoParseException) {
                  throw (ProtoParseException)e.getCause();
               }
               throw new ProtoParseException(e.getMessage(), e);
            } catch (RuntimeException e) {
               if (e.getCause() instanceof ProtoParseException) {
                  throw (ProtoParseException)e.getCause();
               }
               throw e;
            }
            // Requires the decoder to have stopped cleanly at tag 0 rather than mid-field.
            decoder.checkLastTagWas(0);
         }
         // A decoded message still has to pass the initialization check; a null message from end
         // of stream skips it.
         if (message != null && !MessageLite.isInitialized(message, true)) {
            Throwable missing = new MissingFieldsException();
            throw new ProtoParseException(missing.getMessage());
         }
         return (FlagsMessage)message;
      } catch (Throwable thrown) {
         // Lets checked parse exceptions escape even though the method declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The incoming number is mapped to an ordinal first; cases 0 to 6 are the only ones served,
      // anything else throws.
      switch(EnumIndex.ordinalOf(method)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         // Names the map field and the schema for its entries, used to build the message
         // description.
         Object[] fields = new Object[]{"flags_", SchemaHolder.STRING_MESSAGE_SCHEMA};
         FlagsMessage instance = DEFAULT_INSTANCE;
         return new Provider2(instance, "", fields);
      }
      case 3:
         return new FlagsMessage();
      case 4:
         return new WrappedContext(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser parser = PARSER;
         // Double-checked locking: the lock is taken only while PARSER is still null, and the
         // field is read again inside it so only one parser is stored.
         if (parser == null) {
            MessageParser created;
            synchronized(FlagsMessage.class) {
               created = PARSER;
               if (created == null) {
                  created = new DefaultParser();
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final Map getFlags() {
      // Callers get a read-only view; writes through it throw.
      return Collections.unmodifiableMap(this.flags_);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

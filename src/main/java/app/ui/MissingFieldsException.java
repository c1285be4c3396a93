/*
 * Unchecked error for a parsed message that lacks required fields; it can be turned into a
 * ProtoParseException.
 */
package app.ui;

public final class MissingFieldsException extends RuntimeException {
   public MissingFieldsException() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }

   public MissingFieldsException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Only the message is passed on; the cause is not given to the new exception.
    */
   public final ProtoParseException toException() {
      return new ProtoParseException(getMessage());
   }
}

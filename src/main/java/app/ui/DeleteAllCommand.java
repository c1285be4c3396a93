/*
 * Edit command that replaces the whole buffer text with an empty string. All instances are
 * interchangeable, since equals and hashCode depend only on the class.
 */
package app.ui;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void execute(EditBuffer buffer) {
      buffer.replace("", 0, buffer.text.length());
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return ClassReflector.getKotlinClass(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}

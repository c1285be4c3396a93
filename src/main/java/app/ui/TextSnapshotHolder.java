package app.ui;

public final class TextSnapshotHolder extends ListNode {
   public Event value;

   @Override
   public final void clear() {
      this.value = null;
   }

   @Override
   public final String getText() {
      Event current = this.value;
      Object text = current;
      if (current == null) {
         text = "";
      }

      return text.toString();
   }
}

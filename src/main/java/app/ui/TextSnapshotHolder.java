/*
 * ListNode holding an Event. afterDone drops the reference, and pendingToString prints the Event,
 * or empty text when none is held.
 */
package app.ui;

public final class TextSnapshotHolder extends ListNode {
   public Event value;

   @Override
   public final void afterDone() {
      this.value = null;
   }

   @Override
   public final String pendingToString() {
      Event current = this.value;
      Object text = current;
      if (current == null) {
         text = "";
      }

      return text.toString();
   }
}

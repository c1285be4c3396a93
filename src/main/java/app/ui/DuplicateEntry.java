/*
 * Holds a key seen twice together with its two values, and builds, but does not throw, the
 * IllegalArgumentException that reports them.
 */
package app.ui;

public final class DuplicateEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException buildException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String repeatedKeyText = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      // The 39 extra characters are the fixed text: 32 for the prefix, 1 for each of the two "="
      // and 5 for " and ". For example, key a with values 1 and 2 gives "Multiple entries with
      // same key: a=1 and a=2".
      StringBuilder builder = new StringBuilder(keyText.length() + firstText.length() + repeatedKeyText.length() + secondText.length() + 39);
      builder.append("Multiple entries with same key: ");
      builder.append(keyText);
      builder.append("=");
      builder.append(firstText);
      builder.append(" and ");
      builder.append(repeatedKeyText);
      builder.append("=");
      builder.append(secondText);
      return new IllegalArgumentException(builder.toString());
   }
}

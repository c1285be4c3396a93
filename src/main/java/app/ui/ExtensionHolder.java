/*
 * Holds a sorted map of extension fields and writes single field values in the protocol-buffer
 * wire format. writeField writes one tag built from the field number and the type's wire type,
 * then encodes the value according to the ordinal of its FieldType; groups are instead framed by
 * start-group and end-group tags around the message body. makeImmutable freezes every message
 * value held in the map's entry list through its schema and marks the map read-only, while the
 * holder's own flag turns repeated calls into no-ops. equals and hashCode both delegate to the
 * extensions map, so they stay consistent.
 */
package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionHolder {
   public static final int DEFAULT_VERSION;
   /**
    * Set only at the end of makeImmutable; once true, later makeImmutable calls return at once
    * without touching the map.
    */
   public boolean immutable;
   /**
    * The extension fields, kept as a fixed entry list plus overflow maps; makeImmutable reads both
    * parts.
    */
   public final SmallSortedMap extensions;

   static {
      DEFAULT_VERSION = 0;
      new ExtensionHolder(0);
   }

   public ExtensionHolder() {
      this.extensions = SmallSortedMap.create();
   }

   /**
    * The value must be the boxed type its case casts to (Double, Float, Long, Integer, Boolean,
    * String or ByteSequence, byte[] or MessageLite); any other type fails with ClassCastException
    * after the tag has already been written.
    */
   public static void writeField(ProtoWriter output, FieldType type, int fieldNumber, Object value) throws IOException {
      // Group fields are framed by a start-group (3) and an end-group (4) tag.
      if (type == FieldType.GROUP) {
         MessageLite message = (MessageLite) value;
         output.writeTag(fieldNumber, 3);
         message.writeTo(output);
         output.writeTag(fieldNumber, 4);
         return;
      }
      // Every non-group case shares this single tag, so each case below writes only the payload.
      output.writeTag(fieldNumber, type.wireType);
      switch (type.ordinal()) {
         case 0:
            // Raw bits keep every NaN payload exactly as stored, rather than folding it to one
            // canonical NaN.
            output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
            return;
         case 1:
            output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
            return;
         case 2:
            output.writeUInt64NoTag((Long) value);
            return;
         case 3:
            output.writeUInt64NoTag((Long) value);
            return;
         case 4:
            output.writeInt32NoTag((Integer) value);
            return;
         case 5:
            output.writeFixed64NoTag((Long) value);
            return;
         case 6:
            output.writeFixed32NoTag((Integer) value);
            return;
         case 7:
            // A boolean becomes one byte, 1 or 0, which is already a complete one-byte varint.
            output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
            return;
         case 8:
            // Text fields accept either an already encoded ByteSequence or a String that the
            // writer encodes itself.
            if (value instanceof ByteSequence) {
               output.writeBytesNoTag((ByteSequence) value);
               return;
            }
            output.writeStringNoTag((String) value);
            return;
         case 9:
            ((MessageLite) value).writeTo(output);
            return;
         case 10: {
            MessageLite message = (MessageLite) value;
            // The length prefix comes from getSerializedSize and must equal the number of bytes
            // writeTo then emits, or a reader misframes every later field.
            output.writeUInt32NoTag(((MessageLite) message).getSerializedSize(null));
            message.writeTo(output);
            return;
         }
         case 11: {
            if (value instanceof ByteSequence) {
               output.writeBytesNoTag((ByteSequence) value);
               return;
            }
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            // A byte array is written as its varint length and then the raw bytes; a 3-byte array
            // gives the prefix 3 followed by those 3 bytes.
            output.writeUInt32NoTag(length);
            output.writeRawBytes(bytes, 0, length);
            return;
         }
         case 12:
            output.writeUInt32NoTag((Integer) value);
            return;
         case 13:
            output.writeInt32NoTag((Integer) value);
            return;
         case 14:
            output.writeFixed32NoTag((Integer) value);
            return;
         case 15:
            output.writeFixed64NoTag((Long) value);
            return;
         case 16: {
            // ZigZag encoding of a 32-bit value
            int intValue = (Integer) value;
            // The arithmetic shift spreads the sign bit over all 32 bits, so small magnitudes stay
            // small: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
            output.writeUInt32NoTag(intValue >> 31 ^ intValue << 1);
            return;
         }
         case 17: {
            // ZigZag encoding of a 64-bit value
            long longValue = (Long) value;
            // Same mapping on 64 bits, with the shift by 63 spreading the sign; for example -3
            // becomes 5.
            output.writeUInt64NoTag(longValue >> 63 ^ longValue << 1);
            return;
         }
         default:
            // Ordinals without a case write nothing more, leaving only the tag already written.
            return;
      }
   }

   public final void makeImmutable() {
      if (!this.immutable) {
         SmallSortedMap extensions = this.extensions;
         // The count covers only the fixed entry list, so overflow entries are not visited by the
         // loop below.
         int size = extensions.entries.size();

         for(int i = 0; i < size; ++i) {
            Map.Entry entry = extensions.getEntryAt(i);
            if (entry.getValue() instanceof MessageLite) {
               MessageLite value = (MessageLite)entry.getValue();
               SchemaRegistry cache = SchemaRegistry.INSTANCE;
               cache.getClass();
               // The schema freezes the message's nested contents first; markImmutable then flags
               // the message object itself.
               cache.schemaFor(value.getClass()).makeImmutable(value);
               value.markImmutable();
            }
         }

         if (!extensions.immutable) {
            if (extensions.entries.size() > 0) {
               extensions.getEntryAt(0).getKey().getClass();
               throw new ClassCastException();
            }

            Iterator iterator = extensions.getOverflowEntriesSet().iterator();
            if (iterator.hasNext()) {
               ((Map.Entry) iterator.next()).getKey().getClass();
               throw new ClassCastException();
            }
         }

         if (!extensions.immutable) {
            // Empty overflow maps are replaced by the shared Collections.EMPTY_MAP and non-empty
            // ones by unmodifiable views, so any later write through the map throws
            // UnsupportedOperationException.
            extensions.overflow = extensions.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(extensions.overflow);
            extensions.descendingOverflow = extensions.descendingOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(extensions.descendingOverflow);
            extensions.immutable = true;
         }

         this.immutable = true;
      }
   }

   @Override
   public final Object clone() {
      ExtensionHolder extensionHolder = new ExtensionHolder();
      SmallSortedMap extensions = this.extensions;

      if (extensions.entries.size() <= 0) {
         Iterator iterator = extensions.getOverflowEntriesSet().iterator();
         if (!iterator.hasNext()) {
            // With no entries in either the fixed list or the overflow set, the copy is simply a
            // fresh empty holder.
            return extensionHolder;
         }

         Map.Entry entry = (Map.Entry) iterator.next();
         if (entry.getKey() == null) {
            entry.getValue();
            throw null;
         }

         throw new ClassCastException();
      }

      Map.Entry entry = extensions.getEntryAt(0);
      if (entry.getKey() == null) {
         entry.getValue();
         throw null;
      }

      throw new ClassCastException();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ExtensionHolder) {
            ExtensionHolder extensionHolder = (ExtensionHolder)other;
            // Two holders are equal exactly when their extension maps are equal; the immutable
            // flag plays no part.
            if (this.extensions.equals(extensionHolder.extensions)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.extensions.hashCode();
   }

   /**
    * Builds a holder whose empty map is already frozen.
    */
   public ExtensionHolder(int unused) {
      this.extensions = SmallSortedMap.create();
      makeImmutable();
      makeImmutable();
   }
}

/*
 * Keeps protobuf fields as parallel arrays of tags and values, where each tag packs the field
 * number above three low wire-type bits. A mutable set grows as addField appends, while EMPTY and
 * other non-mutable sets reject additions. getSerializedSize computes and caches the encoded byte
 * length, and writeTo emits the same fields through a ProtoWriter, nesting group values
 * recursively in both. equals and hashCode compare tags and values in insertion order.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   /**
    * Number of used slots; tags and values may be longer than this.
    */
   public int count;
   /**
    * Cached result of getSerializedSize, where -1 means not yet computed.
    */
   public int memoizedSize;
   public boolean mutable;
   public int[] tags;
   public Object[] values;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.memoizedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   /**
    * Growth starts from one and a half times count, not the capacity, and never goes below
    * minCapacity or 8: with count 10 and capacity 10, asking for 11 gives 15; with count 2, asking
    * for 9 gives 9.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if (minCapacity > tags.length) {
         int grown = this.count;
         grown = grown / 2 + grown;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         grown = minCapacity;
         if (minCapacity < 8) {
            grown = 8;
         }

         this.tags = Arrays.copyOf(tags, grown);
         this.values = Arrays.copyOf(this.values, grown);
      }

   }

   public static UnknownFieldSet newMutable() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }

   /**
    * Appends at index count after making room; on a non-mutable set it throws
    * UnsupportedOperationException.
    */
   public final void addField(int tag, Object value) {
      if (this.mutable) {
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int index = this.count;
         tags[index] = tag;
         this.values[index] = value;
         this.count = index + 1;
      } else {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         int size = this.count;
         if (size != that.count) {
            return false;
         } else {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            int i;
            for(i = 0; i < size; ++i) {
               if (tags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = that.values;
            size = this.count;

            for(i = 0; i < size; ++i) {
               // Values are compared with equals, so a null value in this set throws
               // NullPointerException.
               if (!values[i].equals(otherValues[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         int current;
         // The tag size uses fieldNumber shifted by three with zero wire bits, since the low three
         // bits never change a varint's length. For example, field 1 as varint 150 takes 1 tag
         // byte plus 2 value bytes, 3 in all.
         for(int index = 0; index < this.count; size = current) {
            int[] tags = this.tags;
            int tag = tags[index];
            int fieldNumber = tag >>> 3;
            current = tag & 7;
            if (current != 0) {
               if (current != 1) {
                  if (current != 2) {
                     if (current != 3) {
                        if (current != 5) {
                           // Any wire type other than 0, 1, 2, 3 or 5, including end group, fails
                           // here.
                           throw new IllegalStateException(new ProtoParseException());
                        }

                        ((Integer)this.values[index]).intValue();
                        // The cast above only checks the stored type; fixed32 adds 4 bytes after
                        // the tag, and fixed64 below adds 8.
                        current = ProtoWriter.varint32Size(fieldNumber << 3) + 4 + size;
                     } else {
                        // Groups count the tag twice, for the start and end markers, plus the
                        // nested set's size.
                        current = ProtoWriter.varint32Size(fieldNumber << 3) * 2 + size + ((UnknownFieldSet)this.values[index]).getSerializedSize();
                     }
                  } else {
                     ByteCountable bytes = (ByteCountable)this.values[index];
                     int tagSize = ProtoWriter.varint32Size(fieldNumber << 3);
                     int length = bytes.size();
                     current = ProtoWriter.lengthDelimited(length, length, tagSize, size);
                  }
               } else {
                  ((Long)this.values[index]).longValue();
                  current = ProtoWriter.varint32Size(fieldNumber << 3) + 8 + size;
               }
            } else {
               current = size + ProtoWriter.varint32Size(fieldNumber << 3);
               long value = (Long)this.values[index];
               current = current + ProtoWriter.varint64Size(value);
            }

            ++index;
         }

         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final int hashCode() {
      int size = this.count;
      int[] tags = this.tags;
      int tagHash = 17;

      for(int i = 0; i < size; ++i) {
         tagHash = tagHash * 31 + tags[i];
      }

      // Mixes count with the tag hash and then adds the value hash, so the result depends only on
      // count, tags and values in order, matching equals.
      size = (tagHash + (size + 527) * 31) * 31;
      Object[] values = this.values;
      int valueCount = this.count;
      int valueHash = 17;

      for(int i = 0; i < valueCount; ++i) {
         valueHash = valueHash * 31 + values[i].hashCode();
      }

      return size + valueHash;
   }

   /**
    * holder.payload must be a ProtoWriter; nested groups write through the same holder.
    */
   public final void writeTo(TaggedHolder holder) throws IOException {
      ProtoWriter writer = (ProtoWriter)holder.payload;
      if (this.count != 0) {
         int index = 0;

         while(true) {
            if (index < this.count) {
               int tag = this.tags[index];
               Object value = this.values[index];
               switch(tag & 7) {
               case 0:
                  writer.writeUInt64((Long)value, tag >>> 3);
                  break;
               case 1:
                  writer.writeFixed64((Long)value, tag >>> 3);
                  break;
               case 2:
                  writer.writeBytes(tag >>> 3, (ByteCountable)value);
                  break;
               case 3:
                  // A group is framed by a start tag of wire type 3 and an end tag of wire type 4
                  // around the nested fields.
                  writer.writeTag(tag >>> 3, 3);
                  ((UnknownFieldSet)value).writeTo(holder);
                  writer.writeTag(tag >>> 3, 4);
                  break;
               // An end-group tag or an unknown wire type stored here fails with a
               // RuntimeException.
               case 4:
               default:
                  throw new RuntimeException(new ProtoParseException());
               case 5:
                  writer.writeFixed32(tag >>> 3, (Integer)value);
               }
            } else {
               break;
            }

            ++index;
         }
      }

   }
}

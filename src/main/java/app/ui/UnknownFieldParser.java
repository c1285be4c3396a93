/*
 * Reads protocol-buffer fields that a message has no declared slot for and stores them by tag in
 * an UnknownFieldSet. getOrCreateUnknownFields gives a message its own set to add to.
 * parseUnknownField takes the tag the reader has just read, decodes the value by wire type and
 * adds it, recursing for groups. It returns false only on an end-group tag, which is how a group's
 * inner loop knows to stop.
 */
package app.ui;

import java.io.IOException;

public final class UnknownFieldParser {
    public static UnknownFieldSet getOrCreateUnknownFields(Object message) {
        MessageLite messageBase = (MessageLite) message;
        UnknownFieldSet unknownFields = messageBase.unknownFields;
        // The shared default instance is replaced by a mutable one before use.
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
            messageBase.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(final int depth, final Object fields, final CodedInputReader reader) throws IOException {
        final int tag = reader.lastTag;
        final CodedInput input = (CodedInput) reader.input;
        // Example: tag 26 gives field 3 with wire type 2, so a length-delimited value is read and
        // stored under 3 << 3 | 2, which is 26 again.
        final int fieldNumber = tag >>> 3;
        // The low three bits of the tag hold the wire type.
        int wireType = tag & 7;
        if (wireType == 0) {
            reader.requireWireType(0);
            final long value = input.readVarint64();
            ((UnknownFieldSet) fields).addField(fieldNumber << 3, value);
            return true;
        } else if (wireType != 1) {
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType != 4) {
                        if (wireType != 5) {
                            // Wire types 6 and 7 are rejected.
                            throw ProtoParseException.invalidWireType();
                        }
                        reader.requireWireType(5);
                        final int value = input.readFixed32();
                        ((UnknownFieldSet) fields).addField(5 | fieldNumber << 3, value);
                        return true;
                    }
                    // Wire type 4 ends a group: nothing is stored, and the false result stops the
                    // caller's loop.
                    return false;
                }
                final UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
                final int groupTag = fieldNumber << 3;
                // For tag 11 (field 1, type 3) the group must close with tag 8 | 4 = 12.
                int endGroupTag = groupTag | 4;
                final int nextDepth = depth + 1;
                // Each group adds one level; a group whose depth plus one reaches 100 is rejected
                // before any of its fields are read.
                if (nextDepth >= 100) {
                    throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Fields are read into the group until the reader reports no further field
                // (Integer.MAX_VALUE) or a nested call returns false on an end-group tag.
                while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, group, reader)) {
                }
                // The tag that stopped the loop must be this group's own end tag, so running out
                // of input or meeting another field's end-group tag fails here.
                if (endGroupTag != reader.lastTag) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                // The finished group is made immutable before it is stored under the start-group
                // tag.
                if (group.mutable) {
                    group.mutable = false;
                }
                ((UnknownFieldSet) fields).addField(groupTag | 3, group);
                return true;
            }
            final ByteCountable bytes = reader.readBytes();
            ((UnknownFieldSet) fields).addField(fieldNumber << 3 | 2, bytes);
            return true;
        } else {
            reader.requireWireType(1);
            final long value = input.readFixed64();
            ((UnknownFieldSet) fields).addField(fieldNumber << 3 | 1, value);
            return true;
        }
    }
}

package app.ui;

import java.io.IOException;

public final class UnknownFieldParser {
    public static UnknownFields getOrCreateUnknownFields(Object message) {
        MessageBase messageBase = (MessageBase) message;
        UnknownFields unknownFields = messageBase.unknownFields;
        // The shared default instance is replaced by a mutable one before use.
        if (unknownFields == UnknownFields.DEFAULT) {
            unknownFields = new UnknownFields(0, new int[8], new Object[8], true);
            messageBase.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(final int depth, final Object fields, final CodedReader reader) throws IOException {
        final int tag = reader.lastTag;
        final CodedInput input = (CodedInput) reader.input;
        final int fieldNumber = tag >>> 3;
        // The low three bits of the tag hold the wire type.
        int wireType = tag & 7;
        if (wireType == 0) {
            reader.requireWireType(0);
            final long value = input.readVarint64();
            ((UnknownFields) fields).storeField(fieldNumber << 3, value);
            return true;
        } else if (wireType != 1) {
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType != 4) {
                        if (wireType != 5) {
                            throw MessageParseException.invalidWireType();
                        }
                        reader.requireWireType(5);
                        final int value = input.readFixed32();
                        ((UnknownFields) fields).storeField(5 | fieldNumber << 3, value);
                        return true;
                    }
                    return false;
                }
                final UnknownFields group = new UnknownFields(0, new int[8], new Object[8], true);
                final int groupTag = fieldNumber << 3;
                int endGroupTag = groupTag | 4;
                final int nextDepth = depth + 1;
                if (nextDepth >= 100) {
                    throw new MessageParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, group, reader)) {
                }
                if (endGroupTag != reader.lastTag) {
                    throw new MessageParseException("Protocol message end-group tag did not match expected tag.");
                }
                if (group.mutable) {
                    group.mutable = false;
                }
                ((UnknownFields) fields).storeField(groupTag | 3, group);
                return true;
            }
            final ImmutableBytes bytes = reader.readBytes();
            ((UnknownFields) fields).storeField(fieldNumber << 3 | 2, bytes);
            return true;
        } else {
            reader.requireWireType(1);
            final long value = input.readFixed64();
            ((UnknownFields) fields).storeField(fieldNumber << 3 | 1, value);
            return true;
        }
    }
}

package app.ui;

/** The parser that FlagsMessage hands out; FlagsMessage.parseFrom does its reading. */
public final class DefaultParser implements MessageParser {
}

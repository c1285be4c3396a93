package app.ui;

/** A message class's parser, handed out by dynamicMethod(7). */
public interface MessageParser {
}

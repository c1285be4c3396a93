package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextPrinter {

	public static final char[] indentBuffer = new char[80];

	static {
		Arrays.fill(indentBuffer, ' ');
	}

	public static void appendIndent(int indent, StringBuilder builder) {
		while(indent > 0) {
			int len = indent > 80 ? 80 : indent;
			builder.append(indentBuffer, 0, len);
			indent -= len;
		}
	}

	public static void printField(StringBuilder builder, int indent, String name, Object value) {
		if (value instanceof List) {
			for (Object element : (List<?>) value) {
				printField(builder, indent, name, element);
			}

		} else if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				printField(builder, indent, name, entry);
			}

		} else {
			builder.append('\n');
			appendIndent(indent, builder);
			if (!name.isEmpty()) {
				// camelCase field name to snake_case
				StringBuilder classpathBuilder = new StringBuilder();
				classpathBuilder.append(Character.toLowerCase(name.charAt(0)));

				for(int i = 1; i < name.length(); ++i) {
					char ch = name.charAt(i);
					if (Character.isUpperCase(ch)) {
						classpathBuilder.append("_");
					}

					classpathBuilder.append(Character.toLowerCase(ch));
				}

				name = classpathBuilder.toString();
			}

			builder.append(name);
			boolean escaped = false;
			if (value instanceof String) {
				builder.append(": \"");
				String utf8String = (String)value;
				value = utf8String;
				boolean containsSlash = false;
				boolean containsSingleQuote = false;
				boolean containsDoubleQuote = false;

				for(int index = 0; index < utf8String.length(); ++index) {
					char ch = utf8String.charAt(index);
					if (ch < ' ' || ch > '~') {
						escaped = true;

						value = UtilsKt.escapeBytes(utf8String.getBytes(StandardCharsets.UTF_8));
						break;
					}

					switch(ch) {
						case '"':
							containsDoubleQuote = true;
							break;
						case '\'':
							containsSingleQuote = true;
							break;
						case '\\':
							containsSlash = true;
					}
				}

				if (!escaped) {
					if (containsSlash) {
						utf8String = utf8String.replace("\\", "\\\\");
					}

					value = utf8String;
					if (containsSingleQuote) {
						utf8String = utf8String.replace("'", "\\'");
						value = utf8String;
					}

					if (containsDoubleQuote) {
						value = utf8String.replace("\"", "\\\"");
					}
				}

				builder.append((String)value);
				builder.append('"');
			} else if (value instanceof ByteCountable) {
				builder.append(": \"");
				builder.append(UtilsKt.escapeBytes(((ByteCountable)value).getBytes()));
				builder.append('"');
			} else if (value instanceof MessageLite) {
				builder.append(" {");
				printMessage((MessageLite)value, builder, indent + 2);
				builder.append("\n");
				appendIndent(indent, builder);
				builder.append("}");
			} else if (value instanceof Map.Entry) {
				int childIndent = indent + 2;
				builder.append(" {");
				Map.Entry<?, ?> entry = (Map.Entry<?, ?>)value;
				printField(builder, childIndent, "key", entry.getKey());
				printField(builder, childIndent, "value", entry.getValue());
				builder.append("\n");
				appendIndent(indent, builder);
				builder.append("}");
			} else {
				builder.append(": ");
				builder.append(value);
			}

		}
	}

	public static void printMessage(MessageLite message, StringBuilder builder, int indent) {
		HashSet<String> setters = new HashSet<>();
		HashMap<String, Method> hasMethods = new HashMap<>();
		TreeMap<String, Method> getters = new TreeMap<>();
		Method[] methods = message.getClass().getDeclaredMethods();

		String propertyName;
		Method method;
		int methodsLength;
		methodsLength = methods.length;
		for(int methodIndex = 0; methodIndex < methodsLength; ++methodIndex) {
			method = methods[methodIndex];
			int methodModifiers = method.getModifiers();
			if (!Modifier.isStatic(methodModifiers)) {
				if (method.getName().length() >= 3) {
					if (method.getName().startsWith("set")) {
						setters.add(method.getName());
					} else if (Modifier.isPublic(methodModifiers) && method.getParameterTypes().length == 0) {
						if (method.getName().startsWith("has")) {
							hasMethods.put(method.getName(), method);
						} else if (method.getName().startsWith("get")) {
							getters.put(method.getName(), method);
						}
					}
				}
			}
		}

		Method hasMethod;
		Object value;
		for(Map.Entry<String, Method> stringMethodEntry : getters.entrySet()) {
			propertyName = stringMethodEntry.getKey().substring(3);
			if (!propertyName.endsWith("List") || propertyName.endsWith("OrBuilderList") || propertyName.equals("List")) {
				if (propertyName.endsWith("Map")
						&& !propertyName.equals("Map")
						&& (method = stringMethodEntry.getValue()) != null
						&& method.getReturnType().equals(Map.class)
						&& !method.isAnnotationPresent(Deprecated.class)
						&& Modifier.isPublic(method.getModifiers())) {
					printField(builder, indent, propertyName.substring(0, propertyName.length() - 3), MessageLite.invokeGetter(method, message));
					continue;
				}
			} else if ((method = stringMethodEntry.getValue()) != null && method.getReturnType().equals(List.class)) {
				printField(builder, indent, propertyName.substring(0, propertyName.length() - 4), MessageLite.invokeGetter(method, message));
				continue;
			}

			if (setters.contains("set" + propertyName)) {
				if (propertyName.endsWith("Bytes")) {
					String baseName = propertyName.substring(0, propertyName.length() - 5);
					if (getters.containsKey("get" + baseName)) {
						continue;
					}
				}

				method = stringMethodEntry.getValue();
				hasMethod = hasMethods.get("has" + propertyName);
				if (method != null) {
					value = MessageLite.invokeGetter(method, message);
					boolean hasValue = false;
					if (hasMethod == null) {
						// without a has-method, print only values that differ from the default
						label152: {
							if (value instanceof Boolean) {
								hasValue = (Boolean)value;
							} else if (value instanceof Integer) {
								if ((Integer)value != 0) {
									hasValue = true;
								}
							} else if (value instanceof Float) {
								if (Float.floatToRawIntBits((Float)value) != 0) {
									hasValue = true;
								}
							} else if (value instanceof Double) {
								if (Double.doubleToRawLongBits((Double)value) != 0L) {
									hasValue = true;
								}
							} else {
								boolean equalsDefaultValue;
								if (value instanceof String) {
									equalsDefaultValue = value.equals("");
								} else {
									if (value instanceof ByteCountable) {
										hasValue = !value.equals(ByteCountable.EMPTY);
										break label152;
									}

									if (value instanceof MessageLite) {
										hasValue = value != ((MessageLite)((MessageLite)(MessageLite)value).dynamicMethod(6));
										break label152;
									}

									equalsDefaultValue = value instanceof Enum && ((Enum)value).ordinal() == 0;
								}

								hasValue = true ^ equalsDefaultValue;
							}
						}
					} else {
						hasValue = (Boolean)MessageLite.invokeGetter(hasMethod, message);
					}

					if (hasValue) {
						printField(builder, indent, propertyName, value);
					}
				}
			}
		}

		UnknownFieldSet unknownFields = message.unknownFields;
		if (unknownFields != null) {
			for(int i = 0; i < unknownFields.count; ++i) {
				int fieldNumber = unknownFields.tags[i] >>> 3;
				printField(builder, indent, String.valueOf(fieldNumber), unknownFields.values[i]);
			}
		}
	}

}

/*
 * Shared stateless encoder whose encode accepts no input: a null value raises NullPointerException
 * through throw null, and any other value raises ClassCastException.
 */
package messaging;

import encoders.FieldInfo;
import encoders.ValueEncoder;

public final class MessagingClientEventExtensionEncoder implements ValueEncoder {
  public static final MessagingClientEventExtensionEncoder instance = new MessagingClientEventExtensionEncoder();
  static {
    FieldInfo.of("messagingClientEventExtension");
  }
  @Override
  public final void encode(Object value, Object target) {
    // No value can be encoded here: always throws
    if (value == null) {
      throw null;
    }
    throw new ClassCastException();
  }
}

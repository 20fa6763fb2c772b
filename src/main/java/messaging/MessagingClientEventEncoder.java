/*
 * Stateless encoder that writes a ClientEventExtension as one field, messagingClientEvent. That
 * field's descriptor carries an unmodifiable map from ProtoField to a ProtoFieldValue of 1; the
 * descriptor and the shared instance are built once at class load.
 */
package messaging;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;
import events.ClientEventExtension;
import protobuf.ProtoField;
import protobuf.ProtoFieldValue;
import support.MapHelper;

public final class MessagingClientEventEncoder implements ValueEncoder {
  public static final MessagingClientEventEncoder instance = new MessagingClientEventEncoder();
  public static final FieldInfo descriptor;
  static {
    HashMap hashMap = MapHelper.newMapWith(ProtoField.class, new ProtoFieldValue(1));
    descriptor = new FieldInfo("messagingClientEvent", MapHelper.toUnmodifiable(hashMap));
  }
  @Override
  public final void encode(Object value, Object target) throws IOException {
    ClientEventExtension extension = (ClientEventExtension) value;
    EncoderContext context = (EncoderContext) target;
    // value must be a ClientEventExtension and target an EncoderContext, or the casts throw
    // ClassCastException.
    context.add(descriptor, extension.event);
  }
}

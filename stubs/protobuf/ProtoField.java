package protobuf;

// Stand-in for firebase-encoders-proto's Protobuf annotation type (never reached).
public interface ProtoField {
}

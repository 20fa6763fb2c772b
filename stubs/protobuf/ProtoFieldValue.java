package protobuf;

// Stand-in for firebase-encoders-proto's Protobuf annotation value (never reached).
public class ProtoFieldValue {
    public ProtoFieldValue(int tag) {
    }
}

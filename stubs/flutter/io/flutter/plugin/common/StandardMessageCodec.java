// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec: arguments pass as objects, nothing is encoded.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}

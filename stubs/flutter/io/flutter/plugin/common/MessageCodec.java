// Stand-in for Flutter's io.flutter.plugin.common.MessageCodec: arguments pass as objects, nothing is encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}

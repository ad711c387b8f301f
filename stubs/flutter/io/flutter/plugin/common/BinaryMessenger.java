// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger. No bytes cross here: method
// channels register their handlers and send their calls to Dart as MethodCall objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback);
}
